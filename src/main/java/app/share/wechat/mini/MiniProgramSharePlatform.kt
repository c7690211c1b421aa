/*
 * Builds the mini program message for WeChat chat shares, mapping the generic extra fields of
 * ExtraShareParams onto WXMiniProgramObject. The thumbnail is the share image, cropped and then
 * compressed with a limit of 128. If that yields null, the drawable resource named by extraCode is
 * decoded and compressed with the same limit.
 */
package app.share.wechat.mini

import android.graphics.BitmapFactory
import app.core.MainApplication
import app.share.Platform2.ExtraShareParams
import app.share.Platform2.ShareParams
import app.share.wechat.WechatSharePlatform
import app.util3.BitmapUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI

class MiniProgramSharePlatform(wxApi: IWXAPI) : WechatSharePlatform(wxApi) {

    override val scene: Int
        get() = SendMessageToWX.Req.WXSceneSession
    override val platformName: String
        get() = "wechat"

    override fun buildMessage(shareParams: ShareParams): WXMediaMessage? {
        // Plain ShareParams yields null, and the base class still places that null on the request.
        if (shareParams !is ExtraShareParams) return null
        val program = WXMiniProgramObject()
        program.webpageUrl = if (shareParams.extraAppUrl.isNullOrEmpty()) "mini.share.example" else shareParams.extraAppUrl // 兼容低版本的网页链接
        // The type name arrives in extraImageUrl; any other value, null included, selects 0.
        program.miniprogramType = when (shareParams.extraImageUrl) {
            "WXMiniProgramTypeTest" -> 1
            "WXMiniProgramTypePreview" -> 2
            else -> 0  // 正式版:0，测试版:1，体验版:2
        }
        program.userName = shareParams.extraText         // 小程序原始id
        program.path = shareParams.extraThumb           // 小程序页面路径
        // The share-ticket flag also rides on a generic field, extraFlag.
        program.withShareTicket = shareParams.extraFlag

        val msg = WXMediaMessage(program)
        msg.title = shareParams.title
        msg.description = shareParams.text


        var thumData = shareParams.ensureImageData()?.let { bitmap ->
            BitmapUtils.compressToLimit(BitmapUtils.cropToAspect(bitmap), 128)
        }

        // The resource fallback runs only when there is no image or the compression returns null.
        if (thumData == null) {
            thumData = BitmapFactory.decodeResource(MainApplication.instance.resources, shareParams.extraCode)?.let { BitmapUtils.compressToLimit(it, 128) }
        }
        msg.thumbData = thumData
        return msg
    }
}
