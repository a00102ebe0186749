/*
 * Checks the app's entry path: the launcher intent names the splash screen, and the main screen
 * that follows holds a four-page pager that starts on page 0. Clicking a tab must move the pager
 * to that tab's page and colour only that tab's label as selected.
 */
package com.android.myapplication

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.android.myapplication.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherOpensTheSplashThenMainActivityWhoseTabsSelectTheirPage() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val main = startApp()
        val pager = main.findViewById<ViewPager>(R.id.pager_main)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        val tabs = listOf(R.id.tab_wea, R.id.tab_time, R.id.tab_stop_watch, R.id.tab_more)
        val labels = listOf(R.id.tv_wea, R.id.tv_time, R.id.tv_stop_watch, R.id.tv_more)
        val selected = ContextCompat.getColor(main, R.color.white)
        val unselected = ContextCompat.getColor(main, R.color.white_trans50)
        // The order 2, 1, 3, 0 makes every click change the page, so a tab that left the pager
        // where it was would fail, and each tab is checked once as the selected one while the
        // other three must show the unselected colour.
        for (page in listOf(2, 1, 3, 0)) {
            main.findViewById<android.view.View>(tabs[page]).performClick()
            idle()
            assertEquals(page, pager.currentItem)
            labels.forEachIndexed { tab, label ->
                assertEquals("tab $tab after selecting $page", if (tab == page) selected else unselected,
                    main.findViewById<TextView>(label).currentTextColor)
            }
        }
    }
}
