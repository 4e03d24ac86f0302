/*
 * Draws a scrolling bar graph of recent amplitude values. Callers push values with addAmplitude
 * and trigger redraws, and onDraw draws the newest value just left of the horizontal centre, with
 * older values stepping leftward and each bar centred vertically; the list is capped so the bars
 * fit in the left half of the view.
 */
package app.meltatix.maana.newmadras.ui.generic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.meltatix.maana.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AudioRecorderVisualizerView extends View {

    private static final int LINE_WIDTH = 6;
    private static final int LINE_SPACE = 10;
    private static final int LINE_SCALE = 200;
    private final Paint linePaint;
    private final Context context;
    private int width;
    private int height;

    private List<Float> amplitudes;

    public AudioRecorderVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.blue500));
        linePaint.setStrokeWidth(LINE_WIDTH);

        amplitudes = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Resizing starts a new empty list, so bars added before a size change are dropped; width
        // / LINE_WIDTH is only the initial capacity.
        amplitudes = new ArrayList<>(width / LINE_WIDTH);
    }

    public void clear() {
        amplitudes.clear();
    }

    public void addAmplitude(float amplitude) {
        // Index 0 holds the newest value, so onDraw places it nearest the centre.
        amplitudes.add(0, amplitude);

        // Drops one oldest value per call once the bars reach half the width; with width 1080 the
        // list tops out at 53, because adding a 54th gives 540 >= 540. Before layout the width is
        // 0, so each value is removed as soon as it is added.
        if (amplitudes.size() * LINE_SPACE >= width / 2) {
            Timber.d("removeAmplitude size: %s", amplitudes.size());
            amplitudes.remove(amplitudes.size() - 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerY = height / 2;
        float offset = (float) width / 2;

        for (Float amp : amplitudes) {
            // An amplitude of 20000 gives a 100 px bar, from centerY - 50 to centerY + 50.
            float lineLength = amp / (float) LINE_SCALE;
            // The offset drops by LINE_SPACE before each bar, so the first bar sits at width/2 -
            // 10 and the next at width/2 - 20.
            float x = offset -= LINE_SPACE;

            canvas.drawLine(x, centerY + lineLength / 2, x, centerY - lineLength / 2, linePaint);
        }
    }

    private int convertToPixel(int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
