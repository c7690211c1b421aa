/*
 * Opens the main screen through the home deep link, then clicks bottom-navigation items and looks
 * up each tab's fragment by tag in the activity's fragment manager. The table pairs every menu
 * item with the tag and fragment class that RevampMainActivity must use. The me tab comes last in
 * the table, so its fragment is still showing when its Settings row is searched. The home tab is
 * reselected at the end to check that the switch works both ways.
 */
package com.jaldara.cn.home.revamp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.account.me.AccountFragment
import com.jaldara.cn.account.order.fragment.OrderFragment
import com.jaldara.cn.account.ui.setting.AccountSettingsActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.R
import com.jaldara.cn.obletor.home.ui.ObleTorHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The main screen's bottom tabs for a signed-in member: order, star world and me each show their
 * module's fragment in place of the home tab (the me tab's Settings row opens the settings), and the
 * home tab comes back.
 */
@RunWith(RobolectricTestRunner::class)
class RevampMainTabsJobTest {

    @Test
    fun eachTabShowsItsFragment() {
        // Created inside the test and stopped in finally, so the server stops even when an
        // assertion fails.
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            Robolectric.buildActivity(DeeplinkActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://app.shop.example/home"))).setup()
            // Lets DeeplinkActivity start the main activity; nextStartedActivity then takes that
            // intent off the recorded list.
            shadowOf(Looper.getMainLooper()).idle()
            val main = Robolectric.buildActivity(RevampMainActivity::class.java,
                shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
            // Runs the work posted during setup so the tab fragments are attached before they are
            // looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.findViewById<SbuxBottomNavigationView>(R.id.bottom_navigation)
            val fragments = main.supportFragmentManager

            for ((item, tag, type) in listOf(
                Triple(R.id.action_order, "revamp_order", OrderFragment::class.java),
                Triple(R.id.action_obletor, "revamp_obleTor", ObleTorHomeFragment::class.java),
                Triple(R.id.action_mine, "revamp_account", AccountFragment::class.java),
            )) {
                tabs.getItemView(item)!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val shown = fragments.findFragmentByTag(tag)
                // Three checks: the fragment has the expected class, the fragment reports itself
                // visible, and its view is shown on screen through all its ancestors.
                assertTrue("$tag shows ${shown?.javaClass}", type.isInstance(shown) && shown!!.isVisible && shown.requireView().isShown)
                // The home fragment must still be found by its tag, or !! throws. So switching
                // tabs hides it rather than removing it.
                assertFalse(fragments.findFragmentByTag("revamp_home")!!.isVisible)
            }
            // The me tab's Settings row opens the account settings.
            val settings = fragments.findFragmentByTag("revamp_account")!!.requireView().findText("Settings")
            // The click listener can sit on a container above the text. If no ancestor has one,
            // first throws; if the text was not found, the cast throws.
            generateSequence(settings as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A null intent means nothing was started, and the assertion then fails on the null
            // class name.
            assertEquals(AccountSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
            tabs.getItemView(R.id.action_home)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragments.findFragmentByTag("revamp_home")!!.requireView().isShown)
            assertFalse(fragments.findFragmentByTag("revamp_account")!!.isVisible)
        } finally {
            server.stop()
        }
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * argument, or null.
     */
    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
