/*
 * Declares the typed holder for the item_selected_subscription layout, which pairs a checkbox, a
 * divider view, discount and price texts and a title with one ItemSelectSubscription variable. The
 * protected constructor stores seven views, while the variable lives in mData. setData is
 * abstract, so a subclass decides how the value is stored and rebound, and getData returns mData
 * as it stands. The static inflate and bind factories forward the default component to deprecated
 * overloads, which end in inflateInternal or the base bind with the item_selected_subscription
 * layout id.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.model.subscription.ItemSelectSubscription;

public abstract class ItemSelectedSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final View devider;
    @NonNull
    public final AppCompatTextView discount;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView priceDiscount;
    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected ItemSelectSubscription mData;

    protected ItemSelectedSubscriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox checkBox, View devider,
            AppCompatTextView discount, ConstraintLayout parent, AppCompatTextView price,
            AppCompatTextView priceDiscount, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.devider = devider;
        this.discount = discount;
        this.parent = parent;
        this.price = price;
        this.priceDiscount = priceDiscount;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding supplies the storing and any view updates; a null value is
     * accepted.
     */
    public abstract void setData(@Nullable ItemSelectSubscription data);

    @Nullable
    public ItemSelectSubscription getData() {
        // Returns mData, which is null until it is assigned.
        return mData;
    }

    @NonNull
    public static ItemSelectedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which may be null, to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemSelectedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectedSubscriptionBinding>inflateInternal(inflater, R.layout.item_selected_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSelectedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so layout parameters on the root are not applied until the caller adds it to
        // a container.
        return ViewDataBinding.<ItemSelectedSubscriptionBinding>inflateInternal(inflater, R.layout.item_selected_subscription, null, false, component);
    }

    @NonNull
    public static ItemSelectedSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemSelectedSubscriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the binding found or created for this layout id to this type.
        return (ItemSelectedSubscriptionBinding)bind(component, view, R.layout.item_selected_subscription);
    }
}
