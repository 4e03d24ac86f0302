/*
 * Shows a list of questions, each with four options, and records the option the user taps in the
 * question entity held in the shared list. onBindViewHolder restyles a row from the entity's
 * selected position: the chosen option gets the selected background and highlight text color, and
 * the rest get the plain style. When TestActivity.WORKBOOK_VISIBLE is set, binding also marks the
 * chosen option right or wrong and shows which option is correct. TestViewHolder handles taps:
 * while TestActivity.END_TEST is false it stores the choice, restyles the row at once and asks the
 * adapter to rebind every row; once the flag is true a tap only shows a snackbar. Both static
 * flags are read on each bind and click, so their values at that moment decide what a row shows.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.TestActivity;
import app.meltatix.maana.hozebook.tools.DisableSwipeBehavior;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Selections are kept only in the entities, not in the adapter, so a recycled row gets its styling
 * back from its entity whenever it is rebound.
 */
public class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestViewHolder> {

    /**
     * Used to inflate rows and resolve the two option text colors. After the test has ended, it is
     * also used to find the finishParent view that hosts the snackbar.
     */
    Activity activity;
    /**
     * Held by reference, not copied, so the caller sees every setSelectedPosition written here.
     * getItemCount follows its size, and changes made to it elsewhere need a notify call before
     * rows update.
     */
    List<TestExamEntity> list;

