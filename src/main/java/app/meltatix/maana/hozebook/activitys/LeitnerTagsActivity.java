/*
 * Lets the user edit the tag list of one Leitner entry, whose local id comes from the intent. Two
 * chip groups share the `oldTags` list. `tagsChipGroup` shows the selected tags, each with a close
 * icon. `tagsHistoryChipGroup` shows suggestions gathered from the tags of all entries, minus
 * those already selected. Clicking a suggestion moves it to the selected group, and closing a
 * selected chip moves it back. Typing filters the suggestions, and a trailing newline or the add
 * button commits the typed text. Saving reloads the entry, writes `oldTags` into it as JSON
 * through the view model, and closes the screen.
 */
package app.meltatix.maana.hozebook.activitys;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class LeitnerTagsActivity extends Hilt_LeitnerTagsActivity {

    private static final String TAG = "LeitnerTagsActivity";

    AppCompatEditText editText;
    ChipGroup tagsChipGroup;
    AppCompatButton addTagBtn;
    RelativeLayout saveTagsBtn;
    AppCompatImageView back;
    LeitnerViewModel leitnerViewModel;
    Typeface typeface;
    /**
     * Tags currently selected for this entry; every chip listener adds to or removes from it, and
     * the save handler serializes exactly this list.
     */
    ArrayList<String> oldTags = new ArrayList<>();
    /**
     * Distinct tags found across all entries, in first-seen order; filled once by getTagsHistory
     * and used as the pool of suggestions.
     */
    ArrayList<String> listOriginalTags = new ArrayList<>();
    /**
     * Refilled on each text change with the suggestions that match the typed text.
     */
    ArrayList<String> listFakeTags = new ArrayList<>();
    /**
     * Replaced in onCreate by the intent extra, which yields -1 when the extra is absent.
     */
    private long leitnerLocalId=0;
    ChipGroup tagsHistoryChipGroup;

    @Inject
    AppUtil appUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tags);

        leitnerLocalId = getIntent().getLongExtra("leitner_local_id", -1);

        // The view model must exist before getOldTags and getTagsHistory, which both request
        // LiveData from it.
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);

        // findViews must run first because initConfigure focuses the edit text and the loaders add
        // chips to the groups; initConfigure must precede the loaders so their chips get the
        // typeface.
        findViews();
        initConfigure();
        // Both loaders are asynchronous and may finish in either order, so each one guards against
        // the other: getOldTags strips already-selected suggestions, and getTagsHistory skips tags
        // already in oldTags.
        getOldTags();
        getTagsHistory();
        editText.setOnFocusChangeListener((view, b) -> {
            if (b){
                addTagBtn.setBackgroundResource(R.drawable.ic_add_circle_outline_black_24dp);
            }
        });



        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The suggestion group is rebuilt from scratch on every keystroke; the match is a
                // case-sensitive substring test, so typing "at" shows "math" but not "MATH".
                listFakeTags.clear();
                tagsHistoryChipGroup.removeAllViews();
                for (String tag : listOriginalTags){
                    if (tag.contains(s) && !oldTags.contains(tag)){
                        listFakeTags.add(tag);
                        Chip chip = chip(tag);
                        tagsHistoryChipGroup.addView(chip);
                        // The same suggestion chip object is re-added when the selected copy is
                        // closed, so it keeps this click listener.
                        chip.setOnClickListener(view -> {
                            tagsHistoryChipGroup.removeView(chip);
                            Chip chip1 = chipWithCloseIcon(chip.getText().toString());
                            tagsChipGroup.addView(chip1);
                            oldTags.add(chip.getText().toString());
                            chip1.setOnCloseIconClickListener(view12 -> {
                                tagsChipGroup.removeView(chip1);
                                tagsHistoryChipGroup.addView(chip);
                                oldTags.remove(chip.getText().toString());
                            });

                        });
                    }
                }
                // When the field becomes empty, the suggestion group is cleared and refilled with
                // every tag not yet selected.
                if (s.length() == 0){
                    tagsHistoryChipGroup.removeAllViews();
                    for (String tag : listOriginalTags){
                        if (!oldTags.contains(tag)){
                            Chip chip = chip(tag);
                            tagsHistoryChipGroup.addView(chip);
                            chip.setOnClickListener(view -> {
                                tagsHistoryChipGroup.removeView(chip);
                                Chip chip1 = chipWithCloseIcon(chip.getText().toString());
                                tagsChipGroup.addView(chip1);
                                oldTags.add(chip.getText().toString());
                                chip1.setOnCloseIconClickListener(view12 -> {
                                    tagsChipGroup.removeView(chip1);
                                    tagsHistoryChipGroup.addView(chip);
                                    oldTags.remove(chip.getText().toString());
                                });

                            });
                        }
                    }
                }
                // A trailing newline commits the typed text as a tag
                if (s.length() > 0 && s.subSequence(s.length() - 1, s.length()).toString().equalsIgnoreCase("\n")) {
                   // Newlines and surrounding spaces are stripped, so " math\n" becomes "math".
                   final Chip chip = chipWithCloseIcon(editText.getText().toString().replace("\n", "").trim());
                   // Blank input (only spaces or a newline) adds nothing, but the field is still
                   // cleared below.
                   if (!editText.getText().toString().replace("\n", "").trim().equals("")) {
                       // A tag that is already selected is not added a second time, so for example
                       // typing "math" twice leaves a single "math" chip.
                       if (!oldTags.contains(chip.getText().toString().trim())) {
                           tagsChipGroup.addView(chip);
                           oldTags.add(chip.getText().toString());
                       }
                       chip.setOnCloseIconClickListener(view -> {
                           tagsChipGroup.removeView(chip);

                           oldTags.remove(chip.getText().toString());
                           // Closing a typed tag offers it again only if it also exists in the
                           // history pool; a brand-new tag simply disappears.
                           if (listOriginalTags.contains(chip.getText().toString())){
                               Chip chip1 = chip(chip.getText().toString());
                               tagsHistoryChipGroup.addView(chip1);
                               chip1.setOnClickListener(view1 -> {
                                   Chip chip2 = chipWithCloseIcon(chip1.getText().toString());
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
                   // Clearing the field fires this watcher again with empty text, which takes the
                   // empty-text branch and restores the full suggestion list.
                   editText.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared static highlightTags collection of ReadBookAdapter is emptied before
                // leaving, so it does not carry into the next screen.
                ReadBookAdapter.highlightTags.clear();
                finish();
            }
        });


        // Does the same as the newline path, but only trims spaces. The field is cleared even when
        // the input was blank.
        addTagBtn.setOnClickListener(view -> {
            Chip chip = chipWithCloseIcon(editText.getText().toString().trim());
            if (!editText.getText().toString().trim().equals("")) {
                if (!oldTags.contains(chip.getText().toString().trim())) {
                    tagsChipGroup.addView(chip);
                    oldTags.add(chip.getText().toString());

                }
                chip.setOnCloseIconClickListener(view1 -> {
                    tagsChipGroup.removeView(chip);
                    oldTags.remove(chip.getText().toString());
                    if (listOriginalTags.contains(chip.getText().toString())){
                        Chip chip1 = chip(chip.getText().toString());
                        tagsHistoryChipGroup.addView(chip1);
                        chip1.setOnClickListener(view2 -> {
                            Chip chip2 = chipWithCloseIcon(chip1.getText().toString());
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
            // As in the watcher, clearing triggers the empty-text branch that refills the
            // suggestions.
            editText.setText("");
        });


        saveTagsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built once per click; the observer detaches after its first success, so the list
                // is filled only once.
                List<LeitnerTag> leitnerTags = new ArrayList<>();
                LiveData<Resource<LeitnerEntity>> reses = leitnerViewModel.getLeitnerById(leitnerLocalId);
                Observer<Resource<LeitnerEntity>> observer = new Observer<Resource<LeitnerEntity>>() {
                    @Override
                    public void onChanged(Resource<LeitnerEntity> leitnerEntityResource) {
                        // Loading and error emissions are ignored and the observer stays attached
                        // until a SUCCESS arrives.
                        if (leitnerEntityResource.getStatus() == Status.SUCCESS) {
                            Timber.d("saveTagsBtn %s", leitnerEntityResource.getData().getTags());
                            LeitnerEntity leitnerEntity = leitnerEntityResource.getData();
                            for (String tag : oldTags){
                                LeitnerTag tag1 = new LeitnerTag();
                                tag1.setTag(tag);
                                leitnerTags.add(tag1);
                            }
                            // Tags are stored as a JSON array of LeitnerTag objects, the same form
                            // that getOldTags and getTagsHistory parse back.
                            leitnerEntity.setTags(new Gson().toJson(leitnerTags));
                            // The update call takes the device MAC and token from the injected
                            // AppUtil.
                            leitnerViewModel.updateLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);
                            finish();
                            // Detaching stops later emissions of the same entry, such as one
                            // caused by this update, from saving again.
                            reses.removeObserver(this);
                        }
                    }
                };
                reses.observe(LeitnerTagsActivity.this, observer);
                LiveData<Resource<LeitnerEntity>> res = leitnerViewModel.getLeitnerById(leitnerLocalId);
                res.observe(LeitnerTagsActivity.this, new Observer<Resource<LeitnerEntity>>() {
                    @Override
                    public void onChanged(Resource<LeitnerEntity> leitnerEntityResource) {

                    }
                });

            }
        });

    }

    /**
     * Loads the font applied to every chip; chips built before this runs would get a null
     * typeface.
     */
    private void initConfigure(){
        typeface = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");
        editText.requestFocus();
    }

    /**
     * Collects the suggestion pool from the tags of every entry. For example, entries holding [a,
     * b] and [b, c] give listOriginalTags a, b, c, and a plain chip is shown for each one that is
     * not already selected.
     */
    private void getTagsHistory(){
        tagsHistoryChipGroup.removeAllViews();
        final Gson gson = new Gson();
        Type listType = new TypeToken<List<LeitnerTag>>() {
        }.getType();
        // Accumulates the parsed tags of all entries before deduplication.
        final List<LeitnerTag> leitnerTags = new ArrayList<>();
        LiveData<Resource<List<LeitnerEntity>>> res = leitnerViewModel.getLeitners();
        res.observe(LeitnerTagsActivity.this, new Observer<Resource<List<LeitnerEntity>>>() {
            @Override
            public void onChanged(Resource<List<LeitnerEntity>> listResource) {
                if (listResource.getStatus() == Status.SUCCESS) {
                    for (LeitnerEntity leitnerEntity : listResource.getData()){
                        // Entries with an empty tag string are skipped rather than parsed.
                        if (!leitnerEntity.getTags().equals("")){
                            leitnerTags.addAll(gson.fromJson(leitnerEntity.getTags(), listType));
                        }
                    }

                    for (LeitnerTag leitnerTag : leitnerTags){
                        if (!listOriginalTags.contains(leitnerTag.getTag())){
                            listOriginalTags.add(leitnerTag.getTag());
                            if (!oldTags.contains(leitnerTag.getTag())){
                                Chip chip = chip(leitnerTag.getTag());
                                tagsHistoryChipGroup.addView(chip);
                                chip.setOnClickListener(view -> {
                                    tagsHistoryChipGroup.removeView(chip);
                                    Chip chip1 = chipWithCloseIcon(chip.getText().toString());
                                    tagsChipGroup.addView(chip1);
                                    oldTags.add(chip.getText().toString());
                                    chip1.setOnCloseIconClickListener(view12 -> {
                                        tagsChipGroup.removeView(chip1);
                                        tagsHistoryChipGroup.addView(chip);
                                        oldTags.remove(chip1.getText().toString());
                                    });

                                });
                            }
                        }
                    }
                    // Removed after the first success so that later list emissions do not append
                    // duplicate chips.
                    res.removeObserver(this);
                }

            }
        });


    }

    /**
     * Loads the entry's stored tags and makes them the selected set. It replaces oldTags, removes
     * any suggestion chips now selected, and adds a closable chip for each tag. If the stored JSON
     * parses to null, oldTags and the chips are left as they were.
     */
    private void getOldTags(){
        final Gson gson = new Gson();
        Type listType = new TypeToken<List<LeitnerTag>>() {
        }.getType();
        final LiveData<Resource<LeitnerEntity>> result = leitnerViewModel.getLeitnerById(leitnerLocalId);
        result.observe(LeitnerTagsActivity.this, new Observer<Resource<LeitnerEntity>>() {
            @Override
            public void onChanged(Resource<LeitnerEntity> leitnerEntityResource) {
                if (leitnerEntityResource.getStatus() == Status.SUCCESS) {
                    LeitnerEntity leitnerEntity = leitnerEntityResource.getData();
                    if (leitnerEntity != null){
                        List<LeitnerTag> leitnerTags = gson.fromJson(leitnerEntity.getTags(), listType);
                        if (leitnerTags != null){
                            oldTags.clear();
                            for (LeitnerTag leitnerTag : leitnerTags){
                                oldTags.add(leitnerTag.getTag());
                            }
                            // Walks backwards so that removing a child does not shift the indices
                            // still to be visited.
                            for (int i = tagsHistoryChipGroup.getChildCount() - 1; i >= 0; i--) {
                                View child = tagsHistoryChipGroup.getChildAt(i);
                                if (oldTags.contains(((Chip) child).getText().toString())) {
                                    tagsHistoryChipGroup.removeView(child);
                                }
                            }
                            for (String tag : oldTags){
                                final Chip chip = chipWithCloseIcon(tag);
                                tagsChipGroup.addView(chip);
                                chip.setOnCloseIconClickListener(view -> {
                                    tagsChipGroup.removeView(chip);
                                    oldTags.remove(chip.getText().toString());
                                    if (listOriginalTags.contains(chip.getText().toString())){
                                        // This path reuses the same chip object: it hides its
                                        // close icon and moves it to the suggestions, instead of
                                        // creating a new chip as the other paths do.
                                        chip.setCloseIconVisible(false);
                                        tagsHistoryChipGroup.addView(chip);
                                        chip.setOnClickListener(view1 -> {
                                            // The click listener stays set while the chip sits in
                                            // the selected group, so clicks there are ignored.
                                            if (chip.getParent() == tagsChipGroup) {
                                                return;
                                            }
                                            tagsHistoryChipGroup.removeView(chip);
                                            chip.setCloseIconVisible(true);
                                            tagsChipGroup.addView(chip);
                                            oldTags.add(chip.getText().toString());
                                            chip.setOnCloseIconClickListener(view2 -> {
                                                tagsChipGroup.removeView(chip);
                                                oldTags.remove(chip.getText().toString());
                                                chip.setCloseIconVisible(false);
                                                tagsHistoryChipGroup.addView(chip);
                                            });
                                        });
                                    }
                                });
                            }
                        }
                    }
                    // Detaching after the first success keeps a later emission of this entry from
                    // adding the same selected chips again.
                    result.removeObserver(this);
                }
            }
        });


    }

    private void findViews(){
        editText     = findViewById(R.id.tagTextInputEditText);
        tagsChipGroup = findViewById(R.id.chip_group);
        addTagBtn = findViewById(R.id.addTagBtn);
        saveTagsBtn = findViewById(R.id.saveTagsBtn);
        back = findViewById(R.id.back);
        tagsHistoryChipGroup = findViewById(R.id.pre_tags_chip_group);

    }

    /**
     * Builds chips for selected tags; the close icon is the only way to deselect them.
     */
    private Chip chipWithCloseIcon(String label) {
        Chip chip = new Chip(this);
        chip.setText(label);
        chip.setCloseIconVisible(true);
        chip.setClickable(true);
        chip.setTypeface(typeface);
        return chip;
    }

    /**
     * Builds suggestion chips, which have no close icon and are chosen by a click.
     */
    private Chip chip(String label) {
        Chip chip = new Chip(this);
        chip.setText(label);
        chip.setCloseIconVisible(false);
        chip.setTypeface(typeface);
        chip.setClickable(true);
        return chip;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the same shared highlight collection as the back button does.
        ReadBookAdapter.highlightTags.clear();
        finish();
    }
}
