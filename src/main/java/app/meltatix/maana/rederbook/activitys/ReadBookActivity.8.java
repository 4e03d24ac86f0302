package app.meltatix.maana.rederbook.activitys;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.models.Word;
import app.meltatix.maana.models.responses.GoogleTranslateResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.PageModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import timber.log.Timber;

@AndroidEntryPoint
public class ReadBookActivity extends AppCompatActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {

    EditText textSerch;
    BookModel bookModel;
    Toast mToastToShow;
    public SharedPreferences shared;


    ImageView onlineTranslate;
    ImageView suggestTranslate;
    ImageView wordBookmark;
    ImageView addToLeitner;
    TextView changeLanguageText;
    TextView showTranslateBtn;
    TextView targetWord;
    TextView offlineDictionaryTag;
    TextView sourceWord;
    /**
     * These are static, so the values are shared across instances. showTranslate is set to true
     * whenever this code opens the translate sheet.
     */
    public static boolean globalShouldTranslate = true;
    public static boolean showTranslate = false;

    DatabaseManager db;
    WordViewModel wordViewModel;
    GoogleApi api;

    @Inject
    AppUtil appUtil;

    LeitnerViewModel leitnerViewModel;

    /**
     * Question and answer are taken from the text views as displayed, not from the word argument.
     * Created and updated dates are equal at creation. Locale.US keeps the digits ASCII under a
     * Persian locale.
     */
    private void addLeitner(String word) {

        LeitnerEntity leitnerEntity = new LeitnerEntity();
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

    /**
     * This deletes whatever entry the lookup returns each time it reports SUCCESS while the
     * activity is observing.
     */
    private void deleteLeitner(String word) {
        leitnerViewModel.findLeitnerByWord(word, bookModel.getBookEntity().getBookId()).observe(this, leitnerEntityResource -> {
            if (leitnerEntityResource.getStatus() == Status.SUCCESS) {
                leitnerViewModel.deleteLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntityResource.getData());
            }
        });
    }

    /**
     * When the preference is unset or unknown, the pair falls back to ar-fa.
     */
    private void addNewWord(String word) {
        Date time = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);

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
     * The observer is removed after the first successful lookup that found a word, so later
     * emissions cannot delete again. A null result keeps it observing.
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
     * This looks the word up in the offline dictionary by word and tag. When nothing is found, a
     * fixed not-found message is shown and the bookmark and Leitner buttons are hidden, since
     * there is no translation to save.
     */
    private void localTranslate(String word, String tag, boolean sentence) {

        showTranslateBtn.setVisibility(View.INVISIBLE);
        targetWord.setVisibility(View.VISIBLE);
        suggestTranslate.setVisibility(View.VISIBLE);
        wordBookmark.setVisibility(View.VISIBLE);
        addToLeitner.setVisibility(View.VISIBLE);
        offlineDictionaryTag.setVisibility(View.VISIBLE);
        onlineTranslate.setVisibility(View.VISIBLE);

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

        // The listener is replaced on every call, so it always captures the current word and
        // sentence flag.
        onlineTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language setting is read at click time, not when the sheet opened.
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

    /**
     * This must run before googleTranslate, because api is used there without a check. Gson parses
     * replies into GoogleTranslateResponse.
     */
    private void initGoogleTranslate() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://translate.googleapis.com/") //Setting the Root URL
                .addConverterFactory(GsonConverterFactory.create(new Gson())) //Adding the converter factory
                .build();
        api = retrofit.create(GoogleApi.class);
    }

