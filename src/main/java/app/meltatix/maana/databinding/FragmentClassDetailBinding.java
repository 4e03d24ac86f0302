/*
 * Declares the views and bindable variables of the class detail layout, plus static entry points
 * that create a binding for it. The views are handed in once through the constructor and kept in
 * public final fields. The variables are protected fields that a subclass's setters write, and the
 * getters here just return them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_class_detail layout, and the overloads without a component pass
 * DataBindingUtil's default one. bind does the same for a view that is already inflated.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentClassDetailBinding extends ViewDataBinding {
    /**
     * View references are set once by the constructor and never replaced.
     */
    public final AppBarLayout appBar;
    public final ConstraintLayout buyClassBtn;
    public final ProgressBar buyClassLoading;
    /**
     * These fields are protected so the implementing class can assign them in its setters. Each
     * stays null until its setter runs.
     */
    @Bindable
    protected String mImage;
    @Bindable
    protected String mName;
    @Bindable
    protected String mPrice;
    @Bindable
    protected String mTeacher;
    /**
     * This is a boxed Boolean, so null is a possible value. The implementing class unboxes it with
     * safeUnbox, which turns null into false.
     */
    @Bindable
    protected Boolean mIsFree;
    @Bindable
    protected String mPlace;
    @Bindable
    protected Boolean mIsBought;
    public final AppCompatTextView classCategory;
    public final CardView classImageParent;
    public final AppCompatTextView className;
    public final ConstraintLayout classParent;
    public final AppCompatTextView classPrice;
    public final CardView classUpdateParent;
    public final LoadingView loadingParent;
    public final AppCompatTextView newSessionMsg;
    public final AppCompatTextView newSessionTitle;
    public final CoordinatorLayout parent;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. Views arrive in
     * this parameter order, and several share a type (AppCompatTextView, ConstraintLayout,
     * CardView). Swapping two such arguments in a caller still compiles but binds the wrong views.
     */
    protected FragmentClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout buyClassBtn, ProgressBar buyClassLoading,
            AppCompatTextView classCategory, CardView classImageParent,
            AppCompatTextView className, ConstraintLayout classParent,
            AppCompatTextView classPrice, CardView classUpdateParent, LoadingView loadingParent,
            AppCompatTextView newSessionMsg, AppCompatTextView newSessionTitle,
            CoordinatorLayout parent, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buyClassBtn = buyClassBtn;
        this.buyClassLoading = buyClassLoading;
        this.classCategory = classCategory;
        this.classImageParent = classImageParent;
        this.className = className;
        this.classParent = classParent;
        this.classPrice = classPrice;
        this.classUpdateParent = classUpdateParent;
        this.loadingParent = loadingParent;
        this.newSessionMsg = newSessionMsg;
        this.newSessionTitle = newSessionTitle;
        this.parent = parent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The implementation of each abstract setter stores the value, flags it dirty and asks for a
     * rebind. The views therefore change on the next binding pass, not during the call.
     */
    public abstract void setImage(String Image);

    /**
     * Returns the last value passed to setName, even if the view has not been rebound yet.
     */
    public String getName() {
        return mName;
    }

    public abstract void setName(String Name);

    public abstract void setPrice(String Price);

    public String getTeacher() {
        return mTeacher;
    }

    public abstract void setTeacher(String Teacher);

    public Boolean getIsFree() {
        return mIsFree;
    }

    public abstract void setIsFree(Boolean IsFree);

    public String getPlace() {
        return mPlace;
    }

    public abstract void setPlace(String Place);

    public Boolean getIsBought() {
        return mIsBought;
    }

    public String getImage() {
        return mImage;
    }

    public String getPrice() {
        return mPrice;
    }

    public abstract void setIsBought(Boolean IsBought);

    /**
     * root is passed to inflation as the parent, and attachToRoot decides whether the new view is
     * added to it.
     */
    public static FragmentClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClassDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentClassDetailBinding>inflateInternal(inflater,
                R.layout.fragment_class_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, the same as passing a null root with attachToRoot
     * false.
     */
    public static FragmentClassDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClassDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentClassDetailBinding>inflateInternal(inflater,
                R.layout.fragment_class_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_class_detail, using the default binding
     * component.
     */
    public static FragmentClassDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClassDetailBinding bind(View view, Object component) {
        return (FragmentClassDetailBinding) bind(component, view, R.layout.fragment_class_detail);
    }
}
