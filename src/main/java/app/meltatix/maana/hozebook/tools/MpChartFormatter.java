/*
 * Chart value formatter that shows each value as a whole number.
 */
package app.meltatix.maana.hozebook.tools;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

public class MpChartFormatter extends DefaultValueFormatter {

    public MpChartFormatter(int digits) {
        super(digits);
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 3.9 shows as "3" and -2.7 as "-2". The digits passed
        // to the constructor do not affect this output.
        return "" + (int) value;
    }

}
