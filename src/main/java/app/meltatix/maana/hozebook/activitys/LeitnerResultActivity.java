/*
 * Shows the outcome of a Leitner session as a list of the reviewed cards and a grouped bar chart
 * of known versus not-known answers per card type. Both read the static
 * CreateLeitnerActivity.finalLeitners, so that list must be filled before this screen starts.
 * onCreate binds views, builds the list and tallies the eight counters in initChartCount. Only
 * after that does setChartData draw the counters. The back button and the end button both leave
 * the screen.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.LeitnerResultAdapter;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class LeitnerResultActivity extends AppCompatActivity {

    RecyclerView answerRv;
    BarChart chart;
    List<String> leitnerList = new ArrayList<>();
    AppCompatImageView back;
    TextView endLearning;
    LeitnerResultAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_leitner);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        findViews();
        initList();
        initChartCount();
        setChartData();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        endLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initList() {
        // Hands the adapter a reference to the shared static list; no copy is made in this method.
        resultAdapter = new LeitnerResultAdapter(this, CreateLeitnerActivity.finalLeitners);
        answerRv.setLayoutManager(new LinearLayoutManager(this));
        answerRv.setAdapter(resultAdapter);
    }

    /**
     * Per-type tallies of known and not-known answers; they start at 0 for each new activity
     * instance and are raised only by initChartCount.
     */
    int testKnow, testDoNotKnow, wordKnow, wordDoNotKnow,
            highlightKnow, highlightDoNotKnow, descriptiveKnow, descriptiveDoNotKnow;

    /**
     * Counts by stored type code: 1 highlight, 2 word, 3 multiple-choice, 4 descriptive; other
     * codes are skipped. For example, three word cards with two marked known by isiKnow give
     * wordKnow 2 and wordDoNotKnow 1.
     */
    private void initChartCount() {
        for (LeitnerWithDataEntity leitnerWithDataEntity : CreateLeitnerActivity.finalLeitners) {
            switch (leitnerWithDataEntity.getLeitnerEntity().getType()) {
                case 1:
                    if (leitnerWithDataEntity.getLeitnerEntity().isiKnow()) {
                        highlightKnow++;
                    } else {
                        highlightDoNotKnow++;
                    }
                    break;

                case 2:
                    if (leitnerWithDataEntity.getLeitnerEntity().isiKnow()) {
                        wordKnow++;
                    } else {
                        wordDoNotKnow++;
                    }
                    break;

                case 3:
                    if (leitnerWithDataEntity.getLeitnerEntity().isiKnow()) {
                        testKnow++;
                    } else {
                        testDoNotKnow++;
                    }
                    break;

                case 4:
                    if (leitnerWithDataEntity.getLeitnerEntity().isiKnow()) {
                        descriptiveKnow++;
                    } else {
                        descriptiveDoNotKnow++;
                    }
                    break;


            }
        }
    }

    private void findViews() {
        answerRv = findViewById(R.id.answerRv);
        chart = findViewById(R.id.barChart);
        back = findViewById(R.id.back);
        endLearning = findViewById(R.id.endLearning);
    }

    /**
     * Builds two data sets over x positions 0 to 3 in the order word, highlight, multiple-choice,
     * descriptive, which differs from the type-code order used when counting.
     */
    private void setChartData() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");

        List<BarEntry> yValueKnow = new ArrayList<>();
        List<BarEntry> yValueDoNotKnow = new ArrayList<>();

        yValueKnow.add(new BarEntry(0, wordKnow));
        yValueKnow.add(new BarEntry(1, highlightKnow));
        yValueKnow.add(new BarEntry(2, testKnow));
        yValueKnow.add(new BarEntry(3, descriptiveKnow));

        yValueDoNotKnow.add(new BarEntry(0, wordDoNotKnow));
        yValueDoNotKnow.add(new BarEntry(1, highlightDoNotKnow));
        yValueDoNotKnow.add(new BarEntry(2, testDoNotKnow));
        yValueDoNotKnow.add(new BarEntry(3, descriptiveDoNotKnow));

        // The known set is green and the not-known set is red; the strings passed here are the
        // legend labels.
        BarDataSet barDataSetKnow = new BarDataSet(yValueKnow, "بلد بودم");

        barDataSetKnow.setColor(getResources().getColor(R.color.green));

        BarDataSet barDataSetDoNotKnow = new BarDataSet(yValueDoNotKnow, "بلد نبودم");

        barDataSetDoNotKnow.setColor(getResources().getColor(R.color.red));


        BarData data = new BarData(barDataSetKnow, barDataSetDoNotKnow);

        // Index labels for x 0 to 3; the fifth, empty label covers the tick at the axis maximum 4,
        // so it shows no text.
        String[] xData = {"لغت", "یادداشت", "سوال تستی", "سوال تشریحی", ""};

        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xData));
        chart.getXAxis().setTypeface(tf);
        chart.getXAxis().setTextColor(getResources().getColor(R.color.black));
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps one tick per category, and centred labels place each name in the
        // middle of its one-unit slot rather than on its edge.
        chart.getXAxis().setGranularity(1);
        chart.getXAxis().setCenterAxisLabels(true);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(4);

        chart.getAxisLeft().setTypeface(tf);
        chart.getAxisRight().setTypeface(tf);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);

        chart.getDescription().setEnabled(false);

        chart.getLegend().setTypeface(tf);

        chart.setDrawGridBackground(false);

        chart.setDrawBorders(false);

        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        chart.setDoubleTapToZoomEnabled(false);

        chart.setData(data);
        chart.getData().setValueTypeface(tf);
        chart.getData().setValueTextSize(12);
        chart.getData().setValueTextColor(getResources().getColor(R.color.black));
        // Bar width works together with groupBars below. Group width is groupSpace + 2 times
        // (barWidth + barSpace) = 0.7 + 2 times 0.15 = 1.0, so each pair fills exactly one x unit
        // and four groups span the axis range 0 to 4.
        chart.getData().setBarWidth(.15f);
        chart.getData().setHighlightEnabled(false);

        // Casts each bar value to int so counts show as 2 rather than 2.0.
        chart.getData().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });


        chart.setExtraBottomOffset(16);

        // Must run after setData and setBarWidth because it repositions the existing entries;
        // starting at x 0 puts group i between i and i + 1, under label i.
        chart.groupBars(0f, .7f, 0f);

        // Forces a redraw so the configuration above takes effect.
        chart.invalidate();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated here pass through its registered
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
