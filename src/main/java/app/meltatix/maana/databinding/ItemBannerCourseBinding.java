/*
 * Declares the typed holder for the item_banner_course layout: a banner image, a parent
 * ConstraintLayout, and title and subtitle texts, with no bound variables. The protected
 * constructor only keeps the views that a concrete subclass takes from the inflated tree. Each
 * static factory ends in one of two library calls: inflateInternal inflates the layout resource
 * and returns its binding, while the base bind wraps a view that is already inflated. The
 * overloads without a component pass the library's default component to their deprecated
 * counterparts.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBannerCourseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView banner;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    protected ItemBannerCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView banner,
            ConstraintLayout parent, AppCompatTextView subtitle, AppCompatTextView title) {
        // The local field count tells the base class how many observable fields this binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.parent = parent;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ItemBannerCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemBannerCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBannerCourseBinding>inflateInternal(inflater, R.layout.item_banner_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBannerCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemBannerCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false means the view is inflated standalone, and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemBannerCourseBinding>inflateInternal(inflater, R.layout.item_banner_course, null, false, component);
    }

    @NonNull
    public static ItemBannerCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemBannerCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_banner_course layout, and the cast
        // narrows the base result to this type.
        return (ItemBannerCourseBinding)bind(component, view, R.layout.item_banner_course);
    }
}
