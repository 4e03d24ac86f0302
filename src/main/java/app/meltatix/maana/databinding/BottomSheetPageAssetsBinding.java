/*
 * Declares the typed view handles for the page-assets bottom sheet: a scroll root and two
 * sections, each with a header and a RecyclerView. The static inflate overloads resolve a missing
 * component to DataBindingUtil's default and create the binding through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * BottomSheetPageAssetsBindingImpl supplies the concrete views through the protected constructor,
 * which only stores them.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public abstract class BottomSheetPageAssetsBinding extends ViewDataBinding {
  /**
   * Supplied by BottomSheetPageAssetsBindingImpl from slot 0 of its mapped views, the root of the
   * layout.
   */
  @NonNull
  public final NestedScrollView nestedParent;

  @NonNull
  public final AppCompatTextView otherClassesHeader;

  /**
   * No data is bound to either list through this class. Any adapter or items must be set by
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView otherClassesList;

  @NonNull
  public final ConstraintLayout otherClassesParent;

  @NonNull
  public final AppCompatTextView registeredClassesHeader;

  @NonNull
  public final RecyclerView registeredClassesList;

  @NonNull
  public final ConstraintLayout registeredClassesParent;

  protected BottomSheetPageAssetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedParent, AppCompatTextView otherClassesHeader,
      RecyclerView otherClassesList, ConstraintLayout otherClassesParent,
      AppCompatTextView registeredClassesHeader, RecyclerView registeredClassesList,
      ConstraintLayout registeredClassesParent) {
    // The concrete class passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedParent = nestedParent;
    this.otherClassesHeader = otherClassesHeader;
    this.otherClassesList = otherClassesList;
    this.otherClassesParent = otherClassesParent;
    this.registeredClassesHeader = registeredClassesHeader;
    this.registeredClassesList = registeredClassesList;
    this.registeredClassesParent = registeredClassesParent;
  }

  @NonNull
  public static BottomSheetPageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates; the generic type only
    // casts the result.
    return ViewDataBinding.<BottomSheetPageAssetsBinding>inflateInternal(inflater, R.layout.bottom_sheet_page_assets, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPageAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPageAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the layout root are not applied until the
    // view is attached somewhere.
    return ViewDataBinding.<BottomSheetPageAssetsBinding>inflateInternal(inflater, R.layout.bottom_sheet_page_assets, null, false, component);
  }

  public static BottomSheetPageAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPageAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the bottom_sheet_page_assets layout, or the cast to this type cannot
    // hold.
    return (BottomSheetPageAssetsBinding)bind(component, view, R.layout.bottom_sheet_page_assets);
  }
}
