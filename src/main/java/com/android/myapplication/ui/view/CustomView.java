/*
 * Animated gauge. Each onDraw slides a marker image right over a colour strip until it reaches the
 * position for valueProcess, then pins it there and draws the matching number on it. The value,
 * max and min are static fields, so setValueProcess changes them for every CustomView at once, and
 * only valueProcess affects drawing. onDraw ends with invalidate(), so frames keep being drawn
 * even after the marker stops.
 */
package com.android.myapplication.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CustomView extends View {

    public ColorStripImage colorStripImage;
    private Process processImage;
    private Paint paint;
    private int screenWidth;
    private int screenHeight;
    private float screenXText;
    private float screenYText;
    public static int valueProcess;
    public static int maxValueProcess;
    public static int minValueProcess;
    public static float screenRatioX ;
    public static float screenRatioY ;
    private float x_dir;
    private int y_dir = 1;


    private Paint mPainSquare;
    private Rect mRectSquare;
    private static final int SQUARE_SIZE = 100;
    private boolean stopProcess;


    public CustomView(Context context) {
        super(context);
        init(null, context, 0);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context, 0);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, context, defStyle);
    }



    public CustomView(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, context, defStyleAttr);
    }

    private void init(AttributeSet attrs, Context context, int defStyle) {

        colorStripImage = new ColorStripImage(getResources());
        processImage = new Process(getResources(),context);
        paint = new Paint();
        paint.setTextSize(28);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

    }


    @Override
    protected void onDraw(Canvas canvas) {

        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // Recomputed every frame: the marker sits 5 px from the top and the strip starts where the
        // marker image ends.
        colorStripImage.y = processImage.height + 5;
        processImage.y = 5;

        // Stop moving the marker once it reaches the position of the current value
        if (processImage.x + SQUARE_SIZE /2 - 8  >= valueProcess*2 + 50){
            // The test reduces to processImage.x >= valueProcess*2 + 8. For example, with a value
            // of 30 the marker stops once x reaches 68.
            x_dir = 0;
            stopProcess = true;
        }else {
            x_dir = 0.5f;
            stopProcess = false;
        }
        // Integer division happens before the float assignment. With the 606 px strip this gives
        // 1, so a moving marker advances 1.5 px per frame.
        screenRatioX = (colorStripImage.width) / 500;

        if (stopProcess){
            // Snapping to the exact target keeps the label equal to valueProcess: (2*30 + 8 - 8) /
            // 2 = 30.
            processImage.x = valueProcess*2 + 8;
            processImage.setValue(valueProcess);
        }else {
            processImage.x = processImage.x + screenRatioX + x_dir;
        }

        // Shifts the text left by 8 px per digit (one, two, or three or more digits) so the number
        // stays roughly centred on the marker.
        if (valueProcess < 10){
            screenXText = processImage.x + processImage.width/2 - 8;
            screenYText = processImage.y + processImage.height/2;
        }else if (valueProcess <= 99){
            screenXText = processImage.x + processImage.width/2 - 16;
            screenYText = processImage.y + processImage.height/2;
        }else{
            screenXText = processImage.x + processImage.width/2 - 24;
            screenYText = processImage.y + processImage.height/2;
        }
        // Turns the marker position back into a value, so while the marker moves the label shows
        // the value matching its current position.
        int t = (int) ((processImage.x - 8)/2);


        canvas.drawBitmap(colorStripImage.colorStrip,colorStripImage.x,colorStripImage.y,paint);
        canvas.drawBitmap(processImage.getImageProcess(), processImage.x + 12, processImage.y,paint);
        canvas.drawText(String.valueOf(t),screenXText+12,screenYText,paint);

        // Requests the next frame; without it the marker would advance only when something else
        // triggers a redraw.
        invalidate();
    }


    /**
     * Writes the static fields shared by all instances, and the next frame picks up the new
     * target. A value below the marker's current position makes the stop test true at once, so the
     * marker snaps back.
     */
    public void setValueProcess(int value,int maxValue,int minValue){
        valueProcess = value;
        maxValueProcess = maxValue;
        minValueProcess = minValue;
    }


}
