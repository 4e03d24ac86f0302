/*
 * Lists the outcome of a review session with one row per card, labelled with its 1-based position
 * in the list. Each row colors its label and one of its two icons from the card's isiKnow flag:
 * green on the second icon when the card is known, red on the first when it is not, with the other
 * icon set to the field background color.
 */
package app.meltatix.maana.hozebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;

import java.util.List;

public class LeitnerResultAdapter extends RecyclerView.Adapter<LeitnerResultAdapter.ViewHolder> {

    Context context;
    List<LeitnerWithDataEntity> list;

    public LeitnerResultAdapter(Context context, List<LeitnerWithDataEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leitner_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Adding 1 makes the first row read 1 instead of 0.
        holder.answerNumberText.setText(String.format("سوال %d", position + 1));

        // Both branches set both icons and the text color, so a recycled row never keeps colors
        // from the other outcome.
        if (list.get(position).getLeitnerEntity().isiKnow()) {
            holder.answerIcon1.setColorFilter(context.getResources().getColor(R.color.backgroundFieldColor));
            holder.answerIcon2.setColorFilter(context.getResources().getColor(R.color.green));
            holder.answerNumberText.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.answerIcon2.setColorFilter(context.getResources().getColor(R.color.backgroundFieldColor));
            holder.answerIcon1.setColorFilter(context.getResources().getColor(R.color.red));
            holder.answerNumberText.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the result row's label and its two outcome icons.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView answerNumberText;
        AppCompatImageView answerIcon1, answerIcon2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            answerNumberText = itemView.findViewById(R.id.answerNumberText);
            answerIcon1 = itemView.findViewById(R.id.answerIcon1);
            answerIcon2 = itemView.findViewById(R.id.answerIcon2);
        }
    }
}
