/*
 * Stand-in for the chart library's Chart (MPAndroidChart, relocated; not served). The library is a
 * renderer: this is a plain View that keeps the data it is given, a description and a legend, and
 * leaves the drawing to its subclasses.
 */
package org.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.github.mikephil.charting.components.ComponentBase;

public abstract class Chart<T> extends View {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private T data;
    private boolean touchEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart draws nothing until it gets new data. */
    public void clear() {
        setData(null);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }
}
