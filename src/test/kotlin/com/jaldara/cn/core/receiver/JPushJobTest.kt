package com.jaldara.cn.core.receiver

import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.UserHandle
import app.core.MainApplication
import com.jaldara.cn.baselib.push.PushDeepLinkProxyActivity
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * A push as the JPush SDK delivers it: a NOTIFICATION_RECEIVED broadcast to the manifest's
 * JPushReceiver. The push entry finds the registered processor of its type (a push that names no
 * type goes to the empty-type processor), shows the notification; tapping it sends the SDK's
 * NOTIFICATION_OPENED back, the processor opens the link through PushDeepLinkProxyActivity and the
 * link's screen starts. A type that no processor handles shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JPushJobTest.ShadowTaskStackBuilder::class])
class JPushJobTest {

    /**
     * Robolectric records the activities that Context.startActivities starts, not those that the
     * platform's TaskStackBuilder starts for a user (startActivitiesAsUser): hands them on the same
     * way as the device does.
     */
    @Implements(TaskStackBuilder::class)
    class ShadowTaskStackBuilder {
        @RealObject
        lateinit var builder: TaskStackBuilder

        @Implementation
        protected fun startActivities(options: Bundle?, userHandle: UserHandle?) {
            ReflectionHelpers.getField<Context>(builder, "mSourceContext").startActivities(builder.intents, options)
        }
    }

    private val app get() = MainApplication.instance

    private fun deliver(id: Int, extra: String) {
        app.sendSystemBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
            .setPackage(app.packageName)
            .putExtra("cn.jpush.android.NOTIFICATION_ID", id)
            .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "Coffee beans")
            .putExtra("cn.jpush.android.ALERT", "New beans have arrived")
            .putExtra("cn.jpush.android.EXTRA", extra))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pushShowsTheNotificationAndTappingItOpensTheLinksScreen() {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        deliver(7, """{"deeplink":"sbuxcn://coffee-bean-home"}""")

        val notification = notifications.getNotification(7)
        assertEquals("Coffee beans", shadowOf(notification).contentTitle)
        assertEquals("New beans have arrived", shadowOf(notification).contentText)

        // The tap: the system sends the notification's broadcast (the app's own sendBroadcast
        // stays in-process, so it is sent as the system would).
        app.sendSystemBroadcast(shadowOf(notification.contentIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val proxy = shadowOf(app).nextStartedActivity
        assertEquals(PushDeepLinkProxyActivity::class.java.name, proxy.component?.className)
        Robolectric.buildActivity(PushDeepLinkProxyActivity::class.java, proxy).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CoffeeBeanHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pushOfAnUnknownTypeIsDropped() {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        deliver(8, """{"type":"NO_SUCH_TYPE","deeplink":"sbuxcn://coffee-bean-home"}""")
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
