/*
 * Runs store lookups in the background and reports each finished lookup as a broadcast.
 * onHandleIntent reads a NearbyStoreQuery, or builds one from "lat" and "lng" extras, plus an
 * operation code under "do". It then makes sure the application holds a usable OAuth token,
 * fetching and saving a new one when needed, before handing off to doRequest. doRequest converts
 * the query position with bd_decrypt, calls the legacy API and broadcasts SERVICE_ACTION_FILTER
 * with "do", "success" and, on success, the JSON payload and the query. The companion object holds
 * the operation codes, the request defaults and static helpers that turn store JSON and
 * coordinates into display text.
 */
package com.jaldara.cn.core.service

import android.content.Context
import android.content.Intent
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseIntentService
import com.jaldara.cn.common.util.UtilPrivate
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Results reach the starter only as broadcasts, so callers must register for SERVICE_ACTION_FILTER
 * and check the "do" extra to tell which request answered.
 */
class StoreService : BaseIntentService() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent) {
        val query: NearbyStoreQuery
        // A parcelled query is used in preference to loose coordinates. If neither is present,
        // Bundle.getDouble yields 0.0 for both latitude and longitude.
        if(intent.extras.containsKey("query")){
            query = intent.extras.getParcelable<NearbyStoreQuery>("query")
        }else {
            val lat = intent.extras.getDouble("lat")
            val lng = intent.extras.getDouble("lng")
            query = NearbyStoreQuery(lat, lng)
        }
        // getInt returns 0 when "do" is absent, and 0 equals DO_GET_NEAREAST_STORE, so such an
        // intent is treated as a nearest-store request.
        val _do = intent.extras.getInt("do")

