/*
 * Shows the answer sheet of a finished test and lets the user save its summary to the server. init
 * reads the answered questions from the launching intent, lists them, and tallies correct,
 * incorrect and unanswered counts that saveTest later posts with Ion. The result intent is always
 * empty, so outcomes are left in static fields: QUESTION_POSITION holds the tapped question or -1,
 * and TEST_SAVED records a confirmed save. A static AnswerAdapter.listener is installed in init
 * and cleared in onDestroy. Leaving by back asks for confirmation, then calls the static
 * FinishListener before finishing.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.Activity;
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
import app.meltatix.maana.hozebook.interfaces.FinishListener;
import app.meltatix.maana.hozebook.interfaces.ScrollViewListener;
import app.meltatix.maana.hozebook.interfaces.questionSelectListener;
import app.meltatix.maana.hozebook.tools.DisableSwipeBehavior;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.views.ScrollViewExt;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestWorkbookActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set from outside this class; on a confirmed exit its finishActivity is called just before
     * this activity's own finish(), and a null value is skipped.
     */
    public static FinishListener listener;
    /**
     * Seeded from the TEST_SAVED intent extra in init and set true only after the server confirms
     * a save. While it is true, the save button shows the already-saved message instead of posting
     * again. It is static, so its value outlives this instance.
     */
    public static Boolean TEST_SAVED=false;
    /**
     * -1 means no question was picked; init resets it, and the adapter callback stores the tapped
     * position before finishing with RESULT_OK. The view-question buttons also finish with
     * RESULT_OK but leave it at -1, which is what tells the two exits apart.
     */
    public static int QUESTION_POSITION =-1;

    Guideline guideButtons1;
    ConstraintLayout buttonParent;
    RelativeLayout viewQuestionParent,viewQuestionParent2,saveTestParent;
    ScrollViewExt mainScrollView;
    AppCompatImageView back;
    RecyclerView answerRecyclerView;
    List<TestExamEntity> testModelList=new ArrayList<>();
    AnswerAdapter answerAdapter;
    TextView correctAnswerNum,withoutAnswerNum,incorrectAnswerNum;
    public DatabaseManager db;
    /**
     * Filled once in init from testModelList and sent unchanged by saveTest; nothing recomputes
     * them afterwards.
     */
    int  incorrectAnswerCount = 0, correctAnswerCount = 0, withoutAnswerCount = 0;
    ProgressDialog dialog;
    SharedPreferences shared;
    /**
     * True while the bottom button bar is shown or being shown, so the scroll listener starts a
     * fade or scale animation only when the state changes rather than on every scroll event.
     */
    Boolean BUTTON_PARENT_VISIBLE=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_workbook);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));

        // The light-navigation-bar flag exists only from API 26, so the transparent bar with dark
        // icons is applied only there; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));

            // Without this flag the window does not draw the system bar backgrounds, and the
            // colours set here would not show.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        init();
    }

    private void init() {
        QUESTION_POSITION =-1;
        // Tapping an answer row records its position and closes the screen with RESULT_OK. The
        // lambda holds this activity, which is why onDestroy sets the static listener back to
        // null.
        AnswerAdapter.listener =position -> {
            QUESTION_POSITION =position;
            Intent intent =new Intent();
            setResult(Activity.RESULT_OK,intent);
            finish();
        };
        TEST_SAVED=getIntent().getBooleanExtra("TEST_SAVED",false);
        shared=getSharedPreferences("Prefs", MODE_PRIVATE);
        db=new DatabaseManager(TestWorkbookActivity.this);
        dialog = new ProgressDialog(TestWorkbookActivity.this);

        answerRecyclerView =findViewById(R.id.answerRecyclerView);
        answerAdapter=new AnswerAdapter(TestWorkbookActivity.this,testModelList);
        answerRecyclerView.setAdapter(answerAdapter);
        answerRecyclerView.setLayoutManager(new LinearLayoutManager(TestWorkbookActivity.this));
        answerRecyclerView.setNestedScrollingEnabled(false);
        testModelList.clear();
        // The launcher must put a serializable List<TestExamEntity> under WORKBOOK_ANSWER; the
        // unchecked cast relies on that, and a missing extra makes addAll throw a
        // NullPointerException.
        testModelList.addAll((List<TestExamEntity>) getIntent().getSerializableExtra("WORKBOOK_ANSWER"));
        answerAdapter.notifyDataSetChanged();

        guideButtons1 =findViewById(R.id.guideButtons1);
        buttonParent=findViewById(R.id.buttonParent);
        back=findViewById(R.id.back);
        viewQuestionParent=findViewById(R.id.viewQuestionParent);
        saveTestParent=findViewById(R.id.saveTestParent);
        viewQuestionParent2=findViewById(R.id.viewQuestionParent2);
        mainScrollView=findViewById(R.id.mainScrollView);

        // For a final test, the floating button bar is replaced by the second view-question
        // button, and the scroll listener below never brings the bar back.
        if (getIntent().getBooleanExtra("finalTest",false)) {
            buttonParent.setVisibility(View.GONE);
            viewQuestionParent2.setVisibility(View.VISIBLE);
        }

        mainScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollViewExt view, int x, int y, int oldx, int oldy) {
                // A final test keeps the button bar hidden.
                if (getIntent().getBooleanExtra("finalTest",false))
                    return;
                View
                    lastChild = view.getChildAt(view.getChildCount() - 1);

                // Distance still left to scroll: the last child's bottom minus the visible bottom
                // edge. For example, child bottom 2400, view height 1800 and scrollY 600 give 0,
                // so the end is reached.
                int diff = (lastChild.getBottom() - (view.getHeight() + view.getScrollY()));

                // At the very end the bar fades out and becomes GONE only when the animation ends,
                // so the fade stays visible. Any other position brings it back with a scale-in,
                // and it becomes VISIBLE at once.
                if (diff == 0) {
                    if (BUTTON_PARENT_VISIBLE){
                        BUTTON_PARENT_VISIBLE=false;
                        Animation animation= AnimationUtils.loadAnimation(TestWorkbookActivity.this,R.anim.fade_out_250ms);
                        buttonParent.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                buttonParent.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
                else {
                    if (!BUTTON_PARENT_VISIBLE){
                        BUTTON_PARENT_VISIBLE=true;
                        buttonParent.startAnimation(AnimationUtils.loadAnimation(TestWorkbookActivity.this,R.anim.scale_in));
                        buttonParent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // A selectedPosition of -1 counts as unanswered; any other value is compared with
        // getCorrectAnswer. For example, selections -1, 2, 0 against correct answers 1, 2, 3 give
        // one unanswered, one correct and one incorrect.
        for (int i = 0; i < testModelList.size(); i++) {
            if (testModelList.get(i).getSelectedPosition()==-1)
                withoutAnswerCount++;
            else if (testModelList.get(i).getSelectedPosition() ==testModelList.get(i).getCorrectAnswer())
                correctAnswerCount++;
            else
                incorrectAnswerCount++;
        }


        incorrectAnswerNum=findViewById(R.id.incorrectAnswerNum);
        correctAnswerNum=findViewById(R.id.correctAnswerNum);
        withoutAnswerNum=findViewById(R.id.withoutAnswerNum);

        incorrectAnswerNum.setText(String.valueOf(incorrectAnswerCount));
        correctAnswerNum.setText(String.valueOf(correctAnswerCount));
        withoutAnswerNum.setText(String.valueOf(withoutAnswerCount));



        // Returns the scroll view to the top 350 ms after setup, once the list rows added above
        // have had time to lay out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainScrollView.scrollTo(0,0);
            }
        },350);

        // Click listeners are attached last, after every view they use has been found.
        setListener();
    }

    private void setListener(){
        viewQuestionParent.setOnClickListener(this);
        viewQuestionParent2.setOnClickListener(this);
        saveTestParent.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Shows a non-cancelable progress dialog and posts the test summary as form fields with Ion.
     * The callback runs later and dismisses the dialog whatever the outcome. Integer and float
     * extras the launcher did not provide are sent as -1, and the three counts are those computed
     * in init.
     */
    private void saveTest() {
        dialog.setMessage(getResources().getString(R.string.save_exam_progress_msg));
        dialog.setCancelable(false);
        dialog.show();
        Timber.d("MacAddress:: %s", Tools.getMacAddr(this));
        Ion.with(TestWorkbookActivity.this)
                .load(Tools.getMainAddress() + "api/v2/SaveAzmoon")
                .setBodyParameter("term","1")
                .setBodyParameter("mac",Tools.getMacAddr(TestWorkbookActivity.this))
                .setBodyParameter("token",shared.getString("token","token"))
                .setBodyParameter("bookid",String.valueOf(getIntent().getIntExtra("BOOK_ID",-1)))
                .setBodyParameter("azmoon_type","1")
                .setBodyParameter("azmoon_time",String.valueOf(getIntent().getFloatExtra("TEST_TIME",-1f)))
                .setBodyParameter("azmoon_questions",String.valueOf(getIntent().getIntExtra("TEST_COUNT",-1)))
                .setBodyParameter("azmoon_true",String.valueOf(correctAnswerCount))
                .setBodyParameter("azmoon_false",String.valueOf(incorrectAnswerCount))
                .setBodyParameter("azmoon_none",String.valueOf(withoutAnswerCount))
                .setBodyParameter("azmoon_result","0")
                .setBodyParameter("azmoon_mahdoode",getIntent().getStringExtra("TEST_RANGE"))
                .setBodyParameter("azmoon_date","")
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // A null result is treated as a failed request and gets the server-problem
                        // message; a non-null result is a parsed JSON reply.
                        if (result!=null){
                            Timber.d("result:: %s",result.toString());
                            // toString() of the done element must be exactly true, so only a JSON
                            // boolean matches. A string value would print with quotes and fail.
                            if (result.has("done") && result.get("done").toString().equals("true")){
                                Snackbar snackbar=Snackbar.make(saveTestParent, getResources().getString(R.string.exam_saved), Snackbar.LENGTH_LONG);
                               // The snackbar is laid out right to left, and the same order is
                               // used for every snackbar in this class.
                               ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                                // Once the snackbar view is laid out, its behavior is replaced
                                // with a DisableSwipeBehavior if its params are CoordinatorLayout
                                // params; otherwise they are left alone. The listener removes
                                // itself, so this runs once.
                                snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
                                        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                            CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) layoutParams;
                                            clp.setBehavior(new DisableSwipeBehavior());
                                            snackbar.getView().setLayoutParams(clp);
                                        }
                                        snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                });
                                // Set only on a confirmed save; a reply without a true done leaves
                                // it false, so the user can try again.
                                TEST_SAVED=true;
                            }
                        }
                        else {
                            Timber.d("resultCatch:: %s",e.getMessage());
                            Snackbar snackbar=Snackbar.make(saveTestParent, getResources().getString(R.string.toast_server_problem), Snackbar.LENGTH_LONG);
                           ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                           snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
                                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                        CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) layoutParams;
                                        clp.setBehavior(new DisableSwipeBehavior());
                                        snackbar.getView().setLayoutParams(clp);
                                    }
                                    snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }
                        // Reached on every outcome, including a reply that was not a success, so
                        // the progress dialog never stays on screen.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops the static adapter callback, which holds this activity, so a destroyed instance is
        // not kept reachable through it.
        AnswerAdapter.listener = null;
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so layout inflation for this activity goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {
        // Both view-question buttons return RESULT_OK with QUESTION_POSITION still at -1.
        if (view==viewQuestionParent || view==viewQuestionParent2){
            Intent intent=new Intent();
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
        else if (view==saveTestParent){
            // Saving is checked in this order: logged in, then not already saved, then online.
            // Each failed check shows its own snackbar instead of posting.
            if (Tools.login(TestWorkbookActivity.this)){
                    if (!TEST_SAVED){
                        if (Tools.isOnline(TestWorkbookActivity.this))
                            saveTest();
                        else {
                            Snackbar snackbar = Snackbar.make(saveTestParent, getResources().getString(R.string.snack_no_net), Snackbar.LENGTH_LONG);
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                            snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
                                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                        CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) layoutParams;
                                        clp.setBehavior(new DisableSwipeBehavior());
                                        snackbar.getView().setLayoutParams(clp);
                                    }
                                    snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }
                    }
                    else {
                        Snackbar snackbar = Snackbar.make(saveTestParent, getResources().getString(R.string.exam_saved), Snackbar.LENGTH_LONG);
                       ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                       snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
                                if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                    CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) layoutParams;
                                    clp.setBehavior(new DisableSwipeBehavior());
                                    snackbar.getView().setLayoutParams(clp);
                                }
                                snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }
                else {
                    Snackbar snackbar = Snackbar.make(saveTestParent, getResources().getString(R.string.snack_login_first), Snackbar.LENGTH_LONG);
                   ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                   snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
                            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) layoutParams;
                                clp.setBehavior(new DisableSwipeBehavior());
                                snackbar.getView().setLayoutParams(clp);
                            }
                            snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
        }
        else if (view==back){
            // The on-screen back icon goes through the same confirmation as the system back
            // button.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: the base onBackPressed is not called, and the
        // activity finishes only from the dialog's positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(TestWorkbookActivity.this);
        builder.setMessage(getResources().getString(R.string.exit_exam_progress_msg));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For a final test, TestChooseTypeActivity is started with the book id and
                // finalTestPercent passed on before this screen closes; both branches then notify
                // listener and finish.
                if (getIntent().getBooleanExtra("finalTest",false)){
                    Intent intent =new  Intent(TestWorkbookActivity.this, TestChooseTypeActivity.class);
                    intent.putExtra("id",getIntent().getIntExtra("BOOK_ID",-1));
                    intent.putExtra("finalTest",true);
                    intent.putExtra("finalTestPercent",getIntent().getStringExtra("finalTestPercent"));
                    startActivity(intent);
                    if (listener!=null)
                        listener.finishActivity();
                    finish();
                }
                else {
                    if (listener!=null)
                        listener.finishActivity();
                    finish();
                }
            }
        });
        // The negative button only closes the dialog and leaves the user on this screen.
        builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();
            dialog.cancel();
        });
        builder.create().show();
    }


}
