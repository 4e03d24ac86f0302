/*
 * Draws one sub-session marker: a dash, a box and a number label inflated into this frame.
 * setActive tints the dash and the box green when the marker is active and gold when it is not.
 * init starts every marker inactive. The label text comes from setSubSessionNumber.
 */
package app.meltatix.maana.newmadras.ui.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.meltatix.maana.R;

public class SubSessionTagView extends FrameLayout {
    AppCompatImageView dash;
    AppCompatImageView box;
    AppCompatTextView subSessionNumber;
    /**
     * The context is kept so setActive can resolve colors after construction.
     */
    Context context;

    public SubSessionTagView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SubSessionTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubSessionTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.subsession_tag, this, true);
        dash = view.findViewById(R.id.dash);
        box = view.findViewById(R.id.box);
        subSessionNumber = view.findViewById(R.id.subSessionNumber);
        // This call must come after the lookups above, because setActive dereferences dash and
        // box.
        setActive(false);
    }

    public void setActive(boolean active) {
        if (active){
            // PorterDuff SRC makes the filter color replace the background drawable's own color
            // instead of blending with it.
            dash.getBackground().setColorFilter(context.getResources().getColor(R.color.green300), PorterDuff.Mode.SRC);
            box.getBackground().setColorFilter(context.getResources().getColor(R.color.green300), PorterDuff.Mode.SRC);
        }
        else {
            dash.getBackground().setColorFilter(context.getResources().getColor(R.color.gold300), PorterDuff.Mode.SRC);
            box.getBackground().setColorFilter(context.getResources().getColor(R.color.gold300), PorterDuff.Mode.SRC);
        }
    }

    public void setSubSessionNumber(String value) {
        subSessionNumber.setText(value);
    }
}
