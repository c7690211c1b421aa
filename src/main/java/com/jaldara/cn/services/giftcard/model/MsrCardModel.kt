/*
 * Turns card data into MsrCardModel objects from two sources: a Datum object or a Gson JsonObject.
 * Each factory copies the identity and status fields, then parses the purchase, expiry,
 * cancellation and QR seed expiry timestamps. Before parsing, both rewrite a trailing "Z" as
 * "+0000" so the millisecond pattern's numeric offset accepts it. createFromDatum logs parse
 * failures, while createFromJsonData ignores them. The model also groups the card number for
 * display and classifies cards by their type code.
 */
package com.jaldara.cn.services.giftcard.model

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import app.logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class MsrCardModel(
        var cardNumber: String = "",
        var activeCardChannel: String? = null,
        var memberId: String? = null,
        var cardStatus: String? = null,
        var cardType: String? = null,
        var dateCancelled: Date? = null,
        var expiryDate: Date? = null,
        var purchaseDate: Date? = null,
        var purchaseStore: String? = null,
        var reason: String? = null,
        var qrSeedToken: String? = null,
        var qrOpenId: String? = null,
        var qrSeedexpiredAt: Date? = null
) {
    /**
     * Adds a space after every fourth character, so "1234567890" becomes "1234 5678 90".
     */
    val formattedCardNumber: String
        get() {
            var output = ""
            cardNumber.toCharArray().forEachIndexed { index, c ->
                output += c
                if (index > 0 && (index + 1) % 4 == 0) {
                    output += " "
                }
            }
            // When the length is a multiple of four, the loop leaves a trailing space, for example
            // "12345678 ". The trim removes it.
            return output.trim()
        }

    fun isGold(): Boolean {
        return cardType == "0000"
    }

    fun isVirtualMsrCard(): Boolean {
        val virtualCardTypes = listOf("0147", "0124", "0102")
        // Returns true only on an exact match with one of the three codes. A null cardType gives
        // false.
        return virtualCardTypes.any { it == cardType }
    }

    companion object {
        val MSR_CARD_STATUS_REGISTERED = "Registered"
        val MSR_CARD_STATUS_DORMANT = "Dormant"
        val MSR_CARD_STATUS_OBSOLETE = "Obsolete"
        val MSR_CARD_STATUS_INTRANSIT = "InTransit"

        fun createFromDatum(datum: Datum): MsrCardModel {
            val cardModel = MsrCardModel()
            cardModel.cardNumber = datum.cardNumber ?: ""
            // A missing channel becomes an empty string, but memberId and the other copied fields
            // stay null.
            cardModel.activeCardChannel = datum.activeCardChannel?.toString() ?: ""
            cardModel.memberId = datum.memberId
            cardModel.cardType = datum.cardType
            cardModel.cardStatus = datum.cardStatus
            cardModel.reason = datum.reason
            cardModel.purchaseStore = datum.purchaseStore

            // All three dates share one try block. A failure keeps any dates parsed before it, but
            // later dates stay unset.
            try {
                if (datum.purchaseDate != null) {
                    // The regex only replaces a final "Z", so an input that already has a numeric
                    // offset is parsed unchanged.
                    cardModel.purchaseDate = DATE_FORMAT.parse(datum.purchaseDate.toString().replace(Regex("Z$"), "+0000"))
                }
                if (datum.expiryDate != null) {
                    cardModel.expiryDate = DATE_FORMAT.parse(datum.expiryDate.toString().replace(Regex("Z$"), "+0000"))
                }
                if (datum.dateCancelled != null) {
                    cardModel.dateCancelled = DATE_FORMAT.parse(datum.dateCancelled.toString().replace(Regex("Z$"), "+0000"))
                }
            } catch (e: Exception) {
                Logger.error("$cardModel: $e")
            }
            // Token and openId are assigned before the parse. They survive a bad or null
            // expiredAt, because the !! throw is caught and logged.
            datum.qrseed?.run {
                try {
                    cardModel.qrOpenId = openId
                    cardModel.qrSeedToken = token
                    cardModel.qrSeedexpiredAt = DATE_FORMAT.parse(expiredAt!!.replace(Regex("Z$"), "+0000"))
                } catch (e: Exception) {
                    Logger.error("$cardModel: $e")
                }
            }
            return cardModel
        }

        fun createFromJsonData(data: JsonObject): MsrCardModel {
            val cardModel = MsrCardModel()
            // Each key read here must exist in the object. A JSON null maps to an empty string,
            // but an absent key gives a null element, and asString on it throws.
            cardModel.cardNumber = data["cardNumber"].asString
            if (data["activeCardChannel"] !is JsonNull) cardModel.activeCardChannel = data["activeCardChannel"].asString else cardModel.activeCardChannel = ""
            if (data["memberId"] !is JsonNull) cardModel.memberId = data["memberId"].asString else cardModel.memberId = ""
            if (data["cardType"] !is JsonNull) cardModel.cardType = data["cardType"].asString else cardModel.cardType = ""
            if (data["cardStatus"] !is JsonNull) cardModel.cardStatus = data["cardStatus"].asString else cardModel.cardStatus = ""
            if (data["reason"] !is JsonNull) cardModel.reason = data["reason"].asString else cardModel.reason = ""
            if (data["purchaseStore"] !is JsonNull) cardModel.purchaseStore = data["purchaseStore"].asString else cardModel.purchaseStore = ""

            // A local formatter in UTC with the default locale, so this path does not use
            // DATE_FORMAT.
            val formatWithMilliseconds = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").also {
                it.timeZone = TimeZone.getTimeZone("UTC")
            }

            // Only ParseException is caught here, so any other exception from asString reaches the
            // caller.
            try {
                // A date is parsed only if the key is present, is not JSON null and is not an
                // empty string.
                if (data["purchaseDate"] != null && data["purchaseDate"] !is JsonNull && data["purchaseDate"].asString != "") {
                    cardModel.purchaseDate = formatWithMilliseconds.parse(data["purchaseDate"].asString.replace(Regex("Z$"), "+0000"))
                }
                if (data["expiryDate"] != null && data["expiryDate"] !is JsonNull && data["expiryDate"].asString != "") {
                    cardModel.expiryDate = formatWithMilliseconds.parse(data["expiryDate"].asString.replace(Regex("Z$"), "+0000"))
                }
                if (data["dateCancelled"] != null && data["dateCancelled"] !is JsonNull && data["dateCancelled"].asString != "") {
                    cardModel.dateCancelled = formatWithMilliseconds.parse(data["dateCancelled"].asString.replace(Regex("Z$"), "+0000"))
                }
            } catch (e: ParseException) {
                // unparsable dates are left unset
            }

            data["qrseed"]?.run {
                if (this !is JsonNull) {
                    // asJsonObject runs outside the try, so a qrseed that is not an object throws
                    // to the caller.
                    val qrSeedData = asJsonObject
                    try {
                        // If token is missing, the exception skips openId and the expiry as well.
                        cardModel.qrSeedToken = qrSeedData["token"].asString
                        cardModel.qrOpenId = qrSeedData["openId"].asString
                        cardModel.qrSeedexpiredAt = formatWithMilliseconds.parse(qrSeedData["expiredAt"].asString.replace(Regex("Z$"), "+0000"))
                    } catch (e: Exception) {
                        // an unparsable expiry date is left unset
                    }
                }
            }

            return cardModel
        }

        /**
         * The getter builds a new formatter on every access, so callers never share one mutable
         * SimpleDateFormat. An explicit offset in the input decides the parsed instant over the
         * Asia/Shanghai zone.
         */
        val DATE_FORMAT: SimpleDateFormat
            get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA).also {
                it.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            }
    }
}
