package app.meltatix.maana.rederbook.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.rederbook.TextViewWithSelectionListener;

import com.airbnb.lottie.LottieAnimationView;
import com.github.piasy.biv.view.BigImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import timber.log.Timber;

/**
 * Book reader screen that holds the page list, the menu and search drawers, the audio and video
 * players, the highlight options and the translate sheets. It also receives view clicks and page
 * asset events.
 */
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {


    EditText searchIndex;
    AppCompatTextView numberOfSearchResult;
    View searchMenuResultDivider;
    View searchTextResultDivider;
    AppCompatTextView numberOfTextSearchResult;
    EditText textSerch;
    ListView listviewResult;
    CoordinatorLayout mainParent;
    DrawerLayout drawerParent;
    NavigationView menuNavigation;
    NavigationView searchNavigation;
    AppCompatImageView searchIcon;
    AppCompatImageView bookMenu;
    AppCompatImageView searchBtn;
    public SharedPreferences shared;
    BigImageView bigImageView;
    private TextView pageNumberTextView;
    private TextView pageTitle;
    private TextView bookName;
    RecyclerView readBookRV;
    RecyclerView menuRV;
    TextView elapsedTime;
    TextView totalTime;
    LottieAnimationView animation_view;
    ConstraintLayout explainParent;
    NestedScrollView explainScroll;
    TextViewWithSelectionListener explainText;
    TextView explainPositionText;
    RelativeLayout close;
    RelativeLayout minimise;
    ConstraintLayout playerParent;
    ConstraintLayout videoPlayerParent;
    RelativeLayout goToBookPage;
    RelativeLayout showDescription;
    RelativeLayout showPlayer;
    ImageView a;
    ImageView e;
    ImageView o;
    ImageView tashdid;
    AppCompatImageView back;
    private TextView videoTitle;
    PlayerView videoPlayer;
    PlayerView fullScreenVideoPlayer;
    CardView optionParent;
    CardView highlightMenu;
    AppCompatImageView redStork;
    AppCompatImageView yellowStork;
    AppCompatImageView greenStork;
    AppCompatImageView blueStork;
    AppCompatImageView remove;
    AppCompatImageView copy;
    AppCompatImageView share;
    AppCompatImageView shareNote;
    ConstraintLayout red;
    ConstraintLayout yellow;
    ConstraintLayout green;
    ConstraintLayout videoFullScreenParent;
    ConstraintLayout blue;
    ImageView en;
    ImageView on;
    ImageView an;
    Guideline guideline;
    SeekBar playerSeekBar;
    SeekBar pageSeekBar;
    private CardView translateBottomSheet;
    private CardView suggestDownloadDictionaryBottomSheet;
    TextView bookPageNumber;
    TextView sourceWord;
    TextView targetWord;
    ImageView wordBookmark;
    ImageView suggestTranslate;
    ImageView onlineTranslate;
    ImageView addToLeitner;
    LinearLayout changeLanguageParent;
    TextView changeLanguageText;
    TextView showTranslateBtn;
    TextView offlineDictionaryTag;
    CheckBox doNotShowAgain;
    TextView dicSettingBtn;
    AppCompatTextView audioTitle;
    AppCompatTextView audioSubTitle;
    AppCompatImageView audioBackward;
    AppCompatImageView audioPlayPause;
    AppCompatImageView audioForward;
    AppCompatImageView closeAudio;
    AppCompatImageView audioOption;
    ProgressBar videoProgress;
    ProgressBar fullScreenVideoProgress;
    ConstraintLayout imageParent;
    ProgressDialog progressDialog;
    ConstraintLayout swipToturial;
    AppCompatImageView archive;
    AppCompatImageView setting;
    /**
     * These are public and static, so any code can reach the sheets through the class. Each call
     * to initBottomsheets overwrites them with the sheets of the most recent activity instance.
     */
    public static BottomSheetBehavior playerBehavior;
    public static BottomSheetBehavior videoPlayerBehavior;
    public static BottomSheetBehavior optionBehavior;
    public static BottomSheetBehavior translateBehavior;
    public static BottomSheetBehavior suggestDownloadDictionaryBehavior;


    /*
     * BOTTOM SHEET ::: INITIALIZE BOTTOM SHEETS
     */
    private void initBottomsheets() {
        /*
         * TRANSLATE
         */
        translateBehavior = BottomSheetBehavior.from(translateBottomSheet);
        // findViews() must have run first, because every sheet view used here is dereferenced. The
        // sheet has to be hideable before STATE_HIDDEN is requested, since BottomSheetBehavior
        // rejects the hidden state on a sheet that cannot hide.
        translateBehavior.setHideable(true);
        translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The view is made visible only after its behavior is already hidden, so the sheet is
        // never drawn in an open or peeking position.
        translateBottomSheet.setVisibility(View.VISIBLE);

        /*
         * SUGGEST DOWNLOAD OFFLINE DICTIONARY
         */
        suggestDownloadDictionaryBehavior = BottomSheetBehavior.from(suggestDownloadDictionaryBottomSheet);
        // The same order applies here: hideable first, then hidden, then visible.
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
        // This callback only logs when the video sheet reaches the hidden state. Sliding and the
        // other states are ignored.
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
        // Both player sheets are made visible together, after both behaviors have been set to
        // hidden above.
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

        // The translate sheet also swallows its own clicks, for the same reason as the suggestion
        // sheet.
        translateBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dicSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReadBookActivity.this, DictionarySettingActivity.class));
                // The suggestion sheet is hidden once the settings screen is launched, so it is
                // already gone when the user comes back.
                suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });


        // The box works inverted: checking it stores false under
        // SUGGEST_DOWNLOAD_OFFLINE_DICTIONARY, and unchecking it stores true. Every toggle writes
        // the key, and apply() saves it asynchronously. Readers of the flag must use this exact
        // key in the "Prefs" file.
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

    /**
     * This looks up every view used by the screen. It needs the content view to be set first,
     * otherwise findViewById returns null. It must run before initBottomsheets.
     */
    private void findViews() {
        // Private preference file. It must be assigned before the "do not show again" checkbox can
        // be toggled, because that listener writes to it.
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);

        // The dialog is only created here and is not shown.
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
        // These lookups go through the window's root view, so the ids are searched across the
        // whole hierarchy rather than only inside the translate sheet. translateBottomSheet must
        // be assigned first, as it is on the line above. If an id appears more than once in the
        // window, the first match found is returned.
        sourceWord = translateBottomSheet.getRootView().findViewById(R.id.sourceWord);
        targetWord = translateBottomSheet.getRootView().findViewById(R.id.targetWord);
        wordBookmark = translateBottomSheet.getRootView().findViewById(R.id.wordBookmark);
        suggestTranslate = translateBottomSheet.getRootView().findViewById(R.id.suggestTranslate);
        changeLanguageParent = translateBottomSheet.getRootView().findViewById(R.id.changeLanguageParent);
        changeLanguageText = translateBottomSheet.getRootView().findViewById(R.id.changeLanguageText);
        showTranslateBtn = translateBottomSheet.getRootView().findViewById(R.id.showTranslateBtn);
        offlineDictionaryTag = translateBottomSheet.getRootView().findViewById(R.id.offlineDictionaryTag);
        // The suggestion sheet is found through the same root-view lookup. initBottomsheets relies
        // on it being non-null.
        suggestDownloadDictionaryBottomSheet = translateBottomSheet.getRootView().findViewById(R.id.suggestDownloadDictionaryBottomSheet);
        dicSettingBtn = translateBottomSheet.getRootView().findViewById(R.id.dicSettingBtn);
        doNotShowAgain = translateBottomSheet.getRootView().findViewById(R.id.doNotShowAgain);
        onlineTranslate = translateBottomSheet.getRootView().findViewById(R.id.onlineTranslate);
        addToLeitner = translateBottomSheet.getRootView().findViewById(R.id.leitner);
    }

}
