/*
 * Shows sub-session rows through data-binding variables: description, paragraph text and formatted
 * duration. It also gives the layout a Handlers object, so the layout's play action reports the
 * tapped SubSessionModel to the click listener. The caller's list reference is kept as it is, not
 * copied, so the caller must notify the adapter after changing that list.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowSubSessionBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.listener.ListOnClickListener;
import app.meltatix.maana.newmadras.model.main.classes.SubSessionModel;

import java.util.List;

public class SubSessionAdapter extends RecyclerView.Adapter<SubSessionAdapter.ViewHolder> {

    Context context;
    List<SubSessionModel> list;
    ListOnClickListener<SubSessionModel> clickListener;

    public SubSessionAdapter(Context context, List<SubSessionModel> list, ListOnClickListener<SubSessionModel> clickListener) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SubSessionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSubSessionBinding rowSubSessionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sub_session, parent, false);
        return new ViewHolder(rowSubSessionBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SubSessionAdapter.ViewHolder holder, int position) {

        holder.rowSubSessionBinding.setDescription(list.get(position).getDescription());
        holder.rowSubSessionBinding.setParagraphText(list.get(position).getParagraphText());
        holder.rowSubSessionBinding.setTime(Tools.getDecomposedTime(list.get(position).getDuration(), true, true));
        // INVISIBLE hides the last row's divider but keeps its space, unlike GONE. Every other row
        // sets VISIBLE, so a recycled view does not stay hidden.
        if (position == list.size() - 1) {
            holder.rowSubSessionBinding.divider.setVisibility(View.INVISIBLE);
        } else holder.rowSubSessionBinding.divider.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is an inner class, not a static one, so that Handlers can reach the adapter's list and
     * clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public class Handlers {

            /**
             * The layout calls this through its handlers variable. The row is resolved with
             * getBindingAdapterPosition when the click happens, so the reported model follows the
             * row even after it moves.
             */
            public void playSoundOnClick(View view) {
                if (clickListener != null) {
                    clickListener.click(list.get(getBindingAdapterPosition()));
                }
            }
        }

        RowSubSessionBinding rowSubSessionBinding;

        public ViewHolder(@NonNull RowSubSessionBinding rowSubSessionBinding) {
            super(rowSubSessionBinding.getRoot());
            this.rowSubSessionBinding = rowSubSessionBinding;
            this.rowSubSessionBinding.executePendingBindings();
            // One Handlers instance is created per holder and tied to it, so every bind of this
            // holder reuses it.
            this.rowSubSessionBinding.setHandlers(new Handlers());
        }
    }
}
