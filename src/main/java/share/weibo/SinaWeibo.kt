package share.weibo

import android.app.Activity
import android.content.Intent
import app.share.Platform2
import app.share.Platform2.ShareParams
import cn.sharesdk.sina.weibo.WeiboShareActivity
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SinaWeibo(private val activity: Activity) : Platform2(), WbShareCallback, CoroutineScope {

    private var shareParams: ShareParams? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override val platformName: String
        get() = "weibo"

    /**
     * Creates wbApi if doActualShare has not assigned it yet.
     */
    override val isInstalled: Boolean
        get() {
            if (!::wbApi.isInitialized) wbApi = WBAPIFactory.createWBAPI(activity)
            return wbApi.isWBAppInstalled()
        }

    private lateinit var wbApi: IWBAPI

    /**
     * Only stores the params and opens WeiboShareActivity. The message is built and sent in
     * doActualShare, which reports an error to listener if called before this.
     */
    override fun doShare(shareParams: ShareParams) {
        this.shareParams = shareParams
        WeiboShareActivity.shareCallback = this
        WeiboShareActivity.launch(activity)
    }

    override fun onError(error: UiError?) {
        listener?.onError(this, 0, Exception(error?.errorMessage))
    }

    override fun onComplete() {
        listener?.onComplete(this, 0, null)
    }

    override fun onCancel() {
        listener?.onCancel(this, 0)
    }

    /**
     * Reports a share that could not be started (error may be null) to listener as an error.
     */
    fun notifyListener(error: UiError?) {
        onError(error)
    }

    /**
     * Runs inside a coroutine after share() has returned, so Platform2.share catches nothing here;
     * missing params and an unsupported type are reported to listener.
     */
    fun doActualShare(activity: Activity) = launch {
        //新浪平台初始化
        wbApi = WBAPIFactory.createWBAPI(activity)
        val authInfo = AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.shop.example", "")
        wbApi.registerApp(activity, authInfo)
        val shareParams = shareParams ?: return@launch failShare(activity)

        // An explicit shareType wins. Otherwise a null or empty url gives "image" and any other
        // url gives "h5".
        val type = shareParams.shareType ?: if (shareParams.url.isNullOrEmpty()) {
            "image"
        } else {
            "h5"
        }

        val msg: WeiboMultiMessage = when (type) {
            "image" -> {
                createImageMessage(shareParams)
            }
            "h5" -> {
                createWebMessage(shareParams)
            }
            else -> {
                failShare(activity)
                return@launch
            }
        }
        wbApi.shareMessage(activity, msg, false)
    }

    /** Reports a failed share to listener and closes the share screen, on the main thread. */
    private suspend fun failShare(activity: Activity) = withContext(Dispatchers.Main) {
        notifyListener(null)
        activity.finish()
    }

    private fun createImageMessage(shareParams: ShareParams): WeiboMultiMessage {
        val textObject = TextObject().apply {
            title = shareParams.title
            text = shareParams.text
        }

        val imageObject = ImageObject().apply {
            setImageData(shareParams.ensureImageData())
        }

        return WeiboMultiMessage().apply {
            this.imageObject = imageObject
            this.textObject = textObject
        }
    }

    private fun createWebMessage(shareParams: ShareParams): WeiboMultiMessage {
        val textObject = TextObject().apply {
            title = shareParams.title
            text = shareParams.text
        }

        val mediaObject = WebpageObject().apply {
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

        return WeiboMultiMessage().apply {
            this.mediaObject = mediaObject
            this.textObject = textObject
        }
    }

    /**
     * Needs doActualShare to have run first, since wbApi is lateinit. The static callback is
     * cleared afterwards so it no longer holds this instance.
     */
    fun handleResponse(intent: Intent?) {
        wbApi.doResultIntent(intent, this)
        WeiboShareActivity.shareCallback = null
    }
}
