/*
 * Fetches store data for a location from OpenApiService and reports the outcome through
 * broadcasts. onHandleWork builds the query and reads the operation code. If a cached OAuth token
 * exists and is unexpired it goes straight to doRequest; otherwise it first requests a token,
 * caches it with its expiry and then calls doRequest. doRequest picks the endpoint by operation
 * code, observes the result on the main looper and broadcasts with action RECEIVER_INTENT_FILTER,
 * the default category and "do"/"success" extras. Token failures go through sendFailure with the
 * same shape.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import com.jaldara.cn.common.api.OpenApiService
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseJobIntentService
import com.jaldara.cn.core.parcelable.NearbyStoreQuery
import com.jaldara.cn.core.util.StoresUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StoresJobIntentService : BaseJobIntentService() {

    /**
     * Operation codes carried in the "do" extra; doRequest sends no request and no broadcast for
     * any other value.
     */
    companion object {

        @JvmStatic
        val DO_GET_NEARBY_STORES = 1

        @JvmStatic
        val DO_GET_NEARBY_STORES_FOR_SEARCH = 2

        @JvmStatic
        val DO_GET_NEAREST_STORE = 0

        /**
         * Broadcast action that receivers must register for to get results.
         */
        @JvmStatic
        val RECEIVER_INTENT_FILTER = "STORES_JOB_INTENT_SERVICE_RECEIVER_INTENT_FILTER"

    }

    /**
     * Declared lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var openApiService: OpenApiService

    override fun onHandleWork(intent: Intent) {

        // A "query" parcelable takes precedence; otherwise Bundle.getDouble yields 0.0 for a
        // missing "lat" or "lng".
        val query: NearbyStoreQuery = if (intent.extras.containsKey("query"))
            intent.extras.getParcelable<NearbyStoreQuery>("query")
        else
            NearbyStoreQuery(intent.extras.getDouble("lat"), intent.extras.getDouble("lng"))
        // A missing "do" extra reads as 0, which selects DO_GET_NEAREST_STORE.
        val _do = intent.extras.getInt("do")
        // Both checks must pass before the cached token is reused without a network call.
        if (StoresUtil.hasOAuthToken(app) && StoresUtil.isOAuthTokenNotExpired(app)) {
            doRequest(_do, StoresUtil.getOAuthToken(app), query)
        } else {
            // The token call is asynchronous, so onHandleWork returns before the store request
            // starts.
            openApiService.getToken(ApiUtil.openApiSignature, ApiUtil.openApiTokenRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(mainLooper))
                    .subscribe(
                            { res ->
                                if (res.isSuccessful) {
                                    // A missing body stores an empty token with expiry 0 and still
                                    // proceeds to the store request.
                                    val token = res.body()?.access_token ?: ""
                                    val expiresIn = res.body()?.expires_in ?: 0L
                                    StoresUtil.setOAuthToken(app, token, expiresIn)
                                    doRequest(_do, token, query)
                                } else {
                                    sendFailure(_do)
                                }
                            },
                            { err ->
                                e(err)
                                sendFailure(_do)
                            }
                    )
        }

    }

    private fun doRequest(_do: Int, token: String, query: NearbyStoreQuery) {
        // Radius falls back to 2 when not positive and is otherwise truncated, so 3.7 becomes 3
        // and 0.0 becomes 2. Page size is fixed at 20, and the language is "en" unless the app
        // reports Chinese. Coordinates pass through StoresUtil.bd_decrypt first.
        if (_do == DO_GET_NEARBY_STORES || _do == DO_GET_NEARBY_STORES_FOR_SEARCH) {
            // Falls back to a radius of 2 when the query has none
            openApiService.getNearbyStores(StoresUtil.bd_decrypt(query.lat, query.lng), token, if (query.radius > 0) query.radius.toInt() else 2, 20, if (app.isChinese()) "" else "en")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(mainLooper))
                    .subscribe(
                            { res ->
                                if (res.isSuccessful) {
                                    val intent = Intent()
                                    intent.action = RECEIVER_INTENT_FILTER
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    // The success broadcast reports DO_GET_NEARBY_STORES for both
                                    // nearby codes, while the error broadcast below keeps the
                                    // caller's code.
                                    intent.putExtra("do", DO_GET_NEARBY_STORES)
                                    intent.putExtra("success", true)
                                    // The body is stringified through a template, so a null body
                                    // arrives as "null".
                                    intent.putExtra("stores", "${res.body()}")
                                    // The original query is echoed so receivers can match results
                                    // to requests.
                                    intent.putExtra("query", query)
                                    sendBroadcast(intent)
                                }
                            },
                            { err ->
                                val intent = Intent()
                                intent.action = RECEIVER_INTENT_FILTER
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                intent.putExtra("do", _do)
                                intent.putExtra("success", false)
                                sendBroadcast(intent)
                            }
                    )
        } else if (_do == DO_GET_NEAREST_STORE) {
            // The nearest-store call takes only the converted coordinates and the token, with no
            // radius or language.
            openApiService.getNearestStore(StoresUtil.bd_decrypt(query.lat, query.lng), token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(mainLooper))
                    .subscribe(
                            { res ->
                                if (res.isSuccessful) {
                                    val intent = Intent()
                                    intent.action = RECEIVER_INTENT_FILTER
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    intent.putExtra("do", DO_GET_NEAREST_STORE)
                                    intent.putExtra("success", true)
                                    intent.putExtra("stores", "${res.body()}")
                                    intent.putExtra("query", query)
                                    sendBroadcast(intent)
                                }
                            },
                            { err ->
                                val intent = Intent()
                                intent.action = RECEIVER_INTENT_FILTER
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                intent.putExtra("do", DO_GET_NEAREST_STORE)
                                intent.putExtra("success", false)
                                sendBroadcast(intent)
                            }
                    )
        }
    }

    /**
     * Broadcasts a failure for the given operation code when the token request fails or returns an
     * unsuccessful response.
     */
    private fun sendFailure(_do: Int) {
        val intent = Intent()
        intent.action = RECEIVER_INTENT_FILTER
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("do", _do)
        intent.putExtra("success", false)
        sendBroadcast(intent)
    }

}
