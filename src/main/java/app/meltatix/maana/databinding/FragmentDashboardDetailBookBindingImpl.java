/*
 * Connects a book-detail screen layout to three inputs (a publish-date string, a fee string and a
 * BookDetailResponse) and copies their values into four text views. The constructor maps the
 * inflated view tree into a 58-slot array, hands each view to the superclass, and then marks
 * everything dirty. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, and asks for a rebind. executeBindings later takes and clears those bits in one locked
 * step, then rewrites only the text views whose inputs changed. mDirtyFlags is the state shared
 * between setters and the binding pass, and every access to it holds synchronized(this).
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.meltatix.maana.R;

public class FragmentDashboardDetailBookBindingImpl extends FragmentDashboardDetailBookBinding  {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent because
        // they hold the root scroll view and the four text views that carry bindings, which the
        // constructor untags. Numbering here therefore starts at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.introduceCourseTitle, 6);
        sViewsWithIds.put(R.id.moreButton, 7);
        sViewsWithIds.put(R.id.courseInfoTitle, 8);
        sViewsWithIds.put(R.id.courseInfoParent, 9);
        sViewsWithIds.put(R.id.publisherParent, 10);
        sViewsWithIds.put(R.id.publisherTitle, 11);
        sViewsWithIds.put(R.id.publisherRV, 12);
        sViewsWithIds.put(R.id.authorParent, 13);
        sViewsWithIds.put(R.id.authorTitle, 14);
        sViewsWithIds.put(R.id.authorRV, 15);
        sViewsWithIds.put(R.id.translatorParent, 16);
        sViewsWithIds.put(R.id.translatorTitle, 17);
        sViewsWithIds.put(R.id.translatorRV, 18);
        sViewsWithIds.put(R.id.pageCountTitle, 19);
        sViewsWithIds.put(R.id.fileSizeParent, 20);
        sViewsWithIds.put(R.id.courseSizeTitle, 21);
        sViewsWithIds.put(R.id.courseSize, 22);
        sViewsWithIds.put(R.id.publishDateParent, 23);
        sViewsWithIds.put(R.id.publishDateTitle, 24);
        sViewsWithIds.put(R.id.coursePaperPriceTitle, 25);
        sViewsWithIds.put(R.id.classParent, 26);
        sViewsWithIds.put(R.id.titleClassName, 27);
        sViewsWithIds.put(R.id.classRcv, 28);
        sViewsWithIds.put(R.id.courseUserStatsTitle, 29);
        sViewsWithIds.put(R.id.statsParent, 30);
        sViewsWithIds.put(R.id.guide1, 31);
        sViewsWithIds.put(R.id.guide2, 32);
        sViewsWithIds.put(R.id.highlightsStatsParent, 33);
        sViewsWithIds.put(R.id.highlightStatIcon, 34);
        sViewsWithIds.put(R.id.highlightStatText, 35);
        sViewsWithIds.put(R.id.highlightStatNumber, 36);
        sViewsWithIds.put(R.id.wordsStatsParent, 37);
        sViewsWithIds.put(R.id.wordStatIcon, 38);
        sViewsWithIds.put(R.id.wordStatText, 39);
        sViewsWithIds.put(R.id.wordStatNumber, 40);
        sViewsWithIds.put(R.id.examsStatsParent, 41);
        sViewsWithIds.put(R.id.examStatIcon, 42);
        sViewsWithIds.put(R.id.examStatText, 43);
        sViewsWithIds.put(R.id.examStatNumber, 44);
        sViewsWithIds.put(R.id.relatedClassesTitleParent, 45);
        sViewsWithIds.put(R.id.relatedClassesTitle, 46);
        sViewsWithIds.put(R.id.relatedClassesMore, 47);
        sViewsWithIds.put(R.id.relatedClassesSubtitle, 48);
        sViewsWithIds.put(R.id.relatedClassList, 49);
        sViewsWithIds.put(R.id.relatedCoursesTitleParent, 50);
        sViewsWithIds.put(R.id.relatedCoursesTitle, 51);
        sViewsWithIds.put(R.id.relatedCoursesMore, 52);
        sViewsWithIds.put(R.id.relatedCourseList, 53);
        sViewsWithIds.put(R.id.relatedCoursesBySubjectTitleParent, 54);
        sViewsWithIds.put(R.id.relatedCoursesBySubjectTitle, 55);
        sViewsWithIds.put(R.id.relatedCoursesBySubjectMore, 56);
        sViewsWithIds.put(R.id.relatedCoursesBySubjectList, 57);
    }

    public FragmentDashboardDetailBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array length. The highest slot used is 57 (relatedCoursesBySubjectList), so 58
        // slots cover indexes 0 to 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDetailBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers above and on the view types in the layout agreeing.
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (app.meltatix.maana.newmadras.ui.generic.ExpandableTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            );
        // Clears the tags on the five views that slots 0 to 4 were found by, so only the root
        // keeps a tag, the one set by setRootTag.
        this.coursePaperPrice.setTag(null);
        this.introduceCourseText.setTag(null);
        this.nestedParent.setTag(null);
        this.pageCount.setTag(null);
        this.publishDate.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every text view. Its bit 0x8 falls inside all three masks
        // used in executeBindings (0xC, 0xA, 0x9).
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing. That is enough because 0x8 alone makes
     * every branch in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, whether from a setter or from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable ids 41, 35 and 6, the same ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false and stores nothing. A value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setPublishDate((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setMainBookFee((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBookModel((app.meltatix.maana.newmadras.api.response.BookDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the publish date. The field is written outside the lock, but the flag bit is
     * set inside it so executeBindings cannot clear it unseen.
     */
    @Override
    public void setPublishDate(@Nullable java.lang.String PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 35. Only the price text depends on this bit.
     */
    @Override
    public void setMainBookFee(@Nullable java.lang.String MainBookFee) {
        this.mMainBookFee = MainBookFee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4 and id 6. Both the summary and the page-count text are derived
     * from this object.
     */
    @Override
    public void setBookModel(@Nullable app.meltatix.maana.newmadras.api.response.BookDetailResponse BookModel) {
        this.mBookModel = BookModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are watched. A change made inside an already set BookDetailResponse
     * therefore shows only after setBookModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publishDate = mPublishDate;
        java.lang.String mainBookFee = mMainBookFee;
        app.meltatix.maana.newmadras.api.response.BookDetailResponse bookModel = mBookModel;
        java.lang.String bookModelBookSummary = null;
        java.lang.String bookModelBookPagesToString = null;

        // 0xC is the bookModel bit 0x4 plus the invalidate bit 0x8. A null model, null book or
        // null page count leaves the matching local as null, and that null is passed on to
        // setText.
        if ((dirtyFlags & 0xCL) != 0) {
            app.meltatix.maana.newmadras.api.response.BookDetailResponse.Book bookModelBook = null;
            java.lang.Integer bookModelBookPages = null;
            if (bookModel != null) {
                bookModelBook = bookModel.getBook();
            }
            if (bookModelBook != null) {
                bookModelBookPages = bookModelBook.getPages();
                bookModelBookSummary = bookModelBook.getSummary();
            }
            if (bookModelBookPages != null) {
                // An Integer page count of, say, 312 becomes the text "312".
                bookModelBookPagesToString = bookModelBookPages.toString();
            }
        }
        // 0xA is the fee bit 0x2 plus 0x8. For example, after only setMainBookFee the flags are
        // 0x2. Then 0x2 & 0xA is nonzero, while 0x2 & 0xC and 0x2 & 0x9 are both zero, so only the
        // price text is rewritten.
        if ((dirtyFlags & 0xAL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePaperPrice, mainBookFee);
        }
        // Reuses the values computed under the same 0xC condition. They are only non-null when
        // that earlier block ran.
        if ((dirtyFlags & 0xCL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceCourseText, bookModelBookSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCount, bookModelBookPagesToString);
        }
        // 0x9 is the publish-date bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishDate, publishDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishDate
        flag 1 (0x2L): mainBookFee
        flag 2 (0x4L): bookModel
        flag 3 (0x8L): null
    flag mapping end*/
}
