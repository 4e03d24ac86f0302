// Stand-in for MPAndroidChart's Chart: the base View of the charts. It holds the data, the
// description and the legend, lays out the legend and leaves the rest of the view to its chart.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    /** Text size of legend and axis labels, in dp. */
    static final float LABEL_TEXT_SIZE = 10f;

    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the values have grown, from 0 to 1, while animateY runs. */
    protected float mPhaseY = 1f;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private float mExtraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The stand-in charts take no touches, so there is no tap highlight to switch. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Grows the values from nothing to their size over the given time, along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mPhaseY = 0f;
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Adds the label and colour of each legend entry, in order. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** Draws the data into the content area left by the legend and the offsets. */
    protected abstract void drawContent(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing at all, while the library's Chart draws its no-data
        // text in the middle of the view.
        if (mData == null) {
            return;
        }
        RectF content = new RectF(dp(10), dp(10), getWidth() - dp(10), getHeight() - dp(10));
        if (mLegend.isEnabled()) {
            drawLegend(canvas, content);
        }
        content.bottom -= dp(mExtraBottomOffset);
        drawContent(canvas, content);
    }

    private void drawLegend(Canvas canvas, RectF content) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        int count = labels.size();
        if (count == 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTypeface(mLegend.getTypeface());
        mPaint.setTextSize(dp(LABEL_TEXT_SIZE));
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float form = dp(8);
        float formToText = dp(4);
        float xSpace = dp(mLegend.getXEntrySpace());
        float ySpace = dp(mLegend.getYEntrySpace());
        float xOffset = dp(mLegend.getXOffset());
        float yOffset = dp(mLegend.getYOffset());
        float lineHeight = Math.max(form, metrics.descent - metrics.ascent);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean right = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean rtl = mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;

        float[] widths = new float[count];
        float width = 0;
        for (int i = 0; i < count; i++) {
            widths[i] = form + formToText + mPaint.measureText(labels.get(i));
            width = vertical ? Math.max(width, widths[i]) : width + widths[i] + (i > 0 ? xSpace : 0);
        }
        float height = vertical ? count * lineHeight + (count - 1) * ySpace : lineHeight;
        float left = right ? getWidth() - xOffset - width : xOffset;
        float y = top ? yOffset : getHeight() - yOffset - height;

        if (!mLegend.isDrawInsideEnabled()) {
            if (vertical && right) {
                content.right = Math.min(content.right, left - xOffset);
            } else if (vertical) {
                content.left = Math.max(content.left, left + width + xOffset);
            } else if (top) {
                content.top = Math.max(content.top, y + height + yOffset);
            } else {
                content.bottom = Math.min(content.bottom, y - yOffset);
            }
        }

        float x = rtl ? left + width : left;
        for (int i = 0; i < count; i++) {
            float entryLeft;
            if (vertical) {
                entryLeft = right ? left + width - widths[i] : left;
            } else {
                entryLeft = rtl ? x - widths[i] : x;
                x = rtl ? x - widths[i] - xSpace : x + widths[i] + xSpace;
            }
            float centerY = (vertical ? y + i * (lineHeight + ySpace) : y) + lineHeight / 2;
            float formLeft = rtl ? entryLeft + widths[i] - form : entryLeft;
            float textLeft = rtl ? entryLeft : entryLeft + form + formToText;
            mPaint.setColor(colors.get(i));
            canvas.drawRect(formLeft, centerY - form / 2, formLeft + form, centerY + form / 2, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(labels.get(i), textLeft, centerY - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }
}
