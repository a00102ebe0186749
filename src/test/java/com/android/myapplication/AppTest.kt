package com.android.myapplication

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.room.RoomDatabase
import com.android.myapplication.database.AlarmDatabase
import com.android.myapplication.database.IdCityDatabase
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.splash.SplashActivity
import com.android.myapplication.ui.stopwatch.LapTimeRecorder
import com.android.myapplication.utils.AudioPlayer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import weatherserver.WeatherServer
import java.time.Duration

/**
 * Runs the app the way the phone would: through the launcher activity, with the weather stand-in
 * server and a device location when a test asks for them. After each test every activity it
 * opened is closed and the singletons that outlive an Application are dropped.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var server: WeatherServer? = null

    /** Starts the weather stand-in and points the app's server settings at it. */
    protected fun startServer(): WeatherServer = WeatherServer.start(0).also {
        server = it
        System.setProperty("weather.openweathermap.url", it.baseUrl())
        System.setProperty("weather.weatherbit.url", it.baseUrl() + "v2.0/")
    }

    /** As for a user who allowed the location on an earlier run; a fresh install's test denies it again. */
    @Before
    fun allowLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    protected fun giveLocation(lat: Double, lon: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat
                longitude = lon
                time = System.currentTimeMillis()
            })
    }

    /** Creates, starts and resumes the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> launch(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()
    }

    /** The controller of an activity this test opened, to take it through its lifecycle. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> controller(activity: T) =
        controllers.first { it.get() === activity } as ActivityController<T>

    /** Opens the activity that [from] asked to start last. */
    protected fun <T : Activity> next(from: Activity): T = launch(shadowOf(from).nextStartedActivity)

    /** The app's own start: the manifest's launcher activity, then what the splash opens. */
    protected fun startApp(): MainActivity {
        val splash = launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(SplashActivity.SPLASH_DURATION)
        return next(splash)
    }

    protected fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets background work finish, running the main looper until [done] holds. */
    protected fun waitUntil(what: String, done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    @After
    fun closeApp() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
        server?.stop()
        System.clearProperty("weather.openweathermap.url")
        System.clearProperty("weather.weatherbit.url")
        AudioPlayer.getInstance(app).stop()
        listOf(
            AlarmDatabase::class.java to "INSTANCE", IdCityDatabase::class.java to "instance",
            LapTimeRecorder::class.java to "sInstance", AudioPlayer::class.java to "instance"
        ).forEach { (type, name) ->
            val field = type.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? RoomDatabase)?.close()
            field.set(null, null)
        }
    }
}
