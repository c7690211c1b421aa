/*
 * Holds one service order's detail, read from JSON by the SerializedName keys, and turns its raw
 * string codes into display text. The nested enums hold the wire codes. The getters for payment
 * method, cancel type, status and invoice state match a field against those codes with a when and
 * return a string resource. A code that matches nothing falls back to an unknown or default
 * resource. The service-number checks read only the first entry of svcItems, and the order time is
 * parsed and reformatted through DateUtils2.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.content.Context
import android.text.TextUtils
import app.util3.DateUtils2
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.SvcItem
import java.time.format.DateTimeParseException

data class SvcOrderDetailProductV2(
    @SerializedName("cancelType")
    val cancelType: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("invoiceState")
    val invoiceState: String,
    @SerializedName("omsOrderNo")
    val omsOrderNo: String,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("orderTime")
    val orderTime: String,
    @SerializedName("payAmount")
    val payAmount: String,
    @SerializedName("payTime")
    val payTime: String,
    @SerializedName("paymentMethodCode")
    val paymentMethodCode: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("svcItems")
    val svcItems: List<SvcItem>?,
    @SerializedName("invoiceAuthCode")
    val invoiceAuthCode: String,
    @SerializedName("extChannelOrderNo")
    val extChannelOrderNo: String,
    @SerializedName("mainImgUrl")
    val mainImgUrl: String?,
) {
  /**
   * Codes compared against state in getStatusString and isCanceled.
   */
  enum class Status(val code: String) {
    PENDING("PENDING"),
    PAID("PAID"),
    DONE("DONE"),
    CANCEL("CANCEL"),
    REFUNDING("REFUNDING"),
    REFUND_DONE("REFUND_DONE"),
    REFUND_FAIL("REFUND_FAIL")
  }

  /**
   * Codes matched against cancelType; the wire values are numeric strings such as "10", not the
   * constant names.
   */
  enum class CancelType(val code: String) {
    REFUNDED("10"),
    UNAPPOINTMENT("20"),
    ANTI_FRAUD("30")
  }

  enum class InvoiceState(val code: String) {
    WAIT("WAIT"),
    DONE("DONE"),
    FAIL("FAIL"),
    PENDING("PENDING"),
    FAIL_CAN_CANCEL("FAIL_CAN_CANCEL")
  }

  /**
   * Wire codes for paymentMethodCode; a code not listed here resolves to the unknown payment
   * string.
   */
  enum class Payment(val code: String) {
    ALIPAY("20002"),
    WECHATPAY("20001"),
    UNIONPAY("20003")
  }

  /**
   * True only when svcItems is non-null and non-empty and its first item has a non-blank
   * salesItemNumber; later items are never checked.
   */
  fun hasSvcno(): Boolean {
    svcItems?.let {
      if (it.isNotEmpty()) {
        return !it[0].salesItemNumber.isNullOrBlank()
      }
    }
    return false
  }

  /**
   * 获取商品名称
   */
  fun getName(): String = SVcSkuType.getNameByType(type)

  /**
   * Parses orderTime with the pattern yyyy-MM-dd HH:mm:ss and formats it in 12- or 24-hour style;
   * a DateTimeParseException yields an empty string instead of propagating.
   */
  fun getOrderTimeToShow(is24HourFormat: Boolean): String =
    try {
      DateUtils2.let {
        it.formatLocalizedDateTime(is24HourFormat, it.parseDate(orderTime, "yyyy-MM-dd HH:mm:ss"))
      }
    } catch (e: DateTimeParseException) {
      ""
    }

  fun getPaymentMethod(ctx: Context): String =
    ctx.getString(
      when (paymentMethodCode) {
        Payment.ALIPAY.code -> R.string.payment_method_alipay
        Payment.WECHATPAY.code -> R.string.payment_method_wepay
        Payment.UNIONPAY.code -> R.string.payment_method_unionpay
        else -> R.string.payment_method_unknown
      }
    )

  /**
   * A code not listed falls back to the same unknown transaction status string that
   * getStatusString uses.
   */
  fun getCancelTypeString(context: Context): String =
    when (cancelType) {
      CancelType.REFUNDED.code -> context.getString(R.string.svc_transaction_cancel_type_refunded)
      CancelType.UNAPPOINTMENT.code -> context.getString(R.string.svc_transaction_cancel_type_unappointment)
      CancelType.ANTI_FRAUD.code -> context.getString(R.string.svc_transaction_cancel_type_anti_fraud)
      else -> context.getString(R.string.svc_transaction_status_unknown)
    }

  fun getStatusString(context: Context): String =
    when (state) {
      Status.PENDING.code -> context.getString(R.string.svc_transaction_status_pending)
      Status.PAID.code -> context.getString(R.string.svc_transaction_status_payment_done)
      Status.DONE.code -> context.getString(R.string.svc_transaction_status_completed)
      Status.CANCEL.code -> context.getString(R.string.svc_transaction_status_cancelled)
      Status.REFUNDING.code -> context.getString(R.string.svc_transaction_status_refunding)
      Status.REFUND_DONE.code -> context.getString(R.string.svc_transaction_status_refunded)
      Status.REFUND_FAIL.code -> context.getString(R.string.svc_transaction_status_refunded_failed)
      else -> context.getString(R.string.svc_transaction_status_unknown)
    }

  /**
   * 订单是否取消状态
   */
  fun isCanceled(): Boolean = state == Status.CANCEL.code

  /**
   * 旧订单
   */
  fun isOldOrder(): Boolean = !TextUtils.isEmpty(invoiceAuthCode) && !TextUtils.isEmpty(extChannelOrderNo)

  /**
   * 获取 svcno
   */
  fun svcNo(): String = svcItems?.let {
    // Unlike hasSvcno, a blank but non-null salesItemNumber is returned as it is; a null list, an
    // empty list and a null number all give an empty string.
    if (it.isEmpty()) {
      ""
    } else {
      it[0].salesItemNumber ?: ""
    }
  } ?: ""

  /**
   * Maps invoiceState to an action label; WAIT and any unrecognised state both show the invoice
   * string, so an unexpected code looks like an order not yet invoiced.
   */
  fun getInvoiceState(context: Context): String = when {
    invoiceState == InvoiceState.WAIT.code -> context.getString(R.string.invoice)
    invoiceState == InvoiceState.DONE.code -> context.getString(R.string.view_fapiao)
    invoiceState == InvoiceState.FAIL.code -> context.getString(R.string.fapiao_issued_Failed)
    invoiceState == InvoiceState.PENDING.code -> context.getString(R.string.fapiao_applying)
    invoiceState == InvoiceState.FAIL_CAN_CANCEL.code -> context.getString(R.string.re_apply)
    else -> context.getString(R.string.invoice)
  }
}
