package com.jaldara.cn.services.share

import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.util3.BitmapUtils
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import com.jaldara.cn.services.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import standin.server.StandInServer

/**
 * Sharing to WeChat: a mini-program card link (through DeeplinkActivity to the platform's deep-link
 * handler) is shared by WXMiniProgramShareManager, which builds the card from the link's id, path,
 * title and subtitle; with WeChat on the device (its package, signed as the WeChat SDK checks), the
 * WeChat API sends WeChat that request for a chat session; without it, the manager shows its
 * not-installed dialog (material-dialogs) and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatShareJobTest {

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

    @Test
    fun miniProgramCardLinkSendsWeChatTheCard() {
        val app = MainApplication.instance
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            // a WeChat whose open SDK version shows mini-program cards (older ones get a web page)
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = android.os.Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(ReflectionHelpers.getStaticField<String>(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE")))
        })
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://wechat-mini-program-card?id=gh_card&path=pages/gift/index&title=A%20gift&subtitle=For%20you"))).setup()

        var sent: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            sent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.tencent.mm" }
            Thread.sleep(20)
        }
        assertNotNull("WeChat was not sent the card", sent)
        val req = SendMessageToWX.Req().apply { fromBundle(sent!!.extras) }
        val card = req.message.mediaObject as WXMiniProgramObject
        // on the wire the SDK marks the id as an app id and the page path as a page
        assertEquals("gh_card@app", card.userName)
        assertEquals("pages/gift/index.html", card.path)
        assertEquals("A gift", req.message.title)
        assertEquals("For you", req.message.description)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
    }

    @Test
    fun miniProgramCardLinkWithoutWeChatShowsTheNotInstalledDialog() {
        val app = MainApplication.instance
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("sbuxcn://wechat-mini-program-card?id=gh_card&path=pages/gift/index&title=A%20gift&subtitle=For%20you"))).setup()

        var dialog: MaterialDialog? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog() as? MaterialDialog
            Thread.sleep(20)
        }
        assertNotNull("no not-installed dialog", dialog)
        assertTrue(dialog!!.isShowing)
        assertEquals(app.getString(R.string.wx_app_installed_content), dialog.contentView!!.text.toString())
        assertEquals(app.getString(R.string.wx_app_installed_button), dialog.getActionButton(DialogAction.NEGATIVE).text.toString())
        // cancelable(false): back does not close it
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse("WeChat was sent something",
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.packageName == "com.tencent.mm" || it.`package` == "com.tencent.mm" } ||
                shadowOf(app).broadcastIntents.any { it.action?.startsWith("com.tencent.mm") == true })
    }

    @Test
    fun thumbnailTooDetailedForTheLimitIsSentAtTheLowestQuality() {
        // a detailed photo whose JPEG stays above 1 KB even at quality 0
        val random = java.util.Random(1)
        val photo = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)
        photo.setPixels(IntArray(1000 * 800) { random.nextInt() or 0xFF000000.toInt() }, 0, 1000, 0, 0, 1000, 800)
        val jpeg = BitmapUtils.compressToLimit(photo, 1)
        assertTrue("no image data", jpeg.size > 1024)
        assertEquals(0xFF.toByte(), jpeg[0])
        assertEquals(0xD8.toByte(), jpeg[1])
    }
}
