/*
 * Shows saved words, either from one book or from all books, in a list that can be sorted,
 * searched, filtered by book and bulk-deleted in a multi-select mode. onCreate binds the views,
 * builds the adapter and starts loading. fillList, or the filter result in onActivityResult,
 * subscribes to a view-model query through show; each successful emission replaces words, re-sorts
 * it with sortData using checkedItem and hands it to WordsAdapter. Tapping a word opens an option
 * sheet whose callbacks suggest a translation, add a Leitner entry or open a delete sheet, and the
 * delete sheet answers through onConfirmDelete. Multi-select state is shared with the adapter
 * through its static enableListener and enableMultiSelect fields, and the filter's book ids live
 * in the static selectedBookIds list.
 */
package app.meltatix.maana.hozebook.activitys;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.WordsAdapter;
import app.meltatix.maana.hozebook.interfaces.EnableMultiSelectListener;
import app.meltatix.maana.hozebook.interfaces.WordAdapterListener;
import app.meltatix.maana.hozebook.interfaces.WordOptionListener;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.rederbook.activitys.DictionarySettingActivity;
import app.meltatix.maana.views.WordDeleteBottomSheet;
import app.meltatix.maana.views.WordOptionBottomSheet;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

@dagger.hilt.android.AndroidEntryPoint
public class WordsActivity extends Hilt_WordsActivity implements WordAdapterListener, WordOptionListener {
    private static final String TAG = WordsActivity.class.getSimpleName();

    WordViewModel wordViewModel;
    LeitnerViewModel leitnerViewModel;
    /**
     * Static, so it outlives this instance and is shared across the app. This class only reads it
     * after the filter screen returns, and clears it on reset and in onDestroy so the next visit
     * starts unfiltered.
     */
    public static List<Integer> selectedBookIds = new ArrayList<>();
    /**
     * The full loaded list, kept in the current sort order. Each successful query emission
     * replaces it, and search, select-all, selection counting and deletion all read from it rather
     * than from what the adapter is showing.
     */
    private List<WordEntity> words = new ArrayList<>();
    /**
     * Read from the "bookId" extra only when fromBook is set; it stays -1 otherwise, and -1 is
     * also passed to the query if the extra is absent.
     */
    private int bookId = -1;
    /**
     * Chooses between book words and all words in fillList, and hides the filter controls when
     * true.
     */
    private boolean fromBook = false;
    private RecyclerView wordsList;
    private WordsAdapter wordsAdapter;
    private ImageView back;
    private LinearLayout sortParent;
    /**
     * True while the normal toolbar is showing; false while multi-select mode is on. onClick
     * ignores word taps while it is false.
     */
    private boolean mainToolbarShow = true;
    RelativeLayout mainToolbar;
    RelativeLayout selectedToolbar;
    TextView countSelectedText;
    AppCompatImageView selectedAllImage;
    AppCompatImageView deleteImage;
    LinearLayout selectAllParent;
    RelativeLayout filterParent;
    /**
     * Mirrors the select-all checkbox, so the next tap on selectAllParent knows whether to clear
     * or select every word.
     */
    private boolean allSelected;
    /**
     * Index of the current sort: 0 newest first, 1 oldest first, 2 by source text. It pre-selects
     * the sort dialog and is reapplied to every new data load.
     */
    private int checkedItem = 0;
    // The word query on screen; a new load stops it, so an earlier filter can't refill the list.
    private LiveData<Resource<List<WordEntity>>> shownWords;
    RelativeLayout searchToolbar;
    AppCompatImageView search;
    EditText search_edt;
    AppCompatImageView closeSearch;
    AppCompatImageView setting;
    RelativeLayout resetFilterParent;
    private TextView filterText;
    Guideline guide;
    private RelativeLayout noWordsParent;
    ConstraintLayout filterActionParent;

    private WordOptionBottomSheet wordOptionBottomSheet;
    private WordDeleteBottomSheet wordDeleteBottomSheet;

