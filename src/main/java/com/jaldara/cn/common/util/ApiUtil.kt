/*
 * Builds the pieces the app's HTTP calls send: JSON and JSON:API bodies assembled by string
 * formatting, URL-encoded form bodies, Authorization header values and SHA256withRSA signatures
 * over caller-supplied text. Device-info maps pass through buildDeviceInfoStr or
 * buildFeedbackDeviceInfoStr and are then spliced unchanged into a larger JSON template, so a body
 * is only as well formed as the map values it receives. RSA private keys come from Base64 PKCS#8
 * strings in BuildConfig and are parsed once, lazily, when first read. Only the feedback bodies
 * escape user text, through JSONObject.quote.
 */
package com.jaldara.cn.common.util

import com.jaldara.cn.common.BuildConfig
import android.os.Build
import android.util.Base64
import com.jaldara.cn.common.composite.LoggingProvider
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Locale
import kotlin.text.Charsets
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import retrofit2.Retrofit

object ApiUtil {

  /**
   * The open API's token request, as LegacyApiManager makes it: the signature (hash of the key,
   * the secret and the current Unix second) and the client-credentials form.
   */
  val openApiSignature: String
    get() = StringTool.hash(com.cyvaria.api.Constants.apiKey + com.cyvaria.api.Constants.apiSecret +
        (System.currentTimeMillis() / 1000L).toString())

  /**
   * A new form is built on every read; FormBody URL-encodes the key and secret, which are the same
   * constants that feed openApiSignature.
   */
  val openApiTokenRequestBody: FormBody
    get() = FormBody.Builder()
      .add("grant_type", "client_credentials")
      .add("client_id", com.cyvaria.api.Constants.apiKey)
      .add("client_secret", com.cyvaria.api.Constants.apiSecret)
      .build()


  private const val ENCODING = "UTF-8"
  private var SIGNATURE_ALGORITHM = "SHA256withRSA"
  /**
   * Most bodies are turned into bytes with this charset before RequestBody.create, so the bytes
   * sent are UTF-8 even though the media types below name no charset.
   */
  private val CHARSET = Charset.forName(ENCODING)
  private val JSON = "application/json".toMediaTypeOrNull()
  /**
   * JSON is used by the gateway, feedback and registration bodies; VJSON by the AMS and OMS
   * bodies.
   */
  private val VJSON = "application/vnd.api+json".toMediaTypeOrNull()

  /**
   * Quotes each entry and joins them with the default ", " separator; for example, a and b give
   * ["a", "b"], and an empty list gives [].
   */
  private fun buildCategrorisStr(categories: List<String>) : String {
    return "[" + categories.joinToString { category -> "\"${category}\"" } + "]"
  }

  /**
   * String.format prints a missing key as null, so an absent "model" yields "model": "null", while
   * an absent latitude yields the bare JSON null. Latitude and longitude go in unquoted and must
   * be numeric text.
   */
  private fun buildDeviceInfoStr(deviceInfo: Map<String, String>) : String {

    // An "id" field is added only when the map has that key.
    return if (deviceInfo.containsKey("id")) {
      String.format(Locale.CHINA, "{\"manufacturer\": \"%s\", \"model\": \"%s\", \"osName\": \"%s\", \"osVersion\": \"%s\", \"language\": \"%s\", \"latitude\": %s, \"longitude\": %s, \"timezone\": \"%s\", \"uuid\": \"%s\", \"id\": \"%s\"}",
          deviceInfo["manufacturer"],
          deviceInfo["model"],
          deviceInfo["osName"],
          deviceInfo["osVersion"],
          deviceInfo["language"],
          deviceInfo["latitude"],
          deviceInfo["longitude"],
          deviceInfo["timezone"],
          deviceInfo["uuid"],
          deviceInfo["id"])
    } else {
      String.format(Locale.CHINA, "{\"manufacturer\": \"%s\", \"model\": \"%s\", \"osName\": \"%s\", \"osVersion\": \"%s\", \"language\": \"%s\", \"latitude\": %s, \"longitude\": %s, \"timezone\": \"%s\", \"uuid\": \"%s\"}",
          deviceInfo["manufacturer"],
          deviceInfo["model"],
          deviceInfo["osName"],
          deviceInfo["osVersion"],
          deviceInfo["language"],
          deviceInfo["latitude"],
          deviceInfo["longitude"],
          deviceInfo["timezone"],
          deviceInfo["uuid"])
    }
  }

