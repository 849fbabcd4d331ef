/*
 * Stand-in for BarChart of MPAndroidChart (com.github.mikephil.charting), which no registry here
 * serves. Written from the app's calls: a view that holds the data, axes and listener it is given
 * and draws one plain bar per entry in the data set's colour, its x-axis label underneath and the
 * highest value above. A tap on a bar highlights it and tells the listener; a tap beside the bars
 * clears the highlight. It neither zooms nor drags, so those settings change nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Collections;
import java.util.List;

/**
 * Draws on a plain View, unlike MPAndroidChart, whose charts are ViewGroups; it draws no legend,
 * no description and no value above each bar, and never reads the right axis, whereas
 * MPAndroidChart draws all of these by default.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Highlights the bar at the highlight's x; null clears the highlight. */
    public void highlightValue(Highlight highlight) {
        this.highlight = highlight;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    private List<BarEntry> entries() {
        return data == null ? Collections.<BarEntry>emptyList() : data.getDataSet().getEntries();
    }

    /** The x range shown: half a slot either side of the first and last entry. */
    private float[] xRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (BarEntry e : entries()) {
            min = Math.min(min, e.getX());
            max = Math.max(max, e.getX());
        }
        return new float[]{min - 0.5f, max + 0.5f};
    }

    private float toPx(float x, float[] range) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (x - range[0]) / (range[1] - range[0]) * width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<BarEntry> entries = entries();
        // When setData was never called or was given null, the view stays blank, unlike
        // MPAndroidChart, which draws its no-data text.
        if (entries.isEmpty()) {
            return;
        }
        float line = paint.getTextSize() * 1.2f;
        float top = getPaddingTop() + line;
        float bottom = getHeight() - getPaddingBottom() - 2.2f * line;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (BarEntry e : entries) {
            min = Math.min(min, e.getY());
            max = Math.max(max, e.getY());
        }
        float base = axisLeft.isStartAtZero() ? Math.min(0, min) : min;
        float span = max > base ? max - base : 1;
        float[] range = xRange();
        float half = data.getBarWidth() / 2;
        for (BarEntry e : entries) {
            float barTop = bottom - (e.getY() - base) / span * (bottom - top);
            boolean selected = highlight != null && highlight.getX() == e.getX();
            paint.setColor(data.getDataSet().getColor());
            canvas.drawRect(toPx(e.getX() - half, range), barTop, toPx(e.getX() + half, range), bottom, paint);
            if (selected) {
                paint.setColor(Color.argb(90, 0, 0, 0));
                canvas.drawRect(toPx(e.getX() - half, range), barTop, toPx(e.getX() + half, range), bottom, paint);
            }
            String label = xAxis.getValueFormatter() == null ? String.valueOf(e.getX())
                    : xAxis.getValueFormatter().getFormattedValue(e.getX());
            paint.setColor(Color.DKGRAY);
            String[] rows = label.split("\n");
            for (int i = 0; i < rows.length; i++) {
                canvas.drawText(rows[i], toPx(e.getX(), range), bottom + line * (i + 1), paint);
            }
        }
        if (axisLeft.isDrawLabelsEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(Math.round(max)), getPaddingLeft(), top - line / 4, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || entries().isEmpty()) {
            return !entries().isEmpty() || super.onTouchEvent(event);
        }
        float[] range = xRange();
        float half = data.getBarWidth() / 2;
        BarEntry hit = null;
        for (BarEntry e : entries()) {
            if (event.getX() >= toPx(e.getX() - half, range) && event.getX() <= toPx(e.getX() + half, range)) {
                hit = e;
            }
        }
        // A tap on the bar that is already highlighted highlights it again and calls
        // onValueSelected, unlike MPAndroidChart, which clears the highlight and calls
        // onNothingSelected.
        highlight = hit == null ? null : new Highlight(hit.getX(), hit.getY());
        invalidate();
        if (listener != null) {
            if (hit == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(hit, highlight);
            }
        }
        return true;
    }
}
