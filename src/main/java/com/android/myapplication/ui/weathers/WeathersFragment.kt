/*
 * Shows the weather screen for the device's location: current conditions, a 24-hour strip with a
 * chart, a daily forecast list and air quality. onCreateView sets up the views and calls
 * initViewModel, which subscribes to four WeatherViewModel LiveData streams and then asks the
 * fused location client for a position. The coordinates start four requests, and their results
 * come back through those observers and fill the layout. The fragment keeps the latest current
 * conditions, hourly list and first-day temperatures in fields, which startNotification packs into
 * an Intent for WeatherForegroundService. Whether that service is started or stopped depends on a
 * saved preference, a delayed timer set on each resume, and EventBus events received while the
 * fragment is resumed.
 */
package com.android.myapplication.ui.weathers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.myapplication.R
import com.android.myapplication.databinding.FragmentWeathersBinding
import com.android.myapplication.domain.CheckNotificationBus
import com.android.myapplication.domain.bus.CheckConnectNetworkBus
import com.android.myapplication.domain.listener.VideoViewListener
import com.android.myapplication.domain.model.DataDailyForecast
import com.android.myapplication.domain.model.DataNow
import com.android.myapplication.domain.model.Hourly
import com.android.myapplication.ui.FakeDataResource
import com.android.myapplication.ui.base.BaseFragment
import com.android.myapplication.ui.home.AlarmActivity
import com.android.myapplication.ui.weathers.service.WeatherForegroundService
import com.android.myapplication.utils.TimeUtils
import com.android.myapplication.utils.Utils
import com.android.myapplication.utils.obtainViewModel
import com.android.myapplication.utils.showToast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * The host must implement VideoViewListener, which onAttach casts to. The binding is used with !!
 * throughout, so every view-setting method here assumes it runs between onCreateView and the
 * destruction of the view.
 */
