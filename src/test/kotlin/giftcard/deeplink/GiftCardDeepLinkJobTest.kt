package giftcard.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.core.MainApplication
import app.start.AppHost
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity
import com.jaldara.cn.giftcard.ui.pay.SvcPurchaseActivity
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * A gift-card link opened from outside: DeeplinkActivity hands it to DeepLinkManager, whose chain
 * asks the DeepLinkParseListeners that the program's registrars registered (ServiceLoaderInit runs
 * GiftCardServiceRegistrar on ServiceLocator's first use); the gift-card handler claims the
 * svc-cards host and the card screen starts with the link's data.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardDeepLinkJobTest {

    @Test
    fun httpsLinkOpensTheGiftCardScreenThroughTheGiftCardHandler() {
        // The card screen needs a signed-in user.
        MainApplication.instance.session.accessToken = "token"

        val link = Uri.parse("https://app.shop.example/svc-cards?data=card-1")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(RevampGiftCardActivity::class.java.name, started.component?.className)
        assertEquals("card-1", started.getStringExtra("data"))
    }

    @Test
    fun onStockCardLinkWithAnEmptyAmountOpensThePurchaseScreen() {
        MainApplication.instance.session.accessToken = "token"

        val link = Uri.parse("https://app.shop.example/svc-onstockcard?id=sku-1&amount=")
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(MainApplication.instance).nextStartedActivity
        assertEquals(SvcPurchaseActivity::class.java.name, started.component?.className)
        assertEquals("sku-1", started.getStringExtra("sku"))
    }

    @Test
    fun reloadLinkFromOutsideOpensTheCatalogue() {
        // Opened as the start command does: the app is running (signed in, main screen) when the link comes.
        val server = StandInServer().start()
        try {
            val screen = AppHost().start("sbuxcn://svc-reload?amount=100", "card_holder:Riverside#88")
            assertEquals(GiftCardCatalogActivity::class.java, screen?.javaClass)
        } finally {
            server.stop()
        }
    }
}
