/*
 * Binds book entities or class models to one of several row layouts. The layout is chosen once for
 * the whole adapter by the BaseListType given to the constructor, not per item. onCreateViewHolder
 * inflates the layout for that type and sizes some rows from the screen width; the ViewHolder
 * stores it in the one binding field its constructor fills. onBindViewHolder switches on the same
 * type to reach that field and fills it from bookModels or classModels, while getItemCount counts
 * whichever list the type uses. Row taps reach the ItemOnClickListener as type, position, id,
 * title and image, and MY_BOOK rows run two timers that briefly show a download-success badge and
 * then clear the entity's flag.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowBookBinding;
import app.meltatix.maana.databinding.RowBookFullWidthBinding;
import app.meltatix.maana.databinding.RowClassBinding;
import app.meltatix.maana.databinding.RowClassFullWidthBinding;
import app.meltatix.maana.databinding.RowCourseBinding;
import app.meltatix.maana.databinding.RowRelatedBookBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    /**
     * Book rows' data, read by index at bind time and again inside click lambdas, so a tap reads
     * whatever list the field holds at that moment.
     */
    List<BookEntity> bookModels;
    List<ClassModel> classModels;
    /**
     * Played on the download-success badge in MY_BOOK rows; it must be set through
     * setBounceAnimation before such a row's timer fires.
     */
    Animation bounceAnimation;
    /**
     * Fixed for the adapter's lifetime: it selects the layout, the bind branch and which list
     * getItemCount counts.
     */
    BaseListType type;
    /**
     * Receives every row tap: onOptionClick for the option control and onParentClick for the whole
     * row.
     */
    ItemOnClickListener itemOnClickListener;

    public MainAdapter(BaseListType type, ItemOnClickListener itemOnClickListener, List<ClassModel> classModels, List<BookEntity> bookModels) {
        this.type = type;
        this.itemOnClickListener = itemOnClickListener;
        this.classModels = classModels;
        this.bookModels = bookModels;
    }

    /**
     * Starts both lists empty, so every type counts zero rows until a setter supplies data.
     */
    public MainAdapter(BaseListType type, ItemOnClickListener itemOnClickListener) {
        this.type = type;
        this.itemOnClickListener = itemOnClickListener;
        bookModels = new ArrayList<>();
        classModels = new ArrayList<>();
    }

    /**
     * Leaves bookModels null until setBookModels is called; getItemCount treats a null list as
     * zero rows.
     */
    public MainAdapter(BaseListType type, ItemOnClickListener itemOnClickListener, List<ClassModel> classModels) {
        this.type = type;
        this.itemOnClickListener = itemOnClickListener;
        this.classModels = classModels;
    }


    /**
     * Stores the caller's list by reference and redraws every row, since notifyDataSetChanged
     * carries no per-item change information.
     */
    public void setClassModels(List<ClassModel> classModels) {
        this.classModels = classModels;
        notifyDataSetChanged();
    }

    /**
     * Same full redraw as setClassModels; later changes made to the caller's list only appear
     * after another notify.
     */
    public void setBookModels(List<BookEntity> bookModels) {
        this.bookModels = bookModels;
        notifyDataSetChanged();
    }

    public void setBounceAnimation(Animation bounceAnimation) {
        this.bounceAnimation = bounceAnimation;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder this adapter creates uses the layout for the
        // adapter-wide type.
        Timber.d("bookModelsviewType %s", type);
        if (type == BaseListType.CLASS || type == BaseListType.MY_CLASS) {
            RowClassBinding rowClassBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_class, parent, false);
            return new ViewHolder(rowClassBinding);
        } else if ((type == BaseListType.BOOK || type == BaseListType.MY_BOOK)) {
            Timber.d("BaseListType ---> %s", type);
            RowBookBinding rowBookBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_book, parent, false);
            ConstraintSet constraintSet = new ConstraintSet();
            // Clones the row's constraints, fixes the image container to a 2:3 ratio and applies
            // them back, so the cover's height follows the row width set below.
            constraintSet.clone(rowBookBinding.parent);
            constraintSet.setDimensionRatio(rowBookBinding.classImageParent.getId(), "2:3");
            constraintSet.applyTo(rowBookBinding.parent);
            // Inflating with the parent but without attaching gives the root layout params of the
            // parent's kind, and these are reused here. On a 1080 px wide screen the row becomes
            // 1080 * 0.3 = 324 px wide.
            ViewGroup.LayoutParams params = rowBookBinding.getRoot().getLayoutParams();
            params.width = (int) ((double) getWidth(parent.getContext()) * 0.3);
            rowBookBinding.getRoot().setLayoutParams(params);
            return new ViewHolder(rowBookBinding);
        } else if (type == BaseListType.BOOK_SLIDER) {
            RowBookBinding rowBookBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_book, parent, false);
            // Slider rows round the image corners, hide the option and the name, and span 75% of
            // the screen width, e.g. 1080 * 0.75 = 810 px.
            rowBookBinding.classImageParent.setRadius(54);
            rowBookBinding.courseOption.setVisibility(View.GONE);
            rowBookBinding.courseName.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = rowBookBinding.getRoot().getLayoutParams();
            params.width = (int) ((double) getWidth(parent.getContext()) * 0.75);
            rowBookBinding.getRoot().setLayoutParams(params);
            return new ViewHolder(rowBookBinding);
        } else if (type == BaseListType.RELATED_BOOK) {
            RowRelatedBookBinding rowRelatedBookBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_related_book, parent, false);
            return new ViewHolder(rowRelatedBookBinding);
        } else if (type == BaseListType.COURSE) {
            RowCourseBinding rowCourseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_course, parent, false);
            return new ViewHolder(rowCourseBinding);
        } else if (type == BaseListType.BOOK_GRID) {
            Timber.d("bookModels %s", BaseListType.BOOK_GRID);
            RowBookFullWidthBinding rowBookFullWidthBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_book_full_width, parent, false);
            return new ViewHolder(rowBookFullWidthBinding);
        } else {
            // Every type not matched above, CLASS_GRID among them, gets the full-width class row.
            RowClassFullWidthBinding rowClassFullWidthBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_class_full_width, parent, false);
            return new ViewHolder(rowClassFullWidthBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each branch uses only the binding that onCreateViewHolder filled for the same type; the
        // other binding fields in the holder are null.
        if (type == BaseListType.CLASS) {
            if (classModels != null && !classModels.isEmpty()) {
                holder.rowClassBinding.setClassModel(classModels.get(position));
                // The click lambdas capture the bind-time position and read the list field when
                // tapped, passing the id, title and image of the item at that index.
                holder.rowClassBinding.classOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(type, position, classModels.get(position).getClassId(), classModels.get(position).getTitle(), classModels.get(position).getImage()));
                holder.rowClassBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, classModels.get(position).getClassId(), classModels.get(position).getTitle(), classModels.get(position).getImage()));
            }
        } else if (type == BaseListType.MY_CLASS) {
            Timber.d("MY_CLASS %s", classModels.size());
            if (classModels != null && !classModels.isEmpty()) {
                holder.rowClassBinding.setClassModel(classModels.get(position));
                holder.rowClassBinding.classOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(type, position, classModels.get(position).getClassId(), classModels.get(position).getTitle(), classModels.get(position).getImage()));
                holder.rowClassBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, classModels.get(position).getClassId(), classModels.get(position).getTitle(), classModels.get(position).getImage()));
                // MY_CLASS differs from CLASS only in showing the session number and hiding the
                // term.
                holder.rowClassBinding.classSessionNumber.setVisibility(View.VISIBLE);
                holder.rowClassBinding.classTerm.setVisibility(View.GONE);
            }
        } else if (type == BaseListType.RELATED_BOOK) {
            // The book is set only for an index inside the list, while the click listener below is
            // set for every row.
            if (position < bookModels.size())
                holder.rowRelatedBookBinding.setBook(bookModels.get(position));
            holder.rowRelatedBookBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
        } else if ((type == BaseListType.BOOK || type == BaseListType.BOOK_SLIDER)) {
            // If the list is empty at tap time, the id argument is 0.
            holder.rowBookBinding.courseOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(type, position, bookModels.isEmpty() ? 0 : bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
            holder.rowBookBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, bookModels.isEmpty() ? 0 : bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
            // BOOK_SLIDER binds with the backdrop flag, so bindBook loads its image from the icon
            // through the base URL string instead of from the cover.
            if (bookModels != null && !bookModels.isEmpty() && position < bookModels.size()) {
                if (type == BaseListType.BOOK_SLIDER) {
                    holder.bindBook(bookModels.get(position), true);
                } else {
                    holder.bindBook(bookModels.get(position), false);
                }
            }
        } else if (type == BaseListType.MY_BOOK) {
            // Only a non-empty list is bound; download state and reading progress are set before
            // bindBook.
            if (!bookModels.isEmpty()) {
                holder.rowBookBinding.courseOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(type, position, bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
                holder.rowBookBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
                holder.rowBookBinding.progressParent.setVisibility(View.VISIBLE);
                // Progress is a percent of the last page index. For example, lastSeenPage 4 with
                // pageCount 11 gives 4 / 10 * 100 = 40, and the last page, 10, gives 100. The int
                // cast truncates the float result.
                int progress = (int) (((float) bookModels.get(position).getLastSeenPage() / (float) (bookModels.get(position).getPageCount() - 1)) * 100f);
                holder.rowBookBinding.setBookProgress(progress);

                // While a download runs, the overlay shows, its guideline moves to the entity's
                // download progress, and the success badge stays hidden.
                if (bookModels.get(position).getDownloadInProgress()) {
                    holder.rowBookBinding.downloadSuccessIcon.setVisibility(View.GONE);
                    holder.rowBookBinding.downloadOverlayParent.setVisibility(View.VISIBLE);
                    holder.rowBookBinding.downloadGuide.setGuidelinePercent(bookModels.get(position).getDownloadProgress());
                } else {
                    holder.rowBookBinding.downloadSuccessIcon.setVisibility(View.GONE);
                    holder.rowBookBinding.downloadOverlayParent.setVisibility(View.GONE);
                    // Without an active download the overlay is hidden; a success flag that is
                    // still set starts the badge sequence.
                    if (bookModels.get(position).getDownloadSuccess()) {
                        Timber.d("MainAdapterDownloadSuccess %s", bookModels.get(position).getBookId());
                        // Kept so the timers can tell whether the holder still shows this same
                        // entity object when they fire.
                        BookEntity successBook = bookModels.get(position);
                        // Show the success badge shortly, then hide it and clear the flag
                        Single.timer(350, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.single())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Long>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(@NonNull Long aLong) {
                                        // After 350 ms, on the main thread, the badge is shown and
                                        // bounced only if the holder is still at this position and
                                        // the list still holds the same object there, since a
                                        // recycled holder may now show another book.
                                        if (holder.getAdapterPosition() == position && position < bookModels.size() && bookModels.get(position) == successBook) {
                                            holder.rowBookBinding.downloadSuccessIcon.setVisibility(View.VISIBLE);
                                            holder.rowBookBinding.downloadSuccessIcon.startAnimation(bounceAnimation);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                    }
                                });
                        // A second timer fires one second after bind and ends the sequence
                        // independently of the first.
                        Single.timer(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.single())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Long>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(@NonNull Long aLong) {
                                        // The flag is cleared on the entity even when the holder
                                        // has moved on, so a later bind of this book does not
                                        // replay the badge. The badge itself is hidden only under
                                        // the same holder checks as above.
                                        successBook.setDownloadSuccess(false);
                                        if (holder.getAdapterPosition() == position && position < bookModels.size() && bookModels.get(position) == successBook)
                                            holder.rowBookBinding.downloadSuccessIcon.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                    }
                                });
                    } else {
                        holder.rowBookBinding.downloadSuccessIcon.setVisibility(View.GONE);
                    }
                }
                // Runs after the download views are set, to bind the book, the membership tag and
                // the cover.
                holder.bindBook(bookModels.get(position), false);
            }

        } else if (type == BaseListType.BOOK_GRID) {
            // Grid rows hide both progress views and bind a BookSummaryModel copied field by field
            // from the entity, not the entity itself.
            holder.rowBookFullWidthBinding.courseOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(type, position, bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
            holder.rowBookFullWidthBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, bookModels.get(position).getBookId(), bookModels.get(position).getName(), bookModels.get(position).getCover()));
            holder.rowBookFullWidthBinding.progressBar.setVisibility(View.GONE);
            holder.rowBookFullWidthBinding.progress.setVisibility(View.GONE);

            if (position < bookModels.size()) {
                Timber.d("bookModels %s", bookModels.get(position));
                BookEntity bookEntity = bookModels.get(position);
                BookSummaryModel book = new BookSummaryModel();
                book.setId(bookEntity.getBookId());
                book.setHasDescription(bookEntity.getHasDescription());
                book.setHasVoice(bookEntity.getHasVoice());
                book.setSound(bookEntity.getHasVoice() ? 1 : 0);
                book.setPrice(bookEntity.getPrice());
                book.setFree(bookEntity.getFree());
                book.setCover(bookEntity.getCover());
                book.setName(bookEntity.getName());
                book.setVideo(bookEntity.getIsVideo());
                holder.bindGridBook(book);
            }
        } else if (type == BaseListType.CLASS_GRID) {
            // No empty check here; getItemCount returns zero for an empty class list, so no
            // CLASS_GRID row is bound then.
            holder.rowClassFullWidthBinding.classOption.setOnClickListener(view -> itemOnClickListener.onOptionClick(type, position, classModels.get(position).getClassId(), classModels.get(position).getTitle(), classModels.get(position).getImage()));
            holder.rowClassFullWidthBinding.parent.setOnClickListener(view -> itemOnClickListener.onParentClick(type, position, classModels.get(position).getClassId(), classModels.get(position).getTitle(), classModels.get(position).getImage()));
            holder.bindGridClass(classModels.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Book-like types, SUGGESTED_BOOKS included, count bookModels; all other types count
        // classModels. A null or empty list yields 0.
        if (type == BaseListType.BOOK || type == BaseListType.BOOK_SLIDER || type == BaseListType.BOOK_GRID || type == BaseListType.MY_BOOK || type == BaseListType.SUGGESTED_BOOKS || type == BaseListType.RELATED_BOOK) {
            return bookModels == null || bookModels.isEmpty() ? 0 : bookModels.size();
        } else {
            return classModels == null || classModels.isEmpty() ? 0 : classModels.size();
        }
    }

    /**
     * Width in pixels of the current display, read from the context's resources.
     */
    private int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Holds one binding per layout kind. Each constructor fills exactly one field and leaves the
     * others null, so callers must use the field that matches the adapter type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RowClassBinding rowClassBinding;
        public RowBookBinding rowBookBinding;
        public RowRelatedBookBinding rowRelatedBookBinding;
        public RowBookFullWidthBinding rowBookFullWidthBinding;
        public RowClassFullWidthBinding rowClassFullWidthBinding;
        public RowCourseBinding rowCourseBinding;

        public ViewHolder(@NonNull RowClassBinding rowClassBinding) {
            super(rowClassBinding.getRoot());
            this.rowClassBinding = rowClassBinding;
            // Each constructor flushes pending bindings right away, before any variable has been
            // set.
            rowClassBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowBookBinding rowBookBinding) {
            super(rowBookBinding.getRoot());
            this.rowBookBinding = rowBookBinding;
            rowBookBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowRelatedBookBinding rowRelatedBookBinding) {
            super(rowRelatedBookBinding.getRoot());
            this.rowRelatedBookBinding = rowRelatedBookBinding;
            rowRelatedBookBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowCourseBinding rowCourseBinding) {
            super(rowCourseBinding.getRoot());
            this.rowCourseBinding = rowCourseBinding;
            rowCourseBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowBookFullWidthBinding rowBookFullWidthBinding) {
            super(rowBookFullWidthBinding.getRoot());
            this.rowBookFullWidthBinding = rowBookFullWidthBinding;
            rowBookFullWidthBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowClassFullWidthBinding rowClassFullWidthBinding) {
            super(rowClassFullWidthBinding.getRoot());
            this.rowClassFullWidthBinding = rowClassFullWidthBinding;
            rowClassFullWidthBinding.executePendingBindings();
        }

        /**
         * Used for BOOK, BOOK_SLIDER and MY_BOOK rows; isBackdrop selects the image source.
         */
        public void bindBook(BookEntity book, boolean isBackdrop) {
            rowBookBinding.setBook(book);
            // Any exception while reading membership is printed and the tag is left as it was. The
            // tag is shown for membership books and hidden for all others.
            try {
                if (book.getHasMembership() == 1)
                    rowBookBinding.subscriptionTag.setVisibility(View.VISIBLE);
                else
                    rowBookBinding.subscriptionTag.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Timber.d("WJHJKADKLAJKLJDAWLKJD  %S ---- %s", book.getName(), book.getHasVideo());

            // Backdrop rows load a URL built by formatting the base_url string resource with the
            // book's icon; other rows load the cover value as it is.
            if (isBackdrop) {
                Glide.with(rowBookBinding.getRoot().getContext())
                        .load(rowBookBinding.getRoot().getContext().getString(R.string.base_url, book.getIcon()))
                        .into(rowBookBinding.cover);
            } else {
                Glide.with(rowBookBinding.getRoot().getContext()).load(book.getCover()).into(rowBookBinding.cover);
            }
        }

        public void bindGridBook(BookSummaryModel book) {
            rowBookFullWidthBinding.setBook(book);
        }

        /**
         * Copies the class fields one by one into the binding variables, converting the id to a
         * string.
         */
        public void bindGridClass(ClassModel classModel) {
            rowClassFullWidthBinding.setClassName(classModel.getTitle());
            rowClassFullWidthBinding.setTeacherName(classModel.getTeacher());
            rowClassFullWidthBinding.setClassImage(classModel.getImage());
            rowClassFullWidthBinding.setClassYear(classModel.getYear());
            rowClassFullWidthBinding.setClassId(String.valueOf(classModel.getClassId()));
        }
    }


}
