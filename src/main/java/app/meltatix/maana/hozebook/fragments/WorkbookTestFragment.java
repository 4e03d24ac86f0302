/*
 * Shows exam reports of type 1 as a list and a pie chart of summed correct, incorrect and
 * unanswered scores. It covers one book when a "bookID" argument is present and all books
 * otherwise. onViewCreated takes the activity-scoped ExamViewModel and calls init, which binds the
 * views and observes the matching LiveData for the view's lifetime. Each SUCCESS refills
 * workbookTestModelList and calls initCharts, which rebuilds the adapter, totals the three scores
 * and hands the chart its data 500 ms later. LOADING shows the loader, and any other status shows
 * the empty-state text in place of the scroll view.
 */
package app.meltatix.maana.hozebook.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.WorkbookTestAdapter;
import app.meltatix.maana.hozebook.tools.MpChartFormatter;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.ExamReportEntity;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class WorkbookTestFragment extends Hilt_WorkbookTestFragment {

    /**
     * Stays -1 when no arguments are given, which makes init query all books instead of one.
     */
    int bookID = -1;
    PieChart chart;
    /**
     * Root inflated in onCreateView; init finds every child view through it, so it must be set
     * before init runs.
     */
    View view;
    RecyclerView testAnswerRV;
    SharedPreferences shared;
    TextView testResult;
    TextView testMessage;
    TextView testResultAccept;

    RelativeLayout testResultParent;
    /**
     * Running totals for the chart, reset to 0 at the start of each initCharts pass so repeated
     * SUCCESS results don't pile up.
     */
    int correct = 0;
    int incorrect = 0;
    int withoutAnswer = 0;
    /**
     * Reused for each chart build and cleared first; it holds exactly three entries, and their
     * order matches the three colours set in initCharts.
     */
    List<PieEntry> chartList = new ArrayList<>();
    WorkbookTestAdapter workbookTestAdapter;
    LinearLayout loaderParent;

    NestedScrollView mainScrollView;
    TextView noWorkbookText;
    /**
     * The same list instance is handed to each new adapter; every SUCCESS clears and refills it in
     * place.
     */
    List<ExamReportEntity> workbookTestModelList = new ArrayList<>();
    /**
     * False until the first onPause, so the first onResume skips its scroll reset because init has
     * already scheduled one; it is never set back to false.
     */
    Boolean ON_RESUME = false;
    ExamViewModel examViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_test_workbook, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so other fragments that ask this activity's provider for
        // ExamViewModel get the same instance.
        examViewModel = new ViewModelProvider(requireActivity()).get(ExamViewModel.class);
        // init relies on the view field set in onCreateView and on the view lifecycle owner, both
        // in place by this point.
        init();
    }

    private void init() {
        if (getActivity() != null) {
            shared = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        }
        if (getArguments() != null) {
            // If arguments exist without this key, Bundle.getInt returns 0, so the per-book query
            // then runs with 0 rather than -1.
            bookID = getArguments().getInt("bookID");
        }
        noWorkbookText = view.findViewById(R.id.noWorkbookText);
        loaderParent = view.findViewById(R.id.loaderParent);
        mainScrollView = view.findViewById(R.id.mainScrollView);
        chart = view.findViewById(R.id.chart);
        testAnswerRV = view.findViewById(R.id.testAnswerRV);
        testResult = view.findViewById(R.id.testResult);
        testMessage = view.findViewById(R.id.testMessage);
        testResultParent = view.findViewById(R.id.testResultParent);


        testResultAccept = view.findViewById(R.id.testResultAccept);


        // Both branches ask for report type 1, and the per-book query also filters by bookID;
        // observing with the view lifecycle owner stops updates once the view is destroyed.
        if (bookID != -1) {

            // get results for this book

            examViewModel.getExamReportsByTypeAndBook(1, bookID).observe(
                    getViewLifecycleOwner(),
                    resource -> {
                        // The loader is only shown here; SUCCESS and every other status hide it
                        // again.
                        if (resource.getStatus() == Status.LOADING) {
                            Timber.d("WorkbookTestFragment LOADING");
                            loaderParent.setVisibility(View.VISIBLE);

                        } else if (resource.getStatus() == Status.SUCCESS) {
                            Timber.d("WorkbookTestFragment SUCCESS");

                            loaderParent.setVisibility(View.GONE);
                            workbookTestModelList.clear();
                            // Clearing and then calling addAll keeps the list reference the
                            // adapter holds; getData must not be null on SUCCESS, since
                            // ArrayList.addAll throws on null.
                            workbookTestModelList.addAll(resource.getData());

                            initCharts();
                        } else {
                            // Any status other than LOADING or SUCCESS swaps the scroll view for
                            // the empty-state text, keeping whatever text that view already holds.
                            loaderParent.setVisibility(View.GONE);
                            noWorkbookText.setVisibility(View.VISIBLE);
                            mainScrollView.setVisibility(View.GONE);
                        }
                    });
        } else {
            // get all report results
            examViewModel.getExamReportsByType(1).observe(
                    getViewLifecycleOwner(),
                    resource -> {
                        if (resource.getStatus() == Status.LOADING) {
                            Timber.d("WorkbookTestFragment LOADING");
                            loaderParent.setVisibility(View.VISIBLE);

                        } else if (resource.getStatus() == Status.SUCCESS) {
                            Timber.d("WorkbookTestFragment SUCCESS");
                            // Only the all-books path replaces the empty-state text; it is set on
                            // every SUCCESS but becomes visible only if initCharts finds the list
                            // empty.
                            noWorkbookText.setText(getActivity().getResources().getString(R.string.no_exam_report_at_all_msg));
                            loaderParent.setVisibility(View.GONE);
                            workbookTestModelList.clear();
                            workbookTestModelList.addAll(resource.getData());

                            initCharts();
                        } else {
                            loaderParent.setVisibility(View.GONE);
                            noWorkbookText.setVisibility(View.VISIBLE);
                            mainScrollView.setVisibility(View.GONE);
                        }
                    });
        }

        // Posted on the main thread's looper to run 50 ms later rather than during init, once per
        // init call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainScrollView.scrollTo(0, 0);
            }
        }, 50);
    }

    private void initCharts() {
        // Each call makes a new adapter over the shared list, so the RecyclerView shows the list's
        // current contents.
        workbookTestAdapter = new WorkbookTestAdapter(getActivity(), workbookTestModelList);
        testAnswerRV.setAdapter(workbookTestAdapter);
        testAnswerRV.setNestedScrollingEnabled(false);
        testAnswerRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        workbookTestAdapter.notifyDataSetChanged();

        // With no reports the chart is left as it was, and the empty-state text replaces the
        // scroll view.
        if (workbookTestModelList.size() == 0) {
            noWorkbookText.setVisibility(View.VISIBLE);
            mainScrollView.setVisibility(View.GONE);
        } else {
            noWorkbookText.setVisibility(View.GONE);
            mainScrollView.setVisibility(View.VISIBLE);


            correct = 0;
            incorrect = 0;
            withoutAnswer = 0;
            // Sums over all reports; for example, scores of (3,1,2) and (5,0,1) as correct,
            // incorrect and unanswered give 8, 1 and 3.
            for (int i = 0; i < workbookTestModelList.size(); i++) {
                correct += workbookTestModelList.get(i).getCorrectScore();
                incorrect += workbookTestModelList.get(i).getIncorrectScore();
                withoutAnswer += workbookTestModelList.get(i).getWithoutScore();
            }
            Timber.d("data correct %s incorrect %s noAnswer %s", correct, incorrect, withoutAnswer);

            chartList.clear();

            // Entries are added even when their value is 0, and their index order is what ties
            // each one to its colour below.
            chartList.add(new PieEntry(correct, "درست"));
            chartList.add(new PieEntry(incorrect, "نادرست"));
            chartList.add(new PieEntry(withoutAnswer, "بدون پاسخ"));
            final PieDataSet pieDataSet = new PieDataSet(chartList, "");
            List<Integer> colorList = new ArrayList<>();
            colorList.add(getResources().getColor(R.color.green));
            colorList.add(getResources().getColor(R.color.red));
            colorList.add(getResources().getColor(R.color.chartWithoutAnswerColor));

            // Colours are applied by index: green for correct, red for incorrect and
            // chartWithoutAnswerColor for unanswered.
            pieDataSet.setColors(colorList);
            if (getActivity() != null) {
                pieDataSet.setValueTypeface(Typeface.createFromAsset(getActivity().getAssets(), "pibar_medium.ttf"));
            }

            // 6 dp becomes pixels for the screen density and is then truncated, so at density
            // 2.625 the 15.75 becomes 15.
            pieDataSet.setValueTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));

            // Slice values are drawn in white on the slice colours, through the formatter.
            pieDataSet.setValueTextColor(getResources().getColor(R.color.transparent));
            pieDataSet.setLabel("");

            pieDataSet.setValueFormatter(new MpChartFormatter(1));

            //remove the description label text located at the lower right corner
            chart.getDescription().setEnabled(false);
            chart.setHighlightPerTapEnabled(false);
            chart.setRotationEnabled(false);

            // The legend sits outside the plot at the top right, stacked vertically and laid out
            // right to left, with the asset font when attached.
            Legend legend = chart.getLegend();

            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
            if (getActivity() != null) {
                legend.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "pibar_medium.ttf"));
            }
            legend.setDrawInside(false);
            legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
            legend.setXEntrySpace(7);
            legend.setYEntrySpace(0);
            legend.setYOffset(00);
            legend.setXOffset(7);

            //hiding the text displayed along each piece of the Pie chart
            chart.setEntryLabelTextSize(0);

            // Data reaches the chart only when this runs, 500 ms after initCharts; each SUCCESS
            // schedules its own runnable, and invalidate forces a redraw with the new PieData.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //animating the Pie chart with y axis
                    chart.animateY(1400, Easing.EaseInOutQuad);
                    chart.setData(new PieData(pieDataSet));
                    chart.invalidate();
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        // Never cleared once set, so every later onResume resets the scroll to the top after 50
        // ms.
        ON_RESUME = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        if (ON_RESUME) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainScrollView.scrollTo(0, 0);
                }
            }, 50);
        }
        super.onResume();
    }

}
