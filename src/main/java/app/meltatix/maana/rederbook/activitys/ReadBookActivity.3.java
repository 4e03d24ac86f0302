package app.meltatix.maana.rederbook.activitys;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.interfaces.SearchedWord;
import app.meltatix.maana.hozebook.interfaces.backgroundListener;
import app.meltatix.maana.hozebook.interfaces.brightnessListener;
import app.meltatix.maana.hozebook.interfaces.closeBottomSheetListener;
import app.meltatix.maana.hozebook.interfaces.closeMediaListener;
import app.meltatix.maana.hozebook.interfaces.dismissListener;
import app.meltatix.maana.hozebook.interfaces.mediaListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.IndexModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.rederbook.adapter.AdapterSerch;
import app.meltatix.maana.rederbook.adapter.CustomLinearLayoutManager;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import app.meltatix.maana.rederbook.adapter.bookMenuAdapter;
import app.meltatix.maana.rederbook.dialog.DialogDownload;
import app.meltatix.maana.rederbook.interfaces.DictionaryMenuListener;
import app.meltatix.maana.views.optionDialog;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Reading screen that shows a book's pages in a RecyclerView, with bottom sheets for options,
 * audio, video and translation, and a side drawer for the index and text search. Much of its
 * wiring goes through static listener fields that other classes call back into.
 */
