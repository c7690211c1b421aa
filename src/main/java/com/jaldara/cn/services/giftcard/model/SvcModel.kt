/*
 * Models a card and its QR seed as a Parcelable that is rebuilt from a server Datum by
 * updateOrCreateFromDatum. Timestamps are parsed with a Shanghai-zone formatter after a trailing Z
 * is turned into an explicit offset. Reload and charge limits are read from ProvisionManager on
 * every property access, so results follow the current provision. The natural ordering chains
 * comparators, and each one defers to the next only on a tie.
 */
package com.jaldara.cn.services.giftcard.model

import android.os.Parcelable
import app.util3.DateUtils2
import app.util2.intOrZero
import app.logging.LogSink
import app.logging.Logger
import o.x.a.s0.config.ProvisionType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.BusinessItem
import com.jaldara.cn.services.provision.model.RuntimeConfigItem
import com.jaldara.cn.services.provision.model.RuntimeConfigKey
import kotlinx.parcelize.Parcelize
import org.apache.commons.lang3.time.DateFormatUtils
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val ONE_HUNDRED = 100

const val PATTERN = "0.##"

const val DAY_PATTERN = "yyyy-MM-dd"



@Parcelize
data class SvcModel(

  var id: String = "",

  var balance: Double = 0.0,

  var status: String? = null,

  var sku: String? = null,

  var expiredAt: Date? = null,

  var createdAt: Date? = null,

  var updatedAt: Date? = null,

  var boundAt: Date? = null,

  var type: String = "",

  var isDefault: Boolean = false,

  var qrSeedToken: String? = null,

  var qrOpenId: String? = null,

  var qrSeedexpiredAt: Date? = null
) : Parcelable, Comparable<SvcModel> {

  companion object {
    /**
     * Each access builds a new SimpleDateFormat, so no formatter state is shared between callers;
     * the Z pattern needs a numeric offset such as +0000.
     */
    val DATE_FORMAT: SimpleDateFormat
      get() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return simpleDateFormat
      }

    val CARD_STATUS_UNAVAILABLE = "01"
    val CARD_STATUS_INACTIVATED = "04"
    val CARD_STATUS_AVAILABLE = "06"
    val CARD_STATUS_REPORT_LOST = "10"
    val CARD_STATUS_FROZEN = "12"
    val CARD_STATUS_OBSOLETE = "20" // 已作废
    val CARD_STATUS_WRITTENOFF = "21" // 已核销
    val CARD_STATUS_EXPIRED = "28" // 已过期
    const val CARD_STATUS_BIND_AVAILABLE = "6" // 可绑定

    /**
     * Mutable and shared by all instances; isLtReloadThreshold compares against its current value.
     */
    var WARN_TO_RELOAD_BALANCE_THRESHOLD = 50


    /**
     * Always builds a fresh model; from the old model it keeps only isDefault and a non-null
     * updatedAt, and every other field comes from the datum.
     */
    fun updateOrCreateFromDatum(model: SvcModel?, datum: Datum): SvcModel {
      val theModel = SvcModel()
      theModel.id = datum.id ?: ""
      theModel.balance = (datum.balance?.toDouble() ?: 0.0)
      theModel.status = datum.status
      theModel.sku = datum.sku
      datum.type?.let {
        theModel.type = it
      }
      model?.let {
        theModel.isDefault = it.isDefault
        it.updatedAt?.let {
          theModel.updatedAt = it
        }
      }
      // One try covers all three dates in order, so if createdAt fails to parse, boundAt and
      // expiredAt stay null even when they are valid.
      try {
        if (datum.createdAt != null) {
          // A value ending in "Z" is rewritten to end in "+0000" so that the Z pattern letter can
          // parse it.
          theModel.createdAt =
            DATE_FORMAT.parse(datum.createdAt!!.replace("Z$".toRegex(), "+0000"))
          Logger.baseInfo("parse card createdAt success")
        }
        if (datum.boundAt != null) {
          theModel.boundAt =
            DATE_FORMAT.parse(datum.boundAt!!.replace("Z$".toRegex(), "+0000"))
          Logger.baseInfo("parse card boundAt success")
        }
        if (datum.expiredAt != null) {
          theModel.expiredAt =
            DATE_FORMAT.parse(datum.expiredAt!!.replace("Z$".toRegex(), "+0000"))
          Logger.baseInfo("parse card expiredAt success")
        }
      } catch (e: ParseException) {
        LogSink.e(theModel, e.toString())
        Logger.baseInfo("call CardsJobIntentService job, parse svc model failed, card id is ${theModel.id}, exception is ${e.message}")
      }

      // Token and openId are assigned before the expiry is parsed, so a null or bad expiry leaves
      // them set with qrSeedexpiredAt null; the null case throws inside the try and is caught
      // here.
      datum.qrseed?.let { qrseed ->
        try {
          theModel.qrOpenId = qrseed.openId
          theModel.qrSeedToken = qrseed.token
          theModel.qrSeedexpiredAt = DATE_FORMAT.parse(qrseed.expiredAt!!.replace("Z$".toRegex(), "+0000"))
        } catch (e: Exception) {
          LogSink.e(theModel, e.toString())
          Logger.baseInfo("parse qrSeedexpiredAt failed, card is is ${theModel.id}, exception is ${e.message}")
        }
      }

      return theModel
    }
  }

  /**
   * Looks up the business provision entry named qrcodeReloadTipAmount; a missing provision, a
   * missing entry, a non-numeric value or any exception all yield 100.0.
   */
  private fun getQrCodeReloadThreshold(): Double {
    val provision =
      ProvisionManager.INSTANCE.getProvision<List<BusinessItem>>(ProvisionType.BUSINESS.value)
    return try {
      val qrcodeReloadTipAmount =
        provision
          ?.find {
            it.name == "qrcodeReloadTipAmount"
          }?.value?.toDoubleOrNull()
      qrcodeReloadTipAmount ?: 100.toDouble()
    } catch (e: Exception) {
      100.toDouble()
    }
  }

  /**
   * Parses the runtime entry's value as a JSON array of strings and takes the first element that
   * parses as an Int, for example ["x","5000"] gives 5000; empty or malformed JSON yields no
   * amounts.
   */
  private fun getSvcChargeMinAmount(): Int {
    return ProvisionManager.INSTANCE.getProvision<List<RuntimeConfigItem>>(ProvisionType.RUNTIME.value)
      ?.find {
        it.name == RuntimeConfigKey.SVC_CHARGE_AMOUNTS.value
      }?.value?.let { value ->
        // Malformed or empty JSON is treated as no configured amounts
        val amounts: List<String>? = if (value.isNotEmpty()) {
          try {
            Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type)
          } catch (e: Throwable) {
            null
          }
        } else {
          null
        }
        amounts?.firstNotNullOfOrNull {
          it.toIntOrNull()
        }
      }.intOrZero()
  }

  /**
   * At most two fraction digits and no trailing zeros: 12.0 formats as "12" and 12.5 as "12.5".
   */
  fun formatBalance(): String = DecimalFormat("0.##").format(balance)
  
  /**
   * 是否低于补码金额
   */
  val isLessThanQrCodeReloadThreshold: Boolean
    get() = balance < getQrCodeReloadThreshold()

  /**
   * 是否低于补码提醒额度
   */
  val isLtReloadThreshold: Boolean
      get() = balance < WARN_TO_RELOAD_BALANCE_THRESHOLD

  /**
   * 是否可充值
   */
  val isReloadable: Boolean
    get() = if (getSvcChargeMinAmount() > 0) {
      // The minimum charge is divided by 100 before it is added: with balance 950, a minimum of
      // 5000 gives 1000 and is reloadable, while 5100 gives 1001 and is not.
      balance + getSvcChargeMinAmount().toDouble() / 100 <= 1000.0
    } else {
      balance < 1000.0
    }

  /**
   * 充值/补码最大允许金额
   */
  fun maximumBalanceAllowed(): Double {
    val qrCodeReloadThreshold = getQrCodeReloadThreshold()
    // Caps the provisioned threshold at 1000: a threshold of 100 gives 100, and 1500 gives 1000.
    return if (qrCodeReloadThreshold < 1000.0) qrCodeReloadThreshold else 1000.0
  }

  /**
   * Default card first, then status ascending, then positive balance before zero, then earlier
   * expiry day, then higher balance, then later binding time.
   */
  override fun compareTo(other: SvcModel) = sortedByDefault(other, {
    sortedByStatus(other, {
      compareToZero(other, {
        sortedByExpired(other, {
          sortedByBalance(other, {
            sortedByDate(other)
          })
        })
      })
    })
  })

  /**
   * 默认卡靠前
   */
  private fun sortedByDefault(other: SvcModel,
                              f: () -> Int): Int {
    val self = isDefault
    val svcModel = other.isDefault
    return if (self == svcModel) {
      f.invoke()
    } else {
      // A negative result places this card first, so a default card sorts before a non-default
      // one.
      if (svcModel) 1 else -1
    }
  }

  /**
   * 按状态码升序
   */
  private fun sortedByStatus(other: SvcModel,
                             f: () -> Int): Int {
    return when {
      this.status == other.status -> f.invoke()
      else -> this.status.orEmpty().compareTo(other.status.orEmpty())
    }
  }

  /**
   * A tie passes on only when both balances are positive or both are exactly zero; for example,
   * this at 0 and other at 20 returns 1, so the card with money comes first.
   */
  private fun compareToZero(other: SvcModel,
                            f: () -> Int): Int {
    return when {
      other.balance > 0 && this.balance > 0 -> f.invoke()
      other.balance == 0.toDouble() && this.balance == 0.toDouble() -> f.invoke()
      other.balance > 0 -> 1
      else -> -1
    }
  }

  private fun sortedByExpired(other: SvcModel,
                              f: () -> Int): Int {
    return when {
      (this.expiredAt != null && other.expiredAt != null) -> {
        // Formatting to a day string and parsing it back drops the time of day, so two expiries on
        // the same day count as equal; if either date is null, the next comparator decides.
        val selfData = DateFormatUtils.format(this.expiredAt, "yyyy-MM-dd")
        val otherData = DateFormatUtils.format(other.expiredAt, "yyyy-MM-dd")
        if (DateUtils2.parseDateOrThrow(selfData, "yyyy-MM-dd") == DateUtils2.parseDateOrThrow(otherData, "yyyy-MM-dd")) f.invoke()
        else DateUtils2.parseDateOrThrow(selfData, "yyyy-MM-dd")
          .compareTo(DateUtils2.parseDateOrThrow(otherData, "yyyy-MM-dd"))
      }
      else -> f.invoke()
    }
  }

  private fun sortedByBalance(other: SvcModel,
                              f: () -> Int): Int {
    return when {
      (this.balance == other.balance) -> f.invoke()
      else -> other.balance.compareTo(this.balance)
    }
  }

  /**
   * 绑定时间倒序
   */
  private fun sortedByDate(svcModel: SvcModel): Int {
    return when {
      (this.boundAt != null && svcModel.boundAt != null) -> svcModel.boundAt!!.compareTo(this.boundAt)
      else -> 0
    }
  }
}
