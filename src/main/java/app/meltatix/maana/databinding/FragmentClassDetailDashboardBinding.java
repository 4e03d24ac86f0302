/*
 * Holds typed references to every view in the fragment_class_detail_dashboard layout, along with
 * four bindable variables that supply their content: a class detail response, a main book, a start
 * date string and a Handlers object from the dashboard fragment. Callers get an instance only
 * through the static inflate or bind methods. Each of those passes this layout's resource id to a
 * ViewDataBinding helper, and the constructor then stores each view once in a final field. The
 * variable setters are abstract, so storing a value and refreshing the views is left to a concrete
 * subclass, while the getters here just return the protected fields.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.ui.generic.ExpandableTextView;
import app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment;

/**
 * The class is abstract because the four variable setters have no body here. Code that holds a
 * binding works through this type alone, so its public fields and accessors are what a change to
 * the layout must keep intact.
 */
public abstract class FragmentClassDetailDashboardBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, so it is assigned once in the constructor and is
   * expected to be present, never null, for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView bookCategory;

  @NonNull
  public final CardView bookImageParent;

  @NonNull
  public final ConstraintLayout bookInfoParent;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final LinearLayout bookTagsParent;

  @NonNull
  public final AppCompatTextView classFinishedSession;

  @NonNull
  public final AppCompatTextView classFinishedSessionTitle;

  @NonNull
  public final LinearLayout classInfoParent;

  @NonNull
  public final AppCompatTextView classInfoTitle;

  @NonNull
  public final AppCompatTextView classLocationTitle;

  @NonNull
  public final AppCompatTextView classReference;

  @NonNull
  public final AppCompatTextView classReferenceTitle;

  @NonNull
  public final AppCompatTextView classStartDate;

  @NonNull
  public final AppCompatTextView classStartDateTitle;

  @NonNull
  public final AppCompatTextView classStartTime;

  @NonNull
  public final AppCompatTextView classStartTimeTitle;

  @NonNull
  public final AppCompatTextView classTerm;

  @NonNull
  public final AppCompatTextView classTermTitle;

  @NonNull
  public final AppCompatTextView classUserStatsTitle;

  /**
   * The divider is typed as a plain View, so only View-level members such as visibility and layout
   * parameters can be used on it.
   */
  @NonNull
  public final View divider;

  /**
   * The exam, highlight and word stats each use three views: an icon, a number and a caption. Code
   * that fills one stat normally touches all three views of that set.
   */
  @NonNull
  public final AppCompatImageView examStatIcon;

  @NonNull
  public final AppCompatTextView examStatNumber;

  @NonNull
  public final AppCompatTextView examStatText;

  /**
   * guide1 and guide2 are ConstraintLayout guidelines. They only provide anchor positions for
   * other views' constraints and draw nothing, so setting content on them has no visible effect.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final AppCompatImageView highlightStatIcon;

  @NonNull
  public final AppCompatTextView highlightStatNumber;

  @NonNull
  public final AppCompatTextView highlightStatText;

  @NonNull
  public final ConstraintLayout highlightsStatsParent;

  /**
   * This is the app's ExpandableTextView, not a plain text view, so any text set on it goes
   * through that class's own handling.
   */
  @NonNull
  public final ExpandableTextView introduceClassText;

  @NonNull
  public final AppCompatTextView introduceClassTitle;

  @NonNull
  public final ConstraintLayout leitnersStatsParent;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView moreButton;

  @NonNull
  public final NestedScrollView nestedParent;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView referenceBookTitle;

  @NonNull
  public final ConstraintLayout relatedBookParent;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached, which the
   * code owning this binding has to do.
   */
  @NonNull
  public final RecyclerView relatedBookRV;

  @NonNull
  public final AppCompatTextView relatedBooksTitle;

  @NonNull
  public final ConstraintLayout showBookInfoParent;

  @NonNull
  public final AppCompatTextView showBookInfoText;

  @NonNull
  public final ConstraintLayout statsParent;

  @NonNull
  public final AppCompatTextView teacher;

  @NonNull
  public final AppCompatTextView teacherTitle;

  @NonNull
  public final AppCompatTextView totalSession;

  @NonNull
  public final AppCompatTextView totalSessionTitle;

  @NonNull
  public final AppCompatImageView wordStatIcon;

  @NonNull
  public final AppCompatTextView wordStatNumber;

  @NonNull
  public final AppCompatTextView wordStatText;

  @NonNull
  public final ConstraintLayout wordsStatsParent;

  /**
   * The bindable variable fields are protected so the concrete subclass can write them in its
   * setters. Each stays null until its setter runs, and the matching getter below returns that
   * null.
   */
  @Bindable
  protected ClassDetailResponse mClassModel;

  /**
   * mMainBookModel is a separate variable from mClassModel. Nothing here derives one from the
   * other, so each has to be set on its own.
   */
  @Bindable
  protected ClassDetailResponse.Book mMainBookModel;

  /**
   * The start date arrives as a ready-made String, so any parsing or formatting has to happen
   * before setStartDate is called.
   */
  @Bindable
  protected String mStartDate;

  /**
   * mHandlres holds the fragment's Handlers instance under the name used by its setter and getter,
   * and it is null until setHandlres is called.
   */
  @Bindable
  protected ClassDetailDashboardFragment.Handlers mHandlres;

  protected FragmentClassDetailDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bookCategory, CardView bookImageParent,
      ConstraintLayout bookInfoParent, AppCompatTextView bookName, LinearLayout bookTagsParent,
      AppCompatTextView classFinishedSession, AppCompatTextView classFinishedSessionTitle,
      LinearLayout classInfoParent, AppCompatTextView classInfoTitle,
      AppCompatTextView classLocationTitle, AppCompatTextView classReference,
      AppCompatTextView classReferenceTitle, AppCompatTextView classStartDate,
      AppCompatTextView classStartDateTitle, AppCompatTextView classStartTime,
      AppCompatTextView classStartTimeTitle, AppCompatTextView classTerm,
      AppCompatTextView classTermTitle, AppCompatTextView classUserStatsTitle, View divider,
      AppCompatImageView examStatIcon, AppCompatTextView examStatNumber,
      AppCompatTextView examStatText, Guideline guide1, Guideline guide2,
      AppCompatImageView highlightStatIcon, AppCompatTextView highlightStatNumber,
      AppCompatTextView highlightStatText, ConstraintLayout highlightsStatsParent,
      ExpandableTextView introduceClassText, AppCompatTextView introduceClassTitle,
      ConstraintLayout leitnersStatsParent, AppCompatTextView location, AppCompatTextView moreButton,
      NestedScrollView nestedParent, ConstraintLayout parent, AppCompatTextView referenceBookTitle,
      ConstraintLayout relatedBookParent, RecyclerView relatedBookRV,
      AppCompatTextView relatedBooksTitle, ConstraintLayout showBookInfoParent,
      AppCompatTextView showBookInfoText, ConstraintLayout statsParent, AppCompatTextView teacher,
      AppCompatTextView teacherTitle, AppCompatTextView totalSession,
      AppCompatTextView totalSessionTitle, AppCompatImageView wordStatIcon,
      AppCompatTextView wordStatNumber, AppCompatTextView wordStatText,
      ConstraintLayout wordsStatsParent) {
    // The base constructor receives the binding component, the root view and the number of local
    // observable fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCategory = bookCategory;
    this.bookImageParent = bookImageParent;
    this.bookInfoParent = bookInfoParent;
    this.bookName = bookName;
    this.bookTagsParent = bookTagsParent;
    this.classFinishedSession = classFinishedSession;
    this.classFinishedSessionTitle = classFinishedSessionTitle;
    this.classInfoParent = classInfoParent;
    this.classInfoTitle = classInfoTitle;
    this.classLocationTitle = classLocationTitle;
    this.classReference = classReference;
    this.classReferenceTitle = classReferenceTitle;
    this.classStartDate = classStartDate;
    this.classStartDateTitle = classStartDateTitle;
    this.classStartTime = classStartTime;
    this.classStartTimeTitle = classStartTimeTitle;
    this.classTerm = classTerm;
    this.classTermTitle = classTermTitle;
    this.classUserStatsTitle = classUserStatsTitle;
    this.divider = divider;
    this.examStatIcon = examStatIcon;
    this.examStatNumber = examStatNumber;
    this.examStatText = examStatText;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.highlightStatIcon = highlightStatIcon;
    this.highlightStatNumber = highlightStatNumber;
    this.highlightStatText = highlightStatText;
    this.highlightsStatsParent = highlightsStatsParent;
    this.introduceClassText = introduceClassText;
    this.introduceClassTitle = introduceClassTitle;
    this.leitnersStatsParent = leitnersStatsParent;
    this.location = location;
    this.moreButton = moreButton;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.referenceBookTitle = referenceBookTitle;
    this.relatedBookParent = relatedBookParent;
    this.relatedBookRV = relatedBookRV;
    this.relatedBooksTitle = relatedBooksTitle;
    this.showBookInfoParent = showBookInfoParent;
    this.showBookInfoText = showBookInfoText;
    this.statsParent = statsParent;
    this.teacher = teacher;
    this.teacherTitle = teacherTitle;
    this.totalSession = totalSession;
    this.totalSessionTitle = totalSessionTitle;
    this.wordStatIcon = wordStatIcon;
    this.wordStatNumber = wordStatNumber;
    this.wordStatText = wordStatText;
    this.wordsStatsParent = wordsStatsParent;
  }

  /**
   * The setter is abstract, so storing the value and updating the views happens in the subclass.
   * getClassModel only returns whatever was stored last.
   */
  public abstract void setClassModel(@Nullable ClassDetailResponse classModel);

  @Nullable
  public ClassDetailResponse getClassModel() {
    return mClassModel;
  }

  public abstract void setMainBookModel(@Nullable ClassDetailResponse.Book mainBookModel);

  @Nullable
  public ClassDetailResponse.Book getMainBookModel() {
    return mMainBookModel;
  }

  public abstract void setStartDate(@Nullable String startDate);

  @Nullable
  public String getStartDate() {
    return mStartDate;
  }

  public abstract void setHandlres(@Nullable ClassDetailDashboardFragment.Handlers handlres);

  @Nullable
  public ClassDetailDashboardFragment.Handlers getHandlres() {
    return mHandlres;
  }

  /**
   * Forwards the globally configured default component from DataBindingUtil, which may be null if
   * none was set, to the four-argument overload.
   */
  @NonNull
  public static FragmentClassDetailDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for aps. Use the other variants of inflate to pass in the DataBindingComponent
   * directly.
   */
  @Deprecated
  @NonNull
  public static FragmentClassDetailDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id and returns the binding typed as this class. Under
    // LayoutInflater rules, a true attachToRoot adds the view to root, while false lets root
    // supply only layout parameters.
    return ViewDataBinding.<FragmentClassDetailDashboardBinding>inflateInternal(inflater, R.layout.fragment_class_detail_dashboard, root, attachToRoot, component);
  }

  /**
   * Has no parent argument, so this overload delegates to the two-argument form with the default
   * component and ends up inflating without a root.
   */
  @NonNull
  public static FragmentClassDetailDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for aps. Use the other variants of inflate to pass in the DataBindingComponent
   * directly.
   */
  @Deprecated
  @NonNull
  public static FragmentClassDetailDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view detached. The caller
    // must add binding.getRoot() to a parent itself, and layout parameters declared on the root
    // element are not resolved against any parent.
    return ViewDataBinding.<FragmentClassDetailDashboardBinding>inflateInternal(inflater, R.layout.fragment_class_detail_dashboard, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, for example by a fragment's
   * own inflater call, rather than inflating a new copy.
   */
  public static FragmentClassDetailDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for aps. Use the other variants of bind to pass in the DataBindingComponent
   * directly.
   */
  @Deprecated
  public static FragmentClassDetailDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's resource id and cast to this type, so the view
    // passed in must be the root of a fragment_class_detail_dashboard layout.
    return (FragmentClassDetailDashboardBinding)bind(component, view, R.layout.fragment_class_detail_dashboard);
  }
}
