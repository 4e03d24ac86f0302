/*
 * Shows a descriptive test as a list of rows, each with a question, its score, the user's answer
 * and the model answer. Typing in a row's edit box writes the text straight back into that row's
 * entity. The write-answer dialog opened from a row saves through a static listener that updates
 * the list and redraws it. Each bind also installs static callbacks on the test activity and the
 * dialog, so the finish and page-change callbacks act on the holder bound most recently. Once the
 * activity's END_TEST flag is set, rows hide the answer entry and show the stored and model
 * answers instead.
 */
package app.meltatix.maana.hozebook.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.TestDescriptiveActivity;
import app.meltatix.maana.hozebook.interfaces.ChangePageListener;
import app.meltatix.maana.hozebook.interfaces.FinishTestListener;
import app.meltatix.maana.hozebook.interfaces.ShowAnswerListener;
import app.meltatix.maana.hozebook.interfaces.WriteAnswerListener;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.views.WriteAnswerDialog;

import java.util.List;

public class DescriptiveTestAdapter extends RecyclerView.Adapter<DescriptiveTestAdapter.TestViewHolder>{
    Activity activity;
    List<DescriptiveExamEntity> list;
    /**
     * Holds the dialog opened by the last tap on a row's answer label; the dialog callbacks close
     * only this instance, and only while it is showing.
     */
    WriteAnswerDialog answerDialog;
    /**
     * Static, so it is shared by every instance; tapping a row's answer area calls it with that
     * row's question and answer.
     */
    public static ShowAnswerListener listener;



    public DescriptiveTestAdapter(Activity activity, List<DescriptiveExamEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.descriptive_test_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder holder, int position) {
        holder.questionText.setText(list.get(position).getQuestion());
        holder.yourAnswerText.setText(list.get(position).getYourAnswer());
        holder.answerText.setText(list.get(position).getAnswer());
        // The score is joined directly to the mark suffix resource, so a score of 5 shows as "5"
        // followed by that suffix.
        holder.scoreText.setText(list.get(position).getScore() + activity.getResources().getString(R.string.mark));

        // A recycled holder still carries the watcher from its previous row; it must be removed
        // first, or the setText below would fire it and write this row's answer into the old row's
        // entity.
        if (holder.answerWatcher != null) {
            holder.yourAnswerEdit.removeTextChangedListener(holder.answerWatcher);
        }
        // The stored answer is loaded before the new watcher is attached, so loading it does not
        // echo back as an edit.
        holder.yourAnswerEdit.setText(list.get(position).getYourAnswer());
        holder.answerWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every keystroke stores the whole current text; position is captured at bind
                // time, so it stays valid only until the row is rebound.
                list.get(position).setYourAnswer(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        };
        holder.yourAnswerEdit.addTextChangedListener(holder.answerWatcher);



        // Review mode: hide the entry label and box, and reveal the answer panel with both answer
        // texts.
        if(TestDescriptiveActivity.END_TEST){
            holder.yourAnswer.setVisibility(View.GONE);
            holder.yourAnswerEdit.setVisibility(View.GONE);
            holder.answerParent.setVisibility(View.VISIBLE);
            holder.answerText.setVisibility(View.VISIBLE);
            holder.yourAnswerText.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind, so finish() switches only the last-bound holder directly; other
        // rows reach review mode through notifyDataSetChanged and the END_TEST check above.
        TestDescriptiveActivity.finishTestListener = new FinishTestListener() {
            @Override
            public void finish() {
                notifyDataSetChanged();
                holder.yourAnswer.setVisibility(View.GONE);
                holder.yourAnswerEdit.setVisibility(View.GONE);
                holder.answerParent.setVisibility(View.VISIBLE);
                holder.answerText.setVisibility(View.VISIBLE);
                holder.yourAnswerText.setVisibility(View.VISIBLE);
            }
        };

        // Uses only the adapter's list and answerDialog, not the holder, so it does not matter
        // which row's bind installs it last.
        WriteAnswerDialog.listener = new WriteAnswerListener() {
            @Override
            public void exitAnswer() {
                if(answerDialog != null && answerDialog.isShowing()){
                    answerDialog.dismiss();
                    answerDialog.hide();
                }
            }

            @Override
            public void saveAnswer(String answer, int position) {
                // The position comes back from the dialog, which received it from onClick, rather
                // than from the row being bound here.
                list.get(position).setYourAnswer(answer);
                notifyDataSetChanged();
                if(answerDialog != null && answerDialog.isShowing()){
                    answerDialog.dismiss();
                    answerDialog.hide();
                }
            }
        };

        // Scrolls the last-bound row's nested scroll view back to the top at once; the scroll does
        // not wait for the delayed post.
        TestDescriptiveActivity.changePageListener = new ChangePageListener() {
            @Override
            public void changePage() {
                Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {

                    }
                };
                handler.postDelayed(r, 150);

                holder.nestedParent.scrollTo(0,0);

            }
        };
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class TestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView questionText;
        TextView scoreText;
        TextView yourAnswer;
        TextView answerText;
        TextView yourAnswerText;
        EditText yourAnswerEdit;
        NestedScrollView nestedParent;
        LinearLayout answerParent;
        TextWatcher answerWatcher;
        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.questionText);
            scoreText = itemView.findViewById(R.id.scoreText);
            yourAnswer = itemView.findViewById(R.id.yourAnswer);
            answerText = itemView.findViewById(R.id.answerText);
            yourAnswerText = itemView.findViewById(R.id.yourAnswerText);
            yourAnswerEdit = itemView.findViewById(R.id.yourAnswerEdit);
            nestedParent = itemView.findViewById(R.id.nestedParent);
            answerParent = itemView.findViewById(R.id.answerParent);
            yourAnswer.setOnClickListener(this);
            // The position is read at tap time; listener is called without a null check, so it
            // must be set before any tap on the answer area.
            answerParent.setOnClickListener(v -> listener.showAnswer(list.get(getAdapterPosition()).getQuestion(), list.get(getAdapterPosition()).getAnswer()));
        }

        @Override
        public void onClick(View view) {
            if(view == yourAnswer){
                // The dialog gets the current answer and the adapter position, and hands that
                // position back to saveAnswer.
                answerDialog = new WriteAnswerDialog(activity, list.get(getAdapterPosition()).getYourAnswer(), getAdapterPosition());
                answerDialog.show();
            }
        }
    }
}
