/*
 * Builds a three-wheel date picker in code, with no layout file. onCreate reads the starting
 * positions from the activity's "Prefs" preferences, builds the day, month and year lists, wraps
 * each in a blank-framed list for its adapter, and lays the wheels side by side above a confirm
 * label. Each wheel's callback stores its position in a field. The confirm click sends whatever
 * each wheel last reported, or the saved position if that wheel never moved.
 */
package app.meltatix.maana.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.dateDayAdapter;
import app.meltatix.maana.hozebook.adapter.dateMonthAdapter;
import app.meltatix.maana.hozebook.adapter.dateYearAdapter;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Solar Hijri date picker: day, month and year wheels (each list framed by blank entries, years
 * from 1300 to this year), opening on the positions saved as "DATE_DAY", "DATE_MONTH" and
 * "DATE_YEAR". A stopped wheel reports its middle position to its *Listener; the confirm button
 * sends the three positions to the positive*Listener fields. The adapters set all of these.
 */
public class persianDatePickerDialog extends AlertDialog {
    /**
     * Static, so one assignment serves every instance of the dialog and lasts until it is
     * reassigned; each callback is skipped while its field is null.
     */
    public static changePositionListener dayListener, monthListener, yearListener;
    public static changePositionListener positiveDayListener, positiveMonthListener, positiveYearListener;

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final Activity activity;
    /**
     * Positions index the framed lists, not the raw values: position 1 is the first real entry, so
     * day position 5 shows day 5 and month position 1 shows the first month.
     */
    private int dayPosition, monthPosition, yearPosition;

    public persianDatePickerDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to 1, 1 and 71; this class only reads these keys and never writes
        // them.
        SharedPreferences shared = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        dayPosition = shared.getInt("DATE_DAY", 1);
        monthPosition = shared.getInt("DATE_MONTH", 1);
        yearPosition = shared.getInt("DATE_YEAR", 71);

        List<String> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++)
            days.add(String.valueOf(day));
        List<String> years = new ArrayList<>();
        // The upper bound is the current Solar Hijri year as PersianDate formats it, so the list
        // holds thisYear - 1299 years and grows when the calendar year turns; year 1300 sits at
        // framed position 1.
        int thisYear = Integer.parseInt(new PersianDateFormat("Y").format(new PersianDate()));
        for (int year = 1300; year <= thisYear; year++)
            years.add(String.valueOf(year));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setBackgroundResource(R.color.colorPrimary);
        // Zero width with weight 1 makes the row split its width equally among the three wheels;
        // the height comes from itemPickerDialog.dp(activity, 144).
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(0, itemPickerDialog.dp(activity, 144), 1);
        wheels.addView(itemPickerDialog.wheel(activity, new dateDayAdapter(activity, framed(days)), dayPosition, position -> {
            dayPosition = position;
            if (dayListener != null)
                dayListener.positionListener(position);
        }), wheelParams);
        // The month and year wheels get copies of wheelParams, so each child owns its own params
        // object with the same size and weight.
        wheels.addView(itemPickerDialog.wheel(activity, new dateMonthAdapter(activity, framed(Arrays.asList(MONTHS))), monthPosition, position -> {
            monthPosition = position;
            if (monthListener != null)
                monthListener.positionListener(position);
        }), new LinearLayout.LayoutParams(wheelParams));
        wheels.addView(itemPickerDialog.wheel(activity, new dateYearAdapter(activity, framed(years)), yearPosition, position -> {
            yearPosition = position;
            if (yearListener != null)
                yearListener.positionListener(position);
        }), new LinearLayout.LayoutParams(wheelParams));

        TextView confirm = new TextView(activity);
        confirm.setText("تایید");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(activity.getResources().getColor(R.color.white));
        int padding = itemPickerDialog.dp(activity, 12);
        confirm.setPadding(padding, padding, padding, padding);
        // Sends the three stored positions in day, month, year order, then dismisses; nothing is
        // read from the wheels at this point, so each wheel counts with the position its callback
        // last stored.
        confirm.setOnClickListener(v -> {
            if (positiveDayListener != null)
                positiveDayListener.positionListener(dayPosition);
            if (positiveMonthListener != null)
                positiveMonthListener.positionListener(monthPosition);
            if (positiveYearListener != null)
                positiveYearListener.positionListener(yearPosition);
            dismiss();
        });

        LinearLayout parent = new LinearLayout(activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setBackgroundResource(R.color.colorPrimary);
        parent.addView(wheels);
        parent.addView(confirm);
        setContentView(parent);
    }

    /**
     * Returns a new list with one blank entry before and after the values: the 31 days become 33
     * entries, with day 1 at index 1 and day 31 at index 31, and an empty input yields just the
     * two blanks. Copying also lets the fixed-size Arrays.asList of MONTHS be framed.
     */
    private static List<String> framed(List<String> values) {
        List<String> list = new ArrayList<>();
        list.add("");
        list.addAll(values);
        list.add("");
        return list;
    }
}
