package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The home module's links (HomeDeepLinkProcessor, keyed by host), opened from outside while the
 * main screen is up: each screen host starts its screen with what the link carries, and the sheet
 * hosts show their sheet over the main screen. (Room main, star news and the room reservation
 * have their own job tests.) The web pages are on the built-in whitelist's article host: its
 * shop entry's domain is under no public suffix, so the checker matches no page of it.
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
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(link: String): Intent? {
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://$link"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(MainApplication.instance).nextStartedActivity
    }

    @Test
    fun eachHomeLinkReachesItsScreen() {
        val main = Robolectric.buildActivity(RevampMainActivity::class.java,
            open("home?tab=order")!!.also { assertEquals("order", it.getStringExtra("tab")) }).setup().get()

        val screens = linkedMapOf<String, Class<out Activity>>(
            "inbox-system-msgs" to InboxMessagesActivity::class.java,
            "inbox-msg?id=N1&title=Autumn&url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2FN1" to SelreRexDetailActivity::class.java,
            "room-journey" to RoomJourneyActivity::class.java,
            "parlor-theme-detail?themeGroupCode=G1&themeCode=T1" to RoomThemeDetailActivity::class.java,
            "room-order-detail?orderCode=RV1001" to RoomOrderDetailActivity::class.java,
            "store-detail?id=7" to ExploreStoreWebViewActivity::class.java,
            "roastery" to ExploreStoreWebViewActivity::class.java,
            "system-webview?title=Menu&url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2Fmenu" to JsBridgeWebViewActivity::class.java,
        )
        for ((link, screen) in screens) {
            val started = open(link)
            assertEquals(link, screen.name, started?.component?.className)
        }
        assertEquals("T1", open("parlor-theme-detail?themeGroupCode=G1&themeCode=T1")!!.getStringExtra("theme_code"))
        assertEquals("RV1001", open("room-order-detail?orderCode=RV1001")!!.getStringExtra("extra_room_order_code"))
        // The roastery is the explore page of its store.
        assertEquals(true, open("roastery")!!.getStringExtra("url")!!.endsWith("index?id=51018"))

        // The sheets open over the main screen.
        open("home-rewards-menu?mopVisible=true&modVisible=true")
        assertNotNull(sheet(main, ChannelSheetDialogFragment::class.java))
        open("room-invitation?poster=P1")
        assertNotNull(sheet(main, InvitationFragment::class.java))
        main.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sheet(main: FragmentActivity, type: Class<*>) =
        main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
}
