/*
 * Replaces the system text-selection toolbar of a TextView inside a NestedScrollView with a custom
 * popup placed above or below the selected text. onCreateActionMode builds a fresh popup, reads
 * the status bar height and the current scroll, and hooks a layout listener and a scroll listener.
 * onPrepareActionMode measures the selection bounds and schedules showAtPosition after 50 ms.
 * onDestroyActionMode clears shouldShow, dismisses the popup and detaches the scroll listener. The
 * callbacks write popupRect, textSelectionRect, scrollYOffset and statusBarSize, which
 * showAtPosition reads, and each change replaces the single pending runnable.
 */
package app.meltatix.maana.newmadras.model.reading;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.meltatix.maana.R;

import timber.log.Timber;

public class TextSelectionCustomActionMode implements ActionMode.Callback {
    Rect popupRect = new Rect();
    Path textSelectedPath = new Path();
    RectF textSelectionRectF = new RectF();
    Rect textSelectionRect = new Rect();
    int statusBarSize = 0;
    int scrollYOffset = 0;
    int[] textViewOffset = new int[2];
    /**
     * Built without a looper argument, so it binds to the looper of the constructing thread, and
     * every delayed showAtPosition runs on that thread.
     */
    Handler handler = new Handler();

    PopupWindow textSelectedPopUp;
    Context context;
    NestedScrollView nestedParent;
    AppCompatTextView pageText;
    Runnable runnable;
    /**
     * Gates showAtPosition, so layout callbacks or delayed runnables that fire after
     * onDestroyActionMode do nothing.
     */
    private boolean shouldShow = false;

    public TextSelectionCustomActionMode(Context context, NestedScrollView nestedParent, AppCompatTextView pageText) {
        this.context = context;
        this.nestedParent = nestedParent;
        this.pageText = pageText;
    }

    private void initPopupWindow() {
        textSelectedPopUp = new PopupWindow();
        View popupView = LayoutInflater.from(context).inflate(R.layout.custom_text_selection_mode, null);
        textSelectedPopUp.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        textSelectedPopUp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        textSelectedPopUp.setContentView(popupView);
        textSelectedPopUp.setAnimationStyle(R.style.PopupWindowAnimation);
    }

    private void calculateStatusBarSize() {
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is not found,
        // so statusBarSize keeps its earlier value, which starts at 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarSize = context.getResources().getDimensionPixelSize(resId);
        }
    }

    private void calculateTextSelectedBoundRect() {
        // getLayout must be non-null, so the text view must already be laid out. The path and its
        // rounded-out integer bounds are in the text layout's own coordinates, which is why
        // scrollYOffset is subtracted later.
        pageText.getLayout().getSelectionPath(pageText.getSelectionStart(), pageText.getSelectionEnd(), textSelectedPath);
        textSelectedPath.computeBounds(textSelectionRectF, true);
        textSelectionRectF.roundOut(textSelectionRect);
    }

    /**
     * Uses popupRect.bottom as the popup height. Example: the selection spans x 100 to 300 with
     * top 400, scroll is 100 and the popup is 80 wide and 120 tall. Since 300 > 120, the popup
     * goes above at x = 200 - 40 = 160 and y = 300 - statusBarSize. If the selection is scrolled
     * past its bottom plus the status bar, the popup stays hidden. Otherwise it goes below the
     * selection.
     */
    private void showAtPosition() {
        if (shouldShow) {
            textSelectedPopUp.dismiss();
            Timber.d("showAtPosition %s %s", textSelectionRect.top - scrollYOffset, popupRect.bottom);
            if (textSelectionRect.top - scrollYOffset > popupRect.bottom) {
                textSelectedPopUp.showAtLocation(
                        pageText,
                        Gravity.NO_GRAVITY,
                        (textSelectionRect.left + textSelectionRect.right) / 2 - ((popupRect.right - popupRect.left) / 2),
                        textSelectionRect.top - scrollYOffset - statusBarSize);
            } else if (scrollYOffset > textSelectionRect.bottom + statusBarSize) {
                textSelectedPopUp.dismiss();
            } else {
                textSelectedPopUp.showAtLocation(
                        pageText,
                        Gravity.NO_GRAVITY,
                        (textSelectionRect.left + textSelectionRect.right) / 2 - ((popupRect.right - popupRect.left) / 2),
                        textSelectionRect.bottom - scrollYOffset + popupRect.bottom + statusBarSize);
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        shouldShow = true;
        // Clearing the menu removes the default items, and returning true still starts the mode,
        // so only the custom popup appears.
        menu.clear();

        // Dismisses any popup left from an earlier mode before a new one replaces the reference.
        if (textSelectedPopUp != null)
            textSelectedPopUp.dismiss();

        initPopupWindow();

        calculateStatusBarSize();

        scrollYOffset = nestedParent.getScrollY();
        pageText.getLocationOnScreen(textViewOffset);

        // After each layout pass of the popup content, records its visible size into popupRect and
        // repositions, so the first placement waits until the popup has been measured.
        textSelectedPopUp.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            textSelectedPopUp.getContentView().getLocalVisibleRect(popupRect);
            showAtPosition();
        });

        // Hides the popup while scrolling and, through removeCallbacks plus postDelayed, shows it
        // again only 50 ms after the last scroll event, at the new offset.
        nestedParent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            textSelectedPopUp.dismiss();
            scrollYOffset = scrollY;
            pageText.getLocationOnScreen(textViewOffset);

            handler.removeCallbacks(runnable);
            runnable = this::showAtPosition;
            handler.postDelayed(runnable, 50);
        });

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.clear();
        // Runs each time the mode is prepared and adds another layout listener alongside the one
        // from onCreateActionMode.
        textSelectedPopUp.dismiss();

        textSelectedPopUp.getContentView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    textSelectedPopUp.getContentView().getLocalVisibleRect(popupRect);
                    showAtPosition();
                });

        // Selection bounds are computed only here, so showAtPosition always uses the bounds from
        // the latest prepare.
        calculateTextSelectedBoundRect();

        handler.removeCallbacks(runnable);
        runnable = this::showAtPosition;
        handler.postDelayed(runnable, 50);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false means no menu item click is handled here. The menu is cleared anyway.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        shouldShow = false;
        textSelectedPopUp.dismiss();
        // The cast picks NestedScrollView's own listener overload for the null argument. Detaching
        // it stops scroll events from scheduling new reshows.
        nestedParent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    }
}
