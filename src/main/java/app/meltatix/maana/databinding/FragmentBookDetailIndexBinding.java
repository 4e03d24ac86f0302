/*
 * Gives typed access to four views of the book detail index layout: the list, the search icon, the
 * search input and the search container. Each inflate overload without a component passes
 * DataBindingUtil's default component to its counterpart. Those counterparts call inflateInternal
 * with R.layout.fragment_book_detail_index, and bind attaches to a view already inflated from that
 * layout.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class FragmentBookDetailIndexBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView indexList;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout searchParent;
    /**
     * Subclasses supply views already located in the inflated hierarchy; the final fields are set
     * once here.
     */
    protected FragmentBookDetailIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView indexList, AppCompatImageView searchIcon, AppCompatEditText searchInput,
        ConstraintLayout searchParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexList = indexList;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchParent = searchParent;
    }
    /**
     * With attachToRoot true the new hierarchy is added to root; root may be null.
     */
    @NonNull
    public static FragmentBookDetailIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookDetailIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBookDetailIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_detail_index, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, since the overload it calls passes null and
     * false.
     */
    @NonNull
    public static FragmentBookDetailIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookDetailIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentBookDetailIndexBinding)ViewDataBinding.<FragmentBookDetailIndexBinding>inflateInternal(inflater, R.layout.fragment_book_detail_index, null, false, component);
    }
    public static FragmentBookDetailIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so view must have been inflated from
     * fragment_book_detail_index.
     */
    @Deprecated
    public static FragmentBookDetailIndexBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentBookDetailIndexBinding)bind(component, view, R.layout.fragment_book_detail_index);
    }
}
