/*
 * Schedules and cancels alarm-clock broadcasts through AlarmManager, keeps one ongoing
 * notification for the next alarm, and maps weather codes, AQI, UV values and temperatures to
 * strings, drawables and chart data. Scheduling flows from setSingleAlarm or setAlarmWithDays
 * through setupAlarmIntent and getAlarmDateFromAlarm. updateAlarmNotification picks the next
 * enabled alarm with getEarliestAlarm and builds its notification with setupNotification. Each
 * alarm's broadcast request code is its aid times ten, plus a weekday number for repeating alarms,
 * so stopAlarm can rebuild and cancel the same PendingIntents. The object holds shared mutable
 * state: the last accepted click time and the chart list, dataset and data last built by
 * setUpLineChartHour.
 */
package com.android.myapplication.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.widget.TextView
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import com.android.myapplication.R
import com.android.myapplication.domain.model.AirQuarity
import com.android.myapplication.domain.model.Alarm
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hourly
import com.android.myapplication.ui.FakeDataResource
import com.android.myapplication.ui.home.AlarmActivity
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.receiver.AlarmReceiver
import com.android.myapplication.ui.timeclock.TimerOnTimeActivity
import com.android.myapplication.ui.widgets.Constants
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object Utils {
    /**
     * Request code for the activity PendingIntent that opens AlarmActivity when the alarm
     * notification is tapped.
     */
    private const val NOTIFICATION_REQUEST_CODE = 101
    /**
     * Serves both as the notification id and, as a string, as the channel id, so posting,
     * replacing and cancelling all refer to the same single notification.
     */
    private const val ALARM_NOTIFICATION_ID = 100
    /**
     * Elapsed-realtime of the last accepted click. It changes only when isFastDoubleClick returns
     * false, so a burst of taps is measured from the last accepted tap, not from the latest tap.
     */
    private var mLastClickTime:Long = 0
    // Time delay to prevent tap quickly
    private var SPACE_TIME = 500
    /**
     * These three are assigned only by setUpLineChartHour. Reading them before its first call
     * throws UninitializedPropertyAccessException, and each call replaces them with new objects.
     */
    lateinit var lineList: ArrayList<Entry>
    lateinit var lineDataSet: LineDataSet
    lateinit var lineData: LineData


    /**
     * Uses request code aid * 10 with no weekday part, so aid 3 gives code 30. The alarm fires at
     * the next occurrence of the alarm's hours and minutes, today or tomorrow.
     */
    fun setSingleAlarm(alarm: Alarm, context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmPendingIntent = setupAlarmIntent(alarm.aid * 10.toLong(), context)

        // The MainActivity intent is passed as the alarm clock's show intent, and the broadcast
        // intent is what fires at the trigger time.
        AlarmManagerCompat.setAlarmClock(alarmManager, getAlarmDateFromAlarm(alarm).timeInMillis, getOpenAlarmTabIntent(context), alarmPendingIntent)
    }

     /**
      * The same request code and target are used every time, so FLAG_UPDATE_CURRENT hands back one
      * shared PendingIntent for all scheduled alarm clocks.
      */
     fun getOpenAlarmTabIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Schedules one alarm per enabled day. The request code adds that day's Calendar number to aid
     * * 10, so aid 3 on Calendar.MONDAY (2) gives code 32, which does not collide with the
     * single-alarm code 30. A day key missing from daysStringToCalendar throws at the !! lookup.
     */
    fun setAlarmWithDays(alarm: Alarm, context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        for (day in alarm.days) {
            if (day.value) {
                val alarmPendingIntent = setupAlarmIntent(
                    (alarm.aid * 10) + alarm.daysStringToCalendar[day.key]!!.toLong(), context)

                // Each day's trigger is the next occurrence of that weekday at the alarm's time,
                // moved a week ahead when this week's date has already passed.
                AlarmManagerCompat.setAlarmClock(alarmManager, getAlarmDateFromAlarm(alarm, day.key).timeInMillis, getOpenAlarmTabIntent(context),alarmPendingIntent)

            }
        }
    }

    /**
     * Logs the trigger's time and date in the FULL styles of the default locale.
     */
    private fun displayAlarmLogs(alarmDate: Calendar) {
        val alarmDateFormated = java.text.DateFormat.getTimeInstance(java.text.DateFormat.FULL).format(alarmDate.time)
        val alarmDateFormatedDate = java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL).format(alarmDate.time)

        Log.d("alarmTime", alarmDateFormated)
        Log.d("alarmDate", alarmDateFormatedDate)
    }

    fun stopAlarm(id: Long, alarmManager: AlarmManager, context: Context) {
        // id is the alarm's aid, which owns request codes aid * 10 (single) to aid * 10 + 7 (days).
        // A PendingIntent matches on request code and target component, not on extras.
        for (requestCode in id * 10..id * 10 + 7) {
            // With flags 0, a matching PendingIntent is returned or created, so all eight codes
            // are cancelled whether or not they were scheduled. Cancelling a code that has no
            // alarm leaves AlarmManager unchanged.
            val alarmPendingIntent = PendingIntent.getBroadcast(context, requestCode.toInt(), Intent(context, AlarmReceiver::class.java), 0)
            alarmManager.cancel(alarmPendingIntent)
        }
    }

    /**
     * With no enabled alarm, the notification is cancelled and nothing is built. Otherwise one
     * notification describing the next alarm is posted, replacing any earlier one with the same
     * id.
     */
    fun updateAlarmNotification(allAlarms: List<Alarm>, context: Context) {
        val earliestAlarm = getEarliestAlarm(allAlarms)

        if (earliestAlarm == null) {
            dismissAlarmNotification(context)
            return
        }

        val notificationBuilder = setupNotification(context, earliestAlarm)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel id must equal the one given to NotificationCompat.Builder in
            // setupNotification for the notification to be shown on Android O and later. Creating
            // an existing channel again keeps its user settings.
            val mChannel = NotificationChannel(ALARM_NOTIFICATION_ID.toString(), "Alarm", importance)
            notificationManager.createNotificationChannel(mChannel)
        }
        notificationManager.notify(ALARM_NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * The title falls back to a default string when the name is blank. The text is the time alone
     * for a single alarm, or the weekday followed by ", " and the time for a repeating one. The
     * notification is ongoing and only alerts once, and tapping it opens AlarmActivity.
     */
    private fun setupNotification(context: Context, alarm: Alarm): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(context, ALARM_NOTIFICATION_ID.toString())

        notificationBuilder.setSmallIcon(R.drawable.baseline_alarm_white_18)
        notificationBuilder.setOnlyAlertOnce(true)

        if (alarm.name.isBlank())
            notificationBuilder.setContentTitle(context.resources.getString(R.string.notification_default_title))
        else
            notificationBuilder.setContentTitle(alarm.name)

        if (alarm.isSingleAlarm)
            notificationBuilder.setContentText(getAlarmTimeDescription(alarm.hours, alarm.minutes))
        else
            notificationBuilder.setContentText(getAlarmDayForNotification(alarm) + ", " + getAlarmTimeDescription(alarm.hours, alarm.minutes))

        notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT

        notificationBuilder.setOngoing(true)
        setupNotificationIntent(context, notificationBuilder)

        return notificationBuilder
    }

    /**
     * Returns the localized long name of the last enabled day in map order, or null when no day is
     * enabled. After trimming by setDaysInEarliestAlarm only one day is enabled, so that day is
     * the one returned, for example "Tuesday" in an English locale.
     */
    private fun getAlarmDayForNotification(alarm: Alarm): String? {
        var day = ""

        for (d in alarm.days) {
            if (d.value) {
                val calendar = Calendar.getInstance()
                // The current date is moved onto the wanted weekday only so that getDisplayName
                // can produce its name.
                calendar[Calendar.DAY_OF_WEEK] = alarm.daysStringToCalendar[d.key]!!
                day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
            }
        }

        return if (day == "")
            null
        else
            day
    }

    /**
     * Only the time fields matter, because today's date is discarded by the SHORT time format. For
     * example, 7 and 30 give "7:30 AM" in a US locale and "07:30" in many others.
     */
    fun getAlarmTimeDescription(hours: Int, minutes: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = minutes

        return java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(calendar.time)
    }

    private fun dismissAlarmNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(ALARM_NOTIFICATION_ID)
    }

    /**
     * Checks every enabled day of every enabled alarm and each enabled single alarm, and keeps the
     * soonest trigger. Because the test is a strict before, a tie keeps the alarm found first.
     */
    private fun getEarliestAlarm(allAlarms: List<Alarm>): Alarm? {
        var earliestTime = Calendar.getInstance()
        var earliestAlarm: Alarm? = null
        // Long.MAX_VALUE works as a sentinel so that any real trigger date compares as earlier.
        earliestTime.timeInMillis = java.lang.Long.MAX_VALUE

        for (alarm in allAlarms) {
            if (alarm.isOn) {
                // Check alarms with days
                for (day in alarm.days) {
                    if (day.value) {
                        val currentAlarmDate = getAlarmDateFromAlarm(alarm, day.key)
                        if (currentAlarmDate.before(earliestTime)) {
                            earliestTime = currentAlarmDate
                            earliestAlarm = alarm
                        }
                    }
                }

                // Check Single Alarms
                if (alarm.isSingleAlarm) {
                    val alarmDate = getAlarmDateFromAlarm(alarm)
                    if (alarmDate.before(earliestTime)) {
                        earliestTime = alarmDate
                        earliestAlarm = alarm
                    }
                }
            }
        }

        // A copy with its own days map is trimmed, so the caller's alarms keep all their days.
        // Nothing happens when earliestAlarm is null.
        earliestAlarm = earliestAlarm?.let { it.copy(days = LinkedHashMap(it.days)) }
        // For a single alarm this call changes nothing. When no alarm was found, earliestTime is
        // still the sentinel, but the null alarm makes the call do nothing.
        setDaysInEarliestAlarm(earliestAlarm, earliestTime[Calendar.DAY_OF_WEEK])
        return earliestAlarm
    }

    /**
     * Seconds and milliseconds are zeroed so the trigger lands on the exact minute. A time
     * strictly before now moves to tomorrow, so at 08:00 an alarm for 07:30 gives tomorrow at
     * 07:30.
     */
    fun getAlarmDateFromAlarm(alarm: Alarm): Calendar {
        val alarmDate = Calendar.getInstance()
        alarmDate.set(Calendar.HOUR_OF_DAY, alarm.hours)
        alarmDate.set(Calendar.MINUTE, alarm.minutes)
        alarmDate.set(Calendar.SECOND, 0)
        alarmDate.set(Calendar.MILLISECOND, 0)

        if (alarmDate.before(Calendar.getInstance()))
            alarmDate.add(Calendar.DAY_OF_YEAR, 1)

        return alarmDate
    }

    /**
     * Calendar resolves DAY_OF_WEEK within the current week, whose first day depends on the
     * locale. If that date is past, adding one WEEK_OF_MONTH moves it seven days ahead. For
     * example, on Wednesday at 10:00, an alarm for Monday at 09:00 lands on the following Monday.
     */
    fun getAlarmDateFromAlarm(alarm: Alarm, dayOfWeek: String): Calendar {
        val alarmDate = Calendar.getInstance()
        alarmDate.set(Calendar.HOUR_OF_DAY, alarm.hours)
        alarmDate.set(Calendar.MINUTE, alarm.minutes)
        alarmDate.set(Calendar.SECOND, 0)
        alarmDate.set(Calendar.MILLISECOND, 0)

        // A day key missing from daysStringToCalendar throws a NullPointerException at the !!.
        alarmDate.set(Calendar.DAY_OF_WEEK, alarm.daysStringToCalendar[dayOfWeek]!!)

        if (alarmDate.before(Calendar.getInstance()))
            alarmDate.add(Calendar.WEEK_OF_MONTH, 1)

        return alarmDate
    }


    /**
     * Leaves true only on the entry whose Calendar day equals alarmDay. Every other entry,
     * including keys with no Calendar mapping, becomes false. For example, Mon, Wed and Fri
     * enabled with alarmDay 4 (Wednesday) leaves only Wed true. Null and single alarms are
     * untouched. The entries are changed in place, which relies on the mutable copy made in
     * getEarliestAlarm.
     */
    private fun setDaysInEarliestAlarm(earliestAlarm: Alarm?, alarmDay: Int) {
        if (earliestAlarm != null && !earliestAlarm.isSingleAlarm) {
            for (i in earliestAlarm.days.entries) {
                val currentDay: Int? = earliestAlarm.daysStringToCalendar[i.key]

                if (currentDay != null) {
                    if (currentDay == alarmDay) {
                        i.setValue(true)
                    } else {
                        i.setValue(false)
                    }
                } else {
                    i.setValue(false)
                }
            }
        }
    }


    /**
     * The receiver reads the full code, aid * 10 plus any weekday, from the "alarmId" extra.
     * Reusing a code yields the same PendingIntent with its extras updated, so scheduling it again
     * replaces the earlier alarm instead of adding another.
     */
    private fun setupAlarmIntent(id: Long, context: Context): PendingIntent {
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("alarmId", id)
        return PendingIntent.getBroadcast(context, id.toInt(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun setupNotificationIntent(context: Context, notificationBuilder: NotificationCompat.Builder) {
        val resultIntent = Intent(context, AlarmActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts AlarmActivity in a fresh task, dropping any activities
        // already stacked in that task.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val resultPendingIntent = PendingIntent.getActivity(context, NOTIFICATION_REQUEST_CODE, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(resultPendingIntent)
    }
     /**
      * Reads the whole asset as UTF-8 text and closes the stream through use. Any IOException,
      * such as a missing file, is printed and turned into a null result.
      */
     fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return jsonString
    }

    /**
     * Subtracts 273.15 and rounds to the nearest whole degree. For example, 293.65 K gives 20.5,
     * which rounds to 21 and is returned as 21.0f.
     */
    fun convertKelvinToC(input:Double):Float{
        return Math.round(input-273.15).toFloat()
    }



    /**
     * Holds the result of the last setupBackground call and is overwritten on every call.
     */
    private var pathBackground=""
    /**
     * Builds a name from the prefix given by Constants.getNameResource plus a fixed numeric suffix
     * chosen by the weather condition id. Some ranges choose between two suffixes by the icon
     * string. Drizzle and rain use the day suffix when the icon ends in "d", so 500 with "10d"
     * takes the day branch. Ids outside every listed range, such as 722 or 900, get the same
     * suffix as the cloud branch when the icon is not "04d".
     */
    fun setupBackground(typeWeather:Int,icon:String,context: Context):String{
        if(typeWeather in 200..232){// thunderstorm
            pathBackground=Constants.getNameResource(context)+"2131820615"
        } else if(typeWeather in 300..531){// drizzle rain
           pathBackground=if(icon.endsWith("d")){
                Constants.getNameResource(context)+"2131820610"
            }else Constants.getNameResource(context)+"2131820611"


        }  else if(typeWeather in 600..622){// snow
            pathBackground=Constants.getNameResource(context)+"2131820614"


        } else if(typeWeather in 731..781){// tornado
            pathBackground=Constants.getNameResource(context)+"2131820609"


        }else if(typeWeather in 700..721){// atmosphere

            pathBackground=Constants.getNameResource(context)+"2131820608"


        }else if(typeWeather ==800){// clear
             // Only the exact icon "01d" picks the day image, and any other icon picks the night
             // one.
             pathBackground=if(icon=="01d"){
                Constants.getNameResource(context)+"2131820602"
            }else Constants.getNameResource(context)+"2131820603"


        }else if(typeWeather in 801..802){//few clouds
            // "02d" and "03d" count as day, and every other icon, including the night variants,
            // picks the second image.
            pathBackground=if(icon=="02d" || icon=="03d"){
                Constants.getNameResource(context)+"2131820606"
            }else Constants.getNameResource(context)+"2131820607"

        }else if(typeWeather in 803..804){// clouds
            pathBackground=if(icon=="04d"){
                Constants.getNameResource(context)+"2131820604"
            }else Constants.getNameResource(context)+"2131820605"

        }else pathBackground=Constants.getNameResource(context)+"2131820605"

        return pathBackground

    }

    /**
     * Scans listIcon on a new FakeDataResource for each access and keeps the icon of the last
     * entry whose nameIcon matches. The result is 0 when nothing matches.
     */
    fun ivIconNow(nameIcon:String): Int {
        var iconN=0
        for(i in 0 until FakeDataResource().listIcon().size){
            if(FakeDataResource().listIcon()[i].nameIcon==nameIcon){
                iconN=FakeDataResource().listIcon()[i].icon
            }
        }
        return iconN
    }

    /**
     * Finds the hourly entry whose timestamp formats to the current "yyyy-MM-dd:HH" and plots it
     * with the 23 entries after it as points x = 0 to 23, in whole degrees Celsius. The match must
     * have at least 23 entries after it, or the indexing throws IndexOutOfBoundsException. When no
     * entry matches, the chart gets an empty dataset.
     */
    fun setUpLineChartHour(lineChart: LineChart, hour72: List<Hourly>){
        //variable for counting
        lineList= ArrayList<Entry>()
        // The comparison only succeeds when TimeUtils.convertUnixSecondToDateLineChartTime yields
        // this same pattern in the default locale and time zone.
        val dateNow=SimpleDateFormat("yyyy-MM-dd:HH", Locale.getDefault()).format(Date())

        for (i in 0..hour72.size-1){
            if(dateNow==TimeUtils.convertUnixSecondToDateLineChartTime(hour72[i].dt.toLong())){
                // convertKelvinToC already returns whole degrees, so roundToInt leaves the value
                // unchanged.
                lineList.add(Entry(0F,convertKelvinToC(hour72[i].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(1F,convertKelvinToC(hour72[i+1].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(2F,convertKelvinToC(hour72[i+2].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(3F,convertKelvinToC(hour72[i+3].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(4F,convertKelvinToC(hour72[i+4].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(5F,convertKelvinToC(hour72[i+5].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(6F,convertKelvinToC(hour72[i+6].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(7F,convertKelvinToC(hour72[i+7].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(8F,convertKelvinToC(hour72[i+8].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(9F,convertKelvinToC(hour72[i+9].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(10F,convertKelvinToC(hour72[i+10].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(11F,convertKelvinToC(hour72[i+11].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(12F,convertKelvinToC(hour72[i+12].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(13F,convertKelvinToC(hour72[i+13].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(14F,convertKelvinToC(hour72[i+14].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(15F,convertKelvinToC(hour72[i+15].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(16F,convertKelvinToC(hour72[i+16].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(17F,convertKelvinToC(hour72[i+17].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(18F,convertKelvinToC(hour72[i+18].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(19F,convertKelvinToC(hour72[i+19].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(20F,convertKelvinToC(hour72[i+20].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(21F,convertKelvinToC(hour72[i+21].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(22F,convertKelvinToC(hour72[i+22].temp.toDouble()).roundToInt().toFloat()))
                lineList.add(Entry(23F,convertKelvinToC(hour72[i+23].temp.toDouble()).roundToInt().toFloat()))

            }

        }

        lineDataSet= LineDataSet(lineList,"Count")
        lineData= LineData(lineDataSet)

        lineChart.data=lineData
        // The later assignment to color replaces this color list with white alone.
        lineDataSet.setColors(*ColorTemplate.JOYFUL_COLORS)
        lineDataSet.valueTextColor=Color.WHITE
        lineDataSet.valueTextSize=12f
        lineDataSet.setDrawFilled(true)
        lineDataSet.color=Color.WHITE

        // MyValueFormatter controls the text of the point labels drawn above each value.
        lineDataSet.valueFormatter= MyValueFormatter()
        lineChart.setVisibleXRangeMinimum(5f)
        val xAxisLineChart=lineChart.xAxis
        xAxisLineChart.position=XAxis.XAxisPosition.BOTTOM

        // disable grid background
        lineChart.setDrawGridBackground(false)
        //disable scaling
        lineChart.setScaleEnabled(false)

        //remove description label
        lineChart.description.isEnabled=false
        // remove the legend (colour label at bottom)
        lineChart.legend.isEnabled=false
        //remove left y-axis
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisLeft.setDrawAxisLine(false)
        //remove x-axis grid lines
        lineChart.xAxis.setDrawGridLines(false)
        //remove x-axis labels
        lineChart.xAxis.setDrawLabels(false)
        //remove right y-axis
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisRight.setDrawLabels(false)
        lineChart.axisRight.setDrawAxisLine(false)

    }
    /**
     * Maps Calendar day numbers, 1 for Sunday through 7 for Saturday, to localized day strings.
     * Any other number returns an empty string.
     */
    fun convertNumberToTime(number:Int,context: Context):String{
        var time=""
        when(number){
            1->{
                time=context.getString(R.string.alarm_setup_days_sunday_text_view)
            }
            2->{
                time=context.getString(R.string.alarm_setup_days_monday_text_view)
            }
            3->{
                time=context.getString(R.string.alarm_setup_days_tuesday_text_view)
            }
            4->{
                time=context.getString(R.string.alarm_setup_days_wednesday_text_view)
            }
            5->{
                time=context.getString(R.string.alarm_setup_days_thursday_text_view)
            }
            6->{
                time=context.getString(R.string.alarm_setup_days_friday_text_view)
            }
            7->{
                time=context.getString(R.string.alarm_setup_days_saturday_text_view)
            }
        }
        return time
    }
    /**
     * Bands are 0–50, 51–100, 101–150, 151–200 and 201–300. Values above 300 and negative values
     * take the sixth texts, and aqi 120 picks the third pair. A null main throws at the !!.
     */
    fun contentAirQuality(dataQuality:AirQuarity, context: Context, tvContent:TextView, tvTitle:TextView){
        val aqi=dataQuality.main!!.aqi
        if(aqi in 0..50){
            tvContent.setText(context.getString(R.string.content_air_quality_1))
            tvTitle.setText(context.getString(R.string.title_air_quality_1))

        }else if(aqi in 51..100){
            tvContent.setText(context.getString(R.string.content_air_quality_2))
            tvTitle.setText(context.getString(R.string.title_air_quality_2))

        }else if(aqi in 101..150){
            tvContent.setText(context.getString(R.string.content_air_quality_3))
            tvTitle.setText(context.getString(R.string.title_air_quality_3))

        }else if(aqi in 151..200){
            tvContent.setText(context.getString(R.string.content_air_quality_4))
            tvTitle.setText(context.getString(R.string.title_air_quality_4))

        }else if(aqi in 201..300){
            tvContent.setText(context.getString(R.string.content_air_quality_5))
            tvTitle.setText(context.getString(R.string.title_air_quality_5))

        }else{
            tvContent.setText(context.getString(R.string.content_air_quality_6))
            tvTitle.setText(context.getString(R.string.title_air_quality_6))

        }
    }
    /**
     * Uses the same AQI bands as contentAirQuality but returns only the title. Values outside
     * 0–300 fall to the sixth title.
     */
    fun contentQuality(dataNow: DataNow, context: Context):String{
        var title=""
        val aqi=dataNow.aqi.toInt()
        if(aqi in 0..50){
            title=context.getString(R.string.title_air_quality_1)

        }else if(aqi in 51..100){
            title=context.getString(R.string.title_air_quality_2)

        }else if(aqi in 101..150){
            title=context.getString(R.string.title_air_quality_3)

        }else if(aqi in 151..200){
            title=context.getString(R.string.title_air_quality_4)

        }else if(aqi in 201..300){
            title=context.getString(R.string.title_air_quality_5)

        }else{
            title=context.getString(R.string.title_air_quality_6)

        }
        return title
    }
    /**
     * Start and cancel build the same intent and request code on the application context, so
     * cancelAlarmTimer matches the PendingIntent that startAlarmTimer scheduled.
     */
    private fun getAlarmTimerIntent(context: Context): PendingIntent {
        val intent = Intent(context, TimerOnTimeActivity::class.java)
        return PendingIntent.getActivity(context.applicationContext, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
    fun cancelAlarmTimer(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getAlarmTimerIntent(context))
    }
    /**
     * timeRemain is in milliseconds from now on the elapsed-realtime clock, so wall-clock changes
     * do not move it. For example, 60000 fires one minute later and wakes the device. On KitKat
     * and later, setExact keeps delivery from being batched.
     */
    fun startAlarmTimer(context: Context, timeRemain: Long) {
        val pendingIntent = getAlarmTimerIntent(context)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val time = timeRemain + SystemClock.elapsedRealtime()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pendingIntent)
        } else {
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, time] = pendingIntent
        }
    }
    /**
     * Returns true when the previous accepted click was at most 500 ms ago. For example, taps at
     * 1000, 1300 and 1600 ms are accepted, rejected (300 ms), and accepted (600 ms after 1000).
     */
    fun isFastDoubleClick(): Boolean {
        val time = SystemClock.elapsedRealtime()
        if (time - mLastClickTime <= SPACE_TIME) {
            return true
        }
        mLastClickTime = time
        return false
    }
    fun contentUV(uv:Float,tvView:TextView, context: Context){
        // 0-2.9 low, 3.0-5.9 average, 6.0-7.9 high, 8.0-10.9 very high, otherwise extremely high
        if(uv.toDouble() >= 0.0 && uv.toDouble() < 3.0){
            tvView.setText(context.getString(R.string.content_low))
            tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vector_hours_uv_green,0,0,0)
        }
        else if(uv.toDouble() >= 3.0 && uv.toDouble() < 6.0){
            tvView.setText(context.getString(R.string.content_average))
            tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vector_hours_uv_yellow,0,0,0)
        }
        else if(uv.toDouble() >= 6.0 && uv.toDouble() < 8.0){
            tvView.setText(context.getString(R.string.content_high))
            tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vector_hours_uv_orange,0,0,0)
        }
        else if(uv.toDouble() >= 8.0 && uv.toDouble() < 11.0){
            tvView.setText(context.getString(R.string.content_very_hight))
            tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vector_hours_uv_red,0,0,0)
        }
        else{
            tvView.setText(context.getString(R.string.content_extremely_hight))
            tvView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vector_hours_uv_violet,0,0,0)
        }

    }
    class GetIsTemperature {

        companion object {
            // True for Celsius, false for Fahrenheit.
            fun getIsTemperatureC(context: Context): Boolean {
                // When "temperature" has never been saved, the default true selects Celsius.
                val sharedPreferences = context.getSharedPreferences("extra_weac_shared_preferences_file", Context.MODE_PRIVATE)
                return sharedPreferences.getBoolean("temperature", true)
            }

        }

    }
    /**
     * Changes the process-wide default locale and this activity's resources, then saves the code
     * under "My_Lang" in "Settings" with apply, which writes asynchronously. loadLocale reads the
     * saved code back.
     */
    fun setLocale(lang:String,context:Activity){
        val locale= Locale(lang)
        Locale.setDefault(locale)
        val config= Configuration()
        config.locale= locale
        context.resources.updateConfiguration(config,context.resources.displayMetrics)
        val editor=context.getSharedPreferences("Settings",Context.MODE_PRIVATE).edit()
        editor.putString("My_Lang",lang)
        editor.apply()
    }
    fun loadLocale(context: Activity){
        val preferences=context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val language=preferences.getString("My_Lang","")
        // Nothing is saved before a language is chosen, and then the device's locale stays.
        if (!language.isNullOrEmpty()) setLocale(language,context)

    }
    /**
     * Shifts the decimal point two places right and truncates the fraction, so "0.37" gives "37%"
     * and "0.375" also gives "37%". A string that is not a number throws NumberFormatException.
     */
    fun percentRain(value:String):String{
        val convert=value.toBigDecimal().movePointRight(2)
        return convert.toInt().toString()+"%"
    }
    /**
     * Maps individual condition codes to raw weather resources. Any code not listed, such as 200,
     * returns the storms resource.
     */
    fun setIconNow(code:Int):Int{
        // Thunderstorm
    return when(code){
        230->{// thunderstorm
            R.raw.ic_weather16_mostly_cloudy_storms
        }
        231->{// thunderstorm
            R.raw.ic_weather16_mostly_cloudy_storms
        }
        232->{// thunderstorm
            R.raw.ic_weather16_mostly_cloudy_storms
        }
        233->{// thunderstorm
            R.raw.ic_weather16_mostly_cloudy_storms
        }

        //Drizzle
        300-> {// drizzle
             R.raw.ic_weather18_rain }
        301-> {// drizzle
            R.raw.ic_weather18_rain
        }
        302-> {// drizzle
            R.raw.ic_weather18_rain
        }
        // Rain
        500->{//rain
              R.raw.ic_weather18_rain }
        501->{//rain

            R.raw.ic_weather18_rain }
        502->{//heavy int rain
            R.raw.ic_weather12_showers }
        520->{//shower rain
            R.raw.ic_weather12_showers }
        521->{//thunderstorm
            R.raw.ic_weather14_partly_sunny_showers }
        522->{// heavy intensity
            R.raw.ic_weather13_mostly_cloudy_showers }
         // snow
        600->{//snow
            R.raw.ic_weather22_snow }
        601->{//snow
            R.raw.ic_weather23_mostly_cloudy_snow }
        602->{//heavy snow
            R.raw.ic_weather23_mostly_cloudy_snow }
        // Atmosphere
        700->{//mist
            R.raw.ic_weather21_partly_sunny_flurries }
        711->{//smoke
            R.raw.ic_weather21_partly_sunny_flurries }
        721->{//haze
            R.raw.ic_weather21_partly_sunny_flurries }
        731->{//dust
            R.raw.ic_weather20_mostly_cloudy_flurries }
        741->{//fog
            R.raw.ic_weather19_flurries }
        //Clean
        800->{//Clear sky
            R.raw.ic_weather33_clear }
        //Clouds
        801->{//few clouds
            R.raw.ic_weather06_mostly_cloudy}
        802->{//scatter clouds
            R.raw.ic_weather04_intermittent_clouds}
        803->{//Broken clouds
            R.raw.ic_weather06_mostly_cloudy}
        804->{//overcast clouds
            R.raw.ic_weather06_mostly_cloudy}
        //Atmosphere
        751->{//sand
            R.raw.ic_weather19_flurries }
        623->{//shower storm
            R.raw.ic_weather21_partly_sunny_flurries }
        622->{//heavy snow
            R.raw.ic_weather19_flurries }
        621->{//shower snow
            R.raw.ic_weather22_snow }
        // Rain and Snow
              612->{
                R.raw.ic_weather29_rain_and_snow }
              611->{
                R.raw.ic_weather24_ice }
            610->{
                R.raw.ic_weather29_rain_and_snow }
            511->{
                R.raw.ic_weather26_freezing_rain }
            900->{
                R.raw.ic_weather18_rain }



        else->{R.raw.ic_weather15_storms }
    }

    }


}
