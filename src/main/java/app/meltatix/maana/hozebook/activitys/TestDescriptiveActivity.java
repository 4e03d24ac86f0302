/*
 * Runs a timed descriptive exam for one book. Questions are fetched through ExamViewModel
 * according to the TYPE extra and shown one per page in a horizontally snapping RecyclerView,
 * while a CountDownTimer counts down in text and a ValueAnimator shrinks a guideline-based time
 * bar. The exam ends when the timer finishes or when the user confirms from the finish button or
 * the menu. Those ending paths set END_TEST, jump back to the first question, collapse the time
 * bar and reveal the answer panel with its seek bar and per-question score control. After the end,
 * the finish controls open TestDescriptiveWorkbookActivity with the question list, and onResume
 * switches this screen into a review mode driven by that activity's static QUESTION_POSITION and
 * TEST_SAVED. State crosses screens through public static flags and static listener slots, which
 * init resets and installs and onDestroy clears.
 */
package app.meltatix.maana.hozebook.activitys;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.DescriptiveTestAdapter;
import app.meltatix.maana.hozebook.interfaces.ChangePageListener;
import app.meltatix.maana.hozebook.interfaces.FinishListener;
import app.meltatix.maana.hozebook.interfaces.FinishTestListener;
import app.meltatix.maana.hozebook.interfaces.ScoreSubmitListener;
import app.meltatix.maana.hozebook.interfaces.ShowAnswerListener;
import app.meltatix.maana.hozebook.tools.DisableSwipeBehavior;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.views.AnswerBottomSheet;
import app.meltatix.maana.views.ScoreDialog;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt generates the Hilt_TestDescriptiveActivity base class, which injects appUtil during
 * super.onCreate. Implementing View.OnClickListener lets setListeners route every button to the
 * single onClick, which tells the buttons apart by view identity.
 */
@dagger.hilt.android.AndroidEntryPoint
public class TestDescriptiveActivity extends Hilt_TestDescriptiveActivity implements View.OnClickListener {
    /**
     * Holds the loaded questions. The adapter is built on this same list instance, so the success
     * callbacks in testGetData only append to it and call notifyDataSetChanged. Scores entered
     * through ScoreDialog.listener are written into these entities, and the whole list is handed
     * to the workbook screen.
     */
    List<DescriptiveExamEntity> testModelList = new ArrayList<>();
    TextView questionNumberText, allQuestionText, title, timeRemain, finishText, scoreText, finishTextBS;
    View timeSeekBar;
    Guideline guide1;
    CardView answerParent;
    RelativeLayout backQuestionParent, nextQuestionParent, finishParent, workbookParent, timeRemainParent
            , scoreParent, finishTextParentBS;
    AppCompatImageView menu, back, backBS, nextBS;
    /**
     * nowPosition is the 0-based adapter index of the page being shown. The buttons change it
     * before they scroll, the scroll listener overwrites it with the settled page, and every
     * per-question lookup reads it. bookID falls back to -1 when the id extra is missing.
     */
    int nowPosition = 0, timeSeekBarWidth = 0, bookID = -1;
    RecyclerView testRecyclerView;
    DescriptiveTestAdapter testAdapter;
    LinearLayoutManager linearLayoutManager;
    PopupMenu popupMenu;
    PagerSnapHelper pagerSnapHelper;
    AnswerBottomSheet answerBottomSheet;
    NestedScrollView mainNestedParent;
    /**
     * Each of the first three flags mirrors whether the matching top-bar button is shown, so the
     * scroll listener starts a scale-in or fade-out only when that state actually changes and not
     * on every scroll event. ON_RESUME is set only by onPause, so onResume restores review state
     * only when the activity comes back, not on the first resume after creation.
     */
    Boolean BACK_QUESTION_VISIBLE = false, NEXT_QUESTION_VISIBLE = true, FINISH_VISIBLE = false, ON_RESUME = false;

    /**
     * Static hooks that other classes may set. This activity only calls them: changePage after
     * every page move and finish when the exam ends. Each call checks for null because nothing
     * here assigns them.
     */
    public static ChangePageListener changePageListener;
    public static FinishTestListener finishTestListener;
    /**
     * These are public static, so they outlive this instance and are visible to other classes.
     * init resets all three so a new exam does not inherit a previous run's ended, review or saved
     * state.
     */
    public static Boolean END_TEST = false, WORKBOOK_VISIBLE = false, TEST_SAVED = false;
    SeekBar answerSeekBar;
    TextView answerPageNumber;
    DatabaseManager db;
    ExamViewModel examViewModel;
    LeitnerViewModel leitnerViewModel;
    CountDownTimer countDownTimer;
    ValueAnimator timeAnimator;
    /**
     * Hold the exact listener objects installed in init. onDestroy clears a static slot only if it
     * still holds this instance's listener, so a listener installed by a newer instance is left in
     * place.
     */
    Object adapterHook, workbookHook, scoreHook;
    /**
     * Filled by Hilt. Supplies the MAC and token passed along when a question is added to the
     * Leitner box.
     */
    @Inject
    AppUtil appUtil;

