package app.meltatix.maana.rederbook.activitys;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.interfaces.BookMenuListener;
import app.meltatix.maana.hozebook.interfaces.GetPositionListener;
import app.meltatix.maana.hozebook.interfaces.ScrollTopListener;
import app.meltatix.maana.hozebook.interfaces.SearchedWord;
import app.meltatix.maana.hozebook.interfaces.closeMediaListener;
import app.meltatix.maana.hozebook.interfaces.dismissListener;
import app.meltatix.maana.hozebook.interfaces.mediaListener;
import app.meltatix.maana.hozebook.interfaces.onCreateListener;
import app.meltatix.maana.hozebook.interfaces.openAudioListener;
import app.meltatix.maana.hozebook.interfaces.playPauseListener;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.models.responses.GoogleTranslateResponse;
import app.meltatix.maana.newmadras.base.PlayBackSpeed;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.PageModel;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionBottomSheet;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.voice.VoiceViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.rederbook.TextViewWithSelectionListener;
import app.meltatix.maana.rederbook.adapter.CustomLinearLayoutManager;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import app.meltatix.maana.rederbook.adapter.bookMenuAdapter;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.interfaces.DictionaryMenuListener;
import app.meltatix.maana.rederbook.interfaces.HighlightMenuCloseListener;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.rederbook.models.bookMenuObject;
import app.meltatix.maana.rederbook.tools.StyleCallback;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.archiveDialog;
import app.meltatix.maana.views.optionDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import timber.log.Timber;

