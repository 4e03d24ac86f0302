/*
 * Binds the class-detail dashboard views to a book model, a handlers object, a start-date string
 * and a class model. The public constructor collects 54 views, hands most of them to the
 * superclass and keeps three here, then requests a full bind. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and asks for a rebind. setVariable routes the ids 36, 27, 44 and 15
 * to those setters. executeBindings then takes and clears the flags under the instance lock and
 * updates only the views whose inputs changed. The four nested listener classes forward clicks to
 * the handlers object.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.meltatix.maana.R;

/**
 * Bit 0x10 in mDirtyFlags stands for a full refresh. Every mask in executeBindings (0x11, 0x12,
 * 0x14, 0x18) includes it, so that bit alone reruns all four update groups.
 */
public class FragmentClassDetailDashboardBindingImpl extends FragmentClassDetailDashboardBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view looked up by its id to its slot in the bindings array, covering slots 17 to
     * 53. Slots 0 to 16 are the layout's bound views, which mapBindings finds on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 17);
        sViewsWithIds.put(R.id.introduceClassTitle, 18);
        sViewsWithIds.put(R.id.moreButton, 19);
        sViewsWithIds.put(R.id.classInfoTitle, 20);
        sViewsWithIds.put(R.id.classInfoParent, 21);
        sViewsWithIds.put(R.id.teacherTitle, 22);
        sViewsWithIds.put(R.id.classLocationTitle, 23);
        sViewsWithIds.put(R.id.classReferenceTitle, 24);
        sViewsWithIds.put(R.id.classTermTitle, 25);
        sViewsWithIds.put(R.id.classStartDateTitle, 26);
        sViewsWithIds.put(R.id.classStartTimeTitle, 27);
        sViewsWithIds.put(R.id.totalSessionTitle, 28);
        sViewsWithIds.put(R.id.totalSession, 29);
        sViewsWithIds.put(R.id.classFinishedSessionTitle, 30);
        sViewsWithIds.put(R.id.classUserStatsTitle, 31);
        sViewsWithIds.put(R.id.statsParent, 32);
        sViewsWithIds.put(R.id.guide1, 33);
        sViewsWithIds.put(R.id.guide2, 34);
        sViewsWithIds.put(R.id.highlightStatIcon, 35);
        sViewsWithIds.put(R.id.highlightStatText, 36);
        sViewsWithIds.put(R.id.highlightStatNumber, 37);
        sViewsWithIds.put(R.id.wordStatIcon, 38);
        sViewsWithIds.put(R.id.wordStatText, 39);
        sViewsWithIds.put(R.id.wordStatNumber, 40);
        sViewsWithIds.put(R.id.examStatIcon, 41);
        sViewsWithIds.put(R.id.examStatText, 42);
        sViewsWithIds.put(R.id.examStatNumber, 43);
        sViewsWithIds.put(R.id.referenceBookTitle, 44);
        sViewsWithIds.put(R.id.bookImageParent, 45);
        sViewsWithIds.put(R.id.bookCategory, 46);
        sViewsWithIds.put(R.id.bookTagsParent, 47);
        sViewsWithIds.put(R.id.showBookInfoParent, 48);
        sViewsWithIds.put(R.id.showBookInfoText, 49);
        sViewsWithIds.put(R.id.relatedBookParent, 50);
        sViewsWithIds.put(R.id.divider, 51);
        sViewsWithIds.put(R.id.relatedBooksTitle, 52);
        sViewsWithIds.put(R.id.relatedBookRV, 53);
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView14;
    /**
     * These bound views (slots 14, 16 and 4) have no field in the superclass, so this class holds
     * them. Slot 14 shows the cover image, slot 16 gets the description visibility and slot 4 gets
     * the main-book click listener.
     */
    @NonNull
    private final AppCompatImageView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl wordClickListener;
    /**
     * A listener object is created the first time a non-null handlers object is bound. Later binds
     * reuse it and only change the handlers it points at.
     */
    private FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl1 highlightClickListener;
    private FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl2 mainBookClickListener;
    private FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl3 examClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 54-slot array, one slot per bound or id-mapped view.
     * The private constructor then unpacks that array.
     */
    public FragmentClassDetailDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the bindings array by fixed slot index, so each cast must match the view type in that
     * slot or construction throws ClassCastException. It passes 0 local fields, so no observable
     * fields are tracked.
     */
    private FragmentClassDetailDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (app.meltatix.maana.newmadras.ui.generic.ExpandableTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tag each bound view carried in the layout, leaving the tag free once the view
        // has been found.
        this.bookInfoParent.setTag(null);
        this.bookName.setTag(null);
        this.classFinishedSession.setTag(null);
        this.classReference.setTag(null);
        this.classStartDate.setTag(null);
        this.classStartTime.setTag(null);
        this.classTerm.setTag(null);
        this.highlightsStatsParent.setTag(null);
        this.introduceClassText.setTag(null);
        this.leitnersStatsParent.setTag(null);
        this.location.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedParent.setTag(null);
        this.teacher.setTag(null);
        this.wordsStatsParent.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view.
        // invalidateAll must come last so the first bind sees fully built fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x10 already selects every
                // group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true between any setter or invalidateAll call and the next executeBindings.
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
     * An unknown id leaves the binding unchanged and returns false, telling the caller the
     * variable belongs to another layout. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setMainBookModel((app.meltatix.maana.newmadras.api.response.ClassDetailResponse.Book) variable);
        }
        else if (27 == variableId) {
            setHandlres((app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers) variable);
        }
        else if (44 == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setClassModel((app.meltatix.maana.newmadras.api.response.ClassDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the variable id, then request a rebind. The bits are 0x1 for the book, 0x2
     * for handlers, 0x4 for the start date and 0x8 for the class model. Views change only later in
     * executeBindings, so setters called together are applied in one pass.
     */
    @Override
    public void setMainBookModel(@Nullable app.meltatix.maana.newmadras.api.response.ClassDetailResponse.Book MainBookModel) {
        this.mMainBookModel = MainBookModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setHandlres(@Nullable app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers Handlres) {
        this.mHandlres = Handlres;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setStartDate(@Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setClassModel(@Nullable app.meltatix.maana.newmadras.api.response.ClassDetailResponse ClassModel) {
        this.mClassModel = ClassModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Builds every value first and writes to views afterwards. Each group is guarded by its mask,
     * so a change to one variable does not reset the views fed by the others.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs into locals once, so the whole pass works on one consistent set of
        // values.
        app.meltatix.maana.newmadras.api.response.ClassDetailResponse.Book mainBookModel = mMainBookModel;
        java.lang.String cover = null;
        boolean mainBookModelHasDescription = false;
        java.lang.Integer mainBookModelHasDescription1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainBookModelHasDescription = 0;
        java.lang.String mainBookModelTitle = null;
        app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers handlres = mHandlres;
        FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl handlresWordOnClick = null;
        FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl1 handlresHighlightOnClick = null;
        FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl2 handlresMainBookOnClick = null;
        FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl3 handlresExamOnClick = null;
        java.lang.String startDate = mStartDate;
        app.meltatix.maana.newmadras.api.response.ClassDetailResponse classModel = mClassModel;
        app.meltatix.maana.newmadras.api.response.ClassDetailResponse.CourseClass classModelCourseClass = null;
        java.lang.String classModelCourseClassSessionCount = null;
        java.lang.String classModelCourseClassCourseYear = null;
        java.lang.String classModelCourseClassPlace = null;
        java.lang.String classModelCourseClassDescription = null;
        java.lang.String classModelCourseClassTeacher = null;
        java.lang.String classModelCourseClassStartTime = null;

        // Book group, which runs on bit 0x1 or 0x10. A null book leaves the title, cover and
        // hasDescription null, and safeUnbox turns the null Integer into 0. The int local holds
        // the unboxed value and is then overwritten with the visibility constant. For example,
        // hasDescription 1 gives VISIBLE, while 0, 2 or null give GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (mainBookModel != null) {
                    // read MainBookModel.hasDescription
                    mainBookModelHasDescription1 = mainBookModel.getHasDescription();
                    // read MainBookModel.cover
                    cover = mainBookModel.getCover();
                    // read MainBookModel.title
                    mainBookModelTitle = mainBookModel.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MainBookModel.hasDescription)
                androidxDatabindingViewDataBindingSafeUnboxMainBookModelHasDescription = androidx.databinding.ViewDataBinding.safeUnbox(mainBookModelHasDescription1);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(MainBookModel.hasDescription) == 1)
            mainBookModelHasDescription = (androidxDatabindingViewDataBindingSafeUnboxMainBookModelHasDescription == 1);
            if((dirtyFlags & 0x11L) != 0) {
                if(mainBookModelHasDescription) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(MainBookModel.hasDescription) == 1) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMainBookModelHasDescription = ((androidxDatabindingViewDataBindingSafeUnboxMainBookModelHasDescription == 1) ? (View.VISIBLE) : (View.GONE));
        }
        // Handlers group, which runs on bit 0x2 or 0x10. If the handlers object is null, all four
        // listener locals stay null and the views below are given null listeners.
        if ((dirtyFlags & 0x12L) != 0) {

            if (handlres != null) {
                // read Handlres::wordOnClick
                if (this.wordClickListener == null) {
                    this.wordClickListener = new FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the reused listener itself whenever the handlers object is
                // non-null.
                handlresWordOnClick = this.wordClickListener.setValue(handlres);
                // read Handlres::highlightOnClick
                if (this.highlightClickListener == null) {
                    this.highlightClickListener = new FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl1();
                }
                handlresHighlightOnClick = this.highlightClickListener.setValue(handlres);
                // read Handlres::mainBookOnClick
                if (this.mainBookClickListener == null) {
                    this.mainBookClickListener = new FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl2();
                }
                handlresMainBookOnClick = this.mainBookClickListener.setValue(handlres);
                // read Handlres::examOnClick
                if (this.examClickListener == null) {
                    this.examClickListener = new FragmentClassDetailDashboardBindingImpl.OnClickListenerImpl3();
                }
                handlresExamOnClick = this.examClickListener.setValue(handlres);
            }
        }
        // Class group, which runs on bit 0x8 or 0x10. A null class model, or a null courseClass
        // inside it, leaves all six strings null, and the text views receive those nulls.
        if ((dirtyFlags & 0x18L) != 0) {



                if (classModel != null) {
                    // read ClassModel.courseClass
                    classModelCourseClass = classModel.getCourseClass();
                }


                if (classModelCourseClass != null) {
                    // read ClassModel.courseClass.sessionCount
                    classModelCourseClassSessionCount = classModelCourseClass.getSessionCount();
                    // read ClassModel.courseClass.courseYear
                    classModelCourseClassCourseYear = classModelCourseClass.getCourseYear();
                    // read ClassModel.courseClass.place
                    classModelCourseClassPlace = classModelCourseClass.getPlace();
                    // read ClassModel.courseClass.description
                    classModelCourseClassDescription = classModelCourseClass.getDescription();
                    // read ClassModel.courseClass.teacher
                    classModelCourseClassTeacher = classModelCourseClass.getTeacher();
                    // read ClassModel.courseClass.startTime
                    classModelCourseClassStartTime = classModelCourseClass.getStartTime();
                }
        }
        // The same main-book listener goes on both bookInfoParent and mboundView4, so tapping
        // either calls mainBookOnClick.
        if ((dirtyFlags & 0x12L) != 0) {

            this.bookInfoParent.setOnClickListener(handlresMainBookOnClick);
            this.highlightsStatsParent.setOnClickListener(handlresHighlightOnClick);
            this.leitnersStatsParent.setOnClickListener(handlresExamOnClick);
            this.mboundView4.setOnClickListener(handlresMainBookOnClick);
            this.wordsStatsParent.setOnClickListener(handlresWordOnClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The book title is shown in both bookName and classReference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, mainBookModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classReference, mainBookModelTitle);
            // Passes the cover string, possibly null, with null as the third argument.
            app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.mboundView14, cover, null);
            // Applies the VISIBLE or GONE value worked out in the book group.
            this.mboundView16.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainBookModelHasDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // classFinishedSession shows the session count. The other five views take the
            // courseClass field their names point to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classFinishedSession, classModelCourseClassSessionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classStartTime, classModelCourseClassStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTerm, classModelCourseClassCourseYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceClassText, classModelCourseClassDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, classModelCourseClassPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, classModelCourseClassTeacher);
        }
        // Start-date group, which runs on bit 0x4 or 0x10. The date comes from its own setter, not
        // from courseClass, so it can change without rebinding the class texts.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classStartDate, startDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target handlers object is a mutable field, so a rebind with new handlers changes
         * where this listener object forwards clicks.
         */
        private app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value;
        /**
         * Returns null for a null handlers object so no listener is attached. onClick calls the
         * handlers without a null check, so it must only be reachable with a non-null target.
         */
        public OnClickListenerImpl setValue(app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to wordOnClick.
            this.value.wordOnClick(arg0); 
        }
    }
    /**
     * Same pattern as the word listener, but forwards to highlightOnClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value;
        public OnClickListenerImpl1 setValue(app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.highlightOnClick(arg0); 
        }
    }
    /**
     * Same pattern, but forwards to mainBookOnClick. It is attached to two views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value;
        public OnClickListenerImpl2 setValue(app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mainBookOnClick(arg0); 
        }
    }
    /**
     * Same pattern, but forwards to examOnClick. It is attached to leitnersStatsParent.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value;
        public OnClickListenerImpl3 setValue(app.meltatix.maana.newmadras.ui.main.classes.ClassDetailDashboardFragment.Handlers value) {
                this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.examOnClick(arg0); 
        }
    }
}
