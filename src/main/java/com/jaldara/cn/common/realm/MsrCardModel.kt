/*
 * A Realm-stored card record, built from two model types or a raw JSON object by three factories.
 * Each factory copies the text fields, then parses date strings after turning a trailing "Z" into
 * "+0000" so SimpleDateFormat's Z pattern accepts them. A failed parse is logged, not thrown, and
 * leaves that date and any later date in the same try block unset. The instance helpers classify
 * the type code and format the number for display.
 */
package com.jaldara.cn.common.realm

import com.google.gson.JsonObject
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.model.Datum
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RealmClass
open class MsrCardModel : RealmObject() {
  /**
   * Primary key: two stored cards cannot share a number.
   */
  @PrimaryKey
  var cardNumber : String = ""
  var activeCardChannel : String? = null
  var memberId : String? = null
  var cardStatus : String? = null
  /**
   * The indexed fields below speed up Realm queries that filter or sort on them.
   */
  @Index
  var cardType : String? = null
  @Index
  var dateCancelled : Date? = null
  @Index
  var expiryDate : Date? = null
  @Index
  var purchaseDate : Date? = null
  var purchaseStore : String? = null
  var reason : String? = null
  var qrSeedToken : String? = null
  var qrOpenId : String? = null
  /**
   * Set only when the source carries a QR seed.
   */
  var qrSeedexpiredAt : Date? = null

  //check if using gold card
  fun isGold() : Boolean {
    return (this.cardType == "0000")
  }

  fun isVirtualMsrCard() : Boolean {
    // An exact match against three type codes; a null cardType matches none of them.
    return listOf("0147", "0124", "0102").any { it == this.cardType }
  }

  // card number split into groups of four digits
  val formattedCardNumber : String
    get() {
      var formatted = ""
      // A space follows every fourth character, and trim drops the one left after a length that is
      // a multiple of four, so "123456" gives "1234 56" and "12345678" gives "1234 5678".
      cardNumber.forEachIndexed { index, c ->
        formatted += c
        if (index > 0 && (index + 1) % 4 == 0) formatted += " "
      }
      return formatted.trim()
    }

  companion object {
    val MSR_CARD_STATUS_REGISTERED = "Registered"
    val MSR_CARD_STATUS_DORMANT = "Dormant"
    val MSR_CARD_STATUS_OBSOLETE = "Obsolete"
    val MSR_CARD_STATUS_INTRANSIT = "InTransit"

    /**
     * A getter, so each access builds a new formatter and no instance is shared between callers.
     * When parsing, the pattern's Z reads the offset from the string, and that offset, not the
     * Shanghai zone, fixes the instant.
     */
    val DATE_FORMAT: SimpleDateFormat
      get() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return dateFormat
      }

    fun createFromData(data: Data_): MsrCardModel {
      val msrCardModel = MsrCardModel()
      msrCardModel.apply {
        cardNumber = data.cardNumber
        // A null channel becomes an empty string; any other value is stored as its toString.
        activeCardChannel = (data.activeCardChannel ?: "").toString()
        memberId = data.memberId
        cardType = data.cardType
        cardStatus = data.cardStatus
        reason = data.reason
        purchaseStore = data.purchaseStore

        // One try covers all three dates, so a failure on purchaseDate also leaves expiryDate and
        // dateCancelled unset. Any Exception is caught here, not only parse errors.
        try {
          // "…00.000Z" becomes "…00.000+0000", a form the Z pattern letter accepts; a string
          // ending in "+0800" is left as it is.
          val purPattern = "Z$".toRegex()
          if (data.purchaseDate != null) purchaseDate = DATE_FORMAT.parse(
                  purPattern.replace(data.purchaseDate.toString(), "+0000")
          )

          val expPattern = "Z$".toRegex()
          if (data.expiryDate != null) expiryDate = DATE_FORMAT.parse(
                  expPattern.replace(data.expiryDate.toString(), "+0000")
          )

          val cancPattern = "Z$".toRegex()
          if (data.dateCancelled != null) dateCancelled = DATE_FORMAT.parse(
                  cancPattern.replace(data.dateCancelled.toString(), "+0000")
          )
        } catch (e:Exception){
          LoggingProvider.se(msrCardModel, e)
        }

        val qrseed = data.qrseed

        qrseed?.let {
          val qrPattern = "Z$".toRegex()

          // openId and token are assigned before the parse, so they keep their values if expiredAt
          // fails to parse.
          try {
            qrOpenId = it.openId
            qrSeedToken = it.token
            qrSeedexpiredAt = DATE_FORMAT.parse(qrPattern.replace(it.expiredAt, "+0000"))
          } catch (e : ParseException) {
            LoggingProvider.se(msrCardModel, e.toString())
          }
        }

      }
      return msrCardModel
    }

