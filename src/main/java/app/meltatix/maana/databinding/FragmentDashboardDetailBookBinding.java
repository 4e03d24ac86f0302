/*
 * Declares the binding type for the book detail screen: one public final field per view, three
 * bindable variables, and static factories. The inflate methods inflate
 * R.layout.fragment_dashboard_detail_book, and the bind methods wrap a view that already exists;
 * both go through ViewDataBinding, which resolves the binding class registered for that layout id.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. A subclass passes the views into the protected constructor and implements the
 * three abstract setters, while the getters here simply return the protected fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.newmadras.ui.generic.ExpandableTextView;

/**
 * Abstract, so instances come from the static inflate and bind methods or from a subclass; every
 * view field is final and is set exactly once in the constructor.
 */
public abstract class FragmentDashboardDetailBookBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout courseInfoParent;
    @NonNull
    public final AppCompatTextView courseInfoTitle;
    @NonNull
    public final AppCompatTextView coursePaperPrice;
    @NonNull
    public final AppCompatTextView coursePaperPriceTitle;
    @NonNull
    public final AppCompatTextView courseSize;
    @NonNull
    public final AppCompatTextView courseSizeTitle;
    @NonNull
    public final AppCompatTextView courseUserStatsTitle;
    @NonNull
    public final AppCompatImageView examStatIcon;
    @NonNull
    public final AppCompatTextView examStatNumber;
    @NonNull
    public final AppCompatTextView examStatText;
    @NonNull
    public final ConstraintLayout examsStatsParent;
    @NonNull
    public final ConstraintLayout fileSizeParent;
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
     * Typed as the project's ExpandableTextView rather than a platform text view, so whatever view
     * is passed in that position must be of that class.
     */
    @NonNull
    public final app.meltatix.maana.newmadras.ui.generic.ExpandableTextView introduceCourseText;
    @NonNull
    public final AppCompatTextView introduceCourseTitle;
    @NonNull
    public final AppCompatTextView moreButton;
    @NonNull
    public final NestedScrollView nestedParent;
    @NonNull
    public final AppCompatTextView pageCount;
    @NonNull
    public final AppCompatTextView pageCountTitle;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final AppCompatTextView publishDate;
    @NonNull
    public final ConstraintLayout publishDateParent;
    @NonNull
    public final AppCompatTextView publishDateTitle;
    @NonNull
    public final AppCompatTextView relatedClassesMore;
    @NonNull
    public final AppCompatTextView relatedClassesSubtitle;
    @NonNull
    public final AppCompatTextView relatedClassesTitle;
    @NonNull
    public final ConstraintLayout relatedClassesTitleParent;
    @NonNull
    public final RecyclerView relatedCoursesBySubjectList;
    @NonNull
    public final AppCompatTextView relatedCoursesBySubjectMore;
    @NonNull
    public final AppCompatTextView relatedCoursesBySubjectTitle;
    @NonNull
    public final ConstraintLayout relatedCoursesBySubjectTitleParent;
    @NonNull
    public final AppCompatTextView relatedCoursesMore;
    @NonNull
    public final AppCompatTextView relatedCoursesTitle;
    @NonNull
    public final ConstraintLayout relatedCoursesTitleParent;
    @NonNull
    public final ConstraintLayout statsParent;
    @NonNull
    public final AppCompatTextView titleClassName;
    @NonNull
    public final AppCompatImageView wordStatIcon;
    @NonNull
    public final AppCompatTextView wordStatNumber;
    @NonNull
    public final AppCompatTextView wordStatText;
    @NonNull
    public final ConstraintLayout wordsStatsParent;
    /**
     * The six RecyclerView fields from here on are declared after the others but assigned by name
     * in the constructor, so where a field is declared has no effect on which view it receives.
     */
    @NonNull
    public final RecyclerView classRcv;
    @NonNull
    public final RecyclerView publisherRV;
    @NonNull
    public final RecyclerView authorRV;
    @NonNull
    public final RecyclerView translatorRV;
    @NonNull
    public final RecyclerView relatedCourseList;
    @NonNull
    public final RecyclerView relatedClassList;
    @NonNull
    public final ConstraintLayout authorParent;
    @NonNull
    public final AppCompatTextView authorTitle;
    @NonNull
    public final ConstraintLayout classParent;
    @NonNull
    public final ConstraintLayout publisherParent;
    @NonNull
    public final AppCompatTextView publisherTitle;
    @NonNull
    public final ConstraintLayout translatorParent;
    @NonNull
    public final AppCompatTextView translatorTitle;
    @Bindable
    protected app.meltatix.maana.newmadras.api.response.BookDetailResponse mBookModel;
    /**
     * Held as a String ready to show, so any number or currency formatting has to happen before
     * the value reaches the binding.
     */
    @Bindable
    protected String mMainBookFee;
    /**
     * Like the fee, a display String rather than a date type; parsing and formatting stay with the
     * caller.
     */
    @Bindable
    protected String mPublishDate;

    /**
     * Parameters are sorted by view name, which is not the field order. A subclass must pass each
     * view in exactly this position. Many neighbours share a type (for example, six RecyclerViews
     * and many AppCompatTextViews), so swapping two of them still compiles and quietly wires the
     * wrong view.
     */
    protected FragmentDashboardDetailBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout authorParent
        , RecyclerView authorRV
        , AppCompatTextView authorTitle
        , ConstraintLayout classParent
        , RecyclerView classRcv
        , LinearLayout courseInfoParent
        , AppCompatTextView courseInfoTitle
        , AppCompatTextView coursePaperPrice
        , AppCompatTextView coursePaperPriceTitle
        , AppCompatTextView courseSize
        , AppCompatTextView courseSizeTitle
        , AppCompatTextView courseUserStatsTitle
        , AppCompatImageView examStatIcon
        , AppCompatTextView examStatNumber
        , AppCompatTextView examStatText
        , ConstraintLayout examsStatsParent
        , ConstraintLayout fileSizeParent
        , Guideline guide1
        , Guideline guide2

        , AppCompatImageView highlightStatIcon
        , AppCompatTextView highlightStatNumber
        , AppCompatTextView highlightStatText
        , ConstraintLayout highlightsStatsParent
        , ExpandableTextView introduceCourseText
        , AppCompatTextView introduceCourseTitle
        , AppCompatTextView moreButton

        , NestedScrollView nestedParent
        , AppCompatTextView pageCount
        , AppCompatTextView pageCountTitle
        , ConstraintLayout parent
        , AppCompatTextView publishDate
        , ConstraintLayout publishDateParent
        , AppCompatTextView publishDateTitle
        , ConstraintLayout publisherParent
        , RecyclerView publisherRV
        , AppCompatTextView publisherTitle
        , RecyclerView relatedClassList
        , AppCompatTextView relatedClassesMore
        , AppCompatTextView relatedClassesSubtitle
        , AppCompatTextView relatedClassesTitle
        , ConstraintLayout relatedClassesTitleParent
        , RecyclerView relatedCourseList
        , RecyclerView relatedCoursesBySubjectList
        , AppCompatTextView relatedCoursesBySubjectMore
        , AppCompatTextView relatedCoursesBySubjectTitle
        , ConstraintLayout relatedCoursesBySubjectTitleParent
        , AppCompatTextView relatedCoursesMore
        , AppCompatTextView relatedCoursesTitle
        , ConstraintLayout relatedCoursesTitleParent
        , ConstraintLayout statsParent
        , AppCompatTextView titleClassName
        , ConstraintLayout translatorParent
        , RecyclerView translatorRV
        , AppCompatTextView translatorTitle
        , AppCompatImageView wordStatIcon
        , AppCompatTextView wordStatNumber
        , AppCompatTextView wordStatText
        , ConstraintLayout wordsStatsParent) {
        // _localFieldCount sizes the parent's array of local field observers, so it has to cover
        // every observable field the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is matched by name, so the difference between parameter order and field
        // order does no harm; leaving one out fails to compile because every field is final.
        this.courseInfoParent = courseInfoParent;
        this.courseInfoTitle = courseInfoTitle;
        this.coursePaperPrice = coursePaperPrice;
        this.coursePaperPriceTitle = coursePaperPriceTitle;
        this.courseSize = courseSize;
        this.courseSizeTitle = courseSizeTitle;
        this.courseUserStatsTitle = courseUserStatsTitle;
        this.examStatIcon = examStatIcon;
        this.examStatNumber = examStatNumber;
        this.examStatText = examStatText;
        this.examsStatsParent = examsStatsParent;
        this.fileSizeParent = fileSizeParent;
        this.guide1 = guide1;
        this.guide2 = guide2;

        this.highlightStatIcon = highlightStatIcon;
        this.highlightStatNumber = highlightStatNumber;
        this.highlightStatText = highlightStatText;
        this.highlightsStatsParent = highlightsStatsParent;
        this.introduceCourseText = introduceCourseText;
        this.introduceCourseTitle = introduceCourseTitle;
        this.moreButton = moreButton;

        this.nestedParent = nestedParent;
        this.pageCount = pageCount;
        this.pageCountTitle = pageCountTitle;
        this.parent = parent;
        this.publishDate = publishDate;
        this.publishDateParent = publishDateParent;
        this.publishDateTitle = publishDateTitle;
        this.relatedClassesMore = relatedClassesMore;
        this.relatedClassesSubtitle = relatedClassesSubtitle;
        this.relatedClassesTitle = relatedClassesTitle;
        this.relatedClassesTitleParent = relatedClassesTitleParent;
        this.relatedCoursesBySubjectList = relatedCoursesBySubjectList;
        this.relatedCoursesBySubjectMore = relatedCoursesBySubjectMore;
        this.relatedCoursesBySubjectTitle = relatedCoursesBySubjectTitle;
        this.relatedCoursesBySubjectTitleParent = relatedCoursesBySubjectTitleParent;
        this.relatedCoursesMore = relatedCoursesMore;
        this.relatedCoursesTitle = relatedCoursesTitle;
        this.relatedCoursesTitleParent = relatedCoursesTitleParent;
        this.statsParent = statsParent;
        this.titleClassName = titleClassName;
        this.wordStatIcon = wordStatIcon;
        this.wordStatNumber = wordStatNumber;
        this.wordStatText = wordStatText;
        this.wordsStatsParent = wordsStatsParent;
        this.classRcv = classRcv;
        this.publisherRV = publisherRV;
        this.authorRV = authorRV;
        this.translatorRV = translatorRV;
        this.relatedCourseList = relatedCourseList;
        this.relatedClassList = relatedClassList;
        this.authorParent = authorParent;
        this.authorTitle = authorTitle;
        this.classParent = classParent;
        this.publisherParent = publisherParent;
        this.publisherTitle = publisherTitle;
        this.translatorParent = translatorParent;
        this.translatorTitle = translatorTitle;
    }

    /**
     * Null is accepted. How the value is stored and when the views refresh is left to the
     * subclass.
     */
    public abstract void setBookModel(@Nullable app.meltatix.maana.newmadras.api.response.BookDetailResponse bookModel);

    /**
     * The fee arrives already formatted as text; null is accepted.
     */
    public abstract void setMainBookFee(@Nullable String mainBookFee);

    public abstract void setPublishDate(@Nullable String publishDate);

    /**
     * Returns the stored value, which is null until it is assigned.
     */
    @Nullable
    public String getMainBookFee() {
        return mMainBookFee;
    }

    @Nullable
    public String getPublishDate() {
        return mPublishDate;
    }

    /**
     * Returns the model as stored, null until one is assigned; no copy is made here.
     */
    @Nullable
    public app.meltatix.maana.newmadras.api.response.BookDetailResponse getBookModel() {
        return mBookModel;
    }

    /**
     * Uses the default component set on DataBindingUtil, which is null when none has been set.
     */
    @NonNull
    public static FragmentDashboardDetailBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component. With attachToRoot true, the inflated view is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentDashboardDetailBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardDetailBookBinding>inflateInternal(inflater, app.meltatix.maana.R.layout.fragment_dashboard_detail_book, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentDashboardDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardDetailBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag are passed together, matching the LayoutInflater
        // rule that attaching needs a parent.
        return ViewDataBinding.<FragmentDashboardDetailBookBinding>inflateInternal(inflater, app.meltatix.maana.R.layout.fragment_dashboard_detail_book, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; it should be the root of
     * fragment_dashboard_detail_book, because the binding is looked up by that layout id.
     */
    @NonNull
    public static FragmentDashboardDetailBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardDetailBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding found for this layout id extends this class.
        return (FragmentDashboardDetailBookBinding) bind(component, view, app.meltatix.maana.R.layout.fragment_dashboard_detail_book);
    }
}
