/*
 * Builds the headers and JSON bodies for outgoing OkHttp requests. The two signing headers share
 * one recipe: pad the app version into a channel code, pick a nonce, and join the version tag,
 * channel, nonce, URL path, a sorted and deduplicated query string and the body text with "#".
 * Version 1 signs that string with SHA256withRSA under a lazily parsed private key. Version 2
 * signs it with RenteTia.rs and the lazily built appSecret, and falls back to version 1 when that
 * secret or the result is empty. The remaining helpers build Authorization values and fill JSON
 * templates with String.format, with no shared state.
 */
package app.util3

import android.util.Base64
import app.logging.LogSink
import app.tracklog.TrackLogConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.rentetia.RenteTia
import com.jaldara.cn.baselib.network.security.ApiSignature
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Locale

/**
 * A singleton whose only state is constants and lazily created keys, so every caller shares one
 * cached copy of each key.
 */
object ApiRequestFactory {

    private const val SIGNATURE_ALGORITHM = "SHA256withRSA"
    private val CHARSET = Charset.forName("UTF-8")
    /**
     * JSON is used by idJsonBody and both feedback bodies; every other body builder uses VJSON.
     */
    private val JSON = "application/json".toMediaTypeOrNull()
    private val VJSON = "application/vnd.api+json".toMediaTypeOrNull()

    private fun parsePrivateKeyUnchecked(secret: String): PrivateKey {

        // Removes literal two-character backslash-n sequences, not real newlines, so a key stored
        // with escaped line breaks decodes as one NO_WRAP Base64 PKCS#8 blob.
        val normalized = secret.replace("\\n", "")

        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePrivate(
            PKCS8EncodedKeySpec(Base64.decode(normalized, Base64.NO_WRAP))
        )
    }

    @Throws(
        InvalidKeySpecException::class,
        NoSuchAlgorithmException::class,
        IOException::class,
        URISyntaxException::class
    )
    /**
     * Same parsing as parsePrivateKeyUnchecked, but it declares checked exceptions for Java
     * callers.
     */
    fun parsePrivateKey(secret: String): PrivateKey {

        val normalized = secret.replace("\\n", "")

        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePrivate(
            PKCS8EncodedKeySpec(Base64.decode(normalized, Base64.NO_WRAP))
        )
    }

    /**
     * Kotlin lazy runs the block on first read and caches the key; if parsing throws, the
     * exception reaches that reader and the block runs again on the next read.
     */
    val primaryPrivateKey: PrivateKey by lazy {
        val privateKey = ApiSignature.combineKeys("l", "n")
        parsePrivateKeyUnchecked(privateKey)
    }

    /**
     * Used by signWithSelectedKey unless the tertiary key is requested.
     */
    private val secondaryPrivateKey: PrivateKey by lazy {
        val privateKey = ApiSignature.combineKeys("a", "h")
        parsePrivateKey(privateKey)
    }

    /**
     * buildV2Header treats an empty value as the signal to send a version 1 header instead.
     */
    private val appSecret: String by lazy {
        ApiSignature.combineKeys("a", "h", isLegacyVersion = true)
    }

    private val tertiaryPrivateKey: PrivateKey by lazy {
        val privateKey = ApiSignature.combineKeys("m", "k")
        parsePrivateKeyUnchecked(privateKey)
    }

    /**
     * Each call makes a fresh 32-character nonce, so two calls for the same request give different
     * headers; signing exceptions pass straight to the caller.
     */
    @Throws(Exception::class)
    fun buildV1Header(
        versionName: String,
        request: Request,
        useTertiaryPrivateKey: Boolean = false
    ): String {
        val buffer = StringBuffer()
        // Each dot-separated part is padded to at least two digits, so "1.2.10" gives "010210" and
        // versionLong becomes "02010210"; parts longer than two digits are kept whole.
        versionName.split(".").forEach {
            if (it.length == 1) {
                buffer.append("0" + it)
            } else {
                buffer.append(it)
            }
        }
        val versionLong = "02$buffer"
        val nonce = randomNonce(32)
        val sign = with(request) {
            val path = url.toUrl().path
            val query = sortedQueryString(normalizeUrl(url))
            val body = bodyToString(request.body)
            // For GET /a?b=2&a=1 with no body this is "1#02010210#<nonce>#/a#a=1&b=2#", which ends
            // in an empty body field.
            val signString = "1#" + versionLong + "#" + nonce + "#" + path + "#" + query + "#" + body
            LogSink.NOOP.log(this@ApiRequestFactory, "signString " + signString)
            signWithSelectedKey(
                data = signString,
                useTertiaryPrivateKey = useTertiaryPrivateKey
            )
        }
        // Android Base64.DEFAULT wraps output at 76 characters and ends with a newline, so the
        // breaks are stripped to keep the header on one line.
        return "version=1,channel=$versionLong,nonce=$nonce,sign=$sign".replace("\n", "")
    }

