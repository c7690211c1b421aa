/*
 * Downloads up to three splash images for one splash configuration in the background and, only if
 * every image is saved, stores that configuration in the "splash" preferences. The configuration
 * arrives as JSON in the input data under SPLASH_CONFIG. It is parsed lazily, and its id names a
 * directory under the external cache. Any failure deletes that whole directory and returns retry,
 * so a partly downloaded set is never kept. SplashManager later rebuilds the same file paths from
 * the stored configuration to show the images.
 */
package com.jaldara.cn.core.manager.splash

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.google.gson.Gson
import com.jaldara.cn.common.entity.SplashConfig
import com.jaldara.cn.common.util.StringTool
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.LazyThreadSafetyMode
import okhttp3.ResponseBody

class DownloadAndSaveSplashWorkManger(context: Context, workerParameters: WorkerParameters):Worker(context, workerParameters) {

    companion object {
        const val SPLASH_CONFIG = "splash_config"
    }

    /**
     * Parsed on first access, which happens in doWork; NONE skips the locking that a synchronized
     * lazy would add.
     */
    private val splashConfig: SplashConfig by lazy (LazyThreadSafetyMode.NONE){
        Gson().fromJson(inputData.getString(SPLASH_CONFIG), SplashConfig::class.java)
    }

    /**
     * For example, id "42" gives "<externalCacheDir>/42"; SplashManager builds the identical path
     * to find these files.
     */
    private val path: String by lazy(LazyThreadSafetyMode.NONE) {
        val dir = applicationContext.externalCacheDir
        "${dir.path}/${splashConfig.id}"
    }

    override fun doWork(): Result {
        val androidTop = splashConfig.artworks.androidTop
        val androidMiddle = splashConfig.artworks.androidMiddle
        val androidBottom = splashConfig.artworks.androidBottom
        // Missing slots and empty URLs are dropped, so the loop handles zero to three images; with
        // zero, the configuration is still saved.
        val splashImages = listOf(androidTop?.x3,
            androidMiddle?.x3,
            androidBottom?.x3)
            .filterNotNull()
            .filter { it.isNotEmpty() }

        // Clears files left by an earlier attempt, so the directory holds only this run's images.
        deleteRootDirectory(File(path))

        for (url in splashImages) {
            try {
                val body = fetchImageBody(url)
                if (body != null) {
                    // The name must match the one SplashManager derives from the same URL, or the
                    // image will not be found.
                    val isSuccess = writeResponseBodyToDisk(body, "${StringTool.hash(url)}.png")
                    if (!isSuccess) {
                        deleteRootDirectory(File(path))
                        return Result.retry()
                    }
                } else {
                    deleteRootDirectory(File(path))
                    return Result.retry()
                }
            } catch (e: Exception) {
                deleteRootDirectory(File(path))
                return Result.retry()
            }
        }

        // Reached only after every image is written, so a stored configuration implies that its
        // images are on disk.
        saveConfig()
        return Result.success()
    }

    private fun saveConfig() {
        val sp = applicationContext.getSharedPreferences("splash", Context.MODE_PRIVATE)
        sp.edit().putString(SplashManager.CONFIG_JSON_KEY, GsonUtil.GsonString(splashConfig)).apply()
    }

    /**
     * Copies the body into path/imageName in 4096-byte chunks; on IOException it deletes the whole
     * directory and returns false, which doWork turns into a retry.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, imageName: String): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            createRootDirectory(path)
            val imageFile = File(path + "/" + imageName)
            if(!imageFile.exists()) imageFile.createNewFile()

            val fileReader = ByteArray(4096)

            inputStream = body.byteStream()
            outputStream = FileOutputStream(imageFile)

            while (true) {
                val read = inputStream.read(fileReader)

                // read returns -1 at end of stream; any other count is written as is.
                if (read == -1) break
                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()
            true
        } catch (e: IOException) {
            deleteRootDirectory(File(path))
            false
        } finally {
            // Both streams are closed on success and on failure.
            inputStream?.close()
            outputStream?.close()
        }
    }

    private fun createRootDirectory(path: String) {
        val dir = File(path)
        // mkdir creates only the last level, so the cache directory above it must already exist.
        if(!dir.exists()) dir.mkdir()
    }

    /**
     * Blocking call on the worker's thread; a null body sends doWork down its retry path.
     */
    private fun fetchImageBody(url: String): ResponseBody? {
        val splashService = getSplashService()
        val call = splashService.downloadImage(url)
        return call.execute().body()
    }
}
