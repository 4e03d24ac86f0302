/*
 * Binds one book row to three variables (a BookEntity, an Integer progress and a cover-image
 * string) and pushes their values into its views. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits in one step and refreshes only the view groups whose inputs changed. Bit 0x1
 * marks the book, 0x2 the progress, 0x4 the cover string and 0x8 everything, so every guard mask
 * includes 0x8. The cover view depends on both the book's id and the cover string, so a change to
 * either reloads it.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.databinding.ImageLoader;

public class RowBookBindingImpl extends RowBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 10 to 16 of the bindings array to views found by id, which executeBindings
        // never writes to; mapBindings fills slots 0 to 9 with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classImageParent, 10);
        sViewsWithIds.put(R.id.downloadOverlayParent, 11);
        sViewsWithIds.put(R.id.downloadGuide, 12);
        sViewsWithIds.put(R.id.downloadSuccessIcon, 13);
        sViewsWithIds.put(R.id.courseOption, 14);
        sViewsWithIds.put(R.id.subscription_tag, 15);
        sViewsWithIds.put(R.id.progressParent, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * mapBindings walks the inflated tree into a 17-slot array (indices 0 to 16). The private
     * constructor then hands fixed slots to the superclass and keeps slots 3, 4 and 5 in its own
     * fields.
     */
    public RowBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // mapBindings found these bound views through their tags; the tags are cleared because the
        // views are now held in fields.
        this.courseCategory.setTag(null);
        this.courseName.setTag(null);
        this.cover.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.videoStatus.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each guard mask in executeBindings (0x9, 0xa, 0xd)
                // contains it, so the 0x1 to 0x4 bits it overwrites are already covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new object reports pending work because the field starts at all ones. It stays
            // true until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2, 10 and 21 are the ones the setters pass to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A value of another type throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setBook((app.meltatix.maana.newmadras.db.entity.BookEntity) variable);
        }
        else if (10 == variableId) {
            setBookProgress((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setCoverImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable app.meltatix.maana.newmadras.db.entity.BookEntity Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 drives the two texts, the four visibility icons and the cover load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBookProgress(@Nullable java.lang.Integer BookProgress) {
        this.mBookProgress = BookProgress;
        synchronized(this) {
            // Bit 0x2 reaches only the progress text and the progress bar (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCoverImage(@Nullable java.lang.String CoverImage) {
        this.mCoverImage = CoverImage;
        synchronized(this) {
            // Bit 0x4 reaches only the cover load (mask 0xd). It does not refresh texts or icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits. Those bits are then handled by the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.meltatix.maana.newmadras.db.entity.BookEntity book = mBook;
        int bookProgressInt = 0;
        java.lang.Integer bookProgress = mBookProgress;
        java.lang.String coverImage = mCoverImage;

        java.lang.String courseCategoryBoundHasDescription = null;
        java.lang.Boolean bookHasHasDescription = null;
        java.lang.Boolean bookHasHasVoice = null;
        java.lang.String courseNameBoundHasDescription = null;
        java.lang.Integer bookPrice = null;
        java.lang.String stringValueOfBookBookId = null;
        java.lang.Boolean bookHasHasVideo = null;
        java.lang.Integer bookId = null;
        int viewVisibleBoundHasVoiceViewInvisible = 0;
        int viewVisibleBoundHasDescriptionVie = 0;
        java.lang.String formatBookProgressProgressPercentMBookProg = null;
        int bookPriceInt0 = 0;
        int viewVisibleBoundFreeViewCourseOptionBoolean2View = 0;
        int viewVisibleBoundHasVideoViewInvisible = 0;

        // Mask 0xd covers book, cover or all. The book's id is read inside this block because the
        // cover load needs it even when only the cover string changed.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // With a null book every read stays null. safeUnbox then gives false and 0, so the
                // description, voice and video icons become GONE, while price 0 makes mboundView5
                // VISIBLE.
                if (book != null) {
                    // read book.hasDescription
                    bookHasHasDescription = book.getHasDescription();
                    // read book.category
                    courseCategoryBoundHasDescription = book.getCategory();
                    // read book.hasVideo
                    bookHasHasVideo = book.getHasVideo();
                    // read book.hasVoice
                    bookHasHasVoice = book.getHasVoice();
                    // read book.name
                    courseNameBoundHasDescription = book.getName();
                    // read book.price
                    bookPrice = book.getPrice();
                }


                // read BookEntity.hasDescription
                boolean bookHasHasDescriptionBooleanValue = ViewDataBinding.safeUnbox(bookHasHasDescription);
                // read BookEntity.hasVideo
                boolean bookHasHasVideoBooleanValue = ViewDataBinding.safeUnbox(bookHasHasVideo);
                // read BookEntity.hasVoice
                boolean bookHasHasVoiceBooleanValue = ViewDataBinding.safeUnbox(bookHasHasVoice);
                // read BookEntity.price
                bookPriceInt0 = ViewDataBinding.safeUnbox(bookPrice);
                if((dirtyFlags & 0x9L) != 0) {
                    if(bookHasHasDescriptionBooleanValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(bookHasHasVideoBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(bookHasHasVoiceBooleanValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read BookEntity.hasDescription ? View.VISIBLE : View.GONE
                    viewVisibleBoundHasDescriptionVie = ((bookHasHasDescriptionBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BookEntity.hasVideo ? View.VISIBLE : View.GONE
                    viewVisibleBoundHasVideoViewInvisible = ((bookHasHasVideoBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BookEntity.hasVoice ? View.VISIBLE : View.GONE
                    viewVisibleBoundHasVoiceViewInvisible = ((bookHasHasVoiceBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read BookEntity.price == 0
                boolean bookPriceBookPriceInt0 = (bookPriceInt0) == (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(bookPriceBookPriceInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read BookEntity.price == 0 ? View.VISIBLE : View.GONE
                    viewVisibleBoundFreeViewCourseOptionBoolean2View = ((bookPriceBookPriceInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The book is checked again here because the 0x9 block is skipped when only the cover
            // string changed.
            if(book != null) {
                // read BookEntity.bookId
                bookId = book.getBookId();
            }

                // An id of 42 becomes "42". A null id, or a null book, leaves the string null
                // before it reaches ImageLoader.
                if (bookId != null) {
                    // read BookEntity.bookId.toString()
                    stringValueOfBookBookId = bookId.toString();
                }
        }

        // Mask 0xa covers progress or all. The bar gets the unboxed value (0 for null), but
        // String.format receives the raw Integer, so a null progress reaches the format call as
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read BookProgress
                bookProgressInt = ViewDataBinding.safeUnbox(bookProgress);


                    // read @string/progress_percent
                    formatBookProgressProgressPercentMBookProg = java.lang.String.format(progress.getResources().getString(R.string.progress_percent), bookProgress);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Each flag shows its icon when true and hides it with GONE, never INVISIBLE. Example:
            // hasDescription false, hasVoice true and price 150 give mboundView3 GONE, mboundView4
            // VISIBLE and mboundView5 GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseCategory, courseCategoryBoundHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, courseNameBoundHasDescription);
            this.mboundView3.setVisibility(viewVisibleBoundHasDescriptionVie);
            this.mboundView4.setVisibility(viewVisibleBoundHasVoiceViewInvisible);
            this.mboundView5.setVisibility(viewVisibleBoundFreeViewCourseOptionBoolean2View);
            this.videoStatus.setVisibility(viewVisibleBoundHasVideoViewInvisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image string comes from setCoverImage, not from the book, while the id string
            // comes from the book. Either source changing triggers this call with the current
            // pair.
            ImageLoader.loadImage(this.cover, coverImage, stringValueOfBookBookId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, formatBookProgressProgressPercentMBookProg);
            // Receives 0 when the progress variable is null.
            this.progressBar.setProgress(bookProgressInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
