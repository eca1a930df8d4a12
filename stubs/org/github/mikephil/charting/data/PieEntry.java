/*
 * Stand-in for the chart library's PieEntry (MPAndroidChart, relocated; not served): one slice,
 * its value and its label.
 */
package org.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
