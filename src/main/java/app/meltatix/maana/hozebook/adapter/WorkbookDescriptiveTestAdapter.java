package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.db.entity.ExamReportEntity;

import java.util.List;
import java.util.Locale;

/**
 * Report rows for descriptive exams. Scores are shown with two decimals, and only the last row
 * gets extra bottom space.
 */
public class WorkbookDescriptiveTestAdapter extends RecyclerView.Adapter<WorkbookDescriptiveTestAdapter.PreviousTestViewHolder> {

    Activity activity;
    List<ExamReportEntity> list;

    public WorkbookDescriptiveTestAdapter(Activity activity, List<ExamReportEntity> reportEntities) {
        this.activity = activity;
        this.list = reportEntities;
    }



    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param viewGroup The ViewGroup into which the new View will be added after it is bound to
     *                  an adapter position.
     * @param viewType  The view type of the new View.
     * @see #getItemViewType(int)
     */
        @NonNull
    @Override
    public PreviousTestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PreviousTestViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_descriptive_workbooks, viewGroup, false));
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     * <p>
     * Note that unlike {@link android.widget.ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link RecyclerView.ViewHolder#getAdapterPosition()} which
     * will have the updated adapter position.
     * <p>
     * Override {@link #onBindViewHolder(RecyclerView.ViewHolder, int, List)} instead if
     * Adapter can handle efficient partial bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
        @Override
    public void onBindViewHolder(@NonNull PreviousTestViewHolder holder, int position) {

        holder.rangeTest.setText(String.valueOf(list.get(position).getExamRange()));
        holder.timeNum.setText(String.valueOf(list.get(position).getExamDuration()));
        holder.dateTest.setText(list.get(position).getExamShamsiDate());

        // Locale.US keeps '.' as the decimal separator and Latin digits whatever the device
        // language. For example, 12.5 is shown as "12.50".
        holder.correctAnswerNum.setText( String.format(Locale.US,"%.2f",list.get(position).getResultScore()));
        // The second figure is the final score minus the result score. For example, final 20 and
        // result 14.25 give "5.75". A result above the final gives a negative value.
        holder.incorrectAnswerNum.setText(String.format(Locale.US,"%.2f" ,list.get(position).getFinalScore() - list.get(position).getResultScore()));

        // The last row hides its divider and gets a 78dp bottom margin, which leaves empty space
        // under the final entry.
        if (position == (list.size() - 1)){
            holder.divider.setVisibility(View.GONE);

            // Converts dp to pixels using the screen density, then truncates. At density 2.0 this
            // is 78 × 2.0 = 156 px, and at 1.5 it is 117 px.
            int valueInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, activity.getResources().getDisplayMetrics());

            // The margin is applied only when the parent's layout params support margins.
            // Otherwise it is silently skipped.
            if (holder.parent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.parent.getLayoutParams();
                p.setMargins(0, 0, 0, valueInPixels);
                holder.parent.requestLayout();
            }

        }else {
            holder.divider.setVisibility(View.VISIBLE);

            if (holder.parent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.parent.getLayoutParams();
                p.setMargins(0, 0, 0, 0);
                holder.parent.requestLayout();
            }
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
        @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches row views once per holder so binding avoids repeated findViewById lookups.
     */
    public class PreviousTestViewHolder extends RecyclerView.ViewHolder{
        TextView rangeTest, timeNum, dateTest,
                correctAnswerNum, incorrectAnswerNum;
        View divider;
        ConstraintLayout detailWorkbookParent;
        RelativeLayout parent;



        public PreviousTestViewHolder(View view) {
            super(view);

            rangeTest = view.findViewById(R.id.rangeTest);
            timeNum = view.findViewById(R.id.timeNum);
            correctAnswerNum = view.findViewById(R.id.correctAnswerNum);
            incorrectAnswerNum = view.findViewById(R.id.incorrectAnswerNum);
            dateTest = view.findViewById(R.id.dateTest);
            divider = view.findViewById(R.id.divider);
            detailWorkbookParent = view.findViewById(R.id.detailWorkbookParent);
            parent = view.findViewById(R.id.parent);
        }
    }

}