@AndroidEntryPoint
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {

    // Retrofit endpoint for the online translation service
    private interface GoogleApi {
        /**
         * Retrofit sends the two dataType arguments as two separate "dt" query parameters with the
         * same key.
         */
        @GET("translate_a/single")
        Call<GoogleTranslateResponse> getGoogleTranslate(@Query("client") String client, @Query("sl") String sourceLanguage,
                @Query("tl") String targetLanguage, @Query("dt") String dataType1, @Query("dt") String dataType2,
                @Query("dj") String dj, @Query("q") String query);
    }

    public static final String Broadcast_PLAY_NEW_AUDIO = "app.meltatix.maana.rederbook.activitys.PlayNewAudio";
    private static final int REQUEST_CODE = 12345;
    private static final String TAG = "ReadBookActivity";
    ImageView wordBookmark, suggestTranslate;
    /**
     * Static fields like this one belong to the class, not the activity instance. They are shared
     * by all instances and keep their values after an instance is destroyed, until they are
     * reassigned.
     */
    public static List<Integer> downloadedSoundIndices = new ArrayList<>();
    public static boolean showTranslate = false;
    public static boolean globalShouldTranslate = true;
    public static boolean shouldShowOptionBottomSheet = true;
    public static BottomSheetBehavior videoPlayerBehavior;
    public static BottomSheetBehavior playerBehavior;
    public static BottomSheetBehavior translateBehavior;
    public static BottomSheetBehavior suggestDownloadDictionaryBehavior;
    public static BottomSheetBehavior optionBehavior;
    private CardView translateBottomSheet;
    private CardView suggestDownloadDictionaryBottomSheet;
    public static ExoPlayer player2;
    @Inject
    ExoPlayer player;
    public static mediaListener listener;
    public static openAudioListener audioListener;
    public static closeMediaListener closeListener;
    public static closeMediaListener closeListener1;
    public static closeMediaListener closeListenerOreo1;
    public static closeMediaListener closeListenerOreo;
    public static closeMediaListener closeMediaListener;
    public static dismissListener drawerOpenListener;
    public static SearchedWord searchedWordListener;
    public static onCreateListener listener1;
    public static onCreateListener listener2;
    public static onCreateListener listener3;
    public static onCreateListener listener4;
    public static playPauseListener pListener;
    public static playPauseListener pListenerOreo;
    public static DictionaryMenuListener dictionaryMenuListener;
    public static BookMenuListener bookMenuListener;
    public static GetPositionListener getPositionListener;
    public static ScrollTopListener scrollTopListener;
    public static HighlightMenuCloseListener highlightMenuCloseListener;
    /**
     * 1.0f is normal playback speed. It is static, so a speed chosen in one instance carries over
     * to the next one.
     */
    static float playBackSpeedValue = 1.0f;
    @Inject
    AppUtil appUtil;
    @Inject
    ManageStorage manageStorage;
    LeitnerViewModel leitnerViewModel;
    public SharedPreferences shared;
    BookViewModel bookViewModel;
    BookModel bookModel;
    Book obj2;
    TextView changeLanguageText;
    LinearLayout changeLanguageParent;
    ImageView on, e, a, o;
    CardView highlightMenu;
    Intent serviceIntent;
    RelativeLayout minimise, close;
    ImageView onlineTranslate;
    ImageView an;
    ImageView addToLeitner;
    TextView showTranslateBtn;
    TextView dicSettingBtn;
    ImageView en;
    RelativeLayout goToBookPage;
    RecyclerView menuRV;
    TextView addToLitner;
    private TextView bookName;
    TextView bookPageNumber;
    List<Paragraf> allParagraf;
    com.google.android.material.navigation.NavigationView searchNavigation;
    com.google.android.material.navigation.NavigationView menuNavigation;
    ListView listviewResult;
    EditText textSerch;
    private int shiftPage;
    ProgressDialog progressDialog;
    boolean serviceBound;
    Boolean ON_RESUME = false;
    int bookid2;
    int p2;
    DatabaseManager db;
    private boolean mIsPlaying;
    VoiceViewModel voiceViewModel;
    boolean SHOULD_CHANGE_PLAY_PAUSE = true;
    Boolean isVideoPlaying = false;
    private Handler musicHandler;
    private Runnable musicRunnable;
    private Handler forwardBackwardHandler;
    private Runnable forwardBackwardRunnable;
    WordViewModel wordViewModel;
    HighlightViewModel highlightViewModel;
    CoordinatorLayout mainParent;
    /**
     * Horizontal layout with reverseLayout set to true, so the first item sits at the right edge
     * and later items extend leftward.
     */
    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
    ReadBookAdapter adapter;
    SnapHelper snapHelper;
    CardView optionParent;
    TextView elapsedTime;
    TextView saveWord;
    TextView totalTime;
    RelativeLayout showPlayer;
    ConstraintLayout videoPlayerParent, videoFullScreenParent;
    RelativeLayout showDescription;
    SeekBar playerSeekBar, pageSeekBar;
    MediaPlayer mediaPlayer;
    ExoPlayer exoPlayer;
    private TextView pageNumberTextView;
    ConstraintLayout playerParent;
    RecyclerView readBookRV;
    DrawerLayout drawerParent;
    AppCompatImageView shareNote, closeAudio, remove, archive, copy, back, setting, bookMenu, audioOption, share, audioPlayPause, audioForward, audioBackward, greenStork, redStork, yellowStork, blueStork, searchBtn, searchIcon;
    ImageView tashdid;
    ConstraintLayout swipToturial;
    ConstraintLayout explainParent;
    ConstraintLayout green, red, blue, yellow;
    private ProgressBar musicPlayerProgress;
    ProgressBar videoProgress, fullScreenVideoProgress;
    TextViewWithSelectionListener explainText;
    TextView explainPositionText;
    AudioOptionBottomSheet audioPlayerBottomSheet;
    NestedScrollView explainScroll;
    AppCompatTextView audioTitle, audioSubTitle, numberOfSearchResult, numberOfTextSearchResult;
    private TextView videoTitle;
    StyleCallback styleCallback;
    Guideline guideline;
    optionDialog optionAlert;
    archiveDialog archiveAlert;
    ConstraintLayout imageParent;
    Bitmap shareImageBitmap;
    File shareImageFile;
    BigImageView bigImageView;
    TextView sourceWord, targetWord;
    TextView offlineDictionaryTag;
    private NotificationManager notificationManager;
    private TextView pageTitle;
    GestureDetector gestureDetector;
    ProgressDialog startActivityDialog;
    int sizePlay = -1;
    int goToPage = 0;
    bookMenuAdapter menuAdapter;
    SpannableStringBuilder ssb = null;
    CheckBox doNotShowAgain;
    int paragrafIdScroolTo2;
    private Boolean SET_PLAY_ICON = false;
    Boolean SET_PLAY = false;
    Boolean START_ACTIVITY = false;
    Boolean SET_SEEK_BAR_CHANGE = true;
    Boolean SET_PLAYER_FAB = false;
    Boolean SET_PLAYER_FAB_WITH_BOOK_ID = false;
    Boolean SET_FAB_SHOW = false;
    Boolean SET_ON_TOUCH = false;

    Intent intent = new Intent();
    int paragraphID = 0;
    private Player.Listener playerEventListenr;

    private boolean scrolledToLastSeenPage = false;
    int pastTimeDuration, allTimeDuration;
    Disposable mediaIntervalDisposable;
    private static String curresntSessionClassName;
    boolean startService = false;
    LottieAnimationView animation_view;
    long eventStartTime = 0;
    Boolean isFullScreen = false;
    private static SessionModel currentSessionModel;
    BookEntity bookFromDb;
    PlayerView videoPlayer;
    PlayerView fullScreenVideoPlayer;
    Toast mToastToShow;
    Attach object;
    Attach tempObject;
    Attach dlObject;
    private boolean newPlayerInstance = false;
    private boolean musicHandlerIsActive = false;

    EditText searchIndex;
    View searchMenuResultDivider;
    View searchTextResultDivider;
    AsyncTask<?, ?, ?> runningTask;
    private Gson gson;

    static PlayBackSpeed playBackSpeed = PlayBackSpeed.NORMAL;
    static Boolean isRepeat = false;
    public static Boolean ON_TEXT = true;

    GoogleApi api;
    private boolean textSelected = false;
    private String selectedText = "";
    private int highlightStart = 0;
    private int highlightEnd = 0;
    private String highlightNote = "";
    private int selectedParagraphId = 0;
    private boolean highlightMenuIsActive = false;
    private static int highlightColor = 0;
    public static boolean editHighlightMenuIsActive = false;
    private int idForUpdateHighlight = 0;
    String link = "";
    int mediaFileLengthInMilliseconds = 0;
    List<bookMenuObject> menuList = new ArrayList<>();
    /**
     * The anonymous TypeToken keeps the generic List<Paragraf> type at runtime so Gson can build
     * the element objects. A raw List.class would lose the element type to erasure.
     */
    private final Type REVIEW_TYPE = new TypeToken<List<Paragraf>>() {}.getType();
    int nowPosition = -1;
    boolean holdMusicSeekBar = false;
    private HighlightWithTags currentHighlight;
    public static ArrayList<String> highlightTags = new ArrayList<>();

    int explainPosition = -1;
    int explainBookId = 0;
    int explainParagraphId = 0;
    int position = 0;
    boolean isPlaying = false;
    List<ClassModel> classModels = new ArrayList<>();

    private boolean isSample = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the @Inject fields (player, appUtil, manageStorage) during super.onCreate.
        // They are only usable after this call.
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Keeps the display from turning off while this window is visible, for example during long
        // reading or playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_read_book);
        Timber.d("ReadBookActivity:::");
        findViews();
        initVideoPlayer();
        // isSample has to be read here, before the observer below delivers data, because
        // checkBookStartPage checks it.
        isSample = getIntent().getBooleanExtra("SAMPLE_BOOK", false);
        db = new DatabaseManager(this);

        // ViewModels obtained through this activity are scoped to it and survive configuration
        // changes such as rotation.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        voiceViewModel = new ViewModelProvider(this).get(VoiceViewModel.class);

        // A missing "id" extra is passed on as -1. Only SUCCESS emissions are handled, and every
        // other status is ignored. Every SUCCESS emission runs the page trimming and init() again
        // on the data it delivers.
        bookViewModel.getBookData(getIntent().getIntExtra("id", -1)).observe(this, resource -> {
            Timber.d("bookGetData %s", resource.getStatus());
            switch (resource.getStatus()){
                case SUCCESS:
                    // checkBookStartPage must run before init() so that bookModel already holds
                    // the trimmed page list.
                    checkBookStartPage(resource.getData());
                    init();
                    break;
                    default:
                        break;
            }

        });

        // These listeners are static, so they may be unset. Each one is notified every time any
        // instance of this activity is created.
        if (listener1 != null) listener1.createListener();
        if (listener2 != null) listener2.createListener();
        if (listener3 != null) listener3.createListener();
        if (listener4 != null) listener4.createListener();

        initGoogleTranslate();
    }

    private void initVideoPlayer() {
        // This player is built per activity instance and is separate from the injected player. As
        // with any ExoPlayer, it holds resources until release() is called.
        exoPlayer = new ExoPlayer.Builder(this)
                .build();
    }

    private void checkBookStartPage(BookModel m){
        // The assignment to shiftPage sits inside the condition, so it only runs when the start
        // page is non-null and non-empty. Otherwise shiftPage keeps whatever value it had before.
        // Integer.parseInt throws NumberFormatException for any non-numeric start page, and that
        // exception escapes from the LiveData observer.
        if (m.getBookEntity().getStartPage() != null && !m.getBookEntity().getStartPage().equals("") && (shiftPage = Integer.parseInt(m.getBookEntity().getStartPage())) > 0) {
            // This drops the first shiftPage - 1 pages so that the stored start page becomes index
            // 0. For example, a start page of "5" clears indices 0 to 3, and the old index 4
            // becomes the first page. A start page of "1" clears nothing. A start page larger than
            // pages.size() + 1 throws IndexOutOfBoundsException. clear() on the subList view
            // removes the pages from the backing list itself.
            m.getPages().subList(0, shiftPage - 1).clear();
        }
        // Sample books keep at most the first two pages, and the trimming happens after the
        // start-page shift. For example, 10 pages with start page "3" become 8 pages, and then
        // only 2 remain. The list set back is a subList view backed by the original list, not a
        // copy.
        if(isSample){
            List<PageModel> list = m.getPages();
            // With two or fewer pages, the subList covers the whole list, so nothing is removed.
            if(list.size() <= 2)
                m.setPages(list.subList(0, list.size()));
            else
                m.setPages(list.subList(0, 2));
        }
        Timber.d("checkBookPages %s", m.getPages().size());
        bookModel = m;
    }



}
