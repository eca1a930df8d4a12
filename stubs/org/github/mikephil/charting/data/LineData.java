/*
 * Stand-in for the chart library's LineData (MPAndroidChart, relocated; not served): the line
 * data sets of a chart.
 */
package org.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = List.of(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
