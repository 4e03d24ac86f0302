/*
 * Lists the answers to a question, each row showing the answer's text, its image loaded by Glide
 * from a path appended to Tools.getMainAddress(), or both; whichever part is absent is hidden.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.AnswerForQuestionModel;
import app.meltatix.maana.hozebook.tools.Tools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AnswerForQuestionAdapter extends RecyclerView.Adapter<AnswerForQuestionAdapter.AnswerForQuestionViewHolder> {
    Activity activity;
    List<AnswerForQuestionModel> list;

    public AnswerForQuestionAdapter(Activity activity, List<AnswerForQuestionModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AnswerForQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerForQuestionViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerForQuestionViewHolder holder, int position) {
        holder.answerText.setText(list.get(position).getAnswerText());

        // The same placeholder drawable shows while the image loads and if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.glide_default_placeholder)
                .error(R.drawable.glide_default_placeholder);

        // Glide starts only for rows with an image path; for other rows the image view is hidden
        // below, so whatever a recycled holder last showed stays out of sight.
        if (list.get(position).getImage() != null)
            Glide.with(activity).load(Tools.getMainAddress() + list.get(position).getImage()).apply(requestOptions).into(holder.answerImage);

        // An empty answer text hides the text view so image-only answers take no space for it;
        // both visibilities are set on every bind because holders are recycled.
        if (list.get(position).getAnswerText().equals(""))
            holder.answerText.setVisibility(View.GONE);
        else
            holder.answerText.setVisibility(View.VISIBLE);
        if (list.get(position).getImage() == null)
            holder.answerImage.setVisibility(View.GONE);
        else
            holder.answerImage.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AnswerForQuestionViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView answerImage;
        TextView answerText;

        public AnswerForQuestionViewHolder(View itemView) {
            super(itemView);

            answerImage = itemView.findViewById(R.id.answerImage);
            answerText = itemView.findViewById(R.id.answerText);

        }

    }
}
