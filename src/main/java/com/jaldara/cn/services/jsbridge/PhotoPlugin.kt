/*
 * Lets page script pick an image from the gallery or take one with the camera, and returns it as
 * Base64. Both calls run only while a current BaseActivity exists, and the camera path first asks
 * for camera permissions. JsBridgeFileSelectedListener turns each outcome into one callback reply:
 * a map with the encoded file under "value" on success, or a false result otherwise.
 */
package com.jaldara.cn.services.jsbridge

import android.util.Base64
import android.webkit.JavascriptInterface
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.media.picker.CameraCaptureHelper
import app.media.picker.FileSelectionListener
import app.media.picker.GalleryImagePicker
import app.permission.Permissions
import app.permission.PermissionRequester
import app.permissiondialog.PermissionSettingsPrompt
import app.util2.getLocalizedString
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult
import com.jaldara.cn.services.R
import java.io.File
import java.io.FileInputStream

class PhotoPlugin(val app: MainApplication) : SchemaPlugin("Photo") {

    /**
     * When there is no current activity the block is skipped and no reply at all goes back to the
     * callback.
     */
    private fun runInContext(block: (BaseActivity) -> Unit) {
        app.getCurrentBaseActivity()?.let {
            block.invoke(it)
        }
    }

    @JavascriptInterface
    fun choose(paramsJson: JsonObject, callback: ResultCallback? = null) {
        runInContext {
            GalleryImagePicker.pickImage(
                it,
                JsBridgeFileSelectedListener(callback)
            )
        }
    }

    @JavascriptInterface
    fun take(paramsJson: JsonObject, callback: ResultCallback? = null) {
        runInContext {
            // One listener serves all three permission outcomes, so whichever branch runs replies
            // through the same callback.
            val listener = JsBridgeFileSelectedListener(callback)
            PermissionRequester.requestPermissions(it,
                Permissions.cameraPermissions.toList(),
                { CameraCaptureHelper.capturePhoto(it, listener) },
                { listener.onPermissionDenied() },
                {
                    // In the third branch only the prompt's negative button sends a reply, through
                    // onCancel, so the page then gets a false result.
                    PermissionSettingsPrompt().showSettingsPrompt(
                        it,
                        message = R.string.storage_permission_content.getLocalizedString(),
                        onNegativeCallback = { listener.onCancel() }
                    )
                }
            )
        }
    }

    @NBSInstrumented
    class JsBridgeFileSelectedListener(
        val callback: ResultCallback?
    ) : FileSelectionListener {

        /**
         * A null or empty path gives null; otherwise the buffer is sized from available() and
         * filled by a single read, and NO_WRAP keeps the Base64 text free of line breaks.
         */
        private fun fileToBase64(path: String?): String? {
            return if (path.isNullOrEmpty()) {
                null
            } else {
                val inputStream = FileInputStream(path)
                inputStream.use {
                    val buffer = ByteArray(it.available())
                    it.read(buffer)
                    Base64.encodeToString(buffer, Base64.NO_WRAP)
                }
            }
        }

        override fun onSuccess(file: File?) {
            super.onSuccess(file)

            // A null file gives a null under "value" instead of a failure reply.
            val b64 = fileToBase64(file?.absolutePath)
            callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(),
                JsDefaultResponse(mapOf("value" to b64))
            ))
        }

        override fun onError(message: String) {
            // Each handler calls the interface's default first, then sends the failure reply.
            super.onError(message)
            replyFailure()
        }

        override fun onCancel() {
            super.onCancel()
            replyFailure()
        }

        override fun onPermissionDenied() {
            super.onPermissionDenied()
            replyFailure()
        }

        // The same failure reply goes back for an error, a cancel and a denied permission.
        private fun replyFailure() {
            callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(),
                JsDefaultResponse(
                    JsResult(false)
                )
            ))
        }
    }
}
