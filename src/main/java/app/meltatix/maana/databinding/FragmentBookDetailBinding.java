/*
 * Declares the typed view handles and the bindable book state for the book-detail fragment layout.
 * Ten @Bindable fields hold the book's id, name, cover, price and feature and ownership flags.
 * Each has a getter here and an abstract setter, so a subclass supplies the code that stores a
 * value and refreshes the views. The static inflate and bind overloads create the binding from the
 * fragment_book_detail layout, using DataBindingUtil's default component when none is passed. The
 * constructor only stores the views it receives.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.custom.LoadingView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is final and non-null, so each is fixed once by the constructor for the
   * life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView bookCategory;

  @NonNull
  public final CardView bookImageParent;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final ConstraintLayout bookParent;

  @NonNull
  public final LinearLayout bookTagsParent;

  @NonNull
  public final AppCompatTextView buyBookBtn;

  @NonNull
  public final ProgressBar buyBookLoading;

  @NonNull
  public final LinearLayout buyBookParent;

  @NonNull
  public final ConstraintLayout buySubscriptionBtn;

  @NonNull
  public final LinearLayoutCompat classStatus;

  @NonNull
  public final Guideline downloadGuide;

  @NonNull
  public final ConstraintLayout downloadOverlayParent;

  /**
   * LoadingView is an app class, so this handle is typed to it rather than to a platform widget.
   */
  @NonNull
  public final LoadingView loadingParent;

  @NonNull
  public final AppCompatImageView memberShipIc;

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

  /**
   * A third-party SpinKit view, typed here so callers can use its own API without casting.
   */
  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final AppCompatTextView readBookBtn;

  @NonNull
  public final RelativeLayout readBookParent;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RelativeLayout retryParent;

  @NonNull
  public final AppCompatTextView showPreviewBtn;

  @NonNull
  public final AppCompatTextView subscriptionText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout textAndProgressParent;

  @NonNull
  public final ConstraintLayout topParnt;

  @NonNull
  public final AppCompatImageView videoStatusIc;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected String mBookId;

  @Bindable
  protected String mBookName;

  @Bindable
  protected String mBookCover;

  @Bindable
  protected String mPrice;

  /**
   * The flags use the Boolean wrapper, so each can be null as well as true or false. Code reading
   * them should handle null before unboxing, or it will throw a NullPointerException.
   */
  @Bindable
  protected Boolean mHasDescription;

  @Bindable
  protected Boolean mHasSound;

  @Bindable
  protected Boolean mDownloaded;

  @Bindable
  protected Boolean mIsBought;

  @Bindable
  protected Boolean mAllowBuy;

  @Bindable
  protected Boolean mHasVideo;

  protected FragmentBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView bookCategory, CardView bookImageParent,
      AppCompatTextView bookName, ConstraintLayout bookParent, LinearLayout bookTagsParent,
      AppCompatTextView buyBookBtn, ProgressBar buyBookLoading, LinearLayout buyBookParent,
      ConstraintLayout buySubscriptionBtn, LinearLayoutCompat classStatus, Guideline downloadGuide,
      ConstraintLayout downloadOverlayParent, LoadingView loadingParent,
      AppCompatImageView memberShipIc, AppCompatImageView noConnectionIcon,
      LinearLayout noConnectionLinearParent, TextView noConnectionText, TextView noConnectionTitle,
      CoordinatorLayout parent, Guideline previewDownloadGuide,
      ConstraintLayout previewDownloadOverlayParent, SpinKitView progress,
      AppCompatTextView readBookBtn, RelativeLayout readBookParent, TextView retry,
      RelativeLayout retryParent, AppCompatTextView showPreviewBtn,
      AppCompatTextView subscriptionText, TabLayout tabLayout,
      RelativeLayout textAndProgressParent, ConstraintLayout topParnt,
      AppCompatImageView videoStatusIc, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bookCategory = bookCategory;
    this.bookImageParent = bookImageParent;
    this.bookName = bookName;
    this.bookParent = bookParent;
    this.bookTagsParent = bookTagsParent;
    this.buyBookBtn = buyBookBtn;
    this.buyBookLoading = buyBookLoading;
    this.buyBookParent = buyBookParent;
    this.buySubscriptionBtn = buySubscriptionBtn;
    this.classStatus = classStatus;
    this.downloadGuide = downloadGuide;
    this.downloadOverlayParent = downloadOverlayParent;
    this.loadingParent = loadingParent;
    this.memberShipIc = memberShipIc;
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
    this.showPreviewBtn = showPreviewBtn;
    this.subscriptionText = subscriptionText;
    this.tabLayout = tabLayout;
    this.textAndProgressParent = textAndProgressParent;
    this.topParnt = topParnt;
    this.videoStatusIc = videoStatusIc;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so only a subclass decides how the id is stored and whether setting it schedules a
   * rebind.
   */
  public abstract void setBookId(@Nullable String bookId);

  @Nullable
  public String getBookId() {
    // Returns whatever the subclass last stored. Before any setter call this is null, because the
    // field has no initializer.
    return mBookId;
  }

  public abstract void setBookName(@Nullable String bookName);

  @Nullable
  public String getBookName() {
    return mBookName;
  }

  public abstract void setBookCover(@Nullable String bookCover);

  @Nullable
  public String getBookCover() {
    return mBookCover;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * Like the other setters, this takes a nullable Boolean, so null is passed through rather than
   * turned into false.
   */
  public abstract void setHasDescription(@Nullable Boolean hasDescription);

  @Nullable
  public Boolean getHasDescription() {
    return mHasDescription;
  }

  public abstract void setHasSound(@Nullable Boolean hasSound);

  @Nullable
  public Boolean getHasSound() {
    return mHasSound;
  }

  public abstract void setDownloaded(@Nullable Boolean downloaded);

  @Nullable
  public Boolean getDownloaded() {
    return mDownloaded;
  }

  public abstract void setIsBought(@Nullable Boolean isBought);

  @Nullable
  public Boolean getIsBought() {
    // Returns null, not false, until setIsBought has stored a value.
    return mIsBought;
  }

  public abstract void setAllowBuy(@Nullable Boolean allowBuy);

  @Nullable
  public Boolean getAllowBuy() {
    return mAllowBuy;
  }

  public abstract void setHasVideo(@Nullable Boolean hasVideo);

  @Nullable
  public Boolean getHasVideo() {
    return mHasVideo;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class inflateInternal builds; the generic type
    // only casts the result.
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout_ attributes are not resolved until the
    // caller attaches the view.
    return ViewDataBinding.<FragmentBookDetailBinding>inflateInternal(inflater, R.layout.fragment_book_detail, null, false, component);
  }

  public static FragmentBookDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_book_detail layout.
    return (FragmentBookDetailBinding)bind(component, view, R.layout.fragment_book_detail);
  }
}
