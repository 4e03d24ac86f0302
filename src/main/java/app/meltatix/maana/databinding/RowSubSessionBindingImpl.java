/*
 * Binds the four row_sub_session variables to views. description, paragraphText and time become
 * the text of three child text views, and the handlers object supplies the root's click listener.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies property observers and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose bits are set. Bit 0x10 marks a full refresh and is part of every mask, so
 * invalidateAll, which the constructor calls, updates all four views.
 */
package app.meltatix.maana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.R;

public class RowSubSessionBindingImpl extends RowSubSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only divider has an id to map. The root and the three text views fill slots 0 to 3
        // through their binding tags, so divider takes slot 4.
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * The root view, whose click listener is taken from handlers.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowSubSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three text views and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSubSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all four views update on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id and casts the value to that variable's type, so a value of the wrong type
        // throws ClassCastException. Unknown ids fall through to return false, telling the caller
        // the variable was not handled.
        if (app.meltatix.maana.BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.paragraphText == variableId) {
            setParagraphText((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (app.meltatix.maana.BR.handlers == variableId) {
            setHandlers((app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter.ViewHolder.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x1 selects only the mboundView1 text update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the description property are notified right away. The view itself changes
        // only on the rebind requested next.
        notifyPropertyChanged(app.meltatix.maana.BR.description);
        super.requestRebind();
    }
    public void setParagraphText(@Nullable java.lang.String ParagraphText) {
        this.mParagraphText = ParagraphText;
        synchronized(this) {
            // Bit 0x2 drives the mboundView2 text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.paragraphText);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x4 drives the mboundView3 text. For example, after only setTime the flags are
            // 0x4; of the masks 0x18, 0x11, 0x12 and 0x14 only 0x14 matches, so just that view
            // changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.time);
        super.requestRebind();
    }
    public void setHandlers(@Nullable app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter.ViewHolder.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebuild the root's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.meltatix.maana.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit that triggers another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so each view gets the same value throughout
        // this pass.
        java.lang.String description = mDescription;
        java.lang.String paragraphText = mParagraphText;
        java.lang.String time = mTime;
        app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter.ViewHolder.Handlers handlers = mHandlers;
        RowSubSessionBindingImpl.OnClickListenerImpl handlersPlaySoundOnClick = null;

        // 0x18 means handlers changed or a full refresh is due. With null handlers the local stays
        // null, and the root's click listener is removed below.
        if ((dirtyFlags & 0x18L) != 0) {
            if (handlers != null) {
                // read handlers::playSoundOnClick
                if (this.mHandlersPlaySoundOnClick == null) {
                    this.mHandlersPlaySoundOnClick = new RowSubSessionBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the listener itself here, because handlers is non-null on this
                // path.
                handlersPlaySoundOnClick = this.mHandlersPlaySoundOnClick.setValue(handlers);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(handlersPlaySoundOnClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // the current text, and it treats null as matching empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paragraphText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
        }
    }
    /**
     * Created on the first pass that has non-null handlers and reused after that.
     */
    private RowSubSessionBindingImpl.OnClickListenerImpl mHandlersPlaySoundOnClick;
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces that with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): paragraphText
        flag 2 (0x4L): time
        flag 3 (0x8L): handlers
        flag 4 (0x10L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers that clicks are forwarded to, set only through setValue.
         */
        private app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter.ViewHolder.Handlers value;
        public OnClickListenerImpl setValue(app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter.ViewHolder.Handlers value) {
            this.value = value;
            // Returns null for null handlers, so the result can go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to playSoundOnClick on the stored handlers.
            // executeBindings only attaches this listener after giving it non-null handlers.
            this.value.playSoundOnClick(arg0);
        }
    }
}
