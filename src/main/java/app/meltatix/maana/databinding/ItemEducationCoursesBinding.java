/*
 * Gives typed access to the item_education_courses layout: a MaterialCardView parent, a polygon
 * image and a title text, with no variables. A subclass passes the views it pulls from the tree to
 * the protected constructor, which keeps them in final fields. The inflate and bind overloads
 * without a component call the deprecated ones with DataBindingUtil's default component. Those end
 * in inflateInternal with the layout id, or in the base bind with that same id.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemEducationCoursesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView parent;
    @NonNull
    public final AppCompatImageView polygonImg;
    @NonNull
    public final AppCompatTextView title;

    protected ItemEducationCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView parent, AppCompatImageView polygonImg, AppCompatTextView title) {
        // The count sets how many observable fields the base class tracks, and the implementation
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.polygonImg = polygonImg;
        this.title = title;
    }

    @NonNull
    public static ItemEducationCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which the target overload accepts even
        // when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemEducationCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEducationCoursesBinding>inflateInternal(inflater, R.layout.item_education_courses, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEducationCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemEducationCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout parameters from the XML are not resolved against a
        // container.
        return ViewDataBinding.<ItemEducationCoursesBinding>inflateInternal(inflater, R.layout.item_education_courses, null, false, component);
    }

    @NonNull
    public static ItemEducationCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemEducationCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout, then narrows
        // it to this type.
        return (ItemEducationCoursesBinding)bind(component, view, R.layout.item_education_courses);
    }
}
