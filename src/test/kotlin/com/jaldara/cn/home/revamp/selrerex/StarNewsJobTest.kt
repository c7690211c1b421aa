/*
 * Two Robolectric tests drive the star news screens: one against a StandInServer, the other with
 * its https traffic sent to an unreachable proxy. The first follows a link through
 * DeeplinkActivity to the list, taps an article, then checks the detail's row layout, its page
 * position and its WebView's URL. The second waits for the list's retry button after its load
 * fails. Network answers come back on other threads, so each wait loops over idling the main
 * looper and sleeping until a view appears or 20 seconds pass. waitForText and findText both rest
 * on findView's depth-first walk of the view tree.
 */
package com.jaldara.cn.home.revamp.selrerex

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.core.MainApplication
import app.home.databinding.SelreRexListBinding
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * Star news: the home link inbox-activity-msgs (HomeDeepLinkProcessor) opens the list, which shows
 * the server's published articles; tapping one opens its detail page, which loads the article's
 * page and lists the other articles of its tag.
 */
@RunWith(RobolectricTestRunner::class)
class StarNewsJobTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun listShowsTheServersArticlesAndOneOpensItsDetail() {
        val server = StandInServer().start()
        try {
            MainApplication.instance.session.accessToken = "token"
            val link = Uri.parse("https://app.shop.example/inbox-activity-msgs")
            Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // The list's start is read from the application's shadow, where the link activity's
            // start is recorded.
            val started = shadowOf(MainApplication.instance).nextStartedActivity
            assertEquals(SelreRexListActivity::class.java.name, started.component?.className)

            val list = Robolectric.buildActivity(SelreRexListActivity::class.java, started).setup().get()
            val article = waitForText(list.window.decorView, "How our autumn roast is made")
            // An article whose start date has not come is not listed.
            assertNull(findText(list.window.decorView, "Next year's holiday cups"))

            // Climbs from the title through its parents to the first view with a click listener,
            // which is the row that takes the tap; first throws if none has one.
            generateSequence(article as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val detailIntent = shadowOf(list).nextStartedActivity
            assertEquals(SelreRexDetailActivity::class.java.name, detailIntent.component?.className)
            // The article reaches the detail as a parcelable extra; its id N1 also ends the page
            // URL checked below.
            assertEquals("N1", detailIntent.getParcelableExtra<SelreRex>("star_news_data")?.id)

            val detail = Robolectric.buildActivity(SelreRexDetailActivity::class.java, detailIntent).setup().get()
            // The other published article of the same tag is recommended.
            val related = waitForText(detail.window.decorView, "Three ways to brew at home")
            // On a phone's screen the row's title, tag and date each have a place of their own.
            shadowOf(Looper.getMainLooper()).idle()
            // Only the related title's direct parent is the row, and only its TextView children
            // are measured.
            val row = related.parent as ViewGroup
            val places = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().map { view ->
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                // At w360dp-h640dp and xxhdpi (density 3) the screen is 360x3 by 640x3, that is
                // 1080x1920, the rectangle each place must fit in.
                Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also {
                    // The failure message gives the text and bounds; an empty text, a zero-size
                    // rectangle or one reaching off the screen fails.
                    assertFalse("\"${view.text}\" at $it", view.text.isEmpty() || it.isEmpty || !Rect(0, 0, 1080, 1920).contains(it))
                }
            }
            assertEquals(3, places.size)
            // The page lies under the app bar, whose back button stays free.
            val page = detail.findViewById<View>(com.jaldara.cn.home.R.id.scroll_layout)
            assertFalse(page.top < detail.findViewById<View>(com.jaldara.cn.home.R.id.app_bar).bottom || page.bottom > 1920)
            // j starts after i, so each pair of places is compared once and none may overlap.
            for (i in places.indices) for (j in i + 1 until places.size) assertFalse(Rect.intersects(places[i], places[j]))
            // The cast fails if no WebView is found; the first one in depth-first order is used.
            val web = findView(detail.window.decorView) { it is WebView } as WebView
            assertEquals("https://www.shop.example/news/N1", shadowOf(web).lastLoadedUrl)
        } finally {
            // Stopped even when an assertion fails, so the server does not outlive the test.
            server.stop()
        }
    }

    @Test
    fun listThatCannotLoadOffersARetry() {
        // The servers cannot be reached (nothing listens on the proxy's port), so the first load fails.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", "9")
        try {
            val intent = Intent(MainApplication.instance, SelreRexListActivity::class.java)
            val list = Robolectric.buildActivity(SelreRexListActivity::class.java, intent).setup().get()
            val content = list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val retry = DataBindingUtil.getBinding<SelreRexListBinding>(content)!!.retryButton
            // Wall-clock deadline; the looper is idled between sleeps so results posted from the
            // loading thread get delivered.
            val deadline = System.currentTimeMillis() + 20_000
            while (retry.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The list is empty, so it offers a retry.
            assertEquals(View.VISIBLE, retry.visibility)
        } finally {
            // System properties are JVM-wide, so they are cleared even on failure; otherwise later
            // tests would send their requests to the dead port.
            listOf("https.proxyHost", "https.proxyPort").forEach(System::clearProperty)
        }
    }

    private fun waitForText(root: View, text: String): TextView {
        var found: TextView? = null
        val deadline = System.currentTimeMillis() + 20_000
        // The looper is idled before each search, and the loop ends as soon as the text appears.
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            found = findText(root, text)
            Thread.sleep(20)
        }
        assertNotNull("\"$text\" is not shown", found)
        return found!!
    }

    /**
     * Matches the whole text as a string, so a partial match is not found.
     */
    private fun findText(view: View, text: String): TextView? =
        findView(view) { it is TextView && it.text?.toString() == text } as TextView?

    private fun findView(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        // Children are tried in order and the first match in a subtree wins, giving the first
        // match in depth-first order.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), test) }
        else -> null
    }
}
