/*
 * Sends the app's legacy HTTP calls through one OkHttp client and hands each result to a Kotlin
 * callback. The calls cover app version, app update, OAuth token, nearest store and nearby stores.
 * Each public call builds a Request and enqueues it. In the OkHttp callback it either parses the
 * body into a Gson JsonObject or reports an IOException, so in the normal path the listener gets
 * exactly one non-null argument. The companion builds clients limited to TLS 1.2 and 1.3,
 * optionally with certificate pins, and also builds hashed form bodies; instances use the unpinned
 * client set in init.
 */
package com.jaldara.cn.core.manager

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseManager
import com.jaldara.cn.legacy.utils.RequestUtil

import java.io.IOException
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion

class LegacyApiManager(app: StarbucksApplication) : BaseManager(app) {

    companion object {
        private val HOST_STARBUCKS_TEST_OPENAPI = "test.openapi.service.example"
        private val HOST_STARBUCKS_OPENAPI = "openapi.service.example"
        private val HOST_STARBUCKS_CHINA_API = "api.service-cn.example"
        private val HOST_STARBUCKS_CHINA_REWARDS = "rewards.service-cn.example"
        private val MKS_OPENAPI = "openapi.bks"
        private val MKS_CONNECT = "connect.bks"
        private val MKS_VERISIGN = "verisign.bks"
        private val MKS_CHINA_API = "api.bks"
        private val MKS_CHINA_REWARDS = "rewards.bks"
        private val KS_TYPE = "BKS"
        private val KS_ACCESS = "<keystore-password>"

        /**
         * Limits connections to TLS 1.3 and 1.2 on top of OkHttp's MODERN_TLS cipher set, with no
         * certificate pins, so any certificate the platform trusts is accepted.
         */
        fun getUnpinnedOkHttpClient(app: StarbucksApplication): OkHttpClient {
            val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(
                    TlsVersion.TLS_1_3,
                    TlsVersion.TLS_1_2
                ).build()

            return OkHttpClient.Builder()
                .connectionSpecs(listOf(spec))
                .build()
        }

        /**
         * Pins three SHA-256 public-key hashes to the test host; OkHttp accepts a connection to
         * that host only when a certificate in its chain matches one of them, while hosts not
         * listed are not pinned.
         */
        fun getStagingPinnedOkHttpClient(): OkHttpClient {
            val pinner = CertificatePinner.Builder()
                .add(
                    HOST_STARBUCKS_TEST_OPENAPI,
                    "sha256/u77b5HpLIR0iv0Fu5Kj4n9xbDn7uDCvUzLMymNu9ecs="
                )
                .add(
                    HOST_STARBUCKS_TEST_OPENAPI,
                    "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY="
                )
                .add(
                    HOST_STARBUCKS_TEST_OPENAPI,
                    "sha256/JbQbUG5JMJUoI6brnx0x3vZF6jilxsapbXGVfjhN8Fg="
                )
                .build()

            val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(
                    TlsVersion.TLS_1_3,
                    TlsVersion.TLS_1_2
                ).build()

            return OkHttpClient
                .Builder()
                .certificatePinner(pinner)
                .connectionSpecs(listOf(spec))
                .build()
        }

        /**
         * Same scheme for production, with two pins each for the OpenAPI host and the China API
         * host; the rewards host is not listed, so its connections are checked only against the
         * platform trust store.
         */
        fun getProdPinnedOkHttpClient(): OkHttpClient {
            val pinner = CertificatePinner.Builder()
                .add(
                    HOST_STARBUCKS_OPENAPI,
                    "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY="
                )
                .add(
                    HOST_STARBUCKS_OPENAPI,
                    "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y="
                )
                .add(
                    HOST_STARBUCKS_CHINA_API,
                    "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY="
                )
                .add(
                    HOST_STARBUCKS_CHINA_API,
                    "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y="
                )
                .build()

            val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(
                    TlsVersion.TLS_1_3,
                    TlsVersion.TLS_1_2
                ).build()

            return OkHttpClient
                .Builder()
                .certificatePinner(pinner)
                .connectionSpecs(listOf(spec))
                .build()
        }

        /**
         * Builds a form body from a query-style string plus a trailing key field. For "a=1&b=2"
         * the key is hashed from that string first. Then "a=1&b=2&key=<hash>" is split on "&" and
         * each piece on "=", giving fields a, b and key. A piece without "=" throws
         * IndexOutOfBoundsException, and anything after a second "=" in a piece is dropped.
         */
        @JvmStatic
        fun getFromBuilder(form: String): FormBody.Builder {
            val builder = FormBody.Builder()
            val keypair = generateKeypair(form)
            val finalForm = form + "&" + keypair
            finalForm.split("&").forEach {
                val pair = it.split("=")
                builder.add(pair[0],pair[1])
            }

            return builder
        }

        /**
         * Lowercases with the default locale and turns each "&" into "Star." before hashing, so
         * "A=1&B=2" is hashed as "a=1Star.b=2". The "key=" prefix lets getFromBuilder split the
         * result like any other field.
         */
        @JvmStatic
        fun generateKeypair(form: String): String {
            val protectedForm = form.lowercase(Locale.getDefault())
                .replace("&","Star.")
            return "key=" + com.jaldara.cn.common.util.StringTool.hash(protectedForm)
        }
    }

