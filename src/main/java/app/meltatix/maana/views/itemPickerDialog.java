package app.meltatix.maana.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.itemPickerAdapter;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;

import java.util.List;

/**
 * Wheel picker over a list framed by blank first and last entries: three rows show, and the
 * middle one is the choice. When the wheel stops, the middle position goes to listener (which the
 * adapter sets); the adapter reports and saves the choice itself. It opens on the position saved
 * for its type (AGE_ADAPTER -> "AGE_POSITION", and so on).
 */
public class itemPickerDialog extends AlertDialog {
    /**
     * Set by the adapter that was bound last.
     */
    public static changePositionListener listener;

    private final Activity activity;
    private final List<String> list;
    private final String type;

    public itemPickerDialog(@NonNull Context context, Activity activity, List<String> list, String type) {
        super(context);
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int saved = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
                .getInt(type.replace("_ADAPTER", "_POSITION"), type.equals("AGE_ADAPTER") ? 19 : 1);
        LinearLayout parent = new LinearLayout(activity);
        parent.setBackgroundResource(R.color.colorPrimary);
        parent.addView(wheel(activity, new itemPickerAdapter(activity, list, type), saved, position -> {
            if (listener != null)
                listener.positionListener(position);
        }), new LinearLayout.LayoutParams(0, dp(activity, 144), 1));
        setContentView(parent);
    }

    static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A snapping list that shows three rows with centerPosition in the middle, and reports the
     * middle position to onIdle each time it stops.
     */
    static RecyclerView wheel(Context context, RecyclerView.Adapter<?> adapter, int centerPosition, changePositionListener onIdle) {
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager.scrollToPositionWithOffset(Math.max(centerPosition - 1, 0), 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View center = snapHelper.findSnapView(layoutManager);
                    if (center != null)
                        onIdle.positionListener(layoutManager.getPosition(center));
                }
            }
        });
        // The height becomes exactly three rows once a row has been measured.
        recyclerView.post(() -> {
            View row = recyclerView.getChildAt(0);
            if (row != null && row.getHeight() > 0) {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = row.getHeight() * 3;
                recyclerView.setLayoutParams(params);
                layoutManager.scrollToPositionWithOffset(Math.max(centerPosition - 1, 0), 0);
            }
        });
        return recyclerView;
    }
}
