/*
 * Drives a bottom sheet that shows one book's options from nine nullable inputs: download state,
 * cover, bought, price, id, name, voice, description and free. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and turns them into a price text, a cover image load, the read button's text, and the
 * visibility of the buy area, the read button and three badge images. It updates only views whose
 * inputs changed. Flags are only read or written inside synchronized(this), so a bit set by a
 * setter during a pass is kept for the next pass.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class BottomSheetBookOptionBindingImpl extends BottomSheetBookOptionBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, using slots 9 to 42. Slots 0 to 8 hold
     * the views that mapBindings finds by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookInfoParent, 9);
        sViewsWithIds.put(R.id.bookImageParent, 10);
        sViewsWithIds.put(R.id.bookCategory, 11);
        sViewsWithIds.put(R.id.bookTagsParent, 12);
        sViewsWithIds.put(R.id.showBookInfoParent, 13);
        sViewsWithIds.put(R.id.showBookInfoText, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.bookStatsParent, 16);
        sViewsWithIds.put(R.id.highlightParent, 17);
        sViewsWithIds.put(R.id.bookHighlightStatIcon, 18);
        sViewsWithIds.put(R.id.bookHighlightStatNumber, 19);
        sViewsWithIds.put(R.id.wordParent, 20);
        sViewsWithIds.put(R.id.bookWordStatIcon, 21);
        sViewsWithIds.put(R.id.bookWordStatNumber, 22);
        sViewsWithIds.put(R.id.examReportParent, 23);
        sViewsWithIds.put(R.id.selfTestStatIcon, 24);
        sViewsWithIds.put(R.id.selfTestStatNumber, 25);
        sViewsWithIds.put(R.id.readBookParent, 26);
        sViewsWithIds.put(R.id.buyBookLoading, 27);
        sViewsWithIds.put(R.id.downloadOverlayParent, 28);
        sViewsWithIds.put(R.id.downloadGuide, 29);
        sViewsWithIds.put(R.id.showPreviewBtn, 30);
        sViewsWithIds.put(R.id.previewDownloadOverlayParent, 31);
        sViewsWithIds.put(R.id.previewDownloadGuide, 32);
        sViewsWithIds.put(R.id.buyBookBtn, 33);
        sViewsWithIds.put(R.id.loaderParent, 34);
        sViewsWithIds.put(R.id.noConnectionLinearParent, 35);
        sViewsWithIds.put(R.id.noConnectionIcon, 36);
        sViewsWithIds.put(R.id.textAndProgressParent, 37);
        sViewsWithIds.put(R.id.noConnectionTitle, 38);
        sViewsWithIds.put(R.id.noConnectionText, 39);
        sViewsWithIds.put(R.id.retryParent, 40);
        sViewsWithIds.put(R.id.retry, 41);
        sViewsWithIds.put(R.id.progress, 42);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * These image views have no id. mboundView1 receives the cover image; mboundView3, 4 and 5 are
     * only shown or hidden, by the free, description and voice flags.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public BottomSheetBookOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 slots match indexes 0 to 42, the highest being 42 in sViewsWithIds, so every view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private BottomSheetBookOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable local fields means nothing is watched for field changes, which is
        // why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.bookName.setTag(null);
        this.bookPrice.setTag(null);
        this.buyBookParent.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        this.readBookBtn.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings (for example 0x208, 0x304 and
                // 0x2c5), so this one bit dirties every view. Assigning it, rather than OR-ing it
                // in, loses nothing, because it already covers all the inputs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has run since the last pass took and cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; a value of the wrong type fails at the cast.
        // An unknown id leaves the binding untouched and returns false, so the caller can tell
        // that this layout has no such variable.
        boolean variableSet = true;
        if (24 == variableId) {
            setDownloaded((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBookCover((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setIsBought((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setBookPrice((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setBookId((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBookName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setHasVoice((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setHasDescription((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setIsFree((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit, notify listeners with the
     * variable id, then request a rebind. The bits are downloaded 0x1, cover 0x2, bought 0x4,
     * price 0x8, id 0x10, name 0x20, voice 0x40, description 0x80 and free 0x100.
     */
    @Override
    public void setDownloaded(@Nullable java.lang.Boolean Downloaded) {
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Any change to the cover goes to the cover image view through bit 0x2, which is part of mask
     * 0x212.
     */
    @Override
    public void setBookCover(@Nullable java.lang.String BookCover) {
        this.mBookCover = BookCover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsBought(@Nullable java.lang.Boolean IsBought) {
        this.mIsBought = IsBought;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBookPrice(@Nullable java.lang.String BookPrice) {
        this.mBookPrice = BookPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The id is used only with the cover: bit 0x10 is also in mask 0x212, so changing either one
     * reloads the image.
     */
    @Override
    public void setBookId(@Nullable java.lang.String BookId) {
        this.mBookId = BookId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBookName(@Nullable java.lang.String BookName) {
        this.mBookName = BookName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHasVoice(@Nullable java.lang.Boolean HasVoice) {
        this.mHasVoice = HasVoice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHasDescription(@Nullable java.lang.Boolean HasDescription) {
        this.mHasDescription = HasDescription;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsFree(@Nullable java.lang.Boolean IsFree) {
        this.mIsFree = IsFree;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Works in two phases: first it derives values and marker bits, then it writes to the views.
     * Each write is guarded by the same mask that guarded its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock. A setter that runs after
        // this point sets its bit again and so gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean downloaded = mDownloaded;
        java.lang.String bookCover = mBookCover;
        java.lang.Boolean isBought = mIsBought;
        java.lang.String bookPrice = mBookPrice;
        java.lang.String bookId = mBookId;
        java.lang.String bookName = mBookName;
        java.lang.Boolean hasVoice = mHasVoice;
        java.lang.Boolean hasDescription = mHasDescription;
        java.lang.Boolean isFree = mIsFree;

        // Defaults apply to paths that are skipped. safeUnbox turns a null Boolean into false, so
        // a missing flag reads as not bought, not free, no badge.
        boolean isBoughtValue = false;
        boolean notBought = false;
        boolean hasVoiceValue = false;
        boolean hasDescriptionValue = false;
        boolean isFreeValue = false;
        boolean downloadedValue = false;
        boolean showBuy = false;
        int hasVoiceVisibility = 0;
        int hasDescriptionVisibility = 0;
        int isFreeVisibility = 0;
        int buyBookParentVisibility = 0;
        int readBookBtnVisibility = 0;
        java.lang.String priceText = null;
        java.lang.String readText = null;
        java.lang.String downloadText = null;
        java.lang.String boughtText = null;
        java.lang.String readBookBtnText = null;

        // 0x3c5 covers bought, downloaded, voice, description, free and the invalidate bit, that
        // is, every input of the read button and of the visibility rules. isBought is unboxed once
        // for all of them.
        if ((dirtyFlags & 0x3c5L) != 0) {
            isBoughtValue = androidx.databinding.ViewDataBinding.safeUnbox(isBought);
            // Bits from 0x400 upward exist only inside this pass and mark which branch was taken.
            // 0x2000000 (bought) later decides that the download state must be read; 0x1000000
            // marks not bought.
            if ((dirtyFlags & 0x2c5L) != 0) {
                if (isBoughtValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // For changes to bought, free or invalidate (0x304), 0x4000000 marks a book that is
            // not bought. Together with 0x2000 below, that marker makes the pass read isFree.
            if ((dirtyFlags & 0x304L) != 0) {
                if (isBoughtValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                notBought = !isBoughtValue;
                if (notBought) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Price text is rebuilt only when the price or invalidate bit is set. The bookPrice view's
        // resources supply R.string.buy, used as the format string with the price as its argument.
        if ((dirtyFlags & 0x208L) != 0) {
            priceText = java.lang.String.format(this.bookPrice.getResources().getString(R.string.buy), bookPrice);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            hasVoiceValue = androidx.databinding.ViewDataBinding.safeUnbox(hasVoice);
            if (hasVoiceValue) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
            hasVoiceVisibility = ((hasVoiceValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The description flag controls its own badge and also the course/book wording further
        // down.
        if ((dirtyFlags & 0x280L) != 0) {
            hasDescriptionValue = androidx.databinding.ViewDataBinding.safeUnbox(hasDescription);
            if ((dirtyFlags & 0xc00L) != 0) {
                if (hasDescriptionValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (hasDescriptionValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            hasDescriptionVisibility = ((hasDescriptionValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isFree drives the free badge here and the buy/read decision below.
        if ((dirtyFlags & 0x300L) != 0) {
            isFreeValue = androidx.databinding.ViewDataBinding.safeUnbox(isFree);
            if (isFreeValue) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            isFreeVisibility = ((isFreeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The download state is read only for bought books. Books that are not bought always show
        // the download_free text, so for them it does not matter. 0x800 (downloaded) and 0x400
        // (not downloaded) choose which button string gets loaded.
        if ((dirtyFlags & 0x2000000L) != 0) {
            downloadedValue = androidx.databinding.ViewDataBinding.safeUnbox(downloaded);
            if (downloadedValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // isFree must be known when the book is not bought (0x4000000 or 0x2000). Only in that
        // case does showBuy become the negation of isFree.
        if ((dirtyFlags & 0x4002000L) != 0) {
            isFreeValue = androidx.databinding.ViewDataBinding.safeUnbox(isFree);
            if ((dirtyFlags & 0x300L) != 0) {
                if (isFreeValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                showBuy = !isFreeValue;
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // the buy button is only for paid books that are not bought yet
            showBuy = notBought && showBuy;
            // Example: not bought and not free gives showBuy true and canRead false, so the buy
            // area is VISIBLE and the read button GONE. Not bought and free gives the buy area
            // GONE and the read button VISIBLE. A bought book gives canRead true without isFree
            // ever being read.
            boolean canRead = isBoughtValue || isFreeValue;
            if (showBuy) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if (canRead) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            buyBookParentVisibility = ((showBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            readBookBtnVisibility = ((canRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The description is also needed whenever a download branch was taken, because the wording
        // for a bought book depends on it.
        if ((dirtyFlags & 0xc00L) != 0) {
            hasDescriptionValue = androidx.databinding.ViewDataBinding.safeUnbox(hasDescription);
            if ((dirtyFlags & 0xc00L) != 0) {
                if (hasDescriptionValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {
                if (hasDescriptionValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The voice flag is read here only when the description is false (0x4000). With a
        // description the book already counts as a course, so the voice flag cannot change the
        // result.
        if ((dirtyFlags & 0x4000L) != 0) {
            hasVoiceValue = androidx.databinding.ViewDataBinding.safeUnbox(hasVoice);
            if ((dirtyFlags & 0x240L) != 0) {
                if (hasVoiceValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // a book with a description or a voice is shown as a course
            boolean isCourse = hasDescriptionValue || hasVoiceValue;
            if ((dirtyFlags & 0x800L) != 0) {
                if (isCourse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (isCourse) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Only one of the two strings is loaded: the read wording when downloaded (0x800), the
            // download wording otherwise (0x400).
            if ((dirtyFlags & 0x800L) != 0) {
                readText = readBookBtn.getResources().getString((isCourse) ? (R.string.show_course) : (R.string.read_book));
            }
            if ((dirtyFlags & 0x400L) != 0) {
                downloadText = readBookBtn.getResources().getString((isCourse) ? (R.string.download_course) : (R.string.download_book));
            }
        }
        // Example: bought, not downloaded, no description, has voice. isCourse is true,
        // downloadText is R.string.download_course, and that string becomes the button text.
        if ((dirtyFlags & 0x2000000L) != 0) {
            boughtText = ((downloadedValue) ? (readText) : (downloadText));
        }
        if ((dirtyFlags & 0x2c5L) != 0) {
            // A book that is not bought ignores every computed string and shows
            // R.string.download_free.
            readBookBtnText = ((isBoughtValue) ? (boughtText) : (readBookBtn.getResources().getString(R.string.download_free)));
        }

        if ((dirtyFlags & 0x304L) != 0) {
            // Both views are written in the same step, so the buy area and the read button are
            // updated together for each bought/free change.
            this.buyBookParent.setVisibility(buyBookParentVisibility);
            this.readBookBtn.setVisibility(readBookBtnVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookPrice, priceText);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // Runs when either the cover or the id changes (0x212), and passes both to
            // ImageLoader.loadImage.
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.mboundView1, bookCover, bookId);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The three badges are independent: each follows only its own flag plus the invalidate
            // bit.
            this.mboundView3.setVisibility(isFreeVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView4.setVisibility(hasDescriptionVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView5.setVisibility(hasVoiceVisibility);
        }
        if ((dirtyFlags & 0x2c5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readBookBtn, readBookBtnText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The name is written straight through with no formatting; a null name is passed on as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, bookName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
