/*
 * Holds the three views of the row_btn_takhfif layout and offers static factories that inflate
 * that layout or attach to an already inflated view through ViewDataBinding. No bindable variables
 * are declared, so the binding itself writes no values into these views.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowBtnTakhfifBinding extends androidx.databinding.ViewDataBinding {

    protected RowBtnTakhfifBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.RelativeLayout btnTakhfif
        , android.widget.TextView discountText
        , androidx.appcompat.widget.AppCompatImageView iconBuy
    ) {
        // The superclass is built first, then each view is stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTakhfif = btnTakhfif;
        this.discountText = discountText;
        this.iconBuy = iconBuy;
    }

    @NonNull
    public static RowBtnTakhfifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBtnTakhfifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is unchecked, so the layout id must produce this binding type.
        return ViewDataBinding.<RowBtnTakhfifBinding>inflateInternal(inflater, app.meltatix.maana.R.layout.row_btn_takhfif, root, attachToRoot, component);
    }
    @NonNull
    public static RowBtnTakhfifBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowBtnTakhfifBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<RowBtnTakhfifBinding>inflateInternal(inflater, app.meltatix.maana.R.layout.row_btn_takhfif, null, false, component);
    }
    public static RowBtnTakhfifBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from row_btn_takhfif; the cast at the next overload assumes
        // that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowBtnTakhfifBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowBtnTakhfifBinding)bind(component, view, app.meltatix.maana.R.layout.row_btn_takhfif);
    }
    @NonNull
    public final android.widget.RelativeLayout btnTakhfif;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconBuy;
}
