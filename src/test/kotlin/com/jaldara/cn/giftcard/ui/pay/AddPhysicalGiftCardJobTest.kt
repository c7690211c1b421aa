/*
 * Opens the giftcard-add link as the card holder, waits for the server's title, then submits the
 * form twice on one screen. The first submission uses a wrong security code and must raise a toast
 * while the screen stays open. The second changes only the code and must close the screen with
 * RESULT_OK. The second step relies on the number and the ticked terms left by the first, so their
 * order matters. settle() waits between the steps.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.core.MainApplication
import com.jaldara.cn.R
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.uikit.widget.SBTextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * Adding a physical gift card, opened by the giftcard-add link as card_holder: the page's title comes from
 * the server (loyalty/add-cards); the number and security code of the member's card SVC-0001 (cards.json)
 * with the terms ticked add the card (cards/verifyBinding) and the screen closes with RESULT_OK; a wrong
 * security code is refused with the back end's message.
 */
@RunWith(RobolectricTestRunner::class)
class AddPhysicalGiftCardJobTest {

    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun cardAddedOnTheFormAndWrongCodeRefused() {
        MainApplication.instance.session.accessToken = "card-holder-token"
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://giftcard-add"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        val activity = Robolectric.buildActivity(AddPhysicalGiftCardActivity::class.java, started).setup().get()
        // The page title is read from the view with id iv_arrow, and settle waits until its text
        // equals the server's title.
        val title = activity.findViewById<android.widget.TextView>(R.id.iv_arrow)
        settle { title.text == "Add a gift card or reward kit" }
        assertEquals("Add card", activity.findViewById<android.widget.Button>(R.id.frap).text.toString())

        activity.findViewById<SBTextInputLayout>(R.id.form_gift_card_number).editText.setText("7100000000000001")
        activity.findViewById<SBTextInputLayout>(R.id.form_security_code).editText.setText("11112222")
        // Clicked only once, because the retry below reuses this ticked state and a second click
        // would flip it.
        activity.findViewById<View>(R.id.toggle_agree).performClick()
        activity.findViewById<View>(R.id.frap).performClick()
        // Waits for any toast at all. The assertion then requires that the latest toast carries
        // the refusal message.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong card security code", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Only the security code is replaced. The card number and the agreement carry over from
        // the refused attempt.
        activity.findViewById<SBTextInputLayout>(R.id.form_security_code).editText.setText("12345678")
        activity.findViewById<View>(R.id.frap).performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The result code is read from the shadow of the finishing activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Idles the main looper and sleeps 20 ms per pass until the condition holds or 20 seconds
     * pass. It never fails by itself, so the assertion after each call reports a timeout.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
