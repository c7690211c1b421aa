package com.jaldara.cn.giftcard.revamp.scan

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.MainApplication
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.giftcard.R
import com.journeyapps.barcodescanner.BarcodeResult
import giftcard.scan.login.ScanSignInPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import standin.server.StandInServer

/**
 * Scan sign-in: the scan link opens ScanSignInActivity; a sign-in code that the camera decodes is
 * reported to the server as scanned by the member and opens the confirmation with the code; confirming
 * posts it, and the device that showed the code gets the member's session. Without the camera, the
 * screen asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class ScanSignInJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The scanner beeps on a result: Robolectric's media player plays any sound as 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun scanScreenAsksForTheCameraItMayNotUseYet() {
        MainApplication.instance.session.accessToken = "token"
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://giftcard-scan-qrcode"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = Robolectric.buildActivity(ScanSignInActivity::class.java,
            shadowOf(MainApplication.instance).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(scan).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun scannedSignInCodeIsReportedAndConfirmed() {
        // A member (members.json's M1) who lets the app use the camera.
        MainApplication.instance.session.accessToken = "token"
        shadowOf(MainApplication.instance).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://giftcard-scan-qrcode"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(ScanSignInActivity::class.java.name, started.component?.className)
        val scan = Robolectric.buildActivity(ScanSignInActivity::class.java, started).setup().get()

        // The camera decodes the code that the other device shows.
        val presenter = ScanSignInActivity::class.java.getDeclaredField("scanCaptureHandler")
            .apply { isAccessible = true }.get(scan) as ScanSignInPresenter
        presenter.decodeCallback.barcodeResult(BarcodeResult(Result("seed-7f3a", null, null, BarcodeFormat.QR_CODE), null))
        var confirm: Intent? = null
        idleUntil { confirm = shadowOf(scan).nextStartedActivity; confirm != null }
        assertEquals(ScanSignInConfirmActivity::class.java.name, confirm!!.component?.className)
        assertEquals("seed-7f3a", confirm!!.getStringExtra("SCAN_RESULT"))
        assertTrue(server.posted.keys.any { it.endsWith("/app-bff-api/auth/login/qrcode/status") })

        // The member confirms: the code is authorized, the device showing it now signs in as M1.
        val confirmation = Robolectric.buildActivity(ScanSignInConfirmActivity::class.java, confirm).setup().get()
        confirmation.findViewById<android.view.View>(R.id.login_confirm).performClick()
        idleUntil { confirmation.isFinishing }
        assertTrue(server.posted.keys.any { it.endsWith("/app-bff-api/auth/login/qrcode/authorize") })
        assertEquals("M1", server.sessions["seed-7f3a"])
        assertTrue(confirmation.isFinishing)
    }
}
