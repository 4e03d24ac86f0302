/*
 * Combines a SeekBar with an overlay of numbered sub-session tags placed along its track. init
 * creates both children and arranges them with makeView. It then routes the seek bar's callbacks
 * to an optional listener, and on every progress change it re-marks which tag is active. setList
 * replaces the tag models and rebuilds the tag views, placing each at its start percent of the
 * track width. makeView runs again on size changes once the bar has a height, so the overlay's
 * offset follows the measured bar.
 */
package app.meltatix.maana.newmadras.ui.custom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import app.meltatix.maana.newmadras.listener.SessionSeekBarOnChangeListener;
import app.meltatix.maana.newmadras.model.session.SubSessionTagModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SessionSeekBarView extends LinearLayout {
    Context context;
    /**
     * The models are index-aligned with the tag views in subSessionsTagLayout, and setList
     * rebuilds both together.
     */
    List<SubSessionTagModel> subSessionTagModels = new ArrayList<>();
    SeekBar seekBar;
    RelativeLayout subSessionsTagLayout;
    SessionSeekBarOnChangeListener sessionSeekBarOnChangeListener;

    public SessionSeekBarView(Context context) {
        super(context);
        init(context);
    }

    public SessionSeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SessionSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        setOrientation(VERTICAL);

        seekBar = new SeekBar(context);
        // setElevation exists only from API 21. Raising the bar draws it above the tag layout that
        // overlaps it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            seekBar.setElevation(1f);
        }
        subSessionsTagLayout = new RelativeLayout(context);

        makeView();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (sessionSeekBarOnChangeListener != null) {
                    sessionSeekBarOnChangeListener.onProgressChanged(progress, fromUser);
                }
                // For example, progress 30 with max 120 gives 0.25. With max 0, progress is also
                // 0, so percent is NaN, every comparison below is false, and no tag becomes
                // active.
                float percent = ((float) progress) / seekBar.getMax();

                // the last tag whose start has been reached becomes the active one
                int pos = -1;
                // With starts 0.0, 0.4 and 0.7 and percent 0.5, indexes 0 and 1 both match, so pos
                // ends at 1.
                for (int j = 0; j < subSessionTagModels.size(); j++) {
                    if (percent >= subSessionTagModels.get(j).getStartTimePercent()) {
                        pos = j;
                    }
                }
                // Every child is cast to SubSessionTagView, so the layout must hold only tag
                // views. When pos is -1, every tag is deactivated.
                for (int j = 0; j < subSessionsTagLayout.getChildCount(); j++) {
                    ((SubSessionTagView) subSessionsTagLayout.getChildAt(j)).setActive(j == pos);
                    subSessionsTagLayout.getChildAt(pos);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (sessionSeekBarOnChangeListener != null) {
                    sessionSeekBarOnChangeListener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (sessionSeekBarOnChangeListener != null) {
                    sessionSeekBarOnChangeListener.onStopTrackingTouch();
                }
            }
        });

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Before the first layout the bar's height is 0 and the first makeView from init is still
        // pending. Rebuilding only after a real height exists lets the posted margin use measured
        // values.
        if (seekBar.getHeight() > 0) {
            makeView();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void makeView() {
        // Both children are removed before being re-added, because adding a view that already has
        // a parent throws IllegalStateException.
        removeAllViews();
        addView(seekBar);
        MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // tags overlap the lower half of the seek bar once its size is known
        seekBar.post(() -> {
            Timber.d("seekBar %s", seekBar.getHeight());
            // Posting defers this until the bar is laid out. A 48 px bar gives a top margin of
            // -24, so the tags overlap its lower half. The left margin is half the bar's left
            // padding.
            params.topMargin = -seekBar.getHeight() / 2;
            params.leftMargin = (seekBar.getPaddingLeft() / 2);
            addView(subSessionsTagLayout, params);
        });
    }

    public void setOnChangeListener(SessionSeekBarOnChangeListener seekBarChangeListener) {
        this.sessionSeekBarOnChangeListener = seekBarChangeListener;
    }

    public void setMax(int record) {
        seekBar.setMax(record);
    }

    public void setProgress(int currentPosition) {
        seekBar.setProgress(currentPosition);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setIndeterminate(boolean indeterminate) {
        seekBar.setIndeterminate(indeterminate);
    }

    public void setList(List<SubSessionTagModel> modelList) {
        // The tags are copied into this view's own list, so later changes to the caller's list do
        // not move them.
        subSessionTagModels.clear();
        subSessionTagModels.addAll(modelList);
        setupSubSessionTagsView();
    }

    private void setupSubSessionTagsView() {

        // The width is read now, so this must run after the bar is laid out. A later resize does
        // not reposition the tags.
        int seekBarWidth = (seekBar.getWidth() - (seekBar.getPaddingLeft() + seekBar.getPaddingRight()));
        subSessionsTagLayout.removeAllViews();
        for (int i = 0; i < subSessionTagModels.size(); i++) {
            SubSessionTagView subSessionTagView = new SubSessionTagView(context);
            // The model's own flag sets the first state. The next progress change recomputes it
            // from percent.
            subSessionTagView.setActive(subSessionTagModels.get(i).isActive());
            subSessionTagView.setSubSessionNumber(String.valueOf(i + 1));
            // For example, a start of 0.25 on a 400 px track gives x = 100, measured from the
            // overlay's left margin.
            subSessionTagView.setX(subSessionTagModels.get(i).getStartTimePercent() * seekBarWidth);
            subSessionsTagLayout.addView(subSessionTagView);
        }
    }
}
