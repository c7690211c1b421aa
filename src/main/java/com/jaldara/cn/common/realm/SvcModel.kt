/*
 * Holds one card record as a Realm object and builds new instances from a Datum, parsing its
 * timestamp strings with DATE_FORMAT. updateOrCreateFromDatum copies the plain fields and keeps
 * isDefault and updatedAt from an earlier record when one is passed. It parses each date on its
 * own, so one bad string cannot blank the others. The balance helpers compare against a fixed
 * 900.0 ceiling and the mutable WARN_TO_RELOAD_BALANCE_THRESHOLD.
 */
package com.jaldara.cn.common.realm

import com.jaldara.cn.common.composite.LoggingProvider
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
open class SvcModel: RealmObject() {

    @PrimaryKey var id: String = ""
    @Index var sku: String? = null
    @Index var type: String = ""
    var balance: Double = 0.0
    @Index var expiredAt: Date? = null
    var status: String? = null
    @Index var isDefault: Boolean = false

    var qrOpenId: String? = null
    var qrSeedToken: String? = null
    var qrSeedexpiredAt: Date? = null

    @Index var updatedAt: Date? = null
    @Index var createdAt: Date? = null

    @Index var boundAt: Date? = null

    fun isGold(): Boolean {
        return type == "gold"
    }

    fun isReloadable(): Boolean {
        // True when balance is at most 900.0: a balance of 900.0 gives true, and 900.01 gives
        // false.
        return this.balance <= 900.0
    }

    fun isLtReloadThreshold(): Boolean {
        // Compares the Double balance with the current threshold, which can be reassigned at
        // runtime; with 50, a balance of 49.99 gives true and 50.0 gives false.
        return this.balance < WARN_TO_RELOAD_BALANCE_THRESHOLD
    }

    companion object {
        val CARD_STATUS_AVAILABLE = "06"
        val CARD_STATUS_EXPIRED = "28"
        val CARD_STATUS_WRITTENOFF = "21"
        val CARD_STATUS_FROZEN = "12"
        val CARD_STATUS_REPORT_LOST = "10"
        val CARD_STATUS_OBSOLETE = "20"
        val CARD_STATUS_INACTIVATED = "04"
        val CARD_STATUS_UNAVAILABLE = "01"

        var WARN_TO_RELOAD_BALANCE_THRESHOLD = 50

        fun updateOrCreateFromDatum(exist: SvcModel?, datum: Datum): SvcModel {

            // Always a new unmanaged object built with the constructor, not through a Realm; exist
            // is only read, and fields not set below keep their defaults.
            val svcModel: SvcModel = SvcModel()
            svcModel.id = datum.id
            svcModel.balance = datum.balance.toDouble()
            svcModel.status = datum.status
            svcModel.sku = datum.sku

            // A null type leaves type at its initial value rather than overwriting it.
            datum.type?.let { svcModel.type = it }

            // Without exist, isDefault stays false and updatedAt stays null, since updatedAt is
            // never taken from datum.
            exist?.let { svcModel.isDefault = exist.isDefault }
            exist?.updatedAt?.let { svcModel.updatedAt = it }

            // A trailing "Z" is turned into "+0000" so the Z pattern can parse it
            try {

                // Each parse has its own try, so a bad date leaves only that field null.
                datum.createdAt?.let { svcModel.createdAt = DATE_FORMAT.parse(datum.createdAt.replace("Z$".toRegex(), "+0000"))}

            }catch (ex: ParseException){
                LoggingProvider.se(svcModel, ex.toString())
            }
            try {
                datum.boundAt?.let { svcModel.boundAt = DATE_FORMAT.parse(datum.boundAt.replace("Z$".toRegex(), "+0000"))}
            }catch (ex: ParseException){
                LoggingProvider.se(svcModel, ex.toString())
            }
            try {
                datum.expiredAt?.let { svcModel.expiredAt = DATE_FORMAT.parse(datum.expiredAt.replace("Z$".toRegex(), "+0000"))}

            }catch (ex: ParseException){
                LoggingProvider.se(svcModel, ex.toString())
            }

            datum.qrseed?.let { qrSeed ->
                try {
                    // openId and token are set before the expiry parse, so a ParseException there
                    // keeps them but leaves qrSeedexpiredAt null.
                    svcModel.qrOpenId = qrSeed.openId
                    svcModel.qrSeedToken = qrSeed.token
                    svcModel.qrSeedexpiredAt = DATE_FORMAT.parse(qrSeed.expiredAt.replace("Z$".toRegex(), "+0000"))

                } catch (ex: ParseException) {
                    LoggingProvider.se(svcModel, ex.toString())
                }
            }
            return svcModel
        }

        val DATE_FORMAT: SimpleDateFormat
            get() {
                // Each access creates a new formatter, so callers never share one
                // SimpleDateFormat. When parsing, the offset in the text sets the instant, and the
                // Asia/Shanghai zone applies when this formatter formats.
                val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
                fmt.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                return fmt
            }
    }
}
