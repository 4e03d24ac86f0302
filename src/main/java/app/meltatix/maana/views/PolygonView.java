/*
 * Draws a regular polygon centred in the view, with its vertices on a circle of radius mRadius and
 * the first vertex directly to the right of the centre. Each setter stores its value and calls
 * invalidate so the shape is redrawn. The radius starts at 0, so nothing visible is drawn until
 * setRadius is called.
 */
package app.meltatix.maana.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PolygonView extends View {
    private int mNumSides = 4;
    private Paint mPaint;
    private Path mPath;
    private int mRadius;

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        mPath.reset();
        // For the default 4 sides the step is π/2, so the vertices sit at 0°, 90°, 180° and 270°,
        // giving a diamond. Screen y grows downward, so the vertices run clockwise.
        double angle = 2 * Math.PI / mNumSides;
        double side = 2 * Math.sin(angle / 2);

        mPath.moveTo(centerX + mRadius, centerY);
        for (int i = 1; i < mNumSides; i++) {
            mPath.lineTo((float) (centerX + mRadius * Math.cos(angle * i)), (float) (centerY + mRadius * Math.sin(angle * i)));
        }
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    public void setNumSides(int numSides) {
        // A value of 1 draws a single point and 2 draws a line, so at least 3 sides are needed to
        // enclose an area.
        mNumSides = numSides;
        invalidate();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }
}
