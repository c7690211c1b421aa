package com.jaldara.cn.ui.signIn

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.login.GotoTarget
import app.network.http.HttpClients
import app.start.tap
import com.jaldara.cn.account.ui.setting.AccountSettingsActivity
import com.jaldara.cn.account.ui.setting.profile.ProfileEditorActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
        // The member who signs in is members.json's M1 (mobile 13800138000, user name coffee_member).
        server = StandInServer().start()
    }

    @After
    fun tearDown() {
        // The interceptors that the after-terms start-up registers hold this test's app.
        DeepLinkManager.interceptors.clear()
        // The process that the sign-out case starts goes to the background with the test: the module
        // entries get onPause/onStop (their timers and observers end there) and no later test
        // inherits a started process.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.currentState = Lifecycle.State.CREATED
        // The work that the app started on other threads (provisions fetched on GlobalScope, Rx io
        // work, their HTTP calls) finishes before the server stops: stopped, their calls would go on
        // to the real hosts past this test and reach MainApplication.instance, which by then names the
        // next test's app before its context is attached.
        val self = Thread.currentThread()
        fun working() = Thread.getAllStackTraces().filter { (thread, frames) ->
            thread !== self && frames.any { it.className.startsWith("app.") || it.className.startsWith("com.jaldara.") }
        }
        fun appWorking() = HttpClients.sharedHttpClient.dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() > 0 } ||
            working().isNotEmpty()
        var quiet = 0
        val deadline = System.currentTimeMillis() + 60_000
        while (quiet <= 40 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (appWorking()) 0 else quiet + 1
            Thread.sleep(50)
        }
        working().forEach { (thread, frames) -> println("still working: ${thread.name}\n  " + frames.joinToString("\n  ")) }
        server.stop()
        assertTrue("app work outlives the test", quiet > 40)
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
        // The mobile field is labelled as such, not with the sign-in button's words.
        val phone = page.findViewById<SBTextInputLayout>(R.id.phone_input)
        assertEquals(activity.getString(R.string.mobile_number), phone.label)
        assertTrue(phone.editText.hint.isNullOrEmpty())
        phone.editText.setText("13800138000")
        page.findViewById<android.view.View>(R.id.code_button).performClick()
        idleUntil { server.smsCodes.containsKey("13800138000") }
        val code = server.smsCodes.getValue("13800138000")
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
        // The page's link to a new password, with its words, within the page.
        val forgot = page.findViewById<android.widget.TextView>(R.id.forgot_password)
        assertEquals(activity.getString(R.string.login_forgot_password), forgot.text.toString())
        assertTrue(forgot.width > 0 && forgot.height > 0 && forgot.bottom <= page.height && forgot.right <= page.width)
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

    @Test
    fun newMobileNumberRegistersThroughTermsAndProfile() {
        val activity = openSignIn()
        val page = activity.page<SignInWithMobileFragment>().requireView()
        page.findViewById<SBTextInputLayout>(R.id.phone_input).editText.setText("13900139000")
        page.findViewById<android.view.View>(R.id.code_button).performClick()
        idleUntil { server.smsCodes.containsKey("13900139000") }
        page.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = true
        page.findViewById<SBTextInputLayout>(R.id.code_input).editText.setText(server.smsCodes.getValue("13900139000"))
        page.findViewById<android.view.View>(R.id.sign_in_button).performClick()

        // The number has no account yet: the register terms open; creating the account registers it.
        val fragments = activity.supportFragmentManager
        idleUntil { fragments.findFragmentByTag("REGISTER_TERM_FRAGMENT")?.view != null }
        val terms = fragments.findFragmentByTag("REGISTER_TERM_FRAGMENT")!!.requireView()
        terms.findViewById<CheckBox>(R.id.term_checkbox).isChecked = true
        terms.findViewById<android.view.View>(R.id.create_account).performClick()

        // Signed in, the new member is taken to the profile step as the sign-in screen closes.
        idleUntil { MainApplication.instance.session.username.isNotEmpty() && activity.isFinishing }
        assertTrue(MainApplication.instance.hasSessionToken())
        assertTrue(MainApplication.instance.session.username.startsWith("member_"))
        val next = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(next.any { it.component?.className == ProfileEditorActivity::class.java.name && it.getBooleanExtra("from_register", false) })
    }

    @Test
    fun securityVerificationDoneForAWaitingCallerReturnsOk() {
        // A caller that waits for the sign-in (goto FROM) is told it succeeded once the security
        // verification that the sign-in asked for comes back done.
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            Intent(MainApplication.instance, SignInActivity::class.java).putExtra("goto", GotoTarget.FROM.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val verification = Intent(activity, SecurityVerificationActivity::class.java)
        ActivityCompat.startActivityForResult(activity, verification, 0, null)
        shadowOf(activity).receiveResult(verification, Activity.RESULT_OK,
            Intent().putExtra("SecurityVerificationActivity.extra.goto.key", GotoTarget.FROM.name))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun signOutFromAccountSettingsClearsTheSessionAndAsksForSignInAgain() {
        // A member who reaches the account settings has agreed to the terms: the process lifecycle
        // (the manifest's lifecycle-process provider) and the after-terms start-up have given the
        // module entries their onCreate, which their sign-out handlers rely on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = openSignIn()
        val page = activity.page<SignInWithUserNameFragment>().requireView()
        page.findViewById<SBTextInputLayout>(R.id.account_input_layout).editText.setText("coffee_member")
        page.findViewById<SBTextInputLayout>(R.id.password_input_layout).editText.setText("Secret#123")
        page.findViewById<CheckBox>(R.id.terms_checkbox).isChecked = true
        page.findViewById<android.view.View>(R.id.login_button).performClick()
        idleUntil { MainApplication.instance.hasSessionToken() }
        assertTrue(MainApplication.instance.hasSessionToken())

        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.buttonSignOut).performClick()
        // The confirmation (the one with a positive button: a start-up dialog may show too).
        fun confirmation() = ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && it.findViewById<android.view.View>(R.id.positive) != null }
        idleUntil { confirmation() != null }
        shadowOf(Looper.getMainLooper()).idle()
        tap(confirmation()!!.findViewById(R.id.positive))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(MainApplication.instance.hasSessionToken())
        val next = generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }.toList()
            .map { it.component?.className } + generateSequence { shadowOf(settings).nextStartedActivity }.toList()
            .map { it.component?.className }
        assertTrue(next.contains(SignInActivity::class.java.name))
    }
}
