/*
 * Lets the user edit the tag list of a highlight, using two chip groups: chosen tags with close
 * icons and suggested tags without them. Chosen tags start from the static list in
 * EditHighlightActivity. Suggestions come from the view model and, while typing, are filtered from
 * the tags the highlight had at start. Each chip move between the groups adds or removes its text
 * in oldTags, and that list is the shared state every listener reads. Saving copies oldTags back
 * into EditHighlightActivity.tags and ReadBookAdapter.highlightTags. Going back clears the adapter
 * list and leaves EditHighlightActivity.tags untouched.
 */
package app.meltatix.maana.rederbook.activitys;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class AddTagsActivity extends Hilt_AddTagsActivity {

    RelativeLayout saveTagsBtn;
    AppCompatEditText editText;
    ChipGroup tagsChipGroup;
    ChipGroup tagsHistoryChipGroup;
    AppCompatButton addTagBtn;
    AppCompatImageView back;
    /**
     * The working selection, in the order the tags were picked. Every add or remove of a chosen
     * chip mirrors its text here, and save copies it out as is.
     */
    ArrayList<String> oldTags = new ArrayList<>();
    /**
     * Tags the highlight had when the screen opened, filled once in getOldTags. It is the source
     * the text watcher filters and decides whether a removed chip returns to the suggestions.
     */
    ArrayList<String> listOriginalTags = new ArrayList<>();
    ArrayList<String> listFakeTags = new ArrayList<>();
    /**
     * Loaded in initConfigure. Both chip factories apply it, so it must be set before any chip is
     * built.
     */
    Typeface typeface;
    HighlightViewModel highlightViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tags);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);

        // Views must be found before anything else touches them. initConfigure runs before
        // getOldTags so the first chips already get the typeface.
        findViews();
        initConfigure();

        // Selected tags are loaded before the history request, because the history filter skips
        // anything already in oldTags.
        getOldTags();
        getTagsHistory();

        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addTagBtn.setBackgroundResource(R.drawable.ic_add_circle_outline_black_24dp);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit rebuilds the suggestion group from listOriginalTags only, not from the
                // fetched history. Example: with originals "art", "part" and "music", "art"
                // already chosen and "ar" typed, only "part" is shown.
                listFakeTags.clear();
                tagsHistoryChipGroup.removeAllViews();
                for (String listOriginalTag : listOriginalTags) {
                    if (listOriginalTag.contains(s) && !oldTags.contains(listOriginalTag)) {
                        listFakeTags.add(listOriginalTag);

                        final Chip chip = chip(listOriginalTag);
                        tagsHistoryChipGroup.addView(chip);

                        // Picking a suggestion swaps in a new closable chip. Closing that chip
                        // puts the same suggestion chip back rather than a fresh one.
                        chip.setOnClickListener(view -> {
                            tagsHistoryChipGroup.removeView(chip);
                            final Chip chip1 = chipWithCloseIcon(chip.getText().toString());
                            tagsChipGroup.addView(chip1);
                            oldTags.add(chip.getText().toString());
                            chip1.setOnCloseIconClickListener(view1 -> {
                                tagsChipGroup.removeView(chip1);
                                tagsHistoryChipGroup.addView(chip);
                                oldTags.remove(chip.getText().toString());
                            });
                        });
                    }
                }

                // Empty text lists every original tag not chosen. This branch also runs when
                // setText("") below clears the field.
                if (s.length() == 0) {
                    tagsHistoryChipGroup.removeAllViews();
                    for (String listOriginalTag : listOriginalTags) {
                        if (!oldTags.contains(listOriginalTag)) {
                            final Chip chip = chip(listOriginalTag);
                            tagsHistoryChipGroup.addView(chip);

                            chip.setOnClickListener(view -> {
                                tagsHistoryChipGroup.removeView(chip);
                                final Chip chip1 = chipWithCloseIcon(chip.getText().toString());
                                tagsChipGroup.addView(chip1);
                                oldTags.add(chip.getText().toString());
                                chip1.setOnCloseIconClickListener(view1 -> {
                                    tagsChipGroup.removeView(chip1);
                                    tagsHistoryChipGroup.addView(chip);
                                    oldTags.remove(chip.getText().toString());
                                });
                            });
                        }
                    }
                }

                // A trailing newline turns the typed text into a tag
                if (s.length() > 0 && s.subSequence(s.length() - 1, s.length()).toString().equalsIgnoreCase("\n")) {
                    // Newlines and surrounding spaces are stripped, so " note\n" becomes "note".
                    final Chip chip = chipWithCloseIcon(editText.getText().toString().replace("\n", "").trim());
                    // Blank input (only spaces or a newline) adds no tag but still clears the
                    // field below.
                    if (!editText.getText().toString().replace("\n", "").trim().equals("")) {
                        // The duplicate check uses the chip text; a repeat only clears the
                        // field.
                        if (!oldTags.contains(chip.getText().toString())) {
                            tagsChipGroup.addView(chip);
                            oldTags.add(chip.getText().toString());
                        }
                        chip.setOnCloseIconClickListener(view -> {
                            tagsChipGroup.removeView(chip);
                            oldTags.remove(chip.getText().toString());
                            // Only tags the highlight had at start go back to the suggestions. A
                            // newly typed tag simply vanishes when its chip is closed.
                            if (listOriginalTags.contains(chip.getText().toString())) {
                                final Chip chip1 = chip(chip.getText().toString());
                                tagsHistoryChipGroup.addView(chip1);
                                chip1.setOnClickListener(view1 -> {
                                    final Chip chip2 = chipWithCloseIcon(chip1.getText().toString());
                                    tagsChipGroup.addView(chip2);
                                    tagsHistoryChipGroup.removeView(chip1);
                                    oldTags.add(chip1.getText().toString());
                                    chip2.setOnCloseIconClickListener(view2 -> {
                                        tagsChipGroup.removeView(chip2);
                                        tagsHistoryChipGroup.addView(chip1);
                                        oldTags.remove(chip2.getText().toString());
                                    });
                                });
                            }
                        });
                    }

                    // setText calls this watcher again at once with empty text, so the suggestion
                    // group is rebuilt by the empty-text branch before this call returns.
                    editText.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way drops the shared adapter list. EditHighlightActivity.tags is
                // left unchanged, so edits made here are not kept.
                ReadBookAdapter.highlightTags.clear();
                finish();
            }
        });

        addTagBtn.setOnClickListener(view -> {
            // Unlike the Enter path, newlines are not removed here; the input is only trimmed.
            final Chip chip = chipWithCloseIcon(editText.getText().toString().trim());
            // Blank or whitespace-only input adds nothing. Otherwise the chip keeps the trimmed
            // input.
            if (!editText.getText().toString().trim().equals("")) {
                if (!oldTags.contains(chip.getText().toString())) {
                    tagsChipGroup.addView(chip);
                    oldTags.add(chip.getText().toString());
                }

                chip.setOnCloseIconClickListener(view1 -> {
                    tagsChipGroup.removeView(chip);
                    oldTags.remove(chip.getText().toString());

                    if (listOriginalTags.contains(chip.getText().toString())) {
                        final Chip chip1 = chip(chip.getText().toString());
                        tagsHistoryChipGroup.addView(chip1);
                        chip1.setOnClickListener(view2 -> {
                            final Chip chip2 = chipWithCloseIcon(chip1.getText().toString());
                            tagsChipGroup.addView(chip2);
                            tagsHistoryChipGroup.removeView(chip1);
                            oldTags.add(chip1.getText().toString());
                            chip2.setOnCloseIconClickListener(view3 -> {
                                tagsChipGroup.removeView(chip2);
                                tagsHistoryChipGroup.addView(chip1);
                                oldTags.remove(chip2.getText().toString());
                            });
                        });
                    }
                });
            }

            // The field is cleared even when nothing was added, which again runs the watcher's
            // empty-text branch and refreshes the suggestions.
            editText.setText("");
        });

        saveTagsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared adapter list is replaced with the current selection.
                ReadBookAdapter.highlightTags.clear();
                ReadBookAdapter.highlightTags.addAll(oldTags);

                // EditHighlightActivity.tags is rebuilt in selection order from models that carry
                // only a title.
                EditHighlightActivity.tags.clear();
                for (String oldTag : oldTags) {
                    HighlightTagModel highlightTagModel = new HighlightTagModel();
                    highlightTagModel.setHighlightTagTitle(oldTag);
                    EditHighlightActivity.tags.add(highlightTagModel);
                }

                finish();
            }
        });
    }

    private void initConfigure() {
        typeface = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");

        // The field gets focus at start so the user can type a tag straight away.
        editText.requestFocus();
    }

    private void getTagsHistory() {
        // The observer is bound to this activity's lifecycle. Each SUCCESS result replaces all
        // suggestions, and any other status leaves them as they are.
        highlightViewModel.fetchUniqueTags().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> listResource) {
                if (listResource.getStatus() == Status.SUCCESS) {
                    tagsHistoryChipGroup.removeAllViews();
                    for (String tag : listResource.getData()) {
                        // Tags already chosen are skipped, which depends on getOldTags having
                        // filled oldTags first.
                        if (!oldTags.contains(tag)) {
                            final Chip chip = chip(tag);
                            tagsHistoryChipGroup.addView(chip);

                            chip.setOnClickListener(view -> {
                                tagsHistoryChipGroup.removeView(chip);
                                final Chip chip1 = chipWithCloseIcon(chip.getText().toString());
                                tagsChipGroup.addView(chip1);
                                oldTags.add(chip.getText().toString());
                                chip1.setOnCloseIconClickListener(view1 -> {
                                    tagsChipGroup.removeView(chip1);
                                    tagsHistoryChipGroup.addView(chip);
                                    oldTags.remove(chip1.getText().toString());
                                });
                            });
                        }
                    }
                }
            }
        });


    }

    private void getOldTags() {
        // Both lists are cleared first so they mirror EditHighlightActivity.tags exactly, with no
        // leftovers from a previous fill.
        oldTags.clear();
        listOriginalTags.clear();
        // Each title goes into both lists, so at this point the selection and the original set are
        // equal.
        for (HighlightTagModel highlightTagModel : EditHighlightActivity.tags) {
            oldTags.add(highlightTagModel.getHighlightTagTitle());
            listOriginalTags.add(highlightTagModel.getHighlightTagTitle());
        }

        for (String oldTag : oldTags) {
            final Chip chip = chipWithCloseIcon(oldTag);
            tagsChipGroup.addView(chip);
            // Unlike the other paths, these first chips are moved between the groups rather than
            // replaced with new chips.
            chip.setOnCloseIconClickListener(view -> {
                tagsChipGroup.removeView(chip);
                oldTags.remove(chip.getText().toString());
                if (listOriginalTags.contains(chip.getText().toString())) {
                    chip.setCloseIconVisible(false);
                    // The removeView above must come first, since a view that still has a parent
                    // cannot be added to another group.
                    tagsHistoryChipGroup.addView(chip);
                    chip.setOnClickListener(view1 -> {
                        // The click listener stays on the chip after it returns to the chosen
                        // group, so this check makes taps there do nothing.
                        if (chip.getParent() == tagsChipGroup) {
                            return;
                        }
                        tagsHistoryChipGroup.removeView(chip);
                        chip.setCloseIconVisible(true);
                        tagsChipGroup.addView(chip);
                        oldTags.add(chip.getText().toString());
                        chip.setOnCloseIconClickListener(view2 -> {
                            tagsChipGroup.removeView(chip);
                            chip.setCloseIconVisible(false);
                            tagsHistoryChipGroup.addView(chip);
                            oldTags.remove(chip.getText().toString());
                        });
                    });
                }
            });
        }
    }

    private void findViews() {
        editText = findViewById(R.id.tagTextInputEditText);
        tagsChipGroup = findViewById(R.id.chip_group);
        addTagBtn = findViewById(R.id.addTagBtn);
        saveTagsBtn = findViewById(R.id.saveTagsBtn);
        back = findViewById(R.id.back);
        tagsHistoryChipGroup = findViewById(R.id.pre_tags_chip_group);
    }

    /**
     * Builds a chip for the chosen group; it differs from chip() only in showing the close icon.
     */
    private Chip chipWithCloseIcon(String text) {
        final Chip chip = new Chip(this);
        chip.setText(text);
        chip.setCloseIconVisible(true);
        chip.setClickable(true);
        chip.setTypeface(typeface);
        return chip;
    }

    /**
     * Builds a suggestion chip with no close icon; callers attach the click handling that moves
     * it.
     */
    private Chip chip(String text) {
        final Chip chip = new Chip(this);
        chip.setText(text);
        chip.setCloseIconVisible(false);
        chip.setTypeface(typeface);
        chip.setClickable(true);
        return chip;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with ViewPump so its view inflation interceptors apply to
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key is handled like the back icon: the adapter list is cleared and the
        // saved tags stay as they were.
        ReadBookAdapter.highlightTags.clear();
        finish();
    }
}
