/*
 * Binds ten book-detail values onto the views of the book detail screen: cover, id, name, price,
 * buy and ownership flags, and media flags. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, derives texts and visibilities, and writes only the views whose inputs changed. The
 * constructor maps the inflated hierarchy into a 40-slot array, hands most views to the superclass
 * and keeps six itself, then calls invalidateAll so the first pass writes every view. setVariable
 * is the id-based entry and dispatches to the same setters.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that the bindings below do not set to its slot in the bindings array.
        // Slots 11 to 39 come from this table, while slots 0 to 10 are filled from the tagged
        // views this class later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 11);
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.topParnt, 13);
        sViewsWithIds.put(R.id.bookParent, 14);
        sViewsWithIds.put(R.id.bookImageParent, 15);
        sViewsWithIds.put(R.id.bookCategory, 16);
        sViewsWithIds.put(R.id.bookTagsParent, 17);
        sViewsWithIds.put(R.id.memberShipIc, 18);
        sViewsWithIds.put(R.id.readBookParent, 19);
        sViewsWithIds.put(R.id.buyBookLoading, 20);
        sViewsWithIds.put(R.id.downloadOverlayParent, 21);
        sViewsWithIds.put(R.id.downloadGuide, 22);
        sViewsWithIds.put(R.id.showPreviewBtn, 23);
        sViewsWithIds.put(R.id.previewDownloadOverlayParent, 24);
        sViewsWithIds.put(R.id.previewDownloadGuide, 25);
        sViewsWithIds.put(R.id.buySubscriptionBtn, 26);
        sViewsWithIds.put(R.id.subscriptionText, 27);
        sViewsWithIds.put(R.id.classStatus, 28);
        sViewsWithIds.put(R.id.tabLayout, 29);
        sViewsWithIds.put(R.id.viewPager, 30);
        sViewsWithIds.put(R.id.loadingParent, 31);
        sViewsWithIds.put(R.id.noConnectionLinearParent, 32);
        sViewsWithIds.put(R.id.noConnectionIcon, 33);
        sViewsWithIds.put(R.id.textAndProgressParent, 34);
        sViewsWithIds.put(R.id.noConnectionTitle, 35);
        sViewsWithIds.put(R.id.noConnectionText, 36);
        sViewsWithIds.put(R.id.retryParent, 37);
        sViewsWithIds.put(R.id.retry, 38);
        sViewsWithIds.put(R.id.progress, 39);
    }
    /**
     * These views are kept in this class rather than the superclass: the root, and five views
     * whose image or visibility executeBindings sets.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView bookImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView buyIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView descriptionIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView soundIcon;
    @NonNull
    private final android.widget.TextView textLabel;

    /**
     * mapBindings walks root and fills a 40-element array, indices 0 to 39, which covers the
     * largest slot 39 in sViewsWithIds; the private constructor then reads that array by index.
     */
    public FragmentBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, and
     * onFieldChange always returns false. Each cast must match the view type at that slot in the
     * layout, or a ClassCastException is thrown.
     */
    private FragmentBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (app.meltatix.maana.newmadras.ui.custom.LoadingView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        // Tags on the bound views are reset to null once those views have been located.
        this.bookName.setTag(null);
        this.buyBookBtn.setTag(null);
        this.buyBookParent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.bookImage.setTag(null);
        this.buyIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.buyIcon.setTag(null);
        this.descriptionIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.descriptionIcon.setTag(null);
        this.soundIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.soundIcon.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[7];
        this.textLabel.setTag(null);
        this.readBookBtn.setTag(null);
        this.videoStatusIc.setTag(null);
        // Marks the root as belonging to this binding, then invalidateAll schedules the first full
        // pass; it replaces the all-ones starting value of mDirtyFlags with 0x400.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which every mask tested in executeBindings includes, so the next pass
     * recomputes and writes every view. The plain assignment also drops any bits that were set
     * before it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any setter or invalidateAll has left a bit that executeBindings has not
     * yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching typed setter and returns false for an unknown id;
     * for example, id 40 goes to setPrice. A value of the wrong type fails the cast with a
     * ClassCastException. The ids match the ones each setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAllowBuy((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setHasVideo((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setDownloaded((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBookCover((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setHasSound((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setIsBought((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setBookId((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBookName((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setHasDescription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern with its own bit: allowBuy 0x1, hasVideo 0x2, price 0x4,
     * downloaded 0x8, bookCover 0x10, hasSound 0x20, isBought 0x40, bookId 0x80, bookName 0x100,
     * hasDescription 0x200. Setting the bit under the lock keeps it from being lost when
     * executeBindings clears the flags at the same time.
     */
    @Override
    public void setAllowBuy(@Nullable Boolean AllowBuy) {
        this.mAllowBuy = AllowBuy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHasVideo(@Nullable Boolean HasVideo) {
        this.mHasVideo = HasVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(@Nullable Boolean Downloaded) {
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBookCover(@Nullable String BookCover) {
        this.mBookCover = BookCover;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHasSound(@Nullable Boolean HasSound) {
        this.mHasSound = HasSound;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsBought(@Nullable Boolean IsBought) {
        this.mIsBought = IsBought;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBookId(@Nullable String BookId) {
        this.mBookId = BookId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBookName(@Nullable String BookName) {
        this.mBookName = BookName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHasDescription(@Nullable Boolean HasDescription) {
        this.mHasDescription = HasDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits in one locked step. A setter that runs during this pass
     * therefore sets a fresh bit and gets its own later pass instead of being lost. Each block
     * then tests a mask of the bits its result depends on, and every mask includes 0x400, so a
     * full invalidation runs them all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean allowBuy = mAllowBuy;
        java.lang.Boolean hasVideo = mHasVideo;
        java.lang.String price = mPrice;
        java.lang.Boolean downloaded = mDownloaded;
        java.lang.String bookCover = mBookCover;
        java.lang.Boolean hasSound = mHasSound;
        java.lang.Boolean isBought = mIsBought;
        java.lang.String bookId = mBookId;
        java.lang.String bookName = mBookName;
        java.lang.Boolean hasDescription = mHasDescription;

        // safeUnbox turns a null Boolean into false, so an unset flag counts as false in every
        // rule below.
        boolean allowBuyValue = androidx.databinding.ViewDataBinding.safeUnbox(allowBuy);
        boolean isBoughtValue = androidx.databinding.ViewDataBinding.safeUnbox(isBought);
        boolean downloadedValue = androidx.databinding.ViewDataBinding.safeUnbox(downloaded);
        boolean hasSoundValue = androidx.databinding.ViewDataBinding.safeUnbox(hasSound);
        boolean hasDescriptionValue = androidx.databinding.ViewDataBinding.safeUnbox(hasDescription);
        // a price of "0" marks a free book
        boolean priceIsFree = price != null && price.equals(java.lang.String.valueOf('0'));

        // These defaults, 0 (VISIBLE) and null, are written to views only under the same mask that
        // computes them, so a default never reaches a view without being recomputed first.
        int videoStatusIcVisibility = 0;
        java.lang.String buyBookBtnText = null;
        int buyIconVisibility = 0;
        int soundIconVisibility = 0;
        int textLabelVisibility = 0;
        int buyBookParentVisibility = 0;
        int readBookBtnVisibility = 0;
        int descriptionIconVisibility = 0;
        java.lang.String readBookBtnText = null;

        if ((dirtyFlags & 0x402L) != 0) {
                // read hasVideo ? View.VISIBLE : View.GONE
                videoStatusIcVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(hasVideo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x404 tests only the price bit. The button text formats the price into the buy
        // string resource, and the buy icon shows only for a free book.
        if ((dirtyFlags & 0x404L) != 0) {
                // read @string/buy
                buyBookBtnText = java.lang.String.format(buyBookBtn.getResources().getString(R.string.buy), price);
                // read price.equals('0') ? View.VISIBLE : View.GONE
                buyIconVisibility = ((priceIsFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x420L) != 0) {
                // read hasSound ? View.VISIBLE : View.GONE
                soundIconVisibility = ((hasSoundValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x441 covers isBought and allowBuy. The label is hidden as soon as either is true
        // and is visible only when both are false or null.
        if ((dirtyFlags & 0x441L) != 0) {
                // read isBought || allowBuy ? View.GONE : View.VISIBLE
                textLabelVisibility = ((isBoughtValue || allowBuyValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x445 adds price to isBought and allowBuy. Example: with isBought false, allowBuy
        // true and price "0", readBookBtn shows and buyBookParent hides. The same with price "120"
        // shows buyBookParent and hides readBookBtn. With allowBuy false and isBought false, both
        // are hidden.
        if ((dirtyFlags & 0x445L) != 0) {
                // read !isBought && !price.equals('0') && allowBuy ? View.VISIBLE : View.GONE
                buyBookParentVisibility = ((!isBoughtValue && !priceIsFree && allowBuyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isBought || (price.equals('0') && allowBuy) ? View.VISIBLE : View.GONE
                readBookBtnVisibility = ((isBoughtValue || (priceIsFree && allowBuyValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // read hasDescription ? View.VISIBLE : View.GONE
                descriptionIconVisibility = ((hasDescriptionValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x668 covers hasDescription, isBought, hasSound and downloaded, the four inputs of
        // the button text.
        if ((dirtyFlags & 0x668L) != 0) {
            // a book with description or sound is shown as a course
            boolean isCourse = hasDescriptionValue || hasSoundValue;
            // Trace: isBought false gives download_free whatever downloaded is. isBought true,
            // downloaded true and hasSound true gives show_course. isBought true, downloaded false
            // and both media flags false gives download_book.
            if (!isBoughtValue) {
                readBookBtnText = readBookBtn.getResources().getString(R.string.download_free);
            } else if (downloadedValue) {
                readBookBtnText = readBookBtn.getResources().getString(isCourse ? R.string.show_course : R.string.read_book);
            } else {
                readBookBtnText = readBookBtn.getResources().getString(isCourse ? R.string.download_course : R.string.download_book);
            }
        }

        // Views are written only under the same masks used to compute their values, so a view
        // whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyBookBtn, buyBookBtnText);
            this.buyIcon.setVisibility(buyIconVisibility);
        }
        if ((dirtyFlags & 0x445L) != 0) {
            this.buyBookParent.setVisibility(buyBookParentVisibility);
            this.readBookBtn.setVisibility(readBookBtnVisibility);
        }
        // Mask 0x500 tests only the bookName bit.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, bookName);
        }
        // Mask 0x490 reruns the image load when either the cover or the book id changes, since
        // ImageLoader.loadImage takes both.
        if ((dirtyFlags & 0x490L) != 0) {
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.bookImage, bookCover, bookId);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.descriptionIcon.setVisibility(descriptionIconVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.soundIcon.setVisibility(soundIconVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.textLabel.setVisibility(textLabelVisibility);
        }
        if ((dirtyFlags & 0x668L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readBookBtn, readBookBtnText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.videoStatusIc.setVisibility(videoStatusIcVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
