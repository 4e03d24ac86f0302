/*
 * Holds typed references to the thirteen views of the bottom_sheet_buy_class layout and offers
 * static ways to obtain them. inflate builds the layout from R.layout.bottom_sheet_buy_class, and
 * bind attaches to a view that is already inflated. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and passes it to the matching Object-typed
 * overload. Those overloads delegate to ViewDataBinding and cast the result to this type. The
 * class declares no bindable variables, only view fields.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public abstract class BottomSheetBuyClassBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assetsList;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bookPrice;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buyClassBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView checkbox;
  @NonNull
  public final android.widget.LinearLayout checkboxParent;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerParent;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView price;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceHeader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceParent;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toman;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tomanText;


  /**
   * Stores the views exactly as they are given. Several arguments share a type, for example four
   * AppCompatTextView in a row, so swapping two of them would still compile but would wire the
   * wrong view. The argument order must match the field order.
   */
  @SuppressWarnings("unchecked")
  protected BottomSheetBuyClassBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView assetsList,
      androidx.appcompat.widget.AppCompatTextView bookPrice,
      androidx.constraintlayout.widget.ConstraintLayout buyClassBtn,
      androidx.appcompat.widget.AppCompatImageView checkbox, android.widget.LinearLayout checkboxParent,
      androidx.constraintlayout.widget.ConstraintLayout headerParent,
      androidx.appcompat.widget.AppCompatTextView price,
      androidx.constraintlayout.widget.ConstraintLayout priceHeader,
      androidx.constraintlayout.widget.ConstraintLayout priceParent,
      androidx.appcompat.widget.AppCompatTextView priceTitle,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView toman,
      androidx.appcompat.widget.AppCompatTextView tomanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsList = assetsList;
    this.bookPrice = bookPrice;
    this.buyClassBtn = buyClassBtn;
    this.checkbox = checkbox;
    this.checkboxParent = checkboxParent;
    this.headerParent = headerParent;
    this.price = price;
    this.priceHeader = priceHeader;
    this.priceParent = priceParent;
    this.priceTitle = priceTitle;
    this.title = title;
    this.toman = toman;
    this.tomanText = tomanText;
  }


  @NonNull
  public static BottomSheetBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout gets its layout params from that parent. attachToRoot
    // decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static BottomSheetBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal returns a binding for this layout id, which this call fixes
    // to R.layout.bottom_sheet_buy_class.
    return (BottomSheetBuyClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_buy_class, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetBuyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result is not attached anywhere and the caller must add its
    // root view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static BottomSheetBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the layout is inflated without a parent and without layout params
    // from one.
    return (BottomSheetBuyClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_buy_class, null, false, bindingComponent);
  }

  public static BottomSheetBuyClassBinding bind(@NonNull View view) {
    // The view is expected to be the root of a bottom_sheet_buy_class layout that was already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * use {@link #bind(View)} instead
   */
  @Deprecated
  public static BottomSheetBuyClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the lookup build a binding of the right type before it is cast to
    // this class.
    return (BottomSheetBuyClassBinding)bind(bindingComponent, view, R.layout.bottom_sheet_buy_class);
  }

}
