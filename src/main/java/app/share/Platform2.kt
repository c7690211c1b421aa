/*
 * Defines the base for share platforms. share() logs the params, hands them to the subclass's
 * doShare, and turns any exception thrown there into a listener onError call with code 0.
 * ShareParams carries what to share and downloads its image from imageUrl the first time it is
 * asked for it; getImageBytes encodes an 80-pixel PNG thumbnail of that image. ExtraShareParams
 * adds more optional fields.
 */
package app.share

import android.graphics.Bitmap
import app.logging.LogSink

abstract class Platform2 {

    open class ShareParams {
        var shareType: String? = null
        var title: String? = null
        var text: String? = null
        var url: String? = null
        var imageUrl: String? = null
        var imageData: Bitmap? = null

        fun ensureImageData(): Bitmap? {
            // A failed or skipped download leaves imageData null, so every later call tries the
            // download again.
            if (imageData == null) {
                loadImage(imageUrl)
            }
            return imageData
        }

        fun getImageBytes(): ByteArray? {
            ensureImageData()?.let { bitmap ->
                val thumb = BitmapUtil.createThumbnail(bitmap)
                return BitmapUtil.toPngBytes(thumb)
            }
            return null
        }

        fun loadImage(imageUrl: String?) {
            imageData = imageUrl?.let { return@let BitmapUtil.downloadBitmap(it) }
        }

        override fun toString(): String {
            return "shareType: $shareType, title:$title, text: $text, url:$url, imageUrl:$imageUrl, imageData:$imageData"
        }
    }

    class ExtraShareParams : ShareParams() {
        var extraTitle: String? = null
        var extraText: String? = null
        var extraThumb: String? = null
        var extraAppUrl: String? = null
        var extraImageUrl: String? = null
        var extraFlag: Boolean = false
        var extraCode: Int = -1
    }

    private val logger = LogSink.NOOP

    var listener: ShareCallback? = null

    fun share(shareParams: ShareParams) {
        try {
            logger.onEvent("[ShareSDK], start share for param($shareParams)")
            doShare(shareParams)
        } catch (e: Exception) {
            logger.onEvent("[ShareSDK], share fail: ${e.message}")
            listener?.onError(this, 0, e)
        }
    }

    abstract fun doShare(shareParams: ShareParams)

    abstract val platformName: String

    abstract val isInstalled: Boolean
}
