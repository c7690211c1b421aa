/*
 * Sends WeChat share requests built from ShareParams and turns WeChat's responses into listener
 * callbacks. doShare registers this object as the static share handler, then, on a
 * Default-dispatcher coroutine, builds a SendMessageToWX request, stamps the subclass scene and
 * sends it. Mini program shares go through a separately registered API instance; every other type
 * goes through the injected wxApi. Subclasses supply the scene and the mini program message, while
 * webpage and image messages are built here. Responses arrive through handleIntent, which clears
 * the handler and lets wxApi dispatch to onResp.
 */
package app.share.wechat

import app.core.MainApplication
import app.share.Platform2
import app.share.Platform2.ShareParams
import cn.sharesdk.wechat.utils.WechatHandlerActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class WechatSharePlatform(
    private val wxApi: IWXAPI
) : Platform2(), IWXAPIEventHandler, CoroutineScope {

    // Separate API instance used for mini program shares
    private val api by lazy {
        // Created on the first mini program share and registered with the same id given to the
        // factory.
        WXAPIFactory.createWXAPI(MainApplication.instance, "WECHAT_APP_ID_PLACEHOLDER").also { it.registerApp("WECHAT_APP_ID_PLACEHOLDER") }
    }

    /**
     * No Job is added, so launched coroutines run on the Default pool and are not tied to any
     * lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override val isInstalled: Boolean
        get() = wxApi.isWXAppInstalled

    override fun doShare(shareParams: ShareParams) {
        WechatHandlerActivity.shareHandler = this
        launch {
            // An unsupported type makes error() throw IllegalStateException, which is reported
            // with code 0 on the main thread, and nothing is sent.
            val req = try {
                buildRequest(shareParams)
            } catch (e: IllegalStateException) {
                withContext(Dispatchers.Main) { listener?.onError(this@WechatSharePlatform, 0, e) }
                return@launch
            }
            // The scene is set after building, so every message type goes to the subclass's
            // target.
            req.scene = scene
            // Only the miniProgram type uses the lazily created api; h5 and image go through
            // wxApi.
            if (shareParams.shareType == "miniProgram") {
                api.sendReq(req)
            } else {
                wxApi.sendReq(req)
            }
        }
    }


    abstract val scene: Int

    abstract fun buildMessage(shareParams: ShareParams): WXMediaMessage?


    private fun buildRequest(shareParams: ShareParams): SendMessageToWX.Req {
        val message = when (shareParams.shareType) {
            "h5" -> buildWebpageMessage(shareParams)
            "image" -> buildImageMessage(shareParams)
            "miniProgram" -> buildMessage(shareParams)
            else -> error("wechat share not support type for: ${shareParams.shareType}")
        }
        val req = SendMessageToWX.Req()
        // Joins the type and the current millis, for example "image-1234".
        req.transaction = "${shareParams.shareType}-${System.currentTimeMillis()}"
        req.message = message
        return req
    }

    private fun buildWebpageMessage(shareParams: ShareParams): WXMediaMessage {
        val mediaObject = WXWebpageObject(shareParams.url)
        val message = WXMediaMessage()
        message.title = shareParams.title
        message.description = shareParams.text
        message.thumbData = shareParams.getImageBytes()
        message.mediaObject = mediaObject
        return message
    }

    private fun buildImageMessage(shareParams: ShareParams): WXMediaMessage {
        // The full image comes from ensureImageData, while the thumbnail, as in the webpage
        // message, comes from getImageBytes.
        val mediaObject = WXImageObject(shareParams.ensureImageData())
        val message = WXMediaMessage()
        message.title = shareParams.title
        message.description = shareParams.text
        message.thumbData = shareParams.getImageBytes()
        message.mediaObject = mediaObject
        return message
    }

    override fun onReq(req: BaseReq?) {
    }


    override fun onResp(resp: BaseResp?) {
        // Ignores null and any response other than a send-message result.
        if (resp == null || resp.type != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.onCancel(this, 0)
            BaseResp.ErrCode.ERR_OK -> listener?.onComplete(this, 0, null)
            else -> listener?.onError(this, 0, IllegalStateException(resp.errStr))
        }
    }

    /**
     * Clears the static handler before dispatch, so each registration made by doShare serves one
     * incoming intent.
     */
    fun handleIntent(wechatHandlerActivity: WechatHandlerActivity) {
        WechatHandlerActivity.shareHandler = null
        wxApi.handleIntent(wechatHandlerActivity.intent, this)
    }
}
