/*
 * Sends a WeChat mini-program card to a chat session through a shared IWXAPI. The singleton from
 * instance() must receive init before shareMiniProgram, because wxApi is lateinit and reading it
 * earlier throws.
 */
package com.jaldara.cn.wxapi

import android.graphics.Bitmap
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.PicUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI

class WXShare {
    private lateinit var wxApi: IWXAPI

    companion object {
        private var instance: WXShare? = null

        /**
         * Creates the instance on the first call and returns that same one on later calls.
         */
        fun instance(): WXShare {
            return if (instance != null) instance!!
            else {
                instance = WXShare()
                return instance!!
            }
        }
    }

    fun init(wxApi: IWXAPI) {
        this.wxApi = wxApi
    }

    fun shareMiniProgram(data: AmsMktContentData, bitmap: Bitmap) {
        val miniProgramObj = WXMiniProgramObject()
        // Used when the card cannot open as a mini program; a null fallbackUrl gets the fixed
        // address instead.
        miniProgramObj.webpageUrl = data.fallbackUrl ?: "https://www.shop.example"
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER"
        miniProgramObj.path = "pages/index/index"
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE

        val msg = WXMediaMessage()
        // Title and description come from the Chinese or English fields, following the app
        // language.
        msg.title = if(MobileApp.instance().isChinese()) data.title_zh else  data.title_en
        msg.description = if(MobileApp.instance().isChinese()) data.subtitle_zh else  data.subtitle_en
        msg.mediaObject = miniProgramObj
        msg.thumbData = PicUtils.compressBitmap(bitmap, 128)

        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        wxApi.sendReq(req)
    }
}
