/*
 * Declares the views and the two bindable variables of the row_book_full_width layout, plus static
 * factories that inflate that layout or attach to an already inflated view through
 * ViewDataBinding. The constructor receives each view already looked up and stores it in a public
 * final field. The setters for book and progress are abstract; an implementation stores mBook and
 * mBookProgress and schedules a rebind, and the getters read those fields back.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;

public abstract class RowBookFullWidthBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until setBookProgress is called. The getter and the binding pass read it.
     */
    @Nullable
    @Bindable
    protected java.lang.Integer mBookProgress;
    /**
     * The model whose values drive the row's texts, icons and cover. It may be null, and the
     * binding pass then treats every value as false or 0.
     */
    @Nullable
    @Bindable
    protected BookSummaryModel mBook;

    protected RowBookFullWidthBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView classImageParent
        , androidx.appcompat.widget.AppCompatTextView courseCategory
        , androidx.appcompat.widget.AppCompatTextView courseName
        , androidx.appcompat.widget.AppCompatImageView courseOption
        , androidx.constraintlayout.widget.Guideline downloadGuide
        , androidx.constraintlayout.widget.ConstraintLayout downloadOverlayParent
        , androidx.appcompat.widget.AppCompatImageView downloadSuccessIcon
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , androidx.appcompat.widget.AppCompatTextView progress
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatImageView subscriptionStatus
        , androidx.appcompat.widget.AppCompatImageView videoStatus
    ) {
        // The superclass is built first, then each view is assigned once. _localFieldCount is the
        // number of observable fields tracked, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.classImageParent = classImageParent;
        this.courseCategory = courseCategory;
        this.courseName = courseName;
        this.courseOption = courseOption;
        this.downloadGuide = downloadGuide;
        this.downloadOverlayParent = downloadOverlayParent;
        this.downloadSuccessIcon = downloadSuccessIcon;
        this.parent = parent;
        this.progress = progress;
        this.progressBar = progressBar;
        this.subscriptionStatus = subscriptionStatus;
        this.videoStatus = videoStatus;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setBook(@Nullable BookSummaryModel book);

    @Nullable
    public BookSummaryModel getBook() {
        return mBook;
    }
    public abstract void setBookProgress(@Nullable java.lang.Integer bookProgress);

    @Nullable
    public java.lang.Integer getBookProgress() {
        return mBookProgress;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated row is added to
     * root.
     */
    @NonNull
    public static RowBookFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBookFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast is unchecked, so
        // the layout must produce this binding type.
        return ViewDataBinding.<RowBookFullWidthBinding>inflateInternal(inflater, app.meltatix.maana.R.layout.row_book_full_width, root, attachToRoot, component);
    }
    @NonNull
    public static RowBookFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBookFullWidthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no parent layout params are applied and the view is not
        // attached.
        return ViewDataBinding.<RowBookFullWidthBinding>inflateInternal(inflater, app.meltatix.maana.R.layout.row_book_full_width, null, false, component);
    }
    /**
     * For a view already inflated from row_book_full_width; it uses the default component.
     */
    public static RowBookFullWidthBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowBookFullWidthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from row_book_full_width. A view from another layout
        // yields another binding type.
        return (RowBookFullWidthBinding)bind(component, view, app.meltatix.maana.R.layout.row_book_full_width);
    }
    /**
     * These view fields are filled once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.cardview.widget.CardView classImageParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView courseCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView courseName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView courseOption;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline downloadGuide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout downloadOverlayParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadSuccessIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progress;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView subscriptionStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView videoStatus;
}
