package app.obletor

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreWebViewActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The coffee-bean deep link as the program handles it: DeepLinkManager asks the registered
 * DeepLinkParseListeners (ObleTorServiceRegistration registers ObleTorDeepLinkParser under
 * "deep_link_star_world"), and the parser's processor opens the coffee-bean detail screen for the
 * bean the link names.
 */
@RunWith(RobolectricTestRunner::class)
class ObleTorDeepLinkParserTest {

    @Before
    fun signIn() {
        MainApplication.instance.session.accessToken = "token"
    }

    private fun open(link: String): Intent? {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkManager.handleDeepLink(host, link)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun coffeeBeanDetailLinkOpensTheBeanDetail() {
        val started = open("sbuxcn://coffee-bean-detail?productId=P100&beanCode=B7")!!
        assertEquals(CoffeeBeanDetailActivity::class.java.name, started.component?.className)
        assertEquals("P100", started.getStringExtra("product_id"))
        assertEquals("B7", started.getStringExtra("bean_code"))
    }

    /**
     * A store-detail link whose page part (after '#') is missing opens the store's web page at the
     * link's url.
     */
    @Test
    fun storeDetailLinkWithoutPagePartOpensTheStorePage() {
        val started = open("sbuxcn://stores_detail?url=https%3A%2F%2Fapp.shop.example%2Fstore")!!
        assertEquals(ExploreStoreWebViewActivity::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("url")!!.startsWith("https://app.shop.example/store"))
    }

    /**
     * The screen that the link opens shows the bean that the server's catalogue (coffee-beans.json) holds for it,
     * with its buy button (the bean has beans to buy).
     */
    @Test
    fun coffeeBeanDetailShowsTheBeanOfTheLink() {
        val server = StandInServer().start()
        try {
            val started = open("sbuxcn://coffee-bean-detail?productId=P100&beanCode=B7")
            val screen = Robolectric.buildActivity(CoffeeBeanDetailActivity::class.java, started).setup().get().window.decorView
            val deadline = System.currentTimeMillis() + 20_000
            while (find(screen, "Kenya") == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertNotNull(find(screen, "Kenya"))
            assertNotNull(find(screen, "Grapefruit notes with a winey body."))
            assertTrue(find(screen, screen.context.getString(R.string.obletor_buy_beans))!!.isShown)
        } finally {
            server.stop()
        }
    }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
