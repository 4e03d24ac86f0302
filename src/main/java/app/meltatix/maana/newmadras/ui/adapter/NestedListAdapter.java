/*
 * Renders a vertical list of mixed rows, where each NestedListModel's type decides which of five
 * row layouts is used and how it is filled. getItemViewType turns the model's type into a
 * BaseListType ordinal. onCreateViewHolder inflates the matching binding into a ViewHolder, and
 * onBindViewHolder fills that binding with nested horizontal MainAdapter lists, a two-column
 * SathListAdapter grid, a discount button or navigation buttons. updateList diffs the old and new
 * contents and dispatches item-level changes. The showMore flag, fixed at construction, hides the
 * "more" header on list rows and stops book rows from wiring header navigation.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowBannerBinding;
import app.meltatix.maana.databinding.RowBtnTakhfifBinding;
import app.meltatix.maana.databinding.RowButtonBinding;
import app.meltatix.maana.databinding.RowListBinding;
import app.meltatix.maana.databinding.RowSathListBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.NestedModelDiffCallback;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NestedListAdapter extends RecyclerView.Adapter<NestedListAdapter.ViewHolder> {

    /**
     * Owned by the adapter: updateList copies new items into this same list instead of replacing
     * the reference.
     */
    List<NestedListModel> list;
    Context context;

    ItemOnClickListener itemOnClickListener;

    /**
     * Both diff fields are written and read only inside updateList; they just keep the last diff
     * alive between calls.
     */
    DiffUtil.DiffResult diffResult;
    NestedModelDiffCallback nestedModelDiffCallback;

    /**
     * Defaults to true, so the two-argument constructor keeps the "more" header and its
     * navigation.
     */
    Boolean showMore = true;

    public NestedListAdapter(Context context, ItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;
        this.list = new ArrayList<>();
    }

    public NestedListAdapter(Context context, ItemOnClickListener itemOnClickListener, Boolean showMore) {
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;
        this.list = new ArrayList<>();
        this.showMore = showMore;
    }

    /**
     * The diff is computed against the current contents before they are cleared, and dispatched
     * only after the new items are in place, so the notify calls match the new getItemCount.
     */
    public void updateList(List<NestedListModel> updatedList) {
        nestedModelDiffCallback = new NestedModelDiffCallback(list, updatedList);
        diffResult = DiffUtil.calculateDiff(nestedModelDiffCallback);
        list.clear();
        list.addAll(updatedList);
        diffResult.dispatchUpdatesTo(this);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both category buttons share row_button; onBindViewHolder picks the navigation action and
        // the grid type per view type.
        if (viewType == BaseListType.BUTTON_CATEGORY_BOOK.ordinal() ||
                viewType == BaseListType.BUTTON_CATEGORY_CLASS.ordinal()) {

            RowButtonBinding rowButtonBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_button, parent, false);

            return new ViewHolder(rowButtonBinding);
        } else if (viewType == BaseListType.CATEGORY.ordinal()) {
            RowSathListBinding rowSathListBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_sath_list, parent, false);

            return new ViewHolder(rowSathListBinding);
        } else if (viewType == BaseListType.BANNER.ordinal()) {

            RowBannerBinding rowBannerBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_banner, parent, false);

            return new ViewHolder(rowBannerBinding);

        } else if (viewType == BaseListType.BUTTON_BUY_ALL.ordinal()) {

            RowBtnTakhfifBinding rowBtnTakhfifBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_btn_takhfif, parent, false);

            return new ViewHolder(rowBtnTakhfifBinding);
        } else {

            // Every other view type uses row_list: CLASS, SUGGESTED_CLASSES, SPECIFIC_CLASSES,
            // COURSE, SUGGESTED_COURSE, SATH_BOOK_GRID, BOOK and SUGGESTED_BOOKS.
            RowListBinding rowListBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.row_list, parent, false);
            return new ViewHolder(rowListBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Banner holders carry only rowBannerBinding, so binding stops here before any code
        // touches rowListBinding.
        if (getItemViewType(position) == BaseListType.BANNER.ordinal()) return; // row_banner has nothing to fill

        // Applies to any row_list holder. The SATH_BOOK_GRID branch below only makes headerMore
        // visible again when showMore is true, so this hiding stays in effect.
        if (!showMore && holder.rowListBinding != null) {
            holder.rowListBinding.headerMore.setVisibility(View.GONE);
        }

        if (getItemViewType(position) == BaseListType.BUTTON_CATEGORY_CLASS.ordinal()) {

            // Navigation.createNavigateOnClickListener looks up the NavController from the clicked
            // view at tap time, and passes the grid type under OBJECT_TYPE.
            Bundle bundle = new Bundle();
            bundle.putSerializable("OBJECT_TYPE", BaseListType.CLASS_GRID);
            holder.rowButtonBinding.button.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_classes_to_categoryFragment, bundle));
        } else if (getItemViewType(position) == BaseListType.BUTTON_CATEGORY_BOOK.ordinal()) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("OBJECT_TYPE", BaseListType.BOOK_GRID);
            holder.rowButtonBinding.button.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_courses_to_categoryFragment, bundle));
        } else if (getItemViewType(position) == BaseListType.BUTTON_BUY_ALL.ordinal()) {

            // Fills the string resource's format placeholder with this row's title.
            holder.rowBtnTakhfifBinding.discountText.setText(
                    String.format(context.getResources().getString(R.string.buy_all_books_by), list.get(position).getTitle())
            );
            holder.rowBtnTakhfifBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tap with index 0 instead of the adapter position, together with
                    // the row's id as an Integer, its title and a null last argument.
                    itemOnClickListener.onParentClick(BaseListType.BUTTON_BUY_ALL, 0, Integer.valueOf(list.get(position).getId()), list.get(position).getTitle(), null);
                }
            });
        } else if (getItemViewType(position) == BaseListType.CATEGORY.ordinal()) {
            // A new SathListAdapter is built on every bind. The two-column grid is laid out right
            // to left, so the first category sits in the right column.
            SathListAdapter sathListAdapter = new SathListAdapter(list.get(position).getCategoryList(), itemOnClickListener);
            holder.rowSathListBinding.sathList.setLayoutManager(new GridLayoutManager(context, 2));
            holder.rowSathListBinding.sathList.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            holder.rowSathListBinding.sathList.setAdapter(sathListAdapter);
        } else if (getItemViewType(position) == BaseListType.BANNER.ordinal()) {
            // row_banner has nothing to fill: it holds no rowListBinding
        } else if (getItemViewType(position) == BaseListType.CLASS.ordinal() ||
                getItemViewType(position) == BaseListType.SUGGESTED_CLASSES.ordinal()) {

            holder.rowListBinding.headerTitle.setText(list.get(position).getTitle());
            // reverseLayout is true, so the first item of the horizontal list is drawn at the end
            // side of the row.
            holder.rowListBinding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
            holder.rowListBinding.list.setAdapter(new MainAdapter(BaseListType.CLASS, itemOnClickListener, list.get(position).getClassList()));

            // Unlike the book rows, this header navigation is attached whatever showMore is.
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST_TYPE_ARG", BaseListType.CLASS_GRID);
            bundle.putSerializable("ORDER_ARG", list.get(position).getOrder());
            bundle.putString("OBJECT_TITLE", list.get(position).getTitle());
            holder.rowListBinding.headerParent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.gridListFragment, bundle));

        } else if (getItemViewType(position) == BaseListType.SPECIFIC_CLASSES.ordinal()) {
            // SPECIFIC_CLASSES shows the header image and the "created by" line and attaches no
            // header click.
            holder.rowListBinding.headerTitle.setText(list.get(position).getTitle());
            holder.rowListBinding.headerImage.setVisibility(View.VISIBLE);
            holder.rowListBinding.headerCoursesCreatedBy.setVisibility(View.VISIBLE);
            holder.rowListBinding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
            holder.rowListBinding.list.setAdapter(new MainAdapter(BaseListType.CLASS, itemOnClickListener, list.get(position).getClassList()));

        } else if (getItemViewType(position) == BaseListType.COURSE.ordinal() ||
                getItemViewType(position) == BaseListType.SUGGESTED_COURSE.ordinal()) {

            holder.rowListBinding.headerTitle.setText(list.get(position).getTitle());
            holder.rowListBinding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
            // This MainAdapter is given no item list, only the type and listener.
            holder.rowListBinding.list.setAdapter(new MainAdapter(BaseListType.COURSE, itemOnClickListener));
        } else if (getItemViewType(position) == BaseListType.SATH_BOOK_GRID.ordinal()) {
            Timber.d("ItemViewType -------> %s", position);
            holder.rowListBinding.headerTitle.setText(list.get(position).getTitle());
            holder.rowListBinding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));

            // The test uses the adapter position over all rows, not a count of SATH rows. For
            // example, positions 1, 5 and 10 become sliders, while positions 2, 3, 4 and 6 become
            // normal book rows.
            if (position == 1 || position % 5 == 0) {
                holder.rowListBinding.list.setAdapter(new MainAdapter(BaseListType.BOOK_SLIDER, itemOnClickListener, null, list.get(position).getBookList()));
                holder.rowListBinding.headerParent.setVisibility(View.GONE);
                // setPadding takes pixels. The white background is set only on API 23 and up,
                // where Context.getColor exists.
                holder.rowListBinding.list.setPadding(0, 32, 0, 32);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.rowListBinding.list.setBackgroundColor(holder.rowListBinding.getRoot().getContext().getColor(R.color.white));
                }
            } else {
                // Holders are recycled and may last have shown a slider, so the header, padding
                // and background captured in the ViewHolder constructor are restored here.
                holder.rowListBinding.headerParent.setVisibility(View.VISIBLE);
                holder.rowListBinding.list.setPadding(holder.listPaddingLeft, holder.listPaddingTop, holder.listPaddingRight, holder.listPaddingBottom);
                holder.rowListBinding.list.setBackground(holder.listBackground);
                // For example, a row with 4 books hides "more", while one with 5 shows it, but
                // only when showMore is true.
                if (list.get(position).getBookList().size() <= 4) {
                    holder.rowListBinding.headerMore.setVisibility(View.GONE);
                } else if (showMore) {
                    holder.rowListBinding.headerMore.setVisibility(View.VISIBLE);
                }
                holder.rowListBinding.list.setAdapter(new MainAdapter(BaseListType.BOOK, itemOnClickListener, null, list.get(position).getBookList()));
            }

            // SATH_POSITION carries this row's adapter position to the grid screen. On slider rows
            // the header is GONE, so this listener cannot be tapped there.
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST_TYPE_ARG", BaseListType.SATH_BOOK_GRID);
            bundle.putSerializable("ORDER_ARG", list.get(position).getOrder());
            bundle.putString("OBJECT_TITLE", list.get(position).getTitle());
            bundle.putInt("SATH_POSITION", position);
            if (showMore)
                holder.rowListBinding.headerParent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.gridListFragment, bundle));

        } else {
            // Only BOOK and SUGGESTED_BOOKS reach this branch, because getItemViewType maps every
            // unlisted type to CLASS.
            holder.rowListBinding.headerTitle.setText(list.get(position).getTitle());
            holder.rowListBinding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));

            holder.rowListBinding.list.setAdapter(new MainAdapter(BaseListType.BOOK, itemOnClickListener, null, list.get(position).getBookList()));

            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST_TYPE_ARG", BaseListType.BOOK_GRID);
            bundle.putSerializable("ORDER_ARG", list.get(position).getOrder());
            bundle.putString("OBJECT_TITLE", list.get(position).getTitle());
            if (showMore)
                holder.rowListBinding.headerParent.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.gridListFragment, bundle));
        }

        if (getItemViewType(position) == BaseListType.SUGGESTED_CLASSES.ordinal() ||
                getItemViewType(position) == BaseListType.SUGGESTED_BOOKS.ordinal()) {
            // Runs after the type branches, and both suggested types use row_list, so
            // rowListBinding is set here.
            holder.rowListBinding.parent.setBackgroundColor(context.getResources().getColor(R.color.grey100));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Runs on every call, and onBindViewHolder calls this method many times per bind, so each
        // bind logs several times.
        Timber.d("getItemViewType ----> %s", list.get(position).getType());
        // Each listed type maps to its own ordinal, and every other type falls back to CLASS.
        // Because both this method and onCreateViewHolder compare ordinals at runtime, reordering
        // the enum keeps them in step.
        switch (list.get(position).getType()) {
            case BUTTON_CATEGORY_CLASS:
                return BaseListType.BUTTON_CATEGORY_CLASS.ordinal();
            case BUTTON_CATEGORY_BOOK:
                return BaseListType.BUTTON_CATEGORY_BOOK.ordinal();
            case BOOK:
                return BaseListType.BOOK.ordinal();
            case COURSE:
                return BaseListType.COURSE.ordinal();
            case SUGGESTED_CLASSES:
                return BaseListType.SUGGESTED_CLASSES.ordinal();
            case SUGGESTED_BOOKS:
                return BaseListType.SUGGESTED_BOOKS.ordinal();
            case SUGGESTED_COURSE:
                return BaseListType.SUGGESTED_COURSE.ordinal();
            case SPECIFIC_CLASSES:
                return BaseListType.SPECIFIC_CLASSES.ordinal();
            case BANNER:
                return BaseListType.BANNER.ordinal();
            case CATEGORY:
                return BaseListType.CATEGORY.ordinal();
            case SATH_BOOK_GRID:
                return BaseListType.SATH_BOOK_GRID.ordinal();
            case BUTTON_BUY_ALL:
                return BaseListType.BUTTON_BUY_ALL.ordinal();
            default:
                return BaseListType.CLASS.ordinal();
        }
    }

    /**
     * Each constructor sets exactly one binding field and leaves the others null. onBindViewHolder
     * relies on the view type to read the one that was set.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowListBinding rowListBinding;
        RowSathListBinding rowSathListBinding;
        RowButtonBinding rowButtonBinding;
        RowBannerBinding rowBannerBinding;
        RowBtnTakhfifBinding rowBtnTakhfifBinding;

        /**
         * Captured once from the inflated row_list layout so the SATH_BOOK_GRID branch can undo
         * slider padding and background on recycled holders.
         */
        int listPaddingLeft, listPaddingTop, listPaddingRight, listPaddingBottom;
        Drawable listBackground;

        public ViewHolder(@NonNull RowButtonBinding rowButtonBinding) {
            super(rowButtonBinding.getRoot());
            this.rowButtonBinding = rowButtonBinding;
            // Forces any pending data-binding expressions to run now instead of on the next frame.
            this.rowButtonBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowListBinding rowListBinding) {
            super(rowListBinding.getRoot());
            this.rowListBinding = rowListBinding;
            this.rowListBinding.executePendingBindings();
            listPaddingLeft = rowListBinding.list.getPaddingLeft();
            listPaddingTop = rowListBinding.list.getPaddingTop();
            listPaddingRight = rowListBinding.list.getPaddingRight();
            listPaddingBottom = rowListBinding.list.getPaddingBottom();
            listBackground = rowListBinding.list.getBackground();
        }

        public ViewHolder(@NonNull RowBannerBinding rowBannerBinding) {
            super(rowBannerBinding.getRoot());
            this.rowBannerBinding = rowBannerBinding;
            this.rowBannerBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowSathListBinding rowSathListBinding) {
            super(rowSathListBinding.getRoot());
            this.rowSathListBinding = rowSathListBinding;
            this.rowSathListBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowBtnTakhfifBinding rowBtnTakhfifBinding) {
            super(rowBtnTakhfifBinding.getRoot());
            this.rowBtnTakhfifBinding = rowBtnTakhfifBinding;
            this.rowBtnTakhfifBinding.executePendingBindings();
        }

    }
}
