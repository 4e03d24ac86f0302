/*
 * Shows a bottom sheet where the user picks a reminder time from two snapping vertical lists,
 * hours 0–23 and minutes 0–59. onViewCreated checks for a listener, reads the stored time from the
 * "Prefs" preferences, fills the value lists and builds both pickers in that order. Scroll
 * listeners keep the raw adapter position of each snapped row in hourPosition and minutePosition.
 * The set button reduces those positions modulo the list sizes and passes them to the listener,
 * and the close icon forwards onClose; the sheet never dismisses itself after either tap.
 */
package app.meltatix.maana.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.TimePickerAdapter;
import app.meltatix.maana.hozebook.interfaces.LeitnerReminderListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class LeitnerReminderBottomSheet extends BottomSheetDialogFragment {
    /**
     * The framework uses this constructor when it recreates the fragment, so the listener is then
     * null and onViewCreated dismisses the sheet.
     */
    public LeitnerReminderBottomSheet() {
    }

    public LeitnerReminderBottomSheet(LeitnerReminderListener leitnerReminderListener) {
        this.leitnerReminderListener = leitnerReminderListener;
    }
    TextView setLeitnerReminder;
    SharedPreferences shared;
    AppCompatImageView close;
    View view;
    TimePickerAdapter hourAdapter;
    TimePickerAdapter minuteAdapter;
    RecyclerView minuteRv;
    RecyclerView hourRv;
    SnapHelper hourSnapHelper;
    SnapHelper minuteSnapHelper;
    /**
     * These hold adapter positions near Integer.MAX_VALUE / 2, not hour or minute values; every
     * reader reduces them modulo the list size.
     */
    int minutePosition = 0;
    int hourPosition = 0;
    List<Integer> hours = new ArrayList<>();
    List<Integer> minutes = new ArrayList<>();
    LeitnerReminderListener leitnerReminderListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_leitner_reminder, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No listener means no button can report anything, so the sheet closes before any view
        // setup runs.
        if (leitnerReminderListener == null) {
            dismiss();
            return;
        }
        shared = getContext().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The order matters: init finds hourRv and minuteRv, fillTimeLists fills the lists that
        // the adapters wrap, and only then are the adapters created.
        init();
        fillTimeLists();
        intiTimePicker();

    }

    private void intiTimePicker() {
        hourSnapHelper = new LinearSnapHelper();
        minuteSnapHelper = new LinearSnapHelper();
        hourAdapter = new TimePickerAdapter(hours);
        minuteAdapter = new TimePickerAdapter(minutes);
        hourRv.setLayoutManager(new LinearLayoutManager(getContext()));
        minuteRv.setLayoutManager(new LinearLayoutManager(getContext()));
        hourRv.setNestedScrollingEnabled(false);
        minuteRv.setNestedScrollingEnabled(false);
        hourRv.setAdapter(hourAdapter);
        minuteRv.setAdapter(minuteAdapter);
        hourSnapHelper.attachToRecyclerView(hourRv);
        minuteSnapHelper.attachToRecyclerView(minuteRv);
        // When a fling or drag comes to rest, the row that the snap helper centred becomes the
        // selection. The adapter is told its position and rebinds so that rows can reflect the
        // change.
        hourRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = hourSnapHelper.findSnapView(hourRv.getLayoutManager());
                    RecyclerView.LayoutManager layoutManager = hourRv.getLayoutManager();
                    int pos = layoutManager.getPosition(centerView);
                    hourPosition = pos;
                    hourAdapter.setIdlePosition(pos);
                    hourAdapter.notifyDataSetChanged();
                }
            }
        });
        minuteRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = minuteSnapHelper.findSnapView(minuteRv.getLayoutManager());
                    RecyclerView.LayoutManager layoutManager = minuteRv.getLayoutManager();
                    int pos = layoutManager.getPosition(centerView);
                    minutePosition = pos;
                    minuteAdapter.setIdlePosition(pos);
                    minuteAdapter.notifyDataSetChanged();
                }
            }
        });
        // A time that was never saved defaults to 20:00.
        int hourCurrent = shared.getInt("LEITNER_NOTIF_HOURE", 20);
        int minuteCurrent = shared.getInt("LEITNER_NOTIF_MINUTE", 0);
        // The row just before the stored value, for example position −16 against −15 for hours, is
        // placed 50 pixels below the top. These positions exist only if TimePickerAdapter reports
        // at least that many items.
        try {
            ((LinearLayoutManager) hourRv.getLayoutManager()).scrollToPositionWithOffset(hourCurrent-16 + (Integer.MAX_VALUE / 2), 50);
            ((LinearLayoutManager) minuteRv.getLayoutManager()).scrollToPositionWithOffset(minuteCurrent-4 + (Integer.MAX_VALUE / 2), 50);

        }catch (Exception e){
            // On any exception this falls back to plain scrolls near the middle with no offset,
            // but the selection is still set from the stored time below.
            hourRv.scrollToPosition((Integer.MAX_VALUE / 2)+4);
            minuteRv.scrollToPosition((Integer.MAX_VALUE / 2)-4);
        }
            // Integer.MAX_VALUE / 2 is 1073741823, which is 15 mod 24 and 3 mod 60. Subtracting 15
            // and 3 makes the positions reduce back to the stored values: hour 20 gives
            // 1073741828, and 1073741828 % 24 = 20.
            hourCurrent = hourCurrent - 15;
            hourPosition = (Integer.MAX_VALUE / 2) + hourCurrent;
            minuteCurrent = minuteCurrent - 3;
            minutePosition = (Integer.MAX_VALUE / 2) + minuteCurrent;
            hourAdapter.setIdlePosition(hourPosition);
            minuteAdapter.setIdlePosition(minutePosition);
            hourAdapter.notifyDataSetChanged();
            minuteAdapter.notifyDataSetChanged();

    }

    private void fillTimeLists() {
        for(int i = 0 ;i<24 ;i++){
            hours.add(i);
        }
        for(int i = 0 ;i<60 ;i++){
            minutes.add(i);
        }
    }

    private void init() {
        close = view.findViewById(R.id.close);
        minuteRv = view.findViewById(R.id.minute_rv);
        hourRv = view.findViewById(R.id.hour_rv);

        setLeitnerReminder = view.findViewById(R.id.setLeitnerReminder);
        setLeitnerReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the modulo, 1073741828 becomes hour 20, and a minute position of 1073741820
                // becomes minute 0.
                leitnerReminderListener.onSetTime(hourPosition%hours.size(),minutePosition%minutes.size());
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leitnerReminderListener.onClose();
            }
        });
    }
}
