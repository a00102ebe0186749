/*
 * Draws a stopwatch face with sixty ticks and a seconds hand, and keeps the elapsed time itself.
 * While running, the time is elapsedRealtime minus mBase; while stopped, it is mWatchTime, and
 * startStop, stop and setTime convert between the two. A main-thread runnable redraws the face and
 * reports the time every 50 ms while the watch runs. Changes go to an optional Handler as Messages
 * whose Bundle holds either an update flag with the time as a double or a state-change flag.
 * saveState and restoreState carry the three fields through SharedPreferences.
 */
package com.android.myapplication.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.myapplication.R;

/**
 * Stopwatch dial. Time is kept against SystemClock.elapsedRealtime, so a running watch whose state
 * was saved keeps counting while the screen is away.
 */
public class StopwatchCustomVectorView extends View {
    private static final String KEY_RUNNING = "key_swview_running";
    private static final String KEY_BASE = "key_swview_base";
    private static final String KEY_TIME = "key_swview_time";
    private static final long UPDATE_INTERVAL = 50;

    private boolean mIsRunning;
    // Elapsed-clock value at which the running watch showed 0.
    private long mBase;
    // Time shown while stopped.
    private long mWatchTime;
    /**
     * Receives the update and state messages; it may stay null, and then send drops them.
     */
    private Handler mHandler;
    private final Handler mTicker = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Guard, so a tick that runs after the flag is cleared neither reports nor reposts
            // itself.
            if (!mIsRunning) return;
            sendUpdate();
            invalidate();
            mTicker.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    private Paint mDialPaint;
    private Paint mTickPaint;
    private Paint mHandPaint;

    public StopwatchCustomVectorView(Context context) {
        super(context);
        init(context);
    }

    public StopwatchCustomVectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        int white = ContextCompat.getColor(context, R.color.white);
        mDialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDialPaint.setStyle(Paint.Style.STROKE);
        mDialPaint.setStrokeWidth(2 * density);
        mDialPaint.setColor(white);
        // The copy constructor gives the tick and hand paints the dial's style, width and colour
        // before each is changed.
        mTickPaint = new Paint(mDialPaint);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mHandPaint = new Paint(mTickPaint);
        mHandPaint.setStrokeWidth(3 * density);
        mHandPaint.setColor(ContextCompat.getColor(context, R.color.yellow_char));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the hand's stroke width so the hand and its hub are not clipped at the edge; a
        // view that is too small gives radius <= 0 and draws nothing.
        float radius = Math.min(cx, cy) - mHandPaint.getStrokeWidth();
        if (radius <= 0) return;
        canvas.drawCircle(cx, cy, radius, mDialPaint);

        // 60 ticks, every fifth one longer.
        for (int i = 0; i < 60; i++) {
            // Each tick is 6 degrees apart. Using sin for x and -cos for y puts angle 0 at twelve
            // o'clock and turns clockwise, because screen y grows downward.
            double angle = Math.toRadians(i * 6);
            float inner = radius * (i % 5 == 0 ? 0.85f : 0.92f);
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            canvas.drawLine(cx + inner * sin, cy - inner * cos,
                    cx + radius * sin, cy - radius * cos, mTickPaint);
        }

        // Only the seconds within the current minute move the hand, and the fraction makes it
        // sweep; 125500 ms gives 5.5 s, which is 33 degrees.
        double seconds = (getWatchTime() % 60000) / 1000.0;
        double angle = Math.toRadians(seconds * 6);
        float hand = radius * 0.8f;
        canvas.drawLine(cx, cy, cx + hand * (float) Math.sin(angle),
                cy - hand * (float) Math.cos(angle), mHandPaint);
        // Draws the hub; the hand paint keeps the STROKE style it copied, so the hub is a ring.
        canvas.drawCircle(cx, cy, mHandPaint.getStrokeWidth() * 2, mHandPaint);
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public double getWatchTime() {
        return mIsRunning ? SystemClock.elapsedRealtime() - mBase : mWatchTime;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void startStop() {
        if (mIsRunning) {
            stop();
        } else {
            // Backdates mBase by the stopped time, so counting resumes from that time rather than
            // from zero.
            mBase = SystemClock.elapsedRealtime() - mWatchTime;
            startTicking();
        }
    }

    public void stop() {
        if (!mIsRunning) return;
        // Freezes the reading before clearing the flag, because getWatchTime reads the clock only
        // while the watch runs.
        mWatchTime = SystemClock.elapsedRealtime() - mBase;
        mIsRunning = false;
        mTicker.removeCallbacks(mTick);
        // Sends the final time first and the state change second, so the receiver already has the
        // frozen time when it learns of the stop.
        sendUpdate();
        sendStateChange();
        invalidate();
    }

    /**
     * Sets the shown time; a running watch goes on counting from it. With notifyHandler the
     * handler gets the new time at once.
     */
    public void setTime(int hours, int minutes, int seconds, boolean notifyHandler) {
        // Worked: 1 h 2 min 3 s gives 3723000 ms. The long factors keep large hour counts from
        // overflowing an int.
        mWatchTime = (hours * 3600L + minutes * 60L + seconds) * 1000L;
        mBase = SystemClock.elapsedRealtime() - mWatchTime;
        if (notifyHandler) sendUpdate();
        invalidate();
    }

    public void saveState(SharedPreferences.Editor editor) {
        // Only puts the values into the editor; committing or applying it is left to the caller.
        editor.putBoolean(KEY_RUNNING, mIsRunning);
        editor.putLong(KEY_BASE, mBase);
        editor.putLong(KEY_TIME, mWatchTime);
    }

    public void restoreState(SharedPreferences prefs) {
        // Cancels any pending tick and clears the flag first, so startTicking below begins a
        // single loop; startTicking itself does not check whether the watch is already running.
        mTicker.removeCallbacks(mTick);
        mIsRunning = false;
        mBase = prefs.getLong(KEY_BASE, 0);
        mWatchTime = prefs.getLong(KEY_TIME, 0);
        // With nothing saved, both longs read 0 and the watch is stopped at zero. A running watch
        // resumes counting against the saved mBase.
        if (prefs.getBoolean(KEY_RUNNING, false)) {
            startTicking();
        } else {
            sendUpdate();
            sendStateChange();
            invalidate();
        }
    }

    private void startTicking() {
        mIsRunning = true;
        sendStateChange();
        // Uses post rather than postDelayed, so the first tick runs at once and sends the first
        // update.
        mTicker.post(mTick);
    }

    private void sendUpdate() {
        Bundle data = new Bundle();
        data.putBoolean("msg_update_counter", true);
        data.putDouble("msg_new_time_double", getWatchTime());
        send(data);
    }

    private void sendStateChange() {
        Bundle data = new Bundle();
        data.putBoolean("msg_state_change", true);
        send(data);
    }

    private void send(Bundle data) {
        if (mHandler == null) return;
        Message message = mHandler.obtainMessage();
        message.setData(data);
        mHandler.sendMessage(message);
    }
}
