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

/**
 * Report rows for multiple-choice exams, showing unanswered, correct and incorrect counts. Only
 * the last row drops its divider and gets bottom space.
 */
public class WorkbookTestAdapter extends RecyclerView.Adapter<WorkbookTestAdapter.PreviousTestViewHolder> {

    Activity activity;
    List<ExamReportEntity> list;

    public WorkbookTestAdapter(Activity activity, List<ExamReportEntity> reportEntities) {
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
        return new PreviousTestViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_workbooks, viewGroup, false));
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
        // Values go through String.valueOf, so their text follows each getter's type, with no
        // locale formatting or fixed decimals.
        holder.rangeTest.setText(String.valueOf(list.get(position).getExamRange()));
        holder.timeNum.setText(String.valueOf(list.get(position).getExamDuration()));
        holder.withoutAnswerNum.setText(String.valueOf(list.get(position).getWithoutScore()));
        holder.correctAnswerNum.setText(String.valueOf(list.get(position).getCorrectScore()));
        holder.incorrectAnswerNum.setText(String.valueOf(list.get(position).getIncorrectScore()));
        holder.dateTest.setText(list.get(position).getExamShamsiDate());

        // On the last position the divider is hidden and a 78dp bottom margin is added, leaving
        // room below the final entry.
        if (position == (list.size() - 1)){
            holder.divider.setVisibility(View.GONE);

            // The dp-to-pixel conversion scales by display density and truncates toward zero. For
            // example, 78dp at density 3.0 is 234 px.
            int valueInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, activity.getResources().getDisplayMetrics());

            // Margins can only be set when the row's layout params are MarginLayoutParams. With
            // any other type this step does nothing.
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
     * Holds the row's views, looked up once when the holder is created.
     */
    public class PreviousTestViewHolder extends RecyclerView.ViewHolder{
        TextView rangeTest, timeNum, dateTest, withoutAnswerNum,
                correctAnswerNum, incorrectAnswerNum;
        View divider;
        ConstraintLayout detailWorkbookParent;
        RelativeLayout parent;

        public PreviousTestViewHolder(View view) {
            super(view);

            rangeTest = view.findViewById(R.id.rangeTest);
            timeNum = view.findViewById(R.id.timeNum);
            withoutAnswerNum = view.findViewById(R.id.withoutAnswerNum);
            correctAnswerNum = view.findViewById(R.id.correctAnswerNum);
            incorrectAnswerNum = view.findViewById(R.id.incorrectAnswerNum);
            dateTest = view.findViewById(R.id.dateTest);
            divider = view.findViewById(R.id.divider);
            detailWorkbookParent = view.findViewById(R.id.detailWorkbookParent);
            parent = view.findViewById(R.id.parent);
        }
    }
}
