/*
 * Shows a list of book entities as fixed-width cards, turning each entity into a summary model for
 * the row's data binding and drawing its download state over the card. The list arrives through
 * submitData, and binding reads it by position. Each holder keeps its own set of RxJava timer
 * subscriptions, which a rebind clears before it starts new ones. A finished download shows a
 * success icon after a short delay and then clears the entity's success flag. Clicks on the card
 * and on its option button go, with the current adapter position, to the two listeners passed in.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BookSubscriptionEntityAdapter extends RecyclerView.Adapter<BookSubscriptionEntityAdapter.ViewHolder> {

    /**
     * The backing list, null until submitData is called; while it is null the adapter reports no
     * items and binds nothing.
     */
    List<BookEntity> list;
    ItemOnClickListener itemOnClickListener;
    MyBookClickListener myBookClickListener;
    Context context;
    Animation bounceAnimation;

    /**
     * Both listeners are handed to every holder created, and the click handlers call them without
     * a null check.
     */
    public BookSubscriptionEntityAdapter(ItemOnClickListener itemOnClickListener, MyBookClickListener myBookClickListener){
        this.itemOnClickListener=itemOnClickListener;
        this.myBookClickListener = myBookClickListener;
    }

    /**
     * Only swaps the list reference and sends no change notification, so the caller has to notify
     * the adapter for the rows to refresh.
     */
    public void submitData(List<BookEntity> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowBookFullWidthBinding rowBookFullWidthBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_book_full_width, parent, false);


        // Each item takes 30% of the screen width
        ViewGroup.LayoutParams params = rowBookFullWidthBinding.getRoot().getLayoutParams();
        // The width comes from the whole display, not from the parent; on a screen 1080 pixels
        // wide each card is (int)(0.3 * 1080) = 324 pixels.
        int width = (int)(0.3*(getWidth(parent.getContext())));
        params.width = width;
        rowBookFullWidthBinding.getRoot().setLayoutParams(params);

        return new ViewHolder(rowBookFullWidthBinding,myBookClickListener,itemOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Clearing first disposes timers left over from the item this recycled holder showed
        // before, so their callbacks cannot change the icon of the item bound now.
        holder.disposables.clear();
        if(list != null){
            // The summary model is built anew on every bind from the entity at this position.
            BookSummaryModel bookSummaryModel = new BookSummaryModel();
            bookSummaryModel.setId(list.get(position).getBookId());
            bookSummaryModel.setName(list.get(position).getName());
            bookSummaryModel.setPrice(list.get(position).getPrice());
            bookSummaryModel.setCover(list.get(position).getCover());
            // Only a price of exactly 0 marks the book free; the voice and video flags become 1 or
            // 0 below.
            bookSummaryModel.setFree(list.get(position).getPrice() == 0);
            bookSummaryModel.setHasDescription(list.get(position).getHasDescription());
            bookSummaryModel.setHasVoice(list.get(position).getHasVoice());
            bookSummaryModel.setSound(list.get(position).getHasVoice()?1:0);
            if(list.get(position).getHasVideo())
                bookSummaryModel.setVideo(1);
            else
                bookSummaryModel.setVideo(0);
            holder.bindBook(bookSummaryModel,list.get(position));

            // Both progress views are hidden on every bind; download progress is drawn with the
            // overlay and the guideline instead.
            holder.rowBookFullWidthBinding.progress.setVisibility(View.GONE);
            holder.rowBookFullWidthBinding.progressBar.setVisibility(View.GONE);

            if(list.get(position).getDownloadInProgress()) {
                holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
                holder.rowBookFullWidthBinding.downloadOverlayParent.setVisibility(View.VISIBLE);
                // A guideline percent is a fraction of the parent, so the stored progress is used
                // directly as that fraction; for example 0.4 puts the guide at 40 percent.
                holder.rowBookFullWidthBinding.downloadGuide.setGuidelinePercent(list.get(position).getDownloadProgress());
            }
            else{
                // Outside a running download the overlay is hidden and the success icon starts
                // hidden, whether or not a success is pending.
                holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
                holder.rowBookFullWidthBinding.downloadOverlayParent.setVisibility(View.GONE);

                if(list.get(position).getDownloadSuccess()){
                    Timber.d("MainAdapterDownloadSuccess %s",list.get(position).getBookId());
                    BookEntity successEntity = list.get(position);
                    // Both timers run on the single scheduler and deliver on the main thread: at
                    // 350 ms the icon is shown with the bounce animation, at 1 s it is hidden
                    // again, so it stays visible for about 650 ms.
                    Single.timer(350, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Registering each subscription with the holder lets the clear
                                    // at the top of the next bind cancel it.
                                    holder.disposables.add(d);
                                }

                                @Override
                                public void onSuccess(@NonNull Long aLong) {
                                    // Any exception from showing or animating the icon is
                                    // swallowed, and the row is left as it was.
                                    try{
                                        holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.VISIBLE);
                                        holder.rowBookFullWidthBinding.downloadSuccessIcon.startAnimation(bounceAnimation);
                                    }catch (Exception ignored){}
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }
                            });

                    // The callback captures the entity itself rather than the position, so the
                    // flag is cleared on that entity even if the list has changed since.
                    Single.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    holder.disposables.add(d);
                                }

                                @Override
                                public void onSuccess(@NonNull Long aLong) {
                                    // The success flag on the entry bound here is
                                    // cleared, so a later rebind does not replay the animation.
                                    successEntity.setDownloadSuccess(false);
                                    holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }
                            });
                }else
                    holder.rowBookFullWidthBinding.downloadSuccessIcon.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns the display width in pixels from the context's resources, independent of the
     * parent's size.
     */
    private int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the null check in onBindViewHolder.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row binding, the two listeners and the timer subscriptions that belong to
     * whichever item is bound to this row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowBookFullWidthBinding rowBookFullWidthBinding;
        MyBookClickListener myBookClickListener;
        ItemOnClickListener itemOnClickListener;
        /**
         * Owned by this holder for its whole life; the adapter adds to it while binding and clears
         * it at the start of each bind.
         */
        final CompositeDisposable disposables = new CompositeDisposable();

        public ViewHolder(RowBookFullWidthBinding itemView,MyBookClickListener myBookClickListener,ItemOnClickListener itemOnClickListener) {
            super(itemView.getRoot());
            this.rowBookFullWidthBinding = itemView;
            rowBookFullWidthBinding.executePendingBindings();
            this.myBookClickListener=myBookClickListener;
            this.itemOnClickListener=itemOnClickListener;
        }

        /**
         * Sets the summary model on the binding, shows the membership badge after a delay and sets
         * both click listeners for the given entity; it runs on every bind, so the listeners are
         * replaced each time.
         */
        public void bindBook(BookSummaryModel book,BookEntity item){
            Timber.d("BookSummaryModel_Data ::: %s --- %s",book.getMembership(),item.getHasMembership());
            rowBookFullWidthBinding.setBook(book);

            // A Handler built with no looper argument posts to the calling thread, the main thread
            // during binding; after 100 ms it shows the membership badge when the entity's
            // membership value is not zero.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(item.getHasMembership() != 0){
                        rowBookFullWidthBinding.subscriptionStatus.setVisibility(View.VISIBLE);
                    }
                }
            },100);

            // The click passes the entity captured at bind time with the position read at click
            // time, which is NO_POSITION (-1) if the row is no longer bound.
            rowBookFullWidthBinding.parent.setOnClickListener(view ->
                    myBookClickListener.onClick(item, getBindingAdapterPosition()));


            // The option click sends BOOK_GRID as the list type, together with the book's id, name
            // and cover.
            rowBookFullWidthBinding.courseOption.setOnClickListener(view -> {
                itemOnClickListener.onOptionClick(BaseListType.BOOK_GRID, getBindingAdapterPosition()
                        ,item.getBookId(), item.getName(), item.getCover());
            });
        }
    }
}
