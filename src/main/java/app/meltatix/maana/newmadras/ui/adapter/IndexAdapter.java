/*
 * Draws a book's table of contents as numbered rows, and each row with children nests its own
 * IndexAdapter for them, so the tree is drawn by recursion to any depth. The adapter keeps its own
 * copy of the list: setList replaces it wholesale, while updateList computes a diff and dispatches
 * only the changes. Whether the user bought the book decides both the lock icon and what a tap
 * reports: the row's position if bought, otherwise -1. A thin margin line beside each title is
 * sized after layout from the title's height.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowIndexBinding;
import app.meltatix.maana.newmadras.listener.IndexPosition;
import app.meltatix.maana.newmadras.model.main.book.IndexModel;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.IndexModelDiffCallback;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {

    List<IndexModel> list;
    Context context;
    /**
     * Unboxed wherever it is read, so it must not be null; it is fixed for the adapter's life and
     * passed down to every child adapter.
     */
    private Boolean userBought;
    /**
     * Shared with every nested adapter, so taps at any depth reach the same listener with a
     * position local to their own level.
     */
    public IndexPosition listener;
    IndexModelDiffCallback indexModelDiffCallback;
    DiffUtil.DiffResult diffResult;

    public IndexAdapter(Context context, List<IndexModel> list, Boolean userBought,IndexPosition listener) {
        this.context = context;
        // Copying lets updateList clear and refill the list without changing the caller's list.
        this.list = new ArrayList<>(list);
        this.userBought = userBought;
        this.listener = listener;
    }

    public void setList(List<IndexModel> list) {
        this.list=new ArrayList<>(list);
        // Every row is rebound, since no per-item change is computed here.
        notifyDataSetChanged();
    }

    public void updateList(List<IndexModel> updatedList) {
        // The diff is computed from the old contents before they are cleared; run afterwards, it
        // would compare an empty list with the new one. Dispatching after the refill means the
        // adapter already reports the new items when the change calls arrive.
        indexModelDiffCallback = new IndexModelDiffCallback(list, updatedList);
        diffResult = DiffUtil.calculateDiff(indexModelDiffCallback);
        list.clear();
        list.addAll(updatedList);
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public IndexAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowIndexBinding rowIndexBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.row_index,parent,false);
        return new ViewHolder(rowIndexBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexAdapter.ViewHolder holder, int position) {
        holder.rowIndexBinding.indexTitle.setText(list.get(position).getTitle());
        holder.rowIndexBinding.indexPage.setText(list.get(position).getPage());

        // A row with children gets a new nested adapter and layout manager on each bind; a row
        // without children has its adapter cleared, so a recycled row does not keep showing
        // another entry's children.
        if (!list.get(position).getChildren().isEmpty()) {
            holder.rowIndexBinding.indexList.setAdapter(
                    new IndexAdapter(context, list.get(position).getChildren(),userBought,listener));
            holder.rowIndexBinding.indexList.setLayoutManager(new LinearLayoutManager(context));
        } else {
            holder.rowIndexBinding.indexList.setAdapter(null);
        }

        // The counter starts at one and restarts on each level: the third child of any entry shows
        // 3.
        holder.rowIndexBinding.counter.setText(String.valueOf(position+1));


        // Only the last row of a level hides its margin line; with four rows, position 3 gives 3 +
        // 1 == 4, so that line is hidden.
        if(position+1 == list.size()){
            Timber.d("SIZE_STRING -----> %s  ---- %s",list.size(),position);
            holder.rowIndexBinding.marginLine.setVisibility(View.GONE);
        } else {
            holder.rowIndexBinding.marginLine.setVisibility(View.VISIBLE);
        }

        final RowIndexBinding boundBinding = holder.rowIndexBinding;
        boundBinding.indexTitle.post(new Runnable() {
            @Override
            public void run() {
                int height = boundBinding.indexTitle.getHeight() - 50;
                boundBinding.marginLine.setLayoutParams(new LinearLayoutCompat.LayoutParams(1, height));
            }
        });

        Timber.d("BOUGHT_STATUS_BOOK ::::::: %s",userBought);
        // Only the unlocked icon is set here; the locked icon is set once in the holder's
        // constructor, so a holder keeps whichever icon its adapter's flag selects.
        if(userBought)
            holder.rowIndexBinding.statusLock.setImageResource(R.drawable.unlock_ic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class, so its click handler reads the adapter's flag and listener when the tap
     * happens.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RowIndexBinding rowIndexBinding;

        public ViewHolder(RowIndexBinding itemView) {
            super(itemView.getRoot());
            this.rowIndexBinding=itemView;

            rowIndexBinding.executePendingBindings();

            rowIndexBinding.indexParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // A bought book reports the current position and any other reports -1, so
                        // -1 stands for a tap on a locked entry; taps are ignored while the
                        // listener is null.
                        if (userBought)
                            listener.onIndexClick(getBindingAdapterPosition());
                        else
                            listener.onIndexClick(-1);
                    }
                }
            });

            // Posting defers this until after layout, so the title height is measured. It runs
            // once per holder; onBindViewHolder repeats the height step on every bind.
            itemView.indexTitle.post(new Runnable() {
                @Override
                public void run() {
                    int height = itemView.indexTitle.getHeight() - 50;
                    itemView.marginLine.setLayoutParams(new LinearLayoutCompat.LayoutParams(1, height));

                    if(!userBought)
                        rowIndexBinding.statusLock.setImageResource(R.drawable.lock_ic);
                }
            });
        }
    }
}
