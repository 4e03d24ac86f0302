/*
 * Shows one book as a paged RecyclerView and hosts every reading tool around it: an explanation
 * panel with highlights and notes, dictionary lookup of selected text, search and index drawers,
 * and audio and video playback in bottom sheets. The book comes from BookViewModel.
 * checkBookStartPage trims its pages, then init wires the views, sheets and listeners, and the
 * book's first database record sets the starting page and later last-seen saves. Adapters, dialogs
 * and other screens reach this activity through public static listeners and sheet behaviors, which
 * each new instance replaces. Audio runs on an injected ExoPlayer mirrored by AudioPlayerService,
 * and video runs on a separate ExoPlayer.
 */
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

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.SoundsActivity;
import app.meltatix.maana.hozebook.activitys.SuggestTranslate;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.hozebook.interfaces.ExplainListener;
import app.meltatix.maana.hozebook.interfaces.archiveListener;
import app.meltatix.maana.hozebook.interfaces.backgroundListener;
import app.meltatix.maana.hozebook.interfaces.brightnessListener;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.hozebook.interfaces.closeBottomSheetListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.models.Word;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.listener.AudioOptionListener;
import app.meltatix.maana.newmadras.model.main.classes.PageAssetsModel;
import app.meltatix.maana.newmadras.model.reading.IndexModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioOptionDeleteConfirmBottomSheet;
import app.meltatix.maana.newmadras.ui.main.intro.IntroActivity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.rederbook.adapter.AdapterSerch;
import app.meltatix.maana.rederbook.dialog.DialogDownload;
import app.meltatix.maana.rederbook.models.archiveObject;
import app.meltatix.maana.rederbook.tools.EnhancedMovementMethod;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jetbrains.annotations.NotNull;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@AndroidEntryPoint
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {

    // Retrofit endpoint for the online translation service
    private interface GoogleApi {
        /**
         * Sends client, sl, tl, dt twice, dj and q as query parameters. Retrofit repeats a key
         * once for each annotated argument, so the "t" and "bd" that googleTranslate passes both
         * reach the server under dt. Gson turns the JSON body into GoogleTranslateResponse, and
         * this activity reads only the first sentence's original and translated text from it.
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
    public static List<Integer> downloadedSoundIndices = new ArrayList<>();
    /**
     * Read by the page-tap handler set in initBookPageActions. While it is false, a tap shows the
     * option sheet when neither audio nor translation is up, and hides it otherwise. Once it is
     * true, a tap first closes whichever sheet is open. The handler sets it true at its own end,
     * and localTranslate and googleTranslate set it too, so only the very first tap takes the
     * simpler branch.
     */
    public static boolean showTranslate = false;
    /**
     * Cleared when a selection contains whitespace. Set for single words and by the show-translate
     * button. googleTranslate ignores any response that arrives while it is false, so a phrase
     * gets no automatic translation; the user has to press the button on the preview sheet.
     */
    public static boolean globalShouldTranslate = true;
    /**
     * Cleared for 500 ms after a text deselection hides the translate sheet, then restored by a
     * delayed runnable. The page-tap handler checks it before collapsing the option sheet and sets
     * it back to true right after. A tap that lands inside that window is therefore skipped once,
     * and the next tap works normally.
     */
    public static boolean shouldShowOptionBottomSheet = true;
    /**
     * Static, so any code that holds the class can change a sheet's state. All five stay null
     * until initBottomsheets runs from init, which itself waits for the book to load. Each new
     * instance of the activity replaces them with its own sheets.
     */
    public static BottomSheetBehavior videoPlayerBehavior;
    public static BottomSheetBehavior playerBehavior;
    public static BottomSheetBehavior translateBehavior;
    public static BottomSheetBehavior suggestDownloadDictionaryBehavior;
    public static BottomSheetBehavior optionBehavior;
    private CardView translateBottomSheet;
    private CardView suggestDownloadDictionaryBottomSheet;
    /**
     * Assigned the injected player just before AudioPlayerService is started, giving static access
     * to the same player this activity controls.
     */
    public static ExoPlayer player2;
    /**
     * Audio player supplied by Hilt. onDestroy only removes this activity's listener from it and
     * does not release it, unlike exoPlayer.
     */
    @Inject
    ExoPlayer player;
    public static mediaListener listener;
    public static openAudioListener audioListener;
    public static closeMediaListener closeListener;
    public static closeMediaListener closeListener1;
    public static closeMediaListener closeListenerOreo1;
    public static closeMediaListener closeListenerOreo;
    public static closeMediaListener closeMediaListener;
    /**
     * Called when either drawer finishes opening, after the option sheet has been hidden.
     */
    public static dismissListener drawerOpenListener;
    /**
     * Given the adapter position of the page and the query text when a search result is picked,
     * right after the pages are asked to scroll there.
     */
    public static SearchedWord searchedWordListener;
    /**
     * Each of the four, when set, gets one createListener call at the end of onCreate, before the
     * book data has loaded.
     */
    public static onCreateListener listener1;
    public static onCreateListener listener2;
    public static onCreateListener listener3;
    public static onCreateListener listener4;
    public static playPauseListener pListener;
    public static playPauseListener pListenerOreo;
    /**
     * Set in init. Both text-selection handlers of the explain panel call onOpen with the
     * normalized selection and a flag that says whether it contains whitespace.
     */
    public static DictionaryMenuListener dictionaryMenuListener;
    /**
     * When the book-menu button is pressed, this listener is given the index position whose page
     * equals the last seen page, before the right drawer opens.
     */
    public static BookMenuListener bookMenuListener;
    public static GetPositionListener getPositionListener;
    /**
     * Called after each page change made here: an index jump, a release of the page seek bar, a
     * settled scroll, and the explain panel's go-to-page button.
     */
    public static ScrollTopListener scrollTopListener;
    /**
     * Invoked by onBackPressed while ReadBookAdapter.highlightMenuIsActive is true, ahead of the
     * explain-panel and image-viewer checks.
     */
    public static HighlightMenuCloseListener highlightMenuCloseListener;
    static float playBackSpeedValue = 1.0f;
    @Inject
    AppUtil appUtil;
    @Inject
    ManageStorage manageStorage;
    LeitnerViewModel leitnerViewModel;
    /**
     * Private preference file, opened first in findViews because nearly every init step reads it.
     * Keys used here include brightness, FONT_SIZE, BACKGROUND_COLOR, TRANSLATE_DEFAULT and
     * ONLINE_DICTIONARY, plus one-shot flags such as SWIPE_TUTORIAL and
     * SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY.
     */
    public SharedPreferences shared;
    BookViewModel bookViewModel;
    /**
     * Set by checkBookStartPage after its pages are trimmed. A RecyclerView position is an index
     * into this trimmed page list, not a printed page number.
     */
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
    /**
     * After init, this is the number of leading pages removed from the model, so book page =
     * adapter position + shiftPage + 1. Example: start page "5" makes checkBookStartPage remove
     * pages 1–4 through subList(0, 4). init then sets shiftPage to 4, and position 0 shows page 5.
     * Before init runs, it briefly holds the start page itself.
     */
    private int shiftPage;
    ProgressDialog progressDialog;
    boolean serviceBound;
    Boolean ON_RESUME = false;
    int bookid2;
    int p2;
    DatabaseManager db;
    private boolean mIsPlaying;
    VoiceViewModel voiceViewModel;
    /**
     * False while the forward or backward button is held. setPlayerInfoAndProgress and
     * onIsPlayingChanged leave the play icon, the animation and the ticker alone while it is
     * false.
     */
    boolean SHOULD_CHANGE_PLAY_PAUSE = true;
    Boolean isVideoPlaying = false;
    private Handler musicHandler;
    private Runnable musicRunnable;
    /**
     * Recreated on every press of a seek button. The matching runnable reposts itself on this
     * handler, and ACTION_UP removes it from the same handler.
     */
    private Handler forwardBackwardHandler;
    private Runnable forwardBackwardRunnable;
    WordViewModel wordViewModel;
    HighlightViewModel highlightViewModel;
    CoordinatorLayout mainParent;
    /**
     * Starts horizontal with reverseLayout, so pages are laid out in reverse order across the
     * screen. optionDialog.changeReadBookScroll switches it between that layout and vertical
     * non-reversed. The snap helper and the scroll listener use this same instance.
     */
    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
    ReadBookAdapter adapter;
    /**
     * PagerSnapHelper attached in initPageRv. The scroll listener asks it for the snapped view to
     * learn which page is current.
     */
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
    /**
     * Derived in init from screen width and font size; the calculation is traced there.
     */
    int sizePlay = -1;
    int goToPage = 0;
    bookMenuAdapter menuAdapter;
    /**
     * Spannable copy of the current explanation text, created in showExplain. updateColor and
     * attachHighlights add and strip spans on it, then hand it back to explainText, so it must
     * exist before either of them runs. onResume's call to updateColor sits inside a try block.
     */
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

    /**
     * Filled by a tapped highlight span with the extras for EditHighlightActivity. The copy button
     * starts it while editHighlightMenuIsActive is true.
     */
    Intent intent = new Intent();
    /**
     * Paragraph shown in the explain panel. The copy button sends it as the paragraph id when it
     * opens a new note.
     */
    int paragraphID = 0;
    /**
     * The one listener this activity keeps on the injected player. setPlayerInfoAndProgress
     * removes the old object before adding a new one, and onDestroy removes the last one.
     */
    private Player.Listener playerEventListenr;

    private boolean scrolledToLastSeenPage = false;
    int pastTimeDuration, allTimeDuration;
    /**
     * Handle of the one-second seek-bar ticker. A new ticker starts only when this is null or
     * disposed, so at most one runs. Pausing, STATE_IDLE, preparePlayer and onDestroy dispose it.
     */
    Disposable mediaIntervalDisposable;
    /**
     * Static, together with currentSessionModel, so the values set by onClickAsset remain visible
     * to later instances of the activity. The class name feeds downloadVoice, and the model feeds
     * resumePlayer.
     */
    private static String curresntSessionClassName;
    boolean startService = false;
    LottieAnimationView animation_view;
    long eventStartTime = 0;
    Boolean isFullScreen = false;
    private static SessionModel currentSessionModel;
    /**
     * Null until findBookById first returns SUCCESS, and filled only that once. A null record is
     * replaced by an empty BookEntity. The last-seen page, stored as an adapter position, and the
     * last-seen date are written back through it.
     */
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

    /**
     * Static, so the options sheet reopens with the last choices. preparePlayer resets both to
     * NORMAL and no repeat for each new track.
     */
    static PlayBackSpeed playBackSpeed = PlayBackSpeed.NORMAL;
    static Boolean isRepeat = false;
    /**
     * Gates the posted checks that decide textSelected in both selection handlers. While it is
     * false, textSelected keeps its previous value.
     */
    public static Boolean ON_TEXT = true;

    GoogleApi api;
    /**
     * True only when the current selection is neither blank nor "##". onTextUnselected hides the
     * highlight menu only while it is false, and then clears it.
     */
    private boolean textSelected = false;
    private String selectedText = "";
    /**
     * Selection range captured by a colour button just before addNewHighlight stores it.
     */
    private int highlightStart = 0;
    private int highlightEnd = 0;
    /**
     * Note sent with a new highlight and included in shared text. A short tap on the explanation
     * text clears it to "".
     */
    private String highlightNote = "";
    private int selectedParagraphId = 0;
    private boolean highlightMenuIsActive = false;
    /**
     * Last colour code chosen: yellow 1, red 2, green 3, blue 4. Code 5 is what the note button
     * sends to EditHighlightActivity, and attachHighlights tints all five codes.
     */
    private static int highlightColor = 0;
    /**
     * Set by tapping an existing highlight span. While it is set, the colour buttons recolour that
     * highlight, copy edits it, and remove deletes it instead of copying. A short tap, a colour
     * choice or a delete clears it.
     */
    public static boolean editHighlightMenuIsActive = false;
    private int idForUpdateHighlight = 0;
    String link = "";
    int mediaFileLengthInMilliseconds = 0;
    List<bookMenuObject> menuList = new ArrayList<>();
    private final Type REVIEW_TYPE = new TypeToken<List<Paragraf>>() {}.getType();
    /**
     * -1 until the first scroll settles, then the adapter position of the snapped page.
     * showExplain treats -1 as 0, and highlightClick passes the value on as the page.
     */
    int nowPosition = -1;
    boolean holdMusicSeekBar = false;
    /**
     * The highlight whose span was tapped last. updateHighlightColor changes it in place and the
     * remove button deletes it, so both need an earlier tap.
     */
    private HighlightWithTags currentHighlight;
    public static ArrayList<String> highlightTags = new ArrayList<>();

    /**
     * Page, book and paragraph of the text now in the explain panel, all set together by
     * showExplain. goToBookPage scrolls back to explainPosition.
     */
    int explainPosition = -1;
    int explainBookId = 0;
    int explainParagraphId = 0;
    int position = 0;
    boolean isPlaying = false;
    List<ClassModel> classModels = new ArrayList<>();

    /**
     * Taken from the SAMPLE_BOOK extra. It limits the book to two pages and blocks the sounds
     * list.
     */
    private boolean isSample = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars. FLAG_KEEP_SCREEN_ON
        // stops the screen from timing out while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_read_book);
        Timber.d("ReadBookActivity:::");
        // findViews must come first, because it opens the preference file and resolves every view
        // the later steps touch.
        findViews();
        initVideoPlayer();
        // Read before the book loads, because checkBookStartPage applies the two-page limit.
        isSample = getIntent().getBooleanExtra("SAMPLE_BOOK", false);
        db = new DatabaseManager(this);

        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        voiceViewModel = new ViewModelProvider(this).get(VoiceViewModel.class);

        // The book id comes from the "id" extra, or -1 when absent. Only SUCCESS acts: the pages
        // are trimmed and stored in bookModel before init runs, because init and everything it
        // wires read bookModel. Loading and error states leave the screen without content.
        bookViewModel.getBookData(getIntent().getIntExtra("id", -1)).observe(this, resource -> {
            Timber.d("bookGetData %s", resource.getStatus());
            switch (resource.getStatus()){
                case SUCCESS:
                    checkBookStartPage(resource.getData());
                    init();
                    break;
                    default:
                        break;
            }

        });

        // Each registered creation listener is told here, before the book has loaded.
        if (listener1 != null) listener1.createListener();
        if (listener2 != null) listener2.createListener();
        if (listener3 != null) listener3.createListener();
        if (listener4 != null) listener4.createListener();

        // Runs synchronously, so api exists before the first selection can reach translateWord.
        initGoogleTranslate();
    }

    private void initVideoPlayer() {
        // This player is built per activity instance and is separate from the injected player. As
        // with any ExoPlayer, it holds resources until release() is called in onDestroy.
        exoPlayer = new ExoPlayer.Builder(this)
                .build();
    }

    private void checkBookStartPage(BookModel m){
        // The assignment inside the condition sets shiftPage to the start page itself. Example:
        // "3" makes subList(0, 2).clear() remove the first two pages from the model's list, so
        // page 3 becomes position 0; "1" removes nothing. A value that does not parse throws
        // NumberFormatException, and a start page past the page count throws
        // IndexOutOfBoundsException.
        if (m.getBookEntity().getStartPage() != null && !m.getBookEntity().getStartPage().equals("") && (shiftPage = Integer.parseInt(m.getBookEntity().getStartPage())) > 0) {
            m.getPages().subList(0, shiftPage - 1).clear();
        }
        // Sample books keep at most the first two pages. With two or fewer, subList over the full
        // size is a view of the whole list.
        if(isSample){
            List<PageModel> list = m.getPages();
            if(list.size() <= 2)
                m.setPages(list.subList(0, list.size()));
            else
                m.setPages(list.subList(0, 2));
        }
        Timber.d("checkBookPages %s", m.getPages().size());
        // Stored last, so init never sees a half-trimmed model.
        bookModel = m;
    }


    /*
     * BOTTOM SHEET ::: INITIALIZE BOTTOM SHEETS
     */
    private void initBottomsheets() {
        /*
         * TRANSLATE
         */
        translateBehavior = BottomSheetBehavior.from(translateBottomSheet);
        // Each sheet is set hideable and hidden before its view is made visible. It therefore
        // starts out of sight and rises only on a later explicit state change.
        translateBehavior.setHideable(true);
        translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        translateBottomSheet.setVisibility(View.VISIBLE);

        /*
         * SUGGEST DOWNLOAD OFFLINE DICTIONARY
         */
        suggestDownloadDictionaryBehavior = BottomSheetBehavior.from(suggestDownloadDictionaryBottomSheet);
        suggestDownloadDictionaryBehavior.setHideable(true);
        suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        suggestDownloadDictionaryBottomSheet.setVisibility(View.VISIBLE);

        /*
         * PLAYER
         */
        playerBehavior = BottomSheetBehavior.from(playerParent);
        playerBehavior.setHideable(true);
        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        /*
         * VIDEO PLAYER
         */
        videoPlayerBehavior = BottomSheetBehavior.from(videoPlayerParent);
        videoPlayerBehavior.setHideable(true);
        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Only logs. prepareVide adds the callback that pauses the video when this sheet hides.
        videoPlayerBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    Timber.d("videoPlayerBehavior ::: STATE ::: HIDDEN");
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // playerParent and videoPlayerParent are made visible only after their behaviors are
        // hidden, like the translate and suggestion sheets above.
        playerParent.setVisibility(View.VISIBLE);
        videoPlayerParent.setVisibility(View.VISIBLE);

        /*
         * OPTIONS
         */
        optionBehavior = BottomSheetBehavior.from(optionParent);
        optionBehavior.setHideable(true);
        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        optionParent.setVisibility(View.VISIBLE);

        // Consume clicks so they do not reach the views behind the sheets
        suggestDownloadDictionaryBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        translateBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opens dictionary settings and hides the suggestion sheet behind it.
        dicSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReadBookActivity.this, DictionarySettingActivity.class));
                suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });


        // Stores the inverse of the box: checked writes SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY false.
        // dictionaryMenuListener reads that flag and stops offering the offline dictionary.
        doNotShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    shared.edit().putBoolean("SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY", false).apply();
                } else {
                    shared.edit().putBoolean("SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY", true).apply();
                }
            }
        });

    }

    private void findViews() {
        // MODE_PRIVATE limits the file to this app.
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);

        progressDialog = new ProgressDialog(this);

        highlightMenu = findViewById(R.id.highlightMenu);
        red = findViewById(R.id.highlightIcon1);
        yellow = findViewById(R.id.highlightIcon2);
        green = findViewById(R.id.highlightIcon3);
        blue = findViewById(R.id.highlightIcon4);
        fullScreenVideoPlayer = findViewById(R.id.fullScreenVideoPlayer);
        copy = findViewById(R.id.copy);
        remove = findViewById(R.id.remove);
        videoPlayer = findViewById(R.id.videoPlayer);
        guideline = findViewById(R.id.guide1);
        redStork = findViewById(R.id.highlightIcon11);
        yellowStork = findViewById(R.id.highlightIcon22);
        greenStork = findViewById(R.id.highlightIcon33);
        blueStork = findViewById(R.id.highlightIcon44);
        shareNote = findViewById(R.id.shareNote);
        share = findViewById(R.id.share);
        playerSeekBar = findViewById(R.id.playerSeekBar);
        totalTime = findViewById(R.id.totalTime);
        elapsedTime = findViewById(R.id.elapsedTime);
        audioBackward = findViewById(R.id.audioBackward);
        audioPlayPause = findViewById(R.id.audioPlayPause);
        audioForward = findViewById(R.id.audioForward);
        closeAudio = findViewById(R.id.closeAudio);
        showPlayer = findViewById(R.id.showPlayer);
        showDescription = findViewById(R.id.showDescription);
        menuNavigation = findViewById(R.id.menuNavigation);
        searchNavigation = findViewById(R.id.searchNavigation);
        drawerParent = findViewById(R.id.drawerParent);
        mainParent = findViewById(R.id.mainParent);
        searchIndex = findViewById(R.id.searchIndex);
        numberOfSearchResult = findViewById(R.id.numberOfSearchResult);
        searchMenuResultDivider = findViewById(R.id.searchMenuResultDivider);
        searchTextResultDivider = findViewById(R.id.searchTextResultDivider);
        numberOfTextSearchResult = findViewById(R.id.numberOfTextSearchResult);
        imageParent = findViewById(R.id.imageParent);
        videoTitle = findViewById(R.id.videoTitle);
        back = findViewById(R.id.back);
        share = findViewById(R.id.share);
        bigImageView = findViewById(R.id.mBigImage);
        pageTitle = findViewById(R.id.pageTitle);
        animation_view = findViewById(R.id.animation_view);
        menuRV = findViewById(R.id.menuRV);
        explainParent = findViewById(R.id.explainParent);
        explainScroll = findViewById(R.id.explainScroll);
        explainText = findViewById(R.id.explainText);
        explainPositionText = findViewById(R.id.explainPositionText);
        close = findViewById(R.id.close);
        minimise = findViewById(R.id.minimise);
        goToBookPage = findViewById(R.id.goToBookPage);
        readBookRV = findViewById(R.id.readBookRV);
        playerParent = findViewById(R.id.playerParent);
        videoPlayerParent = findViewById(R.id.videoPlayerParent);
        videoFullScreenParent = findViewById(R.id.fullScreenVideoPlayerParent);
        optionParent = findViewById(R.id.optionParent);
        searchIcon = findViewById(R.id.searchIcon);
        bookMenu = findViewById(R.id.bookMenu);
        setting = findViewById(R.id.setting);
        archive = findViewById(R.id.archive);
        pageSeekBar = findViewById(R.id.pageSeekBar);
        bookPageNumber = findViewById(R.id.bookPageNumber);
        searchBtn = findViewById(R.id.btn_serch);
        textSerch = findViewById(R.id.text_search);
        listviewResult = findViewById(R.id.resultSerch);
        a = findViewById(R.id.a);
        e = findViewById(R.id.e);
        o = findViewById(R.id.o);
        an = findViewById(R.id.an);
        en = findViewById(R.id.en);
        on = findViewById(R.id.on);
        tashdid = findViewById(R.id.tashdid);
        bookName = findViewById(R.id.bookName);
        pageNumberTextView = findViewById(R.id.pageNumber);
        translateBottomSheet = findViewById(R.id.translateBottomSheet);
        audioTitle = findViewById(R.id.audioTitle);
        audioSubTitle = findViewById(R.id.audioSubTitle);
        audioOption = findViewById(R.id.audioOption);
        videoProgress = findViewById(R.id.videoLoading);
        fullScreenVideoProgress = findViewById(R.id.videoFullScreenProgress);
        swipToturial = findViewById(R.id.lottieParent);
        // getRootView returns the top of the window's view tree. These lookups therefore find
        // their ids anywhere in the layout, even outside translateBottomSheet, such as the
        // suggestion sheet and its controls.
        sourceWord = translateBottomSheet.getRootView().findViewById(R.id.sourceWord);
        targetWord = translateBottomSheet.getRootView().findViewById(R.id.targetWord);
        wordBookmark = translateBottomSheet.getRootView().findViewById(R.id.wordBookmark);
        suggestTranslate = translateBottomSheet.getRootView().findViewById(R.id.suggestTranslate);
        changeLanguageParent = translateBottomSheet.getRootView().findViewById(R.id.changeLanguageParent);
        changeLanguageText = translateBottomSheet.getRootView().findViewById(R.id.changeLanguageText);
        showTranslateBtn = translateBottomSheet.getRootView().findViewById(R.id.showTranslateBtn);
        offlineDictionaryTag = translateBottomSheet.getRootView().findViewById(R.id.offlineDictionaryTag);
        suggestDownloadDictionaryBottomSheet = translateBottomSheet.getRootView().findViewById(R.id.suggestDownloadDictionaryBottomSheet);
        dicSettingBtn = translateBottomSheet.getRootView().findViewById(R.id.dicSettingBtn);
        doNotShowAgain = translateBottomSheet.getRootView().findViewById(R.id.doNotShowAgain);
        onlineTranslate = translateBottomSheet.getRootView().findViewById(R.id.onlineTranslate);
        addToLeitner = translateBottomSheet.getRootView().findViewById(R.id.leitner);
    }


    private void init() {
        Timber.d("init %s", bookModel);
        // Lenient mode lets this Gson instance accept slightly malformed JSON.
        gson = new GsonBuilder()
                .setLenient().create();
        // -1 means no index entry was requested; the jump to its page further down is skipped in
        // that case.
        int indexPosition = getIntent().getIntExtra("POSITION", -1);
        Timber.d("INDEX_POSITION %s", indexPosition);
        // Sheets come first because the menu, seek bar, drawer and adapter callbacks wired below
        // all change sheet states.
        initBottomsheets();
        initPageRv(bookModel, indexPosition);

        initMenu();
        initPageSeekbar();
        // Each SUCCESS emission hands the adapter the full list of this book's highlights with
        // tags.
        highlightViewModel.fetchHighlightsWitTags(getIntent().getIntExtra("id", -1)).observe(this, listResource -> {
            if (listResource.getStatus() == Status.SUCCESS)
                adapter.setHighlightWithTags(listResource.getData());

        });
        bookViewModel.findBookById(getIntent().getIntExtra("id", -1)).observe(this, resourceBookEntity -> {
            Timber.d("bookViewModel status %s", resourceBookEntity.getStatus());

            switch (resourceBookEntity.getStatus()) {
                case SUCCESS:
                    // Only the first successful result is used. This limits initBookPageActions,
                    // with its scroll listener and starting scroll, and saveLastSeenDate to one
                    // run each.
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

        // Lookups run only while ENABLE_DICTIONARY is on. When there is no network, no offline
        // dictionary has been downloaded, and the suggestion has not been turned off, the
        // suggestion sheet appears instead. Otherwise translateWord runs; with ONLINE_DICTIONARY
        // on it translates only when a network is present.
        dictionaryMenuListener = new DictionaryMenuListener() {
            @Override
            public void onOpen(String word, boolean isSentence) {
                if (shared.getBoolean("ENABLE_DICTIONARY", true)) {
                    if (!Tools.isOnline(ReadBookActivity.this) &&
                            !shared.getBoolean("OFFLINE_DICTIONARY_DOWNLOADED", false) &&
                            shared.getBoolean("SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY", true)) {
                        showSuggestDownloadOfflineDictionary();
                    } else
                        translateWord(word, isSentence);

                }
            }

            // Clears the option, audio and video sheets.
            @Override
            public void onClose() {
                optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        };
        // Flips orientation and reverseLayout together: horizontal always runs reversed and
        // vertical never does.
        optionDialog.changeReadBookScroll = () -> {
            if (linearLayoutManager.getOrientation() == CustomLinearLayoutManager.HORIZONTAL) {
                linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
                linearLayoutManager.setReverseLayout(false);

            } else {
                linearLayoutManager.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
                linearLayoutManager.setReverseLayout(true);

            }
            readBookRV.setLayoutManager(linearLayoutManager);

        };
        try {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Brightness is stored as 0–255, and the window expects 0–1, so the default 127
            // becomes 127 / 255 ≈ 0.498. Any failure leaves the system brightness in place.
            layoutParams.screenBrightness = shared.getInt("brightness", 127) / 255.0f;
            getWindow().setAttributes(layoutParams);
        } catch (Exception ignored) {
        }

        // Recomputed as start page minus one, which equals the number of pages checkBookStartPage
        // removed. From here on, book page = position + shiftPage + 1. Example: "5" gives 4, and a
        // missing or empty start page gives 0.
        if (bookModel.getBookEntity().getStartPage() != null && !bookModel.getBookEntity().getStartPage().equals(""))
            shiftPage = Integer.parseInt(bookModel.getBookEntity().getStartPage()) - 1;
        else
            shiftPage = 0;

        // A blank Toast, so the scroll listener's cancel call has an object before showToast first
        // replaces it.
        mToastToShow = new Toast(this);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        int fontSize = shared.getInt("FONT_SIZE", 16);

        // Example: FONT_SIZE 16 gives 192 on a screen wider than 720 px, and 64 on one that is 720
        // px or narrower.
        if (width > 720) {
            sizePlay = fontSize * 12;

        } else if (width <= 720) {
            sizePlay = fontSize * 4;
        }

        // The transparent scrim keeps the page fully visible beside an open drawer. Locking closed
        // stops edge swipes from opening either drawer, so only the search and menu buttons open
        // them. The lock is lifted while a drawer is open so a swipe can close it, and it is
        // restored on close.
        drawerParent.setScrimColor(this.getResources().getColor(android.R.color.transparent));
        drawerParent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerParent.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            // Opening a drawer hides the option sheet, then tells drawerOpenListener.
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
                // Closing the drawer clears the index filter, and the searchIndex watcher then
                // restores the full index.
                searchIndex.getText().clear();

                Tools.hideKeyboardFrom(ReadBookActivity.this, drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        initBackgroundColor();

        initExpalin();


        // Runs on a first visit only. Unless the guide was completed (showGuide 1) or the book
        // page was seen before (firstShowPageBook set), the option sheet is raised and
        // Tools.learnReadingBook runs.
        if (shared.getInt("showGuide", -1) != 1 && shared.getInt("firstShowPageBook", -1) == -1) {
            optionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            Tools.learnReadingBook(this, ReadBookActivity.this);
        }
        // The swipe hint stays until the first settled scroll stores SWIPE_TUTORIAL.
        if (!shared.getBoolean("SWIPE_TUTORIAL", false)) {
            swipToturial.setVisibility(View.VISIBLE);
        }
        // These views are routed through this activity's onClick, which tells them apart by
        // identity.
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
                // action below shows the count even when it is zero.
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
                // Clearing the field empties the result list and hides the count. Typing alone
                // never searches; only the button or the keyboard's search action does.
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Unlike the button, this path always shows the count, even zero. It returns
                // false, leaving the editor action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ArrayList<Paragraf> list = search(textSerch);
                    listviewResult.setAdapter(new AdapterSerch(ReadBookActivity.this, list, bookid2, textSerch.getText().toString()));
                    numberOfTextSearchResult.setText(list.size() + getResources().getString(R.string.item));
                    numberOfTextSearchResult.setVisibility(View.VISIBLE);
                    searchTextResultDivider.setVisibility(View.VISIBLE);
                    Tools.hideKeyboardFrom(ReadBookActivity.this, textSerch);

                }
                return false;
            }
        });
        // Lets page views close the option and translate sheets, or open the translate sheet.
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
        // Each choice sets the page background, makes the navigation bar transparent on API 26+,
        // and calls notifyDataSetChanged so the pages redraw. setSystemUiVisibility replaces all
        // flags, so white, brown and gray end with dark navigation-bar icons, while black clears
        // every flag.
        optionDialog.changeBackgroundListener = new backgroundListener() {
            @Override
            public void whiteListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.whiteBGColor));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void brownListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.brownBGColor));

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void grayListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.grayBGColor));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void blackListener() {
                mainParent.setBackgroundColor(getResources().getColor(R.color.blackBGColor));
                // Black clears the flags, so the system bar icons stay light on the dark background.
                getWindow().getDecorView().setSystemUiVisibility(0);
                if (Build.VERSION.SDK_INT >= 26) {
                    getWindow().setNavigationBarColor(ReadBookActivity.this.getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                adapter.notifyDataSetChanged();
            }
        };


        // position here is a paragraph id. The paragraph's page, a book page number, becomes an
        // adapter position after subtracting 1 and shiftPage: with shiftPage 4, page 7 maps to
        // position 2. An unknown id scrolls nowhere, yet the drawer still closes.
        AdapterSerch.listener = (position, textSearch) -> {
            Optional<ParagraphModel> paragraphModel = bookModel.getAllParagraphs().stream().filter(p -> position == p.getId())
                    .findFirst();
            if (paragraphModel.isPresent()) {
                readBookRV.scrollToPosition(paragraphModel.get().getPage() - 1 - shiftPage);
                if (searchedWordListener != null)
                    searchedWordListener.onSearchWordClicked(paragraphModel.get().getPage() - 1 - shiftPage, textSearch);
            }


            // The left drawer closes 125 ms later, after the scroll has been requested.
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (drawerParent.isDrawerOpen(Gravity.LEFT)) {
                    drawerParent.closeDrawer(Gravity.LEFT);
                }
            }, 125);

        };

        // Index entries deliver a book page number, which pageChangeToPosition converts to an
        // adapter position.
        bookMenuAdapter.listener = position -> {
            pageChangeToPosition(position);
        };
        DialogDownload.listener = () -> {

        };

        // Live brightness from the settings dialog, on the same 0–255 scale as the stored
        // preference.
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
        // Dismisses progressDialog if it is showing when a download reports back.
        DialogDownload.musicListener = () -> {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog.hide();
                }
            }
        };

        // Needs the views from findViews and the sheets from initBottomsheets, both ready by this
        // point.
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
                // query every title matches, and the empty-query branch below then restores the full
                // list and hides the count.
                List<IndexModel> list = new ArrayList<>(bookModel.getIndexModels());
                list.clear();
                // The adapter and the count are refreshed inside the loop after every entry, so
                // the last pass leaves the final list and count. An empty index changes nothing
                // here.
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

        // Shows the tapped image full screen in place of the pages, and hides the option and
        // translate sheets. The file and bitmap are kept for the share button. The back button or
        // the back key restores the pages.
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
        // Holding the button seeks forward 5 s at once and again every 200 ms until ACTION_UP or
        // ACTION_CANCEL removes the runnable. SHOULD_CHANGE_PLAY_PAUSE stays false while held.
        // Returning true consumes the whole gesture.
        audioForward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    SHOULD_CHANGE_PLAY_PAUSE = false;

                    forwardBackwardHandler = new Handler();

                    forwardBackwardRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // getDuration returns C.TIME_UNSET, a large negative number, while the
                            // length is unknown, so no seek happens then. Example: at 57 s of a 60
                            // s track the step to 62 s is refused, but the runnable keeps
                            // rescheduling itself.
                            if (player.getCurrentPosition() + 5000 <= player.getDuration())
                                player.seekTo(player.getCurrentPosition() + 5000);
                            forwardBackwardHandler.postDelayed(this, 200);

                        }
                    };
                    // The first step runs at once, and later steps follow every 200 ms until the
                    // finger lifts.
                    forwardBackwardRunnable.run();

                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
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
                            // Stops short instead of clamping: at 3 s nothing happens, because 3 s
                            // − 5 s is negative.
                            if (player.getCurrentPosition() - 5000 >= 0)
                                player.seekTo(player.getCurrentPosition() - 5000);
                            forwardBackwardHandler.postDelayed(this, 200);

                        }
                    };
                    forwardBackwardRunnable.run();

                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    SHOULD_CHANGE_PLAY_PAUSE = true;

                    if (forwardBackwardHandler != null && forwardBackwardRunnable != null)
                        forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);

                }


                return true;

            }
        });
        // Runs last, so the pages, menu and seek bar all exist. An out-of-range index, or any
        // failure inside the jump, is only logged.
        if (indexPosition != -1) {
            try {
                Timber.d("page_number_position :::::: %s", indexPosition);

                // The entry's book page number goes through pageChangeToPosition, which subtracts
                // shiftPage.
                pageChangeToPosition(bookModel.getIndexModels().get(indexPosition).getPage());
            } catch (Exception e) {
                Timber.d("page_number_position :::::: %s", e.getMessage());

            }
        }
    }

    /**
     * position is a 1-based book page number. Both ternary branches compute position − shiftPage −
     * 1, because shiftPage is 0 in the second: page 10 with shiftPage 4 is adapter position 5. The
     * scroll is posted 200 ms later, while the drawer close and the save run at once.
     */
    private void pageChangeToPosition(int position) {

        Timber.d("position_listener_book ::: %s", position);
        new Handler().postDelayed(() -> {
            readBookRV.scrollToPosition(shiftPage > 0 ? position - shiftPage - 1 : position - 1);

        }, 200);
        if (drawerParent.isDrawerOpen(Gravity.RIGHT)) {
            drawerParent.closeDrawers();
        }
        //update book
        if (Tools.login(this)) {
            // Saved as an adapter position, the same form the scroll listener stores and
            // initBookPageActions restores; only for a logged-in user.
            bookFromDb.setLastSeenPage(position - 1 - shiftPage);
            bookViewModel.updateBook(bookFromDb);
        }

        if (scrollTopListener != null) {
            scrollTopListener.scrollTop();
        }

    }


    /**
     * Stores the current wall-clock time in milliseconds as the book's last-seen date and persists
     * it.
     */
    private void saveLastSeenDate() {
        bookFromDb.setLastSeenDate(System.currentTimeMillis());
        bookViewModel.updateBook(bookFromDb);
    }

    private void initPageSeekbar() {
        // The maximum is the last adapter position, so progress and position are interchangeable:
        // 100 remaining pages give 0–99.
        pageSeekBar.setMax(bookModel.getPages().size() - 1);
        pageSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
        pageSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.gold), PorterDuff.Mode.SRC_IN);
        pageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            boolean showOnTopOfSeekBar = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label reads "total/current", where newPageNumber is the last book page.
                // Example: 100 remaining pages with shiftPage 4 at progress 0 give "104/5".
                int newPageNumber = bookModel.getPages().size() + shiftPage;
                bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? shiftPage + progress + 1 : progress + 1));

                // Looks for an index entry that starts on this book page. Its title appears above
                // the bar only for user drags, once showOnTopOfSeekBar has turned true on the
                // first touch.
                Optional<IndexModel> indexModel = bookModel.getIndexModels().stream().filter(currentModel -> currentModel.getPage() == progress + shiftPage + 1).findFirst();
                if (indexModel.isPresent()) {
                    pageTitle.setText(indexModel.get().getTitle());
                    if ((showOnTopOfSeekBar && fromUser)) {
                        pageTitle.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showOnTopOfSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the progress as the last seen page and jumps there. The title fades out
                // 350 ms after release and is set INVISIBLE when the animation ends.
                bookFromDb.setLastSeenPage(seekBar.getProgress());
                bookViewModel.updateBook(bookFromDb);
                readBookRV.scrollToPosition(seekBar.getProgress());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animFadeOut = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_500ms);
                        pageTitle.startAnimation(animFadeOut);
                        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                pageTitle.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                }, 350);

                if (scrollTopListener != null) {
                    scrollTopListener.scrollTop();
                }
            }
        });

    }

    private void initBookPageActions() {

        // Sets the starting page, in order of precedence. First is "pageNumber", which holds a
        // paragraph id matched against paragraph ids. Next is "bookPage", a book page number. Last
        // is the stored last-seen position, used only for a logged-in user.
        if (getIntent().getIntExtra("pageNumber", -1) != -1) {

            Timber.d("initBookPageActions %s", getIntent().getIntExtra("pageNumber", -1));
            Integer ptID = getIntent().getIntExtra("pageNumber", -1);
            Optional<ParagraphModel> optionalParagraph = bookModel.getAllParagraphs().stream().filter(paragraphModel -> ptID.equals(paragraphModel.getId())).findFirst();
            if (optionalParagraph.isPresent()) {

                Timber.d("pid %s", optionalParagraph.get().getPage());
                readBookRV.scrollToPosition(shiftPage > 0 ? optionalParagraph.get().getPage() - 1 - shiftPage : optionalParagraph.get().getPage() - 1);
            }


        } else if (getIntent().getIntExtra("bookPage", -1) != -1) {
            // Example: bookPage 12 with shiftPage 4 opens position 7.
            int bookPage = getIntent().getIntExtra("bookPage", -1);

            readBookRV.scrollToPosition(shiftPage > 0 ? bookPage - 1 - shiftPage : bookPage - 1);

        } else {
            // lastSeenPage already holds an adapter position, so no shift is applied.
            if (Tools.login(this))
                readBookRV.scrollToPosition(bookFromDb.getLastSeenPage());
        }
        //set seekbar position after scroll
        readBookRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only once scrolling has stopped, so positions passed during a fling are
                // never saved.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snapped view defines the current page. When no view is found, the
                    // position falls back to 0.
                    View centerView = snapHelper.findSnapView(linearLayoutManager);
                    int position = 0;
                    if (centerView != null) {
                        position = linearLayoutManager.getPosition(centerView);
                    }


                    // Shows the page toast only when the page changed, and cancels the previous
                    // toast first.
                    if (nowPosition != position) {
                        mToastToShow.cancel();
                        showToast(getResources().getString(R.string.page) + " " + (shiftPage > 0 ? shiftPage + position + 1 : position + 1), 1000);
                    }
                    nowPosition = position;

                    // Keeps the label and seek bar in step with swipes. Example: position 2 with
                    // shiftPage 4 and 100 pages gives "104/7".
                    int newPageNumber = bookModel.getPages().size() + shiftPage;
                    bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? shiftPage + position + 1 : position + 1));
                    pageSeekBar.setProgress(position);

                    // Saved only for logged-in users, as an adapter position.
                    if (Tools.login(ReadBookActivity.this)) {
                        bookFromDb.setLastSeenPage(position);
                        bookViewModel.updateBook(bookFromDb);
                    }

                    if (scrollTopListener != null) {
                        scrollTopListener.scrollTop();
                    }
                    // Any settled scroll counts as the user having learned to swipe.
                    shared.edit().putBoolean("SWIPE_TUTORIAL", true).apply();
                    swipToturial.setVisibility(View.GONE);

                }
            }
        });

        // Handles taps on a page. Here p is 1-based, since p − 1 feeds the seek bar. The
        // image-viewer, first-tap and later-tap cases are handled separately, and the handler
        // always ends by setting showTranslate.
        ReadBookAdapter.listener = new changePositionListener() {
            @Override
            public void positionListener(int p) {

                Timber.d("positionListener");
                // With the image viewer open, a tap only hides every sheet.
                if (imageParent.getVisibility() == View.VISIBLE) {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else if (!showTranslate) {

                    // The option sheet opens only when neither audio nor translation is up;
                    // otherwise it hides. All other sheets are hidden afterwards.
                    if (playerBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && translateBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {

                        optionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        //now position
                        pageSeekBar.setProgress(p - 1);
                        int newPageNumber = bookModel.getPages().size() + shiftPage;
                        // p is already 1-based, so the label adds only shiftPage: p 3 with
                        // shiftPage 4 shows page 7.
                        bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? shiftPage + p : p));

                        Timber.d("positionListener %s", p);
                    } else {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    }
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                }
                else {

                    // An expanded audio sheet is hidden first. The floating player button comes
                    // back, for a logged-in user, when the three SET_* flags allow it and it is
                    // not already shown.
                    if (playerBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        if (SET_PLAYER_FAB && SET_PLAYER_FAB_WITH_BOOK_ID && !SET_FAB_SHOW) {
                            if (Tools.login(ReadBookActivity.this)) {
                                showPlayer.startAnimation(AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_in));
                                showPlayer.setVisibility(View.VISIBLE);

                                SET_FAB_SHOW = true;
                            }
                        }
                    } else {


                        // Otherwise one tap closes only the first open sheet, in the order option,
                        // translate, suggestion. Only a tap with all of them hidden opens the
                        // option sheet.
                        if (optionBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else if (translateBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else if (suggestDownloadDictionaryBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else {

                            // Skipped once when a deselection has just hidden the translate sheet.
                            // The flag is re-armed right away, so the next tap opens the sheet.
                            if (shouldShowOptionBottomSheet) {
                                optionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                //now position

                                pageSeekBar.setProgress(p - 1);
                                int newPageNumber = bookModel.getPages().size() + shiftPage;
                                bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? p + shiftPage : p));

                            }
                            shouldShowOptionBottomSheet = true;
                        }

                    }
                }
                // Set at the end of every tap, so from the second tap on the later branch applies.
                showTranslate = true;

            }
        };
    }


    private void initPageRv(BookModel model, int page) {

        // The adapter receives the model, the book id from the intent, the layout manager and the
        // highlight view model.
        adapter = new ReadBookAdapter(this, this, appUtil, model, getIntent().getIntExtra("id", -1),
                linearLayoutManager, highlightViewModel);
        readBookRV.setAdapter(adapter);
        readBookRV.setLayoutManager(linearLayoutManager);
        readBookRV.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it does
        // not re-measure itself for them.
        readBookRV.setHasFixedSize(true);

        // PagerSnapHelper settles on exactly one page after each fling, which is what the
        // idle-state scroll listener reads.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(readBookRV);
    }

    /**
     * Treats every single tap-up as handled, so the explain panel's gesture detector returns true
     * for simple taps.
     */
    private static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initExpalin() {

        gestureDetector = new GestureDetector(ReadBookActivity.this, new SingleTapConfirm());


        explainParent.setOnTouchListener((view, event) -> {

            // Taps the detector recognises are consumed with no other effect.
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }

            // Any other ACTION_DOWN that passes this check, which compares the wall clock with the
            // event's down time, fades the panel out and brings back the showDescription button.
            // Every event is consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - event.getDownTime() > 350) {

                Animation aniFadeOut = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_250ms);
                explainParent.startAnimation(aniFadeOut);
                aniFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        explainParent.setVisibility(View.GONE);
                        showDescription.setVisibility(View.VISIBLE);
                    }
                });

            }


            return true;
        });

        ReadBookAdapter.explainListener = new ExplainListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void showExplain(Attach attach, int bookid, String mainText, int id) {

                // Stores the paragraph in several fields. paragraphID feeds new notes, and
                // explainParagraphId feeds highlight loading and creation.
                explainBookId = bookid;
                paragraphID = id;

                explainParagraphId = id;
                selectedParagraphId = id;
                // The panel remembers the page that was showing, defaulting to 0 before the first
                // scroll. The label shows it 1-based.
                explainPosition = nowPosition;

                if (explainPosition == -1) explainPosition = 0;
                explainPositionText.setText(getResources().getString(R.string.page) + " " + (explainPosition + 1));
                explainScroll.scrollTo(0, 0);

                // Loads the font from assets on every call.
                Typeface tf = Typeface.createFromAsset(ReadBookActivity.this.getAssets(), "iranyekan.ttf");

                ssb = new SpannableStringBuilder(mainText);

                // Strips the old spans and starts loading this paragraph's highlights, which set
                // the text again when they arrive.
                updateColor();

                explainText.setTypeface(tf);
                explainText.setText(ssb, TextView.BufferType.SPANNABLE);

                // The view's id becomes the paragraph id. StyleCallback also receives the id
                // directly.
                explainText.setId(id);
                // The movement method lets ClickableSpans on highlights receive taps.
                explainText.setMovementMethod(EnhancedMovementMethod.getInstance());

                Animation aniFadeIn = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_in_250);
                explainParent.startAnimation(aniFadeIn);
                explainParent.setVisibility(View.VISIBLE);
                showDescription.setVisibility(View.GONE);

                // Makes the text selectable, which the selection listener and StyleCallback rely
                // on.
                explainText.setTextIsSelectable(true);

                // The selection toolbar gets the book, the paragraph, the highlight menu, and a
                // "name | category | level" label built from the book entity.
                styleCallback = new StyleCallback(ReadBookActivity.this,
                        explainText,
                        0,
                        bookid,
                        id,
                        highlightMenu,
                        bookModel.getBookEntity().getName() + " | "
                                + bookModel.getBookEntity().getCategory() + " | "
                                + bookModel.getBookEntity().getLevel());
                explainText.setCustomSelectionActionModeCallback(styleCallback);

                // Set again on every showExplain call, after the one from setListeners, and bound
                // to this paragraph's values.
                explainText.setSelectionChangeListener(new TextViewWithSelectionListener.SelectionChangeListener() {
                    @Override
                    public void onTextSelected(int start, int end) {

                        int finalStart = start;
                        int finalEnd = end;
                        // Posted, so textSelected is decided after the current event. It is
                        // guarded by ON_TEXT, and any substring error is ignored.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (ON_TEXT) {

                                    try {
                                        String tempString = "#";

                                        // The text is compared with "##", built from two "#"
                                        // characters, and with blank; either result counts as
                                        // nothing selected.
                                        if (explainText.getText().toString().substring(finalStart, finalEnd).trim().equals(tempString + tempString) || explainText.getText().toString().substring(finalStart, finalEnd).trim().equals("")) {
                                            textSelected = false;
                                        } else {
                                            textSelected = true;
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            }
                        });

                        // Selections dragged backwards report start after end. Swapping makes
                        // substring work: 12 and 5 become 5..12.
                        if (start > end) {
                            int tmp = start;
                            start = end;
                            end = tmp;
                        }

                        try {

                            String selectedText = explainText.getText().toString().substring(start, end);

                            // Only selections that contain a character in U+0600–U+06FF go to the
                            // dictionary; others return quietly.
                            Pattern patternFa = Pattern.compile("[\\u0600-\\u06FF]");
                            Matcher matcherFa = patternFa.matcher(selectedText);
                            if (!matcherFa.find()) {
                                return;
                            }

                            // Whitespace marks a phrase: onOpen gets isSentence true, and
                            // googleTranslate ignores automatic results until the show button is
                            // pressed. A single word is translated directly.
                            Pattern patternSpace = Pattern.compile("\\s");
                            Matcher matcherSpace = patternSpace.matcher(selectedText);
                            if (matcherSpace.find()) {
                                globalShouldTranslate = false;
                                dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), true);
                            } else {
                                globalShouldTranslate = true;
                                dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), false);
                            }
                            return;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Reached only when the try threw. The text is read again, and a second
                        // failure leaves it empty, which the pattern check below rejects.
                        if (start > end) {
                            int tmp = start;
                            start = end;
                            end = tmp;
                        }
                        String selectedText = "";

                        try {
                            selectedText = explainText.getText().toString().substring(start, end);
                        } catch (Exception ignored) {
                        }

                        Pattern patternFa = Pattern.compile("[\\u0600-\\u06FF]");
                        Matcher matcherFa = patternFa.matcher(selectedText);
                        if (!matcherFa.find()) {
                            return;
                        }

                        Pattern patternSpace = Pattern.compile("\\s");
                        Matcher matcherSpace = patternSpace.matcher(selectedText);
                        if (matcherSpace.find()) {
                            globalShouldTranslate = false;
                            dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), true);
                        } else {
                            globalShouldTranslate = true;
                            dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), false);
                        }

                    }

                    @Override
                    public void onTextUnselected() {
                        // The highlight menu hides only if no real selection was recorded. The
                        // translate sheet closes, and the option sheet is held back for 500 ms.
                        if (!textSelected) {
                            highlightMenu.setVisibility(View.INVISIBLE);
                        }
                        textSelected = false;
                        if (translateBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            shouldShowOptionBottomSheet = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shouldShowOptionBottomSheet = true;
                                }
                            }, 500);
                        }
                        if (translateBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            shouldShowOptionBottomSheet = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shouldShowOptionBottomSheet = true;
                                }
                            }, 500);
                        }
                    }
                });

            }
        };

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike minimise and the back key, close also hides the showDescription button
                // once the fade ends.
                Animation aniFadeOut = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_250ms);
                explainParent.startAnimation(aniFadeOut);
                aniFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        explainParent.setVisibility(View.GONE);
                        showDescription.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    private void initMenu() {
        // Index entries fill the right drawer. searchIndex later swaps in filtered lists.
        menuAdapter = new bookMenuAdapter(ReadBookActivity.this, bookModel.getIndexModels(), true);
        menuRV.setAdapter(menuAdapter);
        menuRV.setNestedScrollingEnabled(false);
        menuRV.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Applies the stored background once at start. Unlike the live listeners, it does not redraw
     * the pages. A value that matches no case leaves the layout's own background.
     */
    private void initBackgroundColor() {
        //Set Background Color on MainParent
        switch (shared.getString("BACKGROUND_COLOR", "")) {
            case "WHITE_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.whiteBGColor));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    //dark navigation bar icons
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            case "BROWN_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.brownBGColor));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            case "BLACK_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.blackBGColor));
                //change status bar icons color to white
                getWindow().getDecorView().setSystemUiVisibility(0);
                //change status bar color to black
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.blackBGColor));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
                break;
            // Gray first clears all flags, then on API 26+ sets only the light-navigation-bar
            // flag.
            case "GRAY_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.grayBGColor));
                //change status bar icons color to white
                getWindow().getDecorView().setSystemUiVisibility(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            // An empty value, which is the default, is treated as white, with a white navigation
            // bar rather than a transparent one.
            case "":
                mainParent.setBackgroundColor(getResources().getColor(R.color.whiteBGColor));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
        }

    }

    private void setListeners() {
        searchIcon.setOnClickListener(this);
        bookMenu.setOnClickListener(this);
        setting.setOnClickListener(this);
        archive.setOnClickListener(this);
        showDescription.setOnClickListener(this);
        minimise.setOnClickListener(this);
        goToBookPage.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);

        // One bounce animation object is shared by all the buttons below.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_with_fade);

        // Returns false, so the TextView still handles selection. Only the ACTION_DOWN and
        // ACTION_UP times are compared.
        explainText.setOnTouchListener(new View.OnTouchListener() {
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startClickTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    long clickDuration = System.currentTimeMillis() - startClickTime;
                    // a short tap resets the highlight menu to its "new highlight" state
                    if (clickDuration < ViewConfiguration.getTapTimeout()) {
                        copy.setImageResource(R.drawable.ic_note_add_black_24dp);
                        remove.setImageResource(R.drawable.ic_content_copy_black_24dp);
                        highlightNote = "";
                        editHighlightMenuIsActive = false;
                    }
                }

                return false;
            }
        });

        // Follows the same rules as the handler in showExplain: a posted check that sets
        // textSelected, then a dictionary lookup for selections containing U+0600–U+06FF text.
        explainText.setSelectionChangeListener(new TextViewWithSelectionListener.SelectionChangeListener() {
            @Override
            public void onTextSelected(int start, int end) {
                int finalStart = start;
                int finalEnd = end;

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (ON_TEXT == true)
                            try {
                                if (!explainText.getText().toString().substring(finalStart, finalEnd).trim().equals("##")
                                        && !explainText.getText().toString().substring(finalStart, finalEnd).trim().equals(""))
                                    textSelected = true;
                                else
                                    textSelected = false;
                            } catch (Exception e) {
                            }
                    }
                });

                if (start > end) {
                    int temp = end;
                    end = start;
                    start = temp;
                }

                // A reversed range has already been swapped, so substring receives start ≤ end.
                final String s = explainText.getText().toString().substring(start, end);
                Pattern arabic = Pattern.compile("[\\u0600-\\u06FF]");
                Matcher faMatch = arabic.matcher(s);
                if (!faMatch.find()) {
                    return;
                }

                // a selection containing whitespace is a phrase, a single word gets translated
                Pattern sep = Pattern.compile("\\s");
                Matcher toolTranslateMatcher = sep.matcher(s);
                if (toolTranslateMatcher.find()) {
                    globalShouldTranslate = false;
                    dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(s), true);

                } else {
                    globalShouldTranslate = true;
                    dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(s), false);

                }


            }


            // Hides the highlight menu unless a real selection was recorded. After closing the
            // translate sheet, it holds back the option sheet for 500 ms.
            @Override
            public void onTextUnselected() {
                if (!textSelected)
                    highlightMenu.setVisibility(View.INVISIBLE);
                textSelected = false;
                if (translateBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    shouldShowOptionBottomSheet = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shouldShowOptionBottomSheet = true;

                        }
                    }, 500);
                }

            }



        });


            // Each colour button needs a login. It captures the selection, then either creates a
            // highlight with its code (red is 2) and closes the selection toolbar, or, while a
            // tapped highlight is being edited, recolours that highlight. The bounce and the
            // stroke marking this colour run even without a login.
            red.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        // The selection is read at the moment of the tap. With nothing selected,
                        // start equals end and selectedText is empty.
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();

                        // New highlights close the menu and hide every stroke, but the lines at
                        // the end of the handler then mark this colour again.
                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(2);
                            try {
                                // StyleCallback.actionMode is static. Finishing it closes the
                                // selection toolbar, and a missing mode is only printed.
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 2;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(2);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 2;
                    }
                    else
                        showLoginSnack(v);
                    red.startAnimation(myAnim);



                    redStork.setVisibility(View.VISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);

                }
            });
            // Same flow as red, with code 1.
            yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();
                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(1);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 1;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(1);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 1;
                    }
                    else
                        showLoginSnack(v);
                    yellow.startAnimation(myAnim);



                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.VISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                }
            });
            // Same flow as red, with code 3.
            green.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(3);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 3;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(3);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 3;
                    }
                    else
                        showLoginSnack(v);
                    green.startAnimation(myAnim);




                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.VISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                }
            });
            // Same flow as red, with code 4.
            blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(4);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 4;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(4);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 4;
                    }
                    else
                        showLoginSnack(v);
                    blue.startAnimation(myAnim);




                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.VISIBLE);
                }
            });
            // Has two meanings. While a highlight is being edited, it opens EditHighlightActivity
            // through the intent the highlight tap prepared. Otherwise, for a logged-in user, it
            // opens the editor for a new note on the current selection with colour code 5.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AAAAAAAAAAA", "AAAAAAAAAAAAAAAAAA333");
                    copy.startAnimation(myAnim);

                    if (editHighlightMenuIsActive) {
                        Timber.d("EXPLAIN_TEXT_SELECTED2 :::: %s", explainText.getText().toString());

                        Log.d("AAAAAAAAAAA", "AAAAAAAAAAAAAAAAAA");
                        startActivity(intent);
                        highlightMenu.setVisibility(View.INVISIBLE);

                    } else {
                        Log.d("AAAAAAAAAAA", "AAAAAAAAAAAAAAAAAA22");

                        if (Tools.login(ReadBookActivity.this)) {
                            Timber.d("EXPLAIN_TEXT_SELECTED :::: %s", explainText.getText().toString());

                            // The paragraph, the selection range and text, colour code 5, the book
                            // id and a sharh flag go along as extras.
                            Intent intent2 = new Intent(ReadBookActivity.this, EditHighlightActivity.class);
                            intent2.putExtra("highightParagrapghId", paragraphID);
                            intent2.putExtra("highightStart", explainText.getSelectionStart());
                            intent2.putExtra("highightEnd", explainText.getSelectionEnd());
                            intent2.putExtra("highightText", explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString());
                            intent2.putExtra("highightColor", 5);
                            intent2.putExtra("highightBookId", bookModel.getBookEntity().getBookId());
                            intent2.putExtra("sharh", true);
                            startActivity(intent2);
                        }
                        else
                            showLoginSnack(v);
                    }

                }
            });
            // Builds the share text: the quoted selection, a fixed label and the note when there
            // is one, then the book name, author, "category | level", and a fixed footer. With
            // nothing selected now, it reuses the last stored selectedText; otherwise it refreshes
            // selectedText first.
            shareNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookEntity currentBook = bookModel.getBookEntity();
                    // Tests whether anything is selected at this moment.
                    if (explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString().equals("")) {
                        String desc = "";
                        if (highlightNote.trim().equals(""))
                            desc = "\"" + selectedText + "\"\n\n" + "\n\n" + currentBook.getName() + "\n" +
                                    currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";
                        else
                            desc = "\"" + selectedText + "\"" + "\n" + "یادداشت شما: " +
                                    highlightNote +"\n\n" + currentBook.getName() + "\n" +
                                currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

                        sendIntent.putExtra(Intent.EXTRA_TEXT, desc);
                        startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
                        share.startAnimation(myAnim);

                    } else {
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();
                        String desc = "";
                        if (highlightNote.trim().equals(""))
                            desc = "\"" + selectedText + "\"\n\n" + "\n\n" + currentBook.getName() + "\n" +
                                    currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";
                        else
                            desc = "\"" + selectedText + "\"" + "\n" + "یادداشت شما: " +
                                    highlightNote + "\n\n" + currentBook.getName() + "\n" +
                                    currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, desc);
                        startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
                        share.startAnimation(myAnim);
                    }

                }
            });
            // Outside edit mode, copies the selection to the clipboard with a fixed footer, or the
            // last stored selection when nothing is selected now. In edit mode, deletes the tapped
            // highlight.
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!editHighlightMenuIsActive) {
                        if (explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString().equals("")) {
                            String tex = selectedText + " \n @sampleapp\n" + "http://app.example ";
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("", tex);
                            clipboard.setPrimaryClip(clip);

                            remove.startAnimation(myAnim);

                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_text_copied), Toast.LENGTH_LONG).show();

                        } else {
                            selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();
                            String tex = selectedText + " \n @sampleapp\n" + "http://app.example ";
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("", tex);
                            clipboard.setPrimaryClip(clip);

                            remove.startAnimation(myAnim);

                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_text_copied), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        remove.startAnimation(myAnim);


                        // The request carries the device MAC and token from AppUtil. updateColor
                        // then strips the spans and observes the highlights again to rebuild them.
                        highlightViewModel.deleteHighlight(appUtil.getMac(), appUtil.getToken(), currentHighlight);
                        updateColor();
                        highlightMenu.setVisibility(View.INVISIBLE);
                        remove.setImageResource(R.drawable.ic_content_copy_black_24dp);
                        editHighlightMenuIsActive = false;

                    }


                }
            });
    }



    /**
     * Removes every background and clickable span from ssb, then observes this paragraph's
     * highlights and reattaches them on each SUCCESS. Every call registers another observer tied
     * to the activity's lifecycle.
     */
    void updateColor() {
        BackgroundColorSpan[] spans = ssb.getSpans(0, explainText.getText().length(), BackgroundColorSpan.class);
        ClickableSpan[] clickableSpan=ssb.getSpans(0, explainText.getText().length(), ClickableSpan.class);
        for (BackgroundColorSpan span : spans) {
            ssb.removeSpan(span);
        }
        for (ClickableSpan span : clickableSpan) {
            ssb.removeSpan(span);
        }

        List<Integer> list =new ArrayList<>();
        list.add(explainParagraphId);
        // Only SUCCESS reattaches, and each emission lays spans on top of what ssb already holds.
        highlightViewModel.getHighlightsByParagraph(list,1).observe(this, highlightEntityResource -> {
            if(highlightEntityResource.getStatus()== Status.SUCCESS){
                attachHighlights(highlightEntityResource.getData(), explainText);
            }
        });
    }

    /**
     * Applies each highlight as a background tint plus a clickable span over the same range. The
     * text is set again after each highlight, so the final text carries all of them.
     */
    private void attachHighlights(List<HighlightWithTags> highlightList, TextView textViewBook) {
        for (HighlightWithTags highlightEntity : highlightList) {
            // Codes 1–5 map to fixed tints that all share alpha 0x80, about half opaque. Any other
            // code stays fully transparent.
            int color = 0x00000000;
            if (highlightEntity.getHighlightEntity().getHighlightColor()==1) {
                color = 0x80ebaa78;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==2) {
                color = 0x80ff7a7a;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==3) {
                color = 0x8081e36f;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==4) {
                color = 0x8003a9f4;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==5) {
                color = 0x80b9a779;
            }
            // A range the text cannot hold is only logged, and that highlight gets no tint.
            try {
                ssb.setSpan(new BackgroundColorSpan(color), highlightEntity.getHighlightEntity().getHighlightStart(), highlightEntity.getHighlightEntity().getHighlightEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                Timber.d(e);
            }

            // Tapping a highlight switches the menu to edit mode: remove becomes delete, copy
            // becomes edit, the prepared intent targets this highlight, and the matching stroke
            // marks its colour. Code 5 marks none.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    currentHighlight=highlightEntity;
                    intent= new Intent(ReadBookActivity.this,EditHighlightActivity.class);
                    intent.putExtra("highightColor",highlightEntity.getHighlightEntity().getHighlightColor());
                    intent.putExtra("highightId",highlightEntity.getHighlightEntity().getId());
                    intent.putExtra("highightNote",highlightEntity.getHighlightEntity().getHighlightNote());
                    intent.putExtra("highightText",highlightEntity.getHighlightEntity().getHighlightText());
                    intent.putExtra("bookId",highlightEntity.getHighlightEntity().getBookId());
                    intent.putExtra("sharh",true);
                    Timber.d("highlightMenu %s","222222222222222");
                    remove.setVisibility(View.VISIBLE);
                    remove.setImageResource(R.drawable.ic_delete_black_24dp);
                    copy.setImageResource(R.drawable.ic_mode_edit_black_24dp);

                    editHighlightMenuIsActive =true;
                    switch (highlightEntity.getHighlightEntity().getHighlightColor()){
                        case 1:
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.VISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            redStork.setVisibility(View.VISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                            break;
                        case 3:
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.VISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                            break;
                        case 4:
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                            break;

                    }
                }
                // Draws the highlighted text without an underline, in whiteTextColor.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.whiteTextColor));
                }
            };
            try {
                ssb.setSpan(clickableSpan,highlightEntity.getHighlightEntity().getHighlightStart(),highlightEntity.getHighlightEntity().getHighlightEnd(),1);
                textViewBook.setText(ssb,TextView.BufferType.SPANNABLE);
            } catch (Exception e) {
                Timber.d(e);
            }
        }

    }

    /**
     * Builds the highlight from the explain panel's state: the paragraph, the captured range and
     * text, and the current note, with no tags and sharh 1. It is sent with the device MAC and
     * token.
     */
    private void addNewHighlight(int color) {
        HighlightWithTags highlightWithTags=new HighlightWithTags();
        highlightWithTags.setHighlightTagEntityList(new ArrayList<>());
        HighlightEntity entity=new HighlightEntity();
        entity.setHighlightParagraphId(explainParagraphId);
        entity.setHighlightText(selectedText);
        entity.setHighlightStart(highlightStart);
        entity.setHighlightEnd(highlightEnd);
        entity.setHighlightColor(color);
        entity.setTags(new ArrayList<>());
        entity.setHighlightNote(highlightNote);
        entity.setBookId(bookModel.getBookEntity().getBookId());
        entity.setSharh(1);
        highlightWithTags.setHighlightEntity(entity);
        highlightViewModel.addHighlight(appUtil.getMac(),appUtil.getToken(),highlightWithTags);
    }

    @SuppressLint("RtlHardcoded")
    void showLoginSnack(View view) {

        // RTL direction lays out the snackbar's text and action right to left. The action opens
        // the SMS login screen.
        Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_to_add_note), Snackbar.LENGTH_LONG);
        snackbar.getView();
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReadBookActivity.this,LoginWithSMSActivity.class));
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.green));
        snackbar.show();
    }
    /**
     * Changes the tapped highlight's entity before sending it, so currentHighlight already holds
     * the new colour locally.
     */
    private void updateHighlightColor(int color) {

            currentHighlight.getHighlightEntity().setHighlightColor(color);
            highlightViewModel.updateHighlight(appUtil.getMac(),appUtil.getToken(),currentHighlight);
        
    }





    /**
     * Only expands the sheet; its buttons were wired in initBottomsheets.
     */
    private void showSuggestDownloadOfflineDictionary(){
        suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Called for each selection. It rebinds the sheet's buttons to this text, sets the bookmark
     * and Leitner icons for logged-in users, and translates in the saved direction. Online mode
     * needs a network. With the offline dictionary, single words are looked up locally and phrases
     * get the preview sheet.
     */
    private void translateWord(String highlightedText,boolean isSentence) {

        changeLanguageParent.setOnClickListener(view -> {
            // Item 0 stores "ar-fa" and item 1 stores "fa-ar"; the same text is then translated
            // again in the new direction.
            final String[] items = new String[]{"عربی به فارسی", "فارسی به عربی"};
            AlertDialog.Builder builder = new AlertDialog.Builder(ReadBookActivity.this);
            builder.setItems(items, (dialogInterface, i) -> {
                switch (i) {
                    case 0:
                        shared.edit().putString("TRANSLATE_DEFAULT", "ar-fa").apply();
                        changeLanguageText.setText(getResources().getString(R.string.ArToFa));

                        // Phrases always get the preview sheet first. Words go online, or to the
                        // offline dictionary.
                        if(shared.getBoolean("ONLINE_DICTIONARY",true)){
                            if(isSentence){
                                showPreviewForGoogleTranslate("ar", "fa", highlightedText);
                            }else {
                             googleTranslate("ar","fa",highlightedText,isSentence);
                            }

                        }else {
                            if(!isSentence) {
                                localTranslate(highlightedText, "ar-fa", isSentence);
                            }else {
                                showPreviewForGoogleTranslate("ar", "fa", highlightedText);
                            }
                        }

                        break;
                    case 1:
                        shared.edit().putString("TRANSLATE_DEFAULT", "fa-ar").apply();
                        changeLanguageText.setText(getResources().getString(R.string.FaToAr));
                        if(shared.getBoolean("ONLINE_DICTIONARY",true)){
                            if(isSentence){
                                showPreviewForGoogleTranslate("fa", "ar", highlightedText);
                            }else {
                                googleTranslate("fa","ar",highlightedText,isSentence);
                            }

                        }else {
                            if(!isSentence) {
                                localTranslate(highlightedText, "fa-ar", isSentence);
                            }else {
                                showPreviewForGoogleTranslate("fa", "ar", highlightedText);
                            }
                        }
                        break;
                }
            });
            builder.show();
        });
        // Sends the displayed translation, the selected text and the current direction to
        // SuggestTranslate.
        suggestTranslate.setOnClickListener(view -> {
            Intent intent=new Intent(ReadBookActivity.this, SuggestTranslate.class);
            intent.putExtra("targetWord",targetWord.getText().toString());
            intent.putExtra("sourceWord",highlightedText);
            intent.putExtra("translateFrom",shared.getString("TRANSLATE_DEFAULT", "ar-fa"));
            startActivity(intent);
        });
        // Toggles the saved word. The existence check is observed once: after its first SUCCESS
        // the observer removes itself, then the word is deleted if present or added if not.
        wordBookmark.setOnClickListener(view -> {

            if(Tools.login(this)){
                LiveData<Resource<Boolean>> wordResource;
                wordResource = wordViewModel.isWordExists(highlightedText, bookModel.getBookEntity().getBookId());

                Observer<Resource<Boolean>> wordObserver=new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        Timber.d("wordBookmark %s",booleanResource.getData());
                        if(booleanResource.getStatus()==Status.SUCCESS){
                            if (booleanResource.getData()) {
                                deleteWord(highlightedText);
                            } else {
                                addNewWord(highlightedText);
                            }
                            wordResource.removeObserver(this);
                        }
                    }
                };
                wordResource.observe(ReadBookActivity.this,wordObserver);
            }else {
                translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_accesss_save_word), Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ReadBookActivity.this,LoginWithSMSActivity.class));
                    }
                });
                snackbar.setActionTextColor(getResources().getColor(R.color.green));
                snackbar.show();
            }

        });
        // Only adds; an existing card shows a toast instead. The check is observed only for a
        // logged-in user, and the observer removes itself after its first SUCCESS.
        addToLeitner.setOnClickListener(view -> {

            LiveData<Resource<Boolean>> leitnerResource;
            leitnerResource = leitnerViewModel.isLeitnerByWordExists(highlightedText, bookModel.getBookEntity().getBookId());

            Observer<Resource<Boolean>> leitnerObserver=new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> booleanResource) {
                    if(booleanResource.getStatus()==Status.SUCCESS){
                        if(booleanResource.getData()){
                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.word_leitner_already_added_toast),Toast.LENGTH_LONG).show();
                        } else {
                            addLeitner(highlightedText);
                        }
                        leitnerResource.removeObserver(this);
                    }
                }
            };
            if(Tools.login(ReadBookActivity.this))
                leitnerResource.observe(ReadBookActivity.this,leitnerObserver);


            if(!Tools.login(ReadBookActivity.this)){

                translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_accesss_save_word), Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ReadBookActivity.this,LoginWithSMSActivity.class));
                    }
                });
                snackbar.setActionTextColor(getResources().getColor(R.color.green));
                snackbar.show();
            }

        });
        // These observers stay attached for the activity's lifetime and keep the bookmark and
        // Leitner icons in step with the stored data.
        if(Tools.login(this)){
            wordViewModel.isWordExists(highlightedText, bookModel.getBookEntity().getBookId()).observe(this, resource -> {

                if (resource.getStatus() == Status.SUCCESS) {
                    if (resource.getData()) {
                        wordBookmark.setImageResource(R.drawable.ic_bxs_bookmark);
                    } else {
                        wordBookmark.setImageResource(R.drawable.ic_bx_bookmark);
                    }
                }
            });
            leitnerViewModel.isLeitnerByWordExists(highlightedText,bookModel.getBookEntity().getBookId()).observe(this, resource -> {

                if(resource.getStatus() == Status.SUCCESS){
                    if (resource.getData()){
                        addToLeitner.setColorFilter(getResources().getColor(R.color.green));
                    } else {
                        addToLeitner.setColorFilter(getResources().getColor(R.color.black));
                    }
                }
            });
        }


        // Java picks the matching case wherever default sits, so unknown directions behave as
        // "ar-fa". Online lookups run only with a network, but the direction label is set either
        // way.
        if (shared.getBoolean("ONLINE_DICTIONARY", true)) {
            switch (shared.getString("TRANSLATE_DEFAULT", "ar-fa")) {
                default:
                    if(Tools.isOnline(this)) {
                        if(isSentence){
                            showPreviewForGoogleTranslate("ar","fa",highlightedText);
                        }else {
                            googleTranslate("ar","fa",highlightedText,isSentence);
                        }

                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToFa));
                    break;
                case "fa-ar":
                    if(Tools.isOnline(this)) {
                        if(isSentence){
                            showPreviewForGoogleTranslate("fa","ar",highlightedText);
                        }else {
                            googleTranslate("fa","ar",highlightedText,isSentence);
                        }

                    }

                    changeLanguageText.setText(getResources().getString(R.string.FaToAr));

                    break;
                case "ar-ar":
                    if(Tools.isOnline(this)) {
                        if(isSentence){
                            showPreviewForGoogleTranslate("ar","ar",highlightedText);
                        }else {
                            googleTranslate("ar","ar",highlightedText,isSentence);
                        }
                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToAr));

                    break;
            }
        } else {
            // Offline mode sends words to the local dictionary with the direction tag. Phrases
            // still get the online preview.
            switch (shared.getString("TRANSLATE_DEFAULT", "ar-fa")) {
                default:
                    if(!isSentence) {
                        localTranslate(highlightedText, "ar-fa",isSentence);
                    }else {
                        showPreviewForGoogleTranslate("ar","fa",highlightedText);
                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToFa));
                    break;
                case "fa-ar":
                    if(!isSentence) {
                        localTranslate(highlightedText, "fa-ar",isSentence);
                    }else {
                        showPreviewForGoogleTranslate("fa","ar",highlightedText);
                    }
                    changeLanguageText.setText(getResources().getString(R.string.FaToAr));
                    break;
                case "ar-ar":
                    if(!isSentence) {
                        localTranslate(highlightedText, "ar-ar",isSentence);
                    }else {
                        showPreviewForGoogleTranslate("ar","ar",highlightedText);
                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToAr));
                    break;
            }
        }

    }

    /**
     * Question and answer come from the texts the translate sheet currently shows, not from the
     * word argument. The card starts at level 1 with no reviews.
     */
    private void addLeitner(String word) {

        LeitnerEntity leitnerEntity = new LeitnerEntity();
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        Date time = new Date();
        leitnerEntity.setCreatedDate(simpleDateFormat.format(time));
        leitnerEntity.setUpdatedDate(simpleDateFormat.format(time));
        leitnerEntity.setQuestion(sourceWord.getText().toString());
        leitnerEntity.setAnswer(targetWord.getText().toString());
        leitnerEntity.setBookId(bookModel.getBookEntity().getBookId());
        leitnerEntity.setType(2);
        leitnerEntity.setLevel(1);
        leitnerEntity.setTags("");
        leitnerEntity.setReviewCount(0);

        leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);

        addToLeitner.setColorFilter(getResources().getColor(R.color.green));

        Toast.makeText(this, getResources().getString(R.string.add_word_to_leitner_toast), Toast.LENGTH_LONG).show();
    }

    private void deleteLeitner(String word) {
        leitnerViewModel.findLeitnerByWord(word, bookModel.getBookEntity().getBookId()).observe(this, leitnerEntityResource -> {
            if (leitnerEntityResource.getStatus() == Status.SUCCESS) {
                leitnerViewModel.deleteLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntityResource.getData());
            }
        });
    }

    /**
     * The target is the displayed translation. Language codes follow the saved direction: the side
     * written "ar" gets 3 and "fa" gets 1, so "fa-ar" stores 1 to 3. Unknown values use "ar-fa".
     */
    private void addNewWord(String word) {
        Date time = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        WordEntity wordEntity = new WordEntity();
        wordEntity.setBookId(bookModel.getBookEntity().getBookId());
        wordEntity.setCreatedDate(simpleDateFormat.format(time));
        wordEntity.setSource(word);
        wordEntity.setTarget(targetWord.getText().toString());

        final String translate_default = shared.getString("TRANSLATE_DEFAULT", "ar-fa");
        switch (translate_default) {
            case "ar-ar":
                wordEntity.setFromLang(3);
                wordEntity.setToLang(3);
                break;
            case "ar-fa":
            default:
                wordEntity.setFromLang(3);
                wordEntity.setToLang(1);
                break;
            case "fa-ar":
                wordEntity.setFromLang(1);
                wordEntity.setToLang(3);
                break;
        }

        wordViewModel.addWord(appUtil.getMac(), appUtil.getToken(), wordEntity);

        wordBookmark.setImageResource(R.drawable.ic_bxs_bookmark);
    }

    /**
     * The observer removes itself after deleting. A SUCCESS with no stored word returns early and
     * keeps observing.
     */
    private void deleteWord(String word) {
        LiveData<Resource<WordEntity>> wordEntityLiveData = wordViewModel.findWord(word, bookModel.getBookEntity().getBookId());
        wordEntityLiveData.observe(this, wordEntityResource -> {
            if (wordEntityResource.getStatus() == Status.SUCCESS) {

                if (wordEntityResource.getData() == null)
                    return;

                wordViewModel.deleteWord(appUtil.getMac(), appUtil.getToken(), wordEntityResource.getData());
                wordBookmark.setImageResource(R.drawable.ic_bx_bookmark);

                wordEntityLiveData.removeObservers(this);
            }
        });
    }

    /**
     * Shows the offline result with all word actions. If the dictionary has no entry, a fixed
     * message replaces the translation and the bookmark and Leitner buttons hide.
     */
    private void localTranslate(String word, String tag, boolean sentence) {

        showTranslateBtn.setVisibility(View.INVISIBLE);
        targetWord.setVisibility(View.VISIBLE);
        suggestTranslate.setVisibility(View.VISIBLE);
        wordBookmark.setVisibility(View.VISIBLE);
        addToLeitner.setVisibility(View.VISIBLE);
        offlineDictionaryTag.setVisibility(View.VISIBLE);
        onlineTranslate.setVisibility(View.VISIBLE);

        // Looks the word up in the local database with the direction tag, such as "ar-fa". null
        // means there is no entry.
        Word words = db.lookupOfflineDictionary(word, tag);
        if (words != null) {
            sourceWord.setText(word);
            targetWord.setText(words.getTarget());
        } else {
            sourceWord.setText(word);
            targetWord.setText("نتیجه ای یافت نشد.");
            wordBookmark.setVisibility(View.GONE);
            addToLeitner.setVisibility(View.GONE);
        }
        // The translate sheet expands 200 ms later, after the three sheets below have already been
        // hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                translateBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 200);
        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        showTranslate = true;

        // Lets the user retry the same word online in the saved direction. A toast appears when
        // there is no network.
        onlineTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String translate_default = shared.getString("TRANSLATE_DEFAULT", "ar-fa");
                switch (translate_default) {
                    case "ar-fa":
                    default: {

                        if (Tools.isOnline(ReadBookActivity.this))
                            googleTranslate("ar", "fa", word, sentence);
                        else
                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_no_net), Toast.LENGTH_SHORT).show();

                        changeLanguageText.setText(getResources().getString(R.string.ArToFa));
                    }
                    break;
                    case "fa-ar": {

                        if (Tools.isOnline(ReadBookActivity.this))
                            googleTranslate("fa", "ar", word, sentence);
                        else
                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_no_net), Toast.LENGTH_SHORT).show();

                        changeLanguageText.setText(getResources().getString(R.string.FaToAr));
                    }
                    break;
                    case "ar-ar": {

                        if (Tools.isOnline(ReadBookActivity.this))
                            googleTranslate("ar", "ar", word, sentence);
                        else
                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_no_net), Toast.LENGTH_SHORT).show();

                        changeLanguageText.setText(getResources().getString(R.string.ArToAr));
                    }
                    break;
                }
            }
        });
    }

    private void initGoogleTranslate() {
        // Builds the Retrofit client for the public translation endpoint with a Gson converter.
        // api stays null until this runs.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://translate.googleapis.com/") //Setting the Root URL
                .addConverterFactory(GsonConverterFactory.create(new Gson())) //Adding the converter factory
                .build();
        api = retrofit.create(GoogleApi.class);
    }

    /**
     * Shows only the source text and the show-translate button. The translation, the word actions
     * and the dictionary tag stay hidden until that button fetches a result.
     */
    private void showPreviewForGoogleTranslate(String sourceLanguage, String targetLanguage, String word) {

        sourceWord.setText(word);
        targetWord.setText("");

        showTranslateBtn.setVisibility(View.VISIBLE);
        targetWord.setVisibility(View.INVISIBLE);
        suggestTranslate.setVisibility(View.GONE);
        wordBookmark.setVisibility(View.GONE);
        addToLeitner.setVisibility(View.GONE);
        offlineDictionaryTag.setVisibility(View.GONE);
        onlineTranslate.setVisibility(View.GONE);
        translateBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        showTranslateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Texts over 200 characters are refused with a toast: 200 passes, 201 does not.
                if (word.length() > 200) {
                    Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_translate_limit), Toast.LENGTH_LONG).show();
                    return;
                }

                if (Tools.isOnline(ReadBookActivity.this)) {
                    // Set first, so googleTranslate accepts this result. sentence true keeps it
                    // from being saved as a word.
                    globalShouldTranslate = true;
                    googleTranslate(sourceLanguage, targetLanguage, word, true);
                } else
                    Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_no_net), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Runs the request asynchronously. Retrofit on Android delivers callbacks on the main thread,
     * so the views are updated directly. Failures are only logged.
     */
    private void googleTranslate(String sourceLanguage, String targetLanguage, String word, boolean sentence) {

        // "gtx" is the client value and "1" the dj value, sent with every request. The languages
        // are short codes such as "ar" and "fa".
        Call<GoogleTranslateResponse> call = api.getGoogleTranslate("gtx", sourceLanguage, targetLanguage, "t", "bd", "1", word);

        call.enqueue(new Callback<GoogleTranslateResponse>() {
            @Override
            public void onResponse(Call<GoogleTranslateResponse> call, Response<GoogleTranslateResponse> response) {
                Timber.d("googleTranslateOnResponse %s", response.body());
                // Responses are dropped while globalShouldTranslate is false, and when the first
                // sentence has no translation.
                if (response.isSuccessful() && globalShouldTranslate) {

                    // Only the first sentence is read, so an empty sentence list throws on get(0)
                    // inside the callback.
                    if (response.body().getSentences().get(0).getTrans() == null)
                        return;

                    // Phrases hide the suggest, bookmark and Leitner buttons, which act on single
                    // words.
                    if (sentence) {
                        suggestTranslate.setVisibility(View.GONE);
                        wordBookmark.setVisibility(View.GONE);
                        addToLeitner.setVisibility(View.GONE);
                    } else {
                        suggestTranslate.setVisibility(View.VISIBLE);
                        wordBookmark.setVisibility(View.VISIBLE);
                        addToLeitner.setVisibility(View.VISIBLE);
                    }

                    showTranslateBtn.setVisibility(View.INVISIBLE);
                    targetWord.setVisibility(View.VISIBLE);
                    offlineDictionaryTag.setVisibility(View.GONE);
                    onlineTranslate.setVisibility(View.GONE);

                    sourceWord.setText(word);
                    targetWord.setText(response.body().getSentences().get(0).getTrans());

                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    showTranslate = true;

                    // Expands the translate sheet 200 ms after the others have been hidden.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            translateBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }, 200);

                    //Save New Word To Server
                    if (!sentence)
                        saveWordFromGoogleToServer(response.body());
                }
            }

            @Override
            public void onFailure(Call<GoogleTranslateResponse> call, Throwable t) {
                Timber.d(t);
            }
        });
    }

    /**
     * Posts the word and its translation as form fields with Ion, with language codes mapped as in
     * addNewWord (ar 3, fa 1, default "ar-fa"). The device MAC and the stored token ("token" when
     * none is stored) go along. The result is checked only for null.
     */
    private void saveWordFromGoogleToServer(GoogleTranslateResponse response) {
        String fromLang;
        String toLang;
        final String translate_default = shared.getString("TRANSLATE_DEFAULT", "ar-fa");
        switch (translate_default) {
            case "ar-ar":
                fromLang = String.valueOf(3);
                toLang = String.valueOf(3);
                break;
            case "ar-fa":
                fromLang = String.valueOf(3);
                toLang = String.valueOf(1);
                break;
            case "fa-ar":
                fromLang = String.valueOf(1);
                toLang = String.valueOf(3);
                break;
            default:
                fromLang = String.valueOf(3);
                toLang = String.valueOf(1);
                break;
        }

        // The endpoint path is built on Tools.getMainAddress. The MAC comes from Tools.getMacAddr
        // here, while the view-model calls use AppUtil.
        Ion.with(ReadBookActivity.this)
                .load(Tools.getMainAddress() + "api/v2/getKalameh")
                .setBodyParameter("mac", Tools.getMacAddr(ReadBookActivity.this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("kalameh", response.getSentences().get(0).getOrig())
                .setBodyParameter("translate", response.getSentences().get(0).getTrans())
                .setBodyParameter("fromlang", fromLang)
                .setBodyParameter("tolang", toLang)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result != null)
                            result.get("done").toString().equals("true");
                    }
                });
    }

    /**
     * Returns the matching paragraphs across all pages as Paragraf items with an id and a snippet.
     * Queries shorter than three characters after trimming show a snackbar and return an empty
     * list.
     */
    ArrayList<Paragraf> search(View v) {
        ArrayList<Paragraf> results = new ArrayList<>();


        String text = textSerch.getText().toString().trim();

        // Example: "ab" is refused, while "  abc" trims to three characters and is searched.
        if (text.length() >= 3) {
            results.clear();
            for (PageModel pageModel : bookModel.getPages()) {
                for (ParagraphModel paragraphModel : pageModel.getParagraphModels()) {

                    // A paragraph matches when it contains either the standard or the non-standard
                    // form produced by Tools.
                    if (paragraphModel.getText().contains(Tools.convertToStandardPersian(text)) || paragraphModel.getText().contains(Tools.convertToNoneStandardPersian(text))) {

                        // The snippet position uses the query as typed. Example: a 4-character
                        // query found at index 500 of a 1000-character paragraph gives first 496
                        // and text 396..600. When the typed form is absent, lastIndexOf returns
                        // −1, first is negative, and the full paragraph is kept.
                        int index = paragraphModel.getText().lastIndexOf(text);
                        int first = index - text.length();

                        Paragraf paragraf = new Paragraf();
                        paragraf.setId(paragraphModel.getId());

                        if (first > 100 && (paragraphModel.getText().length() - index) > 100)
                            paragraf.setText(String.valueOf(paragraphModel.getText().substring(first - 100, index + 100)));
                        else
                            paragraf.setText(String.valueOf(paragraphModel.getText()));

                        results.add(paragraf);
                    }
                }
            }
        } else {
            Snackbar snackbar = Snackbar.make(v, getString(R.string.snack_char_limit), Snackbar.LENGTH_LONG);
            snackbar.getView();
            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
            snackbar.show();
        }

        return results;
    }

    /**
     * The toast is LENGTH_LONG, but the timer cuts it short. CountDownTimer ticks at start and
     * finishes after the duration, so with 1000 ms, which both callers pass, the toast is
     * cancelled after about one second.
     */
    public void showToast(String msg, int duration) {
        /* Make new Toast object and show it. */
        mToastToShow = Toast.makeText(this, msg, Toast.LENGTH_LONG);

        // Re-shows the toast every second until the duration has passed
        CountDownTimer toast = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mToastToShow.show();
            }

            @Override
            public void onFinish() {
                mToastToShow.cancel();
            }
        };
        mToastToShow.show();
        toast.start();
    }

    /**
     * Compares the class names of running services with AudioPlayerService. Integer.MAX_VALUE puts
     * no limit on how many services are listed.
     */
    private Boolean isPlayerServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AudioPlayerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Remembers the session and its class name in the statics, then plays video in the video
     * sheet, or audio through the injected player.
     */
    @Override
    public void onClickAsset(SessionModel sessionModel) {

        Timber.d("onClickAsset:::: %s", sessionModel);

        currentSessionModel = sessionModel;
        curresntSessionClassName = sessionModel.getDescription();
        Timber.d("MEDIA_URL:::: %s", sessionModel.getUrl());

        if (sessionModel.isVideo())
            prepareVide(sessionModel);
        else
            prepareMediaItem(sessionModel);


    }

    /**
     * Wraps the context with ViewPump, so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // Opens the search drawer; the option sheet hides 500 ms later.
        if (v == searchIcon) {
            drawerParent.openDrawer(Gravity.LEFT);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }, 500);
        }
        else if (v == bookMenu) {
            // Finds the index entry for the last seen page: lastSeenPage 3 with shiftPage 4
            // matches an entry on page 8. Only the first match is reported.
            if (bookMenuListener != null) {
                int startpage = bookFromDb.getLastSeenPage();

                for (int i = 0; i < bookModel.getIndexModels().size(); i++) {
                    // getPage() returns an Integer and is compared with equals against the boxed
                    // sum, so values are compared rather than references.
                    if (bookModel.getIndexModels().get(i).getPage().equals(startpage + shiftPage + 1)) {
                        Timber.d("PAGE_CHANGE_LISTENER ::: %s", i);
                        bookMenuListener.onMenuChanged(i);
                        break;
                    }
                }
            }
            drawerParent.openDrawer(Gravity.RIGHT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }, 500);

        } else if (v == setting) {
            // Opens the settings dialog without dimming, so the page behind stays fully visible.
            optionAlert = new optionDialog(ReadBookActivity.this, ReadBookActivity.this);
            optionAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            optionAlert.show();
            optionAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    optionAlert.hide();
                    optionAlert.dismiss();
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }, 500);
        } else if (v == archive) {
            // For a logged-in user, the dialog is built with the sound count at once. It is shown
            // only after the highlight count and then the word count have loaded.
            if (Tools.login(this)) {

                archiveObject object = new archiveObject();
                // Nested observers: the word count is requested only after the highlight count
                // succeeds.
                highlightViewModel.getCountOfBookHighlight(bookModel.getBookEntity().getBookId()).observe(this, integerResource -> {
                    switch (integerResource.getStatus()) {
                        case SUCCESS:
                            object.setHighlightNum(integerResource.getData().intValue());
                            wordViewModel.getBookWordsCount(bookModel.getBookEntity().getBookId()).observe(ReadBookActivity.this, wordResource -> {
                                switch (wordResource.getStatus()) {
                                    case SUCCESS:
                                        object.setWordNum(wordResource.getData().intValue());
                                        archiveAlert.show();
                                        break;
                                    default:
                                        break;
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });

                // Counts the paragraphs that have a sound, synchronously.
                int soundCount = 0;
                for (ParagraphModel soundQuery : bookModel.getAllParagraphs()) {
                    if (soundQuery.getHasSound()) {
                        soundCount += 1;
                    }
                }
                object.setSoundNum(soundCount);
                object.setListener(new archiveListener() {
                    @Override
                    public void soundClick() {

                        // For a sample book, the sounds list stays closed and the
                        // buy_book_to_access snackbar appears instead.
                        if (!isSample) {
                            Intent gotoSoundsActivity = new Intent(ReadBookActivity.this, SoundsActivity.class);
                            gotoSoundsActivity.putExtra("bookId", getIntent().getIntExtra("id", -1));
                            gotoSoundsActivity.putExtra("bookName", bookModel.getBookEntity().getName());
                            startActivity(gotoSoundsActivity);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (archiveAlert.isShowing() && archiveAlert != null) {
                                        archiveAlert.hide();
                                        archiveAlert.dismiss();
                                    }
                                }
                            }, 150);
                        } else {
                            appUtil.showSimpleSnack(readBookRV, getResources().getString(R.string.buy_book_to_access));
                        }
                    }

                    @Override
                    public void highlightClick() {
                        // Opens highlights with the current page, then dismisses the dialog 150 ms
                        // later. wordClick follows the same pattern.
                        Intent gotoHighlightsActivity = new Intent(ReadBookActivity.this, HighlightsActivity.class);
                        gotoHighlightsActivity.putExtra("id", getIntent().getIntExtra("id", -1));
                        gotoHighlightsActivity.putExtra("page", nowPosition);
                        startActivity(gotoHighlightsActivity);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (archiveAlert.isShowing() && archiveAlert != null) {
                                    archiveAlert.hide();
                                    archiveAlert.dismiss();
                                }
                            }
                        }, 150);
                    }

                    @Override
                    public void wordClick() {
                        Intent gotoWordsActivity = new Intent(ReadBookActivity.this, WordsActivity.class);
                        gotoWordsActivity.putExtra("fromBook", true);
                        gotoWordsActivity.putExtra("bookId", bookModel.getBookEntity().getBookId());
                        startActivity(gotoWordsActivity);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (archiveAlert.isShowing() && archiveAlert != null) {
                                    archiveAlert.hide();
                                    archiveAlert.dismiss();
                                }
                            }
                        }, 150);
                    }

                    @Override
                    public void noteClick() {

                    }
                });
                // Created here with the object whose counts the observers fill in later.
                archiveAlert = new archiveDialog(ReadBookActivity.this, object, ReadBookActivity.this, getIntent().getIntExtra("id", -1));
                archiveAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                archiveAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        archiveAlert.dismiss();
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }, 500);
            } else {
                // For a logged-out user, every count is zero, every item shows a login snackbar,
                // and the dialog opens at once.
                archiveObject object = new archiveObject();
                object.setHighlightNum(0);
                object.setNoteNum(0);
                object.setSoundNum(0);
                object.setWordNum(0);
                object.setListener(new archiveListener() {
                    @Override
                    public void soundClick() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }

                    @Override
                    public void noteClick() {

                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }

                    @Override
                    public void highlightClick() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }

                    @Override
                    public void wordClick() {

                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }
                });
                archiveAlert = new archiveDialog(ReadBookActivity.this, object, ReadBookActivity.this, getIntent().getIntExtra("id", -1));
                archiveAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                archiveAlert.show();
                archiveAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        archiveAlert.hide();
                        archiveAlert.dismiss();
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }, 500);
            }

        } else if (v == showPlayer) {
            // Expands the audio sheet 150 ms after the tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }, 150);
        } else if (v == showDescription) {
            // Shows the panel again with a fade and leaves its content as it was.
            Animation fadein_250ms = AnimationUtils.loadAnimation(this, R.anim.fade_in_250);
            explainParent.startAnimation(fadein_250ms);
            explainParent.setVisibility(View.VISIBLE);
            showDescription.setVisibility(View.GONE);
        } else if (v == minimise) {
            // Minimise fades the panel out and leaves the showDescription button to bring it back.
            Animation fadeout_250ms = AnimationUtils.loadAnimation(this, R.anim.fade_out_250ms);
            explainParent.startAnimation(fadeout_250ms);
            fadeout_250ms.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    explainParent.setVisibility(View.GONE);
                    showDescription.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (v == goToBookPage) {

            // Returns to the page that was showing when the explanation opened, then fades the
            // panel and shows a toast with a fixed label and that page, 1-based.
            readBookRV.scrollToPosition(explainPosition);

            if (scrollTopListener != null) scrollTopListener.scrollTop();

            Animation fadeout_250ms = AnimationUtils.loadAnimation(this, R.anim.fade_out_250ms);
            explainParent.startAnimation(fadeout_250ms);
            fadeout_250ms.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    explainParent.setVisibility(View.GONE);
                    showDescription.setVisibility(View.VISIBLE);
                    showToast("\u0635\u0641\u062d\u06c0 " + (explainPosition + 1), 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (v == back) {
            imageParent.setVisibility(View.GONE);
            readBookRV.setVisibility(View.VISIBLE);
        } else if (v == share) {
            // Rewrites the bitmap as a full-quality JPEG under the app's external Pictures folder
            // with the same file name, then shares it through FileProvider. The authority must
            // match the provider declared in the manifest, and the read grant lets the receiving
            // app open the content URI.
            File storageDir;
            storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = new File(storageDir, shareImageFile.getName());
            FileOutputStream out = null;

            // A failed write is only printed. The finally block still closes the stream and shares
            // whenever the stream was opened.
            try {
                out = new FileOutputStream(image);
                shareImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Nothing was written when the file could not be opened, so there is nothing to share.
                    if (out == null)
                        return;
                    out.close();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    Uri photoUri = FileProvider.getUriForFile(this, "app.meltatix.maana.provider", image);
                    sendIntent.setType("image/jpeg");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "\u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0639\u06a9\u0633"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (v == audioPlayPause) {
            Timber.d("Player started %s", "START");
            // Toggles playWhenReady; the icon and the animation follow through onIsPlayingChanged.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        } else if (v == closeAudio) {
            // Stops the notification service and the player, detaches the player and seek-bar
            // listeners, and hides the audio UI.
            if (serviceIntent != null) {
                stopService(serviceIntent);
            }
            player.stop();
            player.removeListener(playerEventListenr);
            playerSeekBar.setOnSeekBarChangeListener(null);
            playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            showPlayer.setVisibility(View.GONE);

        } else if (v == a) {
            // Each of these buttons appends one fixed character to the search text and moves the
            // cursor to the end. The watcher then sees non-empty text and leaves the results
            // alone.
            textSerch.setText(textSerch.getText().toString() + "\u064e");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == e) {
            textSerch.setText(textSerch.getText().toString() + "\u0650");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == o) {
            textSerch.setText(textSerch.getText().toString() + "\u064f");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == an) {
            textSerch.setText(textSerch.getText().toString() + "\u064b");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == en) {
            textSerch.setText(textSerch.getText().toString() + "\u064d");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == on) {
            textSerch.setText(textSerch.getText().toString() + "\u064c");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == tashdid) {
            textSerch.setText(textSerch.getText().toString() + "\u0651");
            textSerch.setSelection(textSerch.getText().toString().length());
        }
    }

    /**
     * Records that a pause happened, so onResume reapplies brightness and highlights only when
     * returning, not on the first start.
     */
    @Override
    protected void onPause() {
        ON_RESUME = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Listeners and the ticker are torn down before super. The video player is released, while
        // the injected audio player only loses this activity's listener.
        playerSeekBar.setOnSeekBarChangeListener(null);
        if (mediaIntervalDisposable != null) {
            mediaIntervalDisposable.dispose();
        }
        if (playerEventListenr != null)
            player.removeListener(playerEventListenr);
        // Released here because this player was built by the activity itself.
        if (exoPlayer != null)
            exoPlayer.release();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The floating player button is shown again only when the service is running and the
        // player is READY. The animation follows playback.
        showPlayer.setVisibility(View.GONE);
        if (isPlayerServiceRunning()) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                Timber.d("Player.STATE_READY");
                resumePlayer();
                showPlayer.setVisibility(View.VISIBLE);
                if (!player.isPlaying())
                    animation_view.pauseAnimation();
                else
                    animation_view.playAnimation();
            }
        }
        // Runs only after a pause: it reapplies brightness from preferences (127 becomes 127 /
        // 255) and the explanation's highlights. Errors, such as ssb still being null, are
        // ignored.
        if (ON_RESUME) {
            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.screenBrightness = (float) shared.getInt("brightness", 127) / 255;
                getWindow().setAttributes(layoutParams);
                updateColor();
            } catch (Exception ignored) {

            }
        }

        // Refreshes the adapter item at its clickPosition.
        if (adapter != null)
            adapter.notifyItemChanged(adapter.clickPosition);
        // Rebuilds the title and description from AudioPlayerService's static fields and
        // reattaches the player UI.
        if (isPlayerServiceRunning()) {
            SessionModel model = new SessionModel();
            model.setTitle(AudioPlayerService.title);
            model.setDescription(AudioPlayerService.description);
            setPlayerInfoAndProgress(model);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back order: leave full screen; on a first book visit, just finish; otherwise close the
        // first open layer — sheets (each hidden 150 ms later), drawers, highlight menu, explain
        // panel, image viewer — and only then leave. As the task root, it goes to IntroActivity
        // without the splash. Any exception finishes the activity.
        if (isFullScreen) {
            portraitScreen();
        } else if (shared.getInt("firstShowPageBook", -1) == -1)
            finish();
        else
            try {
                // The video sheet is checked on its own, so closing it does not stop the chain
                // below from closing one more layer.
                if (videoPlayerBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    new Handler().postDelayed(() -> videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                }
                // Only one of these branches runs per back press.
                if (optionBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    new Handler().postDelayed(() -> optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                } else if (playerBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    new Handler().postDelayed(() -> {
                        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                        if (SET_PLAYER_FAB && SET_PLAYER_FAB_WITH_BOOK_ID && !SET_FAB_SHOW) {
                            showPlayer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                            showPlayer.setVisibility(View.VISIBLE);
                            SET_FAB_SHOW = true;
                        }
                    }, 150);
                } else if (translateBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    new Handler().postDelayed(() -> translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                } else if (suggestDownloadDictionaryBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    new Handler().postDelayed(() -> suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN), 150);
                } else if (drawerParent.isDrawerOpen(Gravity.LEFT)) {
                    drawerParent.closeDrawers();
                } else if (drawerParent.isDrawerOpen(Gravity.RIGHT)) {
                    drawerParent.closeDrawers();
                } else if (ReadBookAdapter.highlightMenuIsActive) {
                    if (highlightMenuCloseListener != null)
                        highlightMenuCloseListener.onClose();
                } else if (explainParent.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_250ms);
                    explainParent.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            explainParent.setVisibility(View.GONE);
                            showDescription.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (imageParent.getVisibility() == View.VISIBLE) {
                    imageParent.setVisibility(View.GONE);
                    readBookRV.setVisibility(View.VISIBLE);
                } else if (isTaskRoot()) {
                    Intent intent = new Intent(this, IntroActivity.class);
                    intent.putExtra("showSplash", false);
                    startActivity(intent);
                    finish();
                } else
                    finish();
            } catch (Exception e) {
                finish();
            }
    }

    /**
     * Binds the audio sheet to the player: labels, seek-bar range in milliseconds when READY, play
     * state, the seek listener, the options button, and a fresh player listener. Called both for a
     * new track and when returning to one.
     */
    private void setPlayerInfoAndProgress(SessionModel sessionModel) {
        audioTitle.setText(sessionModel.getTitle());
        audioSubTitle.setText(sessionModel.getDescription());

        // Outside READY, only the labels are set; the seek bar and the icons stay as they were.
        if (player.getPlaybackState() == Player.STATE_READY) {
            // Math.toIntExact throws ArithmeticException when the duration exceeds
            // Integer.MAX_VALUE ms, about 24.8 days.
            playerSeekBar.setMax(Math.toIntExact(player.getDuration()));
            playerSeekBar.setProgress((int) player.getCurrentPosition());
            // While a seek button is held, the icon, the animation and the ticker are left alone.
            if (player.isPlaying() && SHOULD_CHANGE_PLAY_PAUSE) {
                animation_view.playAnimation();
                audioPlayPause.setImageResource(R.drawable.icon_pause);

                totalTime.setText(Tools.getDecomposedTime(Math.toIntExact(player.getDuration()) / 1000, true, true));
                playerSeekBar.setMax(Math.toIntExact(player.getDuration()));
                totalTime.setVisibility(View.VISIBLE);
                elapsedTime.setVisibility(View.VISIBLE);

                // A one-second interval pushes the playback position into the seek bar on the main
                // thread while SET_SEEK_BAR_CHANGE is true.
                if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed()) {
                    Observable
                            .interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    mediaIntervalDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    Timber.d("onIsPlayingChanged onNext %s %s %s", aLong, Math.toIntExact(aLong) * 1000, SET_SEEK_BAR_CHANGE);
                                    if (SET_SEEK_BAR_CHANGE) {
                                        playerSeekBar.setProgress(Math.toIntExact(player.getCurrentPosition()));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            } else if (!player.isPlaying() && SHOULD_CHANGE_PLAY_PAUSE) {
                animation_view.pauseAnimation();
                audioPlayPause.setImageResource(R.drawable.icon_play);

                if (mediaIntervalDisposable != null)
                    mediaIntervalDisposable.dispose();
            }
        }

        // Set again on each call, so only the latest session's listener acts.
        playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Timber.d("onProgressChanged %s", getStringDuration(progress));
                elapsedTime.setText(Tools.getDecomposedTime(progress / 1000, true, true));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only when the user lets go, to the bar's value in milliseconds.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SET_SEEK_BAR_CHANGE = true;
                player.seekTo(playerSeekBar.getProgress());
            }
        });

        // Opens the audio options with the current speed and repeat. Speeds map to
        // PlaybackParameters: SLOW 0.5, NORMAL 1, SEMI_FAST 1.5, FAST 2.
        audioOption.setOnClickListener(view -> {
            AudioOptionListener audioOptionListener = new AudioOptionListener() {
                @Override
                public void onRepeat(boolean isRepeat) {
                    // Stored statically, then applied as REPEAT_MODE_ONE or REPEAT_MODE_OFF.
                    ReadBookActivity.isRepeat = isRepeat;
                    if (isRepeat)
                        player.setRepeatMode(Player.REPEAT_MODE_ONE);
                    else
                        player.setRepeatMode(Player.REPEAT_MODE_OFF);
                }

                @Override
                public void onChangeSpeed(PlayBackSpeed speed) {
                    playBackSpeed = speed;
                    switch (playBackSpeed) {
                        case SLOW:
                            PlaybackParameters slowParameters = new PlaybackParameters(0.5f);
                            player.setPlaybackParameters(slowParameters);
                            break;

                        case NORMAL:
                            PlaybackParameters normalParameters = new PlaybackParameters(1f);
                            player.setPlaybackParameters(normalParameters);
                            break;

                        case SEMI_FAST:
                            PlaybackParameters semiFastParameters = new PlaybackParameters(1.5f);
                            player.setPlaybackParameters(semiFastParameters);
                            break;

                        case FAST:
                            PlaybackParameters fastParameters = new PlaybackParameters(2f);
                            player.setPlaybackParameters(fastParameters);
                            break;
                    }
                }

                @Override
                public void onDownload(Integer id) {
                    // A false result from downloadVoice shows the no-internet snackbar.
                    if (!voiceViewModel.downloadVoice(
                            sessionModel.getId(), curresntSessionClassName,
                            sessionModel.getTitle(), sessionModel.getUrl()))
                        appUtil.showSimpleSnack(readBookRV, getResources().getString(R.string.no_internet_error_msg));
                }

                @Override
                public void onDelete(Integer id) {
                    // Deleting asks first. The confirm sheet calls back onConfirmDelete on this
                    // same listener.
                    AudioOptionDeleteConfirmBottomSheet confirmBottomSheet = new AudioOptionDeleteConfirmBottomSheet(
                            id, this);
                    confirmBottomSheet.show(getSupportFragmentManager(), null);
                }

                @Override
                public void onAddFavorite(Integer id) {

                }

                @Override
                public void onRemoveFavorite(Integer id) {

                }

                @Override
                public void onConfirmDelete(Integer id, boolean confirmed) {
                    voiceViewModel.deleteVoice(id);
                }
            };

            AudioOptionBottomSheet optionBottomSheet = new AudioOptionBottomSheet(
                    sessionModel.getId(), audioOptionListener, playBackSpeed, isRepeat);
            optionBottomSheet.show(getSupportFragmentManager(), null);

        });

        if (playerEventListenr != null)
            player.removeListener(playerEventListenr);
        playerEventListenr = new Player.Listener() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Timber.d("CHECKPLAYER::onRepeatModeChanged");
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Timber.d("CHECKPLAYER::onIsLoadingChanged");
                // While loading, the seek bar is indeterminate; the time labels appear when
                // loading ends.
                if (SET_SEEK_BAR_CHANGE) {
                    playerSeekBar.setIndeterminate(isLoading);
                    if (!isLoading) {
                        totalTime.setVisibility(View.VISIBLE);
                        elapsedTime.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Timber.d("CHECKPLAYER::onPlaybackStateChanged %s", playbackState);
                Timber.d("onPlaybackStateChanged %s", playbackState);
                // STATE_IDLE, which the player enters after stop or an error, tears down the audio
                // UI and the ticker.
                if (playbackState == Player.STATE_IDLE) {
                    playerSeekBar.setOnSeekBarChangeListener(null);
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    showPlayer.setVisibility(View.GONE);

                    if (mediaIntervalDisposable != null)
                        mediaIntervalDisposable.dispose();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Timber.d("CHECKPLAYER::onPlaybackParametersChanged");
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Timber.d("CHECKPLAYER::onIsPlayingChanged %s", isPlaying);
                // Applies the same UI switch as setPlayerInfoAndProgress, driven here by the
                // player rather than by a bind call.
                if (isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
                    animation_view.playAnimation();
                    audioPlayPause.setImageResource(R.drawable.icon_pause);

                    totalTime.setText(Tools.getDecomposedTime(Math.toIntExact(player.getDuration()) / 1000, true, true));
                    playerSeekBar.setMax(Math.toIntExact(player.getDuration()));

                    if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed()) {
                        Observable
                                .interval(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        mediaIntervalDisposable = d;
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        Timber.d("onIsPlayingChanged onNext %s %s %s", aLong, Math.toIntExact(aLong) * 1000, SET_SEEK_BAR_CHANGE);

                                        if (SET_SEEK_BAR_CHANGE) {
                                            playerSeekBar.setProgress(Math.toIntExact(player.getCurrentPosition()));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                } else if (!isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
                    animation_view.pauseAnimation();
                    audioPlayPause.setImageResource(R.drawable.icon_play);

                    if (mediaIntervalDisposable != null)
                        mediaIntervalDisposable.dispose();
                }
            }
        };

        // Each call adds a new listener object after removing the previous one. The field keeps
        // only the latest reference.
        player.addListener(playerEventListenr);
    }

    /**
     * Resets speed and repeat, and binds the UI before loading, so the new listener is in place
     * before prepare. It replaces the queue with this one item at normal speed without repeat,
     * starts playback and the notification service, then shows the floating button.
     */
    private void preparePlayer(SessionModel sessionModel, MediaItem mediaItem) {
        Timber.d("CHECKPLAYER::preparePlayer :: %s", sessionModel.toString());
        playBackSpeed = PlayBackSpeed.NORMAL;
        isRepeat = false;
        audioPlayPause.setImageResource(R.drawable.icon_play);

        playerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        if (mediaIntervalDisposable != null)
            mediaIntervalDisposable.dispose();

        setPlayerInfoAndProgress(sessionModel);
        // clearMediaItems followed by setMediaItem leaves exactly one item.
        player.clearMediaItems();
        player.setMediaItem(mediaItem);
        PlaybackParameters parameters = new PlaybackParameters(1f);
        player.setPlaybackParameters(parameters);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare();
        player.play();

        // The service is started after play() and receives the session's labels.
        showPlayerNotification(sessionModel);

        showPlayer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        showPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * Rebinds the audio sheet to the static session when the activity returns. Nothing happens if
     * no session was ever chosen.
     */
    private void resumePlayer() {
        Timber.d("CHECKPLAYER::resumePlayer");
        if (currentSessionModel != null) {
            setPlayerInfoAndProgress(currentSessionModel);
        }
    }

    /**
     * Formats milliseconds as hh:mm:ss. 3,725,000 ms gives "01:02:05": 1 h, 62 − 60 = 2 min, 3725
     * − 3720 = 5 s.
     */
    String getStringDuration(int milliSeconds) {
        return String.format(Locale.US, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSeconds),
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                        TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(milliSeconds)
                        ),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                        )
        );
    }

    /**
     * Passes the title, description, book id and start page to AudioPlayerService. player2 is set
     * before startService, so the static reference is ready when the service starts.
     */
    private void showPlayerNotification(SessionModel sessionModel) {
        serviceIntent = new Intent(this, AudioPlayerService.class);
        serviceIntent.putExtra("title", sessionModel.getTitle());
        serviceIntent.putExtra("description", sessionModel.getDescription());
        serviceIntent.putExtra("bookId", sessionModel.getBookId());
        serviceIntent.putExtra("page", sessionModel.getStartPage());
        player2 = player;
        startService(serviceIntent);

    }

    /**
     * Plays an MP4 stream in the inline video view. DefaultDataSource resolves the URI's scheme,
     * and the player starts from 0 as soon as it is ready.
     */
    private void prepareVide(SessionModel sessionModel) {
        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The MIME type is set explicitly to MP4, so the format does not have to be inferred from
        // the URL.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(sessionModel.getUrl())
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build();

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);


        videoTitle.setText(sessionModel.getTitle());

        // seekTo(0, 0) targets the start of the first window before prepare.
        exoPlayer.setMediaSource(mediaSource);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.seekTo(0, 0);
        exoPlayer.prepare();

        videoPlayer.setPlayer(exoPlayer);

        // Spinners show while buffering, idle or loading, and hide once READY.
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Timber.d("EXO_PLAYER_STATE :::: %s", state);
                switch (state) {
                    case Player.STATE_BUFFERING:
                        Timber.d("EXO_PLAYER_STATE :::: BUFF");
                        fullScreenVideoProgress.setVisibility(View.VISIBLE);
                        videoProgress.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_IDLE:
                        Timber.d("EXO_PLAYER_STATE :::: IDLE");
                        fullScreenVideoProgress.setVisibility(View.VISIBLE);
                        videoProgress.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        Timber.d("EXO_PLAYER_STATE :::: READY");
                        fullScreenVideoProgress.setVisibility(View.GONE);
                        videoProgress.setVisibility(View.GONE);
                        break;
                    case Player.STATE_ENDED:
                        Timber.d("EXO_PLAYER_STATE :::: END");
                        break;
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Timber.d("EXO_PLAYER_STATE :::: LOADING %s", isLoading);
                if (isLoading) {
                    fullScreenVideoProgress.setVisibility(View.VISIBLE);
                    videoProgress.setVisibility(View.VISIBLE);

                } else {
                    fullScreenVideoProgress.setVisibility(View.GONE);
                    videoProgress.setVisibility(View.GONE);
                }
            }
        });

        // Each player view has its own fullscreen button: the inline one enters full screen, and
        // the full-screen one, given a minimise icon, returns.
        ImageButton fullscreenButton = videoPlayer.findViewById(R.id.exo_fullscreen_button);
        ImageButton fullscreenButton2 = fullScreenVideoPlayer.findViewById(R.id.exo_fullscreen_button);


        fullscreenButton2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrows_minimize));

        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullScreenPage();
            }
        });

        fullscreenButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                portraitScreen();
            }
        });

        // Hiding the video sheet, by swipe or from code, pauses the video.
        videoPlayerBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                Timber.d("videoPlayerBehavior ::: State ::: %s --- %s", newState, BottomSheetBehavior.STATE_COLLAPSED);
                // pause playback once the video sheet is dismissed
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    Timber.d("videoPlayerBehavior :::: SSS");
                    exoPlayer.pause();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    /**
     * Detaches the player from the full-screen view before attaching it to the inline one, so it
     * stays on one view at a time. Portrait is forced and the system UI flags are reset.
     */
    private void portraitScreen() {

        videoFullScreenParent.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        fullScreenVideoPlayer.setPlayer(null);
        videoPlayer.setPlayer(exoPlayer);
        isFullScreen = false;
    }

    /**
     * Immersive sticky mode hides the status and navigation bars until they are swiped in.
     * Landscape is forced and the player moves to the full-screen view.
     */
    private void fullScreenPage() {


        videoFullScreenParent.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        videoPlayer.setPlayer(null);
        fullScreenVideoPlayer.setPlayer(exoPlayer);
        isFullScreen = true;

    }

    // plays the downloaded file when one exists, otherwise streams it
    private void prepareMediaItem(SessionModel sessionModel) {
        MediaItem mediaItem;

        // Downloaded files are keyed by the session id as a string, so 42 becomes "42". Without a
        // file, the session's URL is appended to a fixed base address.
        if (manageStorage.hasMusicFile(String.valueOf(sessionModel.getId()))) {
            mediaItem = MediaItem.fromUri(Uri.fromFile(manageStorage.getMusicFile(String.valueOf(sessionModel.getId()))));
        } else {
            mediaItem = MediaItem.fromUri("http://media-server.example/" + sessionModel.getUrl());
        }
        preparePlayer(sessionModel, mediaItem);
    }

    @Override
    public void onAssetItemClick(PageAssetsModel pageAssetsModel) {
    }
}
