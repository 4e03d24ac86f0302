/*
 * Shows a paged list of stored books in full-width rows, turning each BookEntity into a
 * BookSummaryModel for the layout and adding reading progress and download state. While a download
 * runs, an overlay shows its progress through a guideline. Once the entity is flagged as
 * successfully downloaded, two timers on the holder show a bouncing success icon, then hide it and
 * clear the flag. Each ViewHolder owns a CompositeDisposable that is cleared at the start of every
 * bind, so timers started for one item never touch a row that has since been recycled for another.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowBookFullWidthBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.listener.MyBookClickListener;
import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BookEntityPagingAdapter extends PagingDataAdapter<BookEntity, BookEntityPagingAdapter.ViewHolder> {

    ItemOnClickListener itemOnClickListener;
    MyBookClickListener myBookClickListener;
    /**
     * Loaded once in the constructor, and the same Animation instance is started on every row that
     * shows the success icon.
     */
    Animation bounceAnimation;


    public BookEntityPagingAdapter(
            @NonNull Context context,
            @NonNull DiffUtil.ItemCallback<BookEntity> diffCallback,
            ItemOnClickListener itemOnClickListener,
            MyBookClickListener myBookClickListener
    ) {
        super(diffCallback);
        this.itemOnClickListener = itemOnClickListener;
        this.bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce_with_fade);
        this.myBookClickListener = myBookClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowBookFullWidthBinding rowBookFullWidthBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_book_full_width,
                parent,
                false
        );
        return new ViewHolder(rowBookFullWidthBinding, this.myBookClickListener, this.itemOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder may still have timers pending from the item it showed before. Clearing
        // disposes them so they cannot change this item's row.
        holder.disposables.clear();

        BookSummaryModel bookSummaryModel = new BookSummaryModel();
        bookSummaryModel.setId(getItem(position).getBookId());
        bookSummaryModel.setName(getItem(position).getName());
        bookSummaryModel.setPrice(getItem(position).getPrice());
        bookSummaryModel.setCover(getItem(position).getCover());
        // A price of 0 marks the book as free. The voice flag is also given as a number: 1 with
        // voice and 0 without.
        bookSummaryModel.setFree(getItem(position).getPrice() == 0);
        bookSummaryModel.setHasDescription(getItem(position).getHasDescription());
        bookSummaryModel.setHasVoice(getItem(position).getHasVoice());
        bookSummaryModel.setSound(getItem(position).getHasVoice() ? 1 : 0);

        holder.bindBook(bookSummaryModel , getItem(position));

        holder.rowBookFullWidthBinding.progress.setVisibility(View.VISIBLE);

       int bookProgress = 0;
        try {
            // Float casts avoid integer division, which would give 0 for every page but the last.
            // With lastSeenPage 5 and pageCount 11, 5 / 10 * 100 gives 50, and a lastSeenPage of
            // pageCount - 1 gives 100. If anything here throws, the progress stays at 0.
            bookProgress = (int)(((float)getItem(position).getLastSeenPage()  / ( (float)getItem(position).getPageCount() -1)) * 100);
        } catch (Exception e){}

        holder.rowBookFullWidthBinding.setBookProgress(bookProgress);



       if (getItem(position).getDownloadInProgress()){
           holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
           holder.rowBookFullWidthBinding.downloadOverlayParent.setVisibility(View.VISIBLE);
           // Moves the guideline to the fraction given by the entity's download progress, so the
           // overlay follows the download each time the row is rebound.
           holder.rowBookFullWidthBinding.downloadGuide.setGuidelinePercent(getItem(position).getDownloadProgress());

       } else {

           // The icon and overlay are hidden first, so a recycled row that last showed a download
           // in progress does not keep them.
           holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
           holder.rowBookFullWidthBinding.downloadOverlayParent.setVisibility(View.GONE);

           if (getItem(position).getDownloadSuccess()){

               Timber.d("MainAdapterDownloadSuccess %s", getItem(position).getBookId());
               BookEntity successEntity = getItem(position);

               // After 350 ms the success icon appears with the bounce animation. The timing runs
               // on the single scheduler, and the view changes happen on the main thread.
               Single
                       .timer(350, TimeUnit.MILLISECONDS)
                       .subscribeOn(Schedulers.single())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new SingleObserver<Long>() {
                           @Override
                           public void onSubscribe(Disposable d) {
                               holder.disposables.add(d);
                           }
                           @Override
                           public void onSuccess(Long aLong) {
                               holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.VISIBLE);
                               holder.rowBookFullWidthBinding.downloadSuccessIcon.startAnimation(bounceAnimation);

                           }
                           @Override
                           public void onError(Throwable e) {
                           }
                       });


               // After 1 second the icon is hidden again, so it stays visible for about 650 ms.
               Single
                       .timer(1, TimeUnit.SECONDS)
                       .subscribeOn(Schedulers.single())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new SingleObserver<Long>() {
                           @Override
                           public void onSubscribe(Disposable d) {
                               holder.disposables.add(d);
                           }
                           @Override
                           public void onSuccess(Long aLong) {
                               // The flag is cleared on the in-memory entity bound here so later
                               // binds of this item skip the animation.
                               successEntity.setDownloadSuccess(false);
                               holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);

                           }
                           @Override
                           public void onError(Throwable e) {
                           }
                       });

           } else {
               holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
           }
       }

    }




    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowBookFullWidthBinding rowBookFullWidthBinding;
        ItemOnClickListener itemOnClickListener;
        MyBookClickListener myBookClickListener;
        /**
         * Holds the timers of the current bind. It is cleared rather than disposed, so it can be
         * reused for the next bind.
         */
        final CompositeDisposable disposables = new CompositeDisposable();

        public ViewHolder(RowBookFullWidthBinding rowBookFullWidthBinding,
                          MyBookClickListener myBookClickListener,
                          ItemOnClickListener itemOnClickListener
        ){
            super(rowBookFullWidthBinding.getRoot());
            this.rowBookFullWidthBinding = rowBookFullWidthBinding;
            this.rowBookFullWidthBinding.executePendingBindings();
            this.myBookClickListener = myBookClickListener;
            this.itemOnClickListener = itemOnClickListener;
        }

        /**
         * The listeners are replaced on each bind and capture this item. The position is read when
         * the click happens, so it matches the row's place after any list changes.
         */
        public void bindBook(BookSummaryModel bookSummaryModel , BookEntity item) {

            Timber.d("book_data_paging_res ::: %s", item);

            rowBookFullWidthBinding.setBook(bookSummaryModel);

            // A tap on the row passes the whole entity to MyBookClickListener. The option button
            // passes only the id, name and cover, tagged as BOOK_GRID.
            rowBookFullWidthBinding.parent.setOnClickListener(view ->
                    myBookClickListener.onClick(
                            item,
                            getBindingAdapterPosition()
                    )
            );

            rowBookFullWidthBinding.courseOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(
                    BaseListType.BOOK_GRID,
                    getBindingAdapterPosition(),
                    item.getBookId(),
                    item.getName(),
                    item.getCover()
            ));
        }
    }
}
