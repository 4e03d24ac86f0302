// Stand-in for the PersianDate library's PersianDateFormat: formats a PersianDate with a pattern
// of PHP-style letters (j day, F month name, Y year, y two-digit year, H hour, i minute, s second);
// other characters are copied as they are.
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'j': out.append(date.shDay); break;
                case 'F': out.append(MONTH_NAMES[date.shMonth - 1]); break;
                case 'Y': out.append(date.shYear); break;
                case 'y': out.append(String.format(Locale.US, "%02d", date.shYear % 100)); break;
                case 'H': out.append(String.format(Locale.US, "%02d", date.hour)); break;
                case 'i': out.append(String.format(Locale.US, "%02d", date.minute)); break;
                case 's': out.append(String.format(Locale.US, "%02d", date.second)); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
