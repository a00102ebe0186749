/*
 * Room entity for one row of MyAlarmList, which is also Parcelable so it can travel in a Bundle
 * under "alarm". An aid of 0 lets Room generate the id on insert. The hours and minutes fields are
 * the 24-hour time picked on the setup wheels.
 */
package com.android.myapplication.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.android.myapplication.R
import com.android.myapplication.di.MainApp
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * days maps the names of R.string.alarm_days_* (Monday first) to whether the alarm repeats then.
 */
@Parcelize
@Entity(tableName = "MyAlarmList")
data class Alarm(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idAlarm")
    var aid: Long = 0,
    @ColumnInfo(name = "count_alarm")
    var isOn: Boolean,
    val name: String,
    val hours: Int,
    val minutes: Int,
    val isSingleAlarm: Boolean,
    val days: LinkedHashMap<String, Boolean>,
    val vibrate: Boolean
) : Parcelable {

    /**
     * The day map is rebuilt from app string resources every time an Alarm is constructed, and it
     * is neither a column nor parcelled. Its keys are the localized day names, the same keys used
     * in days. For example, the resolved Monday name maps to Calendar.MONDAY.
     */
    @Ignore
    @IgnoredOnParcel
    val daysStringToCalendar: Map<String, Int> = MainApp.applicationContext().let {
        mapOf(
            it.getString(R.string.alarm_days_sunday) to Calendar.SUNDAY,
            it.getString(R.string.alarm_days_monday) to Calendar.MONDAY,
            it.getString(R.string.alarm_days_tuesday) to Calendar.TUESDAY,
            it.getString(R.string.alarm_days_wednesday) to Calendar.WEDNESDAY,
            it.getString(R.string.alarm_days_thursday) to Calendar.THURSDAY,
            it.getString(R.string.alarm_days_friday) to Calendar.FRIDAY,
            it.getString(R.string.alarm_days_saturday) to Calendar.SATURDAY
        )
    }
}