class WeathersFragment : BaseFragment() {
    private var binding: FragmentWeathersBinding? = null
    /**
     * Latest current-conditions record. It is null until the first now-weather result arrives, and
     * startNotification sends it to the service as it is.
     */
    private var dataNow: DataNow? = null
    /**
     * Coordinates of the last fix used; both stay 0.0 until a location arrives.
     */
    private var lat = 0.0
    private var lon = 0.0
    /**
     * Full hourly list from the last result. It is kept as an ArrayList because
     * putParcelableArrayList in startNotification needs that type.
     */
    private var hour72: ArrayList<Hourly>? = null
    private var checkConnect = false
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var listDailyForeCast: List<DataDailyForecast>? = null
    private lateinit var viewModel: WeatherViewModel
    private var weatherDailyForecastAdapter: WeatherDailyForecastAdapter? = null
    /**
     * getDate fills startDate and endDate. maxTemp and minTemp hold the raw first-day strings from
     * the daily forecast, for the service Intent.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var maxTemp: String = ""
    private var minTemp: String = ""
    /**
     * Background video uri computed in initValue, which also saves it to preferences and passes it
     * to the host.
     */
    private var uri: String = ""
    /**
     * Decides whether the timer set in onResume starts or stops the service. It is loaded from
     * preferences in onCreateView and replaced by CheckNotificationBus events.
     */
    var isCheckNotification = true
    private var videoViewListener: VideoViewListener? = null
    /**
     * Timer from the latest onResume, kept so that onPause can cancel it.
     */
    private var notificationTimer: Timer? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preference file and the key are both named "check_notification". With no saved
        // value, the default true means the notification gets started.
        isCheckNotification = requireActivity().getSharedPreferences("check_notification", Context.MODE_PRIVATE)
            .getBoolean("check_notification", true)
        this.binding = FragmentWeathersBinding.inflate(inflater, container, false)
        val root: View = binding!!.root
        // Starts as an empty list so the field is non-null before any forecast arrives.
        listDailyForeCast = ArrayList()
        // Fills startDate and endDate once for each view creation.
        getDate()
        binding!!.scrollWeather.fullScroll(View.FOCUS_DOWN)
        binding!!.scrollWeather.isSmoothScrollingEnabled = true
        binding!!.itemAirQuality.circularProgressBar.progressBarWidth = 10f
        // The daily list uses a vertical LinearLayoutManager. Its nested scrolling is turned off
        // so it moves with scrollWeather instead of scrolling on its own.
        binding!!.rlDailyForecast.setLayoutManager(LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false))
        binding!!.rlDailyForecast.isNestedScrollingEnabled = false
        binding!!.fab.attachToScrollView(binding!!.scrollWeather)
        binding!!.fab.setOnClickListener {
            AlarmActivity.startActivity(requireContext())
        }
        // Must run after the binding is set, because the observers and the location callback write
        // into it.
        initViewModel()
        binding!!.btnTurnOnNetwork.setOnClickListener {
            // Opens the system Wi-Fi settings and then finishes the host activity, so going back
            // from settings does not land on this screen.
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            requireActivity().finish()

        }


        return root
    }

    /**
     * Without location permission the location task never succeeds, so nothing is requested;
     * onPermissionsGranted calls this again once the permission is allowed.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrent() {
        // A new client is fetched on every call, including the retry started from the
        // getCurrentLocation listener.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // lastLocation delivers null when no fix is cached (fresh boot, location just turned on).
        // Then a current location is asked for; once it comes it is the last location too, and
        // this runs again to use it.
        fusedLocationProviderClient!!.lastLocation?.addOnSuccessListener {location ->
            if (location != null) {
                lat = location.latitude
                lon = location.longitude
                // The four requests get the coordinates as strings; for example, 10.5 and 20.25
                // become "10.5" and "20.25". Their results come back through the observers
                // registered in initViewModel, in whatever order they finish.
                viewModel.getWeatherDailyHour(lat.toString(), lon.toString())
                viewModel.getWeatherDailyForecastWithLocation(lat.toString(), lon.toString())
                viewModel.getWeatherNowWithLocation(lat.toString(), lon.toString())
                viewModel.getAirQualityWithLocation(lat.toString(), lon.toString())
            } else {
                // The retry runs only if a location actually came back and the fragment is still
                // added. A null result ends the attempt, and a detached fragment does not call
                // requireActivity.
                fusedLocationProviderClient!!.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnSuccessListener { if (it != null && isAdded) getCurrent() }
            }
        }
    }

    /**
     * requestCode and perms are not checked, so every grant reported here starts a new location
     * lookup.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        getCurrent()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initViewModel() {
        // The dialog opened here is closed when the hourly result arrives, or by the resume timer
        // when notifications are on.
        showOrHideProgressDialog(true)
        viewModel = obtainViewModel(WeatherViewModel::class.java, false)
        // Each observer is bound to viewLifecycleOwner, so LiveData stops calling it once the view
        // is destroyed.
        viewModel.getWeatherDailyHourLiveData()
            .observe(viewLifecycleOwner) { weatherDailyHour ->
                setTimeDaily24Hour(weatherDailyHour.hourly!!)
                // The chart gets the whole hourly list, while setTimeDaily24Hour, called just
                // before, picks 24 entries starting at the current hour.
                Utils.setUpLineChartHour(binding!!.rlCharts1.lineChar ,weatherDailyHour.hourly )
                // The cast throws ClassCastException if the result holds a List that is not an
                // ArrayList.
                this.hour72 = weatherDailyHour.hourly as ArrayList<Hourly>
                // Only the hourly result hides the progress dialog. The other three observers
                // leave it as it is.
                showOrHideProgressDialog(false)
            }

        viewModel.getWeatherDailyForecast()
            .observe(viewLifecycleOwner) {
                // A new adapter is built for each result instead of updating the existing one.
                weatherDailyForecastAdapter = WeatherDailyForecastAdapter(it)
                binding!!.rlDailyForecast.adapter = weatherDailyForecastAdapter
                // Only the first day feeds the header. Each value is parsed as a Float and
                // rounded: "27.6" shows 28 and "-3.5" shows -3. An empty list throws at it[0].
                binding!!.itemWeatherLocation.tvMaxTemp.text = Math.round(it[0].max_temp.toFloat()).toString()
                binding!!.itemWeatherLocation.tvMinTemp.text = Math.round(it[0].min_temp.toFloat()).toString()
                // The raw strings are stored unrounded, so the service gets, for example, "27.6"
                // rather than 28.
                this.maxTemp = it[0].max_temp
                this.minTemp = it[0].min_temp
                Log.d("dev_log", "min")
            }

        viewModel.getWeatherNowLiveData().observe(viewLifecycleOwner) {
            // Only the first record is used. initValue runs before dataNow is replaced, so if
            // initValue throws, dataNow keeps the earlier record.
            initValue(it!![0])
            this.dataNow = it[0]
            // The title uses the city name that comes with the current-conditions record, not the
            // coordinates.
            binding!!.tvLocationTitle.text = dataNow!!.city_name
            Log.d("dev_log","datanow")
        }
        viewModel.getAirQuarityLiveData().observe(viewLifecycleOwner) {
            // Each pollutant is converted to Double and rounded half up, so 12.5 shows 13. Both
            // components and main must be non-null, or the !! throws.
            binding!!.itemAirQuality.tvContentPm25.text = it[0].components!!.pm2_5.toDouble().roundToInt().toString()
            binding!!.itemAirQuality.tvContentPm10.text = it[0].components!!.pm10.toDouble().roundToInt().toString()
            binding!!.itemAirQuality.tvContentSO2.text = it[0].components!!.so2.toDouble().roundToInt().toString()
            binding!!.itemAirQuality.tvContentNO2.text = it[0].components!!.no2.toDouble().roundToInt().toString()
            binding!!.itemAirQuality.tvContentO3.text = it[0].components!!.o3.toDouble().roundToInt().toString()
            binding!!.itemAirQuality.tvContentCO.text = it[0].components!!.co.toDouble().roundToInt().toString()
            binding!!.itemAirQuality.processAirQuality.setValueProcess(it[0].main!!.aqi, 500, 0)
            // The circular bar takes the raw aqi value as its progress.
            binding!!.itemAirQuality.circularProgressBar.progress = it[0].main!!.aqi.toFloat()
            // Utils.contentAirQuality fills the air title and description views from the whole
            // first record.
            Utils.contentAirQuality(it[0], requireContext(), binding!!.itemAirQuality.tvContentAir, binding!!.itemAirQuality.tvTitleAir)
            Log.d("dev_log", "aqi")
        }
        // Called after every observer is registered; the requests it starts deliver their results
        // into them.
        getCurrent()
    }

    /**
     * Fields are sent as they are at call time. If a result has not arrived yet, dataNow and
     * hour72 are null and the temperatures still hold their initial values. Calling startService
     * on a service that is already running delivers the new Intent to it without creating a second
     * instance.
     */
    fun startNotification() {
        val service = Intent(requireContext(), WeatherForegroundService::class.java)
        val bundle = Bundle()
        // The service reads "weather", "weather_hour", "max_temp_n" and "min_temp_n" from the same
        // extras.
        bundle.putParcelable("weather", this.dataNow)
        bundle.putParcelableArrayList("weather_hour", hour72)
        service.putExtra("max_temp_n",maxTemp)
        service.putExtra("min_temp_n",minTemp)
        // putExtras copies the bundle's entries into the Intent next to the two string extras
        // already set.
        service.putExtras(bundle)
        requireContext().startService(service)
    }

    /**
     * The Intent names only the component. stopService on a service that is not running does
     * nothing.
     */
    fun stopNotification() {
        val service = Intent(requireContext(), WeatherForegroundService::class.java)
        requireActivity().stopService(service)
    }

    private fun getDate() {
        // The text is the date followed by ':' and the 24-hour value, so minutes and seconds are
        // dropped. The same pattern is used to match hourly entries in setTimeDaily24Hour.
        val current = SimpleDateFormat("yyyy-MM-dd:HH", Locale.getDefault()).format(Date())
        startDate = current
        val cal: Calendar = GregorianCalendar()
        // Adding 1 to Calendar.DATE gives the same hour on the next day, rolling over months and
        // years as needed.
        cal.add(Calendar.DATE, 1)
        // With no locale given, this formatter uses the default locale as well.
        endDate = SimpleDateFormat("yyyy-MM-dd:HH") .format(cal.time) .toString()
    }

    @SuppressLint("SetTextI18n")
    private fun initValue(weathers: DataNow) {
        // temp is text parsed as a Float and rounded to a whole degree.
        binding!!.itemWeatherLocation.tvTemperature.text = Math.round(weathers.temp.toFloat()).toString()
        binding!!.itemWeatherLocation.tvQuality.text = weathers.aqi
        // aqi must be integer text: "42" works, while "42.0" makes toInt throw
        // NumberFormatException.
        val aqi = weathers.aqi.toInt()
        iconAirQuality(aqi,binding!!.itemWeatherLocation.tvQuality)
        binding!!.itemWeatherLocation.tvFeelsLike.text =
            Math.round(weathers.app_temp.toFloat()).toString()
        binding!!.itemWeatherLocation.tvTypeWeather.text = weathers.weather!!.description
        // Wind, humidity and visibility are rounded and given fixed unit suffixes; for example, a
        // wind of "3.6" shows "4 km/h".
        binding!!.itemWeatherLocation.tvWindSpeed.text =
            weathers.wind_spd.toFloat().roundToInt().toString() + " km/h"
        binding!!.itemWeatherLocation.tvHumidity.text =
            weathers.rh.toFloat().roundToInt().toString() + " %"
        binding!!.itemWeatherLocation.tvForesight.text =
            weathers.vis.toFloat().roundToInt().toString() + " km"
        binding!!.itemWeatherLocation.tvDewpoint.text = weathers.dewpt.toFloat().roundToInt().toString()

        // The UV label is set by Utils.contentUV, not by the private contentUV further down.
        Utils.contentUV(weathers.uv.toFloat(), binding!!.itemWeatherLocation.tvContentQuality,requireContext())
        // The running animation is cleared before a new one is chosen from the weather code.
        binding!!.itemWeatherLocation.animation.clearAnimation()
        // substring(1,4) takes characters 1 to 3 of the icon code, so the code must be at least 4
        // characters long. The weather code must be integer text for toInt.
        uri = Utils.setupBackground(weathers.weather.code.toInt(), weathers.weather.icon.substring(1,4) ,requireContext())
        // The uri is saved under "uri_video" before the host is told about it. apply writes to
        // disk in the background.
        val editor = requireActivity().getSharedPreferences("uri_video",Context.MODE_PRIVATE).edit()
        editor.putString("uri_video", uri)
        editor.apply()
        // Throws if the fragment has been detached, because onDetach clears the listener.
        videoViewListener!!.data(uri)
        // Utils.setIconNow maps the same weather code to an animation resource, which is then set
        // and played.
        binding!!.itemWeatherLocation.animation.setAnimation(
            Utils.setIconNow(
                weathers.weather.code.toInt()
            )
        )
        binding!!.itemWeatherLocation.animation.playAnimation()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement VideoViewListener fails here with ClassCastException.
        videoViewListener = context as VideoViewListener
    }

    override fun onDetach() {
        // The listener is cleared before super.onDetach, so the fragment no longer holds the host
        // after detaching.
        videoViewListener = null
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
    }
    companion object {
        /**
         * Builds the fragment and sets checkConnect directly on the new instance before returning
         * it.
         */
        fun getInstance(checkConnect: Boolean): WeathersFragment {
            val fragment =
                WeathersFragment()
            fragment.checkConnect = checkConnect
            return fragment
        }
    }

    private fun contentUV(uv: Float) {
        // Picks the label text and icon by UV band; for example, 4.2 gets the average text and a
        // yellow icon, and 11.0 falls to the else branch with violet.
        when (uv) {
            in  0.0..2.9 -> {
                binding!!.itemWeatherLocation.tvContentQuality.text = getString(R.string.content_low)
                binding!!.itemWeatherLocation.tvContentQuality.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.vector_hours_uv_green, 0, 0, 0);
            }
            in 3.0..5.9 -> {
                binding!!.itemWeatherLocation.tvContentQuality.text = getString(R.string.content_average)
                binding!!.itemWeatherLocation.tvContentQuality.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.vector_hours_uv_yellow, 0, 0, 0);
            }
            in 6.0..7.9 -> {
                binding!!.itemWeatherLocation.tvContentQuality.text = getString(R.string.content_high)
                binding!!.itemWeatherLocation.tvContentQuality.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.vector_hours_uv_orange, 0, 0, 0);
            }
            in 8.0..10.9 -> {
                binding!!.itemWeatherLocation.tvContentQuality.text =
                    getString(R.string.content_very_hight)
                binding!!.itemWeatherLocation.tvContentQuality.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.vector_hours_uv_red, 0, 0, 0);
            }
            else -> {
                binding!!.itemWeatherLocation.tvContentQuality.text =
                    getString(R.string.content_extremely_hight)
                binding!!.itemWeatherLocation.tvContentQuality.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.vector_hours_uv_violet, 0, 0, 0);
            }

        }
    }

    private fun iconAirQuality(value: Int , tvQuality: TextView) {
        // Maps an integer aqi to an icon band: 120 gets orange, 0 through 50 gets green, and any
        // negative value or any value above 300 gets brown.
        when (value) {
            in 0..50 -> {
                tvQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quarity_green,
                    0,0,0)
            }
            in 51..100 -> {
                tvQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quarity_yellow,
                    0,0,0)
            }
            in 101..150 -> {
                tvQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quarity_orange,
                    0,0,0)
            }
            in 151..200 -> {
                tvQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quarity_red,
                    0,0,0)
            }
            in 201..300 -> {
                tvQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quarity_violet,
                    0,0,0)
            }
            else -> {
                tvQuality.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_quarity_brown,
                    0,0,0)
            }
        }
    }

    // Fills the 24 hourly labels, rain values and icons starting from the entry for the current hour
    private fun setTimeDaily24Hour(hour72: List<Hourly>) {
        // The current hour text is computed once. An hourly entry matches when
        // convertUnixSecondToDateLineChartTime gives the same text for its dt. The outer loop
        // repeats the whole search once for each entry of listIcon, creating a new
        // FakeDataResource list on each lookup.
        val current = SimpleDateFormat("yyyy-MM-dd:HH", Locale.getDefault()).format(Date())
(FakeDataResource().listIcon().indices).forEach { iconIndex ->
        var hour0 = 0
        // The counters reset to 0 through 23 on each icon pass and all advance by one for each
        // hourly entry, so at entry index i they hold i through i+23. A match at index 5 fills the
        // labels from entries 5 through 28.
        var hour1 = 1
        var hour2 = 2
        var hour3 = 3
        var hour4 = 4
        var hour5 = 5
        var hour6 = 6
        var hour7 = 7
        var hour8 = 8
        var hour9 = 9
        var hour10 = 10
        var hour11 = 11
        var hour12 = 12
        var hour13 = 13
        var hour14 = 14
        var hour15 = 15
        var hour16 = 16
        var hour17 = 17
        var hour18 = 18
        var hour19 = 19
        var hour20 = 20
        var hour21 = 21
        var hour22 = 22
        var hour23 = 23
    (hour72.indices).forEach {
        // The labels and rain texts are rewritten with the same values on every icon pass. Only
        // the drawable step below depends on iconIndex.
        if (current == TimeUtils.convertUnixSecondToDateLineChartTime(hour72[it].dt.toLong())){

            // hour72 must hold at least 24 entries from the matching index onward, or
            // hour72[hour23] throws IndexOutOfBoundsException.
            binding!!.rlCharts1.tvHour0.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour0].dt.toLong())
            binding!!.rlCharts1.tvHour1.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour1].dt.toLong())
            binding!!.rlCharts1.tvHour2.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour2].dt.toLong())
            binding!!.rlCharts1.tvHour3.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour3].dt.toLong())
            binding!!.rlCharts1.tvHour4.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour4].dt.toLong())
            binding!!.rlCharts1.tvHour5.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour5].dt.toLong())
            binding!!.rlCharts1.tvHour6.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour6].dt.toLong())
            binding!!.rlCharts1.tvHour7.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour7].dt.toLong())
            binding!!.rlCharts1.tvHour8.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour8].dt.toLong())
            binding!!.rlCharts1.tvHour9.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour9].dt.toLong())
            binding!!.rlCharts1.tvHour10.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour10].dt.toLong())
            binding!!.rlCharts1.tvHour11.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour11].dt.toLong())
            binding!!.rlCharts1.tvHour12.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour12].dt.toLong())
            binding!!.rlCharts1.tvHour13.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour13].dt.toLong())
            binding!!.rlCharts1.tvHour14.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour14].dt.toLong())
            binding!!.rlCharts1.tvHour15.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour15].dt.toLong())
            binding!!.rlCharts1.tvHour16.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour16].dt.toLong())
            binding!!.rlCharts1.tvHour17.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour17].dt.toLong())
            binding!!.rlCharts1.tvHour18.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour18].dt.toLong())
            binding!!.rlCharts1.tvHour19.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour19].dt.toLong())
            binding!!.rlCharts1.tvHour20.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour20].dt.toLong())
            binding!!.rlCharts1.tvHour21.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour21].dt.toLong())
            binding!!.rlCharts1.tvHour22.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour22].dt.toLong())
            binding!!.rlCharts1.tvHour23.text =
                TimeUtils.convertUnixSecondToDateTime(hour72[hour23].dt.toLong())

            // Utils.percentRain turns each entry's pop into the rain text.
            binding!!.rlCharts1.tvRain0.text = Utils.percentRain(hour72[hour0].pop)
            binding!!.rlCharts1.tvRain1.text = Utils.percentRain(hour72[hour1].pop)
            binding!!.rlCharts1.tvRain2.text = Utils.percentRain(hour72[hour2].pop)
            binding!!.rlCharts1.tvRain3.text = Utils.percentRain(hour72[hour3].pop)
            binding!!.rlCharts1.tvRain4.text = Utils.percentRain(hour72[hour4].pop)
            binding!!.rlCharts1.tvRain5.text = Utils.percentRain(hour72[hour5].pop)
            binding!!.rlCharts1.tvRain6.text = Utils.percentRain(hour72[hour6].pop)
            binding!!.rlCharts1.tvRain7.text = Utils.percentRain(hour72[hour7].pop)
            binding!!.rlCharts1.tvRain8.text = Utils.percentRain(hour72[hour8].pop)
            binding!!.rlCharts1.tvRain9.text = Utils.percentRain(hour72[hour9].pop)
            binding!!.rlCharts1.tvRain10.text = Utils.percentRain(hour72[hour10].pop)
            binding!!.rlCharts1.tvRain11.text = Utils.percentRain(hour72[hour11].pop)
            binding!!.rlCharts1.tvRain12.text = Utils.percentRain(hour72[hour12].pop)
            binding!!.rlCharts1.tvRain13.text = Utils.percentRain(hour72[hour13].pop)
            binding!!.rlCharts1.tvRain14.text = Utils.percentRain(hour72[hour14].pop)
            binding!!.rlCharts1.tvRain15.text = Utils.percentRain(hour72[hour15].pop)
            binding!!.rlCharts1.tvRain16.text = Utils.percentRain(hour72[hour16].pop)
            binding!!.rlCharts1.tvRain17.text = Utils.percentRain(hour72[hour17].pop)
            binding!!.rlCharts1.tvRain18.text = Utils.percentRain(hour72[hour18].pop)
            binding!!.rlCharts1.tvRain19.text = Utils.percentRain(hour72[hour19].pop)
            binding!!.rlCharts1.tvRain20.text = Utils.percentRain(hour72[hour20].pop)
            binding!!.rlCharts1.tvRain21.text = Utils.percentRain(hour72[hour21].pop)
            binding!!.rlCharts1.tvRain22.text = Utils.percentRain(hour72[hour22].pop)
            binding!!.rlCharts1.tvRain23.text = Utils.percentRain(hour72[hour23].pop)

            // A pass sets a label's bottom drawable only if the first weather icon of its entry
            // equals this pass's nameIcon. Over all passes, each label gets the drawable of its
            // matching listIcon entry, and keeps its earlier drawable if none match. If two
            // listIcon entries share a name, the later pass wins.
            if (hour72[hour0].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour0.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon)
            }
            if (hour72[hour1].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour1.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour2].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour3].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour3.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour4].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour4.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour5].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour5.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour6].weather!![0].icon ==FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour6.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour7].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour7.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour8].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour8.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour9].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour9.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour10].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour10.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour11].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour11.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour12].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour12.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour13].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour13.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour14].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour14.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour15].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour15.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour16].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour16.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour17].weather!![0].icon ==FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour17.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour18].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour18.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour19].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour19.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour20].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon){
                binding!!.rlCharts1.tvHour20.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, 0, FakeDataResource().listIcon()[iconIndex].icon);
            }
            if (hour72[hour21].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon) {
                binding!!.rlCharts1.tvHour21.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, FakeDataResource().listIcon()[iconIndex].icon
                )
            }

            if (hour72[hour22].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon) {
                binding!!.rlCharts1.tvHour22.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, FakeDataResource().listIcon()[iconIndex].icon
                )
            }
            if (hour72[hour23].weather!![0].icon == FakeDataResource().listIcon()[iconIndex].nameIcon) {
                binding!!.rlCharts1.tvHour23.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, FakeDataResource().listIcon()[iconIndex].icon
                )
            }

        }
        // Runs for every hourly entry, matched or not, which keeps each counter equal to the
        // current index plus its offset.
        hour0++; hour1++; hour2++; hour3++; hour4++; hour5++; hour6++; hour7++
        hour8++; hour9++; hour10++; hour11++; hour12++; hour13++; hour14++; hour15++
        hour16++; hour17++; hour18++; hour19++; hour20++; hour21++; hour22++; hour23++
            }
        }
    }


    /**
     * The timer thread only launches a coroutine in lifecycleScope, which runs on the main thread.
     * launchWhenResumed waits until the fragment is resumed, so the service calls and the UI work
     * happen on the main thread.
     */
    override fun onResume() {
        super.onResume()
        // Each resume makes a Timer that starts or stops the notification after 5000 ms. onPause
        // cancels it, which also ends its thread, and the next resume makes a new one.
        Timer().also { notificationTimer = it }.schedule(object : TimerTask() {
            override fun run() {
                lifecycleScope.launchWhenResumed {
                    try {
                        if (isCheckNotification){
                            startNotification()
                            // The progress dialog is hidden on the start path only.
                            showOrHideProgressDialog(false)
                        }else  {
                            stopNotification()
                        }
                    } catch (e: Exception) {
                        // Any exception from starting or stopping the service is shown as a toast
                        // instead of crashing.
                        showToast(e.toString())
                    }
                }
            }
        },5000)

        // Registered in onResume and unregistered in onPause, so both subscribers below receive
        // events only while the fragment is resumed. EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling before the 5000 ms have passed drops the start or stop call for that resume.
        notificationTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }



    /**
     * ThreadMode.MAIN delivers on the main thread, where views may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkConnectNetwork(event: CheckConnectNetworkBus) {
        // true hides the offline layout and shows the title and scroll content; false does the
        // reverse.
        if (event.checkConnect){
            binding!!.layoutNetwork.visibility = View.GONE
            binding!!.constTitle.visibility = View.VISIBLE
            binding!!.scrollWeather.visibility = View.VISIBLE

        }else if(!event.checkConnect){
            binding!!.layoutNetwork.visibility = View.VISIBLE
            binding!!.constTitle.visibility = View.GONE
            binding!!.scrollWeather.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotDurationEvent(event: CheckNotificationBus) {
        // The new value is kept only in memory; this method does not write it to the preference.
        isCheckNotification = event.isCheck
        // Acts at once, without the resume timer's delay.
        if (isCheckNotification) startNotification() else stopNotification()
    }

}
