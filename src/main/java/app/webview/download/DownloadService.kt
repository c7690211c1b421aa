/*
 * Downloads versioned zip packages into the app cache directory, checks each one against its
 * expected MD5, and unpacks it into "<name>/<version>". download(list) starts one coroutine per
 * entry on a single-thread dispatcher. Each coroutine checks the paths, skips versions already
 * unpacked or URLs already in flight, and fetches the body. It then writes the body to
 * "<name>/download/<md5>.zip", verifies it with computeMd5 and unzips it. A shared singleton holds
 * the pending-URL set, and that set is only touched from those coroutines.
 */
package app.webview.download

import app.core.MainApplication
import app.logging.Logger
import app.util3.ZipUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

@NBSInstrumented
class DownloadService(private val log: Logger = Logger) : CoroutineScope {
    /**
     * Holds the URLs of downloads in progress, so the same URL is not fetched twice at the same
     * time.
     */
    private val pendingUrls: MutableSet<String> = mutableSetOf()

    private val api: DownloadApi = Retrofit.Builder().also { builder ->
        NBSOkHttp3Instrumentation.builderInit(
            OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS)
        ).also {
            builder.client(it)
        }
        // Each request passes its own URL through @Url, so this base URL only applies if a URL is
        // relative.
        builder.baseUrl("https://www.shop.example")
    }.build().create(
        DownloadApi::class.java)

    private val downloadDir: File = MainApplication.instance.cacheDir

    fun getDownloadDir(): File = downloadDir

    companion object {
        private val instanceLazy: Lazy<DownloadService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){ DownloadService() }
        val instance: DownloadService by instanceLazy
    }

    /**
     * With a single thread, the code between suspensions never runs in parallel, and that keeps
     * pendingUrls consistent without locking.
     */
    override val coroutineContext: CoroutineContext by lazy {
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    }

    /**
     * Every path built from name, version and md5 must resolve, after canonicalization, under
     * downloadDir plus a separator. A name such as "../x" escapes and gives false. The trailing
     * separator stops a sibling folder like "cache2" from passing as if it were inside "cache".
     * Any exception during canonicalization also gives false.
     */
    private fun isWithinDownloadDir(zipFile: DownloadZipFile): Boolean = kotlin.runCatching {
        val basePath = downloadDir.canonicalFile.path + File.separator
        val downloadZipDirFile = File(downloadDir, zipFile.downloadUrl)
        listOf(
            File(downloadDir, zipFile.name),
            File(downloadDir, zipFile.relativePath),
            downloadZipDirFile,
            File(downloadZipDirFile, "${zipFile.md5}.zip")
        ).all { it.canonicalFile.path.startsWith(basePath) }
    }.getOrDefault(false)

    private suspend fun download(zipFile:DownloadZipFile) {
        if (!isWithinDownloadDir(zipFile)) {
            log.network("[DownloadService] download fail for $zipFile, as its path is outside the download directory")
            return
        }
        val zipTargetPathFile = File(downloadDir, zipFile.relativePath)

        // An existing "<name>/<version>" folder means this version is already unpacked.
        if (zipTargetPathFile.exists() || pendingUrls.contains(zipFile.url)) {
            log.network("[DownloadService] download fail for $zipFile, as it's already exist or in request list")
            return
        }
        pendingUrls.add(zipFile.url)

        try {
            val result = api.downloadFile(zipFile.url)

            // A non-success status or an empty body ends the download without writing anything.
            if (result.isSuccessful) result.body()?.let { writeZipFile(it, zipFile) }
        } catch (error: Exception) {
            log.network("[DownloadService] download fail for $zipFile, error: ${error.message}")
        } finally {
            // The URL is removed even after a failure, so a later call can retry it.
            pendingUrls.remove(zipFile.url)
        }
    }

    fun download(list: List<DownloadZipFile>) {
        list.forEach { zipFile ->
            launch {
                log.network("[DownloadService] start download $zipFile")
                download(zipFile)
            }
        }
    }

    /**
     * Returns a 32-character lowercase hex digest, or null if the file cannot be read.
     */
    fun computeMd5(path: String): String? = kotlin.runCatching {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(path).use { fis ->
            //do while 循环
            ByteArray(1024).apply {
                var len: Int
                do {
                    len = fis.read(this);
                    if (len == -1) break
                    digest.update(this, 0, len)
                } while (true)
            }
        }
        digest.digest().run {
            StringBuffer().also { str ->
                forEach { item ->
                    var temp = Integer.toHexString(item.toInt() and 0xFF)
                    // Single-digit bytes are padded, so 0x0a becomes "0a" and not "a".
                    if (temp.length == 1)
                        temp = "0$temp"
                    str.append(temp)
                }
            }.toString()
        }
    }.getOrElse {
        it.printStackTrace()
        null
    }

    /**
     * The archive is extracted into "<name>/download" and the zip is deleted. Then the first entry
     * that listFiles returns is copied over "<name>/<version>". For example, an archive holding
     * folder "dist" leaves dist's contents in "<name>/<version>".
     */
    private fun unzip(file: File, zipFile: DownloadZipFile)  {
        val zipTargetPathFile = File(downloadDir, zipFile.relativePath)
        val downloadZipDirFile = File(downloadDir, zipFile.downloadUrl)

        if (ZipUtils.unzip(file.path, downloadZipDirFile.path)) {
            file.delete()
            downloadZipDirFile.listFiles()[0]?.let {
                it.copyRecursively(zipTargetPathFile, true)
            }
            log.step("[DownloadService] unzip success for $zipFile")
        } else {
            log.step("[DownloadService] unzip fail for $zipFile")
        }
        // The temporary extraction folder is removed whether or not the unzip succeeded.
        downloadZipDirFile.deleteRecursively()
    }

    private fun writeZipFile(body: ResponseBody, zipFile: DownloadZipFile) {
        if (!isWithinDownloadDir(zipFile)) {
            log.step("[DownloadService] write fail for $zipFile, as its path is outside the download directory")
            return
        }
        val zipTargetNameFile = File(downloadDir, zipFile.name)
        // Deletes the whole "<name>" tree before writing, including any older versions and
        // leftover downloads.
        zipTargetNameFile.deleteRecursively()

        val   downloadZipDirFile = File(downloadDir, zipFile.downloadUrl)
        val downloadZipFile = File(downloadZipDirFile,"${zipFile.md5}.zip")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            if (downloadZipDirFile.exists().not()) downloadZipDirFile.mkdirs()
            if (downloadZipFile.exists().not()) downloadZipFile.createNewFile()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(downloadZipFile)

            val buffer = ByteArray(4 * 1024)
            while (true) {
                val len = inputStream.read(buffer)
                if (len == -1) break
                outputStream.write(buffer, 0, len)
            }

            outputStream.flush()

            log.network("[DownloadService] download success for $zipFile")

            //校验MD5
            if (zipFile.md5 == computeMd5(downloadZipFile.path)) {
                log.step("[DownloadService] zipFile md5 success for $zipFile, start unzip")
                unzip(downloadZipFile,zipFile)
            }

            return
        } catch (e: IOException) {
            log.step("[DownloadService] download exception for $zipFile, message: $e")
            zipTargetNameFile.deleteRecursively()
        }  finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
}
