/*
 * Lists questions with their answers in a nested list under each one, and the answers open or
 * close when the question text is tapped. The open state lives in each QuestionModel's shown flag:
 * a tap flips it and asks for a rebind, and binding applies it. An optional image is loaded with
 * Glide from the main address plus the model's image path.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.QuestionModel;
import app.meltatix.maana.hozebook.tools.Tools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    Activity activity;
    List<QuestionModel> list;

    int selectedPosition = -1;

    public QuestionAdapter(Activity activity, List<QuestionModel> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.row_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {

        holder.questionText.setText(list.get(position).getQuestion());

        // A fresh answer adapter and layout manager are set on each bind, so a recycled row always
        // shows the current question's answers.
        AnswerForQuestionAdapter adapter = new AnswerForQuestionAdapter(
                activity, list.get(position).getAnswerList());
        holder.answerRV.setAdapter(adapter);
        holder.answerRV.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the inner answer list scrolls together with the outer list.
        holder.answerRV.setNestedScrollingEnabled(false);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.glide_default_placeholder)
                .error(R.drawable.glide_default_placeholder);

        if(list.get(position).getImage() != null){
            // The image field holds a path that is appended to the main address to form the URL.
            String url = (Tools.getMainAddress() + list.get(position).getImage());
            Glide.with(activity).load(url).apply(requestOptions).into(holder.questionImage);
        }

        if(list.get(position).isShown()){
            holder.answerRV.setVisibility(View.VISIBLE);
        } else {
            holder.answerRV.setVisibility(View.GONE);
        }

        // The view is hidden when the path is null, so a recycled row that loaded an earlier image
        // does not show it.
        if(list.get(position).getImage() == null){
            holder.questionImage.setVisibility(View.GONE);
        } else {
            holder.questionImage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView questionText;
        RecyclerView answerRV;
        AppCompatImageView questionImage;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            questionText = itemView.findViewById(R.id.questionText);
            answerRV = itemView.findViewById(R.id.answerRV);
            questionImage = itemView.findViewById(R.id.questionImage);

            // Only the question text listens for taps, so taps on answers or the image do not
            // toggle the row.
            questionText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if(v == questionText){
                // Flips shown on the model and calls notifyItemChanged, so onBindViewHolder runs
                // again and shows or hides the answers.
                if(list.get(getAdapterPosition()).isShown()){
                    list.get(getAdapterPosition()).setShown(false);
                    notifyItemChanged(getAdapterPosition());
                } else {
                    list.get(getAdapterPosition()).setShown(true);
                    notifyItemChanged(getAdapterPosition());
                }
            }

        }
    }
}
