/*
 * Forwards GET and POST requests from the JS bridge through Retrofit on the supplied OkHttpClient,
 * after checking each URL against a prefix blacklist, a prefix whitelist and a host whitelist.
 * Both perform methods follow the same path: check the URL, build headers from the params, run the
 * call on the io scheduler, and handle the result on the main thread. Each outcome (success, HTTP
 * error, transport failure or rejection) is wrapped as JsNetworkResponse inside JsDefaultResponse
 * and handed to the optional ResultCallback as a Gson JSON string. Setting disableWhiteList makes
 * the host check pass every URL, so only the blacklist can then reject a request.
 */
package com.jaldara.cn.baselib.jsbridge.plugin.network

import android.annotation.SuppressLint
import android.net.Uri

import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.baselib.jsbridge.model.JsErrorResponse

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import app.jsbridge.ResultCallback
import app.logging.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONTokener

@NBSInstrumented
open class NetworkProcessor(
    private val client: OkHttpClient,
    private val urlWhiteList: List<String>,
    private val hostWhiteList: List<String>,
    private val urlBlackList: List<String>,
    var disableWhiteList: Boolean = false
) {

    /**
     * The lists are copied into arrays when the object is built, and the checks read only these
     * arrays.
     */
    val WHITE_HOST_LIST: Array<String> = urlWhiteList.toTypedArray()
    val WHITE_HOST_LIST_ABSTRACT: Array<String> = hostWhiteList.toTypedArray()
    val BLACK_API_LIST: Array<String> = urlBlackList.toTypedArray()

    companion object {
        // Used when the Rx call fails without any HTTP response; REQUEST_FORBIDDEN_ERROR is used
        // when the URL checks reject a request before it is sent.
        const val NETWORK_ERROR = 999
        const val REQUEST_FORBIDDEN_ERROR = 403
    }

    private var retrofit: Retrofit =
        Retrofit.Builder()
            .apply {
                client(client)
                // Retrofit requires a base URL at build time, even though every call here passes
                // its own url.
                baseUrl("https://api.example/mini-promo-api/")
                addConverterFactory(GsonConverterFactory.create())
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build()

    private var jsNetworkApiService: JsNetworkApiService = retrofit.create(JsNetworkApiService::class.java)

    private fun forbiddenRequestResponse(url: String): Throwable {
        return Throwable("Request of $url is forbidden.")
    }

    /**
     * "signature" and "url" must be present in params, or the asBoolean/asString calls fail. The
     * three network_plugin_* entries are written after the caller's headers, so they replace any
     * caller header with the same name. The signature type entry is added only when it is given.
     */
    private fun getRequestHeader(params: JsonObject): Map<kotlin.String, kotlin.String> {
        val isEnableSignature = params["signature"].asBoolean
        val url = params["url"].asString
        val signatureType = params["signatureType"]?.asString
        val requestHeaders = params["header"] ?: JsonNull.INSTANCE
        return transferJsonElementToMap(requestHeaders).apply {
            // add custom headers here
            this["network_plugin_enable_signature"] = isEnableSignature.toString()
            this["network_plugin_url"] = url
            signatureType?.let { this["network_plugin_signature_Type"] = it }
        }
    }

    /**
     * any stops at the first match. Empty entries are skipped, so that a blank entry cannot block
     * every URL.
     */
    private fun isUrlInBlackList(url: String): Boolean {
        var shouldBlock = false
        BLACK_API_LIST.any { blackListApi ->
            if (blackListApi.isNotEmpty() && matchesUrlPrefix(url, blackListApi)) {
                shouldBlock = true
                return@any true
            }
            return@any false
        }
        return shouldBlock
    }

    private fun isUrlInWhiteList(url: String): Boolean {
        var result = false
        val scheme = Uri.parse(url).scheme
        val urlWithoutScheme = if (scheme != null) url.removePrefix("$scheme://") else url
        WHITE_HOST_LIST.any { whiteListApi ->
            if (whiteListApi.isNotEmpty() &&
                (matchesUrlPrefix(url, whiteListApi) || matchesUrlPrefix(urlWithoutScheme, whiteListApi))
            ) {
                result = true
                return@any true
            }
            return@any false
        }
        return result
    }

    private fun matchesUrlPrefix(url: String, prefix: String): Boolean {
        if (!url.startsWith(prefix)) return false
        if (url.length == prefix.length) return true
        val last = prefix.last()
        if (last == '/' || last == '?' || last == '#' || last == '&') return true
        val next = url[prefix.length]
        return next == '/' || next == '?' || next == '#' || next == '&'
    }

    private fun processNetworkErrorResponse(
        throwable: Throwable,
        resultCallback: ResultCallback?,
        errorCode: Int
    ) {
        // The status field carries the synthetic code (999 or 403), the headers are empty and the
        // body describes the throwable.
        JsNetworkResponse(
            errorCode,
            HashMap(),
            JsErrorResponse(
                throwable
            )
        ).also { response ->
            resultCallback?.onCallBack(
                NBSGsonInstrumentation.toJson(
                    Gson(),
                    JsDefaultResponse(JsNetworkResponseWrapper(response))
                )
            )
        }
    }

    private fun processNetworkResponse(
        response: Response<ResponseBody>,
        resultCallback: ResultCallback?
    ) {
        // Non-2xx responses still pass their error body on, so JS sees the server's content. The
        // body is read once, as a string.
        val responseStr = if (response.isSuccessful) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }

        // Gson parses the text, and org.json's tokenizer decides whether it is an array or an
        // object. A scalar body fails in asJsonObject with IllegalStateException, and malformed
        // text throws a parse exception. Either case leaves the body null while the status and
        // headers are still reported.
        val responseBody = if (responseStr == null) null else try {
            val jsonElement = JsonParser().parse(responseStr)
            if (JSONTokener(responseStr).nextValue() is JSONArray) { // JsonObject.getAsJsonArray won't throw JSONException
                jsonElement.asJsonArray
            } else {
                jsonElement.asJsonObject
            }
        } catch (e: JsonSyntaxException) {
            Logger.baseInfo("response body syntax exception: ${e.message}")
            null
        } catch (e: JSONException) {
            Logger.baseInfo("response body parse exception: ${e.message}")
            null
        } catch (e: IllegalStateException) {
            Logger.baseInfo("response body type exception: ${e.message}")
            null
        }

        JsNetworkResponse(
            response.code(),
            transferHeadersToMap(response.headers()),
            responseBody
        ).also { responseModel ->
            resultCallback?.onCallBack(
                NBSGsonInstrumentation.toJson(
                    Gson(),
                    JsDefaultResponse(JsNetworkResponseWrapper(responseModel))
                )
            )
        }
    }

    /**
     * names() yields each header name once, and header[it] returns the last value, so a repeated
     * header such as Set-Cookie reaches JS with a single value.
     */
    private fun transferHeadersToMap(header: Headers): HashMap<String, String> {
        return HashMap<String, String>(header.size).apply {
            header.names().forEach {
                put(it, header[it].orEmpty())
            }
        }
    }

    /**
     * A JsonNull gives an empty map. Any other element must be an object. Nested objects become
     * their JSON text and primitives use asString. An array value with other than one element, or
     * a null value, throws from asString.
     */
    private fun transferJsonElementToMap(element: JsonElement): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (!element.isJsonNull) {
            element.asJsonObject.keySet().forEach { key ->
                val value = element.asJsonObject[key]
                if (value.isJsonObject) {
                    map[key] = value.toString()
                } else {
                    map[key] = value.asString
                }
            }
        }
        return map
    }

    /**
     * Case-insensitive host matching. The entry ".a.com" matches "x.a.com" but not "a.com". The
     * entry "a.com" matches "a.com" and "x.a.com" but not "evila.com". A URL with no parsable host
     * is rejected.
     */
    open fun isHostInWhiteList(url: String): Boolean {
        if (disableWhiteList) return true
        val host = Uri.parse(url).host.orEmpty()
        if (host.isEmpty()) return false
        return WHITE_HOST_LIST_ABSTRACT.any { whiteListHost ->
            when {
                whiteListHost.isEmpty() -> false
                whiteListHost.startsWith(".") -> host.endsWith(whiteListHost, ignoreCase = true)
                else -> host.equals(whiteListHost, ignoreCase = true) ||
                    host.endsWith(".$whiteListHost", ignoreCase = true)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun performGet(params: JsonObject, callback: ResultCallback? = null) {
        val url = params["url"].asString
        // 如果在black list則返回錯誤
        if (isUrlInBlackList(url) || (!isUrlInWhiteList(url) && !isHostInWhiteList(url))) {
            // Rejection happens synchronously: the callback gets a 403 wrapper before any request
            // is made. A URL passes only if it is not blacklisted and it matches either the prefix
            // whitelist or the host whitelist.
            processNetworkErrorResponse(
                forbiddenRequestResponse(url),
                callback,
                REQUEST_FORBIDDEN_ERROR
            )
            return
        }

        val requestHeaders = getRequestHeader(params)
        // GET data is flattened into a string map, and a missing "data" gives an empty map. The
        // returned Disposable is discarded, so nothing cancels the call. onTerminateDetach
        // releases references to the callback chain once the call ends.
        jsNetworkApiService.performGetService(
            url,
            requestHeaders,
            transferJsonElementToMap(params["data"] ?: JsonNull.INSTANCE)
        )
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // HTTP error statuses arrive here, not in the error lambda, because the stream
                // emits the full Response. Only transport failures reach NETWORK_ERROR.
                processNetworkResponse(it, callback)
            }, {
                //Network error
                processNetworkErrorResponse(it, callback, NETWORK_ERROR)
            })
    }

    @SuppressLint("CheckResult")
    fun performPost(params: JsonObject, callback: ResultCallback? = null) {
        val url = params["url"].asString
        // 如果在black list則返回錯誤
        if (isUrlInBlackList(url) || (!isUrlInWhiteList(url) && !isHostInWhiteList(url))) {
            processNetworkErrorResponse(
                forbiddenRequestResponse(url),
                callback,
                REQUEST_FORBIDDEN_ERROR
            )
            return
        }

        val requestHeaders = getRequestHeader(params)
        // Unlike GET, "data" has no null fallback here and must be a JSON object, which is sent as
        // the request body.
        jsNetworkApiService.performPostService(
            url,
            requestHeaders,
            params["data"].asJsonObject
        )
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processNetworkResponse(it, callback)
            }, {
                //Network error
                processNetworkErrorResponse(it, callback, NETWORK_ERROR)
            })
    }
}
