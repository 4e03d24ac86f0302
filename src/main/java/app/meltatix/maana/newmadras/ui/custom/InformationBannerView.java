/*
 * Provides a banner of an image above a text description. Every constructor funnels into init,
 * which inflates the banner layout into this frame. It then applies the bannerImage and
 * bannerDescription XML attributes when they resolve. The code-only constructor passes null
 * attributes. The two setters change the image, by resource id, and the text after creation.
 */
package app.meltatix.maana.newmadras.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.meltatix.maana.R;

public class InformationBannerView extends FrameLayout {
    AppCompatImageView bannerImage;
    TextView bannerDescription;

    public InformationBannerView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public InformationBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InformationBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setBannerDescription(String description) {
        bannerDescription.setText(description);
    }

    public void setBannerImage(int id) {
        bannerImage.setImageResource(id);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.information_banner_view, this);
        // Only attributes that resolve to a value are copied onto the children. Anything else
        // keeps the defaults from the inflated layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InformationBannerView);

        // The children must be looked up before the attribute checks below, which write into them.
        bannerImage = view.findViewById(R.id.bannerImage);
        bannerDescription = view.findViewById(R.id.bannerDescription);

        if (ta.hasValue(R.styleable.InformationBannerView_bannerImage)) {
            bannerImage.setImageDrawable(ta.getDrawable(R.styleable.InformationBannerView_bannerImage));
        }

        if (ta.hasValue(R.styleable.InformationBannerView_bannerDescription)) {
            bannerDescription.setText(ta.getString(R.styleable.InformationBannerView_bannerDescription));
        }

        // Recycling returns the array to the system pool, so ta must not be read after this line.
        ta.recycle();
    }
}
