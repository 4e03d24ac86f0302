/*
 * Describes the book row layout with fourteen view handles and three bindable values. The views
 * are the cover card and image, title and category texts, an options icon, a download overlay with
 * its guideline and success icon, a progress text, bar and container, the outer parent and two
 * status icons. The bindable values are the cover image string, the book progress and the
 * BookEntity itself. The getters read the protected fields, but the setters are abstract, so each
 * concrete binding decides how a new value reaches the views. inflate and bind resolve
 * R.layout.row_book like the other bindings, with the non-deprecated overloads adding the default
 * component.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.db.entity.BookEntity;

public abstract class RowBookBinding extends ViewDataBinding {
  @NonNull
  public final CardView classImageParent;

  @NonNull
  public final AppCompatTextView courseCategory;

  @NonNull
  public final AppCompatTextView courseName;

  @NonNull
  public final AppCompatImageView courseOption;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final Guideline downloadGuide;

  @NonNull
  public final ConstraintLayout downloadOverlayParent;

  @NonNull
  public final AppCompatImageView downloadSuccessIcon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressParent;

  @NonNull
  public final AppCompatImageView subscriptionTag;

  @NonNull
  public final AppCompatImageView videoStatus;

  @Bindable
  protected String mCoverImage;

  /**
   * Boxed Integer, so it can be null as well as 0, and code that unboxes it must check for null
   * first.
   */
  @Bindable
  protected Integer mBookProgress;

  @Bindable
  protected BookEntity mBook;

  /**
   * Views are resolved by the concrete binding and passed in. Same-typed neighbours such as cover
   * and courseOption, or progressBar's siblings parent and progressParent, must not be swapped in
   * the call.
   */
  protected RowBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView classImageParent, AppCompatTextView courseCategory, AppCompatTextView courseName,
      AppCompatImageView courseOption, AppCompatImageView cover, Guideline downloadGuide,
      ConstraintLayout downloadOverlayParent, AppCompatImageView downloadSuccessIcon,
      ConstraintLayout parent, AppCompatTextView progress, ProgressBar progressBar,
      ConstraintLayout progressParent, AppCompatImageView subscriptionTag,
      AppCompatImageView videoStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classImageParent = classImageParent;
    this.courseCategory = courseCategory;
    this.courseName = courseName;
    this.courseOption = courseOption;
    this.cover = cover;
    this.downloadGuide = downloadGuide;
    this.downloadOverlayParent = downloadOverlayParent;
    this.downloadSuccessIcon = downloadSuccessIcon;
    this.parent = parent;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.subscriptionTag = subscriptionTag;
    this.videoStatus = videoStatus;
  }

  @Nullable
  public String getCoverImage() {
    // Returns the field as it stands, which is null before any assignment.
    return mCoverImage;
  }

  @Nullable
  public Integer getBookProgress() {
    return mBookProgress;
  }

  @Nullable
  public BookEntity getBook() {
    return mBook;
  }

  /**
   * Abstract, so each concrete binding defines what storing a cover image does to the row's views.
   */
  public abstract void setCoverImage(@Nullable String coverImage);

  public abstract void setBookProgress(@Nullable Integer bookProgress);

  /**
   * Takes the whole BookEntity; null is allowed by the signature, so implementations must tolerate
   * an absent book.
   */
  public abstract void setBook(@Nullable BookEntity book);

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowBookBinding>inflateInternal(inflater, R.layout.row_book, root, attachToRoot, component);
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the row detached and without container layout parameters.
    return ViewDataBinding.<RowBookBinding>inflateInternal(inflater, R.layout.row_book, null, false, component);
  }

  public static RowBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a row_book layout.
    return (RowBookBinding)bind(component, view, R.layout.row_book);
  }
}
