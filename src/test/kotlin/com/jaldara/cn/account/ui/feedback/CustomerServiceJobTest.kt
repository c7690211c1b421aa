package com.jaldara.cn.account.ui.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.core.MainApplication
import app.logging.Logger
import com.jaldara.cn.common.BuildConfig
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.customerservice.OnlineChatActivity
import com.jaldara.cn.account.ui.feedback.log.CaptchaFragment
import com.jaldara.cn.account.ui.feedback.log.UploadLogActivity
import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesActivity
import com.jaldara.cn.account.ui.feedback.terms.BusinessRulesStarbucksNowActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.delivery.ui.GalleryActivity
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewActivity
import java.net.URLEncoder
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import timber.log.Timber

/**
 * Customer service for a signed-in member: `sbuxcn://account-feedback` posts the rating, category
 * and text entered; `sbuxcn://upload-log` puts the app's log file into the upload slot that the
 * server opens for a solved captcha and commits it; the online chat (`sbuxcn://mod-ccc-online`)
 * loads the server's chat page, and the business rules of `sbuxcn://terms-licenses` open the web
 * view on their address and a business's rules.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
        // The logger is set up once a process (a planted tree stops a second set-up): as the start
        // of a fresh process, this test's app gets its own log files.
        Timber.uprootAll()
        Logger.init(MainApplication.instance, BuildConfig.LOG_KEY, BuildConfig.LOG_IV, BuildConfig.DEBUG)
    }

    @After
    fun tearDown() {
        server.stop()
        Timber.uprootAll()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun text(activity: Activity, text: String) =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }

    private fun posted(path: String): List<String> = server.posted.filterKeys { it.endsWith(path) }.values.flatten()

    /** The screen that a link opens (the main screen may be started before it), created and shown. */
    private fun <T : Activity> open(link: String, type: Class<T>): T {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        var started: Intent? = null
        idleUntil {
            started = generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }
            started != null
        }
        assertNotNull("$link opens no ${type.simpleName}", started)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** The screen that a tap in from started, created and shown. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(type.name, started?.component?.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    @Test
    fun feedbackLogUploadChatAndBusinessRules() {
        val feedback = open("sbuxcn://account-feedback", CustomerFeedbackActivity::class.java)
        // The server's categories show once a rating is chosen.
        idleUntil { find(feedback.window.decorView) { it is TextView && it.text == "Payment" } != null }
        feedback.onUserInteraction()
        feedback.findViewById<View>(R.id.linear_emotion_unhappy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        text(feedback, "Payment")!!.performClick()
        (find(feedback.findViewById(R.id.edit_text)) { it is EditText } as EditText).setText("The lid of my cup leaked.")
        feedback.findViewById<View>(R.id.frap).performClick()
        idleUntil { feedback.isFinishing }
        val sent = posted("/app-bff-lgc/public/feedback").single()
        assertTrue(sent, sent.contains("\"message\": \"The lid of my cup leaked.\"") && sent.contains("\"category\": [\"PAYMENT\"]"))
        assertTrue(sent, sent.contains("\"satisfaction\": -5"))
        // A very happy member submits without a category or words: the server accepts it and the
        // screen closes with its thanks.
        val happy = open("sbuxcn://account-feedback", CustomerFeedbackActivity::class.java)
        idleUntil { find(happy.window.decorView) { it is TextView && it.text == "Payment" } != null }
        happy.onUserInteraction()
        happy.findViewById<View>(R.id.linear_emotion_very_happy).performClick()
        happy.findViewById<View>(R.id.frap).performClick()
        idleUntil { happy.isFinishing }
        assertTrue(happy.isFinishing)
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        assertTrue(posted("/app-bff-lgc/public/feedback").last().contains("\"satisfaction\": 10"))

        val upload = open("sbuxcn://upload-log", UploadLogActivity::class.java)
        Logger.network("order list loaded in 120 ms")
        (find(upload.window.decorView) { it is AppCompatButton && it.isShown } as AppCompatButton).performClick()
        idleUntil { upload.supportFragmentManager.fragments.any { it is CaptchaFragment } }
        val captcha = upload.supportFragmentManager.fragments.filterIsInstance<CaptchaFragment>().single()
        val page = captcha.dialog!!.findViewById<WebView>(R.id.captcha_webView)
        assertEquals("https://service.example/captcha?app=upload-log", shadowOf(page).lastLoadedUrl)
        // The captcha page reports the solved captcha through the bridge.
        val result = "{\\\"ret\\\":0,\\\"ticket\\\":\\\"t-93\\\",\\\"randstr\\\":\\\"@x1\\\"}"
        val queue = """[{"handlerName":"vertifyResult","callbackId":"cb_1_1","data":"$result"}]"""
        val client = shadowOf(page).webViewClient
        client.shouldOverrideUrlLoading(page, "wvjbscheme://__BRIDGE_LOADED__")
        client.shouldOverrideUrlLoading(page, "wvjbscheme://__WVJB_QUEUE_MESSAGE__")
        client.shouldOverrideUrlLoading(page, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"))
        idleUntil { posted("/app-log-api/commit").isNotEmpty() }
        assertTrue(posted("/app-bff-api/default/log/upload").single().contains("t-93"))
        val file = posted("oss.example/app-logs/LOG1001").single()
        assertTrue(file, file.contains("order list loaded in 120 ms"))
        assertTrue(posted("/app-log-api/commit").single().contains("LOG1001"))

        val chat = open("sbuxcn://mod-ccc-online?scenario=account", OnlineChatActivity::class.java)
        val web = chat.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("https://service.example/chat?tenant=app&_user_access_token=") && url.endsWith("&from=ebl0qJs63X"))

        // The business rules: the server's clauses open in the web view on their address, the list
        // of related business rules opens a business's rules.
        val help = open("sbuxcn://terms-licenses", AccountFeedbackHelpActivity::class.java)
        idleUntil { text(help, "Personal information collected") != null }
        var row: View = text(help, "Personal information collected")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val clause = shadowOf(help).nextStartedActivity
        assertEquals(JsBridgeWebViewActivity::class.java.name, clause?.component?.className)
        assertEquals("https://www.shop.example/mobile-view/en/help/privacy/collected", clause.getStringExtra("h5_url"))
        help.findViewById<View>(R.id.constraint_related_business).performClick()
        val rules = next(help, AccountBusinessRulesActivity::class.java)
        rules.findViewById<View>(R.id.constraint_starbucks_now).performClick()
        next(rules, BusinessRulesStarbucksNowActivity::class.java)
    }

    @Test
    fun chatImagePreviewPagesThroughThePictures() {
        val chat = open("sbuxcn://mod-ccc-online?scenario=account", OnlineChatActivity::class.java)
        val web = chat.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        // The chat page asks through the bridge to show three pictures of the conversation.
        val pictures = (1..3).joinToString(",") { "\\\"https://service.example/chat/cup-$it.jpg\\\"" }
        val queue = """[{"handlerName":"imagePreview","callbackId":"cb_1_1","data":"{\"images\":[$pictures],\"index\":0}"}]"""
        val client = shadowOf(web).webViewClient
        client.shouldOverrideUrlLoading(web, "wvjbscheme://__BRIDGE_LOADED__")
        client.shouldOverrideUrlLoading(web, "wvjbscheme://__WVJB_QUEUE_MESSAGE__")
        client.shouldOverrideUrlLoading(web, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"))
        var started: Intent? = null
        idleUntil {
            started = generateSequence { shadowOf(MainApplication.instance).nextStartedActivity }
                .firstOrNull { it.component?.className == GalleryActivity::class.java.name }
            started != null
        }
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started).setup().get()
        // The member swipes on to the last picture; the pager lets go of the first one.
        gallery.viewPager.setCurrentItem(1, true)
        shadowOf(Looper.getMainLooper()).idle()
        gallery.viewPager.setCurrentItem(2, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, gallery.viewPager.currentItem)
        assertEquals(2, gallery.viewPager.childCount)
    }

    /** A feedback message with a quote and a line break reaches the server as that same text. */
    @Test
    fun feedbackTextWithQuotesStaysOneJsonString() {
        val body = com.jaldara.cn.common.util.ApiUtil.getCustomerFeedbackRequestBody(5, "Ann \"A\"", "a@b.cn", "13800000000",
            "7.1", "too \"hot\"\nand slow", listOf("taste"), emptyMap())
        val json = org.json.JSONObject(okio.Buffer().also { body.writeTo(it) }.readUtf8())
        assertEquals("too \"hot\"\nand slow", json.getString("message"))
        assertEquals("Ann \"A\"", json.getString("name"))
    }
}
