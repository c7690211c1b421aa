package com.jaldara.cn.account.invoice.creation

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.core.MainApplication
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.batch.InvoiceSuccessActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baseui.input.SbuxInputView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * `sbuxcn://create-invoice` for a pickup order of a signed-in member: the server's check opens the
 * invoice form with the order's amount, its fields under their labels on a phone's screen; an e-mail that fails the rule is refused with the form's
 * messages and nothing is posted; a title and a valid e-mail are posted with the order and the
 * success screen opens for the server's apply number.
 */
@RunWith(RobolectricTestRunner::class)
class CreateInvoiceJobTest {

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

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun shows(view: View, text: String) = find(view) { it is TextView && it.text.toString() == text && it.isShown } != null

    private fun posted(): List<String> =
        server.posted.filterKeys { it.endsWith("/common-api/invoice/v1/batch") }.values.flatten()

    /** The view lies on the screen with a size, and shows its words (a label, or the input's hint). */
    private fun assertOnScreen(view: View) {
        val place = Rect()
        // the whole view shows through its parents, none of them transparent
        val seen = view.getGlobalVisibleRect(place) && place.width() == view.width && place.height() == view.height &&
            generateSequence(view) { it.parent as? View }.all { it.alpha > 0f }
        val words = (view as? TextView)?.text ?: view.findViewById<TextView>(R.id.input)?.hint
        assertTrue("$view \"$words\" at $place", seen && view.isShown && Rect(0, 0, 1080, 1920).contains(place) && !words.isNullOrEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun titleAndEmailArePostedForTheOrder() {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://create-invoice?channel=MOP&channel_order_no=MOP-7001&order_no=MOP-7001"))).setup()
        val app = shadowOf(MainApplication.instance)
        // The order check opens the invoice form (the main screen may be started before it).
        var started: Intent? = null
        idleUntil {
            started = generateSequence { app.nextStartedActivity }
                .firstOrNull { it.component?.className == CreateInvoiceActivity::class.java.name }
            started != null
        }
        assertNotNull(started)
        val screen = Robolectric.buildActivity(CreateInvoiceActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the member's saved titles come in with the default one filled in: the member types once they are in
        idleUntil { ViewModelProvider(screen)[CreateInvoiceViewModel::class.java].commitText != null }
        val form = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments
            .filterIsInstance<InputInvoiceInformationFragment>().single().requireView()
        // The order's items at the store's prices: 2 x 36 + 18.
        assertTrue(shows(form, "¥90"))
        val fields = listOf(R.id.invoice_header_type_tv, R.id.personalRadioButton, R.id.companyRadioButton,
            R.id.invoice_title_require_new_tv, R.id.title, R.id.tax_tv, R.id.tax, R.id.invoice_email_require_new_tv, R.id.email)
        fields.forEach { assertOnScreen(form.findViewById(it)) }
        assertOnScreen(find(form) { it is AppCompatButton }!!)
        // "More" opens the optional fields.
        form.findViewById<View>(R.id.show_more_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        listOf(R.id.address_tv, R.id.address, R.id.invoice_phone_tv, R.id.mobile).forEach { assertOnScreen(form.findViewById(it)) }

        val title = form.findViewById<SbuxInputView>(R.id.title)
        val email = form.findViewById<SbuxInputView>(R.id.email)
        form.findViewById<View>(R.id.personalRadioButton).performClick()
        title.setInput("Lin Wei")
        email.setInput("lin.example.com")
        assertTrue(shows(email, screen.getString(R.string.invoice_verify_email)))
        val submit = find(form) { it is AppCompatButton }!!
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.invoice_verify_err)))
        assertTrue(posted().isEmpty())
        ShadowDialog.getLatestDialog().dismiss()

        email.setInput("lin@example.com")
        assertFalse(shows(email, screen.getString(R.string.invoice_verify_email)))
        Thread.sleep(1100) // the button takes one tap a second
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments
            .filterIsInstance<ConfirmInvoiceInformationFragment>().single().requireView()
        assertTrue(shows(confirm, "Lin Wei"))
        // Once its cards have come in, the confirm page shows the values beside their labels and its buttons' words.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        listOf(R.id.base_info_title, R.id.lf_slot_1, R.id.base_info_email_address, R.id.lf_slot_3, R.id.lf_slot_4, R.id.lf_slot_5, R.id.back, R.id.submit)
            .forEach { assertOnScreen(confirm.findViewById(it)) }
        confirm.findViewById<View>(R.id.submit).performClick()
        idleUntil { posted().isNotEmpty() && screen.isFinishing }

        val body = posted().single()
        assertTrue(body, body.contains("\"title\":\"Lin Wei\"") && body.contains("\"email\":\"lin@example.com\""))
        assertTrue(body, body.contains("\"type\":\"PERSONAL\"") && body.contains("\"channel_order_no\":\"MOP-7001\""))
        // The success screen opens for the server's apply number (the main screen that the link's
        // finish brings back may be started first).
        val success = generateSequence { app.nextStartedActivity }
            .firstOrNull { it.component?.className == InvoiceSuccessActivity::class.java.name }
        assertEquals("INV1001", success?.getStringExtra("apply_no"))
        assertTrue(screen.isFinishing)
    }
}
