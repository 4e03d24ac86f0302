/*
 * Binds the audio player bottom sheet by copying five values into four text views and three click
 * listeners, driven by the dirty mask in mDirtyFlags. Each setter stores its value, sets its own
 * bit, notifies observers of that property and asks for a rebind. invalidateAll sets only bit
 * 0x20, which every mask tested in executeBindings also accepts. executeBindings takes a copy of
 * the mask and clears it under the instance lock, then updates only the views whose bits are set.
 * Clicks go through three reusable listener objects that forward to the current Handlers.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class BottomSheetAudioPlayerBindingImpl extends BottomSheetAudioPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id occupy slots 8 to 10: the seek bar, audioBackward and audioForward.
        // Slots 0 to 7 hold the views the layout tags for binding.
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.audioBackward, 9);
        sViewsWithIds.put(R.id.audioForward, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public BottomSheetAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // slot 9 comes first, then 10, 7, 5, 8 and 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These three views receive bound values, so the tags used to find them are cleared.
        this.elapsedTime.setTag(null);
        this.totalTime.setTag(null);
        this.audioPlayPause.setTag(null);
        // The root layout, plus three inner views that have no public field but still receive a
        // listener or text. Slot 1 gets the close click, slots 2 and 3 get the class name and
        // session number, and slot 4 gets the menu click.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for binding everything, and every mask tested in executeBindings
                // includes it. For example, 0x20 & 0x21 is nonzero, so all texts and listeners are
                // set on the first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR id to the setter for that value. The cast throws ClassCastException if
        // the value has the wrong type. Ids this layout does not use return false, so the caller
        // knows the value was ignored.
        if (app.meltatix.maana.BR.className == variableId) {
            setClassName((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.sessionNumber == variableId) {
            setSessionNumber((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.timePast == variableId) {
            setTimePast((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.endTime == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.handlers == variableId) {
            setHandlers((app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassName(@Nullable java.lang.String ClassName) {
        // The field is written before the bit is set. Because executeBindings reads the fields
        // only after taking the mask, it sees the new value.
        this.mClassName = ClassName;
        synchronized(this) {
            // Bit 0x1 belongs only to the class name; executeBindings tests it through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the className property that it changed, then requests the rebind.
        notifyPropertyChanged(app.meltatix.maana.BR.className);
        super.requestRebind();
    }
    public void setSessionNumber(@Nullable java.lang.String SessionNumber) {
        this.mSessionNumber = SessionNumber;
        synchronized(this) {
            // Bit 0x2 drives the slot 3 text through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.sessionNumber);
        super.requestRebind();
    }
    public void setTimePast(@Nullable java.lang.String TimePast) {
        this.mTimePast = TimePast;
        synchronized(this) {
            // Bit 0x4 drives elapsedTime through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.timePast);
        super.requestRebind();
    }
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            // Bit 0x8 drives totalTime through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.endTime);
        super.requestRebind();
    }
    public void setHandlers(@Nullable app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x10 drives all three listeners through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the same lock, a setter running during the rest
            // of this method sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each field is read once here, and the view updates below use these copies.
        java.lang.String className = mClassName;
        java.lang.String sessionNumber = mSessionNumber;
        java.lang.String timePast = mTimePast;
        java.lang.String endTime = mEndTime;
        app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers handlers = mHandlers;
        BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl handlersCloseOnClick = null;
        BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl1 handlersMenuOnClick = null;
        BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl2 handlersActionOnClick = null;

        // Listeners are refreshed only when the handlers changed (0x10) or a full bind was
        // requested (0x20). For example, after only setTimePast the mask is 0x4, and 0x4 & 0x30 is
        // 0, so the listeners are left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            // With null handlers the three locals stay null, so the views below are given null
            // listeners.
            if (handlers != null) {
                // read handlers::closeOnClick
                if (this.mHandlersCloseOnClick == null) {
                    this.mHandlersCloseOnClick = new BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl();
                }
                handlersCloseOnClick = this.mHandlersCloseOnClick.setValue(handlers);
                // read handlers::menuOnClick
                if (this.mHandlersMenuOnClick == null) {
                    this.mHandlersMenuOnClick = new BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl1();
                }
                handlersMenuOnClick = this.mHandlersMenuOnClick.setValue(handlers);
                // read handlers::actionOnClick
                if (this.mHandlersActionOnClick == null) {
                    this.mHandlersActionOnClick = new BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl2();
                }
                handlersActionOnClick = this.mHandlersActionOnClick.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The play/pause image gets the action handler, slot 1 the close handler and slot 4
            // the menu handler.
            this.audioPlayPause.setOnClickListener(handlersActionOnClick);
            this.mboundView1.setOnClickListener(handlersCloseOnClick);
            this.mboundView4.setOnClickListener(handlersMenuOnClick);
        }
        // 0x21 covers the class name (0x1) and a full bind (0x20). For example, mask 0x3, after
        // setting the class name and session number, passes both this test and the next.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, className);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sessionNumber);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elapsedTime, timePast);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTime, endTime);
        }
    }
    /**
     * Cached listener instances, null until the first bind with non-null handlers.
     */
    private BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl mHandlersCloseOnClick;
    private BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl1 mHandlersMenuOnClick;
    private BottomSheetAudioPlayerBindingImpl.OnClickListenerImpl2 mHandlersActionOnClick;
    /**
     * All bits are set at first, then replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): className
        flag 1 (0x2L): sessionNumber
        flag 2 (0x4L): timePast
        flag 3 (0x8L): endTime
        flag 4 (0x10L): handlers
        flag 5 (0x20L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The Handlers this listener forwards to, replaced on each bind.
         */
        private app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers value;
        public OnClickListenerImpl setValue(app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers value) {
            this.value = value;
            // Returns null for null handlers, so the view is given no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to Handlers.closeOnClick.
            this.value.closeOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers value;
        public OnClickListenerImpl1 setValue(app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to Handlers.menuOnClick.
            this.value.menuOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers value;
        public OnClickListenerImpl2 setValue(app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to Handlers.actionOnClick.
            this.value.actionOnClick(arg0);
        }
    }
}
