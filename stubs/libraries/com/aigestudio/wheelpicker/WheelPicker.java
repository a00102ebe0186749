// Stand-in for the aigestudio WheelPicker library, which no registry reachable here serves: only what the app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** Shows the selected item large between smaller neighbours; a tap above or below the middle steps back or on, wrapping. */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_NEIGHBOURS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = Collections.emptyList();
    private int position;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
        setSelectedItemPosition(position);
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setSelectedItemPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        float row = getHeight() / (2f * VISIBLE_NEIGHBOURS + 1);
        for (int d = -VISIBLE_NEIGHBOURS; d <= VISIBLE_NEIGHBOURS; d++) {
            int far = Math.abs(d);
            paint.setColor(d == 0 ? Color.BLACK : Color.GRAY);
            paint.setTextSize(row * 0.8f * (1f - 0.25f * far));
            float centerY = getHeight() / 2f + d * row;
            String text = String.valueOf(data.get(((position + d) % size + size) % size));
            canvas.drawText(text, getWidth() / 2f, centerY - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = data.size();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && size > 0) {
            // A release above the middle steps back and any other release steps on, always
            // wrapping; the library's wheel instead scrolls by dragging and flinging.
            position = (position + (event.getY() < getHeight() / 2f ? size - 1 : 1)) % size;
            invalidate();
            if (listener != null) {
                listener.onItemSelected(this, data.get(position), position);
            }
            performClick();
        }
        return true;
    }
}
