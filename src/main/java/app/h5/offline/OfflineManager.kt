/*
 * Decides which provisioned H5 offline package applies to a URL, builds the interceptor
 * configuration for it, and keeps the downloaded package cache in step with the provisioned list.
 * findItem does the lookup, and findValidItem filters it through isExpired. buildOfflineConfig
 * sets an offline path only when the assets or the cache folder actually exists. refresh deletes
 * the cache folders of expired items and queues downloads for the items needsDownload accepts, in
 * priority order.
 */
package app.h5.offline

import android.net.Uri

import app.core.MainApplication
import app.logging.Logger
import ui.extensions.orFalse
import app.webview.download.DownloadService
import app.webview.download.DownloadZipFile
import app.services.webview.file.FileService
import com.jaldara.cn.services.provision.model.H5OfflineItem

import java.time.LocalDateTime

class OfflineManager(private val downloadService : DownloadService = DownloadService.instance, private val fileService: FileService = FileService.instance, private val log: Logger = Logger) {

    fun findItem(requestUri: Uri?, h5list: List<H5OfflineItem>?): H5OfflineItem? {
        val requestURLStr = requestUri?.buildUpon()?.clearQuery()?.fragment("")?.build()?.toString()
        // Takes the first item whose h5URL occurs inside the cleaned request URL without being the
        // whole URL. Only deeper paths under a package match, never its exact base URL.
        return h5list?.firstOrNull { requestURLStr?.contains(it.h5URL).orFalse() && it.h5URL != requestURLStr }
    }

    fun buildOfflineConfig(offlineItem: H5OfflineItem?): InterceptorConfig? {
        log.step("[OfflineManager] provision h5 offline item is: $offlineItem")
        offlineItem ?: return null
        var offlinePath: String? = null

        // Only BASE and OFFLINE can produce an offline path; REMOTE and null leave it null, so the
        // interceptor passes every request through.
        when (offlineItem.forceUseType) {
            H5OfflineItem.UseType.BASE -> {
                // An empty or missing assets listing for h5Name means no bundled package exists.
                val basePath = MainApplication.getInstance().assets.list(offlineItem.h5Name)
                if (basePath?.isNotEmpty() == true) {
                    offlinePath = offlineItem.h5Name
                }
            }
            H5OfflineItem.UseType.OFFLINE -> {
                val cachePath = getCachePath(offlineItem)
                val cacheFolder = java.io.File(cachePath)
                if (cacheFolder.exists()) {
                    offlinePath = cachePath
                }
            }
            H5OfflineItem.UseType.REMOTE -> {
            }
            null -> {
            }
        }
        log.step("[OfflineManager] provision h5 offline item offlinePath is $offlinePath ")
        // The config is returned even when offlinePath is null; h5URL becomes the base path that
        // is stripped from request URLs.
        return InterceptorConfig(offlineItem.forceUseType, offlinePath, offlineItem.h5URL)
    }

    fun findValidItem(requestUri: Uri?, h5list: List<H5OfflineItem>?): H5OfflineItem? {
        val offlineItem = findItem(requestUri, h5list)
        return if (offlineItem != null && !isExpired(offlineItem)) offlineItem else null
    }

    /**
     * The configured item for the uri, expired or not (shown in the debug panel).
     */
    fun getOfflineItemByUri(requestUri: Uri?, h5list: List<H5OfflineItem>?): H5OfflineItem? = findItem(requestUri, h5list)

    fun getCachePath(offlineItem: H5OfflineItem): String {
        // Including zipVersion gives each version its own folder, so a new version has no folder
        // yet and is downloaded.
        return "${downloadService.getDownloadDir().path}/${offlineItem.h5Name}/${offlineItem.zipVersion}"
    }

    fun isExpired(offlineItem: H5OfflineItem): Boolean {
        val now = LocalDateTime.now()
        val expireTime = offlineItem.expiredTime
        // The delete flag expires an item regardless of its expiry time; a null expiry time alone
        // never expires it.
        return offlineItem.deleteFlag == true || (expireTime != null && now > expireTime)
    }

    fun needsDownload(offlineItem: H5OfflineItem): Boolean {
        if (isExpired(offlineItem)) {
            return false
        }

        if (offlineItem.forceUseType != H5OfflineItem.UseType.OFFLINE) {
            return false
        }

        val zipURL = offlineItem.zipURL
        val zipVersion = offlineItem.zipVersion
        val md5 = offlineItem.md5
        // All three fields are needed to build a DownloadZipFile in refresh.
        if (zipURL.isNullOrEmpty() || zipVersion.isNullOrEmpty() || md5.isNullOrEmpty()) {
            return false
        }

        val cachePath = getCachePath(offlineItem)
        val cacheFolder = java.io.File(cachePath)
        // An existing folder for this version counts as already downloaded.
        return cacheFolder.exists() == false
    }

    fun refresh(h5list: List<H5OfflineItem>) {
        val expiredItems = h5list.filter { isExpired(it) }
        val deletePaths = expiredItems.map { getCachePath(it) }
        // Only the versioned folders of expired items are deleted, and this happens before
        // downloading.
        fileService.delete(deletePaths)

        // Ascending priority, so lower values are queued first.
        val downloadItems = h5list.filter { needsDownload(it) }.sortedWith(PriorityComparator())
        val downloadFiles = downloadItems.map {
            // The non-null assertions rely on needsDownload having rejected a null or empty
            // zipURL, zipVersion or md5.
            DownloadZipFile(url = it.zipURL!!, name = it.h5Name, version = it.zipVersion!!, md5 = it.md5!!)
        }

        downloadService.download(downloadFiles)
    }

    companion object {
        @JvmStatic
        fun getInstance(): OfflineManager {
            return DEFAULT
        }

        private val DEFAULT = Holder.instance
    }

    private object Holder {
        val instance = OfflineManager()
    }
}
