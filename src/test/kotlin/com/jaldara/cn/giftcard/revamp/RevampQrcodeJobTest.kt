/*
 * Drives the signed-in main screen's QR button under Robolectric with native graphics, so the code
 * on screen is a real bitmap that ZXing can decode and match against a pattern. Each test starts
 * its own server and runs the app's start-up in start before it builds any activity, and stop
 * stops that server. idleUntil polls for results that arrive asynchronously, and shownCode finds
 * the bitmap it waits for. The second test reuses the same route and then taps the footer's close
 * button.
 */
package com.jaldara.cn.giftcard.revamp

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.start.tap
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.MainApplication
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jaldara.cn.R
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.makeramen.roundedimageview.RoundedDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.time.Duration

/**
 * The main screen's QR button, signed in: it opens the QR screen, which loads the member's QR seed
 * from the server (a seed made for the request, with the open id of the member that the session's
 * token names) and shows the dynamic code that the account service computes from the seed's token
 * and open id ("DQR|<openId>|<pin>"); above it the bubble of the day and the pay channels that the server answers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RevampQrcodeJobTest {

    /**
     * It is lateinit because start creates it before each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer().start()
        // The lifecycle provider must be set up before the start-up initializer runs.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Polls every 20 ms for up to 20 s and returns without an error on timeout, so the assertion
     * that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Searches depth first for the qrcode ImageView and takes its bitmap from a plain
     * BitmapDrawable or from a RoundedDrawable's source; it stays null until such a drawable is
     * set.
     */
    private fun shownCode(view: View): Bitmap? = when {
        view is ImageView && view.id == R.id.qrcode -> (view.drawable as? BitmapDrawable)?.bitmap
            ?: (view.drawable as? RoundedDrawable)?.sourceBitmap
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownCode(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun qrButtonOpensTheQrScreenShowingTheMembersDynamicCode() {
        MainApplication.instance.session.accessToken = "token"
        val main = Robolectric.buildActivity(RevampMainActivity::class.java).setup().get()
        main.findViewById<SbuxBottomNavigationView>(R.id.bottom_navigation).getItemView(R.id.action_qrcode)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(RevampQrcodeActivity::class.java.name, started.component?.className)

        val qr = Robolectric.buildActivity(RevampQrcodeActivity::class.java, started).setup().get()
        idleUntil { shownCode(qr.window.decorView) != null }
        val bitmap = shownCode(qr.window.decorView)!!
        // Copies the ARGB pixels row by row with the width as stride, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // PURE_BARCODE tells the reader the image holds only an upright code, so it reads modules
        // from the bounding box instead of searching for finder patterns.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The pipes are escaped as literals; the pin is one or more digits because it changes with
        // each computation, and the decoded text becomes the failure message.
        assertTrue(text, text.matches(Regex("DQR\\|OPEN-0001\\|\\d+")))

        // The bubble of qr-bubbles.json and the two pay channels of pay-channels.json.
        val bubble = { qr.findViewById<View>(R.id.layout_popup).findViewById<TextView>(R.id.tv_content) }
        // The bubble and the pay-channel title come from separate server answers, so the test
        // waits until both have arrived.
        idleUntil { bubble().isShown && qr.findViewById<View>(R.id.pay_method_title) != null }
        assertEquals("Pay with your gift card and earn stars", bubble().text.toString())
        // The channel list is the lf_slot_1 found under the title's parent, and it holds one child
        // per channel.
        val channels = (qr.findViewById<View>(R.id.pay_method_title).parent as View).findViewById<ViewGroup>(R.id.lf_slot_1)
        assertEquals(2, channels.childCount)
    }

    @Test
    fun theFootersCloseButtonClosesTheQrScreen() {
        MainApplication.instance.session.accessToken = "token"
        val main = Robolectric.buildActivity(RevampMainActivity::class.java).setup().get()
        main.findViewById<SbuxBottomNavigationView>(R.id.bottom_navigation).getItemView(R.id.action_qrcode)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val qr = Robolectric.buildActivity(RevampQrcodeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { shownCode(qr.window.decorView) != null }
        // idleFor advances the looper clock by 2 s, running delayed posts before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        tap(qr.findViewById(R.id.close_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Closing must finish the screen without opening the selection dialog.
        assertNull(qr.supportFragmentManager.findFragmentByTag("RevampSvcSelectionDialogFragment"))
        assertTrue(qr.isFinishing)
    }
}