    /**
     * The sheet shows only the selected text and a translate button, and the request waits for
     * that button. The two language codes are passed on to googleTranslate unchanged.
     */
    private void showPreviewForGoogleTranslate(String target, String source, String word) {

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

                // The 200-character limit is checked before any network call, so an over-long
                // selection never reaches the translate request.
                if (word.length() > 200) {
                    Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_translate_limit), Toast.LENGTH_LONG).show();
                    return;
                }

                if (Tools.isOnline(ReadBookActivity.this)) {
                    // This is set so that the reply to this request is applied when it arrives.
                    globalShouldTranslate = true;
                    googleTranslate(target, source, word, true);
                } else
                    Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.snack_no_net), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void googleTranslate(String target, String source, String word, boolean sentence) {

        // Only the text varies between requests. The other four query values are fixed, and the
        // reply is read only through its sentences list.
        Call<GoogleTranslateResponse> call = api.getGoogleTranslate("gtx", target, source, "t", "bd", "1", word);

        call.enqueue(new Callback<GoogleTranslateResponse>() {
            @Override
            public void onResponse(Call<GoogleTranslateResponse> call, Response<GoogleTranslateResponse> response) {
                Timber.d("googleTranslateOnResponse %s", response.body());
                // A reply that arrives while globalShouldTranslate is false is dropped without
                // touching the sheet. Only the first sentence's trans is used, and when it is null
                // the sheet is left as it was.
                if (response.isSuccessful() && globalShouldTranslate) {

                    if (response.body().getSentences().get(0).getTrans() == null)
                        return;

                    // In sentence mode the suggest, bookmark and Leitner buttons are hidden, and
                    // nothing is saved to the server.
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

                    // The translate sheet is expanded 200 ms later, after the option, player and
                    // video sheets have already been set hidden.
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
     * The language pair is mapped to the same numeric codes as in addNewWord, with ar as 3 and fa
     * as 1. Any unknown setting falls back to the ar-fa pair, so both switches must change
     * together.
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

        // This sends the original and translated text of the first sentence. The mac comes from
        // Tools and the token from preferences, falling back to "token" when it is unset. The
        // reply is read only in the callback, and the user sees nothing either way.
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
     * A query shorter than 3 characters after trimming returns an empty list and shows an RTL
     * snackbar. A paragraph matches if it contains either the standard or the non-standard Persian
     * form of the query.
     */
    ArrayList<Paragraf> search(View v) {
        ArrayList<Paragraf> results = new ArrayList<>();


        String text = textSerch.getText().toString().trim();

        if (text.length() >= 3) {
            results.clear();
            for (PageModel pageModel : bookModel.getPages()) {
                for (ParagraphModel paragraphModel : pageModel.getParagraphModels()) {

                    if (paragraphModel.getText().contains(Tools.convertToStandardPersian(text)) || paragraphModel.getText().contains(Tools.convertToNoneStandardPersian(text))) {

                        int index = paragraphModel.getText().lastIndexOf(text);
                        int first = index - text.length();

                        Paragraf paragraf = new Paragraf();
                        paragraf.setId(paragraphModel.getId());

                        // A 100-character window is cut on each side only when both sides have
                        // more than 100 characters; otherwise the whole paragraph is kept. For
                        // example, with a 4-character query found at 250 in a 500-character
                        // paragraph, first is 246 and the snippet is substring(146, 350).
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
     * The duration is in milliseconds. The toast is re-shown about once per second until the timer
     * ends and then cancelled; for example, 5000 gives about five re-shows.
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
     * getRunningServices lists only this app's own services on newer Android versions, which is
     * enough here because the check looks for AudioPlayerService.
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
     * These are static, so they are shared by every instance of this activity and outlive
     * recreation within the same process.
     */
    private static SessionModel currentSessionModel;
    private static String curresntSessionClassName;


    /**
     * These are static, so the translate code drives whichever behaviors were last assigned, and
     * they must be set before any translate call.
     */
    public static BottomSheetBehavior translateBehavior;
    public static BottomSheetBehavior optionBehavior;
    public static BottomSheetBehavior videoPlayerBehavior;
    public static BottomSheetBehavior playerBehavior;

    /**
     * The session is stored before playback is prepared. Video sessions and audio sessions take
     * separate paths.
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
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

//---------------------------------------------------------------------------------------------------------
//                                                 GoogleTranslate Interface
//---------------------------------------------------------------------------------------------------------
    private interface GoogleApi {
        /**
         * Retrofit repeats a query key when two parameters share a name, so both dt values go out
         * as separate "dt" entries. The first language argument goes out as "sl" and the second as
         * "tl".
         */
        @GET("translate_a/single")
        Call<GoogleTranslateResponse> getGoogleTranslate
                (@Query("client") String client,
                 @Query("sl") String target,
                 @Query("tl") String source,
                 @Query("dt") String dt,
                 @Query("dt") String bd,
                 @Query("dj") String dj,
                 @Query("q") String word
                );
    }
}
