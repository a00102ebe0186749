package com.android.myapplication.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.android.myapplication.R;
import com.android.myapplication.utils.Utils;

/**
 * Draws two 24-point temperature polylines, day labels above their points and night labels below.
 * A value of -1000 marks a point with no data.
 */
public class LineChartViewDouble extends View {
    public LineChartViewDouble(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /** Number of data points */
    private static final int LENGTH = 24;

    /** Paint for line */
    private Paint mLinePaint;

    /** Paint for circle */
    private Paint mPointPaint;

    /** Paint for text */
    private Paint mTextPaint;

    /** X-axis for each data points[px] */
    private float[] mXAxis = new float[LENGTH];
    /** Y-axis for each daytime data points[px] */
    private float[] mYAxisDay = new float[LENGTH];
    /** Y-axis for each nighttime data points[px] */
    private float[] mYAxisNight = new float[LENGTH];

    /** Temperature for each daytime data points */
    private int[] mTempDay = new int[LENGTH];
    /** Temperature for each nighttime data points */
    private int[] mTempNight = new int[LENGTH];

    /** Height of this view */
    private int mHeight;

    /** Radius of circle */
    private float mRadius;
    /** Radius of circle for today */
    private float mRadiusToday;
    /** Space among temperature, circle and line */
    private float mSpace;
    /** Distance between the top of view and text */
    private float mTextSpace;

    private float mDensity;
    private float mTextSize;

    private int mColorDay;
    private int mColorNight;
    private Context context;

    public LineChartViewDouble(Context context, AttributeSet attrs){

        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        mDensity = getResources().getDisplayMetrics().density;

        // Scaled pixels depend on the user's font size setting
        mTextSize = 14 * getResources().getDisplayMetrics().scaledDensity;

        // Sizes are dp times density. On a density-2 screen the radius is 6 px, today's radius 10
        // px, and the gaps 6 and 20 px.
        mRadius = 3 * mDensity;
        mRadiusToday = 5 * mDensity;
        mSpace = 3 * mDensity;
        mTextSpace = 10 * mDensity;

        // Color of day temperatures weather
        mColorDay = getResources().getColor(R.color.yellow_hot);

        // Color of night temperatures weather
        mColorNight = getResources().getColor(R.color.blue_ice);

        // Color of text
        int colorWhite = getResources().getColor(R.color.white_trans90);

        // Paint for polyline
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);

        // Paint for circle
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);

        // Paint for text
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(colorWhite);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Initialized when called for the first time
        if (mHeight == 0) {
            // Height and x positions are taken on the first draw only. A later size change keeps
            // the old values.
            setHeightAndXAxis();
        }

        // Calculate the value of coordinate y ([px] units)
        computeYAxisValues();

