// Stand-in for MPAndroidChart's PieChart: a View that draws one slice per entry of its data set,
// sized by the entry's share of the total, with the formatted value and entry label on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in charts take no touches, so there is no turning by hand to switch. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Size of the entry labels on the slices, in dp; 0 draws none. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            labels.add(set.getEntries().get(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        if (total == 0 || content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float radius = Math.min(content.width(), content.height()) / 2;
        float centerX = content.centerX();
        float centerY = content.centerY();
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Slices run clockwise from the top.
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * Math.abs(entry.getValue()) / total * mPhaseY;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);

            double middle = Math.toRadians(angle + sweep / 2);
            float textX = centerX + (float) Math.cos(middle) * radius * 0.6f;
            float textY = centerY + (float) Math.sin(middle) * radius * 0.6f;
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTypeface(set.getValueTypeface());
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setColor(set.getValueTextColor());
            canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getValue()), textX, textY, mPaint);
            if (mEntryLabelTextSize > 0 && entry.getLabel() != null) {
                float valueLine = mPaint.getFontSpacing();
                mPaint.setTypeface(null);
                mPaint.setTextSize(dp(mEntryLabelTextSize));
                mPaint.setColor(Color.WHITE);
                canvas.drawText(entry.getLabel(), textX, textY + valueLine, mPaint);
            }
            angle += sweep;
        }
    }
}
