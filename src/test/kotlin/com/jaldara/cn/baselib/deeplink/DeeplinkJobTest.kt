package com.jaldara.cn.baselib.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import app.deeplink.interceptors.impl.RefererInterceptor
import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity
import com.jaldara.cn.account.ui.reward.MsrActivity
import com.jaldara.cn.account.ui.setting.AccountSettingsActivity
import com.jaldara.cn.account.ui.setting.mobile.OldMobileVerificationActivity
import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusActivity
import com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptActivity
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity
import com.jaldara.cn.services.toggle.ToggleRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * An https link opened from outside: DeeplinkActivity turns it into the app's link, hands it to
 * DeepLinkManager, whose chain asks the DeepLinkParseListeners that the program's registrars
 * (ServiceLoaderInit, run by ServiceLocator on first use) registered; the listener of the host's
 * module claims the link and its screen starts (drarovan's dev tools, star world's coffee beans).
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkJobTest {

    @Test
    fun httpsLinkOpensTheScreenOfTheHostsModule() {
        // The dev-tools screen needs a signed-in user.
        MainApplication.instance.session.accessToken = "token"

        val link = Uri.parse("https://app.shop.example/drarovan-dev-tools?from=sms")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(DraroVanDevToolsActivity::class.java.name, started.component?.className)
        assertEquals(Uri.parse("sbuxcn://drarovan-dev-tools?from=sms"), started.data)
        assertTrue(started.getBooleanExtra("external_deep_link", false))
    }

    @Test
    fun httpsLinkWithoutAPathOpensTheHomeScreen() {
        val link = Uri.parse("https://app.shop.example/")
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampMainActivity::class.java.name, started.component?.className)
    }

    @Test
    fun httpsLinkOfTheStarWorldModuleOpensItsCoffeeBeanScreen() {
        val link = Uri.parse("https://app.shop.example/coffee-bean-home")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(CoffeeBeanHomeActivity::class.java.name, started.component?.className)
    }

    @Test
    fun httpsLinkPassesTheProgramsInterceptorsOnItsWayToTheModule() {
        // The module entries' start calls the app's servers: the stand-in server answers them.
        val server = StandInServer().start()
        try {
            // At process start Android creates the manifest's lifecycle-process provider
            // (Robolectric does not), which starts the process lifecycle; the launch screen then
            // runs the after-terms start-up, the module entries get onCreate, and the services
            // entry (ShareServiceEntry) registers the deep-link interceptors.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
            StartupAgreeTermsInitializer().create(MainApplication.instance)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(DeepLinkManager.interceptors.any { it is RefererInterceptor })
            // The toggles as the server reports them (no shutdown), so the maintenance interceptor
            // lets links through.
            runBlocking { ToggleRepository.INSTANCE.getToggles(listOf("server_shutdown")) }
            shadowOf(Looper.getMainLooper()).idle()

            val link = Uri.parse("https://app.shop.example/coffee-bean-home?refererScreenName=SmsPage&refererButtonName=open")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()

            // The referer interceptor recorded the link's referer, and the link went on to the
            // star-world module's listener, which opened its screen.
            val referer = MainApplication.instance.trackingHub.getPreScreenProperties()
            assertEquals("SmsPage", referer["referer_screen_name"])
            assertEquals("open", referer["referer_button_name"])
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            assertEquals(CoffeeBeanHomeActivity::class.java.name, started.component?.className)
        } finally {
            // The interceptors hold this test's app; the next test's app registers its own.
            DeepLinkManager.interceptors.clear()
            server.stop()
        }
    }

    /**
     * The account and invoice hosts that no job test opens reach their screens for a signed-in
     * member (AccountDeepLinkProcessor, InvoiceDeepLinkHandler).
     */
    @Test
    fun accountAndInvoiceHostsOpenTheirScreens() {
        MainApplication.instance.session.accessToken = "token"
        val screens = mapOf(
            "account-change-phone-number" to OldMobileVerificationActivity::class.java,
            "account-general-setting" to AccountSettingsActivity::class.java,
            "account-reward-card" to MsrActivity::class.java,
            "transaction-history?tab=Delivery" to RevampMainActivity::class.java,
            "account-transaction-srkit-order-detail?orderId=SK-1&channel=APP" to SikitReceiptActivity::class.java,
            "account-invoice-manager" to BatchInvoiceNewActivity::class.java,
            "account-bundle" to AccountBindStatusActivity::class.java,
            "msr-txn" to RevampMainActivity::class.java,
            "rewards-delivery" to RevampRewardsActivity::class.java,
            "batch_invoice_list" to BatchInvoiceNewActivity::class.java,
        )
        for ((link, screen) in screens) {
            Robolectric.buildActivity(DeeplinkActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("sbuxcn://$link"))).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val started = generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }.toList()
            assertEquals(link, screen.name, started.lastOrNull()?.component?.className)
        }
    }
}
