// Stand-in for MPAndroidChart's BarChart: a View that draws the bars of its data sets from zero up
// to each entry's value, with the formatted value above each bar, its x axis labels from the axis
// formatter, and value labels on the y axes that are enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {

    private static final int Y_LABEL_STEPS = 4;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The stand-in draws no grid background, so there is nothing to switch off. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The stand-in draws no border, so there is nothing to switch off. */
    public void setDrawBorders(boolean enabled) {
    }

    /** The stand-in charts take no touches, so there is no zooming to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in charts take no touches, so there is no zooming to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The stand-in charts take no touches, so there is no zooming to switch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Sets the bars of all data sets side by side in groups; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (BarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        float halfBar = mData.getBarWidth() / 2;
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0;
        float yMax = 0;
        float valueTextHeight = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX() - halfBar);
                xMax = Math.max(xMax, entry.getX() + halfBar);
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
            valueTextHeight = Math.max(valueTextHeight, dp(set.getValueTextSize()) + dp(4));
        }
        if (xMin > xMax) {
            return;
        }
        if (!Float.isNaN(mXAxis.getAxisMinimum())) {
            xMin = mXAxis.getAxisMinimum();
        }
        if (!Float.isNaN(mXAxis.getAxisMaximum())) {
            xMax = mXAxis.getAxisMaximum();
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }

        mPaint.setTextSize(dp(LABEL_TEXT_SIZE));
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float labelHeight = metrics.descent - metrics.ascent + dp(4);
        boolean xLabelsBelow = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled()) {
            if (xLabelsBelow) {
                content.bottom -= labelHeight;
            } else {
                content.top += labelHeight;
            }
        }
        content.left += yLabelsWidth(mAxisLeft, yMin, yMax);
        content.right -= yLabelsWidth(mAxisRight, yMin, yMax);
        // Room above the highest bar and below the lowest for their value labels.
        content.top += valueTextHeight;
        if (yMin < 0) {
            content.bottom -= valueTextHeight;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        drawYAxis(canvas, content, mAxisLeft, yMin, yMax, true);
        drawYAxis(canvas, content, mAxisRight, yMin, yMax, false);
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas, content, xMin, xMax, xLabelsBelow);
        }

        float zeroY = toY(content, 0, yMin, yMax);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float left = toX(content, entry.getX() - halfBar, xMin, xMax);
                float right = toX(content, entry.getX() + halfBar, xMin, xMax);
                float valueY = toY(content, entry.getY() * mPhaseY, yMin, yMax);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(zeroY, valueY), right, Math.max(zeroY, valueY), mPaint);

                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setTypeface(set.getValueTypeface());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setColor(set.getValueTextColor());
                float textY = entry.getY() >= 0 ? valueY - dp(4) : valueY + dp(4) - mPaint.ascent();
                // This stub draws a value label over every bar, while MPAndroidChart skips a data
                // set's values when its draw-values setting is off, and all values when the chart
                // holds more entries than its maximum visible count.
                canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), (left + right) / 2, textY, mPaint);
            }
        }
    }

    private float toX(RectF content, float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(RectF content, float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** Labels every granularity step from the axis minimum, at the step or in its middle. */
    private void drawXAxis(Canvas canvas, RectF content, float xMin, float xMax, boolean below) {
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2 : 0;
        float first = (float) Math.ceil(xMin / step) * step;
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(LABEL_TEXT_SIZE));
        mPaint.setTypeface(mXAxis.getTypeface());
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float axisY = below ? content.bottom : content.top;
        float textY = below ? axisY + dp(2) - metrics.ascent : axisY - dp(2) - metrics.descent;
        for (int k = 0; first + k * step + shift <= xMax + step * 1e-3f; k++) {
            float value = first + k * step;
            float x = toX(content, value + shift, xMin, xMax);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(value), x, textY, mPaint);
        }
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(content.left, axisY, content.right, axisY, mPaint);
    }

    private float yLabelsWidth(YAxis axis, float yMin, float yMax) {
        if (!axis.isEnabled()) {
            return 0;
        }
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextSize(dp(LABEL_TEXT_SIZE));
        float width = 0;
        // This stub always puts five evenly spaced labels on each enabled y axis, from the lowest
        // to the highest value; MPAndroidChart chooses rounded label steps from the axis label
        // count instead.
        for (int k = 0; k <= Y_LABEL_STEPS; k++) {
            float value = yMin + (yMax - yMin) * k / Y_LABEL_STEPS;
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return width + dp(6);
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, float yMin, float yMax, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextSize(dp(LABEL_TEXT_SIZE));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? content.left - dp(4) : content.right + dp(4);
        for (int k = 0; k <= Y_LABEL_STEPS; k++) {
            float value = yMin + (yMax - yMin) * k / Y_LABEL_STEPS;
            float y = toY(content, value, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), textX,
                    y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }
}
