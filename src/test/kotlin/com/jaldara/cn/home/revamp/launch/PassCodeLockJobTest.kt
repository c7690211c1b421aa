package com.jaldara.cn.home.revamp.launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.account.profile.SecretSessionManager
import app.core.MainApplication
import app.passcode.PassCodeManager
import app.prefs.AppPreferences
import app.pickup.settings.ConsentManager
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.services.R
import com.jaldara.cn.services.passcode.PassCodeLockDialogFragment
import com.jaldara.cn.services.startup.StartupAppPreference
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * A member who set a passcode starts the app: the launch screen asks for it on the lock dialog
 * (HomeNavigator.lockScreenOnStart). A wrong passcode shows the dialog's error and keeps the
 * launch screen; the right one dismisses the dialog and the launch goes on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PassCodeLockJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer().start()
        StartupAppPreference.pref = MainApplication.instance.settings.pref
        // The passcode's stores keep the first App's settings; each test has a new App.
        listOf(PassCodeManager.store, SecretSessionManager.storage).forEach {
            AppPreferences::class.java.getDeclaredField("pref").apply { isAccessible = true }
                .set(it, MainApplication.instance.settings.pref)
        }
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun idle(ms: Long) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private fun type(lock: PassCodeLockDialogFragment, code: String) {
        val keys = listOf(R.id.lf_slot_10, R.id.lf_slot_1, R.id.lf_slot_2, R.id.lf_slot_3, R.id.lf_slot_4,
            R.id.lf_slot_5, R.id.lf_slot_6, R.id.lf_slot_7, R.id.lf_slot_8, R.id.lf_slot_9)
        code.forEach { lock.dialog!!.findViewById<TextView>(keys[it - '0']).performClick(); idle(400) }
    }

    @Test
    fun theLaunchAsksForThePasscodeAndOnlyTheRightOneOpensTheMainScreen() {
        val app = MainApplication.instance
        // A returning member: terms agreed and guide seen, as the launch dialog and guide record them.
        app.session.accessToken = "token"
        StartupAppPreference.agreedVersion = "9"
        ConsentManager.setUserGuideShown(true)
        // The passcode as the account security screen's passcode sheet stores it when it is created.
        SecretSessionManager.saveSecret(app, "2580")
        SecretSessionManager.lockAccount(app, "2580")
        SecretSessionManager.setLockedUntil()

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, RevampLaunchActivity::class.java.name)
        val activity: Activity = Robolectric.buildActivity(RevampLaunchActivity::class.java, launch).setup().get()
        idle(100)
        val lock = (activity as RevampLaunchActivity).supportFragmentManager
            .findFragmentByTag("TAG_PASS_CODE_LOCK") as PassCodeLockDialogFragment
        assertTrue(lock.dialog!!.isShowing)

        type(lock, "1111")
        // The dialog's error (the incorrect passcode, or the attempts left when it verifies on
        // resume) and the attempts left as a toast.
        assertTrue(lock.dialog!!.findViewById<TextView>(R.id.text_error).text.isNotBlank())
        assertEquals(app.getString(R.string.T_pass_code_attempts_remaining, 4), ShadowToast.getTextOfLatestToast())
        assertTrue(lock.dialog!!.isShowing)
        idle(2000)
        assertNull(shadowOf(activity).nextStartedActivity)

        type(lock, "2580")
        var started: Intent? = null
        repeat(100) { if (started == null) { started = shadowOf(activity).nextStartedActivity; idle(100) } }
        assertEquals(RevampMainActivity::class.java.name, started?.component?.className)
        assertTrue(lock.dialog == null || !lock.dialog!!.isShowing)
    }
}
