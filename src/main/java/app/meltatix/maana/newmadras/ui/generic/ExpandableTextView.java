/*
 * Shows text that animates between a collapsed line count and its full line count. A layout
 * listener measures the full line count and publishes through canExpand whether it exceeds
 * collapsedMaxLines; once the text has more than one line, the listener removes itself and
 * collapses the view. setState then animates between the two counts by changing maxLines over 200
 * ms. The collapsed count comes from the collapsedMaxLines attribute and is 0 when the attribute
 * is absent or the one-argument constructor is used.
 */
package app.meltatix.maana.newmadras.ui.generic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.base.State;

import timber.log.Timber;

public class ExpandableTextView extends AppCompatTextView {

    private static final String TAG = "ExpandableTextView";
    /**
     * fullLineCount is the line count measured before collapsing; collapsedMaxLines is the target
     * line count in the collapsed state.
     */
    int fullLineCount = 0, collapsedMaxLines = 0;
    View button;
    State state;
    MutableLiveData<Boolean> canExpand;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ExpandableTextView, 0, 0);
        try {
            collapsedMaxLines = a.getInt(R.styleable.ExpandableTextView_collapsedMaxLines, 0);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the attribute
            // throws.
            a.recycle();
        }
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
        try {
            collapsedMaxLines = a.getInt(R.styleable.ExpandableTextView_collapsedMaxLines, 0);
        } finally {
            a.recycle();
        }
        init();
    }

    private void init() {
        state = State.COLLAPSED;
        canExpand = new MutableLiveData<>();

        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Timber.d("ExpandableTextViewonGlobalLayout %s", getLineCount());
                        fullLineCount = getLineCount();
                        // Runs on every layout pass until the listener is removed; with 8 lines
                        // and collapsedMaxLines 3 this posts true.
                        canExpand.setValue(fullLineCount > collapsedMaxLines);
                        // Once the text has been laid out, keep its full line count and collapse it
                        if (getLineCount() > 1) {
                            // Removing the listener keeps later layouts, which report the clamped
                            // line count, from overwriting fullLineCount; text of one line or
                            // fewer keeps the listener registered and is never collapsed here.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Setting maxLines to the full count makes the collapse animation
                            // start from the full height.
                            setMaxLines(fullLineCount);

                            setCollapsed();
                        }
                    }
                });
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;

        // Any state other than COLLAPSED expands the text.
        if (state == State.COLLAPSED)
            setCollapsed();
        else
            setExpanded();
    }

    public LiveData<Boolean> canExpand() {
        return canExpand;
    }

    private void setExpanded() {
        // Steps maxLines from collapsedMaxLines up to fullLineCount, for example 3, 4, … 8, and
        // each update lays out the text again.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedMaxLines, fullLineCount)
                .setDuration(200);

        valueAnimator.addUpdateListener(animation -> {
            setMaxLines((Integer) animation.getAnimatedValue());
        });

        valueAnimator.start();
    }

    private void setCollapsed() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fullLineCount, collapsedMaxLines)
                .setDuration(200);

        valueAnimator.addUpdateListener(animation -> {
            setMaxLines((Integer) animation.getAnimatedValue());
        });

        valueAnimator.start();
    }
}
