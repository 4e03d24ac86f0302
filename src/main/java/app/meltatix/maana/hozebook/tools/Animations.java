/*
 * Static helpers that animate views: rotating an arrow, and growing or shrinking a view's height
 * while changing its visibility. The expand path measures the view's natural height first and then
 * drives its layout height from zero up to that size. The collapse path starts from the height
 * measured in the last layout pass and ends by hiding the view.
 */
package app.meltatix.maana.hozebook.tools;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Animations {
    /**
     * Sets an absolute target angle rather than adding to the current one, so repeated calls with
     * the same flag leave the arrow where it is.
     */
    public static void toggleArrow( View view, boolean isExpanded, int animationTime) {
        if (isExpanded) {
            view.animate().setDuration(animationTime).rotation(180);
        } else {
            view.animate().setDuration(animationTime).rotation(0);
        }
    }

    public static void expand(View view, int animationTime) {
        view.startAnimation(expandAction(view, animationTime));
    }

    /**
     * Builds the grow animation and also starts it on the view, so the view is at zero height and
     * visible before the first frame is drawn.
     */
    private static Animation expandAction( final View view, int animationTime) {
        // Measures at the parent's exact width with unlimited height, so the view reports the full
        // height its content needs when wrapped to that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int actualheight = view.getMeasuredHeight();

        // Height must be set to zero before the view is made visible, or the view would show at
        // full size for a moment before the animation starts.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // With a measured height of 200, a frame at 0.5 gives 100. The last frame switches
                // to WRAP_CONTENT so later content changes can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (actualheight * interpolatedTime);
                view.requestLayout();
            }
        };

        animation.setDuration(animationTime);
        view.startAnimation(animation);
        return animation;
    }

    public static void collapse(final View view, int animationTime) {
        // Uses the height from the last measure pass, so the view must have been laid out at least
        // once for the animation to shrink from its real size.
        final int actualHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // With a height of 200 at 0.25, the truncated product is 50, so the height
                    // becomes 150. The final frame hides the view instead of setting a height.
                    view.getLayoutParams().height = actualHeight - (int) (actualHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
        };
        animation.setDuration(animationTime);
        view.startAnimation(animation);
    }
}