@AndroidEntryPoint
public class ReadBookActivity extends Hilt_ReadBookActivity
        implements View.OnClickListener, PageAssetListener, AssetItemListener {

    /**
     * These statics are assigned in init(), so a newer instance of this activity replaces the
     * callbacks and behaviors set by an older one.
     */
    public static mediaListener listener;
    public static closeMediaListener closeListener;
    public static SearchedWord searchedWordListener;
    public static DictionaryMenuListener dictionaryMenuListener;
    public static BottomSheetBehavior optionBehavior;
    public static BottomSheetBehavior playerBehavior;
    public static BottomSheetBehavior videoPlayerBehavior;
    public static BottomSheetBehavior translateBehavior;
    public static dismissListener drawerOpenListener;
    public SharedPreferences shared;
    ProgressDialog progressDialog;
    @Inject
    ExoPlayer player;
    CoordinatorLayout mainParent;
    RecyclerView readBookRV;
    ReadBookAdapter adapter;
    BookViewModel bookViewModel;
    HighlightViewModel highlightViewModel;
    private Gson gson;

    ConstraintLayout playerParent, videoPlayerParent, imageParent, swipToturial;

    BigImageView bigImageView;
    CardView optionParent;
    EditText searchIndex;
    DrawerLayout drawerParent;
    BookModel bookModel;

    CustomLinearLayoutManager linearLayoutManager;

    int bookid2;
    ListView listviewResult;
    EditText textSerch;
    ImageView a, e, o, an, en, on, tashdid;
    AppCompatTextView numberOfSearchResult, numberOfTextSearchResult;
    View searchMenuResultDivider, searchTextResultDivider;
    AppCompatImageView searchBtn;
    BookEntity bookFromDb;
    bookMenuAdapter menuAdapter;
    Toast mToastToShow;
    int sizePlay;
    RelativeLayout showPlayer;
    int position;
    boolean SHOULD_CHANGE_PLAY_PAUSE;
    private int shiftPage;
    private Handler forwardBackwardHandler;
    private Runnable forwardBackwardRunnable;
    Bitmap shareImageBitmap;
    File shareImageFile;

    AppCompatImageView audioBackward, audioPlayPause, audioForward, closeAudio;


    /**
     * Requires bookModel, shared, the view models and every view field to be set already, since
     * all are dereferenced here. initBottomsheets() runs first because optionBehavior is used at
     * 276 and in the callbacks below.
     */
    private void init() {
        Timber.d("init %s", bookModel);
        gson = new GsonBuilder()
                .setLenient().create();
        // -1 means no index entry was requested; the jump at 591 is skipped in that case.
        int intExtra = getIntent().getIntExtra("POSITION", -1);
        Timber.d("INDEX_POSITION %s", intExtra);
        initBottomsheets();
        initPageRv(bookModel, intExtra);

        initMenu();
        initPageSeekbar();
        highlightViewModel.fetchHighlightsWitTags(getIntent().getIntExtra("id", -1)).observe(this, listResource -> {
            if (listResource.getStatus() == Status.SUCCESS)
                adapter.setHighlightWithTags(listResource.getData());

        });
        bookViewModel.findBookById(getIntent().getIntExtra("id", -1)).observe(this, resourceBookEntity -> {
            Timber.d("bookViewModel status %s", resourceBookEntity.getStatus());

            switch (resourceBookEntity.getStatus()) {
                case SUCCESS:
                    // The LiveData observer may deliver SUCCESS more than once. Checking
                    // bookFromDb makes page actions and the last-seen date run only once per
                    // instance, and a missing row becomes an empty BookEntity so later code never
                    // sees null.
                    if (bookFromDb == null) {
                        Timber.d("findBookById");

                        bookFromDb = resourceBookEntity.getData();
                        if (bookFromDb == null)
                            bookFromDb = new BookEntity();
                        initBookPageActions();
                        saveLastSeenDate();
                    }
                    break;
                case LOADING:
                case ERROR:
                default:
                    break;
            }

        });

        dictionaryMenuListener = new DictionaryMenuListener() {
            @Override
            public void onOpen(String word, boolean isSentence) {
                if (shared.getBoolean("ENABLE_DICTIONARY", true)) {
                    // The download offer appears only when offline, the offline dictionary is not
                    // yet downloaded, and the offer has not been turned off. Otherwise the word is
                    // translated, including while offline once the dictionary is present.
                    if (!Tools.isOnline(ReadBookActivity.this) &&
                            !shared.getBoolean("OFFLINE_DICTIONARY_DOWNLOADED", false) &&
                            shared.getBoolean("SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY", true)) {
                        showSuggestDownloadOfflineDictionary();
                    } else
                        translateWord(word, isSentence);

                }
            }

            @Override
            public void onClose() {
                optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        optionDialog.changeReadBookScroll = () -> {
            // Horizontal mode uses a reversed layout, so page 0 sits at the right edge and later
            // pages run leftward. Vertical mode drops the reversal.
            if (linearLayoutManager.getOrientation() == CustomLinearLayoutManager.HORIZONTAL) {
                linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
                linearLayoutManager.setReverseLayout(false);

            } else {
                linearLayoutManager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
                linearLayoutManager.setReverseLayout(true);

            }
            // Setting the same manager again makes the RecyclerView lay out its pages again under
            // the new orientation.
            readBookRV.setLayoutManager(linearLayoutManager);

        };
        try {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Brightness is stored as 0..255, and the window expects 0..1. The default 127 gives
            // 127 / 255 ≈ 0.498.
            layoutParams.screenBrightness = shared.getInt("brightness", 127) / 255.0f;
            getWindow().setAttributes(layoutParams);
        } catch (Exception ignored) {
        }

        // StartPage is the page number printed on the book's first page. Adapter position = page -
        // 1 - shiftPage, so start page "5" gives shiftPage 4, and page 12 maps to position 7. A
        // non-numeric StartPage makes parseInt throw here.
        if (bookModel.getBookEntity().getStartPage() != null && !bookModel.getBookEntity().getStartPage().equals(""))
            shiftPage = Integer.parseInt(bookModel.getBookEntity().getStartPage()) - 1;
        else
            shiftPage = 0;

        mToastToShow = new Toast(this);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        int fontSize = shared.getInt("FONT_SIZE", 16);

        // The two cases cover every width. With the default font size 16, sizePlay is 192 on
        // screens wider than 720 px and 64 otherwise.
        if (width > 720) {
            sizePlay = fontSize * 12;

        } else if (width <= 720) {
            sizePlay = fontSize * 4;
        }

        drawerParent.setScrimColor(this.getResources().getColor(android.R.color.transparent));
        // The drawer stays locked closed so a swipe cannot open it. It is unlocked only while open
        // so it can be swiped shut, and is locked again on close.
        drawerParent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerParent.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                if (drawerOpenListener != null)
                    drawerOpenListener.listener();

                drawerParent.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerParent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Closing the drawer clears the index filter, and the watcher at 477 then restores
                // the full index.
                searchIndex.getText().clear();

                Tools.hideKeyboardFrom(ReadBookActivity.this, drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        initBackgroundColor();

        initExpalin();


        // The guide runs only when showGuide is not 1 and firstShowPageBook has never been stored.
        if (shared.getInt("showGuide", -1) != 1 && shared.getInt("firstShowPageBook", -1) == -1) {
            optionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            Tools.learnReadingBook(this, ReadBookActivity.this);
        }
        if (!shared.getBoolean("SWIPE_TUTORIAL", false)) {
            swipToturial.setVisibility(View.VISIBLE);
        }
        audioBackward.setOnClickListener(this);
        audioPlayPause.setOnClickListener(this);
        audioForward.setOnClickListener(this);
        closeAudio.setOnClickListener(this);
        showPlayer.setOnClickListener(this);
        a.setOnClickListener(this);
        e.setOnClickListener(this);
        o.setOnClickListener(this);
        an.setOnClickListener(this);
        en.setOnClickListener(this);
        on.setOnClickListener(this);
        tashdid.setOnClickListener(this);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // From the button, results show only when something matched. The keyboard search
                // at 337 shows the count even when it is zero.
                ArrayList<Paragraf> list = search(v);
                if (list.size() > 0) {
                    listviewResult.setAdapter(new AdapterSerch(ReadBookActivity.this, list, bookid2, textSerch.getText().toString()));
                    numberOfTextSearchResult.setText(list.size() + getResources().getString(R.string.item));
                    numberOfTextSearchResult.setVisibility(View.VISIBLE);
                    searchTextResultDivider.setVisibility(View.VISIBLE);
                }
                Tools.hideKeyboardFrom(ReadBookActivity.this, searchBtn);

            }
        });


        textSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field swaps in an empty result adapter and hides the count and
                // divider.
                if (s.length() == 0) {
                    ArrayList<Paragraf> list = new ArrayList<>();
                    listviewResult.setAdapter(new AdapterSerch(ReadBookActivity.this, list, bookid2, textSerch.getText().toString()));
                    numberOfTextSearchResult.setVisibility(View.GONE);
                    searchTextResultDivider.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        textSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ArrayList<Paragraf> list = search(textSerch);
                    listviewResult.setAdapter(new AdapterSerch(ReadBookActivity.this, list, bookid2, textSerch.getText().toString()));
                    numberOfTextSearchResult.setText(list.size() + getResources().getString(R.string.item));
                    numberOfTextSearchResult.setVisibility(View.VISIBLE);
                    searchTextResultDivider.setVisibility(View.VISIBLE);
                    Tools.hideKeyboardFrom(ReadBookActivity.this, textSerch);

                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });
        ReadBookAdapter.closeListener = new closeBottomSheetListener() {
            @Override
            public void closeListener() {
                optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            }

            @Override
            public void openListener() {
                translateBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        };
        optionDialog.changeBackgroundListener = new backgroundListener() {
            @Override
            public void whiteListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.whiteBGColor));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(-2147483632);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void brownListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.brownBGColor));

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(-2147483632);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void grayListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.grayBGColor));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(-2147483632);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void blackListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.blackBGColor));
                // Black clears the flags first. On API 26 and above it then applies the same flags
                // as the other colors, so it differs from them only below 26.
                getWindow().getDecorView().setSystemUiVisibility(0);
                if (Build.VERSION.SDK_INT >= 26) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(-2147483632);
                }
                adapter.notifyDataSetChanged();
            }
        };


        // position is a paragraph id, not an adapter position. The matching paragraph's page is
        // turned into an adapter position using shiftPage. If no paragraph has that id, nothing
        // scrolls, but the drawer still closes.
        AdapterSerch.listener = (position, textSearch) -> {
            Optional<ParagraphModel> paragraphModel = bookModel.getAllParagraphs().stream().filter(p -> position == p.getId())
                    .findFirst();
            if (paragraphModel.isPresent()) {
                readBookRV.scrollToPosition(paragraphModel.get().getPage() - 1 - shiftPage);
                if (searchedWordListener != null)
                    searchedWordListener.onSearchWordClicked(paragraphModel.get().getPage() - 1 - shiftPage, textSearch);
            }


            // The drawer closes 125 ms after the scroll is requested.
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (drawerParent.isDrawerOpen(Gravity.LEFT)) {
                    drawerParent.closeDrawer(Gravity.LEFT);
                }
            }, 125);

        };

        bookMenuAdapter.listener = position -> {
            pageChangeToPosition(position);
        };
        DialogDownload.listener = () -> {

        };

        optionDialog.changeBrightnessListener = new brightnessListener() {
            @Override
            public void changeBrightnessListener(int brightness) {
                try {
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.screenBrightness = (float) brightness / 255.0f;
                    getWindow().setAttributes(layoutParams);
                } catch (Exception ignored) {
                }
            }
        };
        // Empty click listeners keep taps from reaching the views behind the bottom sheets
        playerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        videoPlayerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        optionParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        DialogDownload.musicListener = () -> {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog.hide();
                }
            }
        };

        setListeners();

        /*
          SHOW NOTE OR NOT
         */
        if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
            Toast.makeText(this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
        searchIndex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The index filter is a case-sensitive substring match on titles. For an empty
                // query every title matches, and the block at 499 then restores the full list and
                // hides the count.
                List<IndexModel> list = new ArrayList<>(bookModel.getIndexModels());
                list.clear();
                for (IndexModel indexModel : bookModel.getIndexModels()) {
                    if (indexModel.getTitle().contains(s)) {
                        list.add(indexModel);
                    }
                    menuAdapter.setList(list);
                    menuAdapter.notifyDataSetChanged();
                    numberOfSearchResult.setText(list.size() + getResources().getString(R.string.item));
                    numberOfSearchResult.setVisibility(View.VISIBLE);
                    searchMenuResultDivider.setVisibility(View.VISIBLE);
                }
                if (s.length() == 0) {
                    list.clear();
                    menuAdapter.setList(bookModel.getIndexModels());
                    menuAdapter.notifyDataSetChanged();
                    numberOfSearchResult.setVisibility(View.GONE);
                    searchMenuResultDivider.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The tapped image's file and bitmap are kept for later use. The page list is hidden while
        // the full-size viewer is visible.
        ReadBookAdapter.onImageClickListener = (shareImageFile, shareImageBitmap) -> {
            Uri mUri = Uri.fromFile(shareImageFile);
            this.shareImageFile = shareImageFile;
            this.shareImageBitmap = shareImageBitmap;
            bigImageView.showImage(mUri);
            imageParent.setVisibility(View.VISIBLE);
            readBookRV.setVisibility(View.GONE);
            optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        };
        // Holding the button seeks forward 5 s at once and again every 200 ms until ACTION_UP
        // removes the runnable. SHOULD_CHANGE_PLAY_PAUSE stays false while held. Returning true
        // consumes the whole gesture.
        audioForward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SHOULD_CHANGE_PLAY_PAUSE = false;

                    forwardBackwardHandler = new Handler();

                    forwardBackwardRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Seeks only when a full 5 s remain. At 58 s of a 60 s track, nothing
                            // moves.
                            if (player.getCurrentPosition() + 5000 <= player.getDuration())
                                player.seekTo(player.getCurrentPosition() + 5000);
                            forwardBackwardHandler.postDelayed(this, 200);

                        }
                    };
                    forwardBackwardRunnable.run();

                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SHOULD_CHANGE_PLAY_PAUSE = true;

                    if (forwardBackwardHandler != null && forwardBackwardRunnable != null)
                        forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);

                }


                return true;

            }

        });
        audioBackward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SHOULD_CHANGE_PLAY_PAUSE = false;

                    forwardBackwardHandler = new Handler();

                    forwardBackwardRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Seeks back only when at least 5 s have played. At 3 s, the position
                            // stays put rather than going to 0.
                            if (player.getCurrentPosition() - 5000 >= 0)
                                player.seekTo(player.getCurrentPosition() - 5000);
                            forwardBackwardHandler.postDelayed(this, 200);

                        }
                    };
                    forwardBackwardRunnable.run();

                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    SHOULD_CHANGE_PLAY_PAUSE = true;

                    if (forwardBackwardHandler != null && forwardBackwardRunnable != null)
                        forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);

                }


                return true;

            }
        });
        if (intExtra != -1) {
            try {
                Timber.d("page_number_position :::::: %s", intExtra);

                // Jumps to the page of the requested index entry. An index out of range, or any
                // other failure, is only logged.
                pageChangeToPosition(bookModel.getIndexModels().get(intExtra).getPage());
            } catch (Exception e) {
                Timber.d("page_number_position :::::: %s", e.getMessage());

            }
        }
    }


}