    @Throws(IOException::class)
    fun buildV2Header(versionName: String, request: Request): String {

        // Signing is skipped while this flag is set
        if (TrackLogConfig.isTertiaryFlagEnabled) {
            return "skip"
        }

        val buffer = StringBuffer()
        versionName.split(".").forEach {
            if (it.length == 1) {
                buffer.append("0" + it)
            } else {
                buffer.append(it)
            }
        }
        val versionLong = "02$buffer"
        // The nonce here is the current epoch time in milliseconds, not a random string, so it
        // also orders requests in time.
        val nonce = System.currentTimeMillis()

        val signString: String = request.run {
            val path = url.toUrl().path
            val query = sortedQueryString(normalizeUrl(url))
            val body = bodyToString(request.body)
            "2#" + versionLong + "#" + nonce + "#" + path + "#" + query + "#" + body
        }
        LogSink.NOOP.log(this, "signString " + signString)

        // Without a white-box key, fall back to the v1 header
        if (appSecret.isEmpty()) {
            // This fallback and the one below always use the secondary key, because
            // useTertiaryPrivateKey keeps its default.
            return buildV1Header(
                versionName = versionName,
                request = request
            )
        }
        // appSecret is read before this point, so its lazy initializer has already run by the time
        // it is passed in.
        val sign = RenteTia.rs(signString, 1, appSecret)
        // If RenteTia gives a null or empty signature, the error is reported and the v1 header is
        // sent instead.
        if (sign.isNullOrEmpty()) {
            ApiSignature.reportKeyError("api signature appbff empty: $sign")
            return buildV1Header(
                versionName = versionName,
                request = request
            )
        }
        return "version=2,channel=$versionLong,nonce=$nonce,sign=$sign".replace("\n", "")
    }

    /**
     * Signs data with the white-box key through RenteTia.rs, or with originalKey when whiteKey is
     * empty or that call gives nothing; flag selects the Base64 mode of the RSA path only.
     */
    @Throws(UnsupportedEncodingException::class)
    fun signWithFallback(
        data: String,
        whiteKey: String,
        originalKey: PrivateKey,
        flag: Int = Base64.DEFAULT
    ): String {
        // Signing is skipped while this flag is set
        if (TrackLogConfig.isTertiaryFlagEnabled) {
            return "skip"
        }
        if (whiteKey.isEmpty()) {
            return signWithPrivateKey(
                data = data,
                privateKey = originalKey,
                flag = flag
            )
        }
        var signature = RenteTia.rs(data, 1, whiteKey)
        if (signature.isNullOrEmpty()) {
            ApiSignature.reportKeyError("api signature empty: $signature")
            signature = signWithPrivateKey(
                data = data,
                privateKey = originalKey,
                flag = flag
            )
        }
        // After the RSA fallback signature is non-null, so the empty-string default only applies
        // if RenteTia returns null and the fallback is skipped.
        return signature ?: ""
    }

    /**
     * The URL is expected to have passed through normalizeUrl, so each name has one value; a
     * value-less parameter prints as "name=null" through the string template.
     */
    private fun sortedQueryString(url: HttpUrl): String {
        return url.queryParameterNames.sorted()
            .joinToString("&", transform = { "$it=${url.queryParameter(it)}" })
    }

    /**
     * Rebuilds the URL with its query sorted by name and only the last value of each repeated name
     * kept, so ?b=2&a=1&a=3 becomes ?a=3&b=2.
     */
    private fun normalizeUrl(url: HttpUrl): HttpUrl {
        val builder = url.newBuilder().query(null)
        url.queryParameterNames.sorted().forEach {
            builder.addQueryParameter(it, url.queryParameterValues(it).last())
        }
        return builder.build()
    }

