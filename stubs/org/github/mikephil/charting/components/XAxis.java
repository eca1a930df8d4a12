/*
 * Stand-in for the chart library's XAxis (MPAndroidChart, relocated; not served): the horizontal
 * axis and the side it is drawn on.
 */
package org.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
