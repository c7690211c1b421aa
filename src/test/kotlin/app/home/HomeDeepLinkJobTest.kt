package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.core.MainApplication
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.home.inbox.InboxMessagesActivity
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailActivity
import com.jaldara.cn.home.room.journey.RoomJourneyActivity
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity
import com.jaldara.cn.home.room.order.invitation.InvitationFragment
import com.jaldara.cn.home.room.theme.RoomThemeDetailActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreWebViewActivity
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.TimeZone
import standin.server.StandInServer

/**
 * The home module's links (HomeDeepLinkProcessor, keyed by host), opened from outside while the
 * main screen is up: each screen host starts its screen, which shows what the server or the link
 * gave it, and the sheet hosts show their sheet over the main screen. (Room main, star news and the room reservation
 * have their own job tests.) The web pages are on hosts of the built-in whitelist: the shop's
 * (a message's page) and the article host.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinkJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The program's start as Android runs it (the after-terms start-up), as in OrderHistoryJobTest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
        MainApplication.instance.session.accessToken = "token"
        // The device is in the shop's zone (the room times are shown in the device's zone).
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"))
        // Frames come as the clock moves on: the journey's loading view stays visible inside its
        // hidden container once the journey has loaded, so it asks for a frame on every frame.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        ShadowChoreographer.setPaused(false)
        server.stop()
    }

    private val zone = TimeZone.getDefault()

    private fun open(link: String): Intent? {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://$link"))).setup()
        step()
        return shadowOf(MainApplication.instance).nextStartedActivity
    }

    @Test
    fun eachHomeLinkReachesItsScreen() {
        val mainController = Robolectric.buildActivity(RevampMainActivity::class.java,
            open("home?tab=order")!!.also { assertEquals("order", it.getStringExtra("tab")) }).setup()
        val main = mainController.get()

        // Each link's screen, built as the program starts it, shows what the server or the link gave it.
        val screens = linkedMapOf<String, Pair<Class<out Activity>, String>>(
            "inbox-system-msgs" to (InboxMessagesActivity::class.java to "Your order is ready"),
            "inbox-msg?id=N1&title=Autumn&url=https%3A%2F%2Fapp.shop.example%2Fhelp" to (SelreRexDetailActivity::class.java to "Three ways to brew at home"),
            "parlor-theme-detail?themeGroupCode=G1&themeCode=T1" to (RoomThemeDetailActivity::class.java to "Coffee rooms"),
            "room-order-detail?orderCode=RV0901" to (RoomOrderDetailActivity::class.java to "2026-11-20 14:00-16:00"),
            // The member's journey lists the earlier reservation with its time, in the shop's zone.
            "room-journey" to (RoomJourneyActivity::class.java to "2026.11.20 14:00~16:00"),
        )
        for ((link, screen) in screens) {
            val started = open(link)
            assertEquals(link, screen.first.name, started?.component?.className)
            val controller = Robolectric.buildActivity(screen.first, started).setup()
            waitFor(controller.get(), link) { it is TextView && it.text.toString() == screen.second && it.isShown }
            controller.pause().stop().destroy()
        }
        // The web pages load the page that the link names; the roastery is the explore page of its store.
        val pages = listOf(
            Triple("store-detail?id=7", ExploreStoreWebViewActivity::class.java, "storeDetails/index?id=7&"),
            Triple("roastery", ExploreStoreWebViewActivity::class.java, "storeDetails/index?id=51018&"),
            Triple("system-webview?title=Menu&url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2Fmenu", JsBridgeWebViewActivity::class.java, "https://mp.weixin.qq.com/s/menu"),
        )
        for ((link, screen, url) in pages) {
            val started = open(link)
            assertEquals(link, screen.name, started?.component?.className)
            val controller = Robolectric.buildActivity(screen, started).setup()
            val web = waitFor(controller.get(), link) { it is WebView && shadowOf(it).lastLoadedUrl != null } as WebView
            assertTrue(link + " " + shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains(url))
            controller.pause().stop().destroy()
        }

        // The sheets open over the main screen.
        open("home-rewards-menu?mopVisible=true&modVisible=true")
        assertNotNull(sheet(main, ChannelSheetDialogFragment::class.java))
        open("room-invitation?poster=P1")
        assertNotNull(sheet(main, InvitationFragment::class.java))
        // Destroyed, the main screen leaves the account's sign-in observers (a later sign-in would recreate it).
        mainController.pause().stop().destroy()
    }

    /**
     * Runs the main looper's next tasks, at most 50 (the clock moves on to each): the loading
     * view's frame callback posts itself again on each frame, so idling the looper never ends.
     */
    private fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(50) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) return
            looper.runOneTask()
        }
    }

    private fun waitFor(activity: Activity, what: String, test: (View) -> Boolean): View {
        var found: View? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (found == null && System.currentTimeMillis() < deadline) {
            step()
            found = find(activity.window.decorView, test)
            Thread.sleep(20)
        }
        assertNotNull("$what: not shown on ${activity.javaClass.simpleName}", found)
        return found!!
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun sheet(main: FragmentActivity, type: Class<*>) =
        main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
}
