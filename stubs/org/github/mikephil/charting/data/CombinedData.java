/*
 * Stand-in for the chart library's CombinedData (MPAndroidChart, relocated; not served): the data
 * of a combined chart; only its line data is used here.
 */
package org.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;

    public void setData(LineData data) {
        this.lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }
}
