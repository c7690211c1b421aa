package o.x.a.webview

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import androidx.startup.AppInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.pay.dialog.MessageDialog
import com.jaldara.cn.R
import com.jaldara.cn.giftcard.revamp.RevampQrcodeActivity
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity
import com.jaldara.cn.services.startup.StartupAppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * Launcher shortcuts: a signed-in member starts the app and agrees to the terms; the launch screen
 * has DynamicShortcuts publish its shortcuts, and the QR-code shortcut's intent opens the QR screen.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsJobTest {

    @Test
    fun launchPublishesTheQrShortcutWhichOpensTheQrScreen() {
        val server = StandInServer().start()
        // The launch screen runs the after-terms start-up through androidx.startup's process-wide
        // AppInitializer, which keeps this test's application: it is put back as it was after.
        val appInitializer = AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
        val initializerBefore = appInitializer.get(null)
        try {
            val app = MainApplication.instance
            StartupAppPreference.pref = app.settings.pref
            app.session.accessToken = "token"
            // DynamicShortcuts keeps the application it first saw (one a process on a device); an
            // earlier test in this JVM may have made it: that application's member signs in too.
            (DynamicShortcuts::class.java.getDeclaredField("app").apply { isAccessible = true }
                .get(null) as MainApplication).session.accessToken = "token"

            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, RevampLaunchActivity::class.java)
            Robolectric.buildActivity(RevampLaunchActivity::class.java, launch).setup()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as MessageDialog).binding.positiveButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val shortcuts = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
            val qr = shortcuts.single { it.id == "QRCode" }
            assertEquals("QR Code", qr.shortLabel.toString())
            val intent = qr.intent!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(RevampQrcodeActivity::class.java.name, intent.component?.className)

            val screen = Robolectric.buildActivity(RevampQrcodeActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.isFinishing)
            assertNotNull(screen.findViewById<View>(R.id.qrcode))
        } finally {
            appInitializer.set(null, initializerBefore)
            // The terms agreed here stay with the preferences that later tests read: a new user's again.
            StartupAppPreference.agreedVersion = ""
            // So do the deep-link interceptors that the after-terms start-up registered for this app.
            DeepLinkManager.interceptors.clear()
            server.stop()
        }
    }
}
