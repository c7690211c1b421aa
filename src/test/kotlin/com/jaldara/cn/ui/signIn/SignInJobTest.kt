package com.jaldara.cn.ui.signIn

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.account.ui.setting.AccountSettingsActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.login.R
import com.jaldara.uikit.widget.SBTextInputLayout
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
import org.robolectric.shadows.ShadowDialog
import standin.server.SignInHandlers
import standin.server.StandInServer

/**
 * Sign-in from the program's start: the login-register link reaches SignInActivity through
 * DeeplinkActivity and the login module's DeepLinkHandler; the member signs in on its pages against
 * the stand-in server, and the session is stored as the program reads it.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        SignInHandlers.members["13800138000"] = SignInHandlers.Member("13800138000", "coffee_member", "Secret#123")
    }

    @After
    fun tearDown() {
        SignInHandlers.members.clear()
        // The interceptors that the after-terms start-up registers hold this test's app.
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun openSignIn(): SignInActivity {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://login-register"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(SignInActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private inline fun <reified T : Fragment> FragmentActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<SignInFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun mobileNumberAndSmsCodeSignIn() {
        val activity = openSignIn()
        val page = activity.page<SignInWithMobileFragment>().requireView()
        page.findViewById<SBTextInputLayout>(R.id.phone_input).editText.setText("13800138000")
        page.findViewById<android.view.View>(R.id.code_button).performClick()
        idleUntil { SignInHandlers.smsCodes.containsKey("13800138000") }
        val code = SignInHandlers.smsCodes.getValue("13800138000")
        page.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = true
        val codeInput = page.findViewById<SBTextInputLayout>(R.id.code_input)

        // A wrong code: the server refuses it, the screen shows its message and stays.
        codeInput.editText.setText(if (code == "1111") "2222" else "1111")
        page.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        val refused = activity.getString(R.string.sms_err_incorrect_pin)
        idleUntil { codeInput.errorLabel.text.toString() == refused }
        assertEquals(refused, codeInput.errorLabel.text.toString())
        assertFalse(activity.isFinishing)
        assertFalse(MainApplication.instance.hasSessionToken())

        codeInput.editText.setText(code)
        page.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        idleUntil { MainApplication.instance.session.username.isNotEmpty() }
        assertTrue(MainApplication.instance.hasSessionToken())
        assertEquals("coffee_member", MainApplication.instance.session.username)
    }

    @Test
    fun userNameAndPasswordSignIn() {
        val activity = openSignIn()
        val page = activity.page<SignInWithUserNameFragment>().requireView()
        page.findViewById<SBTextInputLayout>(R.id.account_input_layout).editText.setText("coffee_member")
        val signIn = page.findViewById<android.view.View>(R.id.login_button)
        // The screen's own check: no password, no sign-in.
        assertFalse(signIn.isEnabled)

        page.findViewById<SBTextInputLayout>(R.id.password_input_layout).editText.setText("Secret#123")
        page.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = true
        assertTrue(signIn.isEnabled)
        signIn.performClick()
        idleUntil { MainApplication.instance.session.username.isNotEmpty() }
        assertTrue(MainApplication.instance.hasSessionToken())
        assertEquals("coffee_member", MainApplication.instance.session.username)
    }
}
