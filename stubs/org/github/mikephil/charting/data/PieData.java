/*
 * Stand-in for the chart library's PieData (MPAndroidChart, relocated; not served): the one data
 * set of a pie chart.
 */
package org.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
