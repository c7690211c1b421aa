package com.jaldara.cn.account.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.permission.PermissionSettingsActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.kyleduo.switchbutton.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The message-privacy screen that `sbuxcn://account-message-notification` opens for a signed-in
 * member: the personalized-push switch is posted to the server, which keeps it, and a screen opened
 * anew shows it from there; the subscription switch posts the member's opt-out and shows it again;
 * the permission settings list the permissions with the server's reasons.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSwitchesJobTest {

    /**
     * Started anew in setUp, so the posted bodies checked with single() come from the current test
     * alone.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Polls every 20 ms for up to 20 seconds, idling the main looper between checks; it returns on
     * timeout and leaves the failure to the assertion that follows.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects every body posted to any path ending in the given suffix into one list, so single()
     * can check that exactly one request was made.
     */
    private fun posted(path: String): List<String> =
        server.posted.filterKeys { it.endsWith(path) }.values.flatten()

    /**
     * Idles first so that pending starts run, then takes the next intent started from the
     * application context; it is null when there is none.
     */
    private fun started(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(MainApplication.instance).nextStartedActivity
    }

    @Test
    fun switchesAreSavedAndShownAgain() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-message-notification"))).setup()
        // The deep link can start other activities first; intents are taken until the privacy
        // screen's intent is found. A null from started ends the sequence, and first then throws.
        val link = generateSequence { started() }.first { it.component?.className == AccountMessagePrivacyActivity::class.java.name }
        val privacy = Robolectric.buildActivity(AccountMessagePrivacyActivity::class.java, link).setup().get()
        // Each row shows the title that its tap tracks, on a phone's screen with room to tap it.
        privacy.window.decorView.apply {
            // Without an exact 1080x1920 measure and layout the rows would have zero height, and
            // the isShown and height checks could not pass.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val rows = privacy.mBinding.run { listOf(row1, row2, row3, row4, row5) }
        // The five rows must carry these titles in this order; each row's first child is its title
        // TextView.
        assertEquals(listOf(R.string.account_setting_privacy_settings_section_item_access_settings_title, R.string.account_personal_information_download,
            R.string.account_personalization, R.string.Privacy_Policy, R.string.subscribe).map { privacy.getString(it) },
            rows.map { row -> (row.getChildAt(0) as TextView).text.toString() })
        assertTrue(rows.all { it.isShown && it.height > 0 })

        // Personalized push: off as the server keeps it; switched on, it is posted and kept.
        privacy.mBinding.row3.performClick()
        val notificationIntent = started()
        assertEquals(AccountSettingsNotificationActivity::class.java.name, notificationIntent.component?.className)
        fun pushSwitch(activity: AccountSettingsNotificationActivity) = activity
            .findViewById<android.view.View>(R.id.account_setting_item_personalized_push).findViewById<SwitchButton>(R.id.switch_button)
        val first = Robolectric.buildActivity(AccountSettingsNotificationActivity::class.java, notificationIntent).setup().get()
        // Waits until the session's personalized-push flag, filled from the server, is false
        // before reading the switch.
        idleUntil { !MainApplication.instance.session.personalizedPush }
        assertFalse(pushSwitch(first).isChecked)
        pushSwitch(first).performClick()
        // Both must hold: the update request was posted, and the session flag has turned true.
        idleUntil { posted("/common-api/v1/customer/settings/update").isNotEmpty() && MainApplication.instance.session.personalizedPush }
        assertTrue(posted("/common-api/v1/customer/settings/update").single().contains("\"personalization\":true"))

        // Opened anew (the local copy lost), the screen shows the server's setting.
        MainApplication.instance.session.personalizedPush = false
        val again = Robolectric.buildActivity(AccountSettingsNotificationActivity::class.java, notificationIntent).setup().get()
        idleUntil { pushSwitch(again).isChecked }
        assertTrue(pushSwitch(again).isChecked)

        // Subscription: switched on, opt-out 0 is posted and the switch is on when opened again.
        privacy.mBinding.row5.performClick()
        val subscriptionIntent = started()
        assertEquals(SubscriptionActivity::class.java.name, subscriptionIntent.component?.className)
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, subscriptionIntent).setup().get()
        assertFalse(subscription.switchButton.isChecked)
        subscription.switchButton.performClick()
        // The session keeps the opt-out as a float, so the body carries 0.0 and the session value
        // is compared with 0F.
        idleUntil { MainApplication.instance.session.optout == 0F }
        assertTrue(posted("/app-bff-api/auth/customers/update/patch").single().contains("\"optOut\":0.0"))
        val reopened = Robolectric.buildActivity(SubscriptionActivity::class.java, subscriptionIntent).setup().get()
        assertTrue(reopened.switchButton.isChecked)
    }

    @Test
    fun couponSwitchIsPatchedAndShownAgain() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-message-notification"))).setup()
        val link = generateSequence { started() }.first { it.component?.className == AccountMessagePrivacyActivity::class.java.name }
        val privacy = Robolectric.buildActivity(AccountMessagePrivacyActivity::class.java, link).setup().get()
        privacy.mBinding.row3.performClick()
        val notificationIntent = started()
        val screen = Robolectric.buildActivity(AccountSettingsNotificationActivity::class.java, notificationIntent).setup().get()
        val coupon = screen.findViewById<SwitchButton>(R.id.switch_coupon)
        assertTrue(coupon.isChecked)

        // Turned off by the member: both preferences are patched, the coupon one off.
        screen.onUserInteraction()
        coupon.performClick()
        idleUntil { posted("/app-bff-lgc/auth/ams/customer").isNotEmpty() && !MainApplication.instance.session.notificationCouponEnabled }
        val body = posted("/app-bff-lgc/auth/ams/customer").single()
        // The body's JSON has a space after each colon and the flags as strings; both preferences
        // are sent, with only the coupon one false.
        assertTrue(body, body.contains("\"couponEnabled\": \"false\"") && body.contains("\"productEnabled\": \"true\""))

        val reopened = Robolectric.buildActivity(AccountSettingsNotificationActivity::class.java, notificationIntent).setup().get()
        assertFalse(reopened.findViewById<SwitchButton>(R.id.switch_coupon).isChecked)
        assertTrue(reopened.findViewById<SwitchButton>(R.id.switch_product).isChecked)
    }

    /**
     * The permission settings (the privacy screen's first row) list the five permissions that the
     * screen names, each with what it is for as the server's setting config says, "On" for a
     * granted one and "Go to settings" for the others; the list scrolls to its last rows.
     */
    @Test
    fun permissionSettingsListEachPermissionWithTheServersReason() {
        // Granted before the screen is built, so only the camera row can show the granted "On"
        // text.
        shadowOf(MainApplication.instance).grantPermissions(android.Manifest.permission.CAMERA)
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://account-message-notification"))).setup()
        val link = generateSequence { started() }.first { it.component?.className == AccountMessagePrivacyActivity::class.java.name }
        val privacy = Robolectric.buildActivity(AccountMessagePrivacyActivity::class.java, link).setup().get()
        privacy.mBinding.row1.performClick()
        val permissionsIntent = started()
        assertEquals(PermissionSettingsActivity::class.java.name, permissionsIntent.component?.className)
        val screen = Robolectric.buildActivity(PermissionSettingsActivity::class.java, permissionsIntent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView only binds holders for visible positions, so each row is scrolled to and
        // the looper idled before its holder is read; otherwise findViewHolderForAdapterPosition
        // returns null.
        fun row(position: Int): List<String> {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val view = list.findViewHolderForAdapterPosition(position)!!.itemView
            return listOf(R.id.tvTitle, R.id.tvDesc, R.id.cbState).map { view.findViewById<TextView>(it).text.toString() }
        }
        // The descriptions come from the server's setting config, so the wait ends when the first
        // row's description is filled in.
        idleUntil { row(0)[1].isNotEmpty() }
        assertEquals(5, list.adapter!!.itemCount)
        val toSettings = screen.getString(R.string.to_settings)
        assertEquals(listOf(screen.getString(R.string.permission_location), "Finds the stores near you.", toSettings), row(0))
        assertEquals(listOf(screen.getString(R.string.permission_device_information), "Tells the store which device orders.", toSettings), row(1))
        // Camera is the only granted permission, so its state reads the opened string while the
        // other four read to_settings.
        assertEquals(listOf(screen.getString(R.string.permission_camera), "Scans cards and sign-in codes.", screen.getString(R.string.opened)), row(2))
        assertEquals(listOf(screen.getString(R.string.permission_file), "Saves and uploads pictures.", toSettings), row(3))
        assertEquals(listOf(screen.getString(R.string.permission_calendar), "Adds reminders for your orders.", toSettings), row(4))
    }
}
