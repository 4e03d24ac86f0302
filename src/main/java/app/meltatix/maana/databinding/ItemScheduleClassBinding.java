/*
 * Holds typed references for the item_schedule_class layout: a RecyclerView of courses and a
 * day-of-the-week text, with no bound variables. Instances come from the static factories. inflate
 * builds the layout from its resource through inflateInternal, and bind attaches to a view already
 * inflated from that resource. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated versions.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class ItemScheduleClassBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView courseRcv;
    @NonNull
    public final AppCompatTextView dayOfTheWeek;

    protected ItemScheduleClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView courseRcv, AppCompatTextView dayOfTheWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        // courseRcv is stored as given; no adapter or layout manager is set on it here.
        this.courseRcv = courseRcv;
        this.dayOfTheWeek = dayOfTheWeek;
    }

    @NonNull
    public static ItemScheduleClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemScheduleClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScheduleClassBinding>inflateInternal(inflater, R.layout.item_schedule_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScheduleClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemScheduleClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the caller must add the returned root to a container.
        return ViewDataBinding.<ItemScheduleClassBinding>inflateInternal(inflater, R.layout.item_schedule_class, null, false, component);
    }

    @NonNull
    public static ItemScheduleClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemScheduleClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against this layout id and casts it to this type.
        return (ItemScheduleClassBinding)bind(component, view, R.layout.item_schedule_class);
    }
}
