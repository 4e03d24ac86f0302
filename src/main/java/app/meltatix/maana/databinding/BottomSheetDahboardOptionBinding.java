/*
 * Holds final references to the views in the dashboard option bottom sheet layout, with no
 * bindable variables. Static inflate and bind methods resolve the bottom_sheet_dahboard_option
 * layout and cast the resulting binding to this type. Overloads without a binding component
 * delegate to the deprecated ones, using DataBindingUtil's default component. A subclass supplies
 * the views through the protected constructor.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

/**
 * Has no variables or setters, so a rebind has nothing to write into these views. The fields are
 * just shortcuts to the views.
 */
public abstract class BottomSheetDahboardOptionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView baleImage;
  @NonNull
  public final AppCompatImageView eitaImage;
  @NonNull
  public final LinearLayout faqParent;
  /**
   * The three guidelines are exposed only as layout anchors. Moving them at runtime means changing
   * their ConstraintLayout parameters.
   */
  @NonNull
  public final Guideline guide11;
  @NonNull
  public final Guideline guide22;
  @NonNull
  public final Guideline guide33;
  @NonNull
  public final LinearLayout inviteFriendsParent;
  @NonNull
  public final LinearLayout logoutParent;
  @NonNull
  public final NestedScrollView nestedParent;
  @NonNull
  public final LinearLayout onlineSupportParent;
  @NonNull
  public final TextView siteText;
  @NonNull
  public final LinearLayoutCompat socialMediaParent;
  @NonNull
  public final AppCompatImageView soroushImage;
  @NonNull
  public final TextView versionText;
  @NonNull
  public final LinearLayout webSite;

  /**
   * Views must be passed in alphabetical order of field name, matching the field assignments
   * below. Swapping two LinearLayout arguments would still compile but would bind the wrong views.
   */
  protected BottomSheetDahboardOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView baleImage, AppCompatImageView eitaImage,
      LinearLayout faqParent, Guideline guide11, Guideline guide22, Guideline guide33,
      LinearLayout inviteFriendsParent, LinearLayout logoutParent, NestedScrollView nestedParent,
      LinearLayout onlineSupportParent, TextView siteText,
      LinearLayoutCompat socialMediaParent, AppCompatImageView soroushImage, TextView versionText,
      LinearLayout webSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baleImage = baleImage;
    this.eitaImage = eitaImage;
    this.faqParent = faqParent;
    this.guide11 = guide11;
    this.guide22 = guide22;
    this.guide33 = guide33;
    this.inviteFriendsParent = inviteFriendsParent;
    this.logoutParent = logoutParent;
    this.nestedParent = nestedParent;
    this.onlineSupportParent = onlineSupportParent;
    this.siteText = siteText;
    this.socialMediaParent = socialMediaParent;
    this.soroushImage = soroushImage;
    this.versionText = versionText;
    this.webSite = webSite;
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static BottomSheetDahboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetDahboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the binding made for this layout resource being this type.
    return (BottomSheetDahboardOptionBinding)inflateInternal(inflater, R.layout.bottom_sheet_dahboard_option, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BottomSheetDahboardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetDahboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false leaves the root view without parent layout parameters.
    return (BottomSheetDahboardOptionBinding)inflateInternal(inflater, R.layout.bottom_sheet_dahboard_option, null, false, bindingComponent);
  }
  @NonNull
  public static BottomSheetDahboardOptionBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, such as one created by a dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BottomSheetDahboardOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is tied to the layout id, so a view from any other layout will not bind here.
    return (BottomSheetDahboardOptionBinding)bind(bindingComponent, view, R.layout.bottom_sheet_dahboard_option);
  }
}
