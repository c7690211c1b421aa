/*
 * Exposes a JavaScript bridge call under the plugin name "SaveImage" that saves the image at the
 * page's imgUrl to the device through ImageSaver, using the app's current base activity. Every
 * outcome goes to the optional callback as a Gson-serialized JsDefaultResponse: success, a plain
 * false result, or an error carrying UN_SUPPORTED_API. If there is no usable activity or imgUrl is
 * unusable, ImageSaver is never called and a false result is sent instead. With a null callback
 * nothing is reported.
 */
package com.jaldara.cn.services.jsbridge

import android.webkit.JavascriptInterface
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.image.save.ImageInfo
import app.image.save.ImageSaver
import app.image.save.ImageSaver.SaveError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsErrorResponse
import com.jaldara.cn.baselib.jsbridge.model.JsResult

class SaveImagePlugin(val app: MainApplication) : SchemaPlugin("SaveImage") {

    @JavascriptInterface
    fun saveImageToPhone(paramsJson: JsonObject, callback: ResultCallback? = null) {
        val imgUrlElement = paramsJson.get("imgUrl")
        // Only a JSON primitive counts, so a missing key, null, an object or an array all give
        // false; this guarantee is what makes the later non-null assertion hold.
        val validImgUrl = imgUrlElement?.isJsonPrimitive == true
        // The chain yields null when there is no current activity, the activity is finishing, or
        // the URL check failed.
        val handled = app.getCurrentBaseActivity()
            ?.takeIf { it.isFinishing.not() && validImgUrl }
            ?.let {
                ImageSaver.saveWithPermission(
                    it,
                    ImageInfo(imgUrlElement!!.asString),
                    successCallback = { ->
                        callback?.onCallBack(
                            Gson().toJson(
                                JsDefaultResponse(
                                    JsResult(true)
                                )
                            )
                        )
                    },
                    failureCallback = { errorCode ->
                        val result = when (errorCode) {
                            // A denied permission is reported as error 403 rather than a false
                            // result, so the page can tell it apart from other save failures.
                            SaveError.PERMISSION_DENIED -> JsErrorResponse(UN_SUPPORTED_API)
                            else -> JsResult(false)
                        }
                        callback?.onCallBack(Gson().toJson(JsDefaultResponse(result)))
                    },
                    hintCancelCallback = { ->
                        callback?.onCallBack(
                            Gson().toJson(
                                JsDefaultResponse(
                                    JsErrorResponse(
                                        UN_SUPPORTED_API
                                    )
                                )
                            )
                        )
                    }
                )
                // Returning Unit keeps the let result non-null, so the fallback below runs only
                // when the chain was skipped.
                Unit
            }
        if (handled == null) {
            callback?.onCallBack(Gson().toJson(JsDefaultResponse(JsResult(false))))
        }
    }
}
