/*
 * Shows one row per descriptive exam question with its 1-based number, a text of earned over
 * maximum score, and a bar whose width animates from zero to the earned share of a background bar.
 * Binding sets margins and texts at once, then starts the bar animation after a 750 ms delay. The
 * delayed work and each animation frame check that the holder still shows the same position, since
 * holders may be rebound in the meantime. Taps go to the shared static listener with the adapter
 * position.
 */
package app.meltatix.maana.hozebook.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.questionSelectListener;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;

import java.util.List;

public class AnswerDescriptiveAdapter extends RecyclerView.Adapter<AnswerDescriptiveAdapter.AnswerViewHolder> {
    Activity activity;
    List<DescriptiveExamEntity> list;
    public static questionSelectListener listener;
    int scoreSeekBarWidth = 0;

    public AnswerDescriptiveAdapter(Activity activity, List<DescriptiveExamEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_answer_descriptive_test, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {

        // Same end-margin rule as the multiple-choice rows: 12 dp on top for the first row, at the
        // bottom for the last, and zero elsewhere to clear values left by recycling.
        if (position == 0) {
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            if (holder.answerParent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.answerParent.getLayoutParams()).setMargins(
                        0, pixels, 0, 0); //left, top, right, bottom
                holder.answerParent.requestLayout();
            }
        } else if (position == list.size() - 1) {
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            if (holder.answerParent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.answerParent.getLayoutParams()).setMargins(
                        0, 0, 0, pixels);
                holder.answerParent.requestLayout();
            }
        } else if (holder.answerParent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.answerParent.getLayoutParams()).setMargins(0, 0, 0, 0);
            holder.answerParent.requestLayout();
        }

        holder.answerNumberText.setText(activity.getResources().getString(R.string.question) + " " + (position + 1));

        // Earned score and maximum score joined by a fixed word between spaces.
        holder.yourScoreText.setText(list.get(position).getYourScore() + " از " + list.get(position).getScore());

        // The no-argument Handler posts to the looper of the calling thread, the main thread
        // during binding; every bind queues its own delayed task, so quick scrolling can leave
        // several pending for one holder.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posting to scoreBG runs this step on the UI queue after pending layout, so
                // getWidth returns the measured width rather than zero.
                holder.scoreBG.post(new Runnable() {
                    @Override
                    public void run() {
                        // The holder may have been rebound to another question during the 750 ms;
                        // the stale task then does nothing.
                        if (holder.getAdapterPosition() != position) return;
                        // The target width is yourScore divided by score, times the background's
                        // width in pixels, so the bar spans the earned share of the maximum.
                        ValueAnimator anim = ValueAnimator.ofFloat(0, list.get(position).getYourScore() / list.get(position).getScore() * holder.scoreBG.getWidth());
                        anim.setDuration(500);
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // Checked on every frame so a rebind during the 500 ms animation
                                // cancels it before it resizes the bar of the new question.
                                if (holder.getAdapterPosition() != position) {
                                    animation.cancel();
                                    return;
                                }
                                float value = (float) animation.getAnimatedValue();
                                ViewGroup.LayoutParams layoutParams = holder.scoreSeekBar.getLayoutParams();
                                // Width is truncated to whole pixels and applied through
                                // setLayoutParams, which also requests a new layout.
                                layoutParams.width = (int) value;
                                holder.scoreSeekBar.setLayoutParams(layoutParams);
                            }
                        });
                        anim.start();
                    }
                });
            }
        }, 750);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout answerParent;
        TextView answerNumberText;
        TextView yourScoreText;
        View scoreSeekBar, scoreBG;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            answerParent = itemView.findViewById(R.id.answerParent);
            answerNumberText = itemView.findViewById(R.id.answerNumberText);
            yourScoreText = itemView.findViewById(R.id.yourScoreText);
            scoreSeekBar = itemView.findViewById(R.id.scoreSeekBar);
            scoreBG = itemView.findViewById(R.id.scoreBG);

            answerParent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No check of the clicked view is needed, since this holder registers itself only on
            // answerParent.
            if (listener != null)
                listener.onClick(getAdapterPosition());
        }

    }
}
