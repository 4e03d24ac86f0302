// Stand-in for MPAndroidChart's YAxis: a value axis at one side of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
