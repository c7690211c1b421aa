/*
 * Builds the image message for WeChat timeline shares. It loads the image named by extraTitle and
 * falls back to the drawable resource in extraCode. It then compresses the same bitmap twice, with
 * a limit of 1024 for the shared image and 32 for the thumbnail.
 */
package app.share.wechat.moment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.core.MainApplication
import app.share.Platform2.ExtraShareParams
import app.share.Platform2.ShareParams
import app.share.wechat.WechatSharePlatform
import app.util3.BitmapUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

class MomentSharePlatform(wxApi: IWXAPI) : WechatSharePlatform(wxApi) {

    override val platformName: String
        get() = "moment"
    override val scene: Int
        get() = SendMessageToWX.Req.WXSceneTimeline

    override fun buildMessage(shareParams: ShareParams): WXMediaMessage? {
        // Any other ShareParams returns null.
        if(shareParams !is ExtraShareParams) return null
        // The return value is unused; imageData is read right after this call.
        shareParams.loadImage(shareParams.extraTitle)
        val bitmap = shareParams.imageData ?: loadThumbnail(shareParams)
        val imageData = bitmap?.let { BitmapUtils.compressToLimit(it, 1024) }
        val thumb = bitmap?.let { BitmapUtils.compressToLimit(it, 32) }
        // If both sources fail, imageData and thumb are null, and the image object is built with
        // null data.
        val mediaObject = WXImageObject(imageData)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.title = shareParams.title
        wxMediaMessage.description = shareParams.text
        wxMediaMessage.thumbData = thumb
        wxMediaMessage.mediaObject = mediaObject
        return wxMediaMessage
    }

    private fun loadThumbnail(shareParams: ExtraShareParams): Bitmap? {
        return BitmapFactory.decodeResource(MainApplication.instance.resources, shareParams.extraCode)
    }
}
