/*
 * Draws a countdown dial from the two values given to setTime: the remaining time and the total
 * time, both in ms. onSizeChanged sizes the stroke, the text and the ring box from the view's
 * smaller side. onDraw then draws a faint full track, a clockwise arc from twelve o'clock whose
 * sweep is remaining/max, and, unless setDrawText(false) was called, the remaining whole seconds
 * centred in the ring. Each setter invalidates the view, so the next frame shows the change.
 */
package com.android.myapplication.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.myapplication.R;
import com.android.myapplication.utils.TimeUtils;

/**
 * Countdown dial: a ring whose sweep is the remaining share of the time, with the time left in
 * the centre.
 */
public class MyTimer extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds of the ring, set in onSizeChanged and inset by half a stroke so the stroke stays
     * inside the view.
     */
    private final RectF ring = new RectF();
    private boolean drawText = true;
    private long remaining;
    private long max;

    public MyTimer(Context context) {
        this(context, null);
    }

    public MyTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.white_trans50));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setColor(arcPaint.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
        invalidate();
    }

    public void setTime(long remainingMs, long maxMs) {
        // A negative remaining time clamps to 0, so the arc is empty and the text reads 00:00. max
        // is kept as given, and onDraw treats max <= 0 as a full ring.
        remaining = Math.max(0, remainingMs);
        max = maxMs;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Worked: a 400x300 view gives size 300, stroke 15, text size 50 and a ring box from
        // (57.5, 7.5) to (342.5, 292.5), centred horizontally.
        float size = Math.min(w, h);
        float stroke = size / 20;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        textPaint.setTextSize(size / 6);
        ring.set((w - size + stroke) / 2, (h - size + stroke) / 2,
                (w + size - stroke) / 2, (h + size - stroke) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(ring, trackPaint);
        // With no time set the ring is full.
        float fraction = max > 0 ? Math.min(1f, (float) remaining / max) : 1f;
        // -90 starts the arc at the top and a positive sweep runs clockwise, so 30000 of 60000 ms
        // draws 180 degrees.
        canvas.drawArc(ring, -90, 360 * fraction, false, arcPaint);
        if (drawText) {
            // Whole seconds rounded up, so 00:00 shows only when the time is up.
            int seconds = (int) ((remaining + 999) / 1000);
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // the ring's centre instead of resting them on it.
            float baseline = ring.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
            // Converts back to ms for formatTime, which floors to whole seconds again; remaining
            // 1001 ms gives 2 seconds and shows 00:02.
            canvas.drawText(TimeUtils.INSTANCE.formatTime(seconds * 1000), ring.centerX(), baseline,
                    textPaint);
        }
    }
}