    /**
     * Supplies the mac and token values passed with each Leitner add and word delete.
     */
    @Inject
    AppUtil appUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words);

        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);

        // Must run before setupList and the listener setup, since both dereference the view fields
        // it assigns.
        findViews();

        fromBook = getIntent().getBooleanExtra("fromBook", false);

        // setupList has to come before fillList, because each query emission calls sortData, which
        // calls notifyDataSetChanged on wordsAdapter.
        setupList();
        fillList();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Builds a single-choice dialog whose item positions match sortData's cases, so tapping
        // item 1 (oldest) calls sortData(1).
        sortParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] listItems = new String[]{
                        getResources().getString(R.string.newset_word),
                        getResources().getString(R.string.oldest_word),
                        getResources().getString(R.string.a_z_wrod)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(WordsActivity.this);

                // Passing checkedItem pre-ticks the sort already in effect; choosing an item sorts
                // immediately and closes the dialog.
                builder.setSingleChoiceItems(listItems, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sortData(which);
                        dialog.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                // Forces the dialog's decor view to right-to-left layout. getWindow is only
                // non-null after create(), which is why this follows builder.create().
                Objects.requireNonNull(dialog.getWindow()).getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                dialog.show();
            }
        });

        // The request code must match the one checked in onActivityResult, which is where the
        // chosen book ids are applied.
        filterParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WordsActivity.this, WordFilterActivity.class);
                startActivityForResult(intent, 1050);
            }
        });

        // Drops the book filter and reloads through fillList; show detaches the filtered query
        // first, so it cannot refill the list afterwards.
        resetFilterParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBookIds.clear();

                words.clear();
                fillList();
                if (!words.isEmpty()) {
                    noWordsParent.setVisibility(View.GONE);
                }

                // Reapplies the chosen sort to the current list, then hides the reset button and
                // slides the guideline back.
                sortData(checkedItem);
                wordsAdapter.notifyDataSetChanged();

                hideResetFilter();
            }
        });

        // The adapter calls this through its static field with true on every selection change
        // while multi-select is on, and with false to leave it. onDestroy nulls the field so the
        // static reference does not keep this activity alive.
        WordsAdapter.enableListener = new EnableMultiSelectListener() {
            @Override
            public void enable(Boolean enable) {
                if (enable) {
                    // Only the first true call after entering the mode swaps the toolbars; later
                    // calls just refresh the count and icons below.
                    if (mainToolbarShow) {
                        mainToolbarShow = false;

                        Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
                        mainToolbar.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The toolbar is hidden and the status bar recolored only when the
                                // fade-out ends, so the fade stays visible for its 250 ms.
                                mainToolbar.setVisibility(View.GONE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    getWindow().setStatusBarColor(getResources().getColor(R.color.gold));
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        selectedToolbar.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_in_250));
                        selectedToolbar.setVisibility(View.VISIBLE);
                    }

                    // Counts selected words in the full list, so the number shown covers all
                    // loaded words, not just those matching a search.
                    int count = 0;
                    for (int i = 0; i < words.size(); i++) {
                        if (words.get(i).isSelected()) {
                            count++;
                        }
                    }

                    countSelectedText.setText(count + "");
                    countSelectedText.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.slide_in_top_fade_in_250ms));

                    // With words empty, count 0 equals size 0, so allSelected becomes true and the
                    // checked box is shown.
                    if (count == words.size()) {
                        allSelected = true;
                        selectedAllImage.setImageResource(R.drawable.checkbox_selected);
                    } else {
                        allSelected = false;
                        selectedAllImage.setImageResource(R.drawable.checkbox_unselected);
                    }

                    // With nothing selected the delete button shows a close icon; pressing it then
                    // sends an empty list, which onConfirmDelete treats as leaving selection mode.
                    if (count == 0) {
                        deleteImage.setImageResource(R.drawable.ic_close_black_24dp);
                    } else {
                        deleteImage.setImageResource(R.drawable.ic_delete_black_24dp);
                    }
                } else {
                    // Guarded by mainToolbarShow, so repeated false calls after leaving the mode
                    // do nothing. The same exit steps appear in onBackPressed and in
                    // onConfirmDelete's empty case.
                    if (!mainToolbarShow) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
                        }

                        mainToolbarShow = true;
                        // Resets the adapter's static flag so later taps open the option sheet
                        // again instead of toggling selection.
                        WordsAdapter.enableMultiSelect = false;
                        filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
                        resetFilterParent.setBackgroundResource(R.drawable.delete_bg);

                        Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
                        selectedToolbar.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                selectedToolbar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        mainToolbar.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_in_250));
                        mainToolbar.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // Collects the selected words from the full list and hands them to the delete sheet with
        // true, which routes onConfirmDelete to its multi-select branch.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WordEntity> tempWords = new ArrayList<>();
                for (int i = 0; i < words.size(); i++) {
                    if (words.get(i).isSelected()) {
                        tempWords.add(words.get(i));
                    }
                }

                wordDeleteBottomSheet = new WordDeleteBottomSheet(WordsActivity.this, tempWords, true);
                wordDeleteBottomSheet.show(getSupportFragmentManager(), null);
            }
        });

        // Toggles every word in the full list based on allSelected, updates the count and icons
        // directly without going through enableListener, then redraws all rows.
        selectAllParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSelected) {
                    allSelected = false;
                    selectedAllImage.setImageResource(R.drawable.checkbox_unselected);

                    for (int i = 0; i < words.size(); i++) {
                        words.get(i).setSelected(false);
                    }

                    countSelectedText.setText("0");
                    countSelectedText.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.slide_in_top_fade_in_250ms));
                    deleteImage.setImageResource(R.drawable.ic_close_black_24dp);
                } else {
                    allSelected = true;
                    selectedAllImage.setImageResource(R.drawable.checkbox_selected);

                    for (int i = 0; i < words.size(); i++) {
                        words.get(i).setSelected(true);
                    }

                    // The count becomes the full list size, e.g. 12 loaded words shows 12 even if
                    // a search is showing fewer.
                    countSelectedText.setText(String.valueOf(words.size()));
                    countSelectedText.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.slide_in_top_fade_in_250ms));
                    deleteImage.setImageResource(R.drawable.ic_delete_black_24dp);
                }

                wordsAdapter.notifyDataSetChanged();
            }
        });

        // Fades the main toolbar out and the search bar in, focuses the field and forces the soft
        // keyboard open so typing can start at once.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
                mainToolbar.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mainToolbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                searchToolbar.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_in_250));
                searchToolbar.setVisibility(View.VISIBLE);

                search_edt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        closeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with length 0, which puts the full list
                // back into the adapter before the search bar fades away.
                search_edt.setText("");

                Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
                searchToolbar.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        searchToolbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mainToolbar.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_in_250));
                mainToolbar.setVisibility(View.VISIBLE);

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden using the tapped view's window token, which belongs to
                // this activity's window.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        search_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters only what the adapter shows; words itself is left untouched, so an empty
                // query restores the full list in its current sort order.
                if (s.length() == 0) {
                    wordsAdapter.setWordList(words);
                } else {
                    List<WordEntity> tempList = new ArrayList<>();
                    for (WordEntity wordEntity : words) {
                        // A word matches if either its source or its target contains the typed
                        // text, using String.contains, which is case-sensitive: typing "ab"
                        // matches "cab" but not "AB".
                        if (wordEntity.getSource().contains(s) || wordEntity.getTarget().contains(s)) {
                            tempList.add(wordEntity);
                        }
                    }

                    wordsAdapter.setWordList(tempList);
                }
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WordsActivity.this, DictionarySettingActivity.class));
            }
        });
    }

    /**
     * The adapter starts with the initial empty list; each query emission later passes it the
     * loaded list through setWordList.
     */
    private void setupList() {
        wordsAdapter = new WordsAdapter(this, words, this);

        wordsList.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling so the list does not hand scroll events to an enclosing
        // scrolling parent.
        wordsList.setNestedScrollingEnabled(false);
        wordsList.setAdapter(wordsAdapter);
    }

    /**
     * Sorts words in place and refreshes the adapter, then records the choice in checkedItem. A
     * value outside 0 to 2 matches no case and changes nothing, including checkedItem.
     */
    private void sortData(int which) {
        Comparator<WordEntity> comparator;

        // Locale.US keeps the pattern's digits parsed the same way regardless of the device
        // locale; one instance is shared by the comparator for the whole sort.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        switch (which) {
            case 0:
                comparator = new Comparator<WordEntity>() {
                    @Override
                    public int compare(WordEntity o1, WordEntity o2) {
                        try {
                            // Arguments are swapped (o2 before o1) for newest first: if o2's
                            // parsed time is larger, the result is positive and o2 is placed
                            // ahead.
                            return Long.compare(simpleDateFormat.parse(o2.getCreatedDate()).getTime(), simpleDateFormat.parse(o1.getCreatedDate()).getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Reached only when a date fails to parse; the pair is then treated as
                        // equal and keeps its relative order, since Collections.sort is stable.
                        return 0;
                    }
                };

                Collections.sort(words, comparator);
                wordsAdapter.notifyDataSetChanged();
                checkedItem = 0;
                break;
            case 1:
                comparator = new Comparator<WordEntity>() {
                    @Override
                    public int compare(WordEntity o1, WordEntity o2) {
                        try {
                            // Same comparison with o1 first, giving oldest first: a smaller o1
                            // time returns negative and o1 stays ahead.
                            return Long.compare(simpleDateFormat.parse(o1.getCreatedDate()).getTime(), simpleDateFormat.parse(o2.getCreatedDate()).getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        return 0;
                    }
                };

                Collections.sort(words, comparator);
                wordsAdapter.notifyDataSetChanged();
                checkedItem = 1;
                break;
            case 2:
                comparator = new Comparator<WordEntity>() {
                    @Override
                    public int compare(WordEntity o1, WordEntity o2) {
                        // String.compareTo orders by UTF-16 code units, so it is case-sensitive
                        // and uppercase Latin letters sort before lowercase ones.
                        return o1.getSource().compareTo(o2.getSource());
                    }
                };

                Collections.sort(words, comparator);
                wordsAdapter.notifyDataSetChanged();
                checkedItem = 2;
                break;
        }
    }

    /**
     * Detaches this activity from the previous query before recording the new one, so at most one
     * word query feeds the list at a time. It returns its argument so callers can observe it
     * inline.
     */
    private LiveData<Resource<List<WordEntity>>> show(LiveData<Resource<List<WordEntity>>> words) {
        if (shownWords != null)
            shownWords.removeObservers(this);
        return shownWords = words;
    }

    /**
     * Subscribes to either one book's words or all words, depending on fromBook. Only SUCCESS
     * emissions are handled; other statuses leave the list as it is.
     */
    private void fillList() {
        if (fromBook) {
            filterActionParent.setVisibility(View.GONE);

            // The "bookId" extra defaults to -1 when absent, and that value is passed to the query
            // unchanged.
            bookId = getIntent().getIntExtra("bookId", -1);
            Timber.d("BookId %s", bookId);

            show(wordViewModel.getBookWords(bookId)).observe(this, new Observer<Resource<List<WordEntity>>>() {
                @Override
                public void onChanged(Resource<List<WordEntity>> listResource) {
                    switch (listResource.getStatus()) {
                        case SUCCESS:
                            // Replaces the list reference with the emitted data, so later sorting,
                            // searching and selection work on the newly loaded list.
                            words = listResource.getData();

                            // Sorting runs before setWordList, so the adapter receives the list
                            // already in the chosen order.
                            sortData(checkedItem);
                            wordsAdapter.setWordList(words);

                            // The empty placeholder follows each emission, so it appears after the
                            // last word is removed and disappears once words exist again.
                            if (words.isEmpty()) {
                                noWordsParent.setVisibility(View.VISIBLE);
                            } else {
                                noWordsParent.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // Same handling as the book branch, over every stored word; the filter controls stay
            // visible here.
            show(wordViewModel.getAllWords()).observe(this, new Observer<Resource<List<WordEntity>>>() {
                @Override
                public void onChanged(Resource<List<WordEntity>> listResource) {
                    switch (listResource.getStatus()) {
                        case SUCCESS:
                            words = listResource.getData();

                            sortData(checkedItem);
                            wordsAdapter.setWordList(words);

                            if (words.isEmpty()) {
                                noWordsParent.setVisibility(View.VISIBLE);
                            } else {
                                noWordsParent.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Binds every view field used by the listeners; filterText and guide are looked up
     * differently, with guide found here and filterText never assigned.
     */
    private void findViews() {
        wordsList = findViewById(R.id.wordList);
        noWordsParent = findViewById(R.id.noWordsParent);
        back = findViewById(R.id.back);
        sortParent = findViewById(R.id.sortParent);
        filterParent = findViewById(R.id.filterParent);
        resetFilterParent = findViewById(R.id.resetFilterParent);
        guide = findViewById(R.id.guide);
        mainToolbar = findViewById(R.id.mainToolbar);
        selectedToolbar = findViewById(R.id.selectedToolbar);
        selectedAllImage = findViewById(R.id.selectedAllImage);
        deleteImage = findViewById(R.id.deleteImage);
        selectAllParent = findViewById(R.id.selectAllParent);
        countSelectedText = findViewById(R.id.countSelectedText);
        searchToolbar = findViewById(R.id.searchToolbar);
        search = findViewById(R.id.search);
        search_edt = findViewById(R.id.search_edt);
        closeSearch = findViewById(R.id.closeSearch);
        setting = findViewById(R.id.setting);
        filterActionParent = findViewById(R.id.filterActionParent);
    }

    /**
     * Opens the option sheet only outside multi-select mode. It first asks whether a Leitner entry
     * already exists for this word's source and book, and shows the sheet once the answer arrives.
     */
    @Override
    public void onClick(WordEntity word) {
        if (mainToolbarShow) {
            wordOptionBottomSheet = new WordOptionBottomSheet(WordsActivity.this, word);

            LiveData<Resource<Boolean>> result = leitnerViewModel.isLeitnerByWordExists(word.getSource(), word.getBookId());
            result.observe(WordsActivity.this, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> booleanResource) {
                    if (booleanResource.getStatus() == Status.SUCCESS) {
                        // The add option is offered only when no matching Leitner entry exists, so
                        // a word cannot be offered twice.
                        wordOptionBottomSheet.setShowAddToLeitner(!booleanResource.getData());
                        wordOptionBottomSheet.show(getSupportFragmentManager(), null);

                        // Removing the observer after the first SUCCESS keeps later emissions of
                        // this query from reopening the sheet; non-success emissions are skipped
                        // and it keeps waiting.
                        result.removeObserver(this);
                    }
                }
            });
        }
    }

    /**
     * Relies on wordOptionBottomSheet having been created by onClick, since this runs from that
     * sheet and dismisses it at the end.
     */
    @Override
    public void onClickSuggestTranslate(WordEntity word) {
        Intent intent = new Intent(WordsActivity.this, SuggestTranslate.class);
        intent.putExtra("targetWord", word.getTarget());
        intent.putExtra("sourceWord", word.getSource());
        intent.putExtra("fromLang", word.getFromLang());
        intent.putExtra("toLang", word.getToLang());
        // Only the 3-to-1 and 1-to-3 language pairs get their own direction strings; every other
        // pair, including same-language ones, falls back to "ar-ar".
        if (word.getFromLang() == 3 && word.getToLang() == 1) {
            intent.putExtra("translateFrom", "ar-fa");
        } else if (word.getFromLang() == 1 && word.getToLang() == 3) {
            intent.putExtra("translateFrom", "fa-ar");
        } else {
            intent.putExtra("translateFrom", "ar-ar");
        }
        startActivity(intent);
        wordOptionBottomSheet.dismiss();
    }

    /**
     * Builds a Leitner entry from the word, with the source text as the question and the target as
     * the answer, stamped with the current time in the same pattern sortData parses.
     */
    @Override
    public void onClickAddToLeitner(WordEntity word) {
        LeitnerEntity leitnerEntity = new LeitnerEntity();

        String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        leitnerEntity.setCreatedDate(currentDate);
        leitnerEntity.setUpdatedDate(currentDate);
        leitnerEntity.setQuestion(word.getSource());
        leitnerEntity.setAnswer(word.getTarget());
        leitnerEntity.setBookId(word.getBookId());
        // Stores the enum position plus one, so the first constant is saved as 1, the second as 2,
        // and so on.
        leitnerEntity.setType(LeitnerType.WORD.ordinal() + 1);

        // The toast below is shown as soon as the request is handed to the view model; its outcome
        // is not observed here.
        leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);

        Toast.makeText(WordsActivity.this, getResources().getString(R.string.add_word_to_leitner_toast), Toast.LENGTH_LONG).show();
        wordOptionBottomSheet.dismiss();
    }

    /**
     * Closes the option sheet and opens the delete sheet for just this word; false routes
     * onConfirmDelete to its single-word branch.
     */
    @Override
    public void onClickDelete(WordEntity word) {
        wordOptionBottomSheet.dismiss();

        List<WordEntity> tempWords = new ArrayList<>();
        tempWords.add(word);

        wordDeleteBottomSheet = new WordDeleteBottomSheet(WordsActivity.this, tempWords, false);
        wordDeleteBottomSheet.show(getSupportFragmentManager(), null);
    }

    /**
     * Called by the delete sheet. The multi-select branch deletes each given word or, with an
     * empty list, just leaves selection mode; the single branch deletes tempWords' first element.
     */
    @Override
    public void onConfirmDelete(List<WordEntity> tempWords, boolean isMultiSelect) {
        if (isMultiSelect) {
            // Each word is deleted with its own view-model call; the list itself is refreshed by
            // the active query's next emission, not edited here.
            if (tempWords.size() > 0) {
                for (WordEntity word : tempWords) {
                    wordViewModel.deleteWord(appUtil.getMac(), appUtil.getToken(), word);
                }

                if (words.isEmpty()) {
                    noWordsParent.setVisibility(View.VISIBLE);
                }

                // onBackPressed takes its first branch while the selection toolbar is visible, so
                // this leaves selection mode and clears the selection marks instead of closing the
                // screen.
                onBackPressed();
            } else {
                // Empty selection: the same exit steps as onBackPressed's first branch, run
                // inline, followed by clearing any selection marks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.black));
                }

                mainToolbarShow = true;
                WordsAdapter.enableMultiSelect = false;
                filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
                resetFilterParent.setBackgroundResource(R.drawable.delete_bg);

                Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
                selectedToolbar.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        selectedToolbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                mainToolbar.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_in_250));
                mainToolbar.setVisibility(View.VISIBLE);

                for (int i = 0; i < words.size(); i++) {
                    if (words.get(i).isSelected()) {
                        words.get(i).setSelected(false);
                    }
                }

                wordsAdapter.notifyDataSetChanged();
            }
        } else {
            // Expects exactly one word, as onClickDelete always provides; an empty list here would
            // throw IndexOutOfBoundsException.
            WordEntity word = tempWords.get(0);

            wordViewModel.deleteWord(appUtil.getMac(), appUtil.getToken(), word);

            if (words.isEmpty()) {
                noWordsParent.setVisibility(View.VISIBLE);
            }
        }

        // The sheet is dismissed on every path, after deletion or after leaving selection mode.
        wordDeleteBottomSheet.dismiss();
    }

    /**
     * Makes the reset button visible and jumps the guideline to half width in one step so the two
     * filter buttons share the row.
     */
    private void showResetFilter() {
        resetFilterParent.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
        layoutParams.guidePercent = 0.50f;
        guide.setLayoutParams(layoutParams);
    }

    /**
     * Fades the reset button out, then animates the guideline from 0.5 down to 0.0 over 250 ms so
     * the filter button widens back to the full row.
     */
    private void hideResetFilter() {
        Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
        resetFilterParent.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Hiding at the start as well as the end keeps the button from taking taps while
                // it fades.
                resetFilterParent.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                resetFilterParent.setVisibility(View.GONE);

                // Each frame writes the animated value into guidePercent and reassigns the layout
                // params, which makes the ConstraintLayout re-lay out with the new split.
                ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 0.0f);
                animator.setDuration(250);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float ratio = (float) animation.getAnimatedValue();

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                        layoutParams.guidePercent = ratio;
                        guide.setLayoutParams(layoutParams);
                    }
                });

                animator.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Wrapping the base context routes this activity's view inflation through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Handles only the filter screen's request code with RESULT_OK; a cancelled filter leaves the
     * list and reset button unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1050 && resultCode == RESULT_OK) {
            // Empties the current list in place before a new query replaces it.
            words.clear();

            // With book ids chosen, the filtered query replaces the active one through show and
            // the reset button appears; with none, the unfiltered load returns and the reset
            // button hides.
            if (!selectedBookIds.isEmpty()) {
                show(wordViewModel.filterWords(selectedBookIds)).observe(this, new Observer<Resource<List<WordEntity>>>() {
                    @Override
                    public void onChanged(Resource<List<WordEntity>> listResource) {
                        switch (listResource.getStatus()) {
                            case SUCCESS:
                                words = listResource.getData();

                                sortData(checkedItem);
                                wordsAdapter.setWordList(words);
                                break;
                            default:
                                break;
                        }
                    }
                });

                showResetFilter();
            } else {
                fillList();
                hideResetFilter();
            }

            // Sorts whatever the list holds right now; the data the new query delivers is sorted
            // again by its own SUCCESS handler.
            sortData(checkedItem);
            wordsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the static state tied to this screen: the chosen book ids, and the adapter's
     * listener, which would otherwise keep a reference to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedBookIds.clear();
        WordsAdapter.enableListener = null;
    }

    /**
     * Back first leaves multi-select mode if it is on; only a second press, with the selection
     * toolbar hidden, finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (selectedToolbar.getVisibility() == View.VISIBLE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            }

            mainToolbarShow = true;
            WordsAdapter.enableMultiSelect = false;
            filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
            resetFilterParent.setBackgroundResource(R.drawable.delete_bg);

            Animation animation = AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_out_250ms);
            selectedToolbar.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    selectedToolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mainToolbar.startAnimation(AnimationUtils.loadAnimation(WordsActivity.this, R.anim.fade_in_250));
            mainToolbar.setVisibility(View.VISIBLE);

            // Clears every selection mark in the full list so rows redraw unselected and a later
            // multi-select starts from zero.
            for (int i = 0; i < words.size(); i++) {
                if (words.get(i).isSelected()) {
                    words.get(i).setSelected(false);
                }
            }

            wordsAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }
}