        // The cached token is reused only when it is present and not yet expired. Otherwise a new
        // one is fetched before any store call.
        if (mApp.hasOAuthToken() && mApp.oAuthTokenNotExpired()) {
            val token = mApp.getOAuthToken()
            doRequest(_do, token, query)
        } else {
            mApp.legacyApiManager.getOAuthToken(listener = { e, json ->
                val token = json?.get("access_token")?.asString
                val expiresIn = json?.get("expires_in")?.asInt

                if (e != null || token !is String || expiresIn !is Int) {
                    // A failed token fetch, or a reply without a string access_token or an integer
                    // expires_in, ends the request here with a failure broadcast. The store call
                    // is never made.
                    val i = Intent()
                    i.action = SERVICE_ACTION_FILTER
                    i.addCategory(Intent.CATEGORY_DEFAULT)
                    i.putExtra("do", _do)
                    i.putExtra("success", false)
                    sendBroadcast(i)
                } else {
                    // The token and its lifetime are saved before the request, so later intents
                    // can skip the token fetch.
                    mApp.setOAuthToken(token, expiresIn)
                    doRequest(_do, token, query)
                }
            })
        }
    }

    /**
     * Dispatches on the operation code. Each API reply is turned into exactly one broadcast
     * carrying the same "do" value.
     */
    private fun doRequest(_do: Any, token: String, query: NearbyStoreQuery) {
        if (_do == DO_GET_NEARBY_STORES) {
            // The query position is sent to the API as a "lat,lng" string produced by bd_decrypt.
            val dist = bd_decrypt(query.lat, query.lng)
            // A query radius of zero or less falls back to DEFAULT_NEARBY_STORES_RADIUS, and a
            // radius such as 3.7 is truncated to 3. The language argument is empty for a Chinese
            // locale and "en" otherwise.
            mApp.legacyApiManager.getNearbyStores(
                    token, dist.toString(), (if (query.radius > 0) query.radius.toInt() else DEFAULT_NEARBY_STORES_RADIUS), DEFAULT_NEARBY_STORES_NUMBER,
                    (if (mApp.isChineseLocale()) "" else "en"),
                    listener = { e, json ->
                        if (e == null) {
                            // The stores array travels as JSON text, so receivers must parse the
                            // "stores" extra back into an array.
                            val stores = json!!["stores"].asJsonArray
                            val i = Intent()
                            i.action = SERVICE_ACTION_FILTER
                            i.addCategory(Intent.CATEGORY_DEFAULT)
                            i.putExtra("do", DO_GET_NEARBY_STORES)
                            i.putExtra("success", true)
                            i.putExtra("stores", stores.toString())
                            i.putExtra("query",query)
                            sendBroadcast(i)
                        } else {
                            val i = Intent()
                            i.action = SERVICE_ACTION_FILTER
                            i.addCategory(Intent.CATEGORY_DEFAULT)
                            i.putExtra("do", DO_GET_NEARBY_STORES)
                            i.putExtra("success", false)
                            sendBroadcast(i)
                        }
                    }
            )
        } else if (_do == DO_GET_NEARBY_STORES_FOR_SEARCH) {
            // Makes the same request as the nearby branch. Only the "do" value on the broadcast
            // differs, which lets receivers tell the two results apart.
            val dist = bd_decrypt(query.lat, query.lng)
            mApp.legacyApiManager.getNearbyStores(
                    token, dist.toString(), (if (query.radius > 0) query.radius.toInt() else DEFAULT_NEARBY_STORES_RADIUS), DEFAULT_NEARBY_STORES_NUMBER, if (mApp.isChineseLocale()) "" else "en",
                    listener = { e, json ->
                        if (e == null) {
                            val stores = json!!["stores"].asJsonArray
                            val i = Intent()
                            i.action = SERVICE_ACTION_FILTER
                            i.addCategory(Intent.CATEGORY_DEFAULT)
                            i.putExtra("do", DO_GET_NEARBY_STORES_FOR_SEARCH)
                            i.putExtra("success", true)
                            i.putExtra("stores", stores.toString())
                            i.putExtra("query",query)
                            sendBroadcast(i)
                        } else {
                            val i = Intent()
                            i.action = SERVICE_ACTION_FILTER
                            i.addCategory(Intent.CATEGORY_DEFAULT)
                            i.putExtra("do", DO_GET_NEARBY_STORES_FOR_SEARCH)
                            i.putExtra("success", false)
                            sendBroadcast(i)
                        }
                    }
            )

        } else if (_do == DO_GET_NEAREAST_STORE) {
            val dist = bd_decrypt(query.lat, query.lng)
            mApp.legacyApiManager.getNearestStore(token, dist.toString(), listener = { e, json ->
                val store = json?.get("store")

                if (e != null || store == null || store is JsonNull) {
                    // An error, a missing "store" key or a JSON null store are all reported as a
                    // failure.
                    val i = Intent()
                    i.action = SERVICE_ACTION_FILTER
                    i.addCategory(Intent.CATEGORY_DEFAULT)
                    i.putExtra("do", DO_GET_NEAREAST_STORE)
                    i.putExtra("success", false)
                    sendBroadcast(i)
                } else {
                    val i = Intent()
                    i.action = SERVICE_ACTION_FILTER
                    i.addCategory(Intent.CATEGORY_DEFAULT)
                    i.putExtra("do", DO_GET_NEAREAST_STORE)
                    i.putExtra("success", true)
                    // The whole response object is sent under "store", not only its "store"
                    // member.
                    i.putExtra("store", json.toString())
                    i.putExtra("query",query)
                    sendBroadcast(i)
                }
            })
        } else {
            // Any other code throws here after the token step has already run, and no broadcast is
            // sent for it.
            throw UnsupportedOperationException()
        }
    }

    companion object {

        @JvmStatic val SERVICE_ACTION_FILTER = "STORES_SERVICE_ACTION_FILTER"

        /**
         * Operation codes for the "do" extra. They are compared with the value read in
         * onHandleIntent and echoed back in every broadcast.
         */
        @JvmStatic val DO_GET_NEAREAST_STORE = 0
        @JvmStatic val DO_GET_NEARBY_STORES = 1
        @JvmStatic val DO_GET_NEARBY_STORES_FOR_SEARCH = 2

        /**
         * Number of stores requested by both nearby branches.
         */
        @JvmStatic val DEFAULT_NEARBY_STORES_NUMBER = 20
        /**
         * Used whenever the query's radius is zero or negative.
         */
        @JvmStatic val DEFAULT_NEARBY_STORES_RADIUS = 2

        /**
         * Starts a nearby-stores request for one position. The query is returned so a caller can
         * compare it with the "query" extra on the success broadcast.
         */
        fun requestNearbyStore(app: StarbucksApplication, location: LatLng) : NearbyStoreQuery {
            val q = NearbyStoreQuery(location)
            val i = Intent(app, StoreService::class.java)
            i.putExtra("do", DO_GET_NEARBY_STORES)
            i.putExtra("query", q)
            app.startService(i)
            return q
        }

        @JvmStatic
        fun getDistanceTextFromApi(app: StarbucksApplication, distance: Float): String {
            if (app.isChineseLocale()) {
                var dis = UtilPrivate.MileToKM(distance.toString(), 2)
                dis += app.getString(R.string.km)
                return dis;
            } else {
                return distance.toString() + app.getString(R.string.mile)
            }
        }

        @JvmStatic
        fun getDistanceTextByCalculation(ctx: Context, origin: LatLng, dest: LatLng) : String {
            // Above 1000 metres the distance is shown in kilometres, rounded up to one decimal:
            // 1234.5 m gives "1.3" plus the km suffix. Exactly 1000 m stays in metres, and 999.9 m
            // truncates to "999".
            val m = AMapUtils.calculateLineDistance(origin, dest)
            if (m > 1000) {
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.CEILING
                return df.format((m / 1000.0f)) + ctx.getString(R.string.km)
            } else {
                return m.toInt().toString() + ctx.getString(R.string.m)
            }
        }

        @JvmStatic
        fun isStoreOpenning(store: JsonObject): Boolean {
            val today = store.get("today")

            // A missing or JSON-null "today" means the store is not open.
            if (today == null || today is JsonNull) {
                return false
            } else {
                return today.asJsonObject.get("open").asBoolean
            }
        }

        @JvmStatic
        fun bd_decrypt_ll(bd_lat: Double, bd_lon: Double): LatLng {
            val x = bd_lon - 0.0065
            val y = bd_lat - 0.006
            val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0))
            val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0))
            val gg_lon = z * Math.cos(theta)
            val gg_lat = z * Math.sin(theta)
            return LatLng(gg_lat, gg_lon)
        }

        @JvmStatic
        fun bd_decrypt(bd_lat: Double, bd_lon: Double): String {
            val x = bd_lon - 0.0065
            val y = bd_lat - 0.006
            val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0))
            val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0))
            val gg_lon = z * Math.cos(theta)
            val gg_lat = z * Math.sin(theta)
            return "$gg_lat,$gg_lon"
        }

        @JvmStatic
        fun bd_decrypt_amap(bd_lat: Double, bd_lon: Double): String {
            val x = bd_lon - 0.0065
            val y = bd_lat - 0.006
            val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * (Math.PI * 3000.0 / 180.0))
            val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * (Math.PI * 3000.0 / 180.0))
            val gg_lon = z * Math.cos(theta)
            val gg_lat = z * Math.sin(theta)
            return "slat=" + gg_lat + "&slon=" + gg_lon
        }

        @JvmStatic
        fun gcjTobd09ll(lat: Double, lng: Double) : LatLng{
            return LatLng(lat, lng)
        }

        @JvmStatic
        fun getPhoneNumberText(ctx: Context, store: JsonObject): String {
            val phoneNumber = store["phoneNumber"]

            if (phoneNumber is JsonNull) {
                return ctx.getString(R.string.not_available)
            }

            return phoneNumber.asString
        }

        @JvmStatic
        fun getCityAndPostalCodeText(address: JsonObject): String {
            var text = ""

            val city = address["city"]
            val code = address["postalCode"]

            if (city !is JsonNull) { text += city.asString }
            if (code !is JsonNull) { text += ", " + code.asString }

            return text
        }

        @JvmStatic
        fun getStoreOpenTimeText(app: Context, store: JsonObject): String {
            if (!store.has("today")) {
                return "N/A"
            }
            val today = store["today"]

            if (today !is JsonObject) {
                return "N/A"
            }
            val close = today.asJsonObject["closeTime"]

            if (close !is JsonElement) {
                return "N/A"
            }

            // closeTime is expected as "H:mm". For example, "21:30" gives hour 9 with the pm
            // format and "30". Hours before 12 use the am format (0 shows as 12), and a value
            // without ":" throws.
            val parts = close.asString.split(":")
            val hour = Integer.parseInt(parts[0])
            val min = parts[1].toString()

            var hr = ""
            if (hour < 12) {
                hr = String.format(app.getString(R.string.am), if (hour == 0) 12 else hour, min)
            } else {
                hr = String.format(app.getString(R.string.pm), if (hour == 12) 12 else hour - 12, min)
            }

            return String.format(app.getString(R.string.store_open_time_prefix), hr)
        }

        @JvmStatic
        fun getStoreAddressText(address: JsonObject): String {
            var text = ""
            val addr1 = address["streetAddressLine1"]
            val addr3 = address["streetAddressLine3"]

            if (addr1 !is JsonNull) { text += addr1.asString }
            if (addr3 !is JsonNull) { text += " " + addr3.asString }


            return text
        }
    }
}