    /**
     * Mirrors createFromData field for field, reading from a Datum.
     */
    fun createFromDatum(datum: Datum): MsrCardModel {
      val msrCardModel = MsrCardModel()
      msrCardModel.apply {
        cardNumber = datum.cardNumber
        activeCardChannel = (datum.activeCardChannel ?: "").toString()
        memberId = datum.memberId
        cardType = datum.cardType
        cardStatus = datum.cardStatus
        reason = datum.reason
        purchaseStore = datum.purchaseStore

        try {
          val purPattern = "Z$".toRegex()
          if (datum.purchaseDate != null) purchaseDate = DATE_FORMAT.parse(
                  purPattern.replace(datum.purchaseDate.toString(), "+0000")
          )

          val expPattern = "Z$".toRegex()
          if (datum.expiryDate != null) expiryDate = DATE_FORMAT.parse(
                  expPattern.replace(datum.expiryDate.toString(), "+0000")
          )

          val cancPattern = "Z$".toRegex()
          if (datum.dateCancelled != null) dateCancelled = DATE_FORMAT.parse(
                  cancPattern.replace(datum.dateCancelled.toString(), "+0000")
          )
        } catch (e:Exception) {
          LoggingProvider.se(msrCardModel, e)
        }

        val qrseed = datum.qrseed

        qrseed?.let {
          val qrPattern = "Z$".toRegex()

          try {
            qrOpenId = it.openId
            qrSeedToken = it.token
            qrSeedexpiredAt = DATE_FORMAT.parse(qrPattern.replace(it.expiredAt, "+0000"))
          } catch (e : ParseException) {
            LoggingProvider.se(msrCardModel, e.toString())
          }
        }
      }
      return msrCardModel
    }

    fun createFromJsonData(data: JsonObject): MsrCardModel {
      var msrCardModel = MsrCardModel()
      msrCardModel.apply {
        // Each text key here must exist in the object; only an explicit JSON null is mapped to an
        // empty string.
        cardNumber = data["cardNumber"].asString
        if (!data["activeCardChannel"].isJsonNull) activeCardChannel = data["activeCardChannel"].asString else activeCardChannel = ""
        if (!data["memberId"].isJsonNull) memberId = data["memberId"].asString else memberId = ""
        if (!data["cardType"].isJsonNull) cardType = data["cardType"].asString else cardType = ""
        if (!data["cardStatus"].isJsonNull) cardStatus = data["cardStatus"].asString else cardStatus = ""
        if (!data["reason"].isJsonNull) reason = data["reason"].asString else reason = ""
        if (!data["purchaseStore"].isJsonNull) purchaseStore = data["purchaseStore"].asString else purchaseStore = ""
        // A separate formatter with the default locale. Because the offset is parsed from each
        // string, the UTC zone does not change the parsed instant.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        format.timeZone = TimeZone.getTimeZone("UTC")
        try {
          val purPattern = "Z$".toRegex()
          // A date is parsed only when its key exists, is not JSON null and is not an empty
          // string; otherwise the field stays null.
          if (data["purchaseDate"] != null && !data["purchaseDate"].isJsonNull && data["purchaseDate"].asString != "") purchaseDate = format.parse(
              purPattern.replace(data["purchaseDate"].asString, "+0000")
          )

          val expPattern = "Z$".toRegex()
          if (data["expiryDate"] != null && !data["expiryDate"].isJsonNull && data["expiryDate"].asString != "") expiryDate = format.parse(
              expPattern.replace(data["expiryDate"].asString, "+0000")
          )

          val cancPattern = "Z$".toRegex()
          if (data["dateCancelled"] != null && !data["dateCancelled"].isJsonNull && data["dateCancelled"].asString != "") dateCancelled = format.parse(
              cancPattern.replace(data["dateCancelled"].asString, "+0000")
          )
        } catch (e: ParseException) {
          LoggingProvider.se(msrCardModel, e)
        }

        var qrseed = data["qrseed"]

        if (qrseed != null && !qrseed.isJsonNull) {
          val qr = qrseed.asJsonObject

          try {
            // Token and openId are set before expiredAt is parsed, so a bad expiry still leaves
            // both stored.
            qrSeedToken = qr["token"].asString
            qrOpenId = qr["openId"].asString
            qrSeedexpiredAt = format.parse(qr["expiredAt"].asString.replace("Z$".toRegex(), "+0000"))
          } catch (e : ParseException) {
            LoggingProvider.se(msrCardModel, e.toString())
          }

        }
      }
      return msrCardModel
    }
  }
}
