/*
 * Builds a Platform2 for a platform name after creating and registering the WeChat and Weibo SDK
 * handles; the lateinit checks make each setup run once, and later calls reuse the handles. The
 * WeChat handle is built from the application context and shared by both WeChat platforms. Weibo
 * setup and SinaWeibo need the activity tracker's current activity, which must not be null.
 */
package app.share

import android.content.Context
import app.core.MainApplication
import app.share.wechat.mini.MiniProgramSharePlatform
import app.share.wechat.moment.MomentSharePlatform
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.weibo.SinaWeibo

object PlatformFactory {
    private val config = MainApplication.instance

    private lateinit var wxApi: IWXAPI
    fun ensureWechatApi(context: Context) {
        if (::wxApi.isInitialized) {
            return
        }
        //微信平台初始化
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
    }

    private lateinit var wbApi: IWBAPI
    fun ensureWeiboApi() {
        if (::wbApi.isInitialized) {
            return
        }

        val activity = config.activityTracker.currentActivity!!
        //新浪平台初始化
        wbApi = WBAPIFactory.createWBAPI(activity)
        val authInfo = AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.shop.example", "")
        wbApi.registerApp(activity, authInfo)
    }

    fun createPlatform(platformName: String): Platform2 {
        ensureWechatApi(config)
        // This runs for every name, so even a WeChat request throws when no activity is tracked
        // and wbApi is not yet set.
        ensureWeiboApi()

        return when (platformName) {
            "wechat" -> MiniProgramSharePlatform(wxApi)
            "moment" -> MomentSharePlatform(wxApi)
            "weibo" -> SinaWeibo(config.activityTracker.currentActivity!!)
            else -> throw IllegalArgumentException("this platform not support")
        }
    }
}
