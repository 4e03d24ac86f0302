/*
 * Lets the user choose which books' words are shown. The view model's words grouped by book become
 * one FilterModel per book. Each one is checked when its id is already in
 * WordsActivity.selectedBookIds, and they are shown in a four-column right-to-left grid. A
 * select-all toggle flips every entry, and saving rewrites WordsActivity.selectedBookIds from the
 * checked entries and finishes with RESULT_OK.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.WordFilterBookAdapter;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.WordWithBook;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilt generates the Hilt_WordFilterActivity base class this extends, and that base handles
 * injection for this activity.
 */
@AndroidEntryPoint
public class WordFilterActivity extends Hilt_WordFilterActivity {
    private static final String TAG = "WordFilterActivity";
    private WordFilterBookAdapter wordFilterBookAdapter;
    private List<FilterModel> books;
    /**
     * Receives the id of every book read from the view model, in list order.
     */
    private List<Integer> bookIds;
    private RecyclerView bookRecyclerView;
    /**
     * Static select-all state and checkbox image, shared with WordFilterBookAdapter. The image is
     * cleared at destroy so it does not keep this instance alive.
     */
    public static boolean bookAllSelected = true;
    public static AppCompatImageView selectAllBookImage;
    private RelativeLayout saveFilterParent, selectAllBookParent;
    private AppCompatImageView back;
    private TextView saveFilterText;
    WordViewModel wordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_filter);

        // Scoped to this activity, so the same view model is returned across configuration changes
        // of this screen.
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);

        saveFilterText = findViewById(R.id.saveFilterText);
        selectAllBookParent = findViewById(R.id.selectAllBookParent);
        selectAllBookImage = findViewById(R.id.selectAllBookImage);
        bookRecyclerView = findViewById(R.id.bookRecyclerView);
        saveFilterParent = findViewById(R.id.saveFilterParent);
        back = findViewById(R.id.back);

        books = new ArrayList<>();
        bookIds = new ArrayList<>();
        wordFilterBookAdapter = new WordFilterBookAdapter(this, books);
        bookRecyclerView.setAdapter(wordFilterBookAdapter);
        bookRecyclerView.setNestedScrollingEnabled(false);
        bookRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        bookRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // Only a SUCCESS status is handled; any other status leaves the grid and the select-all
        // image unchanged.
        wordViewModel.getBookWordsWithBookGroupByBook().observe(this, it -> {
            if (it.getStatus() == Status.SUCCESS) {
                for (WordWithBook wordWithBook : it.getData()) {
                    // A book entry that throws while being read is logged and skipped, so the
                    // other books are still added.
                    try {
                        FilterModel filterModel = new FilterModel();
                        bookIds.add(wordWithBook.getBookEntity().getBookId());
                        // Checked only if the book's id is already in the current filter; an empty
                        // selectedBookIds leaves every box unchecked.
                        filterModel.setSelected(WordsActivity.selectedBookIds.contains(wordWithBook.getBookEntity().getBookId()));
                        filterModel.setId(String.valueOf(wordWithBook.getBookEntity().getBookId()));
                        filterModel.setCover(wordWithBook.getBookEntity().getCover());
                        filterModel.setText(wordWithBook.getBookEntity().getName());
                        books.add(filterModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                wordFilterBookAdapter.notifyDataSetChanged();

                // With an empty list no book is unchecked, so allBooksSelected stays true and
                // select-all shows checked.
                boolean allBooksSelected = true;
                for (FilterModel filterModel : books) {
                    if (filterModel.getSelected() == false) {
                        allBooksSelected = false;
                        break;
                    }
                }
                if (allBooksSelected) {
                    selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                    bookAllSelected = true;
                } else {
                    selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                    bookAllSelected = false;
                }
            }
        });

        selectAllBookParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles from the stored flag rather than from the entries, so every entry is set
                // to the opposite of the current select-all state.
                if (bookAllSelected) {
                    bookAllSelected = false;
                    selectAllBookImage.setImageResource(R.drawable.checkbox_unselected);
                    for (FilterModel filterModel : books) {
                        filterModel.setSelected(false);
                    }
                } else {
                    bookAllSelected = true;
                    selectAllBookImage.setImageResource(R.drawable.checkbox_selected);
                    for (FilterModel filterModel : books) {
                        filterModel.setSelected(true);
                    }
                }
                wordFilterBookAdapter.notifyDataSetChanged();
            }
        });

        saveFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performFilter();
            }
        });

        saveFilterParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performFilter();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        
    }

    /**
     * The id goes through its String form, written with String.valueOf and read back with
     * Integer.valueOf. If nothing is checked, selectedBookIds is left empty.
     */
    private void performFilter() {
        // Clear the previous values
        WordsActivity.selectedBookIds.clear();

        // Get the ids of the checked books
        for (FilterModel filterModel : books) {
            if (filterModel.getSelected()) {
                WordsActivity.selectedBookIds.add(Integer.valueOf(filterModel.getId()));
            }
        }
        // Return the result
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the image still belongs to this instance, so a newer instance that has
        // already replaced the static reference keeps its own.
        if (selectAllBookImage != null && selectAllBookImage.getContext() == this) {
            selectAllBookImage = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so this activity's layout inflation goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
