/*
 * Runs a timed multiple-choice test as a horizontal, snap-paged list of questions that
 * ExamViewModel builds from the "TYPE" intent extra, with a countdown text and a shrinking
 * guideline bar both sized from the "TEST_TIME" minutes. Scroll and click handlers keep three
 * visibility flags in step with the back, next and finish buttons, fading and scaling them in and
 * out. Confirming the end, from the finish button or the menu, sets the static END_TEST flag and
 * opens TestWorkbookActivity with the question list, while timeout only sets the flag and shows
 * the finish button. When the activity resumes after an end, it switches to review mode, reading
 * TestWorkbookActivity's static QUESTION_POSITION. For a final test, onDestroy tallies the answers
 * into SharedPreferences keyed by book id.
 */
package app.meltatix.maana.hozebook.activitys;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.TestAdapter;
import app.meltatix.maana.hozebook.interfaces.FinishListener;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Lets Hilt inject the appUtil field; the injected value is ready once super.onCreate has
 * returned, which comes before init uses any of it.
 */
@dagger.hilt.android.AndroidEntryPoint
public class TestActivity extends Hilt_TestActivity implements View.OnClickListener {
    private static final String TAG = "TestActivity";

    /**
     * Static, so it outlives a single instance; init resets it for each new test. It becomes true
     * the first time onResume enters review mode, and from then on the menu hides its finish item
     * and later resumes stop jumping back to question 1.
     */
    public static Boolean WORKBOOK_VISIBLE = false;
    /**
     * Static end-of-test flag. It is set by the finish confirmation, by the timer running out, or
     * by an OK result from the workbook. Once true, navigation-button animations are skipped, the
     * guideline stops moving, and the back icon and back key open the workbook instead of asking
     * to exit.
     */
    public static Boolean END_TEST = false;

    /**
     * Supplies the mac and token arguments that addLeitner needs when a question is added from the
     * popup menu.
     */
    @Inject
    AppUtil appUtil;

    /**
     * The same list object is handed to TestAdapter, so addAll followed by notifyDataSetChanged is
     * enough to show loaded questions. It is also sent whole to the workbook as a Serializable
     * extra, and onDestroy reads each item's selected position from it.
     */
    List<TestExamEntity> testModelList = new ArrayList<>();

    AppCompatImageView back, menu;
    RelativeLayout backQuestionParent, nextQuestionParent, finishParent, workbookParent, timeRemainParent;
    RecyclerView testRecyclerView;
    LinearLayoutManager linearLayoutManager;
    TestAdapter testAdapter;
    PagerSnapHelper pagerSnapHelper;
    TextView questionNumberText, allQuestionText, title, timeRemain;
    View timeSeekBar;
    /**
     * Index of the question on screen. The scroll listener and the back and next clicks update it.
     * The menu's Leitner lookup and insert read the question at this index, so it must stay inside
     * the list bounds.
     */
    int nowPosition = 0;
    PopupMenu popupMenu;
    CountDownTimer countDownTimer;
    ValueAnimator timeAnimator;

    /**
     * Its guidePercent is animated from 1 to 0 over the test time and set to 0 in review mode;
     * this guideline is what makes the time bar change length.
     */
    Guideline guide1;
    int timeSeekBarWidth = 0;

    /**
     * Book id from the "id" extra, -1 when absent; used for the title choice, the workbook extras
     * and the final-test preference keys.
     */
    int bookID = -1;
    /**
     * These flags record the state each button is being moved to, not its current animation frame.
     * They are flipped before an animation starts, so a second scroll or click during a fade does
     * not start it again. The start values match the first question: back hidden, next shown,
     * finish hidden.
     */
    Boolean
            BACK_QUESTION_VISIBLE = false,
            NEXT_QUESTION_VISIBLE = true,
            FINISH_VISIBLE = false;

    SharedPreferences shared;
    DatabaseManager db;
    /**
     * Becomes true on the first onPause, so the review-mode block in onResume cannot run on the
     * first start, only after the activity has been paused at least once.
     */
    Boolean ON_RESUME = false;
    /**
     * These tallies are filled only in onDestroy, and only when the "finalTest" extra is true.
     */
    int
            incorrectAnswerCount = 0,
            correctAnswerCount = 0,
            withoutAnswerCount = 0;

