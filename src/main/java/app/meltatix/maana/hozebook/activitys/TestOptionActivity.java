/*
 * Lets the user set up a multiple-choice or descriptive exam for one book and then starts the
 * matching exam activity, passing the choices as intent extras. The user picks the number of
 * questions, a time value, and a question range: the whole book, term 1, term 2 or a span of
 * pages. init loads the book named by the "id" extra; its callback loads the question list for the
 * total, seeds the page fields and starts the first range count. Each range change goes through
 * observeCountOfTest, so at most one count query is observed, and its result lands in sizeOfTest,
 * the cap that onClick enforces. The upper-case visibility flags track which labels are shown, so
 * fade animations start only when a label's state actually changes.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.DisableSwipeBehavior;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilt injection entry point for this activity. The class itself is the check-change listener for
 * term1, term2 and betweenPage, and the click listener for startTestExam and back, as wired in
 * setListeners.
 */
@dagger.hilt.android.AndroidEntryPoint
public class TestOptionActivity extends Hilt_TestOptionActivity implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

    AppCompatImageView back;
    /**
     * Question count typed by the user. onClick accepts it only as an integer from 3 up to
     * sizeOfTest, so createTest can parse it without failing.
     */
    EditText TestCount;
    /**
     * Time value typed by the user, seeded with "5" when the book loads. onClick accepts only an
     * integer from 1 to 360.
     */
    EditText TestTime;
    /**
     * Every child is cast to RadioButton when the range options are enabled or disabled. This
     * group must therefore hold only RadioButtons, or those loops throw ClassCastException.
     */
    RadioGroup rangeRadioGroup;
    /**
     * When checked, this overrides any radio choice: it disables the radios and caps the count at
     * listSize, and createTest tests it before any radio.
     */
    CheckBox allTermCheck;
    RadioButton term1;
    RadioButton term2;
    RadioButton betweenPage;
    /**
     * Container of the page-span inputs. It is shown only while BETWEEN_PAGE is the chosen range,
     * with SELECT_PAGE_VISIBLE tracking it.
     */
    ConstraintLayout selectPagesParent;
    /**
     * Shown while the to-page field equals the book's last seen page plus one, and faded out
     * otherwise.
     */
    TextView lastPageText;
    TextView toPageText;
    TextView fromPageText;
    EditText fromPage;
    EditText toPage;
    RelativeLayout startTestExam;
    /**
     * maxTestText shows the total questions of the active type. maxTestSelectedText shows the
     * count in the chosen range; it turns red when TestCount exceeds that count and graySoft
     * otherwise.
     */
    TextView maxTestText;
    TextView disableSelectRangeText;
    TextView maxTestSelectedText;
    TextView noBuyBookText;
    /**
     * maxPageBookText reacts to the to-page field and maxPageBookText2 to the from-page field.
     * Both show the book's page count and fade in when their field goes past its limit.
     */
    TextView maxPageBookText;
    TextView maxPageBookText2;
    TextView testTypeTitle;
    TextView title;


    /**
     * Starts as an empty entity and is replaced by the loaded book in init's callback. The page
     * watchers and createTest read its page count and last seen page.
     */
    BookEntity obj = new BookEntity();
    /**
     * Only the list matching IS_TEST_TYPE is filled, and this class uses nothing but its size,
     * kept in listSize.
     */
    List<TestExamEntity> list = new ArrayList<>();
    List<DescriptiveExamEntity> descriptiveList = new ArrayList<>();
    int listSize = 0;
    /**
     * Book id from the "id" extra, or -1 when the extra is absent; every view-model query is keyed
     * by it.
     */
    int bookID = -1;
    /**
     * Number of questions available in the currently chosen range. Each count callback writes it,
     * or the all-terms checkbox sets it to listSize, and TestCount may not exceed it. Until one of
     * those sets it, it is 0, so onClick rejects every positive count.
     */
    int sizeOfTest = 0;
    int lastSizeOfTest = 0;
    /**
     * Stays true unless the "testType" extra is "descriptiveTestExam". True routes every query to
     * the multiple-choice methods and launches TestActivity; false uses the descriptive methods
     * and TestDescriptiveActivity.
     */
    Boolean IS_TEST_TYPE = true; // multiple choice
    /**
     * True only when the book's allowPage value is exactly "1". Otherwise betweenPage stays
     * disabled, even when the other range radios are enabled.
     */
    Boolean allowForChoosePage = false;

    /**
     * Each flag records whether its label is shown or fading in, so the watchers start a fade only
     * on a change of state and do not restart it on every keystroke. LAST_PAGE_VISIBLE starts
     * true, so the first non-matching to-page value fades lastPageText out.
     */
    Boolean TO_PAGE_VISIBLE = false;
    Boolean FROM_PAGE_VISIBLE = false;
    Boolean SELECT_PAGE_VISIBLE = false;
    Boolean LAST_PAGE_VISIBLE = true;
    Boolean MAX_PAGE_VISIBLE = false;
    Boolean MAX_PAGE_VISIBLE2 = false;


    BookViewModel bookViewModel;
    ExamViewModel examViewModel;
    /**
     * The count query currently observed, kept so that observeCountOfTest and the all-terms
     * checkbox can detach it.
     */
    LiveData<Resource<Integer>> countOfTestLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_option);

        // Status and navigation bar colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version guard.
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        // From API 26, a transparent navigation bar with SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR asks
        // for dark navigation icons. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to
        // paint bar colors at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Both view models are scoped to this activity through ViewModelProvider, so they outlive
        // configuration changes, while the observers below are tied to the activity lifecycle.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);

        // findViews must run first, because init and setListeners dereference the view fields,
        // which are null until bound.
        findViews();
        init();

    }

    /**
     * Reads the intent extras, observes the book and, on each successful emission, configures the
     * screen from it. setListeners runs at the end of this method, before the book arrives.
     * LiveData delivers only once the activity is started, so the callback runs after onCreate has
     * returned and the listeners are already in place when it seeds the fields.
     */
    private void init() {
        bookID = getIntent().getIntExtra("id", -1);
        bookViewModel.findBookById(bookID).observe(this, new Observer<Resource<BookEntity>>() {
            @Override
            public void onChanged(Resource<BookEntity> res) {
                // Non-success statuses are ignored, leaving the screen with its defaults until a
                // successful result arrives.
                if (res.getStatus() == Status.SUCCESS) {
                    obj = res.getData();

                    // A null allowPage counts as not allowed, and so does any value other than
                    // "1".
                    if (obj.getAllowPage() == null)
                        allowForChoosePage = false;
                    else allowForChoosePage = obj.getAllowPage().equals("1");

                    // The "testType" extra decides the exam kind. A value matching neither string
                    // leaves IS_TEST_TYPE at its default of true.
                    if(getIntent().getStringExtra("testType").equals("descriptiveTestExam")){
                        IS_TEST_TYPE = false;
                    }
                    else if(getIntent().getStringExtra("testType").equals("testExam")) {
                        IS_TEST_TYPE = true;
                    }

                    // The full question list is fetched only for its size, which becomes listSize
                    // and the total shown in maxTestText. Each new emission clears and refills the
                    // list, so the size never accumulates across emissions.
                    if(IS_TEST_TYPE) {
                        examViewModel.getBookTestExams(bookID).observe(TestOptionActivity.this, new Observer<Resource<List<TestExamEntity>>>() {
                            @Override
                            public void onChanged(Resource<List<TestExamEntity>> listResource) {
                                if (listResource.getStatus() == Status.SUCCESS) {
                                    list.clear();
                                    list.addAll(listResource.getData());
                                    listSize = list.size();
                                    maxTestText.setText(getResources().getString(R.string.exam_number_of_questions) + " " + listSize);
                                }
                            }
                        });
                    }else {
                        examViewModel.getBookDescriptiveExam(bookID).observe(TestOptionActivity.this, new Observer<Resource<List<DescriptiveExamEntity>>>() {
                            @Override
                            public void onChanged(Resource<List<DescriptiveExamEntity>> listResource) {
                                if (listResource.getStatus() == Status.SUCCESS) {
                                    descriptiveList.clear();
                                    descriptiveList.addAll(listResource.getData());
                                    listSize = descriptiveList.size();
                                    maxTestText.setText(getResources().getString(R.string.exam_number_of_questions) + " " + listSize);
                                }
                            }
                        });
                    }

                    if(IS_TEST_TYPE){
                        title.setText(getResources().getString(R.string.multiple_choice_exam_settings) + " | " + obj.getName());
                    }
                    else {
                        title.setText(getResources().getString(R.string.descriptive_exam_setting) + " | " + obj.getName());
                    }

                    // Reset to "5" on every successful book emission, replacing anything typed.
                    // Both page-count labels get their text here, and their visibility is left to
                    // the watchers.
                    TestTime.setText("5");
                    maxPageBookText.setText(getResources().getString(R.string.exam_number_of_page) + " " + obj.getPageCount());
                    maxPageBookText2.setText(getResources().getString(R.string.exam_number_of_page) + " " + obj.getPageCount());

                    // These checks run before the page fields are seeded below. On the first
                    // emission both fields are empty, so both labels and both flags end hidden.
                    if (fromPage.getText().toString().equals("")) {
                        FROM_PAGE_VISIBLE = false;
                        fromPageText.setVisibility(View.INVISIBLE);
                    } else {
                        FROM_PAGE_VISIBLE = true;
                        fromPageText.setVisibility(View.VISIBLE);
                    }

                    if (toPage.getText().toString().equals("")) {
                        TO_PAGE_VISIBLE = false;
                        toPageText.setVisibility(View.INVISIBLE);
                    } else {
                        TO_PAGE_VISIBLE = true;
                        toPageText.setVisibility(View.VISIBLE);
                    }

                    // Seeds the span from page 1 to the page after the last one seen; for example,
                    // lastSeenPage 12 gives "13", and with no page seen the span is 1 to 1. Each
                    // setText fires the page watchers, which start their own count queries and
                    // label fades.
                    fromPage.setText("1");
                    fromPageText.setVisibility(View.VISIBLE);
                    if (obj.getLastSeenPage()>0) {
                        toPage.setText((obj.getLastSeenPage()+1)+"");
                        toPageText.setVisibility(View.VISIBLE);
                    } else {
                        toPage.setText("1");
                        toPageText.setVisibility(View.VISIBLE);
                    }

                    // Parses the seeded values back, falling back to 1 for empty or non-numeric
                    // text, to start the count for the seeded span. observeCountOfTest detaches
                    // earlier queries, so this request replaces the ones the watchers issued
                    // during seeding.
                    int fromPageId = 1;
                    int toPageId = 1;

                    if (!fromPage.getText().toString().trim().equals("")) {
                        try {
                            fromPageId = Integer.valueOf(fromPage.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            fromPageId = 1;
                        }

                    }

                    if (!toPage.getText().toString().trim().equals("")) {
                        try {
                            toPageId = Integer.valueOf(toPage.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            toPageId = 1;
                        }

                    }

                    if(IS_TEST_TYPE) {
                        observeCountOfTest(examViewModel.countOfFilterTestExam(bookID, fromPageId, toPageId), new Observer<Resource<Integer>>() {
                            @Override
                            public void onChanged(Resource<Integer> integerResource) {
                                if (integerResource.getStatus() == Status.SUCCESS) {
                                    sizeOfTest = integerResource.getData();
                                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);
                                }
                            }
                        });
                    } else {
                        observeCountOfTest(examViewModel.countOfFilterDescriptiveExam(bookID, fromPageId, toPageId), new Observer<Resource<Integer>>() {
                            @Override
                            public void onChanged(Resource<Integer> integerResource) {
                                if (integerResource.getStatus() == Status.SUCCESS) {
                                    sizeOfTest = integerResource.getData();
                                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);
                                }
                            }
                        });
                    }

                    // Disables every range radio; the all-terms listener re-enables them when that
                    // checkbox is unchecked.
                    for (int i = 0; i < rangeRadioGroup.getChildCount(); i++) {
                        ((RadioButton) rangeRadioGroup.getChildAt(i)).setEnabled(false);
                    }

                    // Right after the loop, betweenPage is re-enabled when page choice is allowed,
                    // while term1 and term2 stay disabled. disableSelectRangeText is shown only
                    // when page choice is not allowed.
                    if(allowForChoosePage) {
                        betweenPage.setEnabled(true);
                        disableSelectRangeText.setVisibility(View.GONE);
                    }
                    else {
                        betweenPage.setEnabled(false);
                        disableSelectRangeText.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        // Registered synchronously here, so edits and check changes are handled even before the
        // book has loaded; until then they read the empty placeholder entity.
        setListeners();
    }

    private void findViews() {
        back = findViewById(R.id.back);
        TestCount = findViewById(R.id.TestCount);
        TestTime = findViewById(R.id.testTime);
        rangeRadioGroup = findViewById(R.id.rangeRadioGroup);
        allTermCheck = findViewById(R.id.allTermCheck);
        term1 = findViewById(R.id.term1);
        term2 = findViewById(R.id.term2);
        betweenPage = findViewById(R.id.betweenPage);
        selectPagesParent = findViewById(R.id.selectPagesParent);
        toPageText = findViewById(R.id.toPageText);
        fromPageText = findViewById(R.id.fromPageText);
        fromPage = findViewById(R.id.fromPage);
        toPage = findViewById(R.id.toPage);
        lastPageText = findViewById(R.id.lastPageText);
        startTestExam = findViewById(R.id.startTestExam);
        maxTestText = findViewById(R.id.maxTestText);
        disableSelectRangeText = findViewById(R.id.disableSelectRangeText);
        maxTestSelectedText = findViewById(R.id.maxTestSelectedText);
        noBuyBookText = findViewById(R.id.noBuyBookText);
        maxPageBookText = findViewById(R.id.maxPageBookText);
        maxPageBookText2 = findViewById(R.id.maxPageBookText2);
        title = findViewById(R.id.title);
    }

    /**
     * Wires the range radios and both buttons to this activity and installs watchers on the two
     * page fields, the count field and the all-terms checkbox. Each page watcher re-queries the
     * count for the current span and drives its own label animations.
     */
    private void setListeners() {
        term1.setOnCheckedChangeListener(this);
        term2.setOnCheckedChangeListener(this);
        betweenPage.setOnCheckedChangeListener(this);
        startTestExam.setOnClickListener(this);
        back.setOnClickListener(this);

        // From-page watcher. It reacts in onTextChanged, so it runs for programmatic setText calls
        // as well as for typing.
        fromPage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty field: fade the from-page label out and, only once that fade ends, also
                // fade out maxPageBookText2 if it was showing. No count query is made, so
                // sizeOfTest keeps the last span's value.
                if (s.toString().trim().equals("")) {

                    Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                    fromPageText.startAnimation(anim_fadeOut);
                    anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Visibility changes only at the fade's end, so the label stays on
                            // screen while the animation plays.
                            fromPageText.setVisibility(View.INVISIBLE);
                            FROM_PAGE_VISIBLE = false;
                            if (MAX_PAGE_VISIBLE2) {
                                MAX_PAGE_VISIBLE2 = false;
                                Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                                maxPageBookText2.startAnimation(anim_fadeOut);

                                anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        maxPageBookText2.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });


                } else {

                    // Both fields are read from the views, not only s, so the count always uses
                    // the current pair of pages. Empty or non-numeric text falls back to page 1.
                    int fromPageId = 1;
                    int toPageId = 1;

                    if (!fromPage.getText().toString().trim().equals("")) {
                        try {
                            fromPageId = Integer.valueOf(fromPage.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            fromPageId = 1;
                        }
                    }

                    if (!toPage.getText().toString().trim().equals("")) {
                        try {
                            toPageId = Integer.valueOf(toPage.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            toPageId = 1;
                        }
                    }


                    // Re-counts questions for the span and recolors maxTestSelectedText against
                    // TestCount. The color is left alone while TestCount is empty.
                    if(IS_TEST_TYPE) {
                        observeCountOfTest(examViewModel.countOfFilterTestExam(bookID, fromPageId, toPageId), new Observer<Resource<Integer>>() {
                            @Override
                            public void onChanged(Resource<Integer> integerResource) {
                                if (integerResource.getStatus() == Status.SUCCESS) {
                                    sizeOfTest = integerResource.getData();
                                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                                    if (!TestCount.getText().toString().trim().equals("")) {
                                        if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                        } else {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        observeCountOfTest(examViewModel.countOfFilterDescriptiveExam(bookID, fromPageId, toPageId), new Observer<Resource<Integer>>() {
                            @Override
                            public void onChanged(Resource<Integer> integerResource) {
                                if (integerResource.getStatus() == Status.SUCCESS) {
                                    sizeOfTest = integerResource.getData();
                                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                                    if (!TestCount.getText().toString().trim().equals("")) {
                                        if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                        } else {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                        }
                                    }
                                }
                            }
                        });
                    }


                    // Fades the label in only when it was hidden, tracked by FROM_PAGE_VISIBLE, so
                    // repeated keystrokes do not restart the animation.
                    if (!FROM_PAGE_VISIBLE) {
                        FROM_PAGE_VISIBLE = true;
                        fromPageText.startAnimation(AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_in_250));
                        fromPageText.setVisibility(View.VISIBLE);
                    }

                    // isAboveLimit counts text that does not parse as an int as over the limit, so
                    // both kinds of value show maxPageBookText2. With pageCount 200, "201" shows
                    // it and "150" fades it out.
                    if (isAboveLimit(s.toString().trim(), obj.getPageCount())) {
                        if (!MAX_PAGE_VISIBLE2) {
                            MAX_PAGE_VISIBLE2 = true;
                            maxPageBookText2.startAnimation(AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_in_250));
                            maxPageBookText2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (MAX_PAGE_VISIBLE2) {
                            MAX_PAGE_VISIBLE2 = false;
                            Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                            maxPageBookText2.startAnimation(anim_fadeOut);
                            anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    maxPageBookText2.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // To-page watcher, built like the from-page one but driving lastPageText and
        // maxPageBookText.
        toPage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // On empty text, toPageText fades out and, at the end of that fade, lastPageText
                // fades out too if it is shown. maxPageBookText is left as it was.
                if (s.toString().trim().equals("")) {

                    Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                    toPageText.startAnimation(anim_fadeOut);
                    anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The flag guard keeps an already hidden label from being set again;
                            // the fade itself is started unconditionally above.
                            if (TO_PAGE_VISIBLE) {
                                TO_PAGE_VISIBLE = false;
                                toPageText.setVisibility(View.INVISIBLE);
                            }
                            if (LAST_PAGE_VISIBLE) {
                                LAST_PAGE_VISIBLE = false;
                                Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                                lastPageText.startAnimation(anim_fadeOut);
                                anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        lastPageText.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });


                } else {

                    // Same span parsing as the from-page watcher: both views are read, and invalid
                    // text falls back to page 1.
                    int fromPageId = 1;
                    int toPageId = 1;

                    if (!fromPage.getText().toString().trim().equals("")) {
                        try {
                            fromPageId = Integer.valueOf(fromPage.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            fromPageId = 1;
                        }
                    }

                    if (!toPage.getText().toString().trim().equals("")) {
                        try {
                            toPageId = Integer.valueOf(toPage.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            toPageId = 1;
                        }
                    }

                    if(IS_TEST_TYPE) {
                        observeCountOfTest(examViewModel.countOfFilterTestExam(bookID, fromPageId, toPageId), new Observer<Resource<Integer>>() {
                            @Override
                            public void onChanged(Resource<Integer> integerResource) {
                                if (integerResource.getStatus() == Status.SUCCESS) {
                                    sizeOfTest = integerResource.getData();
                                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                                    if (!TestCount.getText().toString().trim().equals("")) {
                                        if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                        } else {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        observeCountOfTest(examViewModel.countOfFilterDescriptiveExam(bookID, fromPageId, toPageId), new Observer<Resource<Integer>>() {
                            @Override
                            public void onChanged(Resource<Integer> integerResource) {
                                if (integerResource.getStatus() == Status.SUCCESS) {
                                    sizeOfTest = integerResource.getData();
                                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                                    if (!TestCount.getText().toString().trim().equals("")) {
                                        if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                        } else {
                                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                        }
                                    }
                                }
                            }
                        });
                    }


                    // The isAboveLimit test comes first, so Integer.valueOf only runs on text that
                    // parses and is at most lastSeenPage + 1. With lastSeenPage 12, "13" shows
                    // lastPageText, while "14" or text that does not parse fades it out without
                    // throwing.
                    if (!isAboveLimit(s.toString().trim(), obj.getLastSeenPage() + 1) && Integer.valueOf(s.toString().trim()) == (obj.getLastSeenPage()+1)) {
                        if (!LAST_PAGE_VISIBLE) {
                            LAST_PAGE_VISIBLE = true;
                            lastPageText.startAnimation(AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_in_250));
                            lastPageText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (LAST_PAGE_VISIBLE) {
                            LAST_PAGE_VISIBLE = false;
                            Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                            lastPageText.startAnimation(anim_fadeOut);
                            anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    lastPageText.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }


                    if (!TO_PAGE_VISIBLE) {
                        TO_PAGE_VISIBLE = true;
                        toPageText.startAnimation(AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_in_250));
                        toPageText.setVisibility(View.VISIBLE);
                    }


                    // This label is compared with the last seen page, not the page count. With
                    // lastSeenPage 12, "13" or any text that does not parse shows maxPageBookText,
                    // and "12" or less hides it.
                    if (isAboveLimit(s.toString().trim(), obj.getLastSeenPage())) {
                        if (!MAX_PAGE_VISIBLE) {
                            MAX_PAGE_VISIBLE = true;
                            maxPageBookText.startAnimation(AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_in_250));
                            maxPageBookText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (MAX_PAGE_VISIBLE) {
                            MAX_PAGE_VISIBLE = false;
                            Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                            maxPageBookText.startAnimation(anim_fadeOut);
                            anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    maxPageBookText.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only recolors the range label and never blocks input; onClick does the real check.
        TestCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Integer.parseInt throws for non-numeric or out-of-range text, and the catch only
                // prints the trace, so the color keeps its previous state. Empty text also leaves
                // the color unchanged.
                if (!s.toString().trim().equals("")) {
                    try {
                        if (Integer.parseInt(s.toString().trim()) > sizeOfTest) {
                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checked means the whole book: the radios are disabled, the pending count query is
        // detached, sizeOfTest becomes listSize and the page panel fades out. Unchecked restores
        // the radios and recomputes the count for whichever radio is checked.
        allTermCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    for (int i = 0; i < rangeRadioGroup.getChildCount(); i++) {
                        ((RadioButton) rangeRadioGroup.getChildAt(i)).setEnabled(false);
                    }

                    // Detaching first stops an in-flight range count from later overwriting
                    // sizeOfTest with a range value while the whole book is chosen.
                    if (countOfTestLiveData != null) {
                        countOfTestLiveData.removeObservers(TestOptionActivity.this);
                    }
                    // lastSizeOfTest keeps the range count being replaced, and sizeOfTest takes
                    // the whole-book total. For example, 40 questions in the range and 120 in the
                    // book leave 40 and 120.
                    lastSizeOfTest = sizeOfTest;
                    sizeOfTest = listSize;
                    maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + listSize);

                    if (SELECT_PAGE_VISIBLE) {
                        SELECT_PAGE_VISIBLE = false;
                        Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                        selectPagesParent.startAnimation(anim_fadeOut);
                        anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                selectPagesParent.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    // Recolors against listSize right away, since no count callback will arrive
                    // while the whole book is chosen.
                    if (!TestCount.getText().toString().trim().equals("")) {
                        if (isAboveLimit(TestCount.getText().toString().trim(), listSize)) {
                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                        }
                    }

                } else {
                    for (int i = 0; i < rangeRadioGroup.getChildCount(); i++) {
                        ((RadioButton) rangeRadioGroup.getChildAt(i)).setEnabled(true);
                    }
                    // Re-disables betweenPage when page choice is not allowed for this book, so
                    // enabling all children above cannot expose it.
                    if(!allowForChoosePage)
                        betweenPage.setEnabled(false);
                    // Re-runs the checked radio's query so sizeOfTest returns to that range's
                    // count. With no radio checked, sizeOfTest keeps listSize.
                    if (term1.isChecked()) checkRadioButton("TERM1");
                    else if (term2.isChecked()) checkRadioButton("TERM2");
                    else if (betweenPage.isChecked()) checkRadioButton("BETWEEN_PAGE");
                }

            }
        });
    }

    /**
     * Builds the launch intent for the chosen exam kind and range, then finishes this activity
     * once the exam starts. Both branches put id, TEST_COUNT and TEST_TIME first, then TYPE,
     * TEST_RANGE and, for a page span, START_PAGE and END_PAGE. If neither the checkbox nor any
     * radio is checked, nothing is launched and no message is shown.
     */
    private void createTest() {

      if(IS_TEST_TYPE) {

          Intent intent = new Intent(this, TestActivity.class);
          intent.putExtra("id", bookID);
          // Parsing cannot fail here, because onClick calls this method only after confirming that
          // both fields hold integers. TestActivity receives TEST_TIME as a Float, while the
          // descriptive branch sends an Integer.
          intent.putExtra("TEST_COUNT", Integer.valueOf(TestCount.getText().toString().trim()));
          intent.putExtra("TEST_TIME", Float.valueOf(TestTime.getText().toString().trim()));

          // The checkbox wins over any radio. TEST_RANGE carries a display label for the chosen
          // range, while TYPE carries the range key.
          if (allTermCheck.isChecked()) {
              intent.putExtra("TYPE", "ALL_TERMS");
              intent.putExtra("TEST_RANGE", "تمام کتاب");
              startActivity(intent);
              finish();
          } else if (betweenPage.isChecked()) {
              // Between-page mode needs both fields. Neither page may exceed pageCount. On
              // failure a snackbar is shown and the activity stays open.
              if (fromPage.getText().toString().trim().equals("") || toPage.getText().toString().trim().equals("")) {
                  // The snackbar view is laid out right to left before it is shown.
                  Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_no_page), Snackbar.LENGTH_LONG);
                  snackbar.getView();
                  ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                  snackbar.show();
                  // After the first layout pass, swaps the snackbar's CoordinatorLayout behavior
                  // for a DisableSwipeBehavior. When the parent is not a CoordinatorLayout, the
                  // params are left as they are.
                  snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                          new ViewTreeObserver.OnGlobalLayoutListener() {
                              @Override
                              public void onGlobalLayout() {
                                  ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();

                                  if (params instanceof CoordinatorLayout.LayoutParams) {
                                      ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisableSwipeBehavior());
                                      snackbar.getView().setLayoutParams(params);
                                  }
                                  // The listener removes itself so the behavior swap runs once
                                  // rather than on every later layout.
                                  snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                              }
                          });
              } else if (isAboveLimit(toPage.getText().toString().trim(), obj.getPageCount()) || isAboveLimit(fromPage.getText().toString().trim(), obj.getPageCount())) {
                  // Either page past the book's page count, or page text that does not parse as an
                  // int, gives this message.
                  Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_page_more_than_limit), Snackbar.LENGTH_LONG);
                  snackbar.getView();
                  ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                  snackbar.show();
                  snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                          new ViewTreeObserver.OnGlobalLayoutListener() {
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
              } else {
                  // Reached only with both fields filled and within the page count. For example,
                  // pages 5 and 9 send START_PAGE 5, END_PAGE 9 and a label built from both
                  // numbers.
                  intent.putExtra("TYPE", "BETWEEN_PAGE");
                  intent.putExtra("START_PAGE", Integer.valueOf(fromPage.getText().toString()));
                  intent.putExtra("END_PAGE", Integer.valueOf(toPage.getText().toString()));
                  intent.putExtra("TEST_RANGE", "از صفحه " + fromPage.getText().toString().trim() + " تا صفحه " + toPage.getText().toString().trim());
                  startActivity(intent);
                  finish();

              }

          } else if (term1.isChecked()) {
              // Term choices send only TYPE and a label; the term number is encoded in the TYPE
              // key.
              intent.putExtra("TYPE", "TERM1");
              intent.putExtra("TEST_RANGE", "ترم 1");
              startActivity(intent);
              finish();
          } else if (term2.isChecked()) {
              intent.putExtra("TYPE", "TERM2");
              intent.putExtra("TEST_RANGE", "ترم 2");
              startActivity(intent);
              finish();
          }

      }else {
          // Descriptive branch, with the same order of checks and extras as above, but it launches
          // TestDescriptiveActivity and sends TEST_TIME as an Integer.
          Intent intent = new Intent(this, TestDescriptiveActivity.class);
          intent.putExtra("id", bookID);
          intent.putExtra("TEST_COUNT", Integer.valueOf(TestCount.getText().toString().trim()));
          intent.putExtra("TEST_TIME", Integer.valueOf(TestTime.getText().toString().trim()));

          if (allTermCheck.isChecked()) {
              intent.putExtra("TYPE", "ALL_TERMS");
              intent.putExtra("TEST_RANGE", "تمام کتاب");
              startActivity(intent);
              finish();
          } else if (betweenPage.isChecked()) {
              // Mirrors the page validation of the multiple-choice branch, with the same two
              // snackbars.
              if (fromPage.getText().toString().trim().equals("") || toPage.getText().toString().trim().equals("")) {
                  Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_no_page), Snackbar.LENGTH_LONG);
                  snackbar.getView();
                  ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                  snackbar.show();
                  snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                          new ViewTreeObserver.OnGlobalLayoutListener() {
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
              } else if (isAboveLimit(toPage.getText().toString().trim(), obj.getPageCount()) || isAboveLimit(fromPage.getText().toString().trim(), obj.getPageCount())) {
                  Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_page_more_than_limit), Snackbar.LENGTH_LONG);
                  snackbar.getView();
                  ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                  snackbar.show();
                  snackbar.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                          new ViewTreeObserver.OnGlobalLayoutListener() {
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
              } else {
                  intent.putExtra("TYPE", "BETWEEN_PAGE");
                  intent.putExtra("START_PAGE", Integer.valueOf(fromPage.getText().toString()));
                  intent.putExtra("END_PAGE", Integer.valueOf(toPage.getText().toString()));
                  intent.putExtra("TEST_RANGE", "از صفحه " + fromPage.getText().toString().trim() + " تا صفحه " + toPage.getText().toString().trim());
                  startActivity(intent);
                  finish();

              }

          } else if (term1.isChecked()) {
              intent.putExtra("TYPE", "TERM1");
              intent.putExtra("TEST_RANGE", "ترم 1");
              startActivity(intent);
              finish();
          } else if (term2.isChecked()) {
              intent.putExtra("TYPE", "TERM2");
              intent.putExtra("TEST_RANGE", "ترم 2");
              startActivity(intent);
              finish();
          }
      }


    }

    /**
     * Wraps the base context with ViewPump, so views inflated by this activity pass through
     * ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Keeps at most one count query alive by removing this activity's observers from the previous
     * LiveData before the new one is stored and observed. Without this, a slower earlier query
     * could answer after a newer one and leave sizeOfTest set for the wrong range.
     */
    private void observeCountOfTest(LiveData<Resource<Integer>> liveData, Observer<Resource<Integer>> observer) {
        if (countOfTestLiveData != null) {
            countOfTestLiveData.removeObservers(this);
        }
        countOfTestLiveData = liveData;
        countOfTestLiveData.observe(this, observer);
    }

    /**
     * Returns true when text parses to an int above limit, and also when it does not parse at all.
     * Callers therefore treat empty, non-numeric or overflowing text as too large. For example,
     * ("12", 10) and ("x", 10) give true, and ("10", 10) gives false.
     */
    private boolean isAboveLimit(String text, int limit) {
        try {
            return Integer.parseInt(text) > limit;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Only check events are acted on; when a button is unchecked the call is ignored, so each
     * selection triggers checkRadioButton once.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == term1 && isChecked) {
            checkRadioButton("TERM1");
        } else if (buttonView == term2 && isChecked) {
            checkRadioButton("TERM2");
        } else if (buttonView == betweenPage && isChecked) {
            checkRadioButton("BETWEEN_PAGE");
        }
    }

    /**
     * Recomputes sizeOfTest for one range key and toggles the page panel. TERM1 and TERM2 count by
     * term number 1 or 2 and fade the panel out; BETWEEN_PAGE counts the typed span and fades it
     * in. Any other key does nothing.
     */
    private void checkRadioButton(String type) {
        if (type.equals("TERM1")) {
            if(IS_TEST_TYPE) {
                observeCountOfTest(examViewModel.countOfFilterTestExamByTerm(bookID, 1), new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> integerResource) {
                        if (integerResource.getStatus() == Status.SUCCESS) {
                            sizeOfTest = integerResource.getData();
                            maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                            if (!TestCount.getText().toString().trim().equals("")) {
                                if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                }
                            }
                        }
                    }
                });
            } else {
                observeCountOfTest(examViewModel.countOfFilterDescriptiveExamByTerm(bookID, 1), new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> integerResource) {
                        if (integerResource.getStatus() == Status.SUCCESS) {
                            sizeOfTest = integerResource.getData();
                            maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                            if (!TestCount.getText().toString().trim().equals("")) {
                                if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                }
                            }
                        }
                    }
                });
            }


            // Fades the panel out only if it was shown, setting it GONE once the fade ends so it
            // stops taking layout space.
            if (SELECT_PAGE_VISIBLE) {
                SELECT_PAGE_VISIBLE = false;
                Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                selectPagesParent.startAnimation(anim_fadeOut);
                anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        selectPagesParent.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } else if (type.equals("TERM2")) {
            if(IS_TEST_TYPE) {
                observeCountOfTest(examViewModel.countOfFilterTestExamByTerm(bookID, 2), new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> integerResource) {
                        if (integerResource.getStatus() == Status.SUCCESS) {
                            sizeOfTest = integerResource.getData();
                            maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                            if (!TestCount.getText().toString().trim().equals("")) {
                                if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                }
                            }
                        }
                    }
                });
            } else {
                observeCountOfTest(examViewModel.countOfFilterDescriptiveExamByTerm(bookID, 2), new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> integerResource) {
                        if (integerResource.getStatus() == Status.SUCCESS) {
                            sizeOfTest = integerResource.getData();
                            maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                            if (!TestCount.getText().toString().trim().equals("")) {
                                if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                }
                            }
                        }
                    }
                });
            }

            if (SELECT_PAGE_VISIBLE) {
                SELECT_PAGE_VISIBLE = false;
                Animation anim_fadeOut = AnimationUtils.loadAnimation(TestOptionActivity.this, R.anim.fade_out_250ms);
                selectPagesParent.startAnimation(anim_fadeOut);
                anim_fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        selectPagesParent.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } else if (type.equals("BETWEEN_PAGE")) {

            // Here empty or non-numeric page text falls back to 0, not the 1 used by the page
            // watchers, so the count query may receive 0 as a bound.
            int fromPageID = 0;
            int toPageID = 0;

            if (!fromPage.getText().toString().trim().equals("")) {
                try {
                    fromPageID = Integer.valueOf(fromPage.getText().toString().trim());
                } catch (NumberFormatException e) {
                    fromPageID = 0;
                }
            }

            if (!toPage.getText().toString().trim().equals("")) {
                try {
                    toPageID = Integer.valueOf(toPage.getText().toString().trim());
                } catch (NumberFormatException e) {
                    toPageID = 0;
                }
            }

            if(IS_TEST_TYPE) {
                observeCountOfTest(examViewModel.countOfFilterTestExam(bookID, fromPageID, toPageID), new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> integerResource) {
                        if (integerResource.getStatus() == Status.SUCCESS) {
                            sizeOfTest = integerResource.getData();
                            maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                            if (!TestCount.getText().toString().trim().equals("")) {
                                if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                }
                            }
                        }
                    }
                });
            } else {
                observeCountOfTest(examViewModel.countOfFilterDescriptiveExam(bookID, fromPageID, toPageID), new Observer<Resource<Integer>>() {
                    @Override
                    public void onChanged(Resource<Integer> integerResource) {
                        if (integerResource.getStatus() == Status.SUCCESS) {
                            sizeOfTest = integerResource.getData();
                            maxTestSelectedText.setText(getResources().getString(R.string.exam_total_question_in_limit) + " " + sizeOfTest);

                            if (!TestCount.getText().toString().trim().equals("")) {
                                if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    maxTestSelectedText.setTextColor(getResources().getColor(R.color.graySoft));
                                }
                            }
                        }
                    }
                });
            }

            // The fade-in runs every time this option is chosen, even when the panel is already
            // visible. The flag is set so later term choices or the checkbox can fade the panel
            // out.
            selectPagesParent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_250));
            selectPagesParent.setVisibility(View.VISIBLE);
            SELECT_PAGE_VISIBLE = true;
        }
    }

    /**
     * Start validates in a fixed order and shows the first failing rule as a right-to-left
     * snackbar, and createTest runs only when all rules pass. Back finishes this activity.
     */
    @Override
    public void onClick(View v) {
        if (v == startTestExam) {
            // Both fields empty, then time empty, then count empty each get their own message
            // before any number is parsed.
            if (TestTime.getText().toString().trim().equals("") && TestCount.getText().toString().trim().equals("")) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_no_number_of_question_time), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else if (TestTime.getText().toString().trim().equals("")) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_no_time), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else if (TestCount.getText().toString().trim().equals("")) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_no_number_of_questions), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else if (isAboveLimit(TestCount.getText().toString().trim(), sizeOfTest)) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_number_questions_more_than_limit), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else if (Integer.valueOf(TestCount.getText().toString().trim()) < 3) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_at_least_questions), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else if (!isAboveLimit(TestTime.getText().toString().trim(), 0)) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_at_least_time), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else if (isAboveLimit(TestTime.getText().toString().trim(), 360)) {
                Snackbar snackbar = Snackbar.make(startTestExam, getResources().getString(R.string.exam_time_limit), Snackbar.LENGTH_LONG);
                snackbar.getView();
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            } else {
                // Hides the keyboard for both fields before createTest, which may finish the
                // activity.
                Tools.hideKeyboardFrom(this, TestCount);
                Tools.hideKeyboardFrom(this, TestTime);
                createTest();
            }
        } else if (v == back) {
            finish();
        }
    }
}
