/*
 * Lets the user choose which books, highlight colors and tags to filter highlights by, then
 * returns those choices to the screen that started it. It reads any earlier selection from the
 * launch Intent. It then builds a book grid and a row of tag chips from two view-model LiveData
 * sources, and marks the items that match that earlier selection. Book and tag choices are kept as
 * flags on FilterModel rows, while color choices are kept in five boolean fields. Each select-all
 * checkbox is kept in step by rescanning its whole group after a change. Saving rebuilds the
 * selection lists from that state and puts them into a result Intent under the same extra keys
 * that init reads.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.FilterBookAdapter;
import app.meltatix.maana.hozebook.adapter.FilterTagAdapter;
import app.meltatix.maana.hozebook.interfaces.readBookOnClickListener;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class FilterHighlightActivity extends Hilt_FilterHighlightActivity implements View.OnClickListener {

    FilterTagAdapter filterTagAdapter;
    FilterBookAdapter filterBookAdapter;
    Typeface typeface;
    /**
     * Holds one row per book that has highlights, rebuilt on each successful load; saveFilter
     * reads the selected flags from these rows.
     */
    List<FilterModel> bookList = new ArrayList<>();
    /**
     * Holds one row per distinct tag; each chip writes its checked state back into its own row
     * here.
     */
    List<FilterModel> tagList = new ArrayList<>();

    AppCompatImageView selectAllBookImage, selectAllColorImage, selectAllTagImage, back;
    RelativeLayout selectAllBookParent, selectAllColorParent, selectAllTagParent;
    /**
     * Mirror the select-all checkbox images; onClick reads them to decide whether a header tap
     * selects or clears its whole group.
     */
    boolean allBooksSelected = false, allColorsSelected = false, allTagsSelected = false;

    ConstraintLayout goldParent, orangeParent, redParent, greenParent, blueParent;
    RelativeLayout goldSelectedParent, orangeSelectedParent, redSelectedParent, greenSelectedParent, blueSelectedParent;
    /**
     * Color selection lives only in these five flags, and each flag is kept in step with the
     * visibility of its matching SelectedParent overlay.
     */
    boolean blueSelected = false, greenSelected = false, redSelected = false, orangeSelected = false, goldSelected = false;

    ChipGroup chipGroup;

    View divider1;

    RelativeLayout bookToolbarParent, saveFilterParent;

    TextView saveFilterText;

    /**
     * Seeded from the launch Intent to preselect items, then cleared and refilled by saveFilter to
     * form the result.
     */
    List<Integer> selectedBookIds = new ArrayList<>();
    List<Integer> selectedColorIds = new ArrayList<>();
    List<Integer> selectedTagsIds = new ArrayList<>();
    List<String> selectedTags = new ArrayList<>();
    boolean showAllBooks = false;
    /**
     * FILTERED gates tag preselection, FILTERED_COLOR gates color preselection and FILTERED_BOOK
     * gates book preselection; without the matching flag, incoming values for that group are
     * ignored.
     */
    boolean FILTERED = false, FILTERED_COLOR = false, FILTERED_BOOK = false;

    DatabaseManager db;

    RecyclerView bookRecyclerView, tagRecyclerView;

    HighlightViewModel highlightViewModel;

    @Inject
    AppUtil appUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_highlight);

        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        // findViews must run before init, because init hides views and attaches listeners through
        // the fields that findViews fills.
        findViews();
        init();

    }

    private void init() {

        db = new DatabaseManager(this);

        // Loaded before initTags so that setTagChips can apply it to every chip it builds.
        typeface = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");

        // Each list extra is optional; when one is missing, its list stays empty and nothing in
        // that group is preselected.
        if (getIntent().getIntegerArrayListExtra("bookIds") != null)
            selectedBookIds.addAll(getIntent().getIntegerArrayListExtra("bookIds"));

        if (getIntent().getIntegerArrayListExtra("colorIds") != null)
            selectedColorIds.addAll(getIntent().getIntegerArrayListExtra("colorIds"));

        if (getIntent().getIntegerArrayListExtra("tagIds") != null)
            selectedTagsIds.addAll(getIntent().getIntegerArrayListExtra("tagIds"));

        if (getIntent().getStringArrayListExtra("tags") != null)
            selectedTags.addAll(getIntent().getStringArrayListExtra("tags"));

        // Defaults to true when the extra is absent, so the book section is hidden only when the
        // caller passes false explicitly.
        showAllBooks = getIntent().getBooleanExtra("showAllBook", true);

        FILTERED = getIntent().getBooleanExtra("filter", false);
        FILTERED_COLOR = getIntent().getBooleanExtra("filter_color", false);
        FILTERED_BOOK = getIntent().getBooleanExtra("filter_book", false);


        // Hiding changes only the views: initBooks still loads and preselects books, so saveFilter
        // still returns any book ids that were carried in.
        if (!showAllBooks) {
            divider1.setVisibility(View.GONE);
            bookToolbarParent.setVisibility(View.GONE);
            bookRecyclerView.setVisibility(View.GONE);
        }


        // initColors finishes here synchronously, but initBooks and initTags only register
        // observers, so bookList and tagList stay empty until their first successful emission.
        initBooks();
        initColors();
        initTags();


        // Bound here rather than in findViews; it must be set before setListeners registers it.
        saveFilterParent = findViewById(R.id.saveFilterParent);

        // Each call rescans every book row and shows the header as checked only when no row is
        // unselected; an empty list counts as all selected.
        FilterBookAdapter.listener = new readBookOnClickListener() {
            @Override
            public void onClick() {
                boolean all_selected = true;
                for (int i = 0; i < bookList.size(); i++) {
                    if (!bookList.get(i).getSelected()) {
                        all_selected = false;
                        break;
                    }
                }
                if (all_selected) {
                    allBooksSelected = true;
                    selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    allBooksSelected = false;
                    selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        };

        // Does the same rescan as the book listener, but for tag rows; the chips built in
        // setTagChips run their own copy of this check.
        FilterTagAdapter.listener = new readBookOnClickListener() {
            @Override
            public void onClick() {


                boolean all_selected = true;
                for (int i = 0; i < tagList.size(); i++) {
                    if (!tagList.get(i).getSelected()) {
                        all_selected = false;
                        break;
                    }
                }
                if (all_selected) {
                    allTagsSelected = true;
                    selectAllTagImage.setImageResource(R.drawable.checkbox_selected);
                } else {
                    allTagsSelected = false;
                    selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
                }
            }
        };

        setListeners();
    }

    /**
     * Binds the views that init and onClick use; saveFilterParent is bound later, in init.
     */
    private void findViews() {
        back = findViewById(R.id.back);
        saveFilterText = findViewById(R.id.saveFilterText);

        selectAllTagParent = findViewById(R.id.selectAllTagParent);
        selectAllColorParent = findViewById(R.id.selectAllColorParent);
        selectAllBookParent = findViewById(R.id.selectAllBookParent);

        selectAllTagImage = findViewById(R.id.selectAllTagImage);
        selectAllBookImage = findViewById(R.id.selectAllBookImage);
        selectAllColorImage = findViewById(R.id.selectAllColorImage);

        goldParent = findViewById(R.id.goldParent);
        orangeParent = findViewById(R.id.orangeParent);
        redParent = findViewById(R.id.redParent);
        greenParent = findViewById(R.id.greenParent);
        blueParent = findViewById(R.id.blueParent);

        goldSelectedParent = findViewById(R.id.goldSelectedParent);
        orangeSelectedParent = findViewById(R.id.orangeSelectedParent);
        redSelectedParent = findViewById(R.id.redSelectedParent);
        greenSelectedParent = findViewById(R.id.greenSelectedParent);
        blueSelectedParent = findViewById(R.id.blueSelectedParent);

        chipGroup = findViewById(R.id.tagChipGroup);
        divider1 = findViewById(R.id.divider1);

        bookToolbarParent = findViewById(R.id.bookToolbarParent);

        bookRecyclerView = findViewById(R.id.bookRecyclerView);
    }

    private void initBooks() {
        // Only SUCCESS emissions are handled, and each one rebuilds the grid from scratch; other
        // statuses leave the current grid as it is.
        highlightViewModel.fetchHighlightsWitTagsGroupByBook().observe(this, booksResource -> {
            switch (booksResource.getStatus())
            {
                case SUCCESS:
                    // Clearing first stops repeated emissions from duplicating rows.
                    bookList.clear();
                    for (HighlightWithTags highlightWithTags : booksResource.getData()){
                        // Entries without a book entity are skipped, so they never appear in the
                        // grid or in the result.
                        if (highlightWithTags.getBookEntity() != null)
                        {
                            FilterModel model = new FilterModel();
                            model.setCover(highlightWithTags.getBookEntity().getCover());
                            // The id is stored as a String and converted back with Integer.valueOf
                            // when matching and saving, so book id 12 becomes "12" and then 12
                            // again.
                            model.setId(String.valueOf(highlightWithTags.getBookEntity().getBookId()));
                            model.setText(highlightWithTags.getBookEntity().getName());
                            bookList.add(model);
                            Timber.d("BookList Success %d",highlightWithTags.getBookEntity().getBookId());
                        }

                    }
                    // A new adapter and a four-column grid are set on each success; the
                    // right-to-left direction fills each row starting from the right.
                    filterBookAdapter = new FilterBookAdapter(this,bookList);
                    bookRecyclerView.setAdapter(filterBookAdapter);
                    bookRecyclerView.setNestedScrollingEnabled(false);
                    bookRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                    bookRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    // Checks each row's id against every incoming id. For example, rows 3, 7 and 9
                    // with incoming ids [7, 42] select only 7; id 42 has no row, so it drops out
                    // of the next save.
                    if (FILTERED_BOOK) {
                        for (int i = 0; i < bookList.size(); i++) {
                            for (int j = 0; j < selectedBookIds.size(); j++) {
                                if (Integer.valueOf(bookList.get(i).getId()).equals(selectedBookIds.get(j))) {
                                   bookList.get(i).setSelected(true);
                                }
                            }
                        }
                    }

                    // Runs after preselection so the header reflects it; with zero books,
                    // all_selected stays true and the header shows as checked.
                    boolean all_selected = true;
                    for (int i = 0; i < bookList.size(); i++) {
                        if (!bookList.get(i).getSelected()) {
                            all_selected = false;
                            break;
                        }
                    }
                    if (all_selected)
                    {
                        allBooksSelected = true;
                        selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                    }
                    else
                    {
                        allBooksSelected = false;
                        selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                    }
                    Timber.d("BookList %d",bookList.size());

                    break;
            }

        });




    }

    /**
     * Runs once, synchronously, during init, because colors come from five fixed views rather than
     * from a data source.
     */
    private void initColors() {

        if (FILTERED_COLOR) {
            for (int i = 0; i < selectedColorIds.size(); i++) {
                // Each incoming id turns on one flag and shows its overlay (4 blue, 3 green, 2
                // red, 1 orange, 5 gold); any other id is ignored. saveFilter writes back the same
                // mapping.
                if (selectedColorIds.get(i) == 4) {
                    blueSelected = true;
                    blueSelectedParent.setVisibility(View.VISIBLE);
                }
                if (selectedColorIds.get(i) == 3) {
                    greenSelected = true;
                    greenSelectedParent.setVisibility(View.VISIBLE);
                }
                if (selectedColorIds.get(i) == 2) {
                    redSelected = true;
                    redSelectedParent.setVisibility(View.VISIBLE);
                }
                if (selectedColorIds.get(i) == 1) {
                    orangeSelected = true;
                    orangeSelectedParent.setVisibility(View.VISIBLE);
                }
                if (selectedColorIds.get(i) == 5) {
                    goldSelected = true;
                    goldSelectedParent.setVisibility(View.VISIBLE);
                }
            }
        }

        // Uses the same rule as checkAllSelectedColor: the header is checked only when all five
        // flags are on.
        if (blueSelected && greenSelected && redSelected && orangeSelected && goldSelected) {
            allColorsSelected = true;
            selectAllColorImage.setImageResource(R.drawable.checkbox_selected);
        } else {
            allColorsSelected = false;
            selectAllColorImage.setImageResource(R.drawable.checkbox_unselected);
        }

    }

    private void initTags() {

        // As in initBooks, only SUCCESS emissions are handled, and each one replaces tagList and
        // redraws every chip.
        highlightViewModel.fetchUniqueTags().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> listResource) {
                switch (listResource.getStatus())
                {
                    case SUCCESS:
                        tagList.clear();
                        for (String tag: listResource.getData())
                        {
                            FilterModel model = new FilterModel();
                            model.setText(tag);
                            tagList.add(model);
                        }
                        // Tags are matched by exact, case-sensitive text through String.equals; a
                        // saved tag that no longer appears in the data is dropped.
                        if (FILTERED) {
                            for (int i = 0; i < tagList.size(); i++) {
                                for (int j = 0; j < selectedTags.size(); j++) {
                                    if (tagList.get(i).getText().equals(selectedTags.get(j))) {
                                        tagList.get(i).setSelected(true);
                                    }
                                }
                            }
                        }
                        // Chips are drawn after preselection so that each chip starts in its
                        // model's state.
                        setTagChips(tagList);

                        boolean all_selected = true;
                        for (int i = 0; i < tagList.size(); i++) {
                            if (!tagList.get(i).getSelected()) {
                                all_selected = false;
                                break;
                            }
                        }
                        if (all_selected) {
                            allTagsSelected = true;
                            selectAllTagImage.setImageResource(R.drawable.checkbox_selected);
                        } else {
                            allTagsSelected = false;
                            selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
                        }

                        break;
                }

            }
        });



    }

    /**
     * Every listener points to this activity's onClick; saveFilterParent and saveFilterText both
     * end in saveFilter.
     */
    private void setListeners() {
        selectAllTagParent.setOnClickListener(this);
        selectAllColorParent.setOnClickListener(this);
        selectAllBookParent.setOnClickListener(this);

        goldParent.setOnClickListener(this);
        orangeParent.setOnClickListener(this);
        redParent.setOnClickListener(this);
        greenParent.setOnClickListener(this);
        blueParent.setOnClickListener(this);

        saveFilterParent.setOnClickListener(this);
        back.setOnClickListener(this);
        saveFilterText.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onClick(View v) {
        // Tags are redrawn with setTagChips because a chip's look is set only when the chip is
        // built; changing the models alone would leave the existing chips unchanged.
        if (v == selectAllTagParent) {
            if (allTagsSelected) {
                allTagsSelected = false;
                selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
                for (int i = 0; i < tagList.size(); i++) {
                    tagList.get(i).setSelected(false);
                }
                setTagChips(tagList);
            } else {
                allTagsSelected = true;
                selectAllTagImage.setImageResource(R.drawable.checkbox_selected);
                for (int i = 0; i < tagList.size(); i++) {
                    tagList.get(i).setSelected(true);
                }
                setTagChips(tagList);
            }
        } else if (v == selectAllColorParent) {
            // Clearing or setting all five color flags also hides or shows every overlay, which
            // keeps flags and overlays in step.
            if (allColorsSelected) {
                allColorsSelected = false;
                selectAllColorImage.setImageResource(R.drawable.checkbox_unselected);
                blueSelected = false;
                greenSelected = false;
                redSelected = false;
                orangeSelected = false;
                goldSelected = false;
                blueSelectedParent.setVisibility(View.GONE);
                greenSelectedParent.setVisibility(View.GONE);
                redSelectedParent.setVisibility(View.GONE);
                orangeSelectedParent.setVisibility(View.GONE);
                goldSelectedParent.setVisibility(View.GONE);
            } else {
                allColorsSelected = true;
                selectAllColorImage.setImageResource(R.drawable.checkbox_selected);
                blueSelected = true;
                greenSelected = true;
                redSelected = true;
                orangeSelected = true;
                goldSelected = true;
                blueSelectedParent.setVisibility(View.VISIBLE);
                greenSelectedParent.setVisibility(View.VISIBLE);
                redSelectedParent.setVisibility(View.VISIBLE);
                orangeSelectedParent.setVisibility(View.VISIBLE);
                goldSelectedParent.setVisibility(View.VISIBLE);
            }
        } else if (v == selectAllBookParent) {
            // The adapter stays null until the first book load succeeds, which is why it is
            // checked before being notified.
            if (allBooksSelected) {
                allBooksSelected = false;
                selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                for (int i = 0; i < bookList.size(); i++) {
                    bookList.get(i).setSelected(false);
                }
                if (filterBookAdapter != null)
                    filterBookAdapter.notifyDataSetChanged();
            } else {
                allBooksSelected = true;
                selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                for (int i = 0; i < bookList.size(); i++) {
                    bookList.get(i).setSelected(true);
                }
                if (filterBookAdapter != null)
                    filterBookAdapter.notifyDataSetChanged();
            }
        } else if (v == blueParent) {
            // Each swatch tap flips one flag and its overlay, then checks again whether all five
            // colors are now on.
            if (blueSelected) {
                blueSelected = false;
                blueSelectedParent.setVisibility(View.GONE);
            } else {
                blueSelected = true;
                blueSelectedParent.setVisibility(View.VISIBLE);
            }
            checkAllSelectedColor();
        } else if (v == greenParent) {
            if (greenSelected) {
                greenSelected = false;
                greenSelectedParent.setVisibility(View.GONE);
            } else {
                greenSelected = true;
                greenSelectedParent.setVisibility(View.VISIBLE);
            }
            checkAllSelectedColor();
        } else if (v == redParent) {
            if (redSelected) {
                redSelected = false;
                redSelectedParent.setVisibility(View.GONE);
            } else {
                redSelected = true;
                redSelectedParent.setVisibility(View.VISIBLE);
            }
            checkAllSelectedColor();
        } else if (v == orangeParent) {
            if (orangeSelected) {
                orangeSelected = false;
                orangeSelectedParent.setVisibility(View.GONE);
            } else {
                orangeSelected = true;
                orangeSelectedParent.setVisibility(View.VISIBLE);
            }
            checkAllSelectedColor();
        } else if (v == goldParent) {
            if (goldSelected) {
                goldSelected = false;
                goldSelectedParent.setVisibility(View.GONE);
            } else {
                goldSelected = true;
                goldSelectedParent.setVisibility(View.VISIBLE);
            }
            checkAllSelectedColor();
        } else if (v == saveFilterParent) {
            saveFilter();
        } else if (v == saveFilterText) {
            saveFilter();
        } else if (v == back) {
            finish();
        }
    }

    /**
     * Shared by the swatch branches of onClick; it updates both the allColorsSelected flag and the
     * header image.
     */
    private void checkAllSelectedColor() {
        if (blueSelected && greenSelected && redSelected && orangeSelected && goldSelected) {
            allColorsSelected = true;
            selectAllColorImage.setImageResource(R.drawable.checkbox_selected);
        } else {
            allColorsSelected = false;
            selectAllColorImage.setImageResource(R.drawable.checkbox_unselected);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        FilterBookAdapter.listener = null;
        FilterTagAdapter.listener = null;
        super.onDestroy();
    }

    /**
     * Rebuilds every selection list from the current screen state instead of editing the incoming
     * lists, so items deselected here drop out of the result.
     */
    private void saveFilter() {
        Intent intent = new Intent();


        // Cleared first because these lists still hold the values carried in by the Intent.
        selectedBookIds.clear();
        selectedColorIds.clear();
        selectedTagsIds.clear();
        selectedTags.clear();

        for (int i = 0; i < bookList.size(); i++) {
            if (bookList.get(i).getSelected()) {
                selectedBookIds.add(Integer.valueOf(bookList.get(i).getId()));
            }
        }

        // The order of color ids follows these checks; for example, blue and gold selected gives
        // [4, 5].
        if (blueSelected)
            selectedColorIds.add(4);
        if (greenSelected)
            selectedColorIds.add(3);
        if (orangeSelected)
            selectedColorIds.add(1);
        if (redSelected)
            selectedColorIds.add(2);
        if (goldSelected)
            selectedColorIds.add(5);

        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i).getSelected()) {
                selectedTags.add(tagList.get(i).getText());
            }
        }

        // FILTERED is true when any group has a selection; for example, choosing only red gives
        // FILTERED and FILTERED_COLOR true and FILTERED_BOOK false.
        FILTERED = !selectedTags.isEmpty() || !selectedColorIds.isEmpty() || !selectedBookIds.isEmpty();
        FILTERED_COLOR = !selectedColorIds.isEmpty();
        FILTERED_BOOK = !selectedBookIds.isEmpty();


        // The casts hold because each list field is created as an ArrayList and is afterwards only
        // cleared or added to.
        intent.putIntegerArrayListExtra("bookIds", (ArrayList<Integer>) selectedBookIds);
        intent.putIntegerArrayListExtra("colorIds", (ArrayList<Integer>) selectedColorIds);
        intent.putIntegerArrayListExtra("tagIds", (ArrayList<Integer>) selectedTagsIds);
        intent.putStringArrayListExtra("tags", (ArrayList<String>) selectedTags);
        intent.putExtra("filter", FILTERED);
        intent.putExtra("filter_color", FILTERED_COLOR);
        intent.putExtra("filter_book", FILTERED_BOOK);

        // Finishing right after setResult hands this Intent back to the caller.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Rebuilds the whole chip group from the models; each chip captures its own FilterModel, so a
     * toggle writes straight back into the list.
     */
    private void setTagChips(List<FilterModel> tagList) {
        chipGroup.removeAllViews();
        for (FilterModel tagModel : tagList) {
            Chip chip = new Chip(this);
            chip.setText(tagModel.getText());
            chip.setCheckable(true);
            // setChecked runs before the change listener is attached, so setting the initial state
            // does not fire it.
            chip.setChecked(tagModel.getSelected());
            chip.setCheckedIconVisible(false);
            chip.setTypeface(typeface);

            if (tagModel.getSelected()) {
                chip.setTextColor(getResources().getColor(R.color.white));
            } else {
                chip.setTextColor(getResources().getColor(R.color.black));
            }

            // Selected chips get a green background with white text, and others get the material
            // default background with black text; the change listener below applies the same
            // pairs.
            if (tagModel.getSelected()) {
                chip.setChipBackgroundColorResource(R.color.green);
            } else {
                chip.setChipBackgroundColorResource(R.color.mtrl_chip_background_color);
            }

            chipGroup.addView(chip);

            chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chip.setChipBackgroundColorResource(R.color.green);
                        chip.setTextColor(getResources().getColor(R.color.white));
                        tagModel.setSelected(true);
                    } else {
                        chip.setChipBackgroundColorResource(R.color.mtrl_chip_background_color);
                        chip.setTextColor(getResources().getColor(R.color.black));
                        tagModel.setSelected(false);
                    }
                }
            });

            // A CompoundButton toggles its checked state before the click listener runs, so the
            // change listener has already updated the model and this scan sees the new state.
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean all_selected = true;
                    for (int i = 0; i < tagList.size(); i++) {
                        if (!tagList.get(i).getSelected()) {
                            all_selected = false;
                            break;
                        }
                    }
                    if (all_selected) {
                        allTagsSelected = true;
                        selectAllTagImage.setImageResource(R.drawable.checkbox_selected);
                    } else {
                        allTagsSelected = false;
                        selectAllTagImage.setImageResource(R.drawable.checkbox_unselected);
                    }
                }
            });
        }
    }
}
