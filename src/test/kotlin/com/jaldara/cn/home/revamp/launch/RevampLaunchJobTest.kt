package com.jaldara.cn.home.revamp.launch

import android.content.Intent
import android.os.Looper
import app.core.MainApplication
import app.pay.dialog.MessageDialog
import com.jaldara.cn.home.launch.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The first start of the app: the manifest's launcher (the launch screen) asks for the terms and
 * privacy policy; agreeing records it, and since the on-boarding guide has not been through yet,
 * the launch screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
class RevampLaunchJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer().start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun firstStartAsksForTheTermsAndAgreeingOpensTheOnBoardingGuide() {
        val app = MainApplication.instance
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(RevampLaunchActivity::class.java.name, launcher.name)

        val activity = Robolectric.buildActivity(RevampLaunchActivity::class.java,
            launch.setClassName(app, launcher.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
        // The agree button ("Agree and continue").
        dialog.binding.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, started.component?.className)
    }
}
