/*
 * Shows Leitner review cards in a RecyclerView and picks one of four row layouts from each card's
 * type number: 1 highlight, 2 word, 3 multiple-choice test, 4 descriptive. getItemViewType reads
 * that number from the card, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * checks the number again and casts the holder to the same kind before filling it. Every kind
 * shows the card's tags, review count and level with a progress bar, and keeps its answer hidden
 * behind a button that reveals it. On test cards a tapped option is written into the card entity
 * inside the shared list, so whoever passed the list can read the user's choice later.
 */
package app.meltatix.maana.hozebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LeitnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to read string resources while binding.
     */
    Context context;
    /**
     * The cards being shown. It is the caller's list, not a copy, and test option clicks write the
     * chosen position into its entities.
     */
    List<LeitnerWithDataEntity> list;
    private static final String TAG = "LeitnerAdapter";

    public LeitnerAdapter(Context context, List<LeitnerWithDataEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the card type returned by getItemViewType. A value outside 1 to 4 falls back
        // to the word layout.
        switch (viewType) {
            case 1: //HIGHLIGHT
                View viewHighlight = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_highlight_leitner, parent, false);
                return new ViewHolderHighlight(viewHighlight);
            case 2: //WORD
                View viewWord = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_word_leitner, parent, false);
                return new ViewHolderWord(viewWord);
            case 3: //TEST
                View viewTest = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiplechoice_leitner, parent, false);
                return new ViewHolderTest(viewTest);
            case 4: //DESCRIPTIVE
                View viewDescriptive = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_descriptive_leitner, parent, false);
                return new ViewHolderDescriptive(viewDescriptive);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_word_leitner, parent, false);
                return new ViewHolderWord(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below works only because the holder was created for this same type number in
        // onCreateViewHolder.
        if (getItemViewType(position) == 2) {
            ViewHolderWord viewHolder = (ViewHolderWord) holder;

            //SET TAGS
            if (list.get(position).getLeitnerEntity().getTags() != null && !list.get(position).getLeitnerEntity().getTags().isEmpty()) {
                viewHolder.tags.setText(getTagsString(position));
                viewHolder.tags.setVisibility(View.VISIBLE);
            } else
                viewHolder.tags.setVisibility(View.GONE);


            // The review count is placed into the format string resource, so the surrounding
            // wording comes from resources.
            viewHolder.reviewCount.setText(String.format(context.getResources().getString(R.string.leitner_review_count), list.get(position).getLeitnerEntity().getReviewCount()));
            viewHolder.level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
            // Multiplying by 1d makes the division floating point, so level 3 gives 3 / 5 * 100 =
            // 60. Integer division would give 0 for every level below 5.
            viewHolder.levelProgress.setProgress((int) (list.get(position).getLeitnerEntity().getLevel() * 1d / 5 * 100d));

            viewHolder.word.setText(list.get(position).getLeitnerEntity().getQuestion());
            viewHolder.translate.setText(list.get(position).getLeitnerEntity().getAnswer());

            // The translation is hidden and the reveal button shown on every bind. A recycled
            // holder may still display the translation revealed for an earlier card.
            viewHolder.translate.setVisibility(View.GONE);
            viewHolder.showTranslate.setVisibility(View.VISIBLE);

            // The revealed state lives only in the views, so the next bind of this row hides the
            // translation again.
            viewHolder.showTranslate.setOnClickListener(v -> {

                viewHolder.showTranslate.setVisibility(View.GONE);
                viewHolder.translate.setVisibility(View.VISIBLE);

            });
        } else if (getItemViewType(position) == 1) {
            ViewHolderHighlight viewHolder = (ViewHolderHighlight) holder;

            //SET TAGS
            if (list.get(position).getLeitnerEntity().getTags() == null) {
                viewHolder.tags.setVisibility(View.GONE);
            } else {
                viewHolder.tags.setText(getTagsString(position));
                viewHolder.tags.setVisibility(View.VISIBLE);
            }

            viewHolder.reviewCount.setText(String.format(context.getResources().getString(R.string.leitner_review_count), list.get(position).getLeitnerEntity().getReviewCount()));
            viewHolder.level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
            viewHolder.levelProgress.setProgress((int) (list.get(position).getLeitnerEntity().getLevel() * 1d / 5 * 100d));

            // The quoted text and its note come from the highlight entity, and the title comes
            // from the attached book entity.
            viewHolder.highlightText.setText(list.get(position).getHighlightEntity().getHighlightText());
            viewHolder.highlightBookName.setText(list.get(position).getBookEntity().getName());
            viewHolder.note.setText(list.get(position).getHighlightEntity().getHighlightNote());

            // The note starts hidden on every bind for the same recycling reason as the word
            // translation.
            viewHolder.note.setVisibility(View.GONE);
            viewHolder.showNote.setVisibility(View.VISIBLE);

            // Tapping the button swaps it for the note. The swap lasts until this row is bound
            // again.
            viewHolder.showNote.setOnClickListener(v -> {

                viewHolder.note.setVisibility(View.VISIBLE);
                viewHolder.showNote.setVisibility(View.GONE);

            });
        } else if (getItemViewType(position) == 3) {
            // Multiple-choice card. The option containers carry the selection background, and the
            // check-mark images mark the correct answer once it is revealed.
            ViewHolderTest viewHolder = (ViewHolderTest) holder;

            //SET TAGS
            if (list.get(position).getLeitnerEntity().getTags() == null) {
                viewHolder.tags.setVisibility(View.GONE);
            } else {
                viewHolder.tags.setText(getTagsString(position));
                viewHolder.tags.setVisibility(View.VISIBLE);
            }

            viewHolder.reviewCount.setText(String.format(context.getResources().getString(R.string.leitner_review_count), list.get(position).getLeitnerEntity().getReviewCount()));
            viewHolder.level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
            viewHolder.levelProgress.setProgress((int) (list.get(position).getLeitnerEntity().getLevel() * 1d / 5 * 100d));

            // Backgrounds and check marks are reset, since a recycled holder may carry the previous
            // card's selection and revealed answer.
            viewHolder.option1.setBackgroundResource(R.drawable.stroke_bg);
            viewHolder.option2.setBackgroundResource(R.drawable.stroke_bg);
            viewHolder.option3.setBackgroundResource(R.drawable.stroke_bg);
            viewHolder.option4.setBackgroundResource(R.drawable.stroke_bg);
            viewHolder.option4Select.setVisibility(View.GONE);
            viewHolder.option1Select.setVisibility(View.GONE);
            viewHolder.option2Select.setVisibility(View.GONE);
            viewHolder.option3Select.setVisibility(View.GONE);

            // When the card's answer is null the options block is cleared instead: no texts or
            // click listeners are left from a recycled holder.
            if (list.get(position).getLeitnerEntity().getAnswer() != null) {
                // When this entity is null, the question and option texts are not set here. The
                // option listeners are still attached, and the reveal handler copes with the null
                // by treating the correct answer as 0.
                TestExamEntity testExamEntity = list.get(position).getTestExamEntity();

                if (testExamEntity != null) {

                    viewHolder.question.setText(testExamEntity.getQuestion());
                    viewHolder.option1Answer.setText(testExamEntity.getAnswer_1());
                    viewHolder.option2Answer.setText(testExamEntity.getAnswer_2());
                    viewHolder.option3Answer.setText(testExamEntity.getAnswer_3());
                    viewHolder.option4Answer.setText(testExamEntity.getAnswer_4());

                }
                // The reveal button is shown again, since a recycled holder may have hidden it.
                viewHolder.showAnswer.setVisibility(View.VISIBLE);

                // Each option listener stores its 1-based number in the card entity of the list at
                // the position captured at bind time. It then paints only that option as selected,
                // so at most one option shows the selected background. A later tap replaces the
                // stored number.
                viewHolder.option1.setOnClickListener(v -> {
                    list.get(position).getLeitnerEntity().setTestUserAnswerPosition(1);
                    viewHolder.option1.setBackgroundResource(R.drawable.options_selected_test_bg);
                    viewHolder.option2.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option3.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option4.setBackgroundResource(R.drawable.stroke_bg);
                });

                viewHolder.option2.setOnClickListener(v -> {
                    list.get(position).getLeitnerEntity().setTestUserAnswerPosition(2);
                    viewHolder.option2.setBackgroundResource(R.drawable.options_selected_test_bg);
                    viewHolder.option1.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option3.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option4.setBackgroundResource(R.drawable.stroke_bg);
                });


                viewHolder.option3.setOnClickListener(v -> {
                    list.get(position).getLeitnerEntity().setTestUserAnswerPosition(3);
                    viewHolder.option3.setBackgroundResource(R.drawable.options_selected_test_bg);
                    viewHolder.option2.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option1.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option4.setBackgroundResource(R.drawable.stroke_bg);
                });

                viewHolder.option4.setOnClickListener(v -> {
                    list.get(position).getLeitnerEntity().setTestUserAnswerPosition(4);
                    viewHolder.option4.setBackgroundResource(R.drawable.options_selected_test_bg);
                    viewHolder.option2.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option3.setBackgroundResource(R.drawable.stroke_bg);
                    viewHolder.option1.setBackgroundResource(R.drawable.stroke_bg);
                });

                // The reveal marks only the correct option from the test entity and never compares
                // it with the user's stored choice. A correct answer of 0, which is used when the
                // entity is null, or any value outside 1 to 4, matches no case, so no mark
                // appears, but the button is still hidden.
                viewHolder.showAnswer.setOnClickListener(v -> {

                    switch (testExamEntity != null ? testExamEntity.getCorrectAnswer() : 0) {
                        case 1:
                            viewHolder.option1Select.setVisibility(View.VISIBLE);
                            viewHolder.option2Select.setVisibility(View.GONE);
                            viewHolder.option3Select.setVisibility(View.GONE);
                            viewHolder.option4Select.setVisibility(View.GONE);
                            break;
                        case 2:
                            viewHolder.option2Select.setVisibility(View.VISIBLE);
                            viewHolder.option1Select.setVisibility(View.GONE);
                            viewHolder.option3Select.setVisibility(View.GONE);
                            viewHolder.option4Select.setVisibility(View.GONE);
                            break;
                        case 3:
                            viewHolder.option3Select.setVisibility(View.VISIBLE);
                            viewHolder.option1Select.setVisibility(View.GONE);
                            viewHolder.option2Select.setVisibility(View.GONE);
                            viewHolder.option4Select.setVisibility(View.GONE);
                            break;
                        case 4:
                            viewHolder.option4Select.setVisibility(View.VISIBLE);
                            viewHolder.option1Select.setVisibility(View.GONE);
                            viewHolder.option2Select.setVisibility(View.GONE);
                            viewHolder.option3Select.setVisibility(View.GONE);
                            break;
                    }
                    // The button stays hidden until the next bind makes it visible again.
                    viewHolder.showAnswer.setVisibility(View.GONE);
                });
            } else {
                // With no answer on the card, the texts are cleared and the listeners removed, so
                // a recycled holder cannot show or store data from a different card.
                viewHolder.question.setText(null);
                viewHolder.option1Answer.setText(null);
                viewHolder.option2Answer.setText(null);
                viewHolder.option3Answer.setText(null);
                viewHolder.option4Answer.setText(null);
                viewHolder.option1.setOnClickListener(null);
                viewHolder.option2.setOnClickListener(null);
                viewHolder.option3.setOnClickListener(null);
                viewHolder.option4.setOnClickListener(null);
                viewHolder.showAnswer.setOnClickListener(null);
                viewHolder.showAnswer.setVisibility(View.GONE);
            }


        } else {
            // Reached for every type other than 1, 2 and 3, and handled as a descriptive card.
            ViewHolderDescriptive viewHolder = (ViewHolderDescriptive) holder;

            //SET TAGS
            if (list.get(position).getLeitnerEntity().getTags() == null) {
                viewHolder.tags.setVisibility(View.GONE);
            } else {
                viewHolder.tags.setText(getTagsString(position));
                viewHolder.tags.setVisibility(View.VISIBLE);
            }

            viewHolder.reviewCount.setText(String.format(context.getResources().getString(R.string.leitner_review_count), list.get(position).getLeitnerEntity().getReviewCount()));
            viewHolder.level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
            viewHolder.levelProgress.setProgress((int) (list.get(position).getLeitnerEntity().getLevel() * 1d / 5 * 100d));

            // Question and answer come from the descriptive exam entity, not from the Leitner
            // entity's own question and answer used by word rows.
            viewHolder.question.setText(list.get(position).getDescriptiveExamEntity().getQuestion());
            viewHolder.answer.setText(list.get(position).getDescriptiveExamEntity().getAnswer());

            // The answer starts hidden on each bind, and the button below reveals it.
            viewHolder.answer.setVisibility(View.GONE);
            viewHolder.showAnswer.setVisibility(View.VISIBLE);

            viewHolder.showAnswer.setOnClickListener(v -> {

                viewHolder.showAnswer.setVisibility(View.GONE);
                viewHolder.answer.setVisibility(View.VISIBLE);

            });

        }

    }

    /**
     * Parses the card's tags value as a JSON array of LeitnerTag with Gson and joins each tag's
     * text with '/'. For example, tags "a", "b", "c" give "a/b/c". It returns an empty string when
     * the parse yields null or an empty list.
     */
    private String getTagsString(int position) {

        StringBuilder builder = new StringBuilder();
        String tagStr = "";
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds LeitnerTag objects rather than untyped maps.
        Type typeTag = new TypeToken<ArrayList<LeitnerTag>>() {
        }.getType();
        List<LeitnerTag> tag = new Gson().fromJson(list.get(position).getLeitnerEntity().getTags(), typeTag);

        if (tag != null)
            for (int i = 0; i < tag.size(); i++) {
                builder.append(tag.get(i).getTag());
                // The separator goes between entries only, so a single tag "a" yields "a" with no
                // trailing slash.
                if (i != tag.size() - 1)
                    builder.append('/');

                // The result is taken on the last pass, so with zero tags tagStr keeps its empty
                // initial value.
                if (i == tag.size() - 1) {
                    tagStr = builder.toString();
                }
            }

        return tagStr;
    }

    /**
     * The card's stored type doubles as the view type, so onCreateViewHolder and onBindViewHolder
     * must both use the same numbers 1 to 4.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getLeitnerEntity().getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the word row's views, looked up once when the holder is created so binding does not
     * search the layout again.
     */
    public static class ViewHolderWord extends RecyclerView.ViewHolder {

        TextView tags, reviewCount, level, word, showTranslate, translate;
        ProgressBar levelProgress;

        public ViewHolderWord(@NonNull View itemView) {
            super(itemView);

            tags = itemView.findViewById(R.id.tags);
            reviewCount = itemView.findViewById(R.id.reviewCount);
            level = itemView.findViewById(R.id.level);
            word = itemView.findViewById(R.id.word);
            showTranslate = itemView.findViewById(R.id.showTranslate);
            translate = itemView.findViewById(R.id.translate);
            levelProgress = itemView.findViewById(R.id.levelProgress);
        }
    }

    /**
     * Holds the highlight row's views, including the book name and the note with its reveal
     * button.
     */
    public static class ViewHolderHighlight extends RecyclerView.ViewHolder {

        TextView tags, reviewCount, level, highlightText, highlightBookName, note, showNote;
        ProgressBar levelProgress;

        public ViewHolderHighlight(@NonNull View itemView) {
            super(itemView);

            tags = itemView.findViewById(R.id.tags);
            reviewCount = itemView.findViewById(R.id.reviewCount);
            level = itemView.findViewById(R.id.level);
            highlightText = itemView.findViewById(R.id.highlightText);
            highlightBookName = itemView.findViewById(R.id.highlightBookName);
            note = itemView.findViewById(R.id.note);
            showNote = itemView.findViewById(R.id.showNote);
            levelProgress = itemView.findViewById(R.id.levelProgress);
        }
    }

    /**
     * Holds the descriptive row's views: question, hidden answer and the button that reveals it.
     */
    public static class ViewHolderDescriptive extends RecyclerView.ViewHolder {

        TextView tags, reviewCount, level, question, showAnswer, answer;
        ProgressBar levelProgress;

        public ViewHolderDescriptive(@NonNull View itemView) {
            super(itemView);

            tags = itemView.findViewById(R.id.tags);
            reviewCount = itemView.findViewById(R.id.reviewCount);
            level = itemView.findViewById(R.id.level);
            question = itemView.findViewById(R.id.question);
            showAnswer = itemView.findViewById(R.id.showAnswer);
            answer = itemView.findViewById(R.id.answer);
            levelProgress = itemView.findViewById(R.id.levelProgress);
        }
    }

    /**
     * Holds the test row's views. Each option number has a container, an answer text and a
     * check-mark image, all with the same index.
     */
    public static class ViewHolderTest extends RecyclerView.ViewHolder {

        TextView tags, reviewCount, level, question, showAnswer, option1Answer, option2Answer, option3Answer, option4Answer;
        /**
         * Check marks that show only the correct option after the reveal button is tapped.
         */
        AppCompatImageView option1Select, option2Select, option3Select, option4Select;
        /**
         * Tappable containers whose background shows the user's current choice.
         */
        ConstraintLayout option1, option2, option3, option4;
        ProgressBar levelProgress;

        public ViewHolderTest(@NonNull View itemView) {
            super(itemView);

            tags = itemView.findViewById(R.id.tags);
            reviewCount = itemView.findViewById(R.id.reviewCount);
            level = itemView.findViewById(R.id.level);
            question = itemView.findViewById(R.id.question);
            showAnswer = itemView.findViewById(R.id.showAnswer);
            levelProgress = itemView.findViewById(R.id.levelProgress);

            option1Select = itemView.findViewById(R.id.option1Select);
            option2Select = itemView.findViewById(R.id.option2Select);
            option3Select = itemView.findViewById(R.id.option3Select);
            option4Select = itemView.findViewById(R.id.option4Select);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            option1Answer = itemView.findViewById(R.id.option1Answer);
            option2Answer = itemView.findViewById(R.id.option2Answer);
            option3Answer = itemView.findViewById(R.id.option3Answer);
            option4Answer = itemView.findViewById(R.id.option4Answer);
        }
    }

}
