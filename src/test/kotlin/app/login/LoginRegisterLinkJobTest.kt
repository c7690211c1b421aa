package app.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login-register link from the program's start: DeeplinkActivity hands it to DeepLinkManager,
 * whose chain reaches the login module's DeepLinkHandler (registered by LoginServiceRegistration
 * through ServiceLoaderInit), and the sign-in screen opens with home as where to go after it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterLinkJobTest {

    @Test
    fun loginRegisterLinkOpensTheSignInScreen() {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://login-register"))).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, started.component?.className)
        assertEquals(GotoTarget.HOME.name, started.getStringExtra("goto"))
    }
}
