/*
 * Lists the user's highlights, either for every book or only for the book whose id arrives in the
 * "id" extra, and lets the user search them, filter them by book, color and tag, act on one
 * highlight, or delete several at once. Setup is split in two: onCreate builds the view models and
 * bottom sheets, then two delayed handler posts create the progress dialog and run init, which
 * finds views, starts loading, fills the filter previews and installs listeners on the adapter,
 * bottom sheets and reader. Much of the state is static and read by other classes, including
 * highlightList, FILTERED and the adapter's oldFilteredList, which every per-item action indexes
 * with clickedPosition. Filter choices are kept in bookIds, colorIds and tags. updateList sends
 * the first two to the view model and matches tags locally, and every result comes back through
 * LiveData observers tied to this activity.
 */
package app.meltatix.maana.hozebook.activitys;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.FilterPreviewAdapter;
import app.meltatix.maana.hozebook.adapter.HighlightAdapter;
import app.meltatix.maana.hozebook.interfaces.EnableMultiSelectListener;
import app.meltatix.maana.hozebook.interfaces.HighlightDeleteListener;
import app.meltatix.maana.hozebook.interfaces.HighlightOptionListener;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.hozebook.models.FilterModel;
import app.meltatix.maana.hozebook.models.TagModel;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.interfaces.RemoveFilterListener;
import app.meltatix.maana.util.DownloadManager;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.HighlightDeleteBottomSheet;
import app.meltatix.maana.views.HighlightOptionBottomSheet;
import app.meltatix.maana.views.MultiHighlightDeleteBottomSheet;

import com.google.gson.Gson;
import com.thin.downloadmanager.ThinDownloadManager;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt injects appUtil during super.onCreate, so the mac and token it supplies are ready before
 * init and every callback that sends highlight or Leitner changes.
 */
@AndroidEntryPoint
public class HighlightsActivity extends Hilt_HighlightsActivity implements View.OnClickListener {
    private static final String TAG = "HighlightsActivity";
    /**
     * Request code used when starting FilterHighlightActivity; onActivityResult reacts only to
     * results carrying this code.
     */
    public static final int ACTIVITY_RESULT_CODE = 1234;
    /**
     * When non-null, it is told enable(false) each time multi-select mode is closed from this
     * screen, after a multi-delete, from the delete button with nothing selected, or by Back.
     */
    public static EnableMultiSelectListener changeEnableListener;
    /**
     * The highlights currently shown. It is static, so every instance and any other class reading
     * it see the same list. fetchHighlights and updateList may replace the reference, while
     * filterListByBook and updateList also clear and refill the existing object in place.
     */
    public static List<HighlightWithTags> highlightList = new ArrayList<>();
    /**
     * True while a filter chosen on the filter screen is active. The reset button and
     * removeFilterListener clear it, and onResume reads it to choose between a plain refetch and
     * re-running updateList.
     */
    public static boolean FILTERED = false;
    /**
     * Assigned in init; removes one preview chip whose type string is "color", "tag" or "book" and
     * refreshes the list.
     */
    public static RemoveFilterListener removeFilterListener;
    /**
     * When non-null, it receives the page computed for a highlight's paragraph when the reader
     * asks through ReadBookActivity.getPositionListener.
     */
    public static changePositionListener changePosition;

    /**
     * The book this screen was opened for, or -1 when the "id" extra is absent, meaning highlights
     * of every book.
     */
    int bookId;

    Guideline guide;
    EditText book_search_edt;
    RecyclerView booksRecyclerView, colorsRecyclerView, tagsRecyclerView, highlightRecyclerView;
    RelativeLayout filterParent, resetFilter, mainToolbar, selectedToolbar, noHighlightParent;
    View.OnClickListener resetFilterClick;
    AppCompatImageView selectedAllImage, back, deleteImage;
    ConstraintLayout progressParent;
    TextView countSelectedText;
    LinearLayout selectAllParent;

    List<FilterModel> bookList = new ArrayList<>();
    List<FilterModel> colorList = new ArrayList<>();
    List<FilterModel> tagList = new ArrayList<>();

    /**
     * Backing lists of the three horizontal preview adapters. Book and color entries carry numeric
     * ids as strings, which Integer.valueOf parses. Tag entries built by tagUpdateData carry no id
     * at all.
     */
    List<FilterModel> bookPreviewList = new ArrayList<>();
    List<FilterModel> colorPreviewList = new ArrayList<>();
    List<FilterModel> tagPreviewList = new ArrayList<>();

    FilterPreviewAdapter booksPreviewAdapter, colorsPreviewAdapter, tagsPreviewAdapter;
    HighlightAdapter highlightAdapter;
    DatabaseManager db;

    HighlightViewModel highlightViewModel;
    LeitnerViewModel leitnerViewModel;
    ProgressDialog dialog;
    /**
     * Released in onDestroy before the activity is torn down.
     */
    ThinDownloadManager downloadManager = new ThinDownloadManager();
    int downloadId = 0;
    HighlightOptionBottomSheet highlightOptionBottomSheet;
    HighlightDeleteBottomSheet highlightDeleteBottomSheet;
    MultiHighlightDeleteBottomSheet multiHighlightDeleteBottomSheet;
    /**
     * Index into HighlightAdapter.oldFilteredList of the last tapped item. It stays -1 until the
     * first tap, and every option and delete callback reads it, so that list must not change
     * between the tap and the user's choice.
     */
    int clickedPosition = -1;

    /**
     * Per-kind filter flags. Reset and removeFilterListener clear them, and onActivityResult sets
     * the color and book flags from the filter screen.
     */
    boolean FILTERED_COLOR = false;
    boolean FILTERED_BOOK = false;
    boolean FILTERED_TAG = false;

    /**
     * Current filter selection passed to updateList. Book and color ids start as every preview id,
     * and whenever the color list becomes empty it is refilled with 1 to 5, so an empty color list
     * never reaches the view model. An empty tags list means no tag filter.
     */
    ArrayList<Integer> bookIds = new ArrayList<>();
    ArrayList<Integer> colorIds = new ArrayList<>();
    ArrayList<String> tags = new ArrayList<>();

    SharedPreferences shared;
    /**
     * Set in onPause so that onResume refreshes only when returning from another screen, not on
     * the first resume, which can happen before init has built the adapter.
     */
    boolean paused = false;
    /**
     * True while the main toolbar is shown. It stops the toolbar swap animation from running again
     * on every selection change.
     */
    boolean mainToolbarShow = true;
    /**
     * Mirrors the select-all checkbox. The select-all click toggles it, and the multi-select
     * listener recomputes it from the selection count.
     */
    boolean allSelected = false;

    @Inject
    AppUtil appUtil;

