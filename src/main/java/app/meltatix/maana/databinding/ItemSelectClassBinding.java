/*
 * Defines the typed holder for the item_select_class layout, which shows an image, a title, class
 * times, prices and a full-capacity label inside nested containers, with no bound variables. The
 * protected constructor takes fourteen views in its parameter order and stores each in the
 * matching final field; a subclass decides which inflated view goes to which parameter. Callers
 * get an instance through the static inflate and bind factories. These pass the default component
 * to deprecated overloads, which end in inflateInternal or the base bind, both keyed by the
 * item_select_class layout id.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSelectClassBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowLeft;
    @NonNull
    public final AppCompatTextView classTime;
    @NonNull
    public final AppCompatTextView classTime2;
    @NonNull
    public final LinearLayoutCompat classTimeParent;
    @NonNull
    public final AppCompatTextView fullCapacity;
    /**
     * A Guideline is a ConstraintLayout positioning helper, not a visible view.
     */
    @NonNull
    public final Guideline guideLine2;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ConstraintLayout mainParent;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView priceDiscount;
    @NonNull
    public final ConstraintLayout priceParent;
    @NonNull
    public final LinearLayoutCompat subParent;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Parameters run alphabetically by field name, so a subclass must pass views in this order.
     * Swapping two views of the same type, such as price and priceDiscount, still compiles but
     * points each field at the wrong view.
     */
    protected ItemSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView arrowLeft, AppCompatTextView classTime,
            AppCompatTextView classTime2, LinearLayoutCompat classTimeParent,
            AppCompatTextView fullCapacity, Guideline guideLine2, ShapeableImageView image,
            ConstraintLayout mainParent, ConstraintLayout parent, AppCompatTextView price,
            AppCompatTextView priceDiscount, ConstraintLayout priceParent,
            LinearLayoutCompat subParent, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.classTime = classTime;
        this.classTime2 = classTime2;
        this.classTimeParent = classTimeParent;
        this.fullCapacity = fullCapacity;
        this.guideLine2 = guideLine2;
        this.image = image;
        this.mainParent = mainParent;
        this.parent = parent;
        this.price = price;
        this.priceDiscount = priceDiscount;
        this.priceParent = priceParent;
        this.subParent = subParent;
        this.title = title;
    }

    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which the target overload accepts even when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectClassBinding>inflateInternal(inflater, R.layout.item_select_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the root itself.
        return ViewDataBinding.<ItemSelectClassBinding>inflateInternal(inflater, R.layout.item_select_class, null, false, component);
    }

    @NonNull
    public static ItemSelectClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base binding returned for this layout id to this type.
        return (ItemSelectClassBinding)bind(component, view, R.layout.item_select_class);
    }
}
