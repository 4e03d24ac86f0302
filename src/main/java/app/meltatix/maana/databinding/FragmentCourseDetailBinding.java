/*
 * Holds typed, final references to the 27 views of the fragment_course_detail layout that the
 * binding exposes, among them a CoordinatorLayout, a NestedScrollView, several ConstraintLayouts,
 * a CardView, a RecyclerView, many AppCompatTextViews and the app's own ExpandableTextView. The
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_course_detail, the non-deprecated ones first taking DataBindingUtil's default
 * component. FragmentCourseDetailBindingImpl finds the views and calls the protected constructor,
 * which stores each one once.
 */
package app.meltatix.maana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.generic.ExpandableTextView;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  /**
   * Fields starting with an upper-case letter are ordinary instance fields like the rest; their
   * names match the view ids the implementation maps, such as R.id.CourseFinishedSession.
   */
  public final AppCompatTextView CourseFinishedSession;

  public final AppCompatTextView CourseFinishedSessionTitle;

  public final LinearLayout CourseInfoParent;

  public final AppCompatTextView CourseInfoTitle;

  public final AppCompatTextView CourseLocationTitle;

  public final AppCompatTextView CourseTerm;

  public final AppCompatTextView CourseTermTitle;

  public final AppCompatTextView bookPrice;

  public final ConstraintLayout buyCourseBtn;

  public final AppCompatTextView courseCategory;

  public final RecyclerView courseClasses;

  public final AppCompatTextView courseClassesTitle;

  public final ConstraintLayout courseDegreeParent;

  public final AppCompatTextView courseDegreeText;

  public final CardView courseImageParent;

  public final AppCompatTextView courseName;

  public final ConstraintLayout courseParent;

  /**
   * Typed as the app's ExpandableTextView rather than AppCompatTextView, so callers reach its own
   * methods without a cast.
   */
  public final ExpandableTextView introduceCourseText;

  public final AppCompatTextView introduceCourseTitle;

  public final AppCompatTextView location;

  /**
   * FragmentCourseDetailBindingImpl fills this from slot 0, so it is the root view of the layout
   * and the same view getRoot() returns.
   */
  public final CoordinatorLayout mainParent;

  public final AppCompatTextView moreButton;

  public final NestedScrollView nestedParent;

  public final ConstraintLayout parent;

  public final AppCompatTextView tomanText;

  public final AppCompatTextView totalSession;

  public final AppCompatTextView totalSessionTitle;

  /**
   * Parameters follow the order the fields are declared in, upper-case names first, not the order
   * the views are numbered in the layout map; the implementation has to cast each slot to the type
   * at the matching position.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView CourseFinishedSession,
      AppCompatTextView CourseFinishedSessionTitle, LinearLayout CourseInfoParent,
      AppCompatTextView CourseInfoTitle, AppCompatTextView CourseLocationTitle,
      AppCompatTextView CourseTerm, AppCompatTextView CourseTermTitle,
      AppCompatTextView bookPrice, ConstraintLayout buyCourseBtn, AppCompatTextView courseCategory,
      RecyclerView courseClasses, AppCompatTextView courseClassesTitle,
      ConstraintLayout courseDegreeParent, AppCompatTextView courseDegreeText,
      CardView courseImageParent, AppCompatTextView courseName, ConstraintLayout courseParent,
      ExpandableTextView introduceCourseText, AppCompatTextView introduceCourseTitle,
      AppCompatTextView location, CoordinatorLayout mainParent, AppCompatTextView moreButton,
      NestedScrollView nestedParent, ConstraintLayout parent, AppCompatTextView tomanText,
      AppCompatTextView totalSession, AppCompatTextView totalSessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CourseFinishedSession = CourseFinishedSession;
    this.CourseFinishedSessionTitle = CourseFinishedSessionTitle;
    this.CourseInfoParent = CourseInfoParent;
    this.CourseInfoTitle = CourseInfoTitle;
    this.CourseLocationTitle = CourseLocationTitle;
    this.CourseTerm = CourseTerm;
    this.CourseTermTitle = CourseTermTitle;
    this.bookPrice = bookPrice;
    this.buyCourseBtn = buyCourseBtn;
    this.courseCategory = courseCategory;
    this.courseClasses = courseClasses;
    this.courseClassesTitle = courseClassesTitle;
    this.courseDegreeParent = courseDegreeParent;
    this.courseDegreeText = courseDegreeText;
    this.courseImageParent = courseImageParent;
    this.courseName = courseName;
    this.courseParent = courseParent;
    this.introduceCourseText = introduceCourseText;
    this.introduceCourseTitle = introduceCourseTitle;
    this.location = location;
    this.mainParent = mainParent;
    this.moreButton = moreButton;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.tomanText = tomanText;
    this.totalSession = totalSession;
    this.totalSessionTitle = totalSessionTitle;
  }

  public static FragmentCourseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and forwarded unchanged; inflateInternal passes it on as the
   * DataBindingComponent for the new binding.
   */
  @Deprecated
  public static FragmentCourseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's layout_ parameters are dropped until the
   * caller attaches the view.
   */
  public static FragmentCourseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from fragment_course_detail; the cast assumes the
   * binding made for that layout id is this type.
   */
  public static FragmentCourseDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(View view, Object component) {
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
