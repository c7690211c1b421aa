package com.jaldara.cn.home.revamp.launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.core.MainApplication
import app.start.tap
import app.pay.dialog.MessageDialog
import com.jaldara.cn.home.R
import com.jaldara.cn.home.launch.OnBoardingActivity
import com.jaldara.cn.home.launch.UserGuideFragment
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.browsing.BrowseModeActivity
import com.jaldara.cn.services.startup.StartupAppPreference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The first start of the app: the manifest's launcher (the launch screen) asks for the terms and
 * privacy policy. Agreeing records it, and since the on-boarding guide has not been through yet,
 * the launch screen opens it; skipping the guide opens the main screen, and from then on a start
 * goes from the launch screen to the main screen with no dialog. Declining opens browse mode.
 */
@RunWith(RobolectricTestRunner::class)
class RevampLaunchJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer().start()
        // The preferences object keeps the first App's preferences; each test has a new App.
        StartupAppPreference.pref = MainApplication.instance.settings.pref
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun startApp(): Activity {
        val app = MainApplication.instance
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(RevampLaunchActivity::class.java.name, launcher.name)
        val activity = Robolectric.buildActivity(RevampLaunchActivity::class.java,
            launch.setClassName(app, launcher.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun termsDialog(): MessageDialog {
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    /** The activity that activity starts next, waiting up to ten seconds of the main looper's time. */
    private fun nextStarted(activity: Activity): Intent {
        repeat(100) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    @Test
    fun agreeingOpensTheOnBoardingGuideThenTheMainScreenAndASecondStartOpensTheMainScreen() {
        val launch = startApp()
        // The agree button ("Agree and continue").
        termsDialog().binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val guide = nextStarted(launch)
        assertEquals(OnBoardingActivity::class.java.name, guide.component?.className)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, guide).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        onBoarding.findViewById<View>(R.id.skipGuide).performClick()
        assertEquals(RevampMainActivity::class.java.name, nextStarted(onBoarding).component?.className)

        val dialogs = ShadowDialog.getShownDialogs().size
        val second = startApp()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(RevampMainActivity::class.java.name, nextStarted(second).component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun decliningTheTermsOpensBrowseMode() {
        val launch = startApp()
        val terms = termsDialog().binding
        // At a phone's size (1080x1920) the title stands above the message, the message above the two buttons side by side.
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
        assertTrue(terms.titleText.height > 0 && terms.contentText.height > 0)
        assertTrue(at(terms.titleText)[1] + terms.titleText.height <= at(terms.contentText)[1])
        assertTrue(at(terms.contentText)[1] + terms.contentText.height <= at(terms.negativeButton)[1])
        assertEquals(at(terms.negativeButton)[1], at(terms.positiveButton)[1])
        assertTrue(at(terms.negativeButton)[0] + terms.negativeButton.width <= at(terms.positiveButton)[0])
        // The decline button ("Exit").
        terms.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BrowseModeActivity::class.java.name, nextStarted(launch).component?.className)
    }

    /** Turning the phone on the on-boarding guide shows the guide once, not a second copy over it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theGuideTurnedWithThePhoneStaysOneGuide() {
        val launch = startApp()
        // The agree button ("Agree and continue").
        tap(termsDialog().binding.positiveButton)
        shadowOf(Looper.getMainLooper()).idle()

        val guide = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted(launch)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        guide.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, guide.get().supportFragmentManager.fragments.count { it is UserGuideFragment })
    }
}