        // Plot graph for daytime (parameter0 :0)
        drawChart(canvas, mColorDay, mTempDay, mYAxisDay, 0);
        // Plot graph for nighttime (parameter1 :1)
        drawChart(canvas, mColorNight, mTempNight, mYAxisNight, 1);
    }

    /**
     * Calculate the coordinate y ([px] units)
     */
    private void computeYAxisValues() {

        // Lowest and highest daytime temperature except -1000
        int minDay = Integer.MAX_VALUE;
        int maxDay = Integer.MIN_VALUE;
        // Scans all 24 entries and leaves -1000 out of the range, so both arrays must hold at
        // least LENGTH entries.
        for (int temp : mTempDay) {
            if (temp != -1000) {
                if (temp < minDay) {
                    minDay = temp;
                }
                if (temp > maxDay) {
                    maxDay = temp;
                }
            }
        }

        // Lowest and highest nighttime temperature except -1000
        int minNight = Integer.MAX_VALUE;
        int maxNight = Integer.MIN_VALUE;
        for (int temp : mTempNight) {
            if (temp != -1000) {
                if (temp < minNight) {
                    minNight = temp;
                }
                if (temp > maxNight) {
                    maxNight = temp;
                }
            }
        }

        // Day and night share one scale so that the two lines are directly comparable.
        int min = minDay < minNight ? minDay : minNight;
        int max = maxDay > maxNight ? maxDay : maxNight;

        // Temperature difference
        float length = (max - min);

        // Space for temperature and weather value from top and bottom Space
        float paddingY = mSpace + mTextSize + mTextSpace + mRadius;
        // Space for polyline
        float lengthHeightY = (mHeight) - paddingY * 2;

        //When the temperature difference is 0℃, the points are placed in the middle of the polyline space
        if (length == 0) {
            // With no spread, every point goes to the middle of the line area. This includes the
            // default all-zero arrays. A point missing in either series is hidden in both.
            for (int i = 0; i < LENGTH; i++) {
                if (mTempDay[i] == -1000 || mTempNight[i] == -1000) {
                    mYAxisDay[i] = -1000;
                    mYAxisNight[i] = -1000;
                } else {
                    mYAxisDay[i] = (lengthHeightY / 2) + paddingY;
                    mYAxisNight[i] = (lengthHeightY / 2) + paddingY;
                }
            }
        }
        //When the temperature difference is not 0℃
        else {
            // (Coordinate y) = (the Length in px) x (polyline space / temperature difference)
            float ratioY = lengthHeightY / length;
            for (int i = 0; i < LENGTH; i++) {
                if (mTempDay[i] == -1000 || mTempNight[i] == -1000) {
                    mYAxisDay[i] = -1000;
                    mYAxisNight[i] = -1000;
                } else {
                    // Higher temperatures get smaller y, nearer the top. With height 400, paddingY
                    // 60, min 10 and max 24, ratioY = 280/14 = 20, so 17° sits at 400 - 140 - 60 =
                    // 200, max at 60 and min at 340.
                    mYAxisDay[i] = mHeight - (mTempDay[i] - min) * ratioY - paddingY;
                    mYAxisNight[i] = mHeight - (mTempNight[i] - min) * ratioY - paddingY;
                }
            }
        }
    }

    /**
     * Drawing a polyline
     */
    private void drawChart(Canvas canvas, int color, int[] temp, float[] yAxis, int types) {

        mLinePaint.setColor(color);
        mPointPaint.setColor(color);

        // Asks the parent not to intercept touch events, and repeats the request on every draw.
        getParent().requestDisallowInterceptTouchEvent(true);

        for (int i = 0; i < LENGTH; i++) {
            // A missing point gets no circle, no label and no segment to or from it.
            if (yAxis[i] == -1000) {
                continue;
            }

            // Draw line
            if (i < LENGTH - 1 && yAxis[i + 1] != -1000) {
                // Both branches set the same paint, so every segment is opaque and solid.
                if (i == 0) {
                    mLinePaint.setAlpha(255);
                    mLinePaint.setPathEffect(null);
                    canvas.drawLine(mXAxis[i], yAxis[i], mXAxis[i + 1], yAxis[i + 1], mLinePaint);
                }
                else {
                    mLinePaint.setAlpha(255);
                    mLinePaint.setPathEffect(null);
                    canvas.drawLine(mXAxis[i], yAxis[i], mXAxis[i + 1], yAxis[i + 1], mLinePaint);
                }
            }

            // Draw circle
            // The case other than today
            if (i != 1) {
                // Index 1 is treated as today and is drawn with the larger radius.
                if (i == 0) {
                    mPointPaint.setAlpha(255);
                    canvas.drawCircle(mXAxis[i], yAxis[i], mRadius, mPointPaint);
                } else {
                    mPointPaint.setAlpha(255);
                    canvas.drawCircle(mXAxis[i], yAxis[i], mRadius, mPointPaint);
                }
            }
            // Today
            else {
                mPointPaint.setAlpha(255);
                canvas.drawCircle(mXAxis[i], yAxis[i], mRadiusToday, mPointPaint);
            }

            // Drawing text
            if (i == 0) {
                mTextPaint.setAlpha(255);
                drawText(canvas, mTextPaint, i, temp, yAxis, types);
            } else {
                mTextPaint.setAlpha(255);
                drawText(canvas, mTextPaint, i, temp, yAxis, types);
            }

        }
    }

    private void drawText(Canvas canvas, Paint textPaint, int i, int[] temp, float[] yAxis, int type) {
        // Type 0 puts the label above the point and type 1 below it; any other type draws no text.
        switch (type) {
            // Daytime
            case 0:
                canvas.drawText(temp[i] + getTypeTemp(), mXAxis[i], yAxis[i] - mRadius - mTextSpace, textPaint);
                break;
            // Nighttime
            case 1:
                // Adds mTextSize because text is drawn upward from its baseline, which keeps the
                // label clear of the point.
                canvas.drawText(temp[i] + getTypeTemp(), mXAxis[i], yAxis[i] + mTextSpace + mTextSize, textPaint);
                break;
        }
    }

    /**
     * Calculation of height and X coordinate
     */
    private void setHeightAndXAxis() {

        // Height of this view
        mHeight = getHeight();

        // Space on the X axis[px]
        float lengthWidthX = getWidth() / 10;

        // Calculate the points on the X axis
        mXAxis[0] = lengthWidthX * 1;
        // Point i sits at (2i + 1) tenths of the width, and getWidth()/10 drops the remainder. On
        // a 1080 px view the step is 108, giving 108, 324 … 5076, so only indices 0–4 fall inside
        // the view.
        mXAxis[1] = lengthWidthX * 3;
        mXAxis[2] = lengthWidthX * 5;
        mXAxis[3] = lengthWidthX * 7;
        mXAxis[4] = lengthWidthX * 9;
        mXAxis[5] = lengthWidthX * 11;
        mXAxis[6] = lengthWidthX * 13;
        mXAxis[7] = lengthWidthX * 15;
        mXAxis[8] = lengthWidthX * 17;
        mXAxis[9] = lengthWidthX * 19;
        mXAxis[10] = lengthWidthX * 21;
        mXAxis[11] = lengthWidthX * 23;
        mXAxis[12] = lengthWidthX * 25;
        mXAxis[13] = lengthWidthX * 27;
        mXAxis[14] = lengthWidthX * 29;
        mXAxis[15] = lengthWidthX * 31;
        mXAxis[16] = lengthWidthX * 33;
        mXAxis[17] = lengthWidthX * 35;
        mXAxis[18] = lengthWidthX * 37;
        mXAxis[19] = lengthWidthX * 39;
        mXAxis[20] = lengthWidthX * 41;
        mXAxis[21] = lengthWidthX * 43;
        mXAxis[22] = lengthWidthX * 45;
        mXAxis[23] = lengthWidthX * 47;

    }

    /**
     * Keeps the caller's array itself, so later edits to it show on the next draw. It does not
     * request a redraw and must hold at least 24 entries.
     */
    public void setTempDay(int[] tempDay) {
        mTempDay = tempDay;
    }

    public void setTempNight(int[] tempNight) {
        mTempNight = tempNight;
    }

    private String getTypeTemp(){
        // The unit is read on every label, so the suffix follows the current setting without being
        // stored.
        return Utils.GetIsTemperature.Companion.getIsTemperatureC(context) ?  "°C" : "°F";
    }

}