    ExamViewModel examViewModel;
    LeitnerViewModel leitnerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Each window call is guarded by the API level it needs: status bar colour from Lollipop,
        // and the navigation bar colour and light-navigation-bar flag applied only from O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        // ViewModelProvider(this) scopes both view models to this activity, so they survive
        // configuration changes and are cleared when it finishes.
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        init();
    }

    private void init() {
        // Both statics may still hold values from an earlier test in the same process, so they are
        // cleared before any listener can read them.
        END_TEST = false;
        WORKBOOK_VISIBLE = false;
        shared = getSharedPreferences("Prefs", MODE_PRIVATE);
        db = new DatabaseManager(TestActivity.this);

        bookID = getIntent().getIntExtra("id", -1);

        menu = findViewById(R.id.menu);
        back = findViewById(R.id.back);
        backQuestionParent = findViewById(R.id.backQuestionParent);
        nextQuestionParent = findViewById(R.id.nextQuestionParent);
        finishParent = findViewById(R.id.finishParent);
        workbookParent = findViewById(R.id.workbookParent);
        timeRemain = findViewById(R.id.timeRemain);
        timeSeekBar = findViewById(R.id.timeSeekBar);
        timeRemainParent = findViewById(R.id.timeRemainParent);
        guide1 = findViewById(R.id.guide1);
        questionNumberText = findViewById(R.id.questionNumberText);
        allQuestionText = findViewById(R.id.allQuestionText);
        title = findViewById(R.id.title);

        // Posting defers the read until after layout; read directly here, getWidth would still
        // return 0.
        timeRemainParent.post(() -> timeSeekBarWidth = timeRemainParent.getWidth());

        // The title string depends on db.isSell(bookID), with one fixed text for each outcome.
        if (db.isSell(bookID)) title.setText("آزمون تستی"); else title.setText("آزمون تستی - آزمایشی");

        testRecyclerView = findViewById(R.id.testRecyclerView);
        testAdapter = new TestAdapter(TestActivity.this, testModelList);
        // With reverseLayout true on a horizontal list, item 0 sits at the right edge and each
        // later question lies to its left.
        linearLayoutManager = new LinearLayoutManager(TestActivity.this, RecyclerView.HORIZONTAL, true);

        testRecyclerView.setAdapter(testAdapter);
        testRecyclerView.setLayoutManager(linearLayoutManager);

        // Snaps every fling to one question per page; the scroll listener asks the same helper for
        // the snapped view to learn the current position.
        pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(testRecyclerView);

        // Questions load asynchronously through LiveData, so the list is still empty when the
        // scroll listener below is added.
        testGetData();

        // On every scroll-state change, the listener reads the snapped question, updates the
        // number text and sets the buttons for one of three cases: first, last or a middle
        // question.
        testRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stays 0 when no view is snapped, for example with an empty list, so the
                // first-question button state is applied and nowPosition is reset to 0.
                int position = 0;
                View centerView = pagerSnapHelper.findSnapView(linearLayoutManager);
                if (centerView != null){
                    position = linearLayoutManager.getPosition(centerView);
                    questionNumberText.setText("/" + String.valueOf(position + 1));
                }

                // Once the test has ended, the navigation buttons stay hidden, so only the number
                // text and nowPosition are updated.
                if (!END_TEST) {
                    // First question: back fades out, next scales in, and finish fades out only in
                    // the case where next had been hidden.
                    if (position == 0) {
                        if (BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = false;
                            Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                            backQuestionParent.startAnimation(anim);
                            // The listener is attached right after startAnimation. The view stays
                            // VISIBLE until the fade ends and then becomes INVISIBLE, keeping its
                            // layout space.
                            anim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    backQuestionParent.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }

                        if (!NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = true;
                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;
                                Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                                finishParent.startAnimation(anim);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        finishParent.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }
                    } else if (position == (testModelList.size() - 1)) {
                        if (!BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = true;
                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }

                        if (NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = false;
                            Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                            nextQuestionParent.startAnimation(anim);
                            // Finish is revealed from this end callback, so it scales in only
                            // after next has fully faded out.
                            anim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    nextQuestionParent.setVisibility(View.INVISIBLE);

                                    if (!FINISH_VISIBLE) {
                                        FINISH_VISIBLE = true;
                                        finishParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                                        finishParent.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    } else {
                        if (!BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = true;
                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }

                        if (!NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = true;
                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;
                                Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                                finishParent.startAnimation(anim);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        finishParent.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }
                    }
                }

                // Updated even after the test ends, so the menu and the next-or-back clicks keep
                // working on the question in view.
                nowPosition = position;
            }
        });

        // TestWorkbookActivity holds this in a static field. The weak reference keeps that field
        // from holding this activity in memory after it is gone, and finishActivity does nothing
        // once the activity has been collected.
        TestWorkbookActivity.listener = createFinishListener(new WeakReference<>(this));

        setListeners();
    }

    /**
     * Being static, the anonymous listener built here does not capture an implicit TestActivity
     * reference; the activity is reachable only through the weak reference.
     */
    private static FinishListener createFinishListener(WeakReference<TestActivity> activityRef) {
        return new FinishListener() {
            @Override
            public void finishActivity() {
                TestActivity activity = activityRef.get();
                if (activity != null) activity.finish();
            }
        };
    }

    /**
     * All six clickable views route to the single onClick below, which tells them apart by
     * identity.
     */
    private void setListeners() {
        backQuestionParent.setOnClickListener(this);
        nextQuestionParent.setOnClickListener(this);
        finishParent.setOnClickListener(this);
        workbookParent.setOnClickListener(this);

        menu.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Ticks every 1000 ms and writes the remaining time as minutes:seconds with two-digit seconds.
     * For example, 125000 ms gives 125000 / 60000 = 2 minutes and (125000 % 60000) / 1000 = 5
     * seconds, shown as "2:05". The time argument is a float number of milliseconds, truncated to
     * long.
     */
    private void setTimer(float time) { //time => millisecond
        countDownTimer = new CountDownTimer((long) time, 1000) {
            @Override
            public void onTick(long reamainTime) {
                if (!END_TEST) {
                    long sec = (reamainTime % 60000) / 1000;
                    if (sec < 10) timeRemain.setText((reamainTime / 60000) + ":0" + sec);
                    else timeRemain.setText((reamainTime / 60000) + ":" + sec);
                }
            }

            @Override
            public void onFinish() {
                // If the test was already ended by hand, the timeout leaves the screen as it is.
                if (END_TEST) return;
                timeRemain.setText("پایان زمان آزمون");
                // One Animation instance is started on whichever of next and back is visible. The
                // single listener added afterwards handles the end for both.
                Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                if (NEXT_QUESTION_VISIBLE) nextQuestionParent.startAnimation(anim);
                if (BACK_QUESTION_VISIBLE) backQuestionParent.startAnimation(anim);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Rechecked because the test may have been ended by hand during the 250 ms
                        // fade.
                        if (!END_TEST) {
                            END_TEST = true;
                            if (NEXT_QUESTION_VISIBLE) nextQuestionParent.setVisibility(View.INVISIBLE);
                            if (BACK_QUESTION_VISIBLE) backQuestionParent.setVisibility(View.INVISIBLE);

                            if (!FINISH_VISIBLE) {
                                finishParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                                finishParent.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }.start();
    }

    /**
     * Animates from 1 to 0 over the test time and writes each value into guide1's guidePercent,
     * moving the guideline from the full width to zero. ValueAnimator's default
     * accelerate-decelerate interpolator is used, so the motion is not linear, though it reaches 0
     * exactly when the time runs out.
     */
    private void setAnim(float time) { //time => millisecond
        ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
        anim.setDuration((long) time);
        anim.addUpdateListener(animation -> {
            float p = (Float) anim.getAnimatedValue();
            // The animator keeps running after the test ends, but its frames no longer move the
            // guideline, so the 0 set by onResume stays in place.
            if (!END_TEST) {
                ConstraintLayout.LayoutParams set = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
                set.guidePercent = p;
                guide1.setLayoutParams(set);
            }
        });

        anim.start();
        // Kept so that onDestroy can cancel it.
        timeAnimator = anim;
    }

    /**
     * Chooses the query from the "TYPE" extra: "ALL_TERMS", "BETWEEN_PAGE", "TERM1" or "TERM2".
     * The extra must be present, because equals is called on it. Any other value loads nothing and
     * starts no timer.
     */
    private void testGetData() {
        if (getIntent().getStringExtra("TYPE").equals("ALL_TERMS")) {
            // "TEST_COUNT" is passed on as given, including its -1 default when the extra is
            // absent.
            examViewModel.createTestExams(bookID, getIntent().getIntExtra("TEST_COUNT", -1)).observe(this, new Observer<Resource<List<TestExamEntity>>>() {
                @Override
                public void onChanged(Resource<List<TestExamEntity>> listResource) {
                    // Only a SUCCESS emission is handled; any other status is ignored and leaves
                    // the list empty.
                    if (listResource.getStatus() == Status.SUCCESS){
                        testModelList.addAll(listResource.getData());
                        testAdapter.notifyDataSetChanged();
                        questionNumberText.setText("/" + "1");
                        allQuestionText.setText("" + testModelList.size());

                        // "TEST_TIME" is in minutes, so 15 becomes 15 × 60000 = 900000 ms. The
                        // timer and bar start only once questions arrive, so loading time is not
                        // counted.
                        setTimer(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                        setAnim(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                    }
                }
            });
        } else if (getIntent().getStringExtra("TYPE").equals("BETWEEN_PAGE")) {
            // The page bounds default to 0 when their extras are absent.
            int startPage = getIntent().getIntExtra("START_PAGE", 0);
            int endPage = getIntent().getIntExtra("END_PAGE", 0);

            examViewModel.createTestExamsByPage(bookID, startPage, endPage, getIntent().getIntExtra("TEST_COUNT", -1)).observe(this, new Observer<Resource<List<TestExamEntity>>>() {
                @Override
                public void onChanged(Resource<List<TestExamEntity>> listResource) {
                    if (listResource.getStatus() == Status.SUCCESS){
                        testModelList.addAll(listResource.getData());
                        testAdapter.notifyDataSetChanged();
                        questionNumberText.setText("/" + "1");
                        allQuestionText.setText("" + testModelList.size());

                        setTimer(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                        setAnim(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                    }
                }
            });
        } else if (getIntent().getStringExtra("TYPE").equals("TERM1")) {
            // The same flow as the other branches, with term 1 passed to createTestExamsByTerm;
            // the next branch passes term 2.
            examViewModel.createTestExamsByTerm(bookID, 1, getIntent().getIntExtra("TEST_COUNT", -1)).observe(this, new Observer<Resource<List<TestExamEntity>>>() {
                @Override
                public void onChanged(Resource<List<TestExamEntity>> listResource) {
                    if (listResource.getStatus() == Status.SUCCESS){
                        testModelList.addAll(listResource.getData());
                        testAdapter.notifyDataSetChanged();
                        questionNumberText.setText("/" + "1");
                        allQuestionText.setText("" + testModelList.size());

                        setTimer(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                        setAnim(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                    }
                }
            });
        } else if (getIntent().getStringExtra("TYPE").equals("TERM2")) {
            examViewModel.createTestExamsByTerm(bookID, 2, getIntent().getIntExtra("TEST_COUNT", -1)).observe(this, new Observer<Resource<List<TestExamEntity>>>() {
                @Override
                public void onChanged(Resource<List<TestExamEntity>> listResource) {
                    if (listResource.getStatus() == Status.SUCCESS){
                        testModelList.addAll(listResource.getData());
                        testAdapter.notifyDataSetChanged();
                        questionNumberText.setText("/" + "1");
                        allQuestionText.setText("" + testModelList.size());

                        setTimer(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                        setAnim(getIntent().getFloatExtra("TEST_TIME", -1) * 60000);
                    }
                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // The button steps one question, updates the text and then applies the same button-state
        // rules as the scroll listener for the new position.
        if (v == backQuestionParent) {
            // Does nothing on the first question, so nowPosition never drops below 0.
            if (nowPosition > 0) {
                nowPosition--;
                testRecyclerView.scrollToPosition(nowPosition);
                questionNumberText.setText("/" + String.valueOf(nowPosition + 1));

                if (!END_TEST) {
                    // Reached the first question by stepping back.
                    if (nowPosition == 0) {
                        if (BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = false;
                            Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                            backQuestionParent.startAnimation(anim);
                            anim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    backQuestionParent.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }

                        if (!NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = true;
                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;
                                Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                                finishParent.startAnimation(anim);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        finishParent.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }
                    } else {
                        if (!BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = true;
                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }

                        if (!NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = true;
                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;
                                Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                                finishParent.startAnimation(anim);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        finishParent.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }
                    }
                }
            }
        } else if (v == nextQuestionParent) {
            // Does nothing on the last question. With an empty list, size - 1 is -1, so the guard
            // also fails.
            if (nowPosition < (testModelList.size() - 1)) {
                nowPosition++;
                testRecyclerView.scrollToPosition(nowPosition);
                questionNumberText.setText("/" + String.valueOf(nowPosition + 1));

                if (!END_TEST) {
                    // Stepping forward onto the last question hides next and then reveals finish,
                    // as in the scroll listener.
                    if (nowPosition == (testModelList.size() - 1)) {
                        if (!BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = true;
                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }

                        if (NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = false;
                            Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                            nextQuestionParent.startAnimation(anim);
                            anim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    nextQuestionParent.setVisibility(View.INVISIBLE);

                                    if (!FINISH_VISIBLE) {
                                        FINISH_VISIBLE = true;
                                        finishParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                                        finishParent.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    } else {
                        if (!BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = true;
                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }

                        if (!NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = true;
                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;
                                Animation anim = AnimationUtils.loadAnimation(TestActivity.this, R.anim.fade_out_250ms);
                                finishParent.startAnimation(anim);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        finishParent.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }
                    }
                }
            }
        } else if (v == finishParent) {
            // The positive button sets END_TEST before launching the workbook, so the test counts
            // as ended even if the user comes straight back. Request code 1234 is the one
            // onActivityResult checks.
            AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
            builder.setMessage(getResources().getString(R.string.finish_exam_msg));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    END_TEST = true;
                    Intent goWorkbook = new Intent(TestActivity.this, TestWorkbookActivity.class);
                    // The whole question list, with the answers chosen so far, goes to the
                    // workbook along with the book id and the test settings copied from this
                    // activity's own intent.
                    goWorkbook.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                    goWorkbook.putExtra("BOOK_ID", bookID);
                    goWorkbook.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                    goWorkbook.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                    goWorkbook.putExtra("TEST_TIME", getIntent().getFloatExtra("TEST_TIME", -1));
                    goWorkbook.putExtra("finalTest", getIntent().getBooleanExtra("finalTest", false));
                    goWorkbook.putExtra("finalTestPercent", getIntent().getStringExtra("finalTestPercent"));
                    startActivityForResult(goWorkbook, 1234);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
                dialog.cancel();
            });
            builder.create().show();
        } else if (v == workbookParent) {
            // Opens the workbook again without asking. onResume makes this button visible in
            // review mode, and TestWorkbookActivity's static TEST_SAVED value is passed back to
            // it.
            Intent goWorkbook = new Intent(TestActivity.this, TestWorkbookActivity.class);
            goWorkbook.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
            goWorkbook.putExtra("TEST_SAVED", TestWorkbookActivity.TEST_SAVED);
            goWorkbook.putExtra("BOOK_ID", bookID);
            goWorkbook.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
            goWorkbook.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
            goWorkbook.putExtra("TEST_TIME", getIntent().getFloatExtra("TEST_TIME", -1));
            goWorkbook.putExtra("finalTest", getIntent().getBooleanExtra("finalTest", false));
            goWorkbook.putExtra("finalTestPercent", getIntent().getStringExtra("finalTestPercent"));
            startActivityForResult(goWorkbook, 1234);
        } else if (v == back) {
            // After the end, the back icon reopens the workbook; before it, the user is asked to
            // confirm leaving an unfinished test.
            if (END_TEST) {
                Intent goWorkbook = new Intent(TestActivity.this, TestWorkbookActivity.class);
                goWorkbook.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                goWorkbook.putExtra("TEST_SAVED", TestWorkbookActivity.TEST_SAVED);
                goWorkbook.putExtra("BOOK_ID", bookID);
                goWorkbook.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                goWorkbook.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                goWorkbook.putExtra("TEST_TIME", getIntent().getFloatExtra("TEST_TIME", -1));
                goWorkbook.putExtra("finalTest", getIntent().getBooleanExtra("finalTest", false));
                goWorkbook.putExtra("finalTestPercent", getIntent().getStringExtra("finalTestPercent"));
                startActivityForResult(goWorkbook, 1234);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
                builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                    dialog.dismiss();
                    dialog.cancel();
                });
                builder.create().show();
            }
        } else if (v == menu) {
            // A new PopupMenu is built on every click, so items removed earlier come back each
            // time.
            popupMenu = new PopupMenu(TestActivity.this, menu);

            popupMenu.getMenuInflater().inflate(R.menu.test_popup_menu, popupMenu.getMenu());

            // Once review mode has been entered, the finish-test item is hidden.
            if (WORKBOOK_VISIBLE) popupMenu.getMenu().findItem(R.id.finishTest).setVisible(false);
            // The current question is looked up through nowPosition once the list has loaded. The
            // popup is then shown only after the lookup succeeds, and the add-to-Leitner item is
            // removed if this test is already stored.
            if (testModelList.isEmpty()) {
                popupMenu.getMenu().removeItem(R.id.addToLeitner);
                popupMenu.show();
            } else leitnerViewModel.isLeitnerByTestExists(testModelList.get(nowPosition).getTestId()).observe(this, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> booleanResource) {
                    if (booleanResource.getStatus() == Status.SUCCESS){
                        // When the current question's test id is already stored, the add item is
                        // removed before the menu is shown.
                        if (booleanResource.getData()) popupMenu.getMenu().removeItem(R.id.addToLeitner);

                        popupMenu.show();
                    }
                }
            });

            // This listener is set in the same main-thread handler that may already have shown the
            // menu, so it is in place before any item can be tapped.
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The finish and exit items are matched by their title text, not their id, so
                    // changing those menu titles changes which branch runs.
                    if (item.getTitle().equals("پایان آزمون")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
                        builder.setMessage(getResources().getString(R.string.finish_exam_msg));
                        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                END_TEST = true;
                                Intent goWorkbook = new Intent(TestActivity.this, TestWorkbookActivity.class);
                                goWorkbook.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                                goWorkbook.putExtra("BOOK_ID", bookID);
                                goWorkbook.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                                goWorkbook.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                                goWorkbook.putExtra("TEST_TIME", getIntent().getFloatExtra("TEST_TIME", -1));
                                goWorkbook.putExtra("finalTest", getIntent().getBooleanExtra("finalTest", false));
                                goWorkbook.putExtra("finalTestPercent", getIntent().getStringExtra("finalTestPercent"));
                                startActivityForResult(goWorkbook, 1234);
                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                            dialog.dismiss();
                            dialog.cancel();
                        });
                        builder.create().show();
                    } else if (item.getTitle().equals("خروج")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
                        builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
                        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                            dialog.dismiss();
                            dialog.cancel();
                        });
                        builder.create().show();
                    } else if (item.getItemId() == R.id.addToLeitner) {

                        LeitnerEntity leitnerModel = new LeitnerEntity();

                        // Locale.US keeps the digits and separators of the timestamp fixed,
                        // whatever the device language. The created and updated dates share one
                        // value.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        Date date = new Date();
                        String updateDate = dateFormat.format(date);

                        leitnerModel.setCreatedDate(updateDate);
                        leitnerModel.setUpdatedDate(updateDate);

                        // Both question and answer hold the current question's test id as a
                        // string, and the book id comes from the same entity.
                        leitnerModel.setQuestion(String.valueOf(testModelList.get(nowPosition).getTestId()));
                        leitnerModel.setAnswer(String.valueOf(testModelList.get(nowPosition).getTestId()));
                        leitnerModel.setBookId(testModelList.get(nowPosition).getBookId());
                        // The enum ordinal is shifted by one, so the first LeitnerType constant
                        // maps to 1.
                        leitnerModel.setType(LeitnerType.TEST.ordinal() + 1);

                        // The toast is shown right after the call, without waiting for any result
                        // from addLeitner.
                        leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitnerModel);
                        Toast.makeText(TestActivity.this, getResources().getString(R.string.add_test_to_leitner_toast)
                                , Toast.LENGTH_LONG).show();
                    }

                    // Returning true marks every item click as handled.
                    return true;
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the activity has been paused at least once, which onResume needs before
        // entering review mode.
        ON_RESUME = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Review mode: the navigation buttons are hidden, the workbook button is shown, the time
        // bar is collapsed to 0 and the time text shows the finished label.
        if (ON_RESUME && END_TEST) {
            finishParent.setVisibility(View.INVISIBLE);
            nextQuestionParent.setVisibility(View.INVISIBLE);
            backQuestionParent.setVisibility(View.INVISIBLE);
            workbookParent.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams set = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
            set.guidePercent = (float) 0;
            guide1.setLayoutParams(set);
            timeRemain.setText(getResources().getString(R.string.finish_exam) + " ");

            // On the first return into review mode, the list jumps to question 1; later returns
            // keep the current position.
            if (!WORKBOOK_VISIBLE) {
                questionNumberText.setText("/" + "1");
                testRecyclerView.scrollToPosition(0);
                nowPosition = 0;
            }

            // A workbook choice takes priority: when QUESTION_POSITION is not -1, the list jumps
            // to that index, shown 1-based, so index 2 appears as "/3".
            if (TestWorkbookActivity.QUESTION_POSITION != -1) {
                questionNumberText.setText("/" + String.valueOf(TestWorkbookActivity.QUESTION_POSITION + 1));
                testRecyclerView.scrollToPosition(TestWorkbookActivity.QUESTION_POSITION);
                nowPosition = TestWorkbookActivity.QUESTION_POSITION;
            }

            WORKBOOK_VISIBLE = true;

            // Rebinds every question so the adapter redraws them in the ended state.
            testAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back icon: after the end it reopens the workbook, before it it asks whether
        // to leave.
        if (END_TEST) {
            Intent goWorkbook = new Intent(TestActivity.this, TestWorkbookActivity.class);
            goWorkbook.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
            goWorkbook.putExtra("TEST_SAVED", TestWorkbookActivity.TEST_SAVED);
            goWorkbook.putExtra("BOOK_ID", bookID);
            goWorkbook.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
            goWorkbook.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
            goWorkbook.putExtra("TEST_TIME", getIntent().getFloatExtra("TEST_TIME", -1));
            goWorkbook.putExtra("finalTest", getIntent().getBooleanExtra("finalTest", false));
            goWorkbook.putExtra("finalTestPercent", getIntent().getStringExtra("finalTestPercent"));
            startActivityForResult(goWorkbook, 1234);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(TestActivity.this);
            builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
                dialog.cancel();
            });
            builder.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are cancelled so their callbacks stop touching this activity's views once it is
        // gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (timeAnimator != null) timeAnimator.cancel();


        // Only for a final test are the answers tallied. A selected position of -1 counts as
        // empty, one equal to the correct answer as correct, and anything else as incorrect. For
        // example, 10 questions with 6 matches, 3 mismatches and one -1 give 6, 3 and 1.
        if (getIntent().getBooleanExtra("finalTest", false)) {
            for (int i = 0; i < testModelList.size(); i++) {
                if (testModelList.get(i).getSelectedPosition() == -1) {
                    withoutAnswerCount++;
                } else if (testModelList.get(i).getSelectedPosition().equals(testModelList.get(i).getCorrectAnswer())) {
                    correctAnswerCount++;
                } else {
                    incorrectAnswerCount++;
                }
            }

            // Each key ends in the book id, so book 7 writes "finalTestCorrect7" and so on. The
            // time and count are copied from the launch extras, with their -1 defaults when
            // absent.
            shared.edit().putBoolean("finalTestDone" + bookID, true).apply();
            shared.edit().putInt("finalTestCorrect" + bookID, correctAnswerCount).apply();
            shared.edit().putInt("finalTestIncorrect" + bookID, incorrectAnswerCount).apply();
            shared.edit().putInt("finalTestEmpty" + bookID, withoutAnswerCount).apply();
            shared.edit().putFloat("finalTestTime" + bookID, getIntent().getFloatExtra("TEST_TIME", -1)).apply();
            shared.edit().putInt("finalTestCount" + bookID, getIntent().getIntExtra("TEST_COUNT", -1)).apply();
            saveAzmoon();
        }
    }

    private void saveAzmoon() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result from the workbook request 1234 marks the test as ended, so the next
        // onResume enters review mode.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            END_TEST = true;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
