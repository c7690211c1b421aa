package com.jaldara.cn.home.launch.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import app.core.MainApplication
import app.home.HomeModule
import app.pay.dialog.MessageDialog
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.revamp.RevampMainActivity
import dagger.hilt.android.EntryPointAccessors
import giftcard.show.LaunchScene
import java.io.File
import kotlinx.coroutines.runBlocking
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
import standin.server.StandInServer

/**
 * The app config of the stand-in server names version 2.1.0 with a forced upgrade below 2.0.0 (the
 * app is 1.0). On the main screen's cold start, once the app config has loaded (the advertisements
 * that the landing-page dialog waits for among it), the launch dialogs show the new-version dialog with the server's title and what's new,
 * and it cannot be dismissed: back leaves it showing and it has no "later" button.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer(File("stubs/server-data/upgrade-forced")).start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aNewerForcedVersionShowsTheNewVersionDialogThatCannotBeDismissed() {
        val app = MainApplication.instance
        val main = Robolectric.buildActivity(RevampMainActivity::class.java,
            Intent(app, RevampMainActivity::class.java)).setup().get()
        // The launch dialogs that the home module's start registers (the privacy one, which waits
        // for the start-up aggregate, aside), then, as the app's start does it: the cold-start
        // dialogs wait for their data and the app config is fetched (every category, as on a
        // sign-in or a city change).
        val home = EntryPointAccessors.fromApplication(app, HomeModule.HomeEntryPoint::class.java)
        val registry = home.launchDialogRegistry()
        listOf(home.forceUpgradeHelper(), home.landingPageDialogHelper(), home.upgradeHelper(), home.cipAlertHelper())
            .forEach(registry::registerProvider)
        registry.startSceneToLoadData(LaunchScene.COLD_START)
        runBlocking { ProvisionManager.INSTANCE.fetchAllProvisions() }
        var dialog: MessageDialog? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog() as? MessageDialog
            Thread.sleep(20)
        }
        val shown = dialog ?: throw AssertionError("no new-version dialog; force upgrade needed: " +
            home.forceUpgradeHelper().isNeedToShow + ", current activity: " + app.activityTracker.currentActivity)
        assertTrue(shown.isShowing)
        assertEquals("Version 2.1.0 is here", shown.binding.titleText.text.toString())
        // Its first line names the installed version (1.0), then what's new.
        val content = shown.binding.contentText.text.toString()
        assertTrue(content, content.startsWith("Your version: 1.0\nWhat's new:") && content.contains("Faster ordering"))
        // One button, "Update now"; the "later" one is hidden.
        assertEquals(app.getString(com.jaldara.cn.home.R.string.Update_Now), shown.binding.positiveButton.text.toString())
        assertEquals(View.GONE, shown.binding.negativeButton.visibility)

        shown.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown.isShowing)
        assertFalse(main.isFinishing)
    }
}
