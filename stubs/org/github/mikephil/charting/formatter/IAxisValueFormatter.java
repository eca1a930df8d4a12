/*
 * Stand-in for the chart library's axis label formatter (MPAndroidChart, relocated under
 * org.github.mikephil.charting; not served): turns an axis value into its label.
 */
package org.github.mikephil.charting.formatter;

import org.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);

    int getDecimalDigits();
}
