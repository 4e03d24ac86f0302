/*
 * Shows a list of Leitner cards, each combining a stored Leitner entry with its linked word,
 * highlight, multiple-choice or descriptive exam data, in one RecyclerView. The entry's stored
 * type chooses the row layout and holder class in onCreateViewHolder, and onBindViewHolder
 * branches on the same type to fill that holder. Every branch repeats the same steps: it fills the
 * card content, shows either the level with a progress bar or a finished marker, rebuilds tag
 * chips from a JSON string, and wires the options icon. The options icon hands the row's Leitner
 * entry to the listener supplied by the caller.
 */
package app.meltatix.maana.hozebook.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.LeitnerOptionListener;
import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.newmadras.db.entity.DescriptiveExamEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.db.entity.TestExamEntity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LeitnerTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "LeitnerAdapter";

    /**
     * Used to load the chip font from assets, read color resources and construct Chip views during
     * binding.
     */
    Context context;
    /**
     * Held by reference, so the caller's list is what the adapter reads on every bind, count and
     * click; item i's Leitner entity type drives its row layout.
     */
    List<LeitnerWithDataEntity> list;
    /**
     * Receives the Leitner entity of a row when its options icon is tapped; the adapter itself
     * does nothing else on that tap.
     */
    LeitnerOptionListener leitnerOptionListener;
    /**
     * One Gson instance, reused by every bind to parse the tags JSON.
     */
    Gson gson;


    public LeitnerTypeListAdapter(Context context, List<LeitnerWithDataEntity> list, LeitnerOptionListener leitnerOptionListener) {
        this.context = context;
        this.list = list;
        this.leitnerOptionListener = leitnerOptionListener;
        gson = new Gson();
    }

    /**
     * Maps the view type to a layout and holder: 1 is highlight, 3 is multiple choice, 4 is
     * descriptive, and 2 or any other value falls to the word layout. Inflating with attachToRoot
     * false lets the parent supply layout params while RecyclerView does the attaching.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType){
            case 1:
                View view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_leitner_list_highlight, parent, false);
                return new ViewHolderHighlight(view);

            case 3:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_leitner_list_multiplechoice, parent, false);
                return new ViewHolderTest(view);

            case 4:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_leitner_list_descriptive, parent, false);
                return new ViewHolderDescriptive(view);

            case 2:
            default:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_leitner_list_word, parent, false);
                return new ViewHolderWord(view);
        }
    }

    /**
     * Branches on getItemViewType again and casts the holder to the class onCreateViewHolder made
     * for that type, so the two switches must stay in step.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Type 2, the word card: question and answer from the Leitner entity fill the source and
        // target text.
        if(getItemViewType(position) == 2){
            ((ViewHolderWord) holder).word.setText(list.get(position).getLeitnerEntity().getQuestion());
            ((ViewHolderWord) holder).target.setText(list.get(position).getLeitnerEntity().getAnswer());

            // Above level 5 the card counts as finished: the level text is hidden, the finish
            // marker shown and progress reset to 0. Otherwise progress is level / 5 * 100 cut to
            // an int, so level 3 gives 60 and level 5 gives 100.
            if(list.get(position).getLeitnerEntity().getLevel() > 5){
                ((ViewHolderWord) holder).level.setVisibility(View.GONE);
                ((ViewHolderWord) holder).finish.setVisibility(View.VISIBLE);
                ((ViewHolderWord) holder).levelProgress.setProgress(0);
            } else {
                ((ViewHolderWord) holder).finish.setVisibility(View.GONE);
                ((ViewHolderWord) holder).level.setVisibility(View.VISIBLE);
                ((ViewHolderWord) holder).level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
                ((ViewHolderWord) holder).levelProgress.setProgress((int) ((list.get(position).getLeitnerEntity().getLevel() * 1.0 / 5.0) * 100));
            }

            // The anonymous TypeToken subclass keeps the generic List<LeitnerTag> type at runtime,
            // so Gson builds LeitnerTag objects instead of raw maps.
            Type tagType = new TypeToken<List<LeitnerTag>>(){}.getType();
            // Tags are stored as a JSON string on the Leitner entity; Gson returns null for a null
            // string, which the check below turns into a hidden chip group.
            List<LeitnerTag> tagList =
                    gson.fromJson(list.get(position).getLeitnerEntity().getTags(), tagType);
            ((ViewHolderWord) holder).tagsChipGroup.removeAllViews();

            if(tagList != null){
                // The font is read from the assets folder once per bind and shared by all chips in
                // this row.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),"pibar_medium.ttf");
                for (LeitnerTag tag: tagList) {
                    // Chips are display-only: not checkable and with no check icon, white text on
                    // the green background color.
                    Chip chip = new Chip(context);
                    chip.setText(tag.getTag());
                    chip.setCheckable(false);
                    chip.setCheckedIconVisible(false);
                    chip.setTypeface(typeface);
                    chip.setTextColor(context.getResources().getColor(R.color.white));
                    chip.setChipBackgroundColorResource(R.color.green);
                    ((ViewHolderWord) holder).tagsChipGroup.addView(chip);
                }
                // An empty JSON array still yields a list, so the group is hidden here as well as
                // in the null case.
                if(tagList.isEmpty()){
                    ((ViewHolderWord) holder).tagsChipGroup.setVisibility(View.GONE);
                }else {
                    ((ViewHolderWord) holder).tagsChipGroup.setVisibility(View.VISIBLE);
                }
            }else {
                ((ViewHolderWord) holder).tagsChipGroup.setVisibility(View.GONE);
            }

            ((ViewHolderWord) holder).option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time picks the entry, and its Leitner entity,
                    // not the joined data, goes to the listener.
                    leitnerOptionListener.onClickOption(list.get(position).getLeitnerEntity());
                }
            });

        } else if(getItemViewType(position) == 1){

            // Type 1, the highlight card, takes its text, note and color from the highlight entity
            // and the title from the linked book entity.
            HighlightEntity highlightEntity = list.get(position).getHighlightEntity();
            // Without a highlight entity the row's views are cleared, so a recycled holder shows
            // nothing of the previous card.
            if(highlightEntity != null){
                ((ViewHolderHighlight) holder).highlightText.setText(highlightEntity.getHighlightText());
                ((ViewHolderHighlight) holder).note.setText(highlightEntity.getHighlightNote());
                ((ViewHolderHighlight) holder).highlightBookName.setText(
                        list.get(position).getBookEntity().getName()
                );

                // Same finish rule and level-to-percent formula as the word card.
                if(list.get(position).getLeitnerEntity().getLevel() > 5){
                    ((ViewHolderHighlight) holder).level.setVisibility(View.GONE);
                    ((ViewHolderHighlight) holder).finish.setVisibility(View.VISIBLE);
                    ((ViewHolderHighlight) holder).levelProgress.setProgress(0);
                } else {
                    ((ViewHolderHighlight) holder).finish.setVisibility(View.GONE);
                    ((ViewHolderHighlight) holder).level.setVisibility(View.VISIBLE);
                    ((ViewHolderHighlight) holder).level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
                    ((ViewHolderHighlight) holder).levelProgress.setProgress(
                            (int) ((list.get(position).getLeitnerEntity().getLevel() * 1.0 / 5.0) * 100)
                    );
                }

                // Same tag parsing and chip building as the word card, applied to this holder's
                // chip group.
                Type tagType = new TypeToken<List<LeitnerTag>>(){}.getType();
                List<LeitnerTag> tagList =
                        gson.fromJson(list.get(position).getLeitnerEntity().getTags(), tagType);
                ((ViewHolderHighlight) holder).tagsChipGroup.removeAllViews();

                if(tagList != null){
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(),"pibar_medium.ttf");
                    for (LeitnerTag tag: tagList) {
                        Chip chip = new Chip(context);
                        chip.setText(tag.getTag());
                        chip.setCheckable(false);
                        chip.setCheckedIconVisible(false);
                        chip.setTypeface(typeface);
                        chip.setTextColor(context.getResources().getColor(R.color.white));
                        chip.setChipBackgroundColorResource(R.color.green);
                        ((ViewHolderHighlight) holder).tagsChipGroup.addView(chip);
                    }
                    if(tagList.isEmpty()){
                        ((ViewHolderHighlight) holder).tagsChipGroup.setVisibility(View.GONE);
                    }else {
                        ((ViewHolderHighlight) holder).tagsChipGroup.setVisibility(View.VISIBLE);
                    }
                }else {
                    ((ViewHolderHighlight) holder).tagsChipGroup.setVisibility(View.GONE);
                }

                // The stored color code tints the background image behind the highlight text; only
                // codes 1 to 5 set a tint.
                switch (highlightEntity.getHighlightColor()){

                    case 1:
                        ((ViewHolderHighlight) holder).highlightTextBG.setColorFilter(Color.parseColor("#EBAA78"));
                        break;
                    case 2:
                        ((ViewHolderHighlight) holder).highlightTextBG.setColorFilter(Color.parseColor("#FF7A7A"));
                        break;
                    case 3:
                        ((ViewHolderHighlight) holder).highlightTextBG.setColorFilter(Color.parseColor("#81E36F"));
                        break;
                    case 4:
                        ((ViewHolderHighlight) holder).highlightTextBG.setColorFilter(Color.parseColor("#3c479c"));
                        break;
                    case 5:
                        ((ViewHolderHighlight) holder).highlightTextBG.setColorFilter(Color.parseColor("#b9a779"));
                        break;
                }

                ((ViewHolderHighlight) holder).option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends this row's Leitner entity to the listener, as in the other card
                        // types.
                        leitnerOptionListener.onClickOption(list.get(position).getLeitnerEntity());
                    }
                });
            } else {
                ((ViewHolderHighlight) holder).highlightText.setText("");
                ((ViewHolderHighlight) holder).note.setText("");
                ((ViewHolderHighlight) holder).highlightBookName.setText("");
                ((ViewHolderHighlight) holder).level.setVisibility(View.GONE);
                ((ViewHolderHighlight) holder).finish.setVisibility(View.GONE);
                ((ViewHolderHighlight) holder).levelProgress.setProgress(0);
                ((ViewHolderHighlight) holder).tagsChipGroup.removeAllViews();
                ((ViewHolderHighlight) holder).tagsChipGroup.setVisibility(View.GONE);
                ((ViewHolderHighlight) holder).highlightTextBG.clearColorFilter();
                ((ViewHolderHighlight) holder).option.setOnClickListener(null);
            }

        } else if(getItemViewType(position) == 3){
            // Type 3, the multiple-choice card: the question and four answer texts come from the
            // test exam entity.
            TestExamEntity test = list.get(position).getTestExamEntity();

            ((ViewHolderTest) holder).question.setText(test.getQuestion());
            ((ViewHolderTest) holder).option1Answer.setText(test.getAnswer_1());
            ((ViewHolderTest) holder).option2Answer.setText(test.getAnswer_2());
            ((ViewHolderTest) holder).option3Answer.setText(test.getAnswer_3());
            ((ViewHolderTest) holder).option4Answer.setText(test.getAnswer_4());

            // The correct-answer number shows the select marker on that option only and hides the
            // other three. The other markers are hidden explicitly because a recycled holder may
            // still show a marker from another question.
            switch (test.getCorrectAnswer()){
                case 1:
                    ((ViewHolderTest) holder).option1Select.setVisibility(View.VISIBLE);
                    ((ViewHolderTest) holder).option2Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option3Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option4Select.setVisibility(View.GONE);
                    break;
                case 2:
                    ((ViewHolderTest) holder).option1Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option2Select.setVisibility(View.VISIBLE);
                    ((ViewHolderTest) holder).option3Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option4Select.setVisibility(View.GONE);
                    break;
                case 3:
                    ((ViewHolderTest) holder).option1Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option2Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option3Select.setVisibility(View.VISIBLE);
                    ((ViewHolderTest) holder).option4Select.setVisibility(View.GONE);
                    break;
                case 4:
                    ((ViewHolderTest) holder).option1Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option2Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option3Select.setVisibility(View.GONE);
                    ((ViewHolderTest) holder).option4Select.setVisibility(View.VISIBLE);
                    break;
            }

            // Same finish rule and progress formula as the other cards.
            if(list.get(position).getLeitnerEntity().getLevel() > 5){
                ((ViewHolderTest) holder).level.setVisibility(View.GONE);
                ((ViewHolderTest) holder).finish.setVisibility(View.VISIBLE);
                ((ViewHolderTest) holder).levelProgress.setProgress(0);
            } else {
                ((ViewHolderTest) holder).finish.setVisibility(View.GONE);
                ((ViewHolderTest) holder).level.setVisibility(View.VISIBLE);
                ((ViewHolderTest) holder).level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
                ((ViewHolderTest) holder).levelProgress.setProgress((int) ((list.get(position).getLeitnerEntity().getLevel() * 1.0 / 5.0) * 100));
            }

            // Same tag chip rebuild as the other cards.
            Type tagType = new TypeToken<List<LeitnerTag>>(){}.getType();
            List<LeitnerTag> tagList =
                    gson.fromJson(list.get(position).getLeitnerEntity().getTags(), tagType);
            ((ViewHolderTest) holder).tagsChipGroup.removeAllViews();

            if(tagList != null){
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),"pibar_medium.ttf");
                for (LeitnerTag tag: tagList) {
                    Chip chip = new Chip(context);
                    chip.setText(tag.getTag());
                    chip.setCheckable(false);
                    chip.setCheckedIconVisible(false);
                    chip.setTypeface(typeface);
                    chip.setTextColor(context.getResources().getColor(R.color.white));
                    chip.setChipBackgroundColorResource(R.color.green);
                    ((ViewHolderTest) holder).tagsChipGroup.addView(chip);
                }
                if(tagList.isEmpty()){
                    ((ViewHolderTest) holder).tagsChipGroup.setVisibility(View.GONE);
                }else {
                    ((ViewHolderTest) holder).tagsChipGroup.setVisibility(View.VISIBLE);
                }
            }else {
                ((ViewHolderTest) holder).tagsChipGroup.setVisibility(View.GONE);
            }

            ((ViewHolderTest) holder).option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends this row's Leitner entity to the listener.
                    leitnerOptionListener.onClickOption(list.get(position).getLeitnerEntity());
                }
            });

        } else {
            // Reached by every type other than 1, 2 and 3; type 4 cards fill question and answer
            // from the descriptive exam entity.
            DescriptiveExamEntity descriptive = list.get(position).getDescriptiveExamEntity();
            ((ViewHolderDescriptive) holder).question.setText(descriptive.getQuestion());
            ((ViewHolderDescriptive) holder).answer.setText(descriptive.getAnswer());

            // Same finish rule: level 2 shows "2" and 40 percent, level 6 shows the finish marker.
            if(list.get(position).getLeitnerEntity().getLevel() > 5){
                ((ViewHolderDescriptive) holder).level.setVisibility(View.GONE);
                ((ViewHolderDescriptive) holder).finish.setVisibility(View.VISIBLE);
                ((ViewHolderDescriptive) holder).levelProgress.setProgress(0);
            } else {
                ((ViewHolderDescriptive) holder).finish.setVisibility(View.GONE);
                ((ViewHolderDescriptive) holder).level.setVisibility(View.VISIBLE);
                ((ViewHolderDescriptive) holder).level.setText(String.valueOf(list.get(position).getLeitnerEntity().getLevel()));
                ((ViewHolderDescriptive) holder).levelProgress.setProgress((int) ((list.get(position).getLeitnerEntity().getLevel() * 1.0 / 5.0) * 100));
            }

            // Same tag chip rebuild as the other cards.
            Type tagType = new TypeToken<List<LeitnerTag>>(){}.getType();
            List<LeitnerTag> tagList =
                    gson.fromJson(list.get(position).getLeitnerEntity().getTags(), tagType);
            ((ViewHolderDescriptive) holder).tagsChipGroup.removeAllViews();

            if(tagList != null){
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),"pibar_medium.ttf");
                for (LeitnerTag tag: tagList) {
                    Chip chip = new Chip(context);
                    chip.setText(tag.getTag());
                    chip.setCheckable(false);
                    chip.setCheckedIconVisible(false);
                    chip.setTypeface(typeface);
                    chip.setTextColor(context.getResources().getColor(R.color.white));
                    chip.setChipBackgroundColorResource(R.color.green);
                    ((ViewHolderDescriptive) holder).tagsChipGroup.addView(chip);
                }
                if(tagList.isEmpty()){
                    ((ViewHolderDescriptive) holder).tagsChipGroup.setVisibility(View.GONE);
                }else {
                    ((ViewHolderDescriptive) holder).tagsChipGroup.setVisibility(View.VISIBLE);
                }
            }else {
                ((ViewHolderDescriptive) holder).tagsChipGroup.setVisibility(View.GONE);
            }

            ((ViewHolderDescriptive) holder).option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends this row's Leitner entity to the listener.
                    leitnerOptionListener.onClickOption(list.get(position).getLeitnerEntity());
                }
            });
        }

    }

    /**
     * Returns the Leitner entity's stored type unchanged, so the values 1 to 4 in the database
     * choose the layouts above.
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
     * Holds the highlight row's views, looked up once at creation so binding needs no lookups;
     * highlightTextBG is the image that takes the color tint.
     */
    public class ViewHolderHighlight extends RecyclerView.ViewHolder{

        TextView highlightText, highlightBookName, note, level, finish;
        AppCompatImageView option, highlightTextBG;
        ProgressBar levelProgress;

        ChipGroup tagsChipGroup;

        public ViewHolderHighlight(@NonNull View itemView) {
            super(itemView);

            highlightText = itemView.findViewById(R.id.highlightText);
            highlightBookName = itemView.findViewById(R.id.highlightBookName);
            note = itemView.findViewById(R.id.noteText);
            option = itemView.findViewById(R.id.option);
            tagsChipGroup = itemView.findViewById(R.id.tagsChipGroup);
            highlightTextBG = itemView.findViewById(R.id.highlightTextBG);
            level = itemView.findViewById(R.id.level);
            levelProgress = itemView.findViewById(R.id.levelProgress);
            finish = itemView.findViewById(R.id.finish);

        }

    }

    /**
     * Holds the word row's views; sourceWord and targetWord receive the question and answer.
     */
    public class ViewHolderWord extends RecyclerView.ViewHolder{

        TextView word, target, translate, level, finish;
        AppCompatImageView option;
        ProgressBar levelProgress;

        ChipGroup tagsChipGroup;

        public ViewHolderWord(@NonNull View itemView) {
            super(itemView);

            word = itemView.findViewById(R.id.sourceWord);
            translate = itemView.findViewById(R.id.translate);
            target = itemView.findViewById(R.id.targetWord);
            option = itemView.findViewById(R.id.option);
            tagsChipGroup = itemView.findViewById(R.id.tagsChipGroup);
            level = itemView.findViewById(R.id.level);
            levelProgress = itemView.findViewById(R.id.levelProgress);
            finish = itemView.findViewById(R.id.finish);

        }

    }

    /**
     * Holds the multiple-choice row's four answer texts, each with a select marker image, plus the
     * shared level, tag and options views.
     */
    public class ViewHolderTest extends RecyclerView.ViewHolder{

        TextView question, option1Answer, option2Answer, option3Answer, option4Answer, level, finish;
        ChipGroup tagsChipGroup;
        AppCompatImageView option1Select, option2Select, option3Select, option4Select, option;
        ProgressBar levelProgress;

        public ViewHolderTest(@NonNull View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            option1Answer = itemView.findViewById(R.id.option1Answer);
            option2Answer = itemView.findViewById(R.id.option2Answer);
            option3Answer = itemView.findViewById(R.id.option3Answer);
            option4Answer = itemView.findViewById(R.id.option4Answer);
            option1Select = itemView.findViewById(R.id.option1Select);
            option2Select = itemView.findViewById(R.id.option2Select);
            option3Select = itemView.findViewById(R.id.option3Select);
            option4Select = itemView.findViewById(R.id.option4Select);
            option = itemView.findViewById(R.id.option);
            tagsChipGroup = itemView.findViewById(R.id.tagsChipGroup);
            level = itemView.findViewById(R.id.level);
            levelProgress = itemView.findViewById(R.id.levelProgress);
            finish = itemView.findViewById(R.id.finish);

        }

    }

    /**
     * Holds the descriptive row's question and answer texts together with the shared level, tag
     * and options views.
     */
    public class ViewHolderDescriptive extends RecyclerView.ViewHolder{

        TextView question, answer, level, finish;
        ChipGroup tagsChipGroup;
        AppCompatImageView option;
        ProgressBar levelProgress;

        public ViewHolderDescriptive(@NonNull View itemView) {
            super(itemView);

            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            tagsChipGroup = itemView.findViewById(R.id.tagsChipGroup);
            option = itemView.findViewById(R.id.option);
            level = itemView.findViewById(R.id.level);
            levelProgress = itemView.findViewById(R.id.levelProgress);
            finish = itemView.findViewById(R.id.finish);

        }

    }

}
