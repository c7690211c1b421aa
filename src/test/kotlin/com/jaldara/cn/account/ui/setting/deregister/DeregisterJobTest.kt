/*
 * Runs the account-closing flow through real screens under Robolectric. A deep link opens account
 * security, and its cancellation item starts DeregisterReasonActivity, whose reason buttons and
 * refusal dialog are then read from the view tree. Each test starts a fresh server and sets the
 * session's token and phone number before any screen is built, then stops the server afterwards.
 * Screens load asynchronously, so checks follow idleUntil, which runs the main looper until a
 * condition holds, and find, which searches the views for a match.
 */
package com.jaldara.cn.account.ui.setting.deregister

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.AccountSecurityActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.provision.ProvisionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * Closing the account from account security: the reasons are the server's (the deregistration
 * wording of the app config, fetched as after a sign-in), and one of them is chosen (one at a time).
 */
@RunWith(RobolectricTestRunner::class)
class DeregisterJobTest {

    /**
     * Created in setUp for every test, so no test sees another test's server.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Set before the deep link opens, so the account screens run with a signed-in session
        // already in place.
        MainApplication.instance.session.accessToken = "card-holder-token"
        MainApplication.instance.session.cellphone = "13800138000"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Pre-order, depth-first search: the view itself is tested before its children, and children
     * are tried in index order, so the first match in layout order is returned, or null when none
     * matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Polls for at most 20 seconds of wall-clock time and returns quietly on timeout, so the
     * assertion after it reports the failure. Each round runs pending main-looper tasks and then
     * sleeps 20 ms so background work can post its results.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theServersReasonsAreShownAndOneIsChosen() {
        // The provisions, as the app fetches them anew after a sign-in.
        runBlocking { ProvisionManager.INSTANCE.fetchAllProvisions() }

        // DeeplinkActivity only starts the next screen. That screen's intent is taken from the
        // application's started-activity queue and built by hand, because Robolectric records
        // started activities without launching them.
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        // Idling lets the link's routing post its start before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        security.findViewById<View>(R.id.account_setting_item_account_cancellation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(security).nextStartedActivity
        assertEquals(DeregisterReasonActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(DeregisterReasonActivity::class.java, opened).setup().get()
        val reason = { text: String -> find(screen.window.decorView) { it is CompoundButton && it.text.toString() == text } as CompoundButton? }
        // The buttons come from the fetched provisions and appear only once loaded. The wait keys
        // on one label, and the other labels are checked after it shows.
        idleUntil { reason("I have another account") != null }
        assertNotNull(reason("I no longer visit the stores"))
        assertNotNull(reason("Other reason"))

        reason("I have another account")!!.performClick()
        // The view model reports the chosen reason under a name that differs from the button's
        // label, so the wait polls that name rather than the label.
        idleUntil { screen.viewModel.getSelectedReasonName() == "我有其他账号" }
        assertEquals("我有其他账号", screen.viewModel.getSelectedReasonName())
        assertTrue(reason("I have another account")!!.isChecked)
        // Checking one reason leaves another unchecked, which shows the choice is single.
        assertFalse(reason("I no longer visit the stores")!!.isChecked)
    }

    /** The server refuses a member whose stored-value card holds money: the app's refusal dialog shows. */
    @Test
    fun aRefusedCheckShowsTheRefusal() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-security"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        security.findViewById<View>(R.id.account_setting_item_account_cancellation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(DeregisterReasonActivity::class.java,
            shadowOf(security).nextStartedActivity).setup().get()

        // This test fetches no provisions. The click on lf_slot_1 leads to the server's refusal,
        // which is searched for in the latest dialog's decor view.
        screen.findViewById<View>(R.id.lf_slot_1).performClick()
        val refusal = {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { root ->
                find(root) { it is TextView && it.text.toString() == "Account cannot be closed" }
            }
        }
        // The lambda yields null while no dialog or matching text exists, so the wait tolerates
        // the dialog appearing late.
        idleUntil { refusal() != null }
        assertNotNull("the refusal is not shown", refusal())
    }
}
