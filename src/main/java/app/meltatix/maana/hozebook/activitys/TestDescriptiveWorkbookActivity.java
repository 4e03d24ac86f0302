/*
 * Shows the result of a descriptive workbook test and lets the user save it to the server. init
 * reads the answer list from the intent, fills the RecyclerView, sums possible and earned scores
 * into three labels, and wires the scroll, click and list-selection handlers. Tapping a question
 * stores its index in the static QUESTION_POSITION and closes the screen. Saving runs from onClick
 * into saveTest and is guarded by login, the static TEST_SAVED flag and connectivity. init
 * replaces the static listeners of both answer adapters and onDestroy puts back the earlier ones,
 * so the two steps must stay paired.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.AnswerAdapter;
import app.meltatix.maana.hozebook.adapter.AnswerDescriptiveAdapter;
import app.meltatix.maana.hozebook.interfaces.FinishListener;
import app.meltatix.maana.hozebook.interfaces.ScrollViewListener;
import app.meltatix.maana.hozebook.interfaces.questionSelectListener;
import app.meltatix.maana.hozebook.tools.DisableSwipeBehavior;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.views.ScrollViewExt;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TestDescriptiveWorkbookActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Notified on a confirmed exit, from either the back button or system back, just before this
     * screen finishes; skipped when null.
     */
    public static FinishListener listener;

    /**
     * Static, so it outlives this screen. It is read from the intent on each init, restored from
     * saved state on recreation, and set true only after a successful save.
     */
    public static Boolean TEST_SAVED = false;
    /**
     * Index of the answer the user tapped. init resets it to -1, and it stays -1 when the screen
     * is left by the view-question button or by a confirmed exit.
     */
    public static int QUESTION_POSITION = -1;

    /**
     * Each pair holds the adapter listener found at init and the one installed here; onDestroy
     * compares the slot against the installed one before restoring the earlier listener.
     */
    private questionSelectListener previousAnswerListener, answerListener;
    private questionSelectListener previousDescriptiveListener, descriptiveListener;

    ProgressDialog dialog;
    SharedPreferences shared;
    public DatabaseManager db;

    ScrollViewExt mainScrollView;
    RelativeLayout viewQuestionParent, saveTestParent;
    Guideline guideButtons1;
    TextView yourScoreText, missedScoreText, finalScoreNum;
    ConstraintLayout buttonParent;
    AppCompatImageView back;

    RecyclerView answerRecyclerView;
    AnswerDescriptiveAdapter answerAdapter;

    /**
     * The same list object is handed to the adapter, so it must be changed in place and followed
     * by a notify call, never replaced.
     */
    List<DescriptiveExamEntity> testModelList = new ArrayList<>();

    /**
     * score is the sum of every entry's possible score, yourScore the sum earned, and missedScore
     * their difference; all start at zero and are summed once, in init.
     */
    float score = 0f, yourScore = 0f, yourScoreFloat = 0f, missedScore = 0f ;

    /**
     * Mirrors whether buttonParent is shown, so the scroll handler starts a fade or scale
     * animation only when the state changes, not on every scroll event.
     */
    Boolean BUTTON_PARENT_VISIBLE = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_descriptive_workbook);

        // The status bar colour needs API 21, and the light navigation bar flag in the next block
        // needs API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.black));
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // init must run before the saved-state check below, because init overwrites TEST_SAVED
        // from the intent.
        init();

        // On recreation the saved flag overrides the intent value, so a save made before rotation
        // is kept; the current value is the fallback when the key is absent.
        if (savedInstanceState != null) {
            TEST_SAVED = savedInstanceState.getBoolean("TEST_SAVED", TEST_SAVED);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps TEST_SAVED across recreation; onCreate reads it back after init has run.
        outState.putBoolean("TEST_SAVED", TEST_SAVED);
    }

    /**
     * Order matters: listeners and the flag are set first, views are found before they are filled,
     * and the adapter is attached before its list is loaded and notified.
     */
    private void init(){
        QUESTION_POSITION = -1;
        previousAnswerListener = AnswerAdapter.listener;
        // While this screen is current, a tap in an AnswerAdapter list records the position and
        // closes the screen at once.
        AnswerAdapter.listener = answerListener = new questionSelectListener() {
            @Override
            public void onClick(int position) {
                QUESTION_POSITION = position;

                finish();
            }
        };

        TEST_SAVED = getIntent().getBooleanExtra("TEST_SAVED", false);
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        db = new DatabaseManager(this);
        dialog = new ProgressDialog(this);

        yourScoreText = findViewById(R.id.yourScoreText);
        missedScoreText = findViewById(R.id.missedScoreText);
        finalScoreNum = findViewById(R.id.finalScoreNum);


        answerRecyclerView = findViewById(R.id.answerRecyclerView);
        answerAdapter = new AnswerDescriptiveAdapter(this, testModelList);
        answerRecyclerView.setAdapter(answerAdapter);
        answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        answerRecyclerView.setNestedScrollingEnabled(false);

        testModelList.clear();
        // Requires a Serializable List of DescriptiveExamEntity under WORKBOOK_ANSWER. The cast is
        // unchecked, and ArrayList.addAll throws NullPointerException if the extra is absent.
        testModelList.addAll((List<DescriptiveExamEntity>) getIntent().getSerializableExtra("WORKBOOK_ANSWER"));
        answerAdapter.notifyDataSetChanged();

        // Sums possible and earned scores over every entry. An empty list leaves both at zero, so
        // all three labels show 0.
        for (int i = 0; i < testModelList.size(); i++) {

            score += testModelList.get(i).getScore();

            yourScore += testModelList.get(i).getYourScore();
        }

        //تعیین ساختار اعشار
        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        // Whole values show without decimals and others with at most two. For example, 12.25 shows
        // as 12.25 and 3.0 as 3, because the int cast truncates and leaves a zero remainder only
        // for whole values.
        if (yourScore - (int) yourScore != 0) {
            yourScoreText.setText(decimalFormat.format(yourScore));
        } else {
            yourScoreText.setText(String.valueOf((int) yourScore));
        }

        // Worked case: score 20 and yourScore 12.25 give a missed score of 7.75, which is shown
        // with decimals.
        missedScore = score - yourScore;
        if (missedScore - (int) missedScore != 0) {
            missedScoreText.setText(decimalFormat.format(missedScore));
        } else {
            missedScoreText.setText(String.valueOf((int) missedScore));
        }

        // The same whole-or-decimal rule applies to the total possible score.
        if (score - (int) score != 0) {
            finalScoreNum.setText(decimalFormat.format(score));
        } else {
            finalScoreNum.setText(String.valueOf((int) score));
        }


        guideButtons1 = findViewById(R.id.guideButtons1);
        buttonParent = findViewById(R.id.buttonParent);

        back = findViewById(R.id.back);

        viewQuestionParent = findViewById(R.id.viewQuestionParent);
        saveTestParent = findViewById(R.id.saveTestParent);

        mainScrollView = findViewById(R.id.mainScrollView);
        mainScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldX, int oldY) {
                // The last child holds the content, and diff is how far its bottom lies below the
                // visible area. For example, a bottom of 2000, a height of 800 and a scrollY of
                // 1200 give 0, the very end.
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

                // Only an exact zero counts as the end, so the bar hides only when fully scrolled
                // down and comes back on any scroll away from it.
                if (diff == 0) {
                    if (BUTTON_PARENT_VISIBLE) {
                        BUTTON_PARENT_VISIBLE = false;

                        Animation anim = AnimationUtils.loadAnimation(TestDescriptiveWorkbookActivity.this,R.anim.fade_out_250ms);
                        buttonParent.startAnimation(anim);

                        anim.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // GONE is set only once the fade finishes, so the bar stays drawn
                                // while it fades.
                                buttonParent.setVisibility(View.GONE);

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } else {
                    if (!BUTTON_PARENT_VISIBLE) {
                        BUTTON_PARENT_VISIBLE = true;

                        Animation anim = AnimationUtils.loadAnimation(TestDescriptiveWorkbookActivity.this,R.anim.scale_in);
                        buttonParent.startAnimation(anim);
                        // Unlike hiding, showing sets VISIBLE at once while the scale animation
                        // plays.
                        buttonParent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Posted to the main thread's queue with a 350 ms delay, so it runs after init returns and
        // the views have had time to lay out; it then puts the scroll back at the top.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainScrollView.scrollTo(0, 0);
            }
        }, 350);

        previousDescriptiveListener = AnswerDescriptiveAdapter.listener;
        // A tap in the descriptive list records the position and closes this screen after 150 ms
        // instead of at once.
        AnswerDescriptiveAdapter.listener = descriptiveListener = new questionSelectListener() {
            @Override
            public void onClick(int position) {
                QUESTION_POSITION = position;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 150);
            }
        };

        setListener();
    }

    /**
     * All three views route to onClick, which tells them apart by identity.
     */
    private void setListener(){
        viewQuestionParent.setOnClickListener(this);
        saveTestParent.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Shows a non-cancelable progress dialog and posts the result as form fields to SaveAzmoon
     * through Ion. The callback then shows one of three RTL snackbars before dismissing the
     * dialog.
     */
    private void saveTest(){
        dialog.setMessage(getResources().getString(R.string.save_exam_progress_msg));
        dialog.setCancelable(false);
        dialog.show();

        // Intent ints fall back to -1 and the token to the literal "token" when missing. Earned
        // and total scores go as float strings, for example 12.25 and 20.0.
        Ion.with(this)
                .load(Tools.getMainAddress()+"api/v2/SaveAzmoon")
                .setBodyParameter("term", "1")
                .setBodyParameter("mac", Tools.getMacAddr(this))
                .setBodyParameter("token", shared.getString("token", "token"))
                .setBodyParameter("bookid", String.valueOf(getIntent().getIntExtra("BOOK_ID", -1)))
                .setBodyParameter("azmoon_type", "2")
                .setBodyParameter("azmoon_time", String.valueOf(getIntent().getIntExtra("TEST_TIME", -1)))
                .setBodyParameter("azmoon_questions", String.valueOf(getIntent().getIntExtra("TEST_COUNT", -1)))
                .setBodyParameter("azmoon_true", "-1")
                .setBodyParameter("azmoon_false", "-1")
                .setBodyParameter("azmoon_none", "-1")
                .setBodyParameter("azmoon_result", String.valueOf(yourScore))
                .setBodyParameter("azmoon_final", String.valueOf(score))
                .setBodyParameter("azmoon_mahdoode", getIntent().getStringExtra("TEST_RANGE"))
                .setBodyParameter("azmoon_date", "")
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        // A null result covers both a failed request and a body that could not be
                        // parsed as JSON; either way the server-problem message is shown.
                        if(result != null){

                            // Gson's toString keeps the quotes on JSON strings, so only a JSON
                            // boolean true for done counts as success.
                            if (result.get("done").toString().equals("true")) {

                                final Snackbar snackbar = Snackbar.make(saveTestParent, "آزمون با موفقیت ذخیره شد", Snackbar.LENGTH_LONG);
                                snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                                // Runs once after the snackbar is laid out. If the snackbar sits
                                // in a CoordinatorLayout, swipe-to-dismiss is replaced by
                                // DisableSwipeBehavior; the listener then removes itself so it
                                // does not run on every later layout. The other snackbars in this
                                // file use the same hook.
                                snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                                        if (params instanceof CoordinatorLayout.LayoutParams) {
                                            ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                                            snackbar.getView().setLayoutParams(params);
                                        }
                                        snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });


                                // Set only on a done response. onClick then refuses further saves,
                                // and onSaveInstanceState keeps the flag across recreation.
                                TEST_SAVED = true;

                            } else {

                                // Any other done value gets the save-failed message, and
                                // TEST_SAVED stays false so the user can try again.
                                final Snackbar snackbar = Snackbar.make(saveTestParent, "مشکلی در ذخیرۀ آزمون بوجود آمده است", Snackbar.LENGTH_LONG);
                                snackbar.getView();
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                                snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                                        if (params instanceof CoordinatorLayout.LayoutParams) {
                                            ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                                            snackbar.getView().setLayoutParams(params);
                                        }
                                        snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                            }

                        }else {

                            final Snackbar snackbar = Snackbar.make(saveTestParent, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                            snackbar.getView();
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                            snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                                    if (params instanceof CoordinatorLayout.LayoutParams) {
                                        ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                                        snackbar.getView().setLayoutParams(params);
                                    }
                                    snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }

                        // Runs after every branch, so the dialog closes whatever the outcome.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this screen passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Restores only if the slot still holds this screen's listener; if a newer screen has
        // installed its own, that one is left in place.
        if (AnswerAdapter.listener == answerListener) {
            AnswerAdapter.listener = previousAnswerListener;
        }
        if (AnswerDescriptiveAdapter.listener == descriptiveListener) {
            AnswerDescriptiveAdapter.listener = previousDescriptiveListener;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Leaving by the view-question button does not change QUESTION_POSITION.
        if (view == viewQuestionParent) {
            finish();
        }
        else if (view == saveTestParent) {

            // The checks run in order: login, then whether this result was already saved, then
            // connectivity. Each failure shows its own snackbar and nothing is sent.
            if (Tools.login(this)) {

                if (!TEST_SAVED) {

                    if (Tools.isOnline(this)) {

                        saveTest();
                    } else {
                        final Snackbar snackbar = Snackbar.make(saveTestParent, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                        snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                                if (params instanceof CoordinatorLayout.LayoutParams) {
                                    ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                                    snackbar.getView().setLayoutParams(params);
                                }
                                snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                } else {
                    final Snackbar snackbar = Snackbar.make(saveTestParent, "آزمون ذخیره شده است", Snackbar.LENGTH_LONG);
                    snackbar.getView();
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                    snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                            if (params instanceof CoordinatorLayout.LayoutParams) {
                                ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                                snackbar.getView().setLayoutParams(params);
                            }
                            snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            } else {

                final Snackbar snackbar = Snackbar.make(saveTestParent, "ابتدا وارد حساب کاربری خود شوید", Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
                snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                        if (params instanceof CoordinatorLayout.LayoutParams) {
                            ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                            snackbar.getView().setLayoutParams(params);
                        }
                        snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
        else if(view == back) {

            // Exit asks for confirmation: yes notifies the listener and finishes, while no only
            // closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));

            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {

                            if (listener != null) {
                                listener.finishActivity();
                            }

                            finish();
                        }
                    });

            builder.setNegativeButton("خیر",
                    (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        dialogInterface.cancel();
                    });

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so system back never closes the screen directly; it shows the same
        // confirmation as the back button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));

        builder.setPositiveButton(getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {

                        if (listener != null) {
                            listener.finishActivity();
                        }

                        finish();
                    }
                });

        builder.setNegativeButton("خیر",
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    dialogInterface.cancel();
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
