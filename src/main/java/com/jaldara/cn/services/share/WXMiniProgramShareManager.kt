/*
 * Shares a WeChat mini program card into a chat through the WeChat Open SDK. Callers enter by
 * shareLinkToWxMiniProgram, which flattens a ShareLinkInfo into a WxMiniProgramShareInfo, or by
 * calling shareWxMiniProgram directly. When the info has an image URL, Glide downloads it to a
 * file and the decoded bitmap becomes the thumbnail. With no URL, or when the load fails, a
 * drawable resource is used instead. shareToWX then checks that WeChat is installed, builds the
 * mini program object and message, and sends the request.
 */
package com.jaldara.cn.services.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ui.dialog2.createDialog
import app.util2.toBooleanOrFalse
import app.util3.BitmapUtils
import com.afollestad.materialdialogs.DialogAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jaldara.cn.services.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Keeps no state of its own, and every shareToWX call creates a fresh WeChat API instance.
 */
object WXMiniProgramShareManager {


    /**
     * The optional callback receives "begin" before the request is queued, then "done" after
     * shareToWX returns, whichever way the load ends.
     */
    private fun getBitmap(context: Context, info: WxMiniProgramShareInfo, resId: Int, callback: ((String) -> Unit)? = null) {
        try {
            callback?.invoke("begin")
            val url = info.imageURL
            Glide.with(context).downloadOnly().load(url).listener(
                object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                        // A failed download still shares, using the drawable in resId as the
                        // thumbnail.
                        shareToWX(context = context, info = info, resId)
                        callback?.invoke("done")
                        return false
                    }

                    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        val fis = FileInputStream(resource)
                        // use closes the stream once decoding finishes.
                        val bitmap = fis.use { BitmapFactory.decodeStream(it) }
                        shareToWX(context, info, resId, bitmap)
                        callback?.invoke("done")
                        return true
                    }
                }
            ).submit()
        } catch (e: IOException) {
            // Falls back to the drawable thumbnail when setting up the request throws IOException.
            shareToWX(context, info, resId)
            e.printStackTrace()
        }
    }

    private fun shareToWX(context: Context, info: WxMiniProgramShareInfo, resId: Int, bitmap: Bitmap? = null) {
        val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

        // Without WeChat installed, this shows a non-cancelable notice with only a negative button
        // and returns before registering or sending.
        if (!wxapi.isWXAppInstalled) {
            val builder = createDialog(context)
            builder.cancelable(false)
            builder.content(R.string.wx_app_installed_content)
            builder.negativeText(R.string.wx_app_installed_button)
            builder.build().also {
                // Keeps the button label in its original letter case.
                it.getActionButton(DialogAction.NEGATIVE).setAllCapsCompat(false)
                it.show()
            }
            return
        }

        wxapi.registerApp("YOUR_WECHAT_APP_ID")

        val miniProgramObj = WXMiniProgramObject()

        // An empty webURL gets the fixed default page, and shareLinkToWxMiniProgram always passes
        // an empty one.
        if (info.webURL.isEmpty()) {
            miniProgramObj.webpageUrl = "d.shop.example"
        } else {
            miniProgramObj.webpageUrl = info.webURL
        }
        // 0 = release, 1 = test, 2 = preview
        miniProgramObj.miniprogramType = when (info.miniProgramType) {
            "WXMiniProgramTypePreview" -> 2
            "WXMiniProgramTypeTest" -> 1
            "WXMiniProgramTypeRelease" -> 0
            else -> 0
        }
        miniProgramObj.userName = info.miniProgramId
        miniProgramObj.path = info.path
        miniProgramObj.withShareTicket = info.withShareTicket.toBooleanOrFalse()

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = info.title
        msg.description = info.description

        // The thumbnail comes from the downloaded bitmap when there is one and from resId
        // otherwise, and both go through the same 128 limit.
        if (bitmap == null) {
            val bmp = BitmapFactory.decodeResource(context.resources, resId)
            msg.thumbData = BitmapUtils.compressToLimit(bmp, 128)
        } else {
            msg.thumbData = BitmapUtils.compressToLimit(bitmap, 128)
        }

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        // WXSceneSession targets a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession

        wxapi.sendReq(req)
    }

    fun shareLinkToWxMiniProgram(context: Context, info: ShareLinkInfo?) {
        // A null info or shareInfo leaves each string empty, so the share proceeds with blank
        // fields.
        val miniProgramId = info?.shareInfo?.miniProgramId ?: ""
        val path = info?.shareInfo?.path ?: ""
        val title = info?.shareInfo?.title ?: ""
        val url = ""
        val miniProgramType = info?.shareInfo?.miniProgramType ?: ""
        val withShareTicket = info?.shareInfo?.withShareTicket.toBooleanOrFalse()
        val description = info?.shareInfo?.description ?: ""
        shareWxMiniProgram(
                context,
                WxMiniProgramShareInfo(miniProgramId, path, title, url, info?.shareInfo?.imageUrl ?: "", miniProgramType, withShareTicket, description)
        )
    }

    /**
     * An empty imageURL skips the download and shares at once with the resId drawable, which
     * defaults to the card icon.
     */
    fun shareWxMiniProgram(context: Context, shareInfo: WxMiniProgramShareInfo, resId: Int = R.drawable.ic_share_mini_program_card) {
        if (shareInfo.imageURL.isEmpty()) {
            shareToWX(context, shareInfo, resId)
        } else {
            getBitmap(context, shareInfo, resId)
        }
    }
}
