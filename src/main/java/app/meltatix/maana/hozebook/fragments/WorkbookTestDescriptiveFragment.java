/*
 * Shows type 2 exam reports, either for the book whose id comes in the bookID argument or for all
 * books when that id stays -1. A LiveData from ExamViewModel drives the loader. On success, the
 * reports are copied into the list that feeds both the answer list adapter and a pie chart of
 * earned versus lost points, which initCharts builds. The scroll view is reset to the top 50 ms
 * after init and again on each resume that follows a pause.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.WorkbookDescriptiveTestAdapter;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.ExamReportEntity;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

@dagger.hilt.android.AndroidEntryPoint
public class WorkbookTestDescriptiveFragment extends Hilt_WorkbookTestDescriptiveFragment {
	
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The root is kept in a field because init and initCharts look up their views through it.
		view = inflater.inflate(R.layout.fragment_test_descriptive_workbook, container, false);
	
		return view;
    }

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Scoping the ViewModel to the activity shares one instance with other fragments of the
		// same activity.
		examViewModel = new ViewModelProvider(requireActivity()).get(ExamViewModel.class);

		init();
	}

	private void init() {
		if (getActivity() != null) {
			shared = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		}

		if (getArguments() != null) {
			// Bundle.getInt returns 0 when the key is absent, so the all-books path is taken only
			// when there are no arguments or the argument is -1.
			bookID = getArguments().getInt("bookID");
		}

		noWorkbookText = view.findViewById(R.id.noWorkbookText);
		loaderParent = view.findViewById(R.id.loaderParent);
		mainScrollView = view.findViewById(R.id.mainScrollView);
		chart = view.findViewById(R.id.chart);
		descriptiveTestAnswerRV = view.findViewById(R.id.descriptiveTestAnswerRV);

		if (!(bookID == -1)) {
			examViewModel.getExamReportsByTypeAndBook(2, bookID).observe(getViewLifecycleOwner(), listResource -> {
				// Any status other than LOADING and SUCCESS hides the loader and shows the empty
				// message.
				if (listResource.getStatus() == Status.LOADING) {
					loaderParent.setVisibility(View.VISIBLE);
				} else if (listResource.getStatus() == Status.SUCCESS) {
					loaderParent.setVisibility(View.GONE);
					
					workbookTestModelList.clear();
					// The list is cleared before being filled, so a repeated emission replaces the
					// earlier reports instead of appending to them.
					workbookTestModelList.addAll(listResource.getData());
					initCharts();
				} else {
					loaderParent.setVisibility(View.GONE);
					noWorkbookText.setVisibility(View.VISIBLE);
					mainScrollView.setVisibility(View.GONE);
				}
			});
		} else {
			examViewModel.getExamReportsByType(2).observe(getViewLifecycleOwner(), listResource -> {
				if (listResource.getStatus() == Status.LOADING) {
				loaderParent.setVisibility(View.VISIBLE);
				} else if (listResource.getStatus() == Status.SUCCESS) {
					// On the all-books path, the empty message is switched to the
					// no-reports-at-all text before initCharts decides whether to show it.
					noWorkbookText.setText(getActivity().getResources().getString(R.string.no_exam_report_at_all_msg));
					loaderParent.setVisibility(View.GONE);
					
					workbookTestModelList.clear();
					workbookTestModelList.addAll(listResource.getData());
					initCharts();
				} else {
					loaderParent.setVisibility(View.GONE);
					noWorkbookText.setVisibility(View.VISIBLE);
					mainScrollView.setVisibility(View.GONE);
				}
			});
		}

		new Handler().postDelayed(new Runnable() {
			public void run() {
				// Resets the scroll position to the top 50 ms after init returns.
				mainScrollView.scrollTo(0, 0);
			}
		}, 50);
	}
	
	WorkbookDescriptiveTestAdapter workbookTestAdapter;
	
	ExamViewModel examViewModel;
	
	SharedPreferences shared;
	
    /**
     * Builds a new adapter over the shared list on each call. An empty list hides the scroll view
     * and shows the message; otherwise the chart is filled from the score totals.
     */
    private void initCharts() {
        workbookTestAdapter = new WorkbookDescriptiveTestAdapter(getActivity(), workbookTestModelList);
        descriptiveTestAnswerRV.setAdapter(workbookTestAdapter);
        descriptiveTestAnswerRV.setNestedScrollingEnabled(false);
        descriptiveTestAnswerRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        
        if (workbookTestModelList.size() == 0) {
            noWorkbookText.setVisibility(View.VISIBLE);
			mainScrollView.setVisibility(View.GONE);
        } else {
            noWorkbookText.setVisibility(View.GONE);
			mainScrollView.setVisibility(View.VISIBLE);

            // The totals are reset before summing so a repeated emission does not add to old
            // totals. For example, final scores 20 and 10 with result scores 15 and 6 give score
            // 30 and yourScore 21, so the slices are 21 and 9.
            score = 0;
            yourScore = 0;
            for (int i = 0; i < workbookTestModelList.size(); i++) {
                score = score + workbookTestModelList.get(i).getFinalScore();
                yourScore = yourScore + workbookTestModelList.get(i).getResultScore();
            }

            chartList.clear();
            chartList.add(new PieEntry(yourScore, "نمرۀ شما"));
            chartList.add(new PieEntry(score - yourScore, "نمرۀ از دست داده"));

            PieDataSet pieDataSet = new PieDataSet(chartList, "");

            List<Integer> colors = new ArrayList<Integer>();
            // Colors follow entry order: green for the earned slice, red for the lost one.
            colors.add(getResources().getColor(R.color.green));
            colors.add(getResources().getColor(R.color.red));

            pieDataSet.setColors(colors);

            if (getActivity() != null) {
				pieDataSet.setValueTypeface(Typeface.createFromAsset(getActivity().getAssets(), "pibar_medium.ttf"));
			}

            // 6 dp is converted to pixels for the current display and truncated to an int before
            // being used as the value text size.
            pieDataSet.setValueTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));

            // Value numbers are drawn in white and entry labels at size 0, so only the legend
            // names the slices.
            pieDataSet.setValueTextColor(getResources().getColor(R.color.transparent));

            pieDataSet.setLabel("");

            Description description = chart.getDescription();
            description.setEnabled(false);

			chart.setHighlightPerTapEnabled(false);
			chart.setRotationEnabled(false);

            Legend legend = chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.VERTICAL);
			if (getActivity() != null) {
            	legend.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "pibar_medium.ttf"));
			}

            legend.setDrawInside(false);

            legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
            legend.setXEntrySpace(7f);
            legend.setYEntrySpace(0f);
            legend.setYOffset(0f);

            legend.setXOffset(7f);

            chart.setEntryLabelTextSize(0f);

            // The animation starts and the data is attached 500 ms later, inside the posted
            // runnable.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    chart.animateY(1400, Easing.EaseInOutQuad);

                    PieData data = new PieData(pieDataSet);
                    chart.setData(data);
                    chart.invalidate();
                }
            }, 500);
        }
    }
    
    /**
     * Stays false until the first pause, so the first onResume after creation adds no second
     * scroll reset to the one init already posts.
     */
    Boolean ON_RESUME = false;
    
    @Override
    public void onPause() {
        ON_RESUME = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        if (ON_RESUME) {
			new Handler().postDelayed(new Runnable() {
                public void run() {
                    mainScrollView.scrollTo(0, 0);
                }
            }, 50);
        }
        super.onResume();
    }

	LinearLayout loaderParent;
    
    NestedScrollView mainScrollView;

    PieChart chart;
    float yourScore = 0, score = 0;
    List<PieEntry> chartList = new ArrayList<>();

    TextView noWorkbookText;

    RecyclerView descriptiveTestAnswerRV;

    List<ExamReportEntity> workbookTestModelList = new ArrayList<>();
    
    View view;

    /**
     * The default of -1 selects the all-books path when no arguments are given.
     */
    int bookID = -1;
}