    /**
     * Sets the layout and window colors, builds the database helper and both view models, then
     * hands off to init. The view models must exist first because init calls testGetData, which
     * observes examViewModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descriptive_test);

        // setStatusBarColor exists only from API 21, hence the gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26, so the transparent navigation bar with
        // dark icons is applied only from Android O. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required
        // for the window to paint the bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        db = new DatabaseManager(this);
        // A ViewModelProvider scoped to this activity returns the same instances across
        // configuration changes.
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);


        init();
    }

    /**
     * Wires the screen in a fixed order. It resets the static flags, reads the book id, looks up
     * views, creates the adapter and the horizontal pager, starts loading questions, then attaches
     * the scroll, seek-bar and static listeners and finally the click listeners. setListeners must
     * come last because it uses views such as backBS and scoreParent, which are looked up further
     * down in this method rather than in findViews.
     */
    private void init() {
        END_TEST = false;
        WORKBOOK_VISIBLE = false;
        TEST_SAVED = false;

        bookID = getIntent().getIntExtra("id", -1);
        menu = findViewById(R.id.menu);
        back = findViewById(R.id.back);
        // One bottom sheet instance is reused. The adapter's answer callback replaces its
        // arguments and shows it again each time.
        answerBottomSheet = new AnswerBottomSheet();

        findViews();

        // The width is 0 until the first layout pass, so it is read in a posted runnable that runs
        // after the view has been laid out.
        timeRemainParent.post(() -> timeSeekBarWidth = timeRemainParent.getWidth());

        title.setText("آزمون تشریحی");

        testRecyclerView = findViewById(R.id.testRecyclerView);
        testAdapter = new DescriptiveTestAdapter(this, testModelList);
        // reverseLayout true puts item 0 at the right edge, so pages advance right to left,
        // matching the right-to-left labels on this screen.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);

        testRecyclerView.setAdapter(testAdapter);
        testRecyclerView.setLayoutManager(linearLayoutManager);

        // PagerSnapHelper makes each fling settle on exactly one question. The scroll listener
        // asks it for the snapped view to learn the current page.
        pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(testRecyclerView);

        // Loading is asynchronous. The list stays empty until a SUCCESS result arrives, and the
        // timer and time bar start only then.
        testGetData();

        // LiveData delivers nothing before the activity is started, so the list is still empty
        // here. Each success callback in testGetData sets the max again from the real size.
        answerSeekBar.setMax(testModelList.size() - 1);
        // SRC_IN keeps the drawable's shape and alpha but replaces its colors, which turns the
        // progress track green.
        answerSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green),
                PorterDuff.Mode.SRC_IN);

        // SeekBar.getThumb was added in API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            answerSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.gold),
                    PorterDuff.Mode.SRC_IN);
        }

        backBS = findViewById(R.id.backBS);
        nextBS = findViewById(R.id.nextBS);
        scoreParent = findViewById(R.id.scoreParent);
        scoreText = findViewById(R.id.scoreText);
        finishTextBS = findViewById(R.id.finishTextBS);
        finishTextParentBS = findViewById(R.id.finishTextParentBS);

        // The exam opens on the first question, so the bottom-sheet back arrow starts hidden. The
        // scroll listener and the click handlers toggle it afterwards.
        backBS.setVisibility(View.GONE);

        // Runs on every scroll state change, not only when a scroll settles. The updates below
        // therefore recompute everything from the snapped page and the stored flags instead of
        // counting events, so repeated calls give the same result.
        testRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // findSnapView returns null when the layout manager has no children, for example
                // before data loads, and pos then stays 0.
                View centerView = pagerSnapHelper.findSnapView(linearLayoutManager);
                int pos = 0;

                if (centerView != null) {
                    pos = linearLayoutManager.getPosition(centerView);

                    // Shows the 1-based page index; for example, pos 2 gives /3. allQuestionText
                    // holds the total.
                    questionNumberText.setText("/" + String.valueOf(pos + 1));

                    if (changePageListener != null)
                        changePageListener.changePage();
                }

                // nowPosition still holds the previously settled page here, so this block runs
                // once per real page change. It scrolls the outer scroll view back to the top,
                // closes the keyboard and refreshes the score label for the new question.
                if (pos != nowPosition) {
                    mainNestedParent.smoothScrollTo(0, 0);
                    Tools.hideKeyboardFrom(TestDescriptiveActivity.this, testRecyclerView);

                    // A score of 0 counts as not yet scored and shows the gray placeholder. Any
                    // other value is shown as a number in the primary color. The seek bar listener
                    // applies the same rule.
                    if (testModelList.get(pos).getYourScore() == 0) {
                        scoreText.setText("نمرۀ شما");
                        scoreText.setTextColor(getResources().getColor(R.color.gray));
                    } else {
                        scoreText.setText(testModelList.get(pos).getYourScore() + " نمره");
                        scoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }

                // Shows the total and then the 1-based page; for example, 10 questions at pos 2
                // give 10/3. The answer seek bar is moved to the same index.
                answerPageNumber.setText("سوال " + testModelList.size() + "/" + (pos + 1));
                answerSeekBar.setProgress(pos);

                // Top-bar buttons are animated only while the exam is running and before review
                // mode. Every ending path hides them, and review relies on the bottom-sheet
                // arrows.
                if (!WORKBOOK_VISIBLE && !END_TEST) {
                    // Three cases by page. The first page hides back and shows next, hiding finish
                    // if it was up. The last page shows back and swaps next for finish. Any middle
                    // page shows back and next and hides finish.
                    if (pos == 0) {
                        // The flag is cleared at once so that another scroll event during the fade
                        // does not restart it. The view is made invisible only when the fade ends,
                        // so it stays visible while fading.
                        if (BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = false;

                            Animation fade_out_250ms = AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                    R.anim.fade_out_250ms);
                            backQuestionParent.startAnimation(fade_out_250ms);

                            fade_out_250ms.setAnimationListener(new Animation.AnimationListener() {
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
                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                    R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;

                                Animation fade_out_250ms = AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                        R.anim.fade_out_250ms);
                                finishParent.startAnimation(fade_out_250ms);

                                fade_out_250ms.setAnimationListener(new Animation.AnimationListener() {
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
                    } else if (pos == testModelList.size() - 1) {
                        if (!BACK_QUESTION_VISIBLE) {
                            BACK_QUESTION_VISIBLE = true;
                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                    R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }
                        if (NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = false;

                            Animation fade_out_250ms = AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                    R.anim.fade_out_250ms);
                            nextQuestionParent.startAnimation(fade_out_250ms);

                            // Finish is scaled in from the end callback of next's fade-out, so it
                            // appears only after next has disappeared.
                            fade_out_250ms.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    nextQuestionParent.setVisibility(View.INVISIBLE);

                                    if (!FINISH_VISIBLE) {
                                        FINISH_VISIBLE = true;
                                        finishParent.startAnimation(AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                                R.anim.scale_in));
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

                            backQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                    R.anim.scale_in));
                            backQuestionParent.setVisibility(View.VISIBLE);
                        }
                        if (!NEXT_QUESTION_VISIBLE) {
                            NEXT_QUESTION_VISIBLE = true;

                            nextQuestionParent.startAnimation(AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                    R.anim.scale_in));
                            nextQuestionParent.setVisibility(View.VISIBLE);

                            if (FINISH_VISIBLE) {
                                FINISH_VISIBLE = false;

                                Animation fade_out_250ms = AnimationUtils.loadAnimation(TestDescriptiveActivity.this,
                                        R.anim.fade_out_250ms);
                                finishParent.startAnimation(fade_out_250ms);

                                fade_out_250ms.setAnimationListener(new Animation.AnimationListener() {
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

                // The bottom-sheet arrows follow the same first/middle/last rule but switch
                // instantly. They are updated in every state, including after the exam has ended
                // and in review mode.
                if (pos == 0) {
                    finishTextParentBS.setVisibility(View.GONE);
                    nextBS.setVisibility(View.VISIBLE);
                    backBS.setVisibility(View.GONE);
                } else if (pos == testModelList.size() - 1) {
                    finishTextParentBS.setVisibility(View.VISIBLE);
                    nextBS.setVisibility(View.GONE);
                    backBS.setVisibility(View.VISIBLE);
                } else {
                    finishTextParentBS.setVisibility(View.GONE);
                    nextBS.setVisibility(View.VISIBLE);
                    backBS.setVisibility(View.VISIBLE);
                }

                // Recorded last, so the comparison above sees the previous page on the next call.
                nowPosition = pos;
            }
        });

        // fromUser is not checked, so programmatic setProgress calls, such as the scroll
        // listener's, run this too. The jump uses scrollToPosition, which moves without animation,
        // and the labels follow the same rules as in the scroll listener.
        answerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                answerPageNumber.setText("سوال " + testModelList.size() + "/" + (progress + 1));
                testRecyclerView.scrollToPosition(progress);
                questionNumberText.setText("/" + (progress + 1));

                if (testModelList.get(progress).getYourScore() == 0) {
                    scoreText.setText("نمرۀ شما");
                    scoreText.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    scoreText.setText(testModelList.get(progress).getYourScore() + " نمره");
                    scoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Static slot on the adapter. When an item asks to show an answer, the question and answer
        // strings become arguments of the shared bottom sheet, which is then shown.
        DescriptiveTestAdapter.listener = (question, answer) -> {
            Bundle bundle = new Bundle();
            bundle.putString("ANSWER", answer);
            bundle.putString("QUESTION", question);

            answerBottomSheet.setArguments(bundle);
            answerBottomSheet.show(getSupportFragmentManager(), answerBottomSheet.getTag());
        };

        // Lets the workbook screen close this activity by invoking its static listener.
        TestDescriptiveWorkbookActivity.listener = () -> finish();

        // Receives the score chosen in ScoreDialog and writes it into the question at nowPosition,
        // so the value travels with testModelList to the workbook screen. The label switches
        // straight to the scored style.
        ScoreDialog.listener = n -> {
            testModelList.get(nowPosition).setYourScore(n);
            scoreText.setText(n + " نمره");
            scoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
        };

        adapterHook = DescriptiveTestAdapter.listener;
        workbookHook = TestDescriptiveWorkbookActivity.listener;
        scoreHook = ScoreDialog.listener;

        setListeners();
    }

    /**
     * Looks up the views used by the top bar, the timer and the answer panel. The bottom-sheet
     * views are looked up later in init.
     */
    private void findViews() {
        mainNestedParent = findViewById(R.id.mainNestedParent);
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
        finishText = findViewById(R.id.finishText);
        answerSeekBar = findViewById(R.id.answerSeekBar);
        answerPageNumber = findViewById(R.id.answerPageNumber);
        answerParent = findViewById(R.id.answerParent);
    }

    /**
     * Routes every clickable control to onClick. This must run after all of these views are found,
     * because calling setOnClickListener on a null view would throw.
     */
    private void setListeners() {
        backQuestionParent.setOnClickListener(this);
        nextQuestionParent.setOnClickListener(this);
        finishParent.setOnClickListener(this);
        workbookParent.setOnClickListener(this);
        menu.setOnClickListener(this);
        back.setOnClickListener(this);
        backBS.setOnClickListener(this);
        nextBS.setOnClickListener(this);
        scoreParent.setOnClickListener(this);
        finishTextParentBS.setOnClickListener(this);
    }

    /**
     * Starts a countdown of timeSet milliseconds with one tick per second. testGetData calls it
     * with TEST_TIME minutes converted to milliseconds; for example, 15 minutes gives 900000.
     * Ending the exam by hand leaves the timer running, but onTick and onFinish then return at
     * once because END_TEST is set, and onDestroy cancels it.
     */
    private void setTimer(int timeSet) {
        countDownTimer = new CountDownTimer(timeSet, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (END_TEST) {
                    return;
                }

                // Splits the remaining time into minutes and seconds. For 125000 ms, 125000 /
                // 60000 = 2 minutes and 125000 % 60000 / 1000 = 5 seconds, and the zero padding
                // below turns that into 2:05 instead of 2:5.
                long sec = (millisUntilFinished % (1000 * 60) / 1000);

                if (sec < 10)
                    timeRemain.setText(((millisUntilFinished / (1000 * 60)) + ":0" + (sec)));
                else
                    timeRemain.setText(((millisUntilFinished / (1000 * 60)) + ":" + (sec)));
            }

            // Time ran out, so the same ending steps as the confirm dialogs in onClick run here.
            // The END_TEST guard keeps an exam that was already ended by hand from being ended
            // twice.
            @Override
            public void onFinish() {
                if (END_TEST) {
                    return;
                }

                END_TEST = true;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishText.setText("پایان آزمون");
                    }
                }, 100);

                // Returns to the first question for the answer review. The outer scroll view is
                // reset by a runnable posted with a 350 ms delay after the jump.
                nowPosition = 0;
                testRecyclerView.scrollToPosition(0);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainNestedParent.scrollTo(0, 0);
                    }
                }, 350);

                questionNumberText.setText("/1");
                // Rebinds every page now that END_TEST is set, then notifies finishTestListener if
                // one is set.
                testAdapter.notifyDataSetChanged();

                if (finishTestListener != null)
                    finishTestListener.finish();

                timeRemain.setText("پایان زمان آزمون");

                // guidePercent 0 collapses the time bar that setAnim has been shrinking, and the
                // answer panel with the seek bar and score control becomes visible.
                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
                params1.guidePercent = 0;
                guide1.setLayoutParams(params1);

                answerParent.setVisibility(View.VISIBLE);

                // The top-bar navigation stays GONE from here on, and review uses the bottom-sheet
                // arrows.
                finishParent.setVisibility(View.GONE);
                backQuestionParent.setVisibility(View.GONE);
                nextQuestionParent.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Animates the time bar from full to empty over the same duration as the timer by moving
     * guide1's guidePercent from 1 to 0. ValueAnimator's default interpolator accelerates and then
     * decelerates, so the bar moves slowly near both ends; halfway through the time it sits at
     * 0.5. After END_TEST the update listener returns at once, so it no longer overrides the
     * collapsed bar, while the animator itself runs on until it finishes or onDestroy cancels it.
     */
    private void setAnim(int timeSet) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setDuration(timeSet);

        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float percent = (float) valueAnimator.getAnimatedValue();

            if (END_TEST) {
                return;
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
            params.guidePercent = percent;
            guide1.setLayoutParams(params);
        });

        timeAnimator = valueAnimator;
        valueAnimator.start();
    }

    /**
     * Chooses the question source from the TYPE extra: ALL_TERMS for the whole book, BETWEEN_PAGE
     * limited by START_PAGE and END_PAGE, and TERM1 and TERM2 by term number. TEST_COUNT is passed
     * to every call. All four observers do the same thing on SUCCESS. An unrecognized TYPE loads
     * nothing and starts no timer.
     */
    private void testGetData() {
        if (getIntent().getStringExtra("TYPE").equals("ALL_TERMS")) {
            examViewModel.createDescriptiveExams(this.bookID, getIntent().getIntExtra("TEST_COUNT", -1))
                    .observe(this, new Observer<Resource<List<DescriptiveExamEntity>>>() {
                        @Override
                        public void onChanged(Resource<List<DescriptiveExamEntity>> listResource) {
                            // Only SUCCESS is acted on, so other statuses leave the list empty and
                            // start no timer.
                            if (listResource.getStatus() == Status.SUCCESS) {
                                // Appends rather than replaces, because the adapter shares this
                                // list. The seek bar range and the total label are recomputed from
                                // the new size; for example, 10 questions give a max of 9.
                                testModelList.addAll(listResource.getData());
                                answerSeekBar.setMax(testModelList.size() - 1);

                                testAdapter.notifyDataSetChanged();

                                questionNumberText.setText("/1");

                                allQuestionText.setText("" + testModelList.size());

                                // The timer and the time bar start together with the same
                                // duration, TEST_TIME minutes times 60000, so the text and the bar
                                // run out together.
                                setTimer(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                                setAnim(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                            }
                        }
                    });
        } else if (getIntent().getStringExtra("TYPE").equals("BETWEEN_PAGE")) {
            // Both page bounds default to 0 when absent.
            int fromPage = getIntent().getIntExtra("START_PAGE", 0);
            int toPage = getIntent().getIntExtra("END_PAGE", 0);

            examViewModel.createDescriptiveExamsByPage(this.bookID, fromPage, toPage, getIntent().getIntExtra("TEST_COUNT", -1))
                    .observe(this, new Observer<Resource<List<DescriptiveExamEntity>>>() {
                        @Override
                        public void onChanged(Resource<List<DescriptiveExamEntity>> listResource) {
                            if (listResource.getStatus() == Status.SUCCESS) {
                                testModelList.addAll(listResource.getData());
                                answerSeekBar.setMax(testModelList.size() - 1);

                                testAdapter.notifyDataSetChanged();

                                questionNumberText.setText("/1");

                                allQuestionText.setText("" + testModelList.size());

                                setTimer(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                                setAnim(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                            }
                        }
                    });
        } else if (getIntent().getStringExtra("TYPE").equals("TERM1")) {
            // The term branches differ only in the term number passed to the view model, 1 here
            // and 2 below.
            examViewModel.createDescriptiveExamsByTerm(this.bookID, 1, getIntent().getIntExtra("TEST_COUNT", -1))
                    .observe(this, new Observer<Resource<List<DescriptiveExamEntity>>>() {
                        @Override
                        public void onChanged(Resource<List<DescriptiveExamEntity>> listResource) {
                            if (listResource.getStatus() == Status.SUCCESS) {
                                testModelList.addAll(listResource.getData());
                                answerSeekBar.setMax(testModelList.size() - 1);

                                testAdapter.notifyDataSetChanged();

                                questionNumberText.setText("/1");

                                allQuestionText.setText("" + testModelList.size());

                                setTimer(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                                setAnim(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                            }
                        }
                    });
        } else if (getIntent().getStringExtra("TYPE").equals("TERM2")) {
            examViewModel.createDescriptiveExamsByTerm(this.bookID, 2, getIntent().getIntExtra("TEST_COUNT", -1))
                    .observe(this, new Observer<Resource<List<DescriptiveExamEntity>>>() {
                        @Override
                        public void onChanged(Resource<List<DescriptiveExamEntity>> listResource) {
                            if (listResource.getStatus() == Status.SUCCESS) {
                                testModelList.addAll(listResource.getData());
                                answerSeekBar.setMax(testModelList.size() - 1);

                                testAdapter.notifyDataSetChanged();

                                questionNumberText.setText("/1");

                                allQuestionText.setText("" + testModelList.size());

                                setTimer(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                                setAnim(getIntent().getIntExtra("TEST_TIME", -1) * 60 * 1000);
                            }
                        }
                    });
        }
    }

    /**
     * Wraps the base context with ViewPump so every view this activity inflates passes through
     * ViewPump's registered inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Single click handler for every control registered in setListeners. It compares the clicked
     * view against each field in turn, so each control must be assigned before setListeners runs.
     */
    @Override
    public void onClick(View view) {
        if (view == backQuestionParent) {
            // Top-bar back works only while the exam is running and not on the first page.
            // nowPosition is decremented before the smooth scroll, so a quick second tap counts
            // from the new page. The outer scroll reset and keyboard hiding follow 100 ms later.
            if (!END_TEST && nowPosition > 0) {
                nowPosition--;
                testRecyclerView.smoothScrollToPosition(nowPosition);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mainNestedParent.smoothScrollTo(0, 0);
                        Tools.hideKeyboardFrom(TestDescriptiveActivity.this, testRecyclerView);
                    }
                }, 100);

                if (changePageListener != null)
                    changePageListener.changePage();

                questionNumberText.setText("/" + String.valueOf(nowPosition + 1));
            }
        } else if (view == nextQuestionParent) {
            // Next closes the keyboard at once but moves only after 250 ms. The bounds check sits
            // inside the delayed runnable, so it uses nowPosition as it stands when the runnable
            // runs. For example, with 10 questions, two quick taps on index 8 advance once: the
            // first runnable moves to 9, and the second finds 9 is not below 9 and does nothing.
            if (!END_TEST) {
                Tools.hideKeyboardFrom(TestDescriptiveActivity.this, testRecyclerView);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (nowPosition < testModelList.size() - 1) {
                            nowPosition++;
                            testRecyclerView.smoothScrollToPosition(nowPosition);
                            if (changePageListener != null)
                                changePageListener.changePage();

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mainNestedParent.smoothScrollTo(0, 0);
                                }
                            }, 250);

                            questionNumberText.setText("/" + String.valueOf(nowPosition + 1));
                        }
                    }
                }, 250);
            }
        } else if (view == finishParent) {
            // Before the end, finish asks for confirmation. On yes it ends the exam as the timer's
            // onFinish does, and it also resets the answer seek bar to the first question and puts
            // the bottom-sheet arrows in their first-page state.
            if (!END_TEST) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                builder.setMessage(getResources().getString(R.string.show_exam_answer_msg));
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        END_TEST = true;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finishText.setText("پایان آزمون");
                            }
                        }, 100);

                        nowPosition = 0;
                        testRecyclerView.scrollToPosition(0);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainNestedParent.scrollTo(0, 0);
                            }
                        }, 350);

                        backBS.setVisibility(View.GONE);

                        questionNumberText.setText("/1");
                        testAdapter.notifyDataSetChanged();

                        if (finishTestListener != null)
                            finishTestListener.finish();

                        timeRemain.setText("پایان زمان آزمون");

                        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
                        params1.guidePercent = 0;
                        guide1.setLayoutParams(params1);

                        answerParent.setVisibility(View.VISIBLE);

                        answerPageNumber.setText("سوال 1/" + testModelList.size());
                        answerSeekBar.setProgress(0);

                        finishParent.setVisibility(View.GONE);
                        backQuestionParent.setVisibility(View.GONE);
                        nextQuestionParent.setVisibility(View.GONE);

                        finishTextParentBS.setVisibility(View.GONE);
                        nextBS.setVisibility(View.VISIBLE);
                    }
                });

                builder.setNegativeButton("خیر", (dialog1, which) -> {
                    dialog1.dismiss();
                    dialog1.cancel();
                });

                AlertDialog alert = builder.create();
                alert.show();
            } else {
                // After the end, finish asks whether to open the workbook screen. The intent
                // carries the question list with any entered scores, the book id, and the
                // TEST_COUNT, TEST_RANGE and TEST_TIME extras copied from this activity's own
                // intent. Unlike the review paths, it does not pass TEST_SAVED.
                AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                builder.setMessage(getResources().getString(R.string.finish_exam_msg));
                builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
                        // The cast relies on testModelList being an ArrayList, which is
                        // Serializable. Its entities must also be serializable for the extra to be
                        // written.
                        intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                        intent.putExtra("BOOK_ID", bookID);
                        intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                        intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                        intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

                        startActivity(intent);
                    }
                });

                builder.setNegativeButton("خیر", (dialog1, which) -> {
                    dialog1.dismiss();
                    dialog1.cancel();
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        } else if (view == workbookParent) {
            // Opens the workbook screen directly, without a dialog, and also forwards the
            // workbook's static TEST_SAVED flag.
            Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
            intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
            intent.putExtra("TEST_SAVED", TestDescriptiveWorkbookActivity.TEST_SAVED);
            intent.putExtra("BOOK_ID", bookID);
            intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
            intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
            intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

            startActivity(intent);
        } else if (view == back) {
            // Outside review mode, back asks before leaving. In review mode it reopens the
            // workbook screen instead of finishing, the same as onBackPressed.
            if (!WORKBOOK_VISIBLE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

                builder.setNegativeButton(getResources().getString(R.string.no), (dialog1, which) -> {
                    dialog1.dismiss();
                    dialog1.cancel();
                });

                AlertDialog alert = builder.create();
                alert.show();
            } else {
                Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
                intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                intent.putExtra("TEST_SAVED", TestDescriptiveWorkbookActivity.TEST_SAVED);
                intent.putExtra("BOOK_ID", bookID);
                intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

                startActivity(intent);
            }
        } else if (view == menu) {
            Timber.d("popupMenu");

            // No menu is shown until questions have loaded, because the Leitner check below reads
            // the question at nowPosition.
            if (testModelList.isEmpty())
                return;

            popupMenu = new PopupMenu(this, menu);
            popupMenu.getMenuInflater().inflate(R.menu.test_popup_menu, popupMenu.getMenu());
            MenuItem workbookItem = popupMenu.getMenu().findItem(R.id.workbookTest);
            // Menu items adapt to the state. The workbook item is hidden by default. Before the
            // end the finish item is retitled to show the answers. In review mode finish is hidden
            // and workbook is shown.
            workbookItem.setVisible(false);

            if (!END_TEST) {
                popupMenu.getMenu().findItem(R.id.finishTest).setTitle("مشاهده جواب");
            }

            if (WORKBOOK_VISIBLE) {
                popupMenu.getMenu().findItem(R.id.finishTest).setVisible(false);
                workbookItem.setVisible(true);
            }

            // The menu is shown only after the Leitner lookup for the current question succeeds.
            // The add-to-Leitner item is removed when that question is already there, and if the
            // lookup never succeeds, no menu appears.
            leitnerViewModel.isLeitnerByDescriptiveExists(testModelList.get(nowPosition).getDescriptiveId())
                    .observe(this, resource -> {
                        Timber.d("isLeitnerByDescriptiveExists %s", resource);

                        if (resource.getStatus() == Status.SUCCESS) {
                            if (resource.getData())
                                popupMenu.getMenu().removeItem(R.id.addToLeitner);

                            popupMenu.show();
                        }
                    });

            // Item handling follows the matching buttons. Finish behaves like the finish button
            // before and after the end, exit uses the same dialog as the back icon, and workbook
            // opens the workbook screen like workbookParent.
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.finishTest) {
                    if (!END_TEST) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                        builder.setMessage(getResources().getString(R.string.show_answer));
                        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                END_TEST = true;

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishText.setText("پایان آزمون");
                                    }
                                }, 100);

                                nowPosition = 0;
                                testRecyclerView.scrollToPosition(0);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainNestedParent.scrollTo(0, 0);
                                    }
                                }, 350);

                                questionNumberText.setText("/1");
                                testAdapter.notifyDataSetChanged();

                                if (finishTestListener != null)
                                    finishTestListener.finish();

                                timeRemain.setText("پایان زمان آزمون");

                                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
                                params1.guidePercent = 0;
                                guide1.setLayoutParams(params1);

                                answerParent.setVisibility(View.VISIBLE);

                                finishParent.setVisibility(View.GONE);
                                backQuestionParent.setVisibility(View.GONE);
                                nextQuestionParent.setVisibility(View.GONE);

                                finishTextParentBS.setVisibility(View.GONE);
                                nextBS.setVisibility(View.VISIBLE);
                            }
                        });

                        builder.setNegativeButton("خیر", (dialog1, which) -> {
                            dialog1.dismiss();
                            dialog1.cancel();
                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                        builder.setMessage(getResources().getString(R.string.finish_exam_msg));
                        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
                                intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                                intent.putExtra("BOOK_ID", bookID);
                                intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                                intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                                intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

                                startActivity(intent);
                            }
                        });

                        builder.setNegativeButton("خیر", (dialog1, which) -> {
                            dialog1.dismiss();
                            dialog1.cancel();
                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else if (item.getItemId() == R.id.exitTest) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                    builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
                    builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

                    builder.setNegativeButton(getResources().getString(R.string.no), (dialog1, which) -> {
                        dialog1.dismiss();
                        dialog1.cancel();
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (item.getItemId() == R.id.workbookTest) {
                    Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
                    intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                    intent.putExtra("TEST_SAVED", TestDescriptiveWorkbookActivity.TEST_SAVED);
                    intent.putExtra("BOOK_ID", bookID);
                    intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                    intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                    intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

                    startActivity(intent);
                } else if (item.getItemId() == R.id.addToLeitner) {
                    LeitnerEntity leitner = new LeitnerEntity();

                    // Locale.US keeps the timestamp in ASCII digits regardless of the device
                    // locale. The creation and update dates start out equal.
                    String date = new SimpleDateFormat
                            ("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                    leitner.setCreatedDate(date);
                    leitner.setUpdatedDate(date);
                    // Question and answer both hold the question's descriptive id as text, so the
                    // entry refers to the exam question by id.
                    leitner.setQuestion(String.valueOf(testModelList.get(nowPosition).getDescriptiveId()));
                    leitner.setAnswer(String.valueOf(testModelList.get(nowPosition).getDescriptiveId()));
                    leitner.setBookId(testModelList.get(nowPosition).getBookId());
                    // The stored type is 1-based: the enum's first constant would be stored as 1.
                    leitner.setType(LeitnerType.DESCRIPTIVE.ordinal() + 1);

                    // The toast is shown right after the request is handed to the view model,
                    // without waiting for its result.
                    leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitner);

                    Toast.makeText(this, getResources().getString(R.string.add_descriptive_to_leitner_toast)
                            , Toast.LENGTH_LONG).show();
                }

                // Returning true marks every menu click as handled.
                return true;
            });
        } else if (view == backBS) {
            // Bottom-sheet back has no END_TEST check, so it works both while the exam runs and in
            // review. Its own visibility is left to the scroll listener.
            if (nowPosition > 0) {
                nowPosition--;
                testRecyclerView.smoothScrollToPosition(nowPosition);
                if (changePageListener != null)
                    changePageListener.changePage();
                questionNumberText.setText("/" + String.valueOf(nowPosition + 1));
            }
        } else if (view == nextBS) {
            // Bottom-sheet next advances after 150 ms, with the bound checked when the runnable
            // runs. It then swaps itself for the finish label on reaching the last page; for
            // example, with 5 questions, moving from index 3 to 4 hides next and shows finish.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (nowPosition < testModelList.size() - 1) {
                        nowPosition++;
                        testRecyclerView.smoothScrollToPosition(nowPosition);
                        if (changePageListener != null)
                            changePageListener.changePage();
                        questionNumberText.setText("/" + String.valueOf(nowPosition + 1));

                        if (nowPosition == testModelList.size() - 1) {
                            finishTextParentBS.setVisibility(View.VISIBLE);
                            nextBS.setVisibility(View.GONE);
                        } else {
                            finishTextParentBS.setVisibility(View.GONE);
                            nextBS.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, 150);
        } else if (view == scoreParent) {
            // Once the result is saved, scores are locked, and a right-to-left snackbar is shown
            // instead of the score dialog.
            if (TEST_SAVED) {
                Snackbar snackbar = Snackbar.make(view, "آزمون ذخیره شده است و امکان عوض کردن نمره نیست", Snackbar.LENGTH_LONG);

                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();

                // The snackbar view's layout params are swapped on its first global layout, when
                // they are attached. The listener removes itself so this runs only once.
                // DisableSwipeBehavior is installed only when those params are CoordinatorLayout
                // params.
                snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();

                        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DisableSwipeBehavior());
                            snackbar.getView().setLayoutParams(layoutParams);
                        }

                        snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                // Otherwise ScoreDialog opens with getScore and getYourScore of the current
                // question, and its choice comes back through ScoreDialog.listener, set in init.
                new ScoreDialog(this, this, testModelList.get(nowPosition).getScore()
                        , testModelList.get(nowPosition).getYourScore()).show();
            }
        } else if (view == finishTextParentBS) {
            // In review mode the finish label opens the workbook screen at once. Otherwise it asks
            // first, like the finish button after the end.
            if (WORKBOOK_VISIBLE) {
                Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
                intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                intent.putExtra("TEST_SAVED", TestDescriptiveWorkbookActivity.TEST_SAVED);
                intent.putExtra("BOOK_ID", bookID);
                intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));
                startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
                builder.setMessage(getResources().getString(R.string.finish_exam_msg));
                builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
                        intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
                        intent.putExtra("BOOK_ID", bookID);
                        intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
                        intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
                        intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.no), (dialog1, which) -> {
                    dialog1.dismiss();
                    dialog1.cancel();
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the activity has been paused at least once, which enables onResume's restore
        // logic, for example on returning from the workbook screen.
        ON_RESUME = true;
    }

    /**
     * Stops the timer and the time-bar animator so their callbacks no longer touch this activity's
     * views. It then clears each static listener only if it still holds the one this instance
     * installed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null)
            countDownTimer.cancel();
        if (timeAnimator != null)
            timeAnimator.cancel();

        if (DescriptiveTestAdapter.listener == adapterHook)
            DescriptiveTestAdapter.listener = null;
        if (TestDescriptiveWorkbookActivity.listener == workbookHook)
            TestDescriptiveWorkbookActivity.listener = null;
        if (ScoreDialog.listener == scoreHook)
            ScoreDialog.listener = null;
    }

    /**
     * After a pause, and only if the exam has ended, rebuilds the ended look and enters review
     * mode. If the workbook's QUESTION_POSITION is not -1, review jumps to that question after 150
     * ms. Otherwise, the first time review starts, it returns to question 1. TEST_SAVED is copied
     * from the workbook screen so that scores lock once saved.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (ON_RESUME) {
            // A pause while the exam is still running changes nothing here, and the CountDownTimer
            // keeps counting in the meantime.
            if (END_TEST) {
                finishParent.setVisibility(View.INVISIBLE);
                nextQuestionParent.setVisibility(View.INVISIBLE);
                backQuestionParent.setVisibility(View.INVISIBLE);
                finishText.setText("پایان آزمون");

                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) guide1.getLayoutParams();
                params1.guidePercent = 0;
                guide1.setLayoutParams(params1);

                timeRemain.setText("پایان زمان آزمون");
                finishTextBS.setText("مشاهدۀ کارنامه");

                // For example, QUESTION_POSITION 4 with 10 questions shows /5 and both
                // bottom-sheet arrows, since 4 is neither the first nor the last index.
                if (TestDescriptiveWorkbookActivity.QUESTION_POSITION != -1) {
                    WORKBOOK_VISIBLE = true;

                    // nowPosition is read from the workbook screen only when the delayed runnable
                    // runs, 150 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nowPosition = TestDescriptiveWorkbookActivity.QUESTION_POSITION;
                            questionNumberText.setText("/" + String.valueOf(nowPosition + 1));
                            testRecyclerView.smoothScrollToPosition(nowPosition);

                            if (nowPosition == 0) {
                                finishTextParentBS.setVisibility(View.GONE);
                                nextBS.setVisibility(View.VISIBLE);
                                backBS.setVisibility(View.GONE);
                            } else if (nowPosition == testModelList.size() - 1) {
                                finishTextParentBS.setVisibility(View.VISIBLE);
                                nextBS.setVisibility(View.GONE);
                                backBS.setVisibility(View.VISIBLE);
                            } else {
                                finishTextParentBS.setVisibility(View.GONE);
                                nextBS.setVisibility(View.VISIBLE);
                                backBS.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 150);
                }

                // WORKBOOK_VISIBLE is still false only on the first return after the end when no
                // workbook position was set, because it is set to true unconditionally below.
                // Later returns skip this reset.
                if (!WORKBOOK_VISIBLE) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            questionNumberText.setText("/1");
                            testRecyclerView.scrollToPosition(0);
                            nowPosition = 0;

                            backBS.setVisibility(View.GONE);
                            scoreText.setText(testModelList.get(0).getYourScore() + " نمره");

                            finishTextParentBS.setVisibility(View.GONE);
                            nextBS.setVisibility(View.VISIBLE);
                        }
                    }, 150);
                }

                if (TestDescriptiveWorkbookActivity.TEST_SAVED) {
                    TEST_SAVED = true;
                }

                // From here on the screen stays in review mode: back and the finish label open the
                // workbook screen, and the scroll listener leaves the top-bar buttons hidden.
                WORKBOOK_VISIBLE = true;
            }
        }
    }

    /**
     * Makes the same choice as the back icon: it confirms and finishes outside review mode, and
     * reopens the workbook screen during review.
     */
    @Override
    public void onBackPressed() {
        if (!WORKBOOK_VISIBLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(TestDescriptiveActivity.this);
            builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.no), (dialog1, which) -> {
                dialog1.dismiss();
                dialog1.cancel();
            });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            Intent intent = new Intent(TestDescriptiveActivity.this, TestDescriptiveWorkbookActivity.class);
            intent.putExtra("WORKBOOK_ANSWER", (Serializable) testModelList);
            intent.putExtra("TEST_SAVED", TestDescriptiveWorkbookActivity.TEST_SAVED);
            intent.putExtra("BOOK_ID", bookID);
            intent.putExtra("TEST_COUNT", getIntent().getIntExtra("TEST_COUNT", -1));
            intent.putExtra("TEST_RANGE", getIntent().getStringExtra("TEST_RANGE"));
            intent.putExtra("TEST_TIME", getIntent().getIntExtra("TEST_TIME", -1));

            startActivity(intent);
        }
    }
}
