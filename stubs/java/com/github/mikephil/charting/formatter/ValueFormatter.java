// Stand-in for MPAndroidChart's ValueFormatter: turns a chart value into the label drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
