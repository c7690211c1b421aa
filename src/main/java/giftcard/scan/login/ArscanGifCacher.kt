/*
 * Caches a GIF by id in the app cache directory and downloads it only when no non-empty copy
 * exists or the stored timestamp is at least a day old. A download success saves the time through
 * PersistenceStore under the same key cacheGif reads. A failure deletes the partial file and calls
 * cacheGif again.
 */
package giftcard.scan.login

import android.content.Context
import app.giftcard.download.FileDownloader
import app.jsbridge.plugin.PersistenceStore
import java.io.File

class ArscanGifCacher {
    /**
     * Every download started through this instance shares this counter. It is checked before each
     * retry and raised after it, so there are at most three retries.
     */
    var retryCount = 0
    class GifCacheCallback(
        private val file: File,
        private val context: Context,
        private val gifId: String?,
        private val cacher: ArscanGifCacher,
    ): FileDownloader.DownloadListener {
        override fun onProgress(progress: Int) {
            // do nothing
        }

        override fun onSuccess(url: String?) {
            PersistenceStore.writeValue(
                file.path + "/" + file.name,
                System.currentTimeMillis().toString())
        }

        override fun onFailure() {
            val pathString = context.cacheDir.path + "/" + gifId + ".gif"
            val gifFile = File(pathString)
            gifFile.delete()
            if (cacher.retryCount < 3) {
                cacher.cacheGif(context, gifId)
                cacher.retryCount++
            }
        }
    }

    fun cacheGif(baseContext: Context, gifId: String?) {
        val pathString = baseContext.cacheDir.path + "/" + gifId + ".gif"
        val f = FileDownloader.ensureFile(pathString)
        val file = File(f, FileDownloader.getFileName("https://active.coffee.example/arscan/" + gifId + ".gif"))
        val currentTimeStamp = System.currentTimeMillis()
        // The default "0" makes timePassed equal to the current epoch milliseconds, far above a
        // day, so a first call always downloads.
        val prevTimeStamp = PersistenceStore.
            readValue(file.path + "/" + file.name, "0")!!
        val timePassed = currentTimeStamp - prevTimeStamp.toLong()

        // skip the download if a cached copy is less than one day old
        if (file.length() > 0 && timePassed < 86400000L) {
            return
        }
        val callback = GifCacheCallback(file, baseContext, gifId, this)
        FileDownloader.getInstance().download(
            "https://active.coffee.example/arscan/" + gifId + ".gif", baseContext.cacheDir.path + "/" + gifId + ".gif", callback)
    }
}