  /**
   * Unlike buildDeviceInfoStr, the "id" field is always written, as "id":"null" when the key is
   * absent.
   */
  private fun buildFeedbackDeviceInfoStr(deviceInfo: Map<String, String>) : String {
    return String.format(Locale.CHINA, "{\"manufacturer\": \"%s\", \"model\": \"%s\", \"osName\": \"%s\", \"osVersion\": \"%s\", \"language\": \"%s\", \"latitude\": %s, \"longitude\": %s, \"timezone\": \"%s\", \"uuid\": \"%s\", \"id\":\"%s\"}",
        deviceInfo["manufacturer"],
        deviceInfo["model"],
        deviceInfo["osName"],
        deviceInfo["osVersion"],
        deviceInfo["language"],
        deviceInfo["latitude"],
        deviceInfo["longitude"],
        deviceInfo["timezone"],
        deviceInfo["uuid"],
        deviceInfo["id"])
  }

  @JvmStatic
  fun getPrivateKey(secret: String) : PrivateKey {
    // The Kotlin literal "\\n" is a backslash followed by n, so this strips escaped line breaks
    // stored as text, not real newlines.
    val keyString = secret.replace("\\n", "")
    lateinit var kf: KeyFactory
    // From API 24 the platform's default RSA provider is used; below that, the provider registered
    // as "BC" is requested by name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      kf = KeyFactory.getInstance("RSA")
    }
    else {
      kf = KeyFactory.getInstance("RSA", "BC")
    }
    val keySpecPKCS8 = PKCS8EncodedKeySpec(Base64.decode(keyString, Base64.NO_WRAP))
    // Throws if the text is not valid Base64 or not a PKCS#8 RSA key; callers receive the
    // exception.
    return kf.generatePrivate(keySpecPKCS8)
  }

  /**
   * Follows the same steps as getPrivateKey; pickupPrivateKey is built with it.
   */
  @JvmStatic
  fun getPickupApiPrivateKey(secret: String) : PrivateKey {
    val keyString = secret.replace("\\n", "")
    lateinit var kf: KeyFactory
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      kf = KeyFactory.getInstance("RSA")
    }
    else {
      kf = KeyFactory.getInstance("RSA", "BC")
    }
    val keySpecPKCS8 = PKCS8EncodedKeySpec(Base64.decode(keyString, Base64.NO_WRAP))
    return kf.generatePrivate(keySpecPKCS8)
  }

  /**
   * Serialises the body into an in-memory okio buffer and reads it back as UTF-8; a null body
   * gives "".
   */
  fun bodyToString(request: RequestBody?): String {
    val buffer = Buffer()
    if (request != null)
      request.writeTo(buffer)
    else
      return ""
    return buffer.readUtf8()
  }

  /**
   * The string is signed as UTF-8 bytes. With Base64.DEFAULT the result is broken into lines of 76
   * characters and ends with a newline, so pass NO_WRAP where the signature must fit on one header
   * line.
   */
  fun signSha256WithRSA(data: String, privateKey: PrivateKey, base64EncodeFlags:Int = Base64.DEFAULT): String {
    LoggingProvider.sd(this, "sorted query ${data}")

    val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
    signature.initSign(privateKey)
    signature.update(data.toByteArray())
    val sign = signature.sign()

    LoggingProvider.sd(this, "sign ${sign}")

    val str = Base64.encodeToString(sign, base64EncodeFlags)
    LoggingProvider.sd(this, "str ${str}")

    return str
  }

  /**
   * Works like signSha256WithRSA but always uses pickupPrivateKey and Base64.DEFAULT; the first
   * call triggers the lazy parse of that key.
   */
  fun signSha256WithRSAPickup(data: String): String {
    LoggingProvider.sd(this, "sorted query ${data}")

    val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
    signature.initSign(pickupPrivateKey)
    signature.update(data.toByteArray())
    val sign = signature.sign()

    LoggingProvider.sd(this, "sign ${sign}")

    val str = Base64.encodeToString(sign, Base64.DEFAULT)
    LoggingProvider.sd(this, "str ${str}")

    return str
  }

  /**
   * Each key is parsed on first access under lazy's default lock. If parsing throws, no value is
   * stored, and the next access tries again.
   */
  val deliveryPrivateKey by lazy { getPrivateKey(BuildConfig.DELIVERY_API_PRIVATE_KEY) }

  val inboxPrivateKey by lazy { getPrivateKey(BuildConfig.INBOX_API_PRIVATE_KEY) }

  val pickupPrivateKey by lazy { getPickupApiPrivateKey(BuildConfig.PICKUP_API_PRIVATE_KEY) }

  val msrPrivateKey by lazy { getPrivateKey(BuildConfig.MSR_API_PRIVATE_KEY) }

  private fun hash(inStr: String): String {
    var hasher: MessageDigest

    try {
      // On failure, the error is printed and "" is returned instead of a digest.
      hasher = MessageDigest.getInstance("SHA-256")
    } catch (e: Exception) {
      System.out.println(e.toString());
      e.printStackTrace()
      return ""
    }

    val charset = Charset.forName("UTF-8")
    hasher.update(inStr.toByteArray(charset))
    val enc = hasher.digest()
    // Lower-case hex, two digits per byte
    val hexValue = StringBuffer()
    var i = 0
    val len = enc.size
    while (i < len) {
      // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255, which prints
      // as "ff".
      val `val` = 0xff and enc[i].toInt()
      // Values below 16 print as a single hex digit, so a leading zero is added; byte 10 becomes
      // "0a" and not "a".
      if (`val` < 0x10)
        hexValue.append("0")
      hexValue.append(Integer.toHexString(`val`))
      ++i
    }
    return hexValue.toString()
  }

  /**
   * Whole seconds since the epoch as decimal text, with the millisecond remainder dropped; 12,345
   * ms gives "12".
   */
  private fun getCurrentTimeAsUnixTimestamp(): String {
    val unixTimestamp = (System.currentTimeMillis() / 1000L).toInt()
    return Integer.toString(unixTimestamp)
  }

  fun getBasicAuthHeader(username: String, password: String): String {
    // The predicate trims every character up to and including a space from both ends. For example,
    // " a " and "b" give "a:b", which encodes to "YTpi".
    val authStr = "${username.trim { it <= ' ' }}:${password.trim { it <= ' ' }}"
    // NO_WRAP keeps the encoded value on one line, as a header value needs.
    val authEncoded = Base64.encodeToString(authStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    return "Basic ${authEncoded}"
  }

  /**
   * Uses the same trimming and encoding as getBasicAuthHeader, with the "Device" scheme instead of
   * "Basic".
   */
  fun getDeviceAuthHeader(username: String, password: String): String {
    val authStr = "${username.trim { it <= ' ' }}:${password.trim { it <= ' ' }}"
    val authEncoded = Base64.encodeToString(authStr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    return "Device ${authEncoded}"
  }

  /**
   * A null token is not rejected and produces "Bearer null".
   */
  fun getOAuthHeader(token: String?): String {
    return "Bearer ${token}"
  }

  fun getGatewayApiLoginRequestBody(): RequestBody {
    return RequestBody.create(JSON, "{\"grant_type\": \"client_credentials\"}")
  }

  /**
   * Same grant as the no-argument overload, plus a "device" object built from the map.
   */
  fun getGatewayApiLoginRequestBody(info: Map<String, String>): RequestBody {
    val deviceStr = buildDeviceInfoStr(info)
    return RequestBody.create(JSON, String.format("{\"grant_type\": \"client_credentials\", \"device\": %s}", deviceStr))
  }

  fun getGatewayDeviceAuthenticationRequestBody(clientId: String): RequestBody {
    return RequestBody.create(JSON, "{\"client_id\": \"${clientId}\"}")
  }

  /**
   * Second step of a device-code grant: the device code from the authentication step is exchanged
   * for a token.
   */
  fun getGatewayDeviceTokenRequestBody(clientId: String, deviceCode: String): RequestBody {
    return RequestBody.create(JSON, "{\"client_id\": \"${clientId}\", \"grant_type\":\"device_code\", \"device_code\":\"${deviceCode}\"}")
  }


  /**
   * With no domain, an empty body is still sent with the JSON:API media type.
   */
  fun getAmsCardsRequestBody(domain: String? = null): RequestBody {
    if (domain != null) {
      return RequestBody.create(VJSON, "{\"data\": {\"filter\": {\"domain\": \"${domain}\"}}}".toByteArray(CHARSET))
    } else {
      return RequestBody.create(VJSON, "".toByteArray(CHARSET))
    }
  }

  fun getAmsDetachCardRequestBody(id: String): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"id\": \"%s\"}}", id).toByteArray(CHARSET))
  }

  fun getAmsAddOrVerifyCardRequestBody(id: String, pin: String): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"id\": \"%s\", \"type\": \"svc\", \"pin\": \"%s\"}}", id, pin).toByteArray(CHARSET))
  }

  fun getAmsGetGiftOrMsrCardRequestBody(id: String): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"id\": \"%s\"}}", id).toByteArray(CHARSET))
  }

  fun getAmsGiftCardOrderRequestBody(id: String, offset: Int, limit: Int): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"cardId\": \"%s\", \"offset\": %s, \"limit\": %s, \"status\":\"2\"}}", id, offset, limit).toByteArray(CHARSET))
  }

  fun getAmsGiftCardTransactionsRequestBody(id: String, page: Int, limit: Int): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"id\": \"%s\", \"page\": {\"page\": %s, \"limit\": %s}, \"isNew\": true}}", id, page, limit).toByteArray(CHARSET))
  }

  fun getAmsTransferGiftCardBalanceRequestBody(inCardId: String, outCardId: String, detached: Boolean): RequestBody {
    // The flag becomes a bare JSON true or false.
    return RequestBody.create(VJSON, String.format("{\"data\": {\"inCardId\": \"%s\", \"outCardId\": \"%s\", \"detach\": %s}}", inCardId, outCardId, if (detached) "true" else "false").toByteArray(CHARSET))
  }

  /**
   * The location is written only when both coordinates are given, in [longitude, latitude] order.
   * Double.toString gives, for example, "121.5".
   */
  fun getAmsRegisterOrTrackDeviceRequestBody(deviceId: String, lang: String, lng: Double? = null, lat: Double? = null): RequestBody {
    if (lng != null && lat != null) {
      return RequestBody.create(VJSON, String.format("{\"data\": {\"deviceId\": \"%s\", \"deviceType\": \"android\", \"lang\": \"%s\", \"location\":[%s, %s]}}", deviceId, lang, lng.toString(), lat.toString()).toByteArray(CHARSET))
    } else {
      return RequestBody.create(VJSON, String.format("{\"data\": {\"deviceId\": \"%s\", \"deviceType\": \"android\", \"lang\": \"%s\"}}", deviceId, lang).toByteArray(CHARSET))
    }
  }

  fun getAmsDeleteDeviceRequestBody(deviceId: String): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"deviceId\": \"%s\"}}", deviceId).toByteArray(CHARSET))
  }

  /**
   * Each flag is inserted inside quotes, so the server receives the strings "true" and "false",
   * not JSON booleans as the transfer body sends.
   */
  fun getAmsUpdateCustomerNotifyPreferenceRequestBody(couponEnabled: Boolean, productEnabled: Boolean): RequestBody {
    return RequestBody.create(VJSON, String.format("{\"data\": {\"notifyPreference\": {\"couponEnabled\": \"%s\", \"productEnabled\": \"%s\"}}}", couponEnabled, productEnabled).toByteArray(CHARSET))
  }


  fun getAchievementApiInboxRequestBody(province: Int = -1, isChinese: Boolean = false): FormBody {
    // lang is "0" when isChinese is true and "1" otherwise; the default province of -1 is sent as
    // "-1".
    val form = String.format("ACTION=getInbox&mmx_userid=%s&province=%s&lang=%s&DeviceId=866376029272223&code=android", "", province, if (isChinese) "0" else "1")
    val builder = FormBody.Builder()

    // The key is computed over the form before it is appended, so the order of these steps
    // matters.
    val keypair = generateKeypair(form)

    val finalForm = "${form}&${keypair}"

    // Each segment is split on "=". Kotlin's split keeps a trailing empty part, so "mmx_userid="
    // yields the name with an empty value. Values must not contain '&' or '=', or the pairs shift.
    finalForm.split("&").forEach {
      val pair = it.split("=")
      builder.add(pair[0], pair[1])
    }

    return builder.build()
  }

  /**
   * Name, email, mobile and message are escaped and quoted by JSONObject.quote; version is placed
   * inside quotes without escaping. Satisfaction is written as an integer.
   */
  fun getCustomerFeedbackRequestBody(satisfaction: Int, name: String, email: String, mobile: String, version: String, message: String, categories: List<String>, info : Map<String, String>): RequestBody {
    val deviceStr = buildFeedbackDeviceInfoStr(info)
    val categoryStr = buildCategrorisStr(categories)

    return RequestBody.create(JSON, String.format(Locale.CHINA,
        "{\"satisfaction\": %d," +
            "\"name\": %s, " +
            "\"email\":%s, " +
            "\"mobile\":%s, " +
            "\"version\": \"%s\", " +
            "\"message\": %s, " +
            "\"category\": %s, " +
            "\"device\": %s}", satisfaction, JSONObject.quote(name), JSONObject.quote(email), JSONObject.quote(mobile), version, JSONObject.quote(message), categoryStr, deviceStr).toByteArray(CHARSET))
  }

  /**
   * Same body as getCustomerFeedbackRequestBody without the name, email and mobile fields.
   */
  fun getCustomerFeedbackPublicRequestBody(satisfaction: Int, version: String, message: String, categories: List<String>, info : Map<String, String>): RequestBody {
    val deviceStr = buildFeedbackDeviceInfoStr(info)
    val categoryStr = buildCategrorisStr(categories)

    return RequestBody.create(JSON, String.format(Locale.CHINA,
        "{\"satisfaction\": %d, " +
            "\"version\": \"%s\", " +
            "\"message\": %s, " +
            "\"category\": %s, " +
            " \"device\": %s}", satisfaction, version, JSONObject.quote(message), categoryStr, deviceStr).toByteArray(CHARSET))
  }

  /**
   * The amount is written as an integer with %d, and the provider defaults to "WEPAY". The "meta"
   * object always sets sync to true.
   */
  fun getOmsReloadCreateOrderRequestBody(cardNumber: String, amount: Int, type: String, sku: String, info: Map<String, String>, payment: String = "WEPAY"): RequestBody {
    val deviceStr = buildDeviceInfoStr(info)
    val realAmount = amount

    return RequestBody.create(VJSON, String.format(Locale.CHINA,
        "{\"data\": {\"cardNumber\": \"%s\", \"amount\": %d, \"provider\": \"%s\", \"type\": \"%s\", \"sku\": \"%s\", \"device\": %s}, \"meta\": { \"sync\": true }}",
        cardNumber, realAmount, payment, type, sku, deviceStr).toByteArray(CHARSET))
  }

  /**
   * Same shape as the reload order, but without a card number.
   */
  fun getOmsPurchaseCreateOrderRequestBody(amount: Int, type: String, sku: String, info: Map<String, String>, payment: String = "WEPAY"): RequestBody {
    val deviceStr = buildDeviceInfoStr(info)
    val realAmount = amount

    return RequestBody.create(VJSON, String.format(Locale.CHINA,
        "{\"data\": {\"amount\": %d, \"provider\": \"%s\", \"type\": \"%s\", \"sku\": \"%s\", \"device\": %s}, \"meta\": { \"sync\": true }}",
        realAmount, payment, type, sku, deviceStr).toByteArray(CHARSET))
  }

  fun getOmsOrderDetailsRequestBody(id: String): RequestBody {
    return RequestBody.create(VJSON, String.format(Locale.US, "{\"data\": {\"id\": \"%s\"}}", id).toByteArray(CHARSET))
  }

  fun getOmsNotifyPaidRequestBody(id: String): RequestBody {
    return RequestBody.create(VJSON, String.format(Locale.US, "{\"data\": {\"orderId\": \"%s\"}}", id).toByteArray(CHARSET))
  }

  /**
   * Sends the order id together with the current device object.
   */
  fun getOmsCancelOrderRequestBody(id: String, info: Map<String, String>): RequestBody {
    val deviceStr = buildDeviceInfoStr(info)
    return RequestBody.create(VJSON, String.format(Locale.CHINA, "{\"data\": {\"orderId\": \"%s\", \"device\": %s}}", id, deviceStr).toByteArray(CHARSET))
  }

  /**
   * When both coordinates are present, location is [longitude, latitude], the same order as the
   * AMS device body; otherwise the field is left out.
   */
  fun getCustomerRegistrationEventRequestBody(action: String, info: Map<String, String>, latitude: Double?, longitude: Double?): RequestBody {
    val deviceStr = buildDeviceInfoStr(info)
    if (latitude != null && longitude != null) {
      return RequestBody.create(JSON, String.format(Locale.CHINA, "{\"action\": \"%s\", \"device\": %s, \"location\": [%s, %s]}", action, deviceStr, longitude.toString(), latitude.toString()).toByteArray(CHARSET))
    } else {
      return RequestBody.create(JSON, String.format(Locale.CHINA, "{\"action\": \"%s\", \"device\": %s}", action, deviceStr).toByteArray(CHARSET))
    }
  }

  fun <T> convertErrorBody(retrofit: Retrofit, model: Class<T>, body: ResponseBody?) : T? {
    // Retrofit is asked for the converter registered for the model class, given a single empty
    // annotation.
    val converter = retrofit.responseBodyConverter<T>(model, arrayOf<Annotation>(object : Annotation {}))
    try {
      // Any failure during conversion is swallowed and returned as null, so callers must treat
      // null as "unparseable".
      return converter.convert(body)
    } catch (e: Exception) {
      return null
    }
  }

  // Signature key: hash of the lower-cased form with every '&' replaced by "Star."
  private fun generateKeypair(form: String): String {
    // For example, "A=1&b=2" becomes "a=1Star.b=2" before hashing. The case is lowered with the
    // device's default locale.
    val url = form.lowercase(Locale.getDefault()).replace("&".toRegex(), "Star.")
    return "key=${StringTool.hash(url)}"
  }

  /**
   * Characters are drawn from URL-unreserved characters only, one MathUtil.randInt index per
   * position. A length of zero or less returns "".
   */
  fun randomString(length: Int): String {
    val charset = "0123456789ABCDEFGHIJKLMNOPQRSTUVXYZabcdefghijklmnopqrstuvwxyz-._~"
    var result = ""

    var i = length
    while (i > 0) {
      val random = MathUtil.randInt(0, charset.length - 1)
      result += charset[random]
      i--
    }

    return result
  }
}
