package com.jaldara.cn.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.R
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.core.service.SignInJobIntentService
import com.jaldara.cn.home.revamp.launch.RevampLaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The 2x1 home-screen widget: placed, it shows the brand state; the sign-in job of a member who is a
 * partner (stand-in server's partner info) pushes the partner state into the widget's options and
 * the provider's update redraws it; a tap on the widget opens the app's launcher.
 */
@RunWith(RobolectricTestRunner::class)
class AppWidgetJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        DeepLinkManager.interceptors.clear()
        server.stop()
    }

    private fun imageOf(widgets: org.robolectric.shadows.ShadowAppWidgetManager, id: Int): Int =
        shadowOf(widgets.getViewFor(id).findViewById<ImageView>(R.id.app_widget_2x1_image).drawable).createdFromResId

    @Test
    fun signInOfAPartnerRedrawsTheWidgetAndATapOpensTheApp() {
        val app = MainApplication.instance
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(AppWidgetProvider2x1::class.java, R.layout.app_widget_2x1)
        assertEquals(R.drawable.app_widget_2x1_brand, imageOf(widgets, id))

        // The device hands the provider's explicit update to it alone; Robolectric also gives it to
        // every receiver whose filter matches (the oldest app's 4x2/4x3 providers): those go.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is android.appwidget.AppWidgetProvider && it !is AppWidgetProvider2x1 }
            .forEach { app.unregisterReceiver(it) }
        app.session.accessToken = "card-holder-token"
        val job = Robolectric.buildService(SignInJobIntentService::class.java).create().get()
        SignInJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(job, Intent(app, SignInJobIntentService::class.java))
        val deadline = System.currentTimeMillis() + 20_000
        while (imageOf(widgets, id) != R.drawable.app_widget_2x1_partner && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("libra_partner", AppWidgetManager.getInstance(app).getAppWidgetOptions(id).getString("BaseAppWidgetProvider.KEY"))
        assertEquals(R.drawable.app_widget_2x1_partner, imageOf(widgets, id))

        widgets.getViewFor(id).findViewById<android.view.View>(R.id.app_widget_2x1_root).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RevampLaunchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
