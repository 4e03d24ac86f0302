// Stand-in for MPAndroidChart's BarData: bar series of one width (in x units).
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Puts entry i of every set side by side in group i: groups start at fromX, one after the
     * other, each with groupSpace split around its bars and barSpace split around each bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = getDataSets().size();
        float groupWidth = (barWidth + barSpace) * sets + groupSpace;
        for (int s = 0; s < sets; s++) {
            int i = 0;
            for (BarEntry entry : getDataSets().get(s).getEntries()) {
                entry.setX(fromX + i * groupWidth + groupSpace / 2 + s * (barWidth + barSpace)
                        + barSpace / 2 + barWidth / 2);
                i++;
            }
        }
    }
}
