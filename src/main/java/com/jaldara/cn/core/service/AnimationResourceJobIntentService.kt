/*
 * Turns the festival bubble animation on or off from shared party data and, when it is active,
 * downloads the animation archive. onHandleWork reads partyInfo, stores the archive URL and MD5 in
 * fields, sets MopAnimationSourceProvider and starts an asynchronous OkHttp request. A successful
 * response body is written to disk on a new thread. The file is checked against the expected MD5
 * and only then extracted into the app's animation folder. The fields are the state shared between
 * the service thread and that writer thread.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import app.analytics.mod.FileMd5Calculator
import app.analytics.mod.ZipExtractor
import app.pickup.manager.MopAnimationSourceProvider
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.jaldara.cn.services.model.SrkitShareDataHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

@AndroidEntryPoint
@NBSInstrumented
class AnimationResourceJobIntentService : Hilt_AnimationResourceJobIntentService() {

    /**
     * Empty until loadFestivalBubble runs, and an empty value blocks the download.
     */
    private var bubbleUrl: String = ""
    private var bubbleMd5: String = ""

    override fun onHandleWork(intent: Intent) {
        loadFestivalBubble()
    }

    private fun loadFestivalBubble() {
        // With no partyInfo the provider's enabled state is left as it was.
        if (SrkitShareDataHolder.partyInfo != null) {
            val info = SrkitShareDataHolder.partyInfo
            info?.festivalBubble?.let { festivalBubble ->
                bubbleUrl = festivalBubble.resource?.cartAddBubble ?: ""
                bubbleMd5 = festivalBubble.resource?.cartAddBubbleMd5 ?: ""
                setAnimationEnabled(festivalBubble.active)
            } ?: run {
                MopAnimationSourceProvider.setEnabled(false)
            }
        }
    }

    private fun setAnimationEnabled(enable: Boolean) {
        if (enable) {
            // The provider is enabled before any download starts, so it is already on while the
            // new archive is fetched.
            MopAnimationSourceProvider.setEnabled(true)
            downloadAnimationResource()
        } else {
            MopAnimationSourceProvider.setEnabled(false)
        }
    }

    private fun downloadAnimationResource() {
        if (bubbleUrl.isNotEmpty() && bubbleMd5.isNotEmpty()) {
            val request = Request.Builder().url(bubbleUrl).build()
            val responseCallback = object : Callback {
                // Failures are ignored, and the provider stays in the state set before the
                // request.
                override fun onFailure(call: Call, e: IOException) {

                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        response.body?.let { responseBody ->
                            Thread {
                                // The lambda reads bubbleMd5 when the thread runs, not when the
                                // request was made.
                                writeResponseToFile(responseBody, bubbleMd5)
                            }.start()
                        }
                    } else {
                        response.close()
                    }
                }
            }
            // The request runs on the instrumented OkHttp client, and its callbacks arrive off the
            // service thread.
            NBSOkHttp3Instrumentation.init()
                .newCall(request).enqueue(responseCallback)
        }
    }

    private fun unzipAnimation(file: File) {
        // Extraction goes to animation/mop/download/sources first. Then animation/mop/sources is
        // deleted and the extracted tree's contents are copied over animation/mop, overwriting
        // existing files.
        val animationFilesDir = File(applicationContext.filesDir, "animation/mop")
        val animationDownloadDir = File(applicationContext.filesDir, "animation/mop/download/sources")
        if (ZipExtractor.unzip(file.path, animationDownloadDir.path)) {
            File(applicationContext.filesDir, "animation/mop/sources").deleteRecursively()
            animationDownloadDir.copyRecursively(animationFilesDir, true)
        } else {
            // A failed extraction removes the whole download folder, including the archive.
            File(applicationContext.filesDir, "animation/mop/download").deleteRecursively()
        }
        // The archive is removed in both cases.
        file.delete()
    }

    private fun writeResponseToFile(responseBody: ResponseBody, targetMd5: String) {
        val downloadFolder = File(applicationContext.filesDir, "animation/mop/download")
        // The archive is named after its expected MD5, for example <md5>.zip inside
        // animation/mop/download.
        val downloadFile = File(downloadFolder, "$targetMd5.zip")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val buffer = ByteArray(4096)
            if (!downloadFolder.exists()) {
                downloadFolder.mkdirs()
            }
            if (!downloadFile.exists()) {
                downloadFile.createNewFile()
            }
            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(downloadFile)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()
            // The MD5 is computed only after flush, so it covers every byte written. On a mismatch
            // the file is neither extracted nor deleted here.
            val md5 = FileMd5Calculator.computeFileMd5(downloadFile.path)
            if (targetMd5 == md5) {
                unzipAnimation(downloadFile)
            }
            inputStream.close()
            outputStream.close()
        } catch (ioException: IOException) {
            downloadFile.delete()
            inputStream?.close()
            outputStream?.close()
        } catch (th: Throwable) {
            inputStream?.close()
            outputStream?.close()
            // Other throwables close the streams and propagate to the writer thread.
            throw th
        }
    }
}
