/*
 * Fills a full-width book row from a BookSummaryModel and an Integer progress. Each setter records
 * a dirty bit under the lock (0x1 book, 0x2 progress) and requests a rebind, and invalidateAll
 * uses 0x4 to force everything. executeBindings takes and clears the bits, reads the model once
 * and turns its booleans and counters into visibilities and strings. It then writes views in two
 * groups: book-driven (mask 0x5) and progress-driven (mask 0x6). Cover string and id both come
 * from the model, so the cover reloads only when the book changes.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;
import app.meltatix.maana.newmadras.ui.databinding.ImageLoader;

public class RowBookFullWidthBindingImpl extends RowBookFullWidthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 15 hold views found by id. courseCategory is among them, so this binding
        // never writes text into it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classImageParent, 10);
        sViewsWithIds.put(R.id.downloadOverlayParent, 11);
        sViewsWithIds.put(R.id.downloadGuide, 12);
        sViewsWithIds.put(R.id.downloadSuccessIcon, 13);
        sViewsWithIds.put(R.id.courseOption, 14);
        sViewsWithIds.put(R.id.courseCategory, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public RowBookFullWidthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 16-slot array: slots 0 to 9 hold the bound views and slots 10 to 15 the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowBookFullWidthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 become subscriptionStatus and videoStatus. Slots 1, 4, 5 and 6 are kept in
        // the private mboundView fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags that mapBindings used to find the bound views are cleared once the views are held
        // in fields.
        this.courseName.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.parent.setTag(null);
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.subscriptionStatus.setTag(null);
        this.videoStatus.setTag(null);
        setRootTag(root);
        // Forces a complete first pass even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so this bit alone refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the field begins at all ones. It turns false only after
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without effect. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setBook((BookSummaryModel) variable);
        }
        else if (10 == variableId) {
            setBookProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable BookSummaryModel Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 refreshes the name, the five icons and the cover.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBookProgress(@Nullable java.lang.Integer BookProgress) {
        this.mBookProgress = BookProgress;
        synchronized(this) {
            // Bit 0x2 refreshes only the progress text and the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means bits set by a setter during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once lets the whole pass use one set of values even if a
        // setter runs meanwhile.
        BookSummaryModel book = mBook;
        int bookProgressInt = 0;
        java.lang.Integer bookProgress = mBookProgress;

        java.lang.String bookCover = null;
        java.lang.Boolean bookHasHasDescription = null;
        java.lang.Boolean bookHasFree = null;
        java.lang.String courseNameBoundHasDescription = null;
        java.lang.Integer bookId = null;
        java.lang.Integer bookSound = null;
        int viewVisibleBoundSoundViewInvisible = 0;
        int viewVisibleBoundMembershipVi = 0;
        int viewVisibleBoundFreeViewInvisible = 0;
        java.lang.String formatBookProgressProgressPercentMBookProg = null;
        java.lang.String stringValueOfBookId = null;
        java.lang.Integer bookVideo = null;
        int viewVisibleBoundVideoViewInvisible = 0;
        java.lang.Integer bookMembership = null;
        int viewVisibleBoundHasDescriptionVie = 0;
        boolean bookFreeBooleanValue = false;

        // Mask 0x5 covers book or all. Every model read sits inside the null check below.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null book leaves every read null. hasDescription and free unbox to false; id,
                // sound, video and membership unbox to 0. All five icons then become GONE and the
                // id string becomes "0".
                if (book != null) {
                    // read book.name
                    courseNameBoundHasDescription = book.getName();
                    // read book.hasDescription
                    bookHasHasDescription = book.getHasDescription();
                    // read book.cover
                    bookCover = book.getCover();
                    // read book.id
                    bookId = book.getId();
                    // read book.sound
                    bookSound = book.getSound();
                    // read book.free
                    bookHasFree = book.getFree();
                    // read book.video
                    bookVideo = book.getVideo();
                    // read book.membership
                    bookMembership = book.getMembership();
                }


                // read BookSummaryModel.hasDescription
                boolean bookHasHasDescriptionBooleanValue = ViewDataBinding.safeUnbox(bookHasHasDescription);
                // read BookSummaryModel.id
                int bookIdInt = ViewDataBinding.safeUnbox(bookId);
                // read BookSummaryModel.sound
                int bookSoundInt0 = ViewDataBinding.safeUnbox(bookSound);
                // read BookSummaryModel.free
                bookFreeBooleanValue = ViewDataBinding.safeUnbox(bookHasFree);
                // read BookSummaryModel.video
                int bookVideoInt1 = ViewDataBinding.safeUnbox(bookVideo);
                // read BookSummaryModel.membership
                int bookMembershipInt0 = ViewDataBinding.safeUnbox(bookMembership);
                if((dirtyFlags & 0x5L) != 0) {
                    if(bookHasHasDescriptionBooleanValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(bookFreeBooleanValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read BookSummaryModel.hasDescription ? View.VISIBLE : View.GONE
                    viewVisibleBoundHasDescriptionVie = ((bookHasHasDescriptionBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read String.valueOf(BookSummaryModel.id)
                    stringValueOfBookId = java.lang.String.valueOf(bookIdInt);



                // read BookSummaryModel.sound != 0
                boolean bookSoundBookSoundInt00 = (bookSoundInt0) != (0);
                // read BookSummaryModel.video != 0
                boolean bookVideoBookVideoInt12 = (bookVideoInt1) != (0);
                // read BookSummaryModel.membership != 0
                boolean bookMembershipBookMembershipInt03 = (bookMembershipInt0) != (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(bookSoundBookSoundInt00) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(bookVideoBookVideoInt12) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(bookMembershipBookMembershipInt03) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read BookSummaryModel.sound != 0 ? View.VISIBLE : View.GONE
                    viewVisibleBoundSoundViewInvisible = ((bookSoundBookSoundInt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BookSummaryModel.video != 0 ? View.VISIBLE : View.GONE
                    viewVisibleBoundVideoViewInvisible = ((bookVideoBookVideoInt12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BookSummaryModel.membership != 0 ? View.VISIBLE : View.GONE
                    viewVisibleBoundMembershipVi = ((bookMembershipBookMembershipInt03) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BookSummaryModel.free ? View.VISIBLE : View.GONE
                    viewVisibleBoundFreeViewInvisible = ((bookFreeBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 covers progress or all. The raw Integer, possibly null, goes to String.format,
        // while the bar gets the unboxed value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read BookProgress
                bookProgressInt = ViewDataBinding.safeUnbox(bookProgress);


                    // read @string/progress_percent
                    formatBookProgressProgressPercentMBookProg = java.lang.String.format(progress.getResources().getString(R.string.progress_percent), bookProgress);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // sound, video and membership show their icon when non-zero; hasDescription and free
            // show theirs when true; a hidden icon uses GONE. Example: sound 3, video 0 and free
            // true give mboundView5 VISIBLE, videoStatus GONE and mboundView6 VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, courseNameBoundHasDescription);
            this.mboundView4.setVisibility(viewVisibleBoundHasDescriptionVie);
            this.mboundView5.setVisibility(viewVisibleBoundSoundViewInvisible);
            this.mboundView6.setVisibility(viewVisibleBoundFreeViewInvisible);
            this.subscriptionStatus.setVisibility(viewVisibleBoundMembershipVi);
            this.videoStatus.setVisibility(viewVisibleBoundVideoViewInvisible);
            // String.valueOf on the unboxed id turns id 17 into "17" and a null id into "0", so
            // ImageLoader never gets a null id string here.
            ImageLoader.loadImage(this.mboundView1, bookCover, stringValueOfBookId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, formatBookProgressProgressPercentMBookProg);
            // Receives 0 when progress is null.
            this.progressBar.setProgress(bookProgressInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
