/*
 * Stand-in for the chart library's DataSet (MPAndroidChart, relocated; not served): a labelled list
 * of entries with the colours they are drawn in and whether their values are written beside them.
 */
package org.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The first colour; setColor makes it the only one. */
    public int getColor() {
        return colors.isEmpty() ? 0 : colors.get(0);
    }

    public void setColor(int color) {
        colors = new ArrayList<>(List.of(color));
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
