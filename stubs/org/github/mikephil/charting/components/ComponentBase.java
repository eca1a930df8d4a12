/*
 * Stand-in for the chart library's ComponentBase (MPAndroidChart, relocated; not served): a part of
 * a chart that can be switched off and has a text colour. A chart's legend and description are
 * plain components here.
 */
package org.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;
    private int textColor;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
