/*
 * Checks language switching from the More tab's country list. Picking another country restarts the
 * app through the splash screen in that language, picking the current one only shows a toast, and
 * the splash applies a saved choice at the next start. nameId() opens the More tab and reads the
 * language code it shows, pick() drives the country list, and the JVM default locale is put back
 * after each test because the app changes it.
 */
package com.android.myapplication.language

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.AppTest
import com.android.myapplication.R
import com.android.myapplication.ui.MoreFragment
import com.android.myapplication.ui.country.CountryActivity
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class LanguageTest : AppTest() {
    /**
     * Captured when the test instance is made, before any test changes the locale.
     */
    private val initial = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(initial)

    private fun nameId(main: MainActivity): String {
        main.findViewById<View>(R.id.tab_more).performClick()
        idle()
        val more = main.supportFragmentManager.fragments.first { it is MoreFragment }.requireView()
        return more.findViewById<TextView>(R.id.tv_nameID).text.toString()
    }

    /** From the More tab, opens the country list and taps the row of [country]. */
    private fun pick(main: MainActivity, country: String): CountryActivity {
        // Called only to open the More tab; its text is not needed here.
        nameId(main)
        main.findViewById<View>(R.id.rlt_country).performClick()
        // Opening the country list finishes the main screen.
        assertTrue(main.isFinishing)
        val countries = next<CountryActivity>(main)
        val list = countries.findViewById<RecyclerView>(R.id.rl_country)
        // The list is measured and laid out by hand so its rows exist as children that can be
        // searched by country name.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_country).text == country }.performClick()
        idle()
        return countries
    }

    @Test
    fun anotherLanguageRestartsTheAppInItAndTheCurrentOneOnlyShowsANotice() {
        val countries = pick(startApp(), "Japan")
        assertTrue(countries.isFinishing)
        val splash = next<SplashActivity>(countries)
        // Letting the splash duration pass makes the splash open the main screen.
        idle(SplashActivity.SPLASH_DURATION)
        var main = next<MainActivity>(splash)
        assertEquals("ja", nameId(main))
        assertEquals("ja", Locale.getDefault().language)
        // Turning the phone makes the activity and its tabs again from their saved state.
        main = controller(main).recreate().get()
        assertEquals("ja", nameId(main))

        val again = pick(main, "Japan")
        // Picking the current language again shows only a toast: no activity is started and the
        // country list stays open.
        again.showOrHideProgressDialog(true)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(main.getString(R.string.content_this_language), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(again).nextStartedActivity)
        assertFalse(again.isFinishing)
    }

    @Test
    fun theSplashAppliesTheSavedLanguageAgainAtTheNextStartAndOnlyThen() {
        // With nothing saved yet, the first start must leave this locale as it is.
        Locale.setDefault(Locale.GERMANY)
        val first = startApp()
        assertEquals("nothing saved: the locale is left alone", Locale.GERMANY, Locale.getDefault())
        pick(first, "France")

        // A new process starts in the device's locale, and the plain launch brings no "nameId".
        Locale.setDefault(Locale.GERMANY)
        val main = startApp()
        // The France choice saved by the earlier pick is applied as language "br" at this start.
        assertEquals("br", Locale.getDefault().language)
        assertEquals("", nameId(main))
    }
}
