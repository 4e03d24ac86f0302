/*
 * Lists WordEntity rows with source, target and a direction label, and supports a multi-select
 * mode started by long presses. A long press toggles the row's selected flag, runs
 * checkMultiSelect and refreshes only that row. Once the static enableMultiSelect flag is on,
 * plain taps toggle rows the same way. The flag and enableListener are static, so every
 * WordsAdapter instance and any class reading them share one selection mode. Tapping the option
 * icon instead hands the row's entity to the WordAdapterListener given at construction.
 */
package app.meltatix.maana.hozebook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.EnableMultiSelectListener;
import app.meltatix.maana.hozebook.interfaces.WordAdapterListener;
import app.meltatix.maana.newmadras.db.entity.WordEntity;

import java.util.List;

public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.ViewHolder> {
    private static final String TAG = "WordsAdapter";
    private WordAdapterListener wordAdapterListener;
    private List<WordEntity> wordList;
    private AppCompatActivity context;
    public static boolean enableMultiSelect = false;
    public static EnableMultiSelectListener enableListener;

    public WordsAdapter(AppCompatActivity context, List<WordEntity> wordList, WordAdapterListener wordAdapterListener) {
        this.context = context;
        this.wordList = wordList;
        this.wordAdapterListener = wordAdapterListener;
    }

    /**
     * Replaces the list reference and rebinds everything; null is accepted, since getItemCount
     * then reports 0.
     */
    public void setWordList(List<WordEntity> wordList) {
        this.wordList = wordList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_words, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.source.setText(wordList.get(position).getSource());
        holder.target.setText(wordList.get(position).getTarget());
        // Only the code pairs (3, 1) and (1, 3) get their own labels; every other pair, for
        // example (1, 1), falls through to R.string.ArToAr.
        if (wordList.get(position).getFromLang() == 3 && wordList.get(position).getToLang() == 1) {
            holder.translate.setText(context.getResources().getString(R.string.ArToFa));
        } else if (wordList.get(position).getFromLang() == 1 && wordList.get(position).getToLang() == 3) {
            holder.translate.setText(context.getResources().getString(R.string.FaToAr));
        } else {
            holder.translate.setText(context.getResources().getString(R.string.ArToAr));
        }
        // The background is set in both branches so a recycled holder does not keep the highlight
        // of the row it showed before.
        if (wordList.get(position).isSelected()) {
            holder.mainParent.setBackgroundResource(R.color.colorSelected);
        } else {
            holder.mainParent.setBackgroundResource(R.color.transparent);
        }

        holder.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wordAdapterListener.onClick(wordList.get(position));
            }
        });


        // Returning true consumes the long press, so the plain click listener below does not also
        // fire and toggle the row back.
        holder.mainParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                wordList.get(position).setSelected(!wordList.get(position).isSelected());
                checkMultiSelect();

                notifyItemChanged(position);

                return true;
            }
        });

        // Taps do nothing until a long press has switched on multi-select.
        holder.mainParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enableMultiSelect) {
                    wordList.get(position).setSelected(!wordList.get(position).isSelected());
                    checkMultiSelect();

                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Only ever switches enableMultiSelect on: if no item is selected the flag keeps its previous
     * value, yet enableListener is still told enable(true) whenever it is set.
     */
    private void checkMultiSelect() {
        boolean anySelected = false;
        for (int i = 0; i < wordList.size(); i++) {
            if (wordList.get(i).isSelected()) {
                anySelected = true;
                break;
            }
        }

        if (anySelected) {
            enableMultiSelect = true;
        }

        if (enableListener != null)
            enableListener.enable(true);
    }


    /**
     * The null check lets the adapter be attached before setWordList supplies data.
     */
    @Override
    public int getItemCount() {
        return wordList == null ? 0 : wordList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout mainParent;
        TextView source, target, translate;
        ImageView option;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            source = itemView.findViewById(R.id.sourceWord);
            target = itemView.findViewById(R.id.targetWord);
            option = itemView.findViewById(R.id.option);
            translate = itemView.findViewById(R.id.translate);
            mainParent = itemView.findViewById(R.id.mainParent);
        }
    }


}