    /**
     * Serialises the body into an okio Buffer and reads it back as UTF-8; a null body gives an
     * empty string, so the sign string's last field is empty.
     */
    @Throws(IOException::class)
    fun bodyToString(body: RequestBody?): String {
        val coffer = Buffer()
        return if (body != null) {
            body.writeTo(coffer)
            coffer.readUtf8()
        } else {
            ""
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        InvalidKeyException::class,
        SignatureException::class,
        UnsupportedEncodingException::class
    )
    /**
     * Touching tertiaryPrivateKey or secondaryPrivateKey here may be the first read and so run its
     * lazy parsing.
     */
    private fun signWithSelectedKey(
        data: String,
        useTertiaryPrivateKey: Boolean
    ): String {
        LogSink.NOOP.log(this, "sorted query " + data)
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM).also {
            if (useTertiaryPrivateKey) {
                it.initSign(tertiaryPrivateKey)
            } else {
                it.initSign(secondaryPrivateKey)
            }
        }
        signature.update(data.toByteArray(Charsets.UTF_8))
        val signBytes = signature.sign()
        LogSink.NOOP.log(this, "sign " + signBytes)
        // DEFAULT output carries line breaks, which buildV1Header strips afterwards.
        val str = Base64.encodeToString(signBytes, Base64.DEFAULT)
        LogSink.NOOP.log(this, "str " + str)
        return str
    }

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        InvalidKeyException::class,
        SignatureException::class,
        UnsupportedEncodingException::class
    )
    /**
     * Same as signWithSelectedKey except the key and the Base64 flag come from the caller.
     */
    private fun signWithPrivateKey(
        data: String,
        privateKey: PrivateKey,
        flag: Int
    ): String {
        LogSink.NOOP.log(this, "sorted query $data")
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM).also {
            it.initSign(privateKey)
        }
        signature.update(data.toByteArray(Charsets.UTF_8))
        val signBytes = signature.sign()
        LogSink.NOOP.log(this, "sign $signBytes")
        val str = Base64.encodeToString(signBytes, flag)
        LogSink.NOOP.log(this, "str $str")
        return str
    }

    fun buildDeviceAuth(username: String, password: String): String {
        // The trim lambda removes leading and trailing characters at or below the space character,
        // so " u " and "p\n" give "u:p" before NO_WRAP encoding and a "Device " prefix.
        val auth = "${username.trim { it <= ' ' }}:${password.trim { it <= ' ' }}"
        val encoded = Base64.encodeToString(auth.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        return "Device $encoded"
    }

    fun bearerHeader(token: String): String {
        return "Bearer $token"
    }

    /**
     * A null domain gives an empty body that still carries the vnd.api+json media type; the domain
     * is inserted without escaping.
     */
    fun domainFilterBody(domain: String? = null): RequestBody {
        return if (domain != null) {
            RequestBody.create(VJSON, "{\"data\": {\"filter\": {\"domain\": \"$domain\"}}}".toByteArray(CHARSET))
        } else {
            RequestBody.create(VJSON, "".toByteArray(CHARSET))
        }
    }

    fun deviceIdBody(deviceId: String): RequestBody {
        return RequestBody.create(
            VJSON, String.format(
                "{\"deviceId\": \"%s\"}",
                deviceId
            ).toByteArray(CHARSET)
        )
    }

    fun idBody(id: String): RequestBody {
        return RequestBody.create(
            VJSON, String.format(
                "{\"data\": {\"id\": \"%s\"}}",
                id
            ).toByteArray(CHARSET)
        )
    }

    fun idJsonBody(id: String): RequestBody {
        return RequestBody.create(
            JSON, String.format(
                "{\"data\": {\"id\": \"%s\"}}",
                id
            ).toByteArray(CHARSET)
        )
    }

    /**
     * page and limit go through %s and appear as bare JSON numbers, and isNew is always true.
     */
    fun pagedIdBody(id: String, page: Int, limit: Int): RequestBody {
        return RequestBody.create(
            VJSON, String.format(
                "{\"data\": {\"id\": \"%s\", \"page\": {\"page\": %s, \"limit\": %s}, \"isNew\": true}}",
                id,
                page,
                limit
            ).toByteArray(CHARSET)
        )
    }

    fun deviceLocationBody(
        deviceId: String,
        lang: String,
        lng: Double? = null,
        lat: Double? = null
    ): RequestBody {

        // The location array is written only when both coordinates are present, in [longitude,
        // latitude] order; if either is null the key is left out.
        return if (lng != null && lat != null) {
            RequestBody.create(
                VJSON, String.format(
                    "{\"deviceId\": \"%s\", \"deviceType\": \"android\", \"lang\": \"%s\", \"location\":[%s, %s]}",
                    deviceId,
                    lang,
                    lng.toString(),
                    lat.toString()
                ).toByteArray(CHARSET)
            )
        } else {
            RequestBody.create(
                VJSON, String.format(
                    "{\"deviceId\": \"%s\", \"deviceType\": \"android\", \"lang\": \"%s\"}",
                    deviceId,
                    lang
                ).toByteArray(CHARSET)
            )
        }
    }

    fun notifyPreferenceBody(previewOffersEnabled: Boolean, newsDropsEnabled: Boolean): RequestBody {

        // %s turns the booleans into the quoted strings "true" or "false"; previewOffersEnabled
        // fills couponEnabled and newsDropsEnabled fills productEnabled.
        val json = String.format(
            "{\"notifyPreference\": {\"couponEnabled\": \"%s\", \"productEnabled\": \"%s\"}}",
            previewOffersEnabled,
            newsDropsEnabled
        )
        return RequestBody.create(VJSON, json.toByteArray(CHARSET))
    }

    /**
     * Only message passes through escapeJson; version and category names are inserted as given.
     */
    fun feedbackBody(
        rate: Int,
        version: String,
        message: String,
        categories: List<String>,
        info: Map<String, String>
    ): RequestBody {

        val deviceInfoStr = formatDeviceInfo(info)
        val selectedTagsStr = formatCategories(categories)

        return RequestBody.create(
            JSON, String.format(
                Locale.CHINA,
                "{\"satisfaction\": %d, \"version\": \"%s\", \"message\": \"%s\", \"category\": %s,  \"device\": %s}",
                rate, version, escapeJson(message), selectedTagsStr, deviceInfoStr
            ).toByteArray(CHARSET)
        )
    }

    /**
     * Any key missing from the map prints as null; latitude and longitude are inserted without
     * quotes, so they must already be numeric text or be absent to give JSON numbers or null.
     */
    private fun formatDeviceInfo(deviceInfo: Map<String, String>): String {
        return String.format(
            Locale.CHINA,
            "{\"manufacturer\": \"%s\", \"model\": \"%s\", \"osName\": \"%s\", \"osVersion\": \"%s\", \"language\": \"%s\", \"latitude\": %s, \"longitude\": %s, \"timezone\": \"%s\", \"uuid\": \"%s\", \"id\":\"%s\"}",
            deviceInfo["manufacturer"], deviceInfo["model"], deviceInfo["osName"],
            deviceInfo["osVersion"], deviceInfo["language"], deviceInfo["latitude"], deviceInfo["longitude"],
            deviceInfo["timezone"], deviceInfo["uuid"], deviceInfo["id"]
        )
    }

    /**
     * With no tags the result is "[]"; tags are wrapped in quotes without escaping.
     */
    private fun formatCategories(selectedTags: List<String>): String {
        return "[" + selectedTags.joinToString { "\"$it\"" } + "]"
    }

    // Escapes user text for use inside a JSON string literal
    private fun escapeJson(value: String): String {
        // JSONObject.quote escapes the text and adds surrounding quotes, which the substring then
        // drops because the template supplies its own.
        val quoted = JSONObject.quote(value)
        return quoted.substring(1, quoted.length - 1)
    }

    /**
     * name, email, mobile and message are escaped, while version and categories are inserted as
     * given.
     */
    fun feedbackBodyWithContact(
        rate: Int,
        name: String,
        email: String,
        mobile: String,
        version: String,
        message: String,
        categories: List<String>,
        info: Map<String, String>
    ): RequestBody {

        val deviceInfoStr = formatDeviceInfo(info)
        val selectedTagsStr = formatCategories(categories)

        return RequestBody.create(
            JSON,
            String.format(
                Locale.CHINA,
                "{\"satisfaction\": %d," +
                        "\"name\": \"%s\", \"email\":\"%s\", \"mobile\":\"%s\", \"version\": \"%s\", " +
                        "\"message\": \"%s\", \"category\": %s, \"device\": %s}",
                rate, escapeJson(name), escapeJson(email), escapeJson(mobile), version, escapeJson(message),
                selectedTagsStr, deviceInfoStr
            ).toByteArray(CHARSET)
        )
    }

    /**
     * Creates a new Gson for each call and turns any parsing exception into null, so callers
     * cannot tell a failure from a null result.
     */
    fun <T> parseModel(model: Class<T>, requestBody: JsonElement): T? {
        return try {
            NBSGsonInstrumentation.fromJson(
                Gson(),
                requestBody,
                model
            )
        } catch (e: Exception) {
            null
        }
    }

    fun randomNonce(length: Int): String {

        val charset = "0123456789ABCDEFGHIJKLMNOPQRSTUVXYZabcdefghijklmnopqrstuvwxyz-._~"
        // The loop runs length times and appends one character per pass; a length of zero or less
        // gives an empty string.
        var nonce = ""

        (length downTo 1).forEach { _ ->
            nonce += charset[NumberUtils.randomInt(0, 64)]
        }
        return nonce
    }

}
