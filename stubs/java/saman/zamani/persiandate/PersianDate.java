// Stand-in for the PersianDate library's PersianDate: a moment in the default time zone with its
// Solar Hijri (Jalali) date, converted from the Gregorian date arithmetically.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {

    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    int shYear, shMonth, shDay, hour, minute, second;
    private final int weekDay;

    public PersianDate() {
        this(new Date());
    }

    public PersianDate(Long timeInMillis) {
        this(new Date(timeInMillis));
    }

    public PersianDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        // Calendar counts Sunday as 1 and Saturday as 7; the Persian week starts on Saturday (0).
        weekDay = calendar.get(Calendar.DAY_OF_WEEK) % 7;

        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);
        // Days counted from a fixed origin, with Gregorian leap days up to this date; the Solar
        // Hijri year then follows from its 33-year cycles of 12053 days and 4-year runs of 1461.
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six months have 31 days, the next five 30, and Esfand 29 or 30.
        if (days < 186) {
            shMonth = 1 + days / 31;
            shDay = 1 + days % 31;
        } else {
            shMonth = 7 + (days - 186) / 30;
            shDay = 1 + (days - 186) % 30;
        }
        shYear = jy;
    }

    /** Day of the Persian week: 0 is Saturday, 6 is Friday. */
    public int dayOfWeek() {
        return weekDay;
    }
}
