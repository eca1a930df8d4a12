/*
 * Stand-in for the chart library's CombinedChart (MPAndroidChart, relocated; not served): keeps its
 * data and axes and draws each line data set plainly, as straight segments between its points
 * scaled into the view over the x axis's shown range.
 */
package org.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

import org.github.mikephil.charting.components.AxisBase;
import org.github.mikephil.charting.components.XAxis;
import org.github.mikephil.charting.data.CombinedData;
import org.github.mikephil.charting.data.Entry;
import org.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each line data set as straight segments only, ignoring the set's mode, fill and circles,
 * and draws no axes, grid lines, labels, description or legend, unlike MPAndroidChart.
 */
public class CombinedChart extends Chart<CombinedData> {
    private final XAxis xAxis = new XAxis();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getData() == null || getData().getLineData() == null) return;
        for (LineDataSet set : getData().getLineData().getDataSets()) {
            List<Entry> points = set.getEntries();
            if (points.isEmpty()) continue;
            float minX = Float.isNaN(xAxis.getAxisMinimum()) ? points.get(0).getX() : xAxis.getAxisMinimum();
            float maxX = Float.isNaN(xAxis.getAxisMaximum()) ? points.get(points.size() - 1).getX() : xAxis.getAxisMaximum();
            float maxY = 0f;
            for (Entry e : points) maxY = Math.max(maxY, e.getY());
            float sx = getWidth() / Math.max(maxX - minX, 1f), sy = getHeight() / Math.max(maxY, 1f);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 1; i < points.size(); i++) {
                Entry a = points.get(i - 1), b = points.get(i);
                canvas.drawLine((a.getX() - minX) * sx, getHeight() - a.getY() * sy, (b.getX() - minX) * sx, getHeight() - b.getY() * sy, paint);
            }
        }
    }
}
