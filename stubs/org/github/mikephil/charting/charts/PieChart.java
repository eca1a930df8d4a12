/*
 * Stand-in for the chart library's PieChart (MPAndroidChart, relocated; not served): keeps its
 * data and settings and draws plainly, one arc per slice in the slice's colour and the hole over
 * them in the hole colour.
 */
package org.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

import org.github.mikephil.charting.data.PieData;
import org.github.mikephil.charting.data.PieEntry;

/**
 * Draws only the slices and the hole; centre text, entry labels, the transparent circle, slice
 * gaps and rotation are stored but never used, unlike MPAndroidChart.
 */
public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawHole = true;
    /**
     * Defaults to 0, a fully transparent colour, so the hole shows the slices under it until a
     * colour is set; MPAndroidChart's hole is white by default.
     */
    private int holeColor;
    private int transparentCircleAlpha;
    private float holeRadius = 50f;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** The hole's radius in percent of the pie's. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getData() == null) return;
        List<PieEntry> slices = getData().getDataSet().getEntries();
        List<Integer> colors = getData().getDataSet().getColors();
        float total = 0f;
        for (PieEntry e : slices) total += e.getValue();
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        float start = -90f;
        for (int i = 0; i < slices.size() && total > 0f; i++) {
            float sweep = 360f * slices.get(i).getValue() / total;
            paint.setColor(colors.isEmpty() ? 0xFF888888 : colors.get(i % colors.size()));
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }
}
