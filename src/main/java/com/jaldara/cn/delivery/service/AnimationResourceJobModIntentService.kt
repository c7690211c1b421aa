/*
 * Downloads a festival-bubble animation zip named in the shared party info, checks its MD5 and
 * unpacks it under the app's files directory at animation/mod. The flow runs from onHandleWork to
 * loadFestivalBubble, which stores the URL and MD5 in the two fields and switches
 * ModSourceFileProvider's enabled flag. Only when the bubble is active does it go on to
 * downloadAnimationZip, which enqueues an OkHttp call. A successful response is written to disk on
 * a new thread by saveZipFile, and installAnimationSources runs only when the file's MD5 matches.
 * The fields must be set before downloading, because the callback reads bubbleMd5 later.
 */
package com.jaldara.cn.delivery.service

import android.content.Intent
import app.delivery.session.ModSourceFileProvider
import app.analytics.mod.FileMd5Calculator
import app.analytics.mod.ZipExtractor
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

@NBSInstrumented
@AndroidEntryPoint
class AnimationResourceJobModIntentService : Hilt_AnimationResourceJobModIntentService() {

    /**
     * Both fields stay empty when the party info has no bubble resource, and downloadAnimationZip
     * then does nothing.
     */
    private var bubbleUrl = ""
    private var bubbleMd5 = ""

    override fun onHandleWork(intent: Intent) {
        loadFestivalBubble()
    }

    fun downloadAnimationZip() {
        if (bubbleUrl.isNotEmpty() && bubbleMd5.isNotEmpty()) {
            val okHttpClient = NBSOkHttp3Instrumentation.init()
            // The call is asynchronous, so this method returns at once and the file work happens
            // later in the callback.
            okHttpClient.newCall(Request.Builder().url(bubbleUrl).build())
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // ignore
                        }

                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                response.body?.let { responseBody ->
                                    Thread {
                                        saveZipFile(responseBody, bubbleMd5)
                                    }.start()
                                }
                            } else {
                                response.close()
                            }
                        }
                    })
        }
    }

    fun loadFestivalBubble() {
        // When partyInfo is null the provider flag is left as it was; it is disabled only when
        // partyInfo exists but has no festivalBubble.
        if (SrkitShareDataHolder.partyInfo != null) {
            SrkitShareDataHolder.partyInfo?.festivalBubble?.let { bubble ->
                bubbleUrl = bubble.resource?.cartAddBubble ?: ""
                bubbleMd5 = bubble.resource?.cartAddBubbleMd5 ?: ""
                // The let block yields Unit rather than null, so the elvis branch runs only when
                // festivalBubble itself is null.
                handleActiveState(bubble.active)
            } ?: ModSourceFileProvider.setEnabled(false)
        }
    }

    fun handleActiveState(active: Boolean) {
        if (active) {
            ModSourceFileProvider.setEnabled(true)
            downloadAnimationZip()
        } else {
            ModSourceFileProvider.setEnabled(false)
        }
    }

    fun installAnimationSources(srcZipFile: File) {
        val animationDir = File(applicationContext.filesDir, "animation/mod")
        val downloadDestDir = File(applicationContext.filesDir, "animation/mod/download/sources")

        // The zip is extracted into a staging folder first, so a failed unzip leaves the installed
        // files untouched.
        if (!ZipExtractor.unzip(srcZipFile.path, downloadDestDir.path)) {
            // On failure the whole download folder is removed, which includes the zip and any
            // partial extraction.
            File(applicationContext.filesDir, "animation/mod/download").deleteRecursively()
        } else {
            File(applicationContext.filesDir, "animation/mod/sources").deleteRecursively()
            // The old sources folder is removed, then the staged contents are copied into
            // animation/mod, overwriting files with the same name.
            downloadDestDir.copyRecursively(animationDir, true)
        }

        // The zip is deleted on both paths.
        srcZipFile.delete()
    }

    private fun saveZipFile(body: ResponseBody, expectedMd5: String) {
        val destDir = File(applicationContext.filesDir, "animation/mod/download")
        // Naming the file after the expected MD5 gives each bubble version its own zip file.
        val destFile = File(destDir, "$expectedMd5.zip")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            if (!destDir.exists()) {
                destDir.mkdirs()
            }

            if (!destFile.exists()) {
                destFile.createNewFile()
            }

            val buffer = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(destFile)

            while (true) {
                val len = inputStream.read(buffer)
                if (len == -1) {
                    break
                }
                outputStream.write(buffer, 0, len)
            }
            outputStream.flush()

            // On an MD5 mismatch the file is kept but not installed.
            if (expectedMd5 == FileMd5Calculator.computeFileMd5(destFile.path)) {
                installAnimationSources(destFile)
            }
        } catch (e: IOException) {
            // Any IO error removes the partly written file, so a later run starts clean.
            destFile.delete()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
}
