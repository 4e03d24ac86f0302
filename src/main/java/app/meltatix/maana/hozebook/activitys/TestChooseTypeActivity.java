/*
 * Screen for one book's exams, showing buttons that open the descriptive or multiple-choice exam
 * setup above a tabbed pager of exam reports. onCreate only sets the layout, and onResume runs
 * init. init rebinds views, reads the intent and reloads exam reports on every resume, but builds
 * the book observer, adapter and tabs only before the first onPause sets ON_RESUME. The book's
 * exam flags decide which buttons show and which report tabs the adapter gets. Each exam button
 * fetches that exam type through ExamViewModel, shows a blocking progress dialog while loading,
 * and opens TestOptionActivity with the book id and a testType extra.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.TestWorkbookAdapter;
import app.meltatix.maana.hozebook.models.DescriptiveTestModel;
import app.meltatix.maana.hozebook.models.TestModel;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class TestChooseTypeActivity extends Hilt_TestChooseTypeActivity implements View.OnClickListener {

    /**
     * descriptiveExam and testExam are the pair used when a book has both exam types and
     * buttonParent is shown. descriptiveExam2 and testExam2 are shown alone when the book has one
     * type. All four are routed to onClick.
     */
    RelativeLayout descriptiveExam, testExam, descriptiveExam2, testExam2;
    /**
     * Stays -1 when the intent has no id extra, which sends init into the no-book branch with both
     * report tabs enabled.
     */
    int bookID = -1;
    List<TestModel> list = new ArrayList<>();
    List<DescriptiveTestModel> descriptiveList = new ArrayList<>();
    /**
     * Set true by onPause and never reset here. While it is false, init builds the book observer,
     * adapter and tabs.
     */
    Boolean ON_RESUME = false;
    BookEntity book;
    ConstraintLayout buttonParent;
    Boolean BUTTON_PARENT_VISIBLE = true;
    TextView title, testResult, testMessage;
    RelativeLayout testResultParent;
    /**
     * These flags decide which report pages the adapter is built with and which titles
     * initTabLayout assigns.
     */
    Boolean hasDescriptionTest = false, hasTest = false;
    AppCompatImageView back;
    ExamViewModel examViewModel;
    BookViewModel bookViewModel;
    Guideline guide1, guide2;
    TabLayout tabLayout;
    ViewPager viewPager;
    TestWorkbookAdapter testWorkbookAdapter;
    AppCompatTextView noExam;
    /**
     * Static, so the values read from the intent are held at class level beyond this instance.
     * Each init overwrites them, and finalTestPercent becomes null when its extra is missing.
     */
    public static boolean finalTest;
    public static String finalTestPercent;
    SharedPreferences shared;
    ProgressDialog dialog;
    /**
     * Reset to true on each exam button click and cleared by the first SUCCESS. That way one click
     * opens TestOptionActivity at most once from SUCCESS emissions.
     */
    boolean shouldStartActivity = true;

    /**
     * Set by Hilt member injection. init uses it for the token and mac sent with report fetches,
     * and the exam handlers use it for error snackbars.
     */
    @Inject
    AppUtil appUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_type_choose);
    }

    /**
     * Runs on every resume, so views are rebound and reports reloaded each time. The book
     * observer and the tabs are set up on the first resume only.
     */
    private void init() {

        // ViewModelProvider returns the same ViewModel instances for this activity on each call,
        // so repeated init runs reuse them.
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);

        shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        findViews();
        bookID = getIntent().getIntExtra("id", -1);
        // On the first resume with a real id, this observes the book and configures buttons and
        // tabs for each successful, non-null result. Every such emission rebuilds the adapter and
        // tabs. LOADING, ERROR and null data leave the screen as laid out.
        if (bookID != -1 && !ON_RESUME)
            bookViewModel.findBookById(bookID).observe(this, bookEntityResource -> {
                if (bookEntityResource.getStatus() == Status.SUCCESS && bookEntityResource.getData() != null) {
                    book = bookEntityResource.getData();
                    noExam.setVisibility(View.GONE);

                    //show buttons for both descriptive and multiple choice exams
                    if (book.getHasDescriptiveExam() && book.getHasMultipleChoiceExam()) {
                        buttonParent.setVisibility(View.VISIBLE);
                        descriptiveExam2.setVisibility(View.GONE);
                        testExam2.setVisibility(View.GONE);
                        hasDescriptionTest = true;
                        hasTest = true;
                        //if book has only test
                    } else if (book.getHasMultipleChoiceExam()) {
                        buttonParent.setVisibility(View.GONE);
                        descriptiveExam2.setVisibility(View.GONE);
                        testExam2.setVisibility(View.VISIBLE);
                        hasDescriptionTest = false;
                        hasTest = true;
                        //if book has only descriptive
                    } else if (book.getHasDescriptiveExam()) {
                        buttonParent.setVisibility(View.GONE);
                        descriptiveExam2.setVisibility(View.VISIBLE);
                        testExam2.setVisibility(View.GONE);
                        hasDescriptionTest = true;
                        hasTest = false;
                        //if book hasn't both
                    } else {
                        buttonParent.setVisibility(View.GONE);
                        descriptiveExam2.setVisibility(View.GONE);
                        testExam2.setVisibility(View.GONE);

                        // With no exam of either kind, the tabs are hidden and the noExam message
                        // replaces them. The adapter below is still built, with both flags false.
                        tabLayout.setVisibility(View.GONE);
                        noExam.setVisibility(View.VISIBLE);
                        hasDescriptionTest = false;
                        hasTest = false;

                    }

                    // getFinalTest is compared with the string "1", and any other value gives the
                    // regular title. This runs after the flag branches, so it hides a testExam2
                    // that was made visible above.
                    if (book.getFinalTest().equals("1")) {
                        //final test report: the multiple choice buttons are hidden
                        title.setText("کارنامه آزمون پایان دوره | " + book.getName());
                        testExam.setVisibility(View.GONE);
                        testExam2.setVisibility(View.GONE);

                    } else {
                        title.setText("آزمون ساز | " + book.getName());
                    }

                    // The adapter is built from the same two flags that initTabLayout uses to name
                    // the tabs.
                    testWorkbookAdapter = new TestWorkbookAdapter(getSupportFragmentManager(), bookID, hasDescriptionTest, hasTest);
                    viewPager.setAdapter(testWorkbookAdapter);

                    initTabLayout();
                }
            });
        else if (!ON_RESUME) {
            // With no book id, both report tabs are enabled and all four exam buttons are hidden,
            // so only reports can be viewed and the title keeps its layout text.
            hasDescriptionTest = true;
            hasTest = true;
            testWorkbookAdapter = new TestWorkbookAdapter(getSupportFragmentManager(), bookID, hasDescriptionTest, hasTest);
            viewPager.setAdapter(testWorkbookAdapter);
            testExam.setVisibility(View.GONE);
            testExam2.setVisibility(View.GONE);
            descriptiveExam.setVisibility(View.GONE);
            descriptiveExam2.setVisibility(View.GONE);

            initTabLayout();
        }
        // Read on every resume, after the book setup, into the static fields.
        finalTest = getIntent().getBooleanExtra("finalTest", false);
        finalTestPercent = getIntent().getStringExtra("finalTestPercent");

        // A new dialog is created on every resume, and the exam handlers show and dismiss this
        // current one.
        dialog = new ProgressDialog(this);

        fetchExamReports();

        setListeners();
    }

    private void fetchExamReports() {
        // Observes a fresh report fetch on each resume, using the stored token and mac. A success
        // is only logged, and the fetched data is not read in this class.
        examViewModel.fetchExamReports(appUtil.getToken(), appUtil.getMac()).observe(this, listResource -> {
            if (listResource.getStatus() == Status.SUCCESS)
                Timber.d("exam reports fetched");
        });
    }

    /**
     * Links the tabs to the pager, then names them by the flags. With both types, tab 0 is
     * descriptive, tab 1 is multiple choice, and the pager opens on tab 1. With one type, only tab
     * 0 is named. getTabAt returns null for a missing index, and any exception here is swallowed
     * so the font change still runs.
     */
    private void initTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        try {
            if (hasDescriptionTest && hasTest) {
                tabLayout.getTabAt(0).setText(getResources().getString(R.string.exam_des_report));
                tabLayout.getTabAt(1).setText(getResources().getString(R.string.exam_mul_report));
                viewPager.setCurrentItem(1);

            } else if (hasDescriptionTest) {
                tabLayout.getTabAt(0).setText(getResources().getString(R.string.exam_des_report));
            } else if (hasTest) {
                tabLayout.getTabAt(0).setText(getResources().getString(R.string.exam_mul_report));
            }
        } catch (Exception e) {
        }
        changeTabsFont();
    }

    private void findViews() {

        descriptiveExam = findViewById(R.id.descriptiveExam);
        testExam = findViewById(R.id.testExam);
        descriptiveExam2 = findViewById(R.id.descriptiveExam2);
        testExam2 = findViewById(R.id.testExam2);
        buttonParent = findViewById(R.id.buttonParent);
        title = findViewById(R.id.title);
        testResult = findViewById(R.id.testResult);
        testMessage = findViewById(R.id.testMessage);
        testResultParent = findViewById(R.id.testResultParent);
        back = findViewById(R.id.back);
        guide1 = findViewById(R.id.guide1);
        guide2 = findViewById(R.id.guide2);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        noExam = findViewById(R.id.noExam);


    }

    private void setListeners() {

        descriptiveExam.setOnClickListener(this);
        testExam.setOnClickListener(this);
        back.setOnClickListener(this);
        testExam2.setOnClickListener(this);
        descriptiveExam2.setOnClickListener(this);



    }


    /**
     * Loads the pibar_medium asset font on each call. It then walks the TabLayout's first child
     * and the direct children of each tab view, setting the font on every TextView found. Text
     * nested deeper inside a tab is not reached.
     */
    private void changeTabsFont() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");
        ViewGroup vg;

        for (int j = 0; j < 2; j++) {

            if (j == 0) {

                vg = (ViewGroup) tabLayout.getChildAt(0);

            } else {
                vg = (ViewGroup) tabLayout.getChildAt(0);
            }
            int tabsCount = vg.getChildCount();
            for (int i = 0; i < tabsCount; i++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
                int tabChildsCount = vgTab.getChildCount();
                for (int k = 0; k < tabChildsCount; k++) {
                    View tabViewChild = vgTab.getChildAt(k);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(typeface);
                    }
                }
            }

        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Dispatches by view identity: both descriptive buttons share one handler, both
     * multiple-choice buttons share another, and back simply finishes.
     */
    @Override
    public void onClick(View view) {

        if (view == descriptiveExam) {
            getDescriptiveExamData();
        } else if (view == testExam) {
            getTestExamData();
        } else if (view == testExam2) {
            getTestExamData();
        } else if (view == descriptiveExam2) {
            getDescriptiveExamData();
        } else if (view == back) {

            finish();

        }
    }

    /**
     * Each call adds a new observer to a fresh fetch. LOADING shows a non-cancelable progress
     * dialog. The first SUCCESS opens TestOptionActivity with testType "testExam" and dismisses
     * the dialog. ERROR dismisses the dialog, still opens the screen when the resource carries
     * non-empty data, and otherwise shows its message in a snackbar anchored to back.
     */
    private void getTestExamData() {
        shouldStartActivity = true;
        examViewModel.fetchBookTestExam(bookID).observe(this, resource -> {
            Timber.d("getTestExamData %s", resource.getStatus());
            switch (resource.getStatus()) {
                case LOADING:
                    dialog.setMessage(getResources().getString(R.string.progress_message));
                    dialog.setCancelable(false);
                    dialog.show();
                    break;

                case SUCCESS:
                    // The flag stops a later SUCCESS from this observer from opening the screen a
                    // second time.
                    if (shouldStartActivity) {
                        shouldStartActivity = false;
                        Intent intent = new Intent(this, TestOptionActivity.class);
                        intent.putExtra("id", bookID);
                        intent.putExtra("testType", "testExam");
                        startActivity(intent);
                        dialog.dismiss();
                    }
                    break;

                case ERROR:
                    dialog.dismiss();
                    if (resource.getData() != null && !resource.getData().isEmpty()) {
                        Intent intent = new Intent(this, TestOptionActivity.class);
                        intent.putExtra("id", bookID);
                        intent.putExtra("testType", "testExam");
                        startActivity(intent);
                    } else
                        appUtil.showSimpleSnack(back, resource.getMsg());
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * Same flow as getTestExamData but for descriptive exams, sending testType
     * "descriptiveTestExam". It is written as an anonymous Observer, hence the qualified
     * TestChooseTypeActivity.this for the intent and the activity launch.
     */
    private void getDescriptiveExamData() {
        shouldStartActivity = true;
        examViewModel.fetchBookDescriptiveExams(bookID).observe(this, new Observer<Resource<List<DescriptiveExamEntity>>>() {
            @Override
            public void onChanged(Resource<List<DescriptiveExamEntity>> listResource) {
                switch (listResource.getStatus()) {
                    case LOADING:
                        dialog.setMessage(getResources().getString(R.string.progress_message));
                        dialog.setCancelable(false);
                        dialog.show();
                        break;

                    case SUCCESS:
                        if (shouldStartActivity) {
                            shouldStartActivity = false;
                            Intent intent = new Intent(TestChooseTypeActivity.this, TestOptionActivity.class);
                            intent.putExtra("id", bookID);
                            intent.putExtra("testType", "descriptiveTestExam");
                            startActivity(intent);
                            dialog.dismiss();
                        }
                        break;

                    case ERROR:
                        dialog.dismiss();
                        if (listResource.getData() != null && !listResource.getData().isEmpty()) {
                            Intent intent = new Intent(TestChooseTypeActivity.this, TestOptionActivity.class);
                            intent.putExtra("id", bookID);
                            intent.putExtra("testType", "descriptiveTestExam");
                            startActivity(intent);
                        } else
                            appUtil.showSimpleSnack(back, listResource.getMsg());
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Marks the first resume as over, so later init runs skip the one-time setup.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ON_RESUME = true;
    }

    /**
     * init runs on every resume, including the first one after onCreate, and before
     * super.onResume.
     */
    @Override
    protected void onResume() {
        init();
        super.onResume();
    }

}