    private lateinit var client: OkHttpClient

    init {
        // Every instance request goes through this unpinned client; putting one of the pinned
        // builders here would apply its pins to all the calls below.
        client = getUnpinnedOkHttpClient(app)
    }

    fun getAppVersion(listener: (Exception?, JsonObject?) -> Unit) {
        val url = RequestUtil.getAppVersion()
        v("Get AppVersion url $url")
        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread, so a
        // listener must switch threads before touching views.
        client.newCall(request).enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                v("Get AppVersion Failure " + e?.stackTraceToString())
                listener.invoke(e, null)
            }

            override fun onResponse(call: Call, response: Response) {
                v("Get App Version Success")
                if (response.isSuccessful) {
                    // string() reads the whole body and closes it; a body that is not a JSON
                    // object makes asJsonObject throw out of onResponse, and the listener is then
                    // not called.
                    val body = response.body!!.string()
                    val json = JsonParser().parse(body).asJsonObject
                    listener.invoke(null, json)
                } else {
                    // The unread body must be closed so OkHttp can release the connection.
                    response.body!!.close()
                    listener.invoke(IOException("unexpected response $response"), null)
                }
            }
        })
    }

    /**
     * Works the same way as getAppVersion; only the URL from RequestUtil and the log text differ.
     */
    fun getAppUpdate(listener: (Exception?, JsonObject?) -> Unit) {
        val url = RequestUtil.getAppUpdate()
        v("Get AppUpdate url $url")
        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        client.newCall(request).enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                v("Get Update Failure " + e?.stackTraceToString())
                listener.invoke(e, null)
            }

            override fun onResponse(call: Call, response: Response) {
                v("Get AppUpdate Success")
                if (response.isSuccessful) {
                    val body = response.body!!.string()
                    val json = JsonParser().parse(body).asJsonObject
                    listener.invoke(null, json)
                } else {
                    response.body!!.close()
                    listener.invoke(IOException("unexpected response $response"), null)
                }
            }
        })
    }

    fun getOAuthToken(listener: (Exception?, e: JsonObject?) -> Unit) {
        // getSignature's "sig=<hash>" is concatenated directly onto the OAuth URL; because it
        // hashes the current second, calls made in different seconds carry different signatures.
        val url = RequestUtil.GetOAuthURL() + getSignature()
        v("url $url")

        // Client-credentials grant: the API key and secret go in the POST form, and the key is
        // also sent as the X-Api-Key header.
        val builder = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", com.cyvaria.api.Constants.apiKey)
            .add("client_secret", com.cyvaria.api.Constants.apiSecret)

        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("X-Api-Key", com.cyvaria.api.Constants.apiKey)
            .post(builder.build())
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(c: Call, e: IOException) {
                v("Get OAuth Failure $e")
                listener.invoke(e, null)
            }

            override fun onResponse(c: Call, response: Response) {
                v("Get OAuth Success")
                if (response.isSuccessful) {
                    val body = response.body!!.string()
                    val json = JsonParser().parse(body).asJsonObject
                    listener.invoke(null, json)
                } else {
                    response.body!!.close()
                    listener.invoke(IOException("Unexpect response $response"), null)
                }
            }
        })
    }

    fun getNearestStore(token: String, latlng: String, listener: (Exception?, e: JsonObject?) -> Unit) {
        val url = RequestUtil.GetNearestURL(latlng, token)
        // RequestUtil puts the token into the URL, so it is masked before the URL is logged.
        v("url ${maskToken(url, token)}")

        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("X-Api-Key", com.cyvaria.api.Constants.apiKey)
            .get()
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(c: Call, e: IOException) {
                v("Get Nearest store Failure $e")
                listener.invoke(e, null)
            }

            override fun onResponse(c: Call, response: Response) {
                v("Get Neareast store Success")
                if (response.isSuccessful) {
                    val body = response.body!!.string()
                    val json = JsonParser().parse(body).asJsonObject
                    v("Get nearest store response json $json")
                    listener.invoke(null, json)
                } else {
                    response.body!!.close()
                    listener.invoke(IOException("Unexpect response $response"), null)
                }
            }
        })
    }

    fun getNearbyStores(token: String, latlng: String, radius: Int = 2, limit: Int = 10, locale: String = "",
                        listener: (Exception?, e: JsonObject?) -> Unit) {
        // Parameters are joined without URL encoding. With the defaults and latlng "31.2,121.4"
        // the tail is "latlng=31.2,121.4&access_token=<token>&radius=2&limit=10&locale=", so an
        // empty locale still sends the key.
        val url = RequestUtil.GetNearbyURL() + "latlng=$latlng" +
                "&access_token=$token" +
                "&radius=$radius" +
                "&limit=$limit" +
                "&locale=$locale"
        v("url ${maskToken(url, token)}")

        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("X-Api-Key", com.cyvaria.api.Constants.apiKey)
            .get()
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(c: Call, e: IOException) {
                v("Get Nearby stores Failure $e")
                listener.invoke(e, null)
            }

            override fun onResponse(c: Call, response: Response) {
                // Unlike the other calls, the body is read before the status check so that a
                // failed response's body can be logged too; string() closes it, so no separate
                // close is needed.
                val body = response.body!!.string()
                if (response.isSuccessful) {
                    v("Get Nearby stores success")

                    val json = JsonParser().parse(body).asJsonObject
                    v("Get Nearby stores response json $json")
                    listener.invoke(null, json)
                } else {
                    v("Get Nearby stores failure")
                    v("Get Nearby stores response body $body")
                    listener.invoke(IOException("Unexpect response $response"), null)
                }
            }
        })
    }

    // Hides the access token when a url is logged
    private fun maskToken(url: String, token: String): String =
        if (token.isEmpty()) url else url.replace(token, "***")

    private fun call(request: Request, listener: (Exception?, e: JsonObject?) -> Unit) {
    }

    /**
     * Hashes apiKey, apiSecret and the current Unix seconds joined into one string.
     */
    private fun getSignature(): String {
        val sig = com.jaldara.cn.common.util.StringTool.hash(com.cyvaria.api.Constants.apiKey + com.cyvaria.api.Constants.apiSecret +
                getCurrentTimeAsUnixTimestamp())
        return "sig=$sig"
    }

    private fun getCurrentTimeAsUnixTimestamp(): String {
        // Integer division truncates milliseconds to whole seconds, so 1,234,567 ms becomes
        // "1234".
        val unixTimestamp = (System.currentTimeMillis() / 1000L).toInt()
        return Integer.toString(unixTimestamp)
    }
}
