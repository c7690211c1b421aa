/*
 * Builds JSON:API payment request bodies by filling string templates with String.format instead of
 * a serializer. The device map is rendered into a nested object that both payment builders embed
 * under "device". Each body is encoded as UTF-8 and sent with the application/vnd.api+json media
 * type.
 */
package app.giftcard.download

import java.nio.charset.Charset
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object RequestBodyBuilder {

  @JvmField
  val CHARSET = Charset.forName("UTF-8")

  @JvmField
  val VJSON = "application/vnd.api+json".toMediaTypeOrNull()

  /**
   * Latitude and longitude go in without quotes, so they land as bare JSON tokens; every other
   * value is quoted. A key absent from the map is formatted by %s as the text null.
   */
  fun formatDeviceJson(device: Map<String, String>): String =
    """{"manufacturer": "%s", "model": "%s", "osName": "%s", "osVersion": "%s", "language": "%s", "latitude": %s, "longitude": %s, "timezone": "%s", "uuid": "%s", "userAgent": "%s", "app_version": "%s", "appVersion": "%s", "deviceId": "%s", "deviceExternalCode": "%s", "id": "%s"}""".format(
      Locale.CHINA,
      device["manufacturer"],
      device["model"],
      device["osName"],
      device["osVersion"],
      device["language"],
      device["latitude"],
      device["longitude"],
      device["timezone"],
      device["uuid"],
      device["userAgent"],
      device["app_version"],
      device["appVersion"],
      device["deviceId"],
      device["deviceExternalCode"],
      device["id"]
    )

  /**
   * The payment argument fills the "provider" field, and meta.sync is always true. Locale.CHINA
   * fixes how %d renders the amount instead of the device's default locale.
   */
  fun buildPaymentBody(amount: Int, type: String, sku: String, info: Map<String, String>, payment: String): RequestBody =
    RequestBody.create(VJSON, """{"data": {"amount": %d, "provider": "%s", "type": "%s", "sku": "%s", "device": %s}, "meta": { "sync": true }}""".format(
      Locale.CHINA,
      amount,
      payment,
      type,
      sku,
      formatDeviceJson(info)
    ).toByteArray(CHARSET))

  /**
   * Same body as buildPaymentBody with the card number added as the first field of "data".
   */
  fun buildCardPaymentBody(cardNumber: String, amount: Int, type: String, sku: String, info: Map<String, String>, payment: String): RequestBody =
    RequestBody.create(VJSON, """{"data": {"cardNumber": "%s", "amount": %d, "provider": "%s", "type": "%s", "sku": "%s", "device": %s}, "meta": { "sync": true }}""".format(
      Locale.CHINA,
      cardNumber,
      amount,
      payment,
      type,
      sku,
      formatDeviceJson(info)
    ).toByteArray(CHARSET))

}
