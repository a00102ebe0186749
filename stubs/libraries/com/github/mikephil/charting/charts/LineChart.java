// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry reachable here serves: only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as a polyline over the view, optionally filled below and labelled. */
public class LineChart extends View {
    private static final int FILL_ALPHA = 85;

    /**
     * These are only held for the app to configure; nothing here draws axes, labels, grid lines,
     * legend or description, all of which MPAndroidChart renders.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path line = new Path();
    private final Path fill = new Path();
    private final RectF area = new RectF();
    private LineData data;
    /**
     * These flags are stored but never read, so unlike the library this chart takes no touch,
     * drag, pinch or scale gestures and draws no grid background or borders.
     */
    private float visibleXRangeMinimum;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean autoScaleMinMaxEnabled;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        float maxText = 0f;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            if (set.isDrawValuesEnabled()) {
                maxText = Math.max(maxText, set.getValueTextSize());
            }
        }
        if (minX > maxX) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float pad = 8f * density;
        area.set(getPaddingLeft() + pad, getPaddingTop() + pad + maxText * density,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        // Values are stretched so the smallest and largest touch the plot edges, and lines are
        // straight with no point circles; the library's y axes add space above and below by
        // default, and the library draws circles unless they are turned off.
        float spanX = maxX - minX, spanY = maxY - minY;
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float[] xs = new float[entries.size()], ys = new float[entries.size()];
            line.reset();
            for (int i = 0; i < xs.length; i++) {
                Entry e = entries.get(i);
                xs[i] = spanX == 0f ? area.left : area.left + (e.getX() - minX) / spanX * area.width();
                ys[i] = spanY == 0f ? area.centerY() : area.bottom - (e.getY() - minY) / spanY * area.height();
                if (i == 0) {
                    line.moveTo(xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, xs[0], xs[xs.length - 1]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * density);
                paint.setTextAlign(Paint.Align.CENTER);
                ValueFormatter formatter = set.getValueFormatter();
                for (int i = 0; i < xs.length; i++) {
                    float y = entries.get(i).getY();
                    String label = formatter != null ? formatter.getFormattedValue(y) : String.valueOf(y);
                    canvas.drawText(label, xs[i], ys[i] - 4f * density, paint);
                }
            }
        }
    }

    private void drawFill(Canvas canvas, ILineDataSet set, float firstX, float lastX) {
        fill.set(line);
        fill.lineTo(lastX, area.bottom);
        fill.lineTo(firstX, area.bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, paint);
        }
    }
}