    public TestAdapter(Activity activity, List<TestExamEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Inflates test_row with attachToRoot false, because RecyclerView attaches the row itself; the
     * parent is still passed so the row's layout params are built for it.
     */
    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.test_row, parent, false));
    }

    /**
     * Fills in the texts, then rebuilds all per-option styling from getSelectedPosition, because a
     * recycled holder still carries the backgrounds, colors and icons of the row it showed before.
     * Values 1 to 4 mark that option as chosen and -1 leaves all four plain; correct-answer icons
     * are added only when TestActivity.WORKBOOK_VISIBLE is true.
     */
    @Override
    public void onBindViewHolder(@NonNull TestViewHolder holder, final int position) {
        // The question and option texts are set on every bind because holders are reused across
        // questions.
        holder.questionText.setText(list.get(position).getQuestion());
        holder.option1.setText(list.get(position).getAnswer_1());
        holder.option2.setText(list.get(position).getAnswer_2());
        holder.option3.setText(list.get(position).getAnswer_3());
        holder.option4.setText(list.get(position).getAnswer_4());

        // Each case first puts all four icons and all four option boxes into a known state, so
        // nothing from an earlier binding survives into this row.
        switch (list.get(holder.getAdapterPosition()).getSelectedPosition()) {
            // Option 1 chosen: its box gets options_selected_test_bg and remainTimeColor text, and
            // the other three get options_test_bg and colorOptionText.
            case 1:
                holder.optionIcon1.setVisibility(View.GONE);
                holder.optionIcon2.setVisibility(View.GONE);
                holder.optionIcon3.setVisibility(View.GONE);
                holder.optionIcon4.setVisibility(View.GONE);
                holder.optionParent1.setBackgroundResource(R.drawable.options_selected_test_bg);
                holder.option1.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                holder.optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                holder.option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                holder.option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                holder.option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));

                // In workbook mode the chosen option gets a correct or incorrect icon; when it is
                // wrong, the correct option gets the correct icon as well. Example: chosen 1 with
                // correct answer 3 gives an incorrect icon on 1, a correct icon on 3, and icons 2
                // and 4 gone.
                if (TestActivity.WORKBOOK_VISIBLE) {
                    if (list.get(position).getCorrectAnswer() == 1) {
                        holder.optionIcon1.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon1.setVisibility(View.VISIBLE);
                    } else {
                        // Wrong choice: the chosen option gets the incorrect drawable first, and
                        // the branch below then marks the actual answer. A correct answer outside
                        // 1 to 4 leaves only the incorrect icon showing.
                        holder.optionIcon1.setImageResource(R.drawable.incorrect_answer);
                        holder.optionIcon1.setVisibility(View.VISIBLE);
                        // Only the icon of the correct option is turned on here; the others stay
                        // hidden.
                        if (list.get(position).getCorrectAnswer() == 2) {
                            holder.optionIcon2.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon2.setVisibility(View.VISIBLE);
                            holder.optionIcon3.setVisibility(View.GONE);
                            holder.optionIcon4.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 3) {
                            holder.optionIcon2.setVisibility(View.GONE);
                            holder.optionIcon3.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon3.setVisibility(View.VISIBLE);
                            holder.optionIcon4.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 4) {
                            holder.optionIcon2.setVisibility(View.GONE);
                            holder.optionIcon3.setVisibility(View.GONE);
                            holder.optionIcon4.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Option 2 chosen: same pattern as case 1, with the selected background and highlight
            // color on the second box.
            case 2:
                holder.optionIcon1.setVisibility(View.GONE);
                holder.optionIcon2.setVisibility(View.GONE);
                holder.optionIcon3.setVisibility(View.GONE);
                holder.optionIcon4.setVisibility(View.GONE);
                holder.optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                holder.option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent2.setBackgroundResource(R.drawable.options_selected_test_bg);
                holder.option2.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                holder.optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                holder.option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                holder.option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));

                // Example: chosen 2 with correct answer 4 shows an incorrect icon on option 2 and
                // a correct icon on option 4, while icons 1 and 3 stay gone.
                if (TestActivity.WORKBOOK_VISIBLE) {
                    if (list.get(position).getCorrectAnswer() == 2) {
                        holder.optionIcon2.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon2.setVisibility(View.VISIBLE);
                    } else {
                        holder.optionIcon2.setImageResource(R.drawable.incorrect_answer);
                        holder.optionIcon2.setVisibility(View.VISIBLE);
                        if (list.get(position).getCorrectAnswer() == 1) {
                            holder.optionIcon1.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon1.setVisibility(View.VISIBLE);
                            holder.optionIcon3.setVisibility(View.GONE);
                            holder.optionIcon4.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 3) {
                            holder.optionIcon1.setVisibility(View.GONE);
                            holder.optionIcon3.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon3.setVisibility(View.VISIBLE);
                            holder.optionIcon4.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 4) {
                            holder.optionIcon1.setVisibility(View.GONE);
                            holder.optionIcon3.setVisibility(View.GONE);
                            holder.optionIcon4.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Option 3 chosen: styling and workbook marking follow the case 1 pattern.
            case 3:
                holder.optionIcon1.setVisibility(View.GONE);
                holder.optionIcon2.setVisibility(View.GONE);
                holder.optionIcon3.setVisibility(View.GONE);
                holder.optionIcon4.setVisibility(View.GONE);
                holder.optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                holder.option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                holder.option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent3.setBackgroundResource(R.drawable.options_selected_test_bg);
                holder.option3.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                holder.optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                holder.option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));

                if (TestActivity.WORKBOOK_VISIBLE) {
                    if (list.get(position).getCorrectAnswer() == 3) {
                        holder.optionIcon3.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon3.setVisibility(View.VISIBLE);
                    } else {
                        holder.optionIcon3.setImageResource(R.drawable.incorrect_answer);
                        holder.optionIcon3.setVisibility(View.VISIBLE);
                        if (list.get(position).getCorrectAnswer() == 1) {
                            holder.optionIcon1.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon1.setVisibility(View.VISIBLE);
                            holder.optionIcon2.setVisibility(View.GONE);
                            holder.optionIcon4.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 2) {
                            holder.optionIcon1.setVisibility(View.GONE);
                            holder.optionIcon2.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon2.setVisibility(View.VISIBLE);
                            holder.optionIcon4.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 4) {
                            holder.optionIcon1.setVisibility(View.GONE);
                            holder.optionIcon2.setVisibility(View.GONE);
                            holder.optionIcon4.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon4.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Option 4 chosen: same pattern as the other selected cases.
            case 4:
                holder.optionIcon1.setVisibility(View.GONE);
                holder.optionIcon2.setVisibility(View.GONE);
                holder.optionIcon3.setVisibility(View.GONE);
                holder.optionIcon4.setVisibility(View.GONE);
                holder.optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                holder.option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                holder.option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                holder.option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent4.setBackgroundResource(R.drawable.options_selected_test_bg);
                holder.option4.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));

                // Example: chosen 4 with correct answer 1 shows an incorrect icon on 4 and a
                // correct icon on 1.
                if (TestActivity.WORKBOOK_VISIBLE) {
                    if (list.get(position).getCorrectAnswer() == 4) {
                        holder.optionIcon4.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon4.setVisibility(View.VISIBLE);
                    } else {
                        holder.optionIcon4.setImageResource(R.drawable.incorrect_answer);
                        holder.optionIcon4.setVisibility(View.VISIBLE);
                        if (list.get(position).getCorrectAnswer() == 1) {
                            holder.optionIcon1.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon1.setVisibility(View.VISIBLE);
                            holder.optionIcon2.setVisibility(View.GONE);
                            holder.optionIcon3.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 2) {
                            holder.optionIcon2.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon2.setVisibility(View.VISIBLE);
                            holder.optionIcon1.setVisibility(View.GONE);
                            holder.optionIcon3.setVisibility(View.GONE);
                        } else if (list.get(position).getCorrectAnswer() == 3) {
                            holder.optionIcon3.setImageResource(R.drawable.correct_answer);
                            holder.optionIcon3.setVisibility(View.VISIBLE);
                            holder.optionIcon1.setVisibility(View.GONE);
                            holder.optionIcon2.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            // A value of -1 means nothing is chosen, so all four options get the plain style and
            // no incorrect icon can appear.
            case -1:
                holder.optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                holder.option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                holder.option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                holder.option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                holder.option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                holder.optionIcon1.setVisibility(View.GONE);
                holder.optionIcon2.setVisibility(View.GONE);
                holder.optionIcon3.setVisibility(View.GONE);
                holder.optionIcon4.setVisibility(View.GONE);

                // With no choice made, workbook mode only points out the correct option. For
                // example, a correct answer of 2 shows just icon 2, with the correct drawable.
                if (TestActivity.WORKBOOK_VISIBLE) {
                    if (list.get(position).getCorrectAnswer() == 1) {
                        holder.optionIcon1.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon1.setVisibility(View.VISIBLE);
                        holder.optionIcon2.setVisibility(View.GONE);
                        holder.optionIcon3.setVisibility(View.GONE);
                        holder.optionIcon4.setVisibility(View.GONE);
                    } else if (list.get(position).getCorrectAnswer() == 2) {
                        holder.optionIcon2.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon2.setVisibility(View.VISIBLE);
                        holder.optionIcon1.setVisibility(View.GONE);
                        holder.optionIcon3.setVisibility(View.GONE);
                        holder.optionIcon4.setVisibility(View.GONE);
                    } else if (list.get(position).getCorrectAnswer() == 3) {
                        holder.optionIcon3.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon3.setVisibility(View.VISIBLE);
                        holder.optionIcon1.setVisibility(View.GONE);
                        holder.optionIcon2.setVisibility(View.GONE);
                        holder.optionIcon4.setVisibility(View.GONE);
                    } else if (list.get(position).getCorrectAnswer() == 4) {
                        holder.optionIcon4.setImageResource(R.drawable.correct_answer);
                        holder.optionIcon4.setVisibility(View.VISIBLE);
                        holder.optionIcon1.setVisibility(View.GONE);
                        holder.optionIcon2.setVisibility(View.GONE);
                        holder.optionIcon3.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Tracks the shared list's current size, so an empty list gives zero and no rows are bound.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static class, so it can reach the adapter's list and activity and call
     * notifyDataSetChanged directly. The holder itself is the click listener for all four option
     * boxes and tells them apart by reference in onClick.
     */
    public class TestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView questionText;
        TextView option1;
        TextView option2;
        TextView option3;
        TextView option4;
        /**
         * Option boxes: each one takes the tap and carries the selected or plain background.
         */
        RelativeLayout optionParent1;
        RelativeLayout optionParent2;
        RelativeLayout optionParent3;
        RelativeLayout optionParent4;
        /**
         * Correct and incorrect markers, shown only in workbook mode.
         */
        AppCompatImageView optionIcon1;
        AppCompatImageView optionIcon2;
        AppCompatImageView optionIcon3;
        AppCompatImageView optionIcon4;

        /**
         * Looks up the row's views once per holder, so binds and clicks reuse the references. All
         * thirteen ids must exist in test_row, or later calls on these fields throw a
         * NullPointerException.
         */
        public TestViewHolder(@NonNull final View itemView) {
            super(itemView);

            questionText = itemView.findViewById(R.id.questionText);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            optionParent1 = itemView.findViewById(R.id.optionParent1);
            optionParent2 = itemView.findViewById(R.id.optionParent2);
            optionParent3 = itemView.findViewById(R.id.optionParent3);
            optionParent4 = itemView.findViewById(R.id.optionParent4);
            optionIcon1 = itemView.findViewById(R.id.optionIcon1);
            optionIcon2 = itemView.findViewById(R.id.optionIcon2);
            optionIcon3 = itemView.findViewById(R.id.optionIcon3);
            optionIcon4 = itemView.findViewById(R.id.optionIcon4);


            // Taps are taken on the option boxes rather than only on the TextViews, so a tap
            // anywhere inside a box selects that option.
            optionParent1.setOnClickListener(this);
            optionParent2.setOnClickListener(this);
            optionParent3.setOnClickListener(this);
            optionParent4.setOnClickListener(this);
        }

        /**
         * Records a tap as the row's selection unless the test has ended.
         */
        @Override
        public void onClick(View v) {
            // TestActivity.END_TEST is read at tap time. Once it turns true, every further tap
            // goes to the snackbar branch and the stored selections are left as they are.
            if (!TestActivity.END_TEST) {
                // getAdapterPosition returns NO_POSITION (-1) while the holder is not tied to a
                // current item, for example during a pending removal. Calling list.get(-1) would
                // throw, so such a tap is dropped.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The tapped box is identified by comparing references against the four fields. A
                // tap on box 3, for instance, stores 3 and restyles only this row's views.
                if (v == optionParent1) {
                    // The choice is written into the entity first, so the rebind triggered below
                    // reads it back through getSelectedPosition.
                    list.get(getAdapterPosition()).setSelectedPosition(1);
                    optionParent1.setBackgroundResource(R.drawable.options_selected_test_bg);
                    option1.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                    optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                    option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                    option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                    option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                } else if (v == optionParent2) {
                    list.get(getAdapterPosition()).setSelectedPosition(2);
                    optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                    option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent2.setBackgroundResource(R.drawable.options_selected_test_bg);
                    option2.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                    optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                    option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                    option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                } else if (v == optionParent3) {
                    list.get(getAdapterPosition()).setSelectedPosition(3);
                    optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                    option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                    option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent3.setBackgroundResource(R.drawable.options_selected_test_bg);
                    option3.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                    optionParent4.setBackgroundResource(R.drawable.options_test_bg);
                    option4.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                } else if (v == optionParent4) {
                    list.get(getAdapterPosition()).setSelectedPosition(4);
                    optionParent1.setBackgroundResource(R.drawable.options_test_bg);
                    option1.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent2.setBackgroundResource(R.drawable.options_test_bg);
                    option2.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent3.setBackgroundResource(R.drawable.options_test_bg);
                    option3.setTextColor(activity.getResources().getColor(R.color.colorOptionText));
                    optionParent4.setBackgroundResource(R.drawable.options_selected_test_bg);
                    option4.setTextColor(activity.getResources().getColor(R.color.remainTimeColor));
                }
                // Rebinds every row. This row is redrawn from the value just stored, which also
                // refreshes its correct and incorrect icons when TestActivity.WORKBOOK_VISIBLE is
                // set.
                notifyDataSetChanged();
            } else {
                // After the test has ended, a tap changes nothing. It only shows a long Persian
                // snackbar, anchored on the activity's finishParent view, saying that the test
                // time is over.
                final Snackbar snackbar = Snackbar
                        .make(activity.findViewById(R.id.finishParent), "مدت زمان آزمون به پایان رسیده است", Snackbar.LENGTH_LONG);
                // Forces right-to-left layout on the snackbar so the Persian text and its
                // alignment read correctly.
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
                // The snackbar's layout params are only in place once its view is attached, so the
                // behavior swap waits for the first global layout after show.
                snackbar.getView().getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // disable swipe dismiss for the snackbar
                                        ViewGroup.LayoutParams lp = snackbar.getView().getLayoutParams();
                                        // Only a CoordinatorLayout parent applies a Behavior, so
                                        // the swap happens only then: the snackbar's own behavior
                                        // is replaced with DisableSwipeBehavior, and the params
                                        // are set again so the view picks up the change.
                                        if (lp instanceof CoordinatorLayout.LayoutParams) {
                                            ((CoordinatorLayout.LayoutParams) lp).setBehavior(new DisableSwipeBehavior());
                                            snackbar.getView().setLayoutParams(lp);
                                        }
                                        // remove listener
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                            snackbar.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        else
                                            snackbar.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    }
                                }
                        );

            }
        }
    }
}
