/*
 * Shows one RecyclerView row per multiple-choice test question, labelled with its 1-based number
 * and four option icons tinted by the entity's selected and correct answers. onCreateViewHolder
 * inflates a row, and the holder caches its views and the label's original colours.
 * onBindViewHolder sets margins, label and tints on every bind because holders are recycled. A row
 * tap goes through the holder to the static listener with the adapter position. The list is held
 * by reference, so changes made to it elsewhere show only after the adapter is notified.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.questionSelectListener;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {
    /**
     * Used to inflate rows and to resolve strings, colours and display metrics.
     */
    Activity activity;
    /**
     * Kept as given rather than copied; its size drives getItemCount and the last-row check in
     * onBindViewHolder.
     */
    List<TestExamEntity> list;
    /**
     * Static, so one listener is shared by every AnswerAdapter instance and stays set until
     * replaced; while it is null, taps are ignored.
     */
    public static questionSelectListener listener;

    public AnswerAdapter(Activity activity, List<TestExamEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be built for it.
        return new AnswerViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_answer_test, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {

        // Only the first row gets a top margin and only the last a bottom margin, giving 12 dp of
        // space at both ends of the list, while middle rows are reset to zero to clear margins a
        // recycled holder kept from an end position; with a single row the first branch wins, so
        // it gets only the top margin.
        if (position == 0) {
            // 12 dp converted to pixels for the screen density and truncated by the cast, e.g.
            // density 2.75 gives 33 px.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
            // The instanceof check skips the margin change when the row's params carry no margins.
            if (holder.answerParent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.answerParent.getLayoutParams()).setMargins(
                        0, pixels, 0, 0); //left, top, right, bottom
                // Editing the params object in place does not re-lay out the view by itself, so a
                // layout pass is requested.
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

        // The label is the question string, a space and the 1-based number, e.g. position 4 shows
        // 5.
        holder.answerNumberText.setText(activity.getResources().getString(R.string.question) + " " + (position + 1));

        // getSelectedPosition is -1 when unanswered or the 1-based option picked; when the correct
        // answer is 1 to 4, each case sets the label colour and all four icon tints, so nothing
        // from a previously bound question remains, and any other selected value matches no case
        // and leaves the recycled colours as they were.
        switch (list.get(position).getSelectedPosition()) {
            // Unanswered means all four icons are neutral and the question label gets its layout
            // colour back.
            case -1:
                // defaultTextColor was captured when the holder was built, so this undoes an
                // earlier green or red label.
                holder.answerNumberText.setTextColor(holder.defaultTextColor);
                holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                break;
            case 1:
                // On a correct pick the label and the chosen icon turn green and the other three
                // icons neutral.
                if (list.get(position).getCorrectAnswer() == 1) {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.green));
                    holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.green));
                    holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                } else {
                    // On a wrong pick the label and chosen icon turn red, the correct option's
                    // icon green and the remaining two neutral; e.g. selected 1 with correct 3
                    // gives icon1 red, icon3 green, icons 2 and 4 neutral.
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.red));
                    holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.red));
                    if (list.get(position).getCorrectAnswer() == 2) {
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 3) {
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 4) {
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.green));
                    }
                }
                break;
            // Same scheme with option 2 as the pick: green label and icon when it is correct,
            // otherwise red on it and green on the correct one.
            case 2:
                if (list.get(position).getCorrectAnswer() == 2) {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.green));
                    holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.green));
                    holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                } else {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.red));
                    holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.red));
                    if (list.get(position).getCorrectAnswer() == 1) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 3) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 4) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.green));
                    }
                }
                break;
            // Option 3 as the pick; e.g. correct answer 4 gives icon3 red, icon4 green, icons 1
            // and 2 neutral.
            case 3:
                if (list.get(position).getCorrectAnswer() == 3) {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.green));
                    holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.green));
                    holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                } else {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.red));
                    holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.red));
                    if (list.get(position).getCorrectAnswer() == 1) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 2) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 4) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.green));
                    }
                }
                break;
            // Option 4 as the pick; the wrong branch checks only correct answers 1, 2 and 3 since
            // 4 is handled just above.
            case 4:
                if (list.get(position).getCorrectAnswer() == 4) {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.green));
                    holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.green));
                    holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                } else {
                    holder.answerNumberText.setTextColor(activity.getResources().getColor(R.color.red));
                    holder.answerIcon4.setColorFilter(activity.getResources().getColor(R.color.red));
                    if (list.get(position).getCorrectAnswer() == 1) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 2) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.green));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                    } else if (list.get(position).getCorrectAnswer() == 3) {
                        holder.answerIcon1.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon2.setColorFilter(activity.getResources().getColor(R.color.backgroundFieldColor));
                        holder.answerIcon3.setColorFilter(activity.getResources().getColor(R.color.green));
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called for it.
        return list.size();
    }

    /**
     * Caches the row's views once per inflated row so each bind reuses them, and acts as the click
     * listener for that row.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout answerParent;
        TextView answerNumberText;
        AppCompatImageView answerIcon1, answerIcon2, answerIcon3, answerIcon4;
        /**
         * Read before any bind recolours the label, so it holds the layout's original colour list
         * that case -1 restores.
         */
        ColorStateList defaultTextColor;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            answerParent = itemView.findViewById(R.id.answerParent);
            answerNumberText = itemView.findViewById(R.id.answerNumberText);
            answerIcon1 = itemView.findViewById(R.id.answerIcon1);
            answerIcon2 = itemView.findViewById(R.id.answerIcon2);
            answerIcon3 = itemView.findViewById(R.id.answerIcon3);
            answerIcon4 = itemView.findViewById(R.id.answerIcon4);
            defaultTextColor = answerNumberText.getTextColors();

            // Set once per holder rather than per bind; the position is read at tap time instead.
            answerParent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before a pending layout, and that value is passed to the listener as is.
            if (v == answerParent)
                if (listener != null)
                    listener.onClick(getAdapterPosition());
        }

    }
}
