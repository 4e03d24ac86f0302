/*
 * Binds seven variables of the class detail layout to three text views and an image view. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and requests a
 * rebind. executeBindings takes and clears that mask under the lock, derives the texts and writes
 * only views whose input bits are set. The price view shows one of three strings: the enter-class
 * text when bought, the free text when free, and otherwise the buy text formatted with the price.
 * Place and teacher are formatted into one category line, and the image goes through
 * ImageLoader.loadImage.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;
import app.meltatix.maana.newmadras.ui.databinding.ImageLoader;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentClassDetailBindingImpl extends FragmentClassDetailBinding  {

    /**
     * Slots 5 to 16 are views found by id. Slots 0 to 4 hold the root, the image view and the
     * three bound text views, which are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.classParent, 7);
        sViewsWithIds.put(R.id.classImageParent, 8);
        sViewsWithIds.put(R.id.buyClassBtn, 9);
        sViewsWithIds.put(R.id.buyClassLoading, 10);
        sViewsWithIds.put(R.id.classUpdateParent, 11);
        sViewsWithIds.put(R.id.newSessionTitle, 12);
        sViewsWithIds.put(R.id.newSessionMsg, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.loadingParent, 16);
    }
    private final RelativeLayout mboundView0;
    private final AppCompatImageView mboundView1;

    public FragmentClassDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the array length for slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ProgressBar) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (CardView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[11]
            , (LoadingView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (CoordinatorLayout) bindings[5]
            , (TabLayout) bindings[14]
            , (ViewPager2) bindings[15]
            );
        // Binding tags are cleared once the views are mapped. The root and the image view have no
        // id, so they are kept only in the private fields below.
        this.classCategory.setTag(null);
        this.className.setTag(null);
        this.classPrice.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every view mask in executeBindings (0xa8, 0xd4, 0x82, 0x81), so
                // this single bit makes the next pass write all four views.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id picks one setter, and other ids return false. The cast throws ClassCastException
        // if the value has the wrong type.
        if (32 == variableId) {
            setImage((String) variable);
        }
        else if (37 == variableId) {
            setName((String) variable);
        }
        else if (40 == variableId) {
            setPrice((String) variable);
        }
        else if (45 == variableId) {
            setTeacher((String) variable);
        }
        else if (34 == variableId) {
            setIsFree((Boolean) variable);
        }
        else if (39 == variableId) {
            setPlace((String) variable);
        }
        else if (33 == variableId) {
            setIsBought((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set under the lock, so the pass triggered by this bit
     * reads the new value.
     */
    @Override
    public void setImage(String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPrice(String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTeacher(String Teacher) {
        this.mTeacher = Teacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsFree(Boolean IsFree) {
        this.mIsFree = IsFree;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPlace(String Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsBought(Boolean IsBought) {
        this.mIsBought = IsBought;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // Copying and zeroing the mask under the lock keeps bits set by a setter during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;
        String name = mName;
        String price = mPrice;
        String teacher = mTeacher;
        Boolean isFree = mIsFree;
        String place = mPlace;
        Boolean isBought = mIsBought;
        // These defaults are used when a branch is skipped: false for both flags and null for both
        // texts.
        boolean isBoughtValue = false;
        boolean isFreeValue = false;
        String classPlaceTeacher = null;
        String classPriceText = null;

        // 0xa8 is teacher (0x8), place (0x20) or rebind all (0x80), so a change to either input
        // reformats the whole line. Null values are passed to String.format as they are.
        if ((dirtyFlags & 0xa8L) != 0) {
            classPlaceTeacher = String.format(classCategory.getResources().getString(R.string.class_place_teacher), teacher, place);
        }
        // 0xd4 covers price, isFree, isBought and rebind all, since any of them can change the
        // price text. Bits 8 to 11 (0x100 to 0x800) exist only within this pass and record which
        // branch the price text takes.
        if ((dirtyFlags & 0xd4L) != 0) {
            // A null isBought unboxes to false and so takes the not-bought path.
            isBoughtValue = ViewDataBinding.safeUnbox(isBought);
            // bought -> 0x800, otherwise the free / price branch (0x400) is evaluated
            if (isBoughtValue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // This is reached only when the class is not bought, so a free flag is ignored for a
        // bought class.
        if ((dirtyFlags & 0x400L) != 0) {
            isFreeValue = ViewDataBinding.safeUnbox(isFree);
            // free -> 0x200, otherwise the formatted price (0x100) is needed
            if (isFreeValue) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // Example: with isBought false, isFree false and price "120", 0x400 and then 0x100 are
        // set, and buy_class is formatted with "120". The two checks below leave that text
        // unchanged.
        if ((dirtyFlags & 0x100L) != 0) {
            classPriceText = String.format(classPrice.getResources().getString(R.string.buy_class), price);
        }
        // When 0x400 is unset, either the class is bought or nothing price-related changed. The
        // text is reset to null, so the bought check below, or the skipped write, decides the
        // result.
        if ((dirtyFlags & 0x400L) != 0) {
            if (isFreeValue) {
                classPriceText = classPrice.getResources().getString(R.string.buy_class_free);
            }
        } else {
            classPriceText = null;
        }
        // With isBought true, 0x400 was never set, so the text is null at this point and becomes
        // enter_class. This last check wins over the free and price texts.
        if ((dirtyFlags & 0xd4L) != 0) {
            if (isBoughtValue) {
                classPriceText = classPrice.getResources().getString(R.string.enter_class);
            }
        } else {
            classPriceText = null;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.classCategory, classPlaceTeacher);
        }
        // 0x82 is name or rebind all. The 0x81 check below is image or rebind all.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.className, name);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            TextViewBindingAdapter.setText(this.classPrice, classPriceText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The image view is written only when the image bit or the rebind-all bit is set, so
            // the other setters do not reload it.
            ImageLoader.loadImage(this.mboundView1, image, null);
        }
    }
    // bits 0-6: image, name, price, teacher, isFree, place, isBought; bit 7: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
