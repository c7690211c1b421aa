/*
 * Reads window.performance.timing from a WebView page and passes the parsed timestamps, or null on
 * failure, to a callback.
 */
package com.jaldara.cn.baselib.jsbridge.util

import android.webkit.WebView
import com.google.gson.Gson

object PerformanceTimingHelper {
    const val JS_LOAD_EVENT_END = """
        (function() {
            var timing = window.performance.timing;
            return JSON.stringify(timing);
        })();
        """

    fun getPerformanceTiming(
        webView: WebView,
        callback: (PerformanceTiming?) -> Unit
    ) {
        webView.evaluateJavascript(JS_LOAD_EVENT_END) {
            try {
                // The script returns a string, so the result comes quoted and escaped; stripping
                // backslashes and outer quotes leaves plain object JSON.
                callback(Gson().fromJson(it.replace("\\", "").removeSurrounding("\""), PerformanceTiming::class.java))
            } catch(e: Exception) {
                callback(null)
            }
        }
    }
}