    /**
     * Only the view models, bottom sheets and database helper are created at once. After 50 ms the
     * ProgressDialog is built, and 100 ms later init runs, so every view field is null for roughly
     * the first 150 ms. Code that can run in that window, such as onResume, checks
     * highlightAdapter for null first.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlights2);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        highlightOptionBottomSheet = new HighlightOptionBottomSheet();
        highlightDeleteBottomSheet = new HighlightDeleteBottomSheet();
        multiHighlightDeleteBottomSheet = new MultiHighlightDeleteBottomSheet();
        db = new DatabaseManager(this);
        // A no-argument Handler created here binds to the main looper, so both delayed runnables
        // run on the UI thread where touching views is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog = new ProgressDialog(HighlightsActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                }, 100);
            }
        }, 50);


    }

    /**
     * The order of steps matters. The highlight adapter must exist before fetchHighlights, because
     * its observer calls setList. Each preview adapter must exist before its getData call, which
     * notifies it. fillFilterList must run last, after the previews it copies ids from have been
     * filled.
     */
    private void init() {

        shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // A missing "id" extra gives -1, which selects the all-books mode everywhere below.
        bookId = getIntent().getIntExtra("id", -1);
        /*Find views*/
        progressParent = findViewById(R.id.progressParent);
        mainToolbar = findViewById(R.id.mainToolbar);
        selectedToolbar = findViewById(R.id.selectedToolbar);
        back = findViewById(R.id.back);
        deleteImage = findViewById(R.id.deleteImage);
        selectedAllImage = findViewById(R.id.selectedAllImage);
        selectAllParent = findViewById(R.id.selectAllParent);
        countSelectedText = findViewById(R.id.countSelectedText);

        noHighlightParent = findViewById(R.id.noHighlightParent);
        highlightRecyclerView = findViewById(R.id.highlightRecyclerView);
        resetFilter = findViewById(R.id.resetFilterParent);
        guide = findViewById(R.id.guide);
        book_search_edt = findViewById(R.id.book_search_edt);

        /*Highlight Code*/
        noHighlightParent.setVisibility(View.VISIBLE);
        highlightRecyclerView.setVisibility(View.GONE);
        // The adapter starts on the static list object; later setList calls point it at whichever
        // list the latest result produced.
        highlightAdapter = new HighlightAdapter(this, highlightList);
        highlightRecyclerView.setAdapter(highlightAdapter);
        highlightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        highlightRecyclerView.setNestedScrollingEnabled(false);

        // A specific book is fetched only when an id was passed; otherwise every highlight is
        // loaded.
        fetchHighlights(bookId != -1, bookId);

        /*Filter ui code*/
        filterParent = findViewById(R.id.filterParent);
        booksRecyclerView = findViewById(R.id.booksRecyclerView);
        // The type string given to each preview adapter is the same one removeFilterListener
        // switches on, so both must spell it the same way.
        booksPreviewAdapter = new FilterPreviewAdapter(this, bookPreviewList, "book");
        booksRecyclerView.setAdapter(booksPreviewAdapter);
        booksRecyclerView.setNestedScrollingEnabled(false);
        // The horizontal layout is reversed, so the first preview sits at the right-hand end of
        // the row.
        booksRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // Previews are loaded and then hidden. bookUpdateData later shows the row only when
        // FILTERED_BOOK is set, and colorUpdateData and tagUpdateData do the same for their rows.
        bookGetData();
        booksRecyclerView.setVisibility(View.GONE);

        colorsRecyclerView = findViewById(R.id.colorsRecyclerView);
        colorsPreviewAdapter = new FilterPreviewAdapter(this, colorPreviewList, "color");
        colorsRecyclerView.setAdapter(colorsPreviewAdapter);
        colorsRecyclerView.setNestedScrollingEnabled(false);
        colorsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        colorGetData();
        colorsRecyclerView.setVisibility(View.GONE);

        tagsRecyclerView = findViewById(R.id.tagsRecyclerView);
        tagsPreviewAdapter = new FilterPreviewAdapter(this, tagPreviewList, "tag");
        tagsRecyclerView.setAdapter(tagsPreviewAdapter);
        tagsRecyclerView.setNestedScrollingEnabled(false);
        tagsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        tagGetData();
        tagsRecyclerView.setVisibility(View.GONE);


        // While search text is present, the filter and reset buttons get disabled backgrounds and
        // null click listeners, so the filter screen cannot open during a text search. Clearing
        // the text restores both buttons.
        book_search_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
                    resetFilter.setBackgroundResource(R.drawable.delete_bg);
                    filterParent.setOnClickListener(HighlightsActivity.this);
                    // The reset button gets back resetFilterClick, which init assigns further
                    // down. It is already set by the time any text change can fire.
                    resetFilter.setOnClickListener(resetFilterClick);
                } else {
                    filterParent.setBackgroundResource(R.drawable.disable_button_bg);
                    resetFilter.setBackgroundResource(R.drawable.disable_button_bg);
                    filterParent.setOnClickListener(null);
                    resetFilter.setOnClickListener(null);
                }
                // Each keystroke hands the text to the adapter's Filter, which narrows its
                // displayed list. Per the android.widget.Filter contract, that filtering runs off
                // the UI thread and its result is published later.
                highlightAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A tap on an item stores the position and asks the Leitner view model whether a card
        // already exists for that highlight's id. The options sheet opens only on SUCCESS, with
        // "add to Leitner" hidden when a card exists. LOADING and ERROR never open it.
        HighlightAdapter.listener = clickedPosition -> {
            HighlightsActivity.this.clickedPosition = clickedPosition;
            LiveData<Resource<Boolean>> result = leitnerViewModel.highlightLeitnerExists(String.valueOf(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightId()));
            result.observe(this, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> booleanResource) {
                    if (booleanResource.getStatus() == Status.SUCCESS) {
                        highlightOptionBottomSheet.setShowAddToLeitner(!booleanResource.getData());
                        highlightOptionBottomSheet.show(getSupportFragmentManager(), highlightOptionBottomSheet.getTag());
                        // The observer removes itself after the first success, so later emissions
                        // of the same LiveData cannot reopen the sheet.
                        result.removeObserver(this);
                    }

                }
            });
        };

        // Every option below acts on HighlightAdapter.oldFilteredList.get(clickedPosition), which
        // is the item shown at the tapped position.
        HighlightOptionBottomSheet.listener = new HighlightOptionListener() {
            @Override
            public void editHighlight() {
                // Tag titles are sent as one JSON array string produced by Gson. For example,
                // titles a and b become ["a","b"].
                ArrayList<String> tags = new ArrayList();
                for (HighlightTagEntity tagEntity : HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightTagEntityList()
                ) {
                    tags.add(tagEntity.getTitle());
                }
                Gson gson = new Gson();
                Intent intent = new Intent(HighlightsActivity.this, EditHighlightActivity.class);
                // These extra keys must match, character for character, the ones
                // EditHighlightActivity reads.
                intent.putExtra("highightColor", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightColor());
                intent.putExtra("highightId", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getId());
                intent.putExtra("highightText", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightText());
                intent.putExtra("highightNote", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote());
                intent.putExtra("highightTags", gson.toJson(tags));
                intent.putExtra("bookId", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                startActivity(intent);
                if (highlightOptionBottomSheet != null) {
                    highlightOptionBottomSheet.dismiss();
                }
            }

            @Override
            public void shareHighlight() {

                // With a note, the share text is the quoted highlight, a line with a fixed label
                // and the note, a blank line, then the book name, author, "category | level" and
                // two fixed footer lines. The note is trimmed for this check, so a note of only
                // spaces takes the no-note branch.
                String shareBody = "";
                if (!HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote().trim().equals("")) {
                    shareBody = "\"" + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightText() + "\"" + "\n"
                            + "یادداشت شما: " + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote() + "\n" + "\n"
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getName() + "\n"
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getAuthor() + "\n"
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getCategory() + " | "
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getLevel() + "\n"
                            + "@sampleshare" + "\n"
                            + "http://books.example" + " ";
                } else {
                    // Without a note, the three newlines leave the same gap where the note line
                    // would have been.
                    shareBody = "\"" + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightText() + "\"" + "\n" + "\n" + "\n"
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getName() + "\n"
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getAuthor() + "\n"
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getCategory() + " | "
                            + HighlightAdapter.oldFilteredList.get(clickedPosition).getBookEntity().getLevel() + "\n"
                            + "@sampleshare" + "\n"
                            + "http://books.example" + " ";
                }


                // Plain text goes out through ACTION_SEND inside a chooser, so the user picks the
                // receiving app every time.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
            }

            @Override
            public void goToBook() {
                // The book counts as downloaded when "<bookId>/<bookId>.zip" exists in the
                // download directory, for example "42/42.zip" for book 42. It is then opened in
                // the reader at the highlight's paragraph id, passed as "pageNumber". Otherwise a
                // download starts for a Book holding only that id.
                ManageStorage manageStorage = new ManageStorage(HighlightsActivity.this);
                if (manageStorage.hasInDownloadDirectory(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId() + "/" + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId() + ".zip")) {
                    // The dialog cannot be cancelled by the user; onResume dismisses it when this
                    // screen comes back.
                    dialog.setMessage(getResources().getString(R.string.progress_message));
                    dialog.show();
                    dialog.setCancelable(false);
                    Intent intent = new Intent(HighlightsActivity.this, ReadBookActivity.class);
                    intent.putExtra("id", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                    intent.putExtra("pageNumber", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightParagraphId());
                    // When this screen was opened for one book, FLAG_ACTIVITY_CLEAR_TOP makes an
                    // existing ReadBookActivity in the task take the intent, and the activities
                    // above it are closed, instead of a second reader being stacked.
                    if (HighlightsActivity.this.getIntent().getIntExtra("id", -1) != -1) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }

                } else {
                    Book book = new Book();
                    book.setId(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                    DownloadManager.downloadBook(HighlightsActivity.this, book);
                }
                if (highlightOptionBottomSheet != null) {
                    highlightOptionBottomSheet.dismiss();
                }
            }

            // The options sheet is swapped for the delete confirmation sheet, which is shown under
            // the options sheet's tag.
            @Override
            public void deleteHighlight() {
                if (highlightOptionBottomSheet != null) {
                    highlightOptionBottomSheet.dismiss();
                    highlightDeleteBottomSheet.show(getSupportFragmentManager(), highlightOptionBottomSheet.getTag());
                }

            }

            @Override
            public void addToLeitner() {
                LeitnerEntity leitner = new LeitnerEntity();
                if (TextUtils.isEmpty(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote())) {
                    Toast.makeText(
                            HighlightsActivity.this,
                            getResources().getString(R.string.add_empty_note_leitner_toast),
                            Toast.LENGTH_LONG).show();
                } else {
                    // Locale.US keeps the digits of the timestamp ASCII whatever the device
                    // locale. Created and updated dates get the same string.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String date = sdf.format(new Date());
                    leitner.setCreatedDate(date);
                    leitner.setUpdatedDate(date);
                    leitner.setQuestion(String.valueOf(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightId()));
                    leitner.setAnswer(String.valueOf(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightId()));
                    leitner.setBookId(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                    leitner.setType(LeitnerType.HIGHLIGHT.ordinal() + 1);
                    // The success toast appears as soon as the request is handed to the view
                    // model, without waiting for its result.
                    leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitner);
                    Toast.makeText(
                            HighlightsActivity.this,
                            getResources().getString(R.string.add_highlight_to_leitner_toast),
                            Toast.LENGTH_LONG).show();
                }
                if (highlightOptionBottomSheet != null) {
                    highlightOptionBottomSheet.dismiss();
                }
            }
        };

        // Confirming a single delete marks the entity deleted and passes it, with the device mac
        // and token, to the view model. The item is not removed from highlightList here.
        HighlightDeleteBottomSheet.listener = new HighlightDeleteListener() {
            @Override
            public void cancelDelete() {
                if (highlightDeleteBottomSheet != null) {
                    highlightDeleteBottomSheet.dismiss();
                }
            }

            @Override
            public void deleteHighlight() {
                HighlightWithTags highlightWithTags = HighlightAdapter.oldFilteredList.get(clickedPosition);
                highlightWithTags.getHighlightEntity().setDeleted(true);
                highlightViewModel.deleteHighlight(appUtil.getMac(), appUtil.getToken(), highlightWithTags);
                highlightDeleteBottomSheet.dismiss();
            }
        };

        // A multi-delete sends every selected item of oldFilteredList to the view model, then
        // leaves selection mode the same way the delete button and Back do: black status bar,
        // enabled filter and reset backgrounds, and a toolbar swap.
        MultiHighlightDeleteBottomSheet.listener = new HighlightDeleteListener() {
            @Override
            public void cancelDelete() {
                if (multiHighlightDeleteBottomSheet != null) {
                    multiHighlightDeleteBottomSheet.dismiss();
                }
            }

            @Override
            public void deleteHighlight() {

                for (HighlightWithTags h : HighlightAdapter.oldFilteredList) {
                    if (h.isSelected()) {
                        h.getHighlightEntity().setDeleted(true);
                        highlightViewModel.deleteHighlight(appUtil.getMac(), appUtil.getToken(), h);
                    }
                }

                // Window.setStatusBarColor exists only from API 21, hence the version check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    Window window = HighlightsActivity.this.getWindow();
                    window.setStatusBarColor(HighlightsActivity.this.getResources().getColor(R.color.black));
                }
                mainToolbarShow = true;
                filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
                resetFilter.setBackgroundResource(R.drawable.delete_bg);
                Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
                selectedToolbar.startAnimation(out);
                // The listener is attached right after startAnimation. That is still in time,
                // because a view animation only starts on the next draw pass.
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The selection toolbar is hidden only when its fade ends, so the fade
                        // stays visible.
                        selectedToolbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                Animation in = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_in_250);
                mainToolbar.startAnimation(in);
                // The main toolbar is made visible at once, and the fade-in animates its
                // appearance.
                mainToolbar.setVisibility(View.VISIBLE);

                if (changeEnableListener != null) {
                    changeEnableListener.enable(false);
                }

                if (multiHighlightDeleteBottomSheet != null) {
                    multiHighlightDeleteBottomSheet.dismiss();
                }
            }
        };

        // In single-book mode, highlightList is trimmed to that book right away. Because the fetch
        // started above is asynchronous, the trimming applies to whatever the list holds at this
        // moment.
        if (bookId != -1) {
            filterListByBook();
            int position = -1;
            for (FilterModel filterModel : bookList) {
                // Integer.parseInt throws NumberFormatException if a book filter id is not
                // numeric.
                if (Integer.parseInt(filterModel.getId()) == bookId) {
                    position = bookList.indexOf(filterModel);
                    bookList.get(bookList.indexOf(filterModel)).setSelected(true);
                } else {
                    bookList.get(bookList.indexOf(filterModel)).setSelected(false);
                }
            }

            // position stays -1 when no entry of bookList matches bookId. The adapter is then
            // pointed back at highlightList and the empty view follows its size.
            if (position == -1) {
                highlightAdapter.setList(HighlightsActivity.highlightList);
                if(highlightList.size() == 0) {
                    noHighlightParent.setVisibility(View.VISIBLE);
                    highlightRecyclerView.setVisibility(View.GONE);
                } else {
                    noHighlightParent.setVisibility(View.GONE);
                    highlightRecyclerView.setVisibility(View.VISIBLE);
                }
                highlightAdapter.notifyDataSetChanged();
            }
        }

        // The reader passes back an item position. The page is found from that item's book id and
        // paragraph id through the database helper, and the result is forwarded only if
        // changePosition is set.
        ReadBookActivity.getPositionListener = position -> {
            if (changePosition != null) {
                changePosition.positionListener(db.getPageByParagraph(HighlightAdapter.oldFilteredList.get(position).getHighlightEntity().getBookId(), HighlightAdapter.oldFilteredList.get(position).getHighlightEntity().getHighlightParagraphId()));
            }
        };

        // The field and the click listener are assigned in one expression, so the search watcher
        // can re-attach this same listener later. Reset is ignored during multi-select. Otherwise
        // it clears the flags, tags and all three previews, then refetches the unfiltered list.
        resetFilter.setOnClickListener(resetFilterClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedToolbar.getVisibility() != View.VISIBLE) {
                    FILTERED = false;
                    FILTERED_BOOK = false;
                    FILTERED_COLOR = false;
                    FILTERED_TAG = false;
                    tags.clear();
                    bookPreviewList.clear();
                    tagPreviewList.clear();
                    colorPreviewList.clear();
                    booksPreviewAdapter.notifyDataSetChanged();
                    colorsPreviewAdapter.notifyDataSetChanged();
                    tagsPreviewAdapter.notifyDataSetChanged();
                    fetchHighlights(bookId != -1, bookId);

                    // The fade-out start re-applies single-book trimming and hides the button. Its
                    // end collapses the guideline.
                    Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
                    resetFilter.startAnimation(out);
                    out.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if (bookId != -1) {
                                filterListByBook();
                                int position = -1;
                                for (FilterModel filterModel : bookList) {
                                    if (Integer.valueOf(filterModel.getId()) == bookId) {
                                        position = bookList.indexOf(filterModel);
                                        bookList.get(bookList.indexOf(filterModel)).setSelected(true);
                                    } else {
                                        bookList.get(bookList.indexOf(filterModel)).setSelected(false);
                                    }
                                }

                                if (position == -1) {
                                    highlightAdapter.setList(HighlightsActivity.highlightList);
                                    if(highlightList.size() == 0) {
                                        noHighlightParent.setVisibility(View.VISIBLE);
                                        highlightRecyclerView.setVisibility(View.GONE);
                                    } else {
                                        noHighlightParent.setVisibility(View.GONE);
                                        highlightRecyclerView.setVisibility(View.VISIBLE);
                                    }
                                    highlightAdapter.notifyDataSetChanged();
                                }
                            }
                            resetFilter.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            resetFilter.setVisibility(View.GONE);
                            // The guideline slides from 0.5, the position onResume uses while the
                            // reset button is shown, to 0, the hidden position, over 250 ms.
                            // Halfway through, it sits at 0.25.
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 0.0f);
                            valueAnimator.setDuration(250);
                            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation1) {
                                    float value = (float) animation1.getAnimatedValue();

                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                                    params.guidePercent = value;
                                    guide.setLayoutParams(params);
                                }
                            });

                            valueAnimator.start();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            }
        });

        // Entering multi-select, the toolbars are swapped once, guarded by mainToolbarShow. On
        // every call the selected items are recounted, and the count text, select-all checkbox and
        // delete icon are updated. For example, 3 of 5 selected shows "3", an empty checkbox and
        // the delete icon. With 0 selected, a close icon appears, and tapping it leaves the mode.
        HighlightAdapter.enableListener = new EnableMultiSelectListener() {
            @Override
            public void enable(Boolean enable) {
                if (enable) {
                    if (mainToolbarShow) {
                        mainToolbarShow = false;
                        // The filter and reset buttons only get disabled backgrounds here. Their
                        // clicks are blocked by the selectedToolbar visibility checks in onClick
                        // and in the reset listener.
                        filterParent.setBackgroundResource(R.drawable.disable_button_bg);
                        resetFilter.setBackgroundResource(R.drawable.disable_button_bg);
                        Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
                        mainToolbar.startAnimation(out);
                        out.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mainToolbar.setVisibility(View.GONE);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                    Window window = HighlightsActivity.this.getWindow();
                                    // The status bar turns gold only after the main toolbar has
                                    // faded out.
                                    window.setStatusBarColor(HighlightsActivity.this.getResources().getColor(R.color.gold));
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        Animation in = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_in_250);
                        selectedToolbar.startAnimation(in);
                        selectedToolbar.setVisibility(View.VISIBLE);
                    }

                    int count = 0;
                    for (int i = 0; i < HighlightAdapter.oldFilteredList.size(); i++) {
                        if (HighlightAdapter.oldFilteredList.get(i).isSelected()) {
                            count++;
                        }
                    }
                    countSelectedText.setText(count + "");

                    Animation countSlideIn = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.slide_in_top_fade_in_250ms);
                    countSelectedText.startAnimation(countSlideIn);

                    // An empty list also counts as all selected, because 0 selected equals size 0.
                    if (count == HighlightAdapter.oldFilteredList.size()) {
                        allSelected = true;
                        selectedAllImage.setImageResource(R.drawable.checkbox_selected);
                    } else {
                        allSelected = false;
                        selectedAllImage.setImageResource(R.drawable.checkbox_unselected);
                    }

                    if (count == 0) {
                        deleteImage.setImageResource(R.drawable.ic_close_black_24dp);
                    } else {
                        deleteImage.setImageResource(R.drawable.ic_delete_black_24dp);
                    }
                } else {
                    // Leaving multi-select reverses the swap, but only if the selection toolbar is
                    // actually showing.
                    if (!mainToolbarShow) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            Window window = HighlightsActivity.this.getWindow();
                            window.setStatusBarColor(HighlightsActivity.this.getResources().getColor(R.color.black));
                        }
                        mainToolbarShow = true;
                        filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
                        resetFilter.setBackgroundResource(R.drawable.delete_bg);
                        Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
                        selectedToolbar.startAnimation(out);
                        out.setAnimationListener(new Animation.AnimationListener() {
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

                        Animation in = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_in_250);
                        mainToolbar.startAnimation(in);
                        mainToolbar.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // Removing a color chip drops that id, and when none remain, all five ids return and the
        // color filter flag clears. Removing a tag chip drops its text. Removing a book chip drops
        // its id, and when none remain, the ids of every book with highlights are reloaded before
        // the list is refreshed.
        removeFilterListener = new RemoveFilterListener() {
            @Override
            public void onRemoveFilter(FilterModel filterModel, String type) {
                switch (type) {
                    case "color":
                        // The cast makes remove(Object) drop the value. For example, id "3"
                        // removes the element equal to 3, not the element at index 3.
                        colorIds.remove((Integer) Integer.valueOf(filterModel.getId()));
                        if (colorIds.isEmpty()) {
                            FILTERED_COLOR = false;
                            colorIds.add(1);
                            colorIds.add(2);
                            colorIds.add(3);
                            colorIds.add(4);
                            colorIds.add(5);
                        }
                        updateList(bookIds, colorIds, tags);
                        break;
                    case "tag":
                        tags.remove(filterModel.getText());
                        if (tags.isEmpty()) {
                            FILTERED_TAG = false;
                        }
                        updateList(bookIds, colorIds, tags);
                        break;
                    case "book":
                        bookIds.remove((Integer) Integer.valueOf(filterModel.getId()));
                        if (bookIds.isEmpty()) {
                            FILTERED_BOOK = false;
                            // The reload is asynchronous. Its observer refills bookIds, rebuilds
                            // the book previews and re-runs updateList only when SUCCESS arrives.
                            highlightViewModel.fetchHighlightsWitTagsGroupByBook().observe(HighlightsActivity.this, highlightWithTagsResource -> {
                                if (!(highlightWithTagsResource.getStatus() == Status.LOADING)) {
                                    if (highlightWithTagsResource.getStatus() == Status.SUCCESS) {
                                        for (HighlightWithTags highlightWithTags : highlightWithTagsResource.getData()) {
                                            if (highlightWithTags.getBookEntity() != null) {
                                                bookIds.add(highlightWithTags.getBookEntity().getBookId());
                                            }
                                        }
                                        bookUpdateData(bookIds);
                                        updateList(bookIds, colorIds, tags);
                                        progressParent.setVisibility(View.GONE);
                                    }
                                }
                            });
                        } else {
                            updateList(bookIds, colorIds, tags);
                        }
                        break;
                }

                // When no book, color or tag filter remains, FILTERED clears and the reset button
                // collapses with the same fade and guideline animation used by the reset click.
                if (!FILTERED_BOOK && !FILTERED_COLOR && !FILTERED_TAG) {
                    FILTERED = false;
                    Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
                    resetFilter.startAnimation(out);
                    out.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            resetFilter.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            resetFilter.setVisibility(View.GONE);
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 0.0f);
                            valueAnimator.setDuration(250);
                            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation1) {
                                    float value = (float) animation1.getAnimatedValue();

                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                                    params.guidePercent = value;
                                    guide.setLayoutParams(params);
                                }
                            });

                            valueAnimator.start();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            }
        };

        fillFilterList();
        setListeners();

    }

    /**
     * The reset button is not wired here; it gets resetFilterClick inside init.
     */
    private void setListeners() {
        back.setOnClickListener(this);
        filterParent.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        selectAllParent.setOnClickListener(this);
    }

    /**
     * Seeds the filter selection from the previews. Colors start as all five ids in display order
     * 4, 3, 1, 2, 5. Books start as every highlighted book, or only bookId in single-book mode.
     * Tags are not seeded, so an empty tags list means no tag filter.
     */
    private void fillFilterList() {
        for (FilterModel f : bookPreviewList) {
            bookIds.add(Integer.valueOf(f.getId()));
        }
        for (FilterModel f : colorPreviewList) {
            colorIds.add(Integer.valueOf(f.getId()));
        }
    }

    /**
     * The copy, clear and re-add steps keep the same list object, so the static field and the
     * adapter still share it. For example, with bookId 7, only highlights whose book id is 7
     * remain.
     */
    private void filterListByBook() {
        List<HighlightWithTags> tempList = new ArrayList<>();
        tempList.addAll(highlightList);
        highlightList.clear();

        for (HighlightWithTags highlightWithTags : tempList) {
            if (highlightWithTags.getHighlightEntity().getBookId() == bookId) {
                highlightList.add(highlightWithTags);
            }
        }

        highlightAdapter.setList(highlightList);
        if(highlightList.size() == 0) {
            noHighlightParent.setVisibility(View.VISIBLE);
            highlightRecyclerView.setVisibility(View.GONE);
        } else {
            noHighlightParent.setVisibility(View.GONE);
            highlightRecyclerView.setVisibility(View.VISIBLE);
        }
        highlightAdapter.notifyDataSetChanged();
    }

    /**
     * Books with highlights come from the local database. In single-book mode they are replaced by
     * one entry holding bookId and the matching book's text. If no stored book matches, the
     * entry's text stays unset.
     */
    private void bookGetData() {
        bookPreviewList.clear();
        bookPreviewList.addAll(db.getHighlightedBooks());
        if (bookId != -1) {
            FilterModel book = new FilterModel();
            book.setId(String.valueOf(bookId));

            for (int i = 0; i < bookPreviewList.size(); i++) {
                if (Integer.valueOf(bookPreviewList.get(i).getId()) == bookId) {
                    book.setText(bookPreviewList.get(i).getText());
                }
            }

            bookPreviewList.clear();
            bookPreviewList.add(book);
        }


        booksPreviewAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the five fixed color previews, mapping blue to 4, green to 3, orange to 1, red to 2
     * and gold to 5. Their order here is their display order.
     */
    private void colorGetData() {
        colorPreviewList.clear();
        List<FilterModel> colors = new ArrayList<>();

        FilterModel color1 = new FilterModel();
        color1.setText(getResources().getString(R.string.blue));
        color1.setId("4");
        colors.add(color1);

        FilterModel color2 = new FilterModel();
        color2.setText(getResources().getString(R.string.green));
        color2.setId("3");
        colors.add(color2);

        FilterModel color3 = new FilterModel();
        color3.setText(getResources().getString(R.string.orange));
        color3.setId("1");
        colors.add(color3);

        FilterModel color4 = new FilterModel();
        color4.setText(getResources().getString(R.string.red));
        color4.setId("2");
        colors.add(color4);

        FilterModel color5 = new FilterModel();
        color5.setText(getResources().getString(R.string.gold));
        color5.setId("5");
        colors.add(color5);

        colorPreviewList.addAll(colors);
        colorsPreviewAdapter.notifyDataSetChanged();
    }

    /**
     * Tags are deduplicated by text, keeping the first id seen for each text. For example, stored
     * tags a(1), b(2) and a(3) give the previews a/1 and b/2. Each new tag is compared against
     * every preview already added.
     */
    private void tagGetData() {
        tagPreviewList.clear();
        List<TagModel> tempList = db.getAllTags();

        FilterModel model = new FilterModel();
        boolean add;
        for (TagModel m : tempList) {
            add = true;
            for (FilterModel m2 : tagPreviewList) {
                if (m2.getText().equals(m.getTag())) {
                    add = false;
                    break;
                }
            }
            if (add) {
                model = new FilterModel();
                model.setText(m.getTag());
                model.setSelected(false);
                model.setId(String.valueOf(m.getId()));
                tagPreviewList.add(model);
            }
        }
        tagsPreviewAdapter.notifyDataSetChanged();

    }

    /**
     * The book row is shown only while FILTERED_BOOK is set. A preview is built for every grouped
     * result that has a book entity, and the previews whose ids appear in list are kept, in fetch
     * order. For example, list [5, 9] with fetched books 9, 5, 2 gives previews 9 then 5.
     */
    private void bookUpdateData(List<Integer> list) {

        if (FILTERED_BOOK == false) {
            booksRecyclerView.setVisibility(View.GONE);
        } else {
            booksRecyclerView.setVisibility(View.VISIBLE);
        }
        List<FilterModel> modelList = new ArrayList<>();

        // list is read when the data arrives, not when this method is called, so ids added to the
        // same list after the call are still matched.
        highlightViewModel.fetchHighlightsWitTagsGroupByBook().observe(this, highlightWithTagsResource -> {
            if (!(highlightWithTagsResource.getStatus() == Status.LOADING)) {
                if (highlightWithTagsResource.getStatus() == Status.SUCCESS) {
                    progressParent.setVisibility(View.GONE);
                    for (HighlightWithTags h : highlightWithTagsResource.getData()) {
                        if (h.getBookEntity() != null) {
                            FilterModel filterModel = new FilterModel();
                            filterModel.setCover(h.getBookEntity().getCover());
                            filterModel.setId(String.valueOf(h.getBookEntity().getBookId()));
                            filterModel.setText(h.getBookEntity().getName());
                            modelList.add(filterModel);
                        }
                    }

                    bookPreviewList.clear();
                    for (int i = 0; i < modelList.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (modelList.get(i).getId().equals(String.valueOf(list.get(j)))) {
                                bookPreviewList.add(modelList.get(i));
                            }
                        }
                    }
                    booksPreviewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The five colors are rebuilt and those whose ids appear in list are kept, in the fixed color
     * order. For example, list [2, 4] gives blue then red.
     */
    private void colorUpdateData(List<Integer> list) {
        if (FILTERED_COLOR == false) {
            colorsRecyclerView.setVisibility(View.GONE);
        } else {
            colorsRecyclerView.setVisibility(View.VISIBLE);
        }
        List<FilterModel> colors = new ArrayList<>();
        colorPreviewList.clear();
        FilterModel color1 = new FilterModel();
        color1.setText(getResources().getString(R.string.blue));
        color1.setId("4");
        colors.add(color1);

        FilterModel color2 = new FilterModel();
        color2.setText(getResources().getString(R.string.green));
        color2.setId("3");
        colors.add(color2);

        FilterModel color3 = new FilterModel();
        color3.setText(getResources().getString(R.string.orange));
        color3.setId("1");
        colors.add(color3);

        FilterModel color4 = new FilterModel();
        color4.setText(getResources().getString(R.string.red));
        color4.setId("2");
        colors.add(color4);

        FilterModel color5 = new FilterModel();
        color5.setText(getResources().getString(R.string.gold));
        color5.setId("5");
        colors.add(color5);

        for (int i = 0; i < colors.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (colors.get(i).getId().equals(String.valueOf(list.get(j)))) {
                    colorPreviewList.add(colors.get(i));
                }
            }
        }

        colorsPreviewAdapter.notifyDataSetChanged();
    }

    /**
     * The tag row's visibility follows FILTERED. Previews get text only, with no id, so onClick
     * leaves them out of tagIds and sends them only through the tags list.
     */
    private void tagUpdateData(List<String> list) {
        if (FILTERED == false) {
            tagsRecyclerView.setVisibility(View.GONE);
        } else {
            tagsRecyclerView.setVisibility(View.VISIBLE);
        }
        List<FilterModel> tagsTemp = new ArrayList<>();
        tagPreviewList.clear();

        for (String s : list) {
            FilterModel model = new FilterModel();
            model.setText(s);
            tagPreviewList.add(model);
        }

        tagsPreviewAdapter.notifyDataSetChanged();
    }

    /**
     * LOADING shows the progress view and hides the empty view. SUCCESS hides progress, replaces
     * highlightList with the result, hands it to the adapter, and hides the filter button when the
     * list is empty. ERROR only hides progress. The observer stays registered for the activity's
     * lifetime, so each new emission repeats these steps.
     */
    private void fetchHighlights(boolean fromBook, int bookId) {
        if (fromBook) {
            highlightViewModel.fetchHighlightsWitTags(bookId).observe(this, resource -> {
                switch (resource.getStatus()) {
                    case LOADING:
                        progressParent.setVisibility(View.VISIBLE);
                        noHighlightParent.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        progressParent.setVisibility(View.GONE);
                        // The static field now points at the result list itself, and later
                        // in-place edits of highlightList change that list.
                        highlightList = resource.getData();
                        highlightAdapter.setList(highlightList);
                        noHighlightParent.setVisibility(highlightList.isEmpty() ?
                                View.VISIBLE : View.GONE);
                        filterParent.setVisibility(
                                !highlightList.isEmpty() ?
                                        View.VISIBLE : View.GONE
                        );
                        highlightRecyclerView.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        progressParent.setVisibility(View.GONE);
                        break;
                }
            });
        } else {
            highlightViewModel.fetchHighlightsWitTags().observe(this, resource -> {
                switch (resource.getStatus()) {
                    case LOADING:
                        progressParent.setVisibility(View.VISIBLE);
                        noHighlightParent.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        progressParent.setVisibility(View.GONE);
                        highlightList = resource.getData();
                        highlightAdapter.setList(highlightList);
                        noHighlightParent.setVisibility(highlightList.isEmpty() ?
                                View.VISIBLE : View.GONE);
                        filterParent.setVisibility(
                                !highlightList.isEmpty() ?
                                        View.VISIBLE : View.GONE
                        );
                        highlightRecyclerView.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        progressParent.setVisibility(View.GONE);
                        break;
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        // The download manager is released before super.onDestroy runs.
        downloadManager.release();
        super.onDestroy();
    }

    /**
     * On return from another screen, any progress dialog opened by goToBook is dismissed. With no
     * filter flag set, the reset button hides, the guideline goes to 0 and the list is refetched.
     * Otherwise the button shows, the guideline goes to 0.5 and updateList re-runs. The current
     * search text is then applied again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (paused && highlightAdapter != null) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.hide();
                }
            }
            if (!FILTERED && !FILTERED_BOOK && !FILTERED_COLOR) {
                resetFilter.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                params.guidePercent = 0f;
                guide.setLayoutParams(params);
                fetchHighlights(bookId != -1, bookId);
            } else {
                resetFilter.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guide.getLayoutParams();
                params.guidePercent = 0.5f;
                guide.setLayoutParams(params);
                updateList(bookIds, colorIds, tags);
            }


            highlightAdapter.getFilter().filter(book_search_edt.getText().toString());
        }
        // This runs on every resume, including the first one, so leftover tags mark the tag filter
        // as active.
        if (!tags.isEmpty()) {
            FILTERED_TAG = true;
        }
    }

    /**
     * Books and colors are filtered by the view model, and tags are matched here. A highlight is
     * kept if any of its tag titles equals a selected tag. The outer loop goes per tag, but a
     * highlight tagged with several selected tags is added only once. With no tags, every result
     * is kept.
     */
    private void updateList(ArrayList<Integer> bookIds, ArrayList<Integer> colorIds, ArrayList<String> tags) {

        // Logs the sizes of the three filter lists before the request.
        Timber.d("updateList %d *** %d *** %d ***", bookIds.size(), colorIds.size(), tags.size());
        // Each call registers a new observer on the LiveData returned by the view model, tied to
        // this activity's lifecycle.
        highlightViewModel.filterHighlightsWithTags(bookIds, colorIds).observe(HighlightsActivity.this, resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    progressParent.setVisibility(View.GONE);
                    // The list object currently held by highlightList is cleared in place before
                    // being refilled.
                    highlightList.clear();
                    if (!tags.isEmpty()) {
                        for (String s : tags) {
                            for (HighlightWithTags highlightWithTags : resource.getData()) {
                                // Tags are matched on the titles held by the highlight entity, not
                                // on the tag entity list that the edit option sends.
                                for (HighlightTagModel model : highlightWithTags.getHighlightEntity().getTags()) {
                                    if (model.getHighlightTagTitle().equals(s) && !highlightList.contains(highlightWithTags)) {
                                        highlightList.add(highlightWithTags);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // With no tags, the field now points at the view model's result list
                        // itself.
                        highlightList = resource.getData();
                    }
                    highlightAdapter.setList(highlightList);
                    noHighlightParent.setVisibility(highlightList.isEmpty() ?
                            View.VISIBLE : View.GONE);
                    // The filter button stays hidden while a filter leaves no highlights.
                    filterParent.setVisibility(
                            !highlightList.isEmpty() ?
                                    View.VISIBLE : View.GONE
                    );

                    Timber.d("filterHighlightsWithTags Success %d", highlightList.size());
                    break;
                case ERROR:
                    // On ERROR only a log line is written, and the progress view is left as it
                    // was.
                    Timber.d("filterHighlightsWithTags error %s", resource.getMsg());
                    break;
            }
        });

    }

    /**
     * The base context is wrapped with ViewPumpContextWrapper, so inflation in this activity goes
     * through ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Handles only an OK result for this screen's request code. Filter state is rebuilt from the
     * extras "filter", "filter_color", "filter_book", "colorIds", "tags" and "bookIds". An empty
     * color list becomes all five ids.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ACTIVITY_RESULT_CODE) {
            if (resultCode == RESULT_OK) {

                bookIds.clear();
                colorIds.clear();
                tags.clear();

                FILTERED = data.getBooleanExtra("filter", false);

                FILTERED_COLOR = data.getBooleanExtra("filter_color", false);

                FILTERED_BOOK = data.getBooleanExtra("filter_book", false);

                if (data.getIntegerArrayListExtra("colorIds").isEmpty()) {
                    colorIds.add(1);
                    colorIds.add(2);
                    colorIds.add(3);
                    colorIds.add(4);
                    colorIds.add(5);
                    colorUpdateData(colorIds);
                } else {
                    colorIds.addAll(data.getIntegerArrayListExtra("colorIds"));
                }


                colorUpdateData(colorIds);

                // bookIds is still empty at this point. Because bookUpdateData reads the list only
                // when its data arrives, the ids added below are still matched.
                bookUpdateData(bookIds);
                tagUpdateData(data.getStringArrayListExtra("tags"));
                tags.addAll(data.getStringArrayListExtra("tags"));

                // In single-book mode, only that id is used, and no updateList call is made here.
                // The onResume that follows the result re-runs updateList when FILTERED,
                // FILTERED_BOOK or FILTERED_COLOR is set.
                if (bookId != -1) {
                    bookIds.add(Integer.valueOf(bookId));
                } else {
                    // An empty returned book list means all books. Their ids are loaded from the
                    // grouped query, and the book previews and the list are refreshed once SUCCESS
                    // arrives.
                    if (data.getIntegerArrayListExtra("bookIds").isEmpty()) {
                        Timber.d("bookIds is Empty");
                        List<FilterModel> modelList = new ArrayList<>();

                        highlightViewModel.fetchHighlightsWitTagsGroupByBook().observe(this, highlightWithTagsResource -> {
                            if (highlightWithTagsResource.getStatus() == Status.LOADING) {
                                progressParent.setVisibility(View.VISIBLE);
                            } else if (highlightWithTagsResource.getStatus() == Status.SUCCESS) {
                                progressParent.setVisibility(View.GONE);
                                for (HighlightWithTags h : highlightWithTagsResource.getData()) {
                                    if (h.getBookEntity() != null) {
                                        FilterModel filterModel = new FilterModel();
                                        filterModel.setCover(h.getBookEntity().getCover());
                                        filterModel.setId(String.valueOf(h.getBookEntity().getBookId()));
                                        filterModel.setText(h.getBookEntity().getName());
                                        modelList.add(filterModel);
                                    }
                                }
                                for (int i = 0; i < modelList.size(); i++) {
                                    bookIds.add(Integer.valueOf(modelList.get(i).getId()));
                                }

                                bookUpdateData(bookIds);
                                updateList(bookIds, colorIds, tags);
                            }
                        });
                    } else {
                        bookIds.addAll(data.getIntegerArrayListExtra("bookIds"));
                        updateList(bookIds, colorIds, tags);
                    }
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back finishes the activity. The filter button opens FilterHighlightActivity with the current
     * previews as the preselection, unless multi-select is active. The delete button and the
     * select-all row work on HighlightAdapter.oldFilteredList.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();
        } else if (v == filterParent) {
            if (selectedToolbar.getVisibility() != View.VISIBLE) {
                Intent intent = new Intent(this, FilterHighlightActivity.class);
                // showAllBook is false in single-book mode.
                if (bookId == -1) {
                    intent.putExtra("showAllBook", true);
                } else {
                    intent.putExtra("showAllBook", false);
                }
                // These locals shadow the fields of the same names and are built only from the
                // previews.
                ArrayList<Integer> bookIds = new ArrayList<>();
                ArrayList<Integer> tagIds = new ArrayList<>();
                ArrayList<Integer> colorIds = new ArrayList<>();
                ArrayList<String> tags = new ArrayList<>();
                for (int i = 0; i < bookPreviewList.size(); i++) {
                    bookIds.add(Integer.valueOf(bookPreviewList.get(i).getId()));
                }
                for (int i = 0; i < colorPreviewList.size(); i++) {
                    colorIds.add(Integer.valueOf(colorPreviewList.get(i).getId()));
                }
                for (int i = 0; i < tagPreviewList.size(); i++) {
                    // Tag previews built by tagUpdateData have no id, so only previews from
                    // tagGetData add to tagIds. Every preview's text still goes into tags.
                    if (tagPreviewList.get(i).getId() != null) {
                        tagIds.add(Integer.valueOf(tagPreviewList.get(i).getId()));
                    }
                }
                for (int i = 0; i < tagPreviewList.size(); i++) {
                    tags.add(tagPreviewList.get(i).getText());
                }
                intent.putIntegerArrayListExtra("bookIds", bookIds);
                intent.putIntegerArrayListExtra("colorIds", colorIds);
                intent.putIntegerArrayListExtra("tagIds", tagIds);
                intent.putStringArrayListExtra("tags", tags);
                intent.putExtra("filter", FILTERED);
                intent.putExtra("filter_color", FILTERED_COLOR);
                intent.putExtra("filter_book", FILTERED_BOOK);
                startActivityForResult(intent, ACTIVITY_RESULT_CODE);
            }

        } else if (v == deleteImage) {
            int count = 0;
            for (int i = 0; i < HighlightAdapter.oldFilteredList.size(); i++) {
                if (HighlightAdapter.oldFilteredList.get(i).isSelected()) {
                    count++;
                }
            }
            // With at least one item selected, the multi-delete sheet asks for confirmation. With
            // none selected, the button acts as a close that leaves selection mode and clears
            // every selected flag.
            if (count > 0) {
                if (multiHighlightDeleteBottomSheet != null) {
                    multiHighlightDeleteBottomSheet.show(getSupportFragmentManager(), multiHighlightDeleteBottomSheet.getTag());
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    Window window = HighlightsActivity.this.getWindow();
                    window.setStatusBarColor(HighlightsActivity.this.getResources().getColor(R.color.black));
                }
                mainToolbarShow = true;
                filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
                resetFilter.setBackgroundResource(R.drawable.delete_bg);
                Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
                selectedToolbar.startAnimation(out);
                out.setAnimationListener(new Animation.AnimationListener() {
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

                Animation in = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_in_250);
                mainToolbar.startAnimation(in);
                mainToolbar.setVisibility(View.VISIBLE);

                if (changeEnableListener != null) {
                    changeEnableListener.enable(false);
                }

                for (int i = 0; i < HighlightAdapter.oldFilteredList.size(); i++) {
                    if (HighlightAdapter.oldFilteredList.get(i).isSelected()) {
                        HighlightAdapter.oldFilteredList.get(i).setSelected(false);
                    }
                }

                highlightAdapter.notifyDataSetChanged();
            }
        } else if (v == selectAllParent) {
            // Select-all toggles every item of oldFilteredList. The count shows 0 when clearing,
            // or the list size when selecting, for example 12 for a list of 12.
            if (allSelected) {
                allSelected = false;
                selectedAllImage.setImageResource(R.drawable.checkbox_unselected);
                for (int i = 0; i < HighlightAdapter.oldFilteredList.size(); i++) {
                    HighlightAdapter.oldFilteredList.get(i).setSelected(false);
                }
                countSelectedText.setText("0");

                Animation countSlideIn = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.slide_in_top_fade_in_250ms);
                countSelectedText.startAnimation(countSlideIn);
                deleteImage.setImageResource(R.drawable.ic_close_black_24dp);
            } else {
                allSelected = true;
                selectedAllImage.setImageResource(R.drawable.checkbox_selected);
                for (int i = 0; i < HighlightAdapter.oldFilteredList.size(); i++) {
                    HighlightAdapter.oldFilteredList.get(i).setSelected(true);
                }
                countSelectedText.setText(HighlightAdapter.oldFilteredList.size() + "");

                Animation countSlideIn = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.slide_in_top_fade_in_250ms);
                countSelectedText.startAnimation(countSlideIn);
                deleteImage.setImageResource(R.drawable.ic_delete_black_24dp);
            }

            highlightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // While multi-select is showing, Back leaves that mode instead of closing the screen.
        // Selection flags are cleared on the items of highlightList.
        if (selectedToolbar.getVisibility() == View.VISIBLE) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = HighlightsActivity.this.getWindow();
                window.setStatusBarColor(HighlightsActivity.this.getResources().getColor(R.color.black));
            }
            mainToolbarShow = true;
            filterParent.setBackgroundResource(R.drawable.rounded_green_no_stroke);
            resetFilter.setBackgroundResource(R.drawable.delete_bg);
            Animation out = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_out_250ms);
            selectedToolbar.startAnimation(out);
            out.setAnimationListener(new Animation.AnimationListener() {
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

            Animation in = AnimationUtils.loadAnimation(HighlightsActivity.this, R.anim.fade_in_250);
            mainToolbar.startAnimation(in);
            mainToolbar.setVisibility(View.VISIBLE);

            if (changeEnableListener != null) {
                changeEnableListener.enable(false);
            }

            for (int i = 0; i < highlightList.size(); i++) {
                if (highlightList.get(i).isSelected()) {
                    highlightList.get(i).setSelected(false);
                }
            }

            highlightAdapter.notifyDataSetChanged();

        } else {
            finish();
        }
    }


}
