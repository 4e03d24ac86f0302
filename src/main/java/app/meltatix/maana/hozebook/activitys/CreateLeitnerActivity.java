/*
 * Lets the user pick which Leitner cards to study by item type, tag and book, then collects the
 * cards that are due and opens the review screen. onCreate binds the views, and init seeds the
 * selection state and starts two LiveData queries from LeitnerViewModel: one gathers the distinct
 * tags shown as chips, the other the books shown in a grid. Selection is held in boolean fields
 * for item types and in the selected flags of the LeitnerTag and FilterModel objects, with one
 * "select all" flag per group kept in step with its members. Tapping create queries by book ids
 * and item types, narrows the result by tag in memory, keeps only the cards due today in the
 * static finalLeitners, and hands over to LeitnerReviewActivity when any remain.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.FilterBookAdapter;
import app.meltatix.maana.hozebook.interfaces.readBookOnClickListener;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@AndroidEntryPoint
public class CreateLeitnerActivity extends Hilt_CreateLeitnerActivity {
    private static final String TAG = "CreateLeitnerActivity";
    DatabaseManager db;
    /**
     * Preferences file "Prefs"; the only key read from it here is REVIEW_DISTANCE, in
     * checkLeitnersState.
     */
    SharedPreferences shared;
    TextView createLearning;
    ConstraintLayout notifLeitnerBottomSheet;
    androidx.appcompat.widget.AppCompatImageView close;
    RelativeLayout selectAllItemParent, selectAllTagParent, selectAllBookParent;
    androidx.appcompat.widget.AppCompatImageView selectAllItemImage, selectAllTagImage, selectAllBookImage,
            wordItemSelect, highlightItemSelect, testItemSelect, descriptiveItemSelect;
    ChipGroup tagsChipGroup;
    ConstraintLayout descriptiveParent, testParent, highlightParent, wordParent;
    RecyclerView booksRv;
    androidx.appcompat.widget.AppCompatImageView back;
    TextView startLearningToolbar;
    /**
     * One flag per item type, plus one "all" flag per group. Each allXSelected is meant to equal
     * the AND of its members, and every toggle handler recomputes it so the header checkbox image
     * matches.
     */
    boolean allItemSelected, allTagSelected, allBookSelected, descriptiveItemSelected, testItemSelected,
            highlightItemSelected, wordItemSelected;
    LeitnerViewModel leitnerViewModel;
    Gson gson;
    /**
     * Distinct tags across all cards, each carrying its own selected state; the chips are built
     * from this list and the create handler reads the selection from it.
     */
    List<LeitnerTag> leitnerTags = new ArrayList<>();
    FilterBookAdapter filterBookAdapter;
    /**
     * One entry per book that has cards. FilterBookAdapter renders and toggles these same objects,
     * so their selected flags are what the create handler reads.
     */
    List<FilterModel> leitnerBooks = new ArrayList<>();
    /**
     * Cards that passed every filter and are due today. Being public and static, the list outlives
     * this activity instance and is reachable from other classes after finish.
     */
    public static List<LeitnerWithDataEntity> finalLeitners = new ArrayList<>();
    /**
     * Per-instance staging list: cards that passed the book, item-type and tag filters, before the
     * due-date check.
     */
    List<LeitnerWithDataEntity> tempLeitners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, or every findViewById here returns null.
        setContentView(R.layout.activity_create_leitner);
        db = new DatabaseManager(this);
        shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        gson = new Gson();
        // findViews must run before init, because init's helpers set images on these views
        // straight away.
        findViews();
        init();
    }

    private void findViews() {
        createLearning =  findViewById(R.id.createLearning);
        notifLeitnerBottomSheet =  findViewById(R.id.notifLeitnerParent);
        close =  findViewById(R.id.close);
        selectAllItemParent =  findViewById(R.id.selectAllItemParent);
        selectAllTagParent =  findViewById(R.id.selectAllTagParent);
        selectAllBookParent =  findViewById(R.id.selectAllBookParent);
        selectAllItemImage =  findViewById(R.id.selectAllItemImage);
        selectAllTagImage =  findViewById(R.id.selectAllTagImage);
        selectAllBookImage =  findViewById(R.id.selectAllBookImage);
        wordItemSelect =  findViewById(R.id.wordItemSelect);
        highlightItemSelect =  findViewById(R.id.highlightItemSelect);
        testItemSelect =  findViewById(R.id.testItemSelect);
        descriptiveItemSelect =  findViewById(R.id.descriptiveItemSelect);
        tagsChipGroup = findViewById(R.id.tagsChipGroup);
        descriptiveParent =  findViewById(R.id.descriptiveParent);
        testParent =  findViewById(R.id.testParent);
        highlightParent =  findViewById(R.id.highlightParent);
        wordParent =  findViewById(R.id.wordParent);
        booksRv =  findViewById(R.id.booksRv);
        back =  findViewById(R.id.back);
        startLearningToolbar =  findViewById(R.id.startLearningToolbar);
    }

    private void init() {
        initItems();
        initLeitnerTags();
        initLeitnerBooks();

        startLearningToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the create button's listener so both buttons share one code path;
                // init sets that listener right after this one.
                createLearning.callOnClick();
            }
        });

        createLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is copied into these lists at tap time, and the observer below
                // closes over the copies.
                List<Integer> bookIds = new ArrayList<>();
                List<Integer> itemsId = new ArrayList<>();
                List<String> tags = new ArrayList<>();
                for (FilterModel b : leitnerBooks) {
                    if (b.getSelected()) {
                        bookIds.add(Integer.valueOf(b.getId()));
                    }
                }
                // Item types are sent as fixed ids: highlight 1, word 2, test 3, descriptive 4.
                // With all four selected, itemsId is [2, 1, 3, 4]; the order follows these lines,
                // not the ids.
                if (wordItemSelected) itemsId.add(2);
                if (highlightItemSelected) itemsId.add(1);
                if (testItemSelected) itemsId.add(3);
                if (descriptiveItemSelected) itemsId.add(4);

                for (LeitnerTag tag : leitnerTags) {
                    if (tag.isSelected()) {
                        tags.add(tag.getTag());
                    }
                }

                leitnerViewModel.filterLeitnersWithData(bookIds, itemsId).observe(CreateLeitnerActivity.this,listResource -> {
                    // Once the review screen is opened this screen is finishing, so a later
                    // result (another tap or the query emitting again) starts nothing more.
                    if (listResource.getStatus() == app.meltatix.maana.newmadras.base.Status.SUCCESS && !isFinishing()) {
                        // finalLeitners is static and shared by every instance. Both lists are
                        // emptied first so each result starts from nothing instead of appending to
                        // the last one.
                        finalLeitners.clear();
                        tempLeitners.clear();
                        // An empty tag selection means no tag filter: every card the query
                        // returned passes. Otherwise a card passes when at least one of its
                        // JSON-stored tags equals a selected tag string, and the break keeps the
                        // same card from being added twice. A card whose tags parse to null is
                        // dropped.
                        if (!tags.isEmpty()) {
                            Type type = new TypeToken<List<LeitnerTag>>() {
                            }.getType();
                            for (LeitnerWithDataEntity l : listResource.getData()) {
                                // This local list shadows the leitnerTags field and holds only
                                // this card's tags.
                                List<LeitnerTag> leitnerTags = gson.fromJson(l.getLeitnerEntity().getTags(), type);
                                if (leitnerTags != null) {
                                    for (LeitnerTag lt : leitnerTags) {
                                        if (tags.contains(lt.getTag())) {
                                            tempLeitners.add(l);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            tempLeitners.addAll(listResource.getData());
                        }
                        Timber.d("filterLeitner %s", tempLeitners.size());
                        // Fills finalLeitners from tempLeitners, so it must run after tempLeitners
                        // is complete and after finalLeitners has been cleared.
                        checkLeitnersState();
                        // Three outcomes: nothing matched the filters; cards matched but none is
                        // due today; or at least one is due, and then the review screen opens and
                        // this one finishes.
                        if (tempLeitners.isEmpty()){
                            Toast.makeText(CreateLeitnerActivity.this, "هیچ موردی برای یادگیری وجود ندارد.", Toast.LENGTH_LONG).show();
                        }else if (finalLeitners.isEmpty()){
                            Toast.makeText(CreateLeitnerActivity.this, "همه موارد یادگیری امروز، مرور شده اند.", Toast.LENGTH_LONG).show();
                        }else {
                            startActivity(new Intent(CreateLeitnerActivity.this, LeitnerReviewActivity.class));
                            finish();
                        }

                    }
                });
            }
        });

        // Header toggle for item types. When all are on it clears all four; otherwise it sets all
        // four, even if only some were off. It then flips the header flag to match.
        selectAllItemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allItemSelected) {
                    selectAllItemImage.setImageResource(R.drawable.checkbox_unselected);
                    wordItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                    highlightItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                    testItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                    descriptiveItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                    wordItemSelected = false;
                    highlightItemSelected = false;
                    testItemSelected = false;
                    descriptiveItemSelected = false;
                } else {
                    selectAllItemImage.setImageResource(R.drawable.checkbox_selected);
                    wordItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                    highlightItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                    testItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                    descriptiveItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                    wordItemSelected = true;
                    highlightItemSelected = true;
                    testItemSelected = true;
                    descriptiveItemSelected = true;
                }
                allItemSelected = !allItemSelected;
            }
        });

        // Toggles one item type and its icon, then recomputes the header flag as the AND of all
        // four types; the other three type handlers repeat this pattern. Example: with all on,
        // tapping word makes word false and unchecks the header; tapping it again makes all four
        // true and checks it.
        wordParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wordItemSelected) {
                    wordItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                } else {
                    wordItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                }
                wordItemSelected = !wordItemSelected;

                if (wordItemSelected && highlightItemSelected && testItemSelected && descriptiveItemSelected) {
                    allItemSelected = true;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    allItemSelected = false;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        });

        highlightParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (highlightItemSelected) {
                    highlightItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                } else {
                    highlightItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                }
                highlightItemSelected = !highlightItemSelected;
                if (wordItemSelected && highlightItemSelected && testItemSelected && descriptiveItemSelected) {
                    allItemSelected = true;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    allItemSelected = false;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        });

        testParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (testItemSelected) {
                    testItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                } else {
                    testItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                }
                testItemSelected = !testItemSelected;
                if (wordItemSelected && highlightItemSelected && testItemSelected && descriptiveItemSelected) {
                    allItemSelected = true;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    allItemSelected = false;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        });

        descriptiveParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (descriptiveItemSelected) {
                    descriptiveItemSelect.setImageResource(R.drawable.ic_leitner_circle_unchek);
                } else {
                    descriptiveItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
                }
                descriptiveItemSelected = !descriptiveItemSelected;
                if (wordItemSelected && highlightItemSelected && testItemSelected && descriptiveItemSelected) {
                    allItemSelected = true;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    allItemSelected = false;
                    selectAllItemImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        });


        // Sets every tag's selected flag, then calls setTags to rebuild the chips, because chip
        // colours are applied only when a chip is built. With no tags loaded, the header flag
        // still flips.
        selectAllTagParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allTagSelected) {
                    for (LeitnerTag tag : leitnerTags) {
                        tag.setSelected(false);
                    }
                    selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
                } else {
                    for (LeitnerTag tag : leitnerTags) {
                        tag.setSelected(true);
                    }
                    selectAllTagImage.setImageResource(R.drawable.checkbox_selected);
                }
                setTags();
                allTagSelected = !allTagSelected;
            }
        });

        selectAllBookParent.setOnClickListener(new View.OnClickListener() {
            // Same pattern for books, but the grid is redrawn through the adapter instead of being
            // rebuilt.
            @Override
            public void onClick(View view) {
                if (allBookSelected) {
                    for (FilterModel book : leitnerBooks) {
                        book.setSelected(false);
                    }
                    selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                } else {
                    for (FilterModel book : leitnerBooks) {
                        book.setSelected(true);
                    }
                    selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                }
                allBookSelected = !allBookSelected;
                // Selection lives in the FilterModel objects, so the adapter has to be told to
                // redraw them. It exists only once the books have arrived.
                if (filterBookAdapter != null)
                    filterBookAdapter.notifyDataSetChanged();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // Levels 2..5 are due once REVIEW_DISTANCE days have passed since the last update;
    // lower levels are always due, levels above 5 never.
    private void checkLeitnersState() {
        // Stored dates must match this exact pattern; Locale.US keeps parsing independent of the
        // device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Days between reviews; defaults to 1 when the preference was never written.
        int reviewDistance = shared.getInt("REVIEW_DISTANCE", 1);
        for (LeitnerWithDataEntity l : tempLeitners){
            if (l.getLeitnerEntity().getLevel() > 1 && l.getLeitnerEntity().getLevel() <= 5) {
                // A date that fails to parse is logged, and that card is left out of
                // finalLeitners, so it is treated as not due.
                try {
                    Date updated = simpleDateFormat.parse(l.getLeitnerEntity().getUpdatedDate());
                    Date created = simpleDateFormat.parse(l.getLeitnerEntity().getCreatedDate());
                    Date todayDate = new Date();
                    // The time of day is zeroed on today and on the stored dates so the difference
                    // counts calendar days rather than 24-hour spans from the exact update time.
                    todayDate.setHours(0);
                    todayDate.setMinutes(0);
                    todayDate.setSeconds(0);
                    updated.setHours(0);
                    updated.setMinutes(0);
                    updated.setSeconds(0);
                    created.setHours(0);
                    created.setMinutes(0);
                    created.setSeconds(0);
                    // Math.abs makes a date in the future count the same as a past date at the
                    // same distance. toDays truncates, so with REVIEW_DISTANCE 2 a card updated
                    // one calendar day ago gives 1 and is skipped, while one updated two days ago
                    // gives 2 and is added.
                    long diff = Math.abs(todayDate.getTime() - updated.getTime());
                    long diff2 = Math.abs(todayDate.getTime() - created.getTime());
                    if (TimeUnit.MILLISECONDS.toDays(diff) >= reviewDistance) {
                        finalLeitners.add(l);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (l.getLeitnerEntity().getLevel() <= 5) {
                finalLeitners.add(l);
            }
        }
    }

    private void initItems() {
        // Every item type starts selected, so a first tap on create includes all types.
        allItemSelected = true;
        wordItemSelected = true;
        highlightItemSelected = true;
        testItemSelected = true;
        descriptiveItemSelected = true;
        selectAllItemImage.setImageResource(R.drawable.checkbox_selected);
        wordItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
        highlightItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
        testItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
        descriptiveItemSelect.setImageResource(R.drawable.ic_leitner_circle_check);
    }

    private void initLeitnerTags() {
        // Tags start unselected, which under the create handler's rule means no tag filter until
        // the user picks one.
        allTagSelected = false;
        selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
        // This may emit more than once. New tags are appended to leitnerTags without clearing it,
        // and the name check below keeps each tag string only once across all cards and emissions.
        // Example: cards tagged [a, b] and [b, c] yield a, b, c.
        leitnerViewModel.getLeitners().observe(this, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                for (LeitnerEntity leitner : resource.getData()) {
                    Type type = new TypeToken<List<LeitnerTag>>() {
                    }.getType();
                    List<LeitnerTag> list = gson.fromJson(leitner.getTags(), type);
                    if (list != null) {
                        for (LeitnerTag tag : list) {
                            boolean isAllowed = true;
                            for (LeitnerTag t : leitnerTags) {
                                if (t.getTag().equals(tag.getTag())) {
                                    isAllowed = false;
                                    break;
                                }
                            }
                            if (isAllowed) {
                                // Overrides any selected value stored in the JSON, so each loaded
                                // tag starts out unselected.
                                tag.setSelected(false);
                                leitnerTags.add(tag);
                            }
                        }
                    }
                }
                // All chips are rebuilt after every successful emission.
                setTags();
            }
        });
    }

    private void initLeitnerBooks() {
        // Books also start fully selected, and each FilterModel below is created with selected
        // true to match the header.
        allBookSelected = true;
        selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
        leitnerViewModel.getLeitnersWithDataGroupByBookId().observe(this, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                for (LeitnerWithDataEntity leitner : resource.getData()) {
                    // A card without a book entity adds no book entry.
                    if (leitner.getBookEntity() != null) {
                        FilterModel filterModel = new FilterModel(leitner.getBookEntity().getName(),
                                String.valueOf(leitner.getBookEntity().getBookId()), true, leitner.getBookEntity().getCover());
                        leitnerBooks.add(filterModel);
                    }
                }
                // The adapter is created only here, which is why the select-all book handler
                // checks it for null. The grid uses four columns laid out right to left.
                filterBookAdapter = new FilterBookAdapter(this, leitnerBooks);
                booksRv.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
                booksRv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                booksRv.setAdapter(filterBookAdapter);
            }
        });

        // This is a static field on FilterBookAdapter, so each newly created activity's callback
        // replaces the earlier one. When the adapter invokes it, the header flag becomes true only
        // if no book is unselected; with an empty list the loop never runs and the flag keeps its
        // previous value.
        FilterBookAdapter.listener = new readBookOnClickListener() {
            @Override
            public void onClick() {
                for (FilterModel book : leitnerBooks) {
                    allBookSelected = true;
                    if (!book.getSelected()) {
                        allBookSelected = false;
                        break;
                    }
                }
                if (allBookSelected) {
                    selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        };
    }

    private void setTags() {
        // Chips are rebuilt from scratch on each call, so callers must update leitnerTags first;
        // the typeface is loaded from the asset on every call.
        tagsChipGroup.removeAllViews();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");
        for (LeitnerTag leitnerTag : leitnerTags) {
            Chip chip = new Chip(this);
            chip.setText(leitnerTag.getTag());
            // Checkable, but with the check icon hidden; selection is shown only through the
            // background and text colours set here and in the click handler.
            chip.setCheckable(true);
            chip.setCheckedIconVisible(false);
            chip.setTypeface(typeface);
            chip.setTextColor(leitnerTag.isSelected() ?
                    getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
            chip.setChipBackgroundColorResource(leitnerTag.isSelected() ?
                    R.color.green : R.color.mtrl_chip_background_color);

            tagsChipGroup.addView(chip);

            // The listener captures this chip and its tag and toggles both in place, without a
            // full rebuild.
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!leitnerTag.isSelected()) {
                        chip.setChipBackgroundColorResource(R.color.green);
                        chip.setTextColor(getResources().getColor(R.color.white));
                        leitnerTag.setSelected(true);
                    } else {
                        chip.setChipBackgroundColorResource(R.color.mtrl_chip_background_color);
                        chip.setTextColor(getResources().getColor(R.color.black));
                        leitnerTag.setSelected(false);
                    }
                    // Recomputes the header flag: false at the first unselected tag, otherwise
                    // true. Example: tags [a selected, b unselected] give false.
                    for (int i = 0; i < leitnerTags.size(); i++) {
                        if (!leitnerTags.get(i).isSelected()) {
                            allTagSelected = false;
                            break;
                        }
                        allTagSelected = true;
                    }
                    if (allTagSelected) {
                        selectAllTagImage.setImageResource(R.drawable.checkbox_selected);
                    } else {
                        selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
                    }

                }
            });

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
