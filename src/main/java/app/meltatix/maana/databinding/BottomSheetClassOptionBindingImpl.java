/*
 * Implements the class-option sheet binding, turning eight nullable variables into text and an
 * image on five bound views. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock, notifies the property id and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks hit a set bit. The price label is
 * chosen through a chain of extra branch flags computed during the pass: isBought, then isFree,
 * then the formatted price. setVariable lets generic callers route values by numeric property id.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class BottomSheetClassOptionBindingImpl extends BottomSheetClassOptionBinding {

    /**
     * Null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6–23. Slots 1–5 are bound views without ids, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classInfoParent, 6);
        sViewsWithIds.put(R.id.classImageParent, 7);
        sViewsWithIds.put(R.id.showClassInfoParent, 8);
        sViewsWithIds.put(R.id.showClassInfoText, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.classStatsParent, 11);
        sViewsWithIds.put(R.id.highlightParent, 12);
        sViewsWithIds.put(R.id.classHighlightStatIcon, 13);
        sViewsWithIds.put(R.id.classHighlightStatNumber, 14);
        sViewsWithIds.put(R.id.wordParent, 15);
        sViewsWithIds.put(R.id.classWordStatIcon, 16);
        sViewsWithIds.put(R.id.classWordStatNumber, 17);
        sViewsWithIds.put(R.id.examReportParent, 18);
        sViewsWithIds.put(R.id.selfTestStatIcon, 19);
        sViewsWithIds.put(R.id.selfTestStatNumber, 20);
        sViewsWithIds.put(R.id.buyClassBtn, 21);
        sViewsWithIds.put(R.id.buyClassLoading, 22);
        sViewsWithIds.put(R.id.loaderParent, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public BottomSheetClassOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover the root, five bound views and eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetClassOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Tags on the bound views served only to locate them during mapping; clearing them leaves
        // the tags free for other uses.
        this.classBook.setTag(null);
        this.className.setTag(null);
        this.classPrice.setTag(null);
        this.classTeacher.setTag(null);
        // Slot 1 is the cover image, which has no public field because it is set only through
        // ImageLoader.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every update mask below (0x108, 0x1a1, 0x102, 0x104,
                // 0x150), so a full invalidation refreshes every bound view at once.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. For example, 18
        // routes to setClassPrice. A value of the wrong type throws ClassCastException at the
        // cast.
        if (18 == variableId) {
            setClassPrice((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setClassName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setClassTeacher((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBookName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setClassCover((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIsFree((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setClassId((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setIsBought((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassPrice(@Nullable String ClassPrice) {
        this.mClassPrice = ClassPrice;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules the pass rather than running it, so several setters in a row
        // lead to one executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setClassName(@Nullable String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClassTeacher(@Nullable String ClassTeacher) {
        this.mClassTeacher = ClassTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setBookName(@Nullable String BookName) {
        this.mBookName = BookName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClassCover(@Nullable String ClassCover) {
        this.mClassCover = ClassCover;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsFree(@Nullable Boolean IsFree) {
        this.mIsFree = IsFree;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClassId(@Nullable String ClassId) {
        this.mClassId = ClassId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsBought(@Nullable Boolean IsBought) {
        this.mIsBought = IsBought;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked block means any setter that runs
            // later in this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classPrice = mClassPrice;
        java.lang.String className = mClassName;
        java.lang.String classTeacher = mClassTeacher;
        java.lang.String bookName = mBookName;
        java.lang.String classCover = mClassCover;
        java.lang.Boolean isFree = mIsFree;
        java.lang.String classId = mClassId;
        java.lang.Boolean isBought = mIsBought;
        java.lang.String classBookText = null;
        java.lang.String notBoughtPriceText = null;
        java.lang.String classPriceText = null;
        boolean isBoughtUnboxed = false;
        boolean isFreeUnboxed = false;

        // The mask 0x108 means bookName changed or a full invalidation occurred.
        if ((dirtyFlags & 0x108L) != 0) {
                classBookText = java.lang.String.format(this.classBook.getResources().getString(R.string.class_book), bookName);
        }
        // The mask 0x1a1 joins classPrice, isFree, isBought and invalidation, which are every
        // input to the price label.
        if ((dirtyFlags & 0x1a1L) != 0) {
                isBoughtUnboxed = safeUnbox(isBought);
                if(isBoughtUnboxed) {
                        // Branch flags 0x1000 and 0x800 record which side of isBought applies.
                        // They exist only in the local copy for this pass.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        // isFree is read only when the class is not bought, because a bought class shows the
        // enter-class text whatever the price.
        if ((dirtyFlags & 0x800L) != 0) {
                isFreeUnboxed = safeUnbox(isFree);
                if(isFreeUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Formats the buy_class string with the raw price. A null price is passed to
                // String.format as it stands.
                notBoughtPriceText = java.lang.String.format(this.classPrice.getResources().getString(R.string.buy_class), classPrice);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // Free overrides the formatted price. For example, isBought=false with isFree=true
                // sets 0x800 and then 0x400, so the buy_class_free string replaces the price text.
                if (isFreeUnboxed) {
                    notBoughtPriceText = this.classPrice.getResources().getString(R.string.buy_class_free);
                }
        }
        else {
                // When the class is bought, the not-bought text is unused, so it is cleared.
                notBoughtPriceText = null;
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
                // Trace: setIsBought(null) sets 0x80, which hits mask 0x1a1. safeUnbox gives
                // false, so 0x800 is added. If isFree is null, 0x200 follows and the label becomes
                // the formatted buy_class price.
                classPriceText = isBoughtUnboxed ? this.classPrice.getResources().getString(R.string.enter_class) : notBoughtPriceText;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classBook, classBookText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, className);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classPrice, classPriceText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTeacher, classTeacher);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Runs when the cover, the class id or everything is dirty (mask 0x150). Both values
            // go to the image loader together.
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.mboundView1, classCover, classId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classPrice
        flag 1 (0x2L): className
        flag 2 (0x4L): classTeacher
        flag 3 (0x8L): bookName
        flag 4 (0x10L): classCover
        flag 5 (0x20L): isFree
        flag 6 (0x40L): classId
        flag 7 (0x80L): isBought
        flag 8 (0x100L): null
        flag 9 (0x200L): !(isFree)
        flag 10 (0x400L): isFree
        flag 11 (0x800L): !(isBought)
        flag 12 (0x1000L): isBought
    flag mapping end*/
}
