package share.weibo

import android.app.Activity
import android.content.Intent
import app.share.Platform2
import app.share.Platform2.ShareParams
import cn.sharesdk.sina.weibo.WeiboShareActivity
import d0.a.i1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SinaWeibo(private val activity: Activity) : Platform2(), o.v.a.a.e.a, CoroutineScope {

    private var shareParams: ShareParams? = null

    override val coroutineContext: CoroutineContext
        get() = i1.a()

    override val platformName: String
        get() = "weibo"

    /**
     * wbApi is assigned only in doActualShare, so reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    override val isInstalled: Boolean
        get() = wbApi.c()

    private lateinit var wbApi: o.v.a.a.d.a

    /**
     * Only stores the params and opens WeiboShareActivity. The message is built and sent in
     * doActualShare, which throws IllegalStateException if called before this.
     */
    override fun doShare(shareParams: ShareParams) {
        this.shareParams = shareParams
        WeiboShareActivity.setShareCallback(this)
        WeiboShareActivity.launch(activity)
    }

    override fun a(error: o.v.a.a.c.a?) {
        listener?.onError(this, 0, Exception(error?.a))
    }

    override fun b() {
        listener?.onComplete(this, 0, null)
    }

    override fun onCancel() {
        listener?.onCancel(this, 0)
    }

    /**
     * Runs inside a coroutine after share() has returned. Exceptions here, such as missing params
     * or an unsupported type, are not caught by Platform2.share and do not reach listener.
     */
    fun doActualShare(activity: Activity) = launch {
        //新浪平台初始化
        wbApi = o.v.a.a.d.c.a(activity)
        val authInfo = o.v.a.a.b.b_2(activity, "YOUR_WEIBO_APP_KEY", "http://www.shop.example", "")
        wbApi.a(activity, authInfo)
        val shareParams = shareParams ?: throw IllegalStateException("the share param mush not be null")

        // An explicit shareType wins. Otherwise a null or empty url gives "image" and any other
        // url gives "h5".
        val type = shareParams.shareType ?: if (shareParams.url.isNullOrEmpty()) {
            "image"
        } else {
            "h5"
        }

        val msg: o.v.a.a.a.h_2 = when (type) {
            "image" -> {
                createImageMessage(shareParams)
            }
            "h5" -> {
                createWebMessage(shareParams)
            }
            else -> {
                throw IllegalArgumentException("not support for sinaWeibo share; type:${shareParams.shareType}")
            }
        }
        wbApi.d(activity, msg, false)
    }

    private fun createImageMessage(shareParams: ShareParams): o.v.a.a.a.h_2 {
        val textObject = o.v.a.a.a.e().apply {
            title = shareParams.title
            text = shareParams.text
        }

        val imageObject = o.v.a.a.a.a().apply {
            a(shareParams.ensureImageData())
        }

        return o.v.a.a.a.h_2().apply {
            this.imageObject = imageObject
            this.textObject = textObject
        }
    }

    private fun createWebMessage(shareParams: ShareParams): o.v.a.a.a.h_2 {
        val textObject = o.v.a.a.a.e().apply {
            title = shareParams.title
            text = shareParams.text
        }

        val mediaObject = o.v.a.a.a.g().apply {
            title = shareParams.title
            description = shareParams.text
            // Millisecond timestamp, so two messages built in the same millisecond share an id.
            identify = System.currentTimeMillis().toString()
            actionUrl = shareParams.url
            // May download the image synchronously on this coroutine. Null when no image can be
            // loaded.
            thumbData = shareParams.getImageBytes()
            defaultText = shareParams.text
        }

        return o.v.a.a.a.h_2().apply {
            this.mediaObject = mediaObject
            this.textObject = textObject
        }
    }

    /**
     * Needs doActualShare to have run first, since wbApi is lateinit. The static callback is
     * cleared afterwards so it no longer holds this instance.
     */
    fun handleResponse(intent: Intent) {
        wbApi.b(intent, this)
        WeiboShareActivity.setShareCallback(null)
    }
}
