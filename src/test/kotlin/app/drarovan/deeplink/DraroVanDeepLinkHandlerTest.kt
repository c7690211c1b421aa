/*
 * Opens drarovan deep links through DeepLinkManager from a bare AppCompatActivity host and checks
 * which screen, if any, that host started. Each link goes through open, which builds the host,
 * hands it the link, runs the main looper's pending work and reads the host's next started intent.
 */
package app.drarovan.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drarovan deep link as the program handles it: DeepLinkManager asks the registered
 * DeepLinkParseListeners (DraroVanRouteRegistration registers DraroVanDeepLinkHandler), and the
 * handler's processor starts the drarovan list screen it names (the dev-tools list).
 */
@RunWith(RobolectricTestRunner::class)
class DraroVanDeepLinkHandlerTest {

    /**
     * Runs before each test, so every link is opened with a session token already set.
     */
    @Before
    fun register() {
        MainApplication.instance.session.accessToken = "token"
    }

    private fun open(link: String): Intent? {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkManager.handleDeepLink(host, link)
        // Runs work posted to the main looper, so a start the handler posts is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the host started nothing; reading it also removes that intent.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun devToolsLinkOpensTheDevToolsList() {
        val started = open("sbuxcn://drarovan-dev-tools")!!
        assertEquals(DraroVanDevToolsActivity::class.java.name, started.component?.className)
        // The started screen receives the whole link as its intent data.
        assertEquals(Uri.parse("sbuxcn://drarovan-dev-tools"), started.data)
    }

    @Test
    fun otherHostIsNotClaimed() {
        // A host sharing the drarovan prefix but naming no known screen starts nothing.
        assertNull(open("sbuxcn://drarovan-coupons"))
    }
}
