/*
 * Holds typed references to the views of the bottom_sheet_book_option layout, along with nine
 * bindable values describing one book: id, name, cover, price and five yes/no flags. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which returns an instance of
 * this class. Each view arrives through the constructor and is stored once in a final field.
 * Getters read the protected fields. Setters are abstract, so a concrete subclass decides how
 * storing a value changes the views.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class BottomSheetBookOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookCategory;

  @NonNull
  public final AppCompatImageView bookHighlightStatIcon;

  @NonNull
  public final AppCompatTextView bookHighlightStatNumber;

  @NonNull
  public final CardView bookImageParent;

  @NonNull
  public final ConstraintLayout bookInfoParent;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView bookPrice;

  @NonNull
  public final LinearLayout bookStatsParent;

  @NonNull
  public final LinearLayout bookTagsParent;

  @NonNull
  public final AppCompatImageView bookWordStatIcon;

  @NonNull
  public final AppCompatTextView bookWordStatNumber;

  @NonNull
  public final ConstraintLayout buyBookBtn;

  @NonNull
  public final ProgressBar buyBookLoading;

  @NonNull
  public final LinearLayout buyBookParent;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline downloadGuide;

  @NonNull
  public final ConstraintLayout downloadOverlayParent;

  @NonNull
  public final ConstraintLayout examReportParent;

  @NonNull
  public final ConstraintLayout highlightParent;

  @NonNull
  public final ConstraintLayout loaderParent;

  @NonNull
  public final AppCompatImageView noConnectionIcon;

  @NonNull
  public final LinearLayout noConnectionLinearParent;

  @NonNull
  public final TextView noConnectionText;

  @NonNull
  public final TextView noConnectionTitle;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final Guideline previewDownloadGuide;

  @NonNull
  public final ConstraintLayout previewDownloadOverlayParent;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final TextView readBookBtn;

  @NonNull
  public final RelativeLayout readBookParent;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RelativeLayout retryParent;

  @NonNull
  public final AppCompatImageView selfTestStatIcon;

  @NonNull
  public final AppCompatTextView selfTestStatNumber;

  @NonNull
  public final ConstraintLayout showBookInfoParent;

  @NonNull
  public final AppCompatTextView showBookInfoText;

  @NonNull
  public final AppCompatTextView showPreviewBtn;

  @NonNull
  public final RelativeLayout textAndProgressParent;

  @NonNull
  public final ConstraintLayout wordParent;

  @Bindable
  protected String mBookId;

  @Bindable
  protected String mBookName;

  @Bindable
  protected String mBookCover;

  @Bindable
  protected String mBookPrice;

  /**
   * The five flags are boxed Boolean, so each one has three states: null, true and false. Null
   * means the value has not been set yet, or null was passed to the setter.
   */
  @Bindable
  protected Boolean mIsFree;

  @Bindable
  protected Boolean mIsBought;

  @Bindable
  protected Boolean mHasDescription;

  @Bindable
  protected Boolean mHasVoice;

  @Bindable
  protected Boolean mDownloaded;

  /**
   * Arguments are matched by position, not by name. Anything that builds this object must pass the
   * views in exactly this order, or views of the same type could land in the wrong fields.
   * _bindingComponent, _root and _localFieldCount are handed to ViewDataBinding before any field
   * is assigned.
   */
  protected BottomSheetBookOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookCategory, AppCompatImageView bookHighlightStatIcon,
      AppCompatTextView bookHighlightStatNumber, CardView bookImageParent,
      ConstraintLayout bookInfoParent, AppCompatTextView bookName, AppCompatTextView bookPrice,
      LinearLayout bookStatsParent, LinearLayout bookTagsParent, AppCompatImageView bookWordStatIcon,
      AppCompatTextView bookWordStatNumber, ConstraintLayout buyBookBtn, ProgressBar buyBookLoading,
      LinearLayout buyBookParent, View divider, Guideline downloadGuide,
      ConstraintLayout downloadOverlayParent, ConstraintLayout examReportParent,
      ConstraintLayout highlightParent, ConstraintLayout loaderParent,
      AppCompatImageView noConnectionIcon, LinearLayout noConnectionLinearParent,
      TextView noConnectionText, TextView noConnectionTitle, CoordinatorLayout parent,
      Guideline previewDownloadGuide, ConstraintLayout previewDownloadOverlayParent,
      SpinKitView progress, TextView readBookBtn, RelativeLayout readBookParent, TextView retry,
      RelativeLayout retryParent, AppCompatImageView selfTestStatIcon,
      AppCompatTextView selfTestStatNumber, ConstraintLayout showBookInfoParent,
      AppCompatTextView showBookInfoText, AppCompatTextView showPreviewBtn,
      RelativeLayout textAndProgressParent, ConstraintLayout wordParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCategory = bookCategory;
    this.bookHighlightStatIcon = bookHighlightStatIcon;
    this.bookHighlightStatNumber = bookHighlightStatNumber;
    this.bookImageParent = bookImageParent;
    this.bookInfoParent = bookInfoParent;
    this.bookName = bookName;
    this.bookPrice = bookPrice;
    this.bookStatsParent = bookStatsParent;
    this.bookTagsParent = bookTagsParent;
    this.bookWordStatIcon = bookWordStatIcon;
    this.bookWordStatNumber = bookWordStatNumber;
    this.buyBookBtn = buyBookBtn;
    this.buyBookLoading = buyBookLoading;
    this.buyBookParent = buyBookParent;
    this.divider = divider;
    this.downloadGuide = downloadGuide;
    this.downloadOverlayParent = downloadOverlayParent;
    this.examReportParent = examReportParent;
    this.highlightParent = highlightParent;
    this.loaderParent = loaderParent;
    this.noConnectionIcon = noConnectionIcon;
    this.noConnectionLinearParent = noConnectionLinearParent;
    this.noConnectionText = noConnectionText;
    this.noConnectionTitle = noConnectionTitle;
    this.parent = parent;
    this.previewDownloadGuide = previewDownloadGuide;
    this.previewDownloadOverlayParent = previewDownloadOverlayParent;
    this.progress = progress;
    this.readBookBtn = readBookBtn;
    this.readBookParent = readBookParent;
    this.retry = retry;
    this.retryParent = retryParent;
    this.selfTestStatIcon = selfTestStatIcon;
    this.selfTestStatNumber = selfTestStatNumber;
    this.showBookInfoParent = showBookInfoParent;
    this.showBookInfoText = showBookInfoText;
    this.showPreviewBtn = showPreviewBtn;
    this.textAndProgressParent = textAndProgressParent;
    this.wordParent = wordParent;
  }

  /**
   * The matching getter returns whatever the subclass stored in mBookId. Before this setter runs,
   * getBookId returns null.
   */
  public abstract void setBookId(@Nullable String bookId);

  @Nullable
  public String getBookId() {
    return mBookId;
  }

  public abstract void setBookName(@Nullable String bookName);

  /**
   * Returns only the stored field. It does not read bookName's text, so the two can differ if the
   * view is edited directly.
   */
  @Nullable
  public String getBookName() {
    return mBookName;
  }

  public abstract void setBookCover(@Nullable String bookCover);

  @Nullable
  public String getBookCover() {
    return mBookCover;
  }

  public abstract void setBookPrice(@Nullable String bookPrice);

  @Nullable
  public String getBookPrice() {
    return mBookPrice;
  }

  public abstract void setIsFree(@Nullable Boolean isFree);

  /**
   * Returns the boxed field as it is. Unboxing it straight into a boolean, for example in an if
   * test, throws NullPointerException while the flag is still unset.
   */
  @Nullable
  public Boolean getIsFree() {
    return mIsFree;
  }

  public abstract void setIsBought(@Nullable Boolean isBought);

  @Nullable
  public Boolean getIsBought() {
    return mIsBought;
  }

  public abstract void setHasDescription(@Nullable Boolean hasDescription);

  @Nullable
  public Boolean getHasDescription() {
    return mHasDescription;
  }

  public abstract void setHasVoice(@Nullable Boolean hasVoice);

  @Nullable
  public Boolean getHasVoice() {
    return mHasVoice;
  }

  public abstract void setDownloaded(@Nullable Boolean downloaded);

  /**
   * Null, true and false come back unchanged. Callers must decide which of the two non-null cases
   * to treat null as.
   */
  @Nullable
  public Boolean getDownloaded() {
    return mDownloaded;
  }

  /**
   * Shortcut that uses the default binding component and no parent. It passes null root and false
   * attachToRoot through the deprecated overload further down.
   */
  @NonNull
  public static BottomSheetBookOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Under standard LayoutInflater rules, a non-null root with attachToRoot false only supplies
   * layout parameters to the new view. With attachToRoot true, the view is also added to root. A
   * null root gives no parent layout parameters.
   */
  @NonNull
  public static BottomSheetBookOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument form below. The layout id is fixed, so
   * the returned binding always wraps bottom_sheet_book_option. The component may be null.
   */
  @NonNull
  @Deprecated
  public static BottomSheetBookOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBookOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_book_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBookOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attachToRoot means the inflated tree has no parent. Its layout
    // parameters are left for whoever adds it to a container later.
    return ViewDataBinding.<BottomSheetBookOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_book_option, null, false, component);
  }

  /**
   * For a view tree that has already been inflated. The view passed in should be the root of
   * bottom_sheet_book_option, since the layout id below ties the lookup to that layout.
   */
  public static BottomSheetBookOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBookOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the result is cast down to this
    // class.
    return (BottomSheetBookOptionBinding)bind(component, view, R.layout.bottom_sheet_book_option);
  }
}
