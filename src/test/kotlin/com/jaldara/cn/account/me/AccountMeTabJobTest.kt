/*
 * Drives a member through sign-in and then checks the me tab. A deep link opens the sign-in
 * screen, where the user-name page is filled in and submitted. The test then polls until the
 * session holds a user name. After that it builds the main activity, switches to the mine tab, and
 * compares the profile name, tier and star balance on screen. Last, it waits for the star card
 * that sign-in stores in GiftCardCache. setUp prepares the process-level startup pieces before any
 * activity is built, and tearDown undoes shared state.
 */
package com.jaldara.cn.account.me

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.giftcard.cache.GiftCardCache
import com.jaldara.cn.R
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.SignInFragment
import com.jaldara.cn.ui.signIn.SignInWithUserNameFragment
import com.jaldara.uikit.widget.SBTextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import com.jaldara.cn.account.R as AccountR
import com.jaldara.cn.login.R as LoginR

/**
 * The me tab of a member who signed in through the program's sign-in (user name and password,
 * against the stand-in server): the account page shows the name, level and star balance of the
 * profile that the server sent; the sign-in also keeps the member's star card that the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMeTabJobTest {

    /**
     * Each test gets a fresh server: started in setUp, stopped in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Started first, so every request the screens make below reaches it.
        server = StandInServer().start()
        // Registers the androidx process-lifecycle initializer under this authority, as a device
        // does at process start before any activity exists.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        // Runs the terms-agreement startup step directly on the application; the idle below then
        // drains any main-looper tasks these steps queued.
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // DeepLinkManager.interceptors is shared and outlives the test, so whatever the deep links
        // added here is dropped before the next test.
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    /**
     * Each pass runs the main looper's pending tasks, then sleeps 20 ms so background replies can
     * post new ones. It stops when the condition holds or after 20 s, and it never fails on its
     * own; the assertions after it report a timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Robolectric only records activity starts, so each screen the app starts is built here from
     * the intent it recorded.
     */
    private fun signIn() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://login-register"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent that the login-register link queued on the application is built into
        // SignInActivity, keeping its extras.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The user-name page is a child fragment of SignInFragment; single() fails if there is
        // none or more than one.
        val page = signIn.supportFragmentManager.fragments.filterIsInstance<SignInFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<SignInWithUserNameFragment>().single().requireView()
        page.findViewById<SBTextInputLayout>(LoginR.id.account_input_layout).editText.setText("coffee_member")
        page.findViewById<SBTextInputLayout>(LoginR.id.password_input_layout).editText.setText("Secret#123")
        // The terms box is ticked before the login tap.
        page.findViewById<CheckBox>(LoginR.id.terms_checkbox).isChecked = true
        page.findViewById<android.view.View>(LoginR.id.login_button).performClick()
        // A non-empty session user name marks that the server's sign-in answer was stored.
        idleUntil { MainApplication.instance.session.username.isNotEmpty() }
    }

    @Test
    fun meTabShowsTheSignedInMembersNameLevelAndStars() {
        signIn()
        // Built without an intent, after signIn(), so it reads a signed-in session.
        val main = Robolectric.buildActivity(RevampMainActivity::class.java).setup().get()
        // getItemView returns null if the bar has no mine item; !! then fails the test at this
        // point.
        main.findViewById<SbuxBottomNavigationView>(R.id.bottom_navigation).getItemView(R.id.action_mine)!!.performClick()
        // A lambda, so each poll looks the view up again: it may not exist until the tab's
        // fragment is inflated, and the ?. chain yields null meanwhile.
        val name = { main.findViewById<TextView>(AccountR.id.user_info_name)?.text?.toString()?.trim() }
        idleUntil { name() == "Lin" }
        assertEquals("Lin", name())
        assertEquals("GREEN", main.findViewById<TextView>(AccountR.id.user_info_tier).text.toString())
        assertEquals("7", main.findViewById<TextView>(AccountR.id.user_info_points).text.toString())
        // The card cache is filled separately from the profile, so it gets its own wait.
        idleUntil { GiftCardCache.cachedMsrCard != null }
        assertEquals("7300000000000001", GiftCardCache.cachedMsrCard?.cardNumber)
    }
}
