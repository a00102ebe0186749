/*
 * Formats times and dates as text. createSpannedTimeString turns ms into minutes, seconds and
 * hundredths with the hundredths shrunk, and createStyledSpannableString adds a colour on top of
 * that. formatTime gives whole-second clock text. The remaining functions turn date strings and
 * Unix seconds into calendar fields or text in the device's time zone.
 */
package com.android.myapplication.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.android.myapplication.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * The hundredths are drawn at 60% of the surrounding text size.
     */
    private const val FRACTION_SIZE = 0.6f

    /**
     * "mm:ss.SS" (with hours when needed), the hundredths smaller; lap times are coloured.
     */
    fun createStyledSpannableString(context: Context?, timeMs: Double, lapTimeFlag: Boolean): SpannableString {
        val text = createSpannedTimeString(timeMs)
        // Without a context, only the size span is applied, even for a lap time.
        if (context != null && lapTimeFlag) {
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.yellow_char)),
                0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return text
    }

    fun createSpannedTimeString(timeMs: Double): SpannableString {
        // Truncates to whole ms. Worked: 3723456 gives 1:02:03.45, and 83456 gives 01:23.45.
        val total = timeMs.toLong()
        val hundredths = total % 1000 / 10
        val seconds = total / 1000 % 60
        val minutes = total / 60000 % 60
        val hours = total / 3600000
        val text = SpannableString(
            if (hours > 0) String.format("%d:%02d:%02d.%02d", hours, minutes, seconds, hundredths)
            else String.format("%02d:%02d.%02d", minutes, seconds, hundredths)
        )
        // The fraction is the last three characters, ".SS".
        text.setSpan(
            RelativeSizeSpan(FRACTION_SIZE), text.length - 3, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    fun formatTime(ms: Int): String {
        // Integer division floors, so 59999 ms shows 00:59 and 3723000 shows 1:02:03.
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Calendar.DAY_OF_WEEK of a "yyyy-MM-dd" date: 1 is Sunday.
     */
    fun getDayOfWeek(date: String): Int {
        val calendar = Calendar.getInstance()
        // The date is read as midnight in the default time zone; input that does not parse throws
        // ParseException.
        calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun convertUnixSecondToDateTime(unixSeconds: Long): String {
        // The minutes print as a literal 00, so any time within an hour gives that hour's start;
        // 14:37 gives 14:00.
        return SimpleDateFormat("HH:00", Locale.getDefault()).format(Date(unixSeconds * 1000))
    }

    /**
     * "yyyy-MM-dd:HH" in the default time zone, the form the callers build for the current hour.
     */
    fun convertUnixSecondToDateLineChartTime(unixSeconds: Long): String {
        // Unix seconds are multiplied by 1000 because Date takes milliseconds.
        return SimpleDateFormat("yyyy-MM-dd:HH", Locale.getDefault()).format(Date(unixSeconds * 1000))
    }
}
