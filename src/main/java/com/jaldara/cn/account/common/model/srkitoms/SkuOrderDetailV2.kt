/*
 * Holds one SKU order record, turns its raw code strings and integer amounts into localized text,
 * and carries it between Android components as a Parcelable. Each display helper reads one field
 * and maps known codes to string resources, with a fallback for anything else. The codes come from
 * the nested enums or from SkuOrderDetail.Payment and SvcOrderDetailProductV2.InvoiceState.
 * writeToParcel and CREATOR.createFromParcel share one field order and one encoding for nullable
 * values, so any field added, removed or reordered must change in both at once.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util3.DateUtils2
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.SkuOrderDetail
import java.time.format.DateTimeParseException

/**
 * Status, payment, cancelType, skutype and invoiceState are kept as raw code strings and only
 * interpreted by the getters below; merchantDiscount is a plain integer that getDiscountString
 * divides by 100 for display.
 */
data class SkuOrderDetailV2(
  val version: Int,
  val total: Int,
  val orderId: String,
  val skuName: String?,
  val payment: String,
  val orderTime: String,
  val deliveryTime: String?,
  val platformDiscount: Int?,
  val merchantDiscount: Int?,
  val factAmount: Int?,
  val status: String,
  val cancelType: String,
  val invoiceUrl: String,
  val skutype: String,
  val sku:String?,
  val svcno:String?,
  val invoiceState:String?,
  val bindChannel:String?,
  val bindStatus:String?,
  val bindMobile:String?,
  val bindErrorCode:String?,
  val bindFailedReason:String?,
  val expireDate:String?,
  val orderCenterNo:String?,
  val srkit3rdParty: Srkit3rdParty?,
  val saBase: Map<String, Any?>?,
  // 曝光
  val saExpo: Map<String, Any?>?,
  val saEvent: Map<String, Any?>?,

  // number title
  val numberTitle:String?,

  // remake title
  val remakeTitle:String?,
  ) : Parcelable {

  /**
   * Returns false for a null, empty or whitespace-only svcno.
   */
  fun hasSvcno():Boolean{
    return !svcno.isNullOrBlank()
  }

  fun getOrderTimeToShow(isCurrentYear: Boolean): String {
    var result = ""
    try {
      // orderTime must follow this exact pattern; if parsing fails, result stays empty, so callers
      // get an empty string instead of an exception. Only DateTimeParseException is caught here.
      val dateTime = DateUtils2.parseDateOrThrow(orderTime, "yyyy-MM-dd HH:mm:ss")
      result = DateUtils2.formatLocalizedDateTime(isCurrentYear, dateTime)
    } catch (ignore: DateTimeParseException) {
    }
    return result
  }

  /**
   * Converts through Float and back; for example 1999 becomes 1999.0 and then 1999.
   */
  fun getTotalInt(): Int {
    return total.toFloat().toInt()
  }

  /**
   * A null factAmount is shown as 0, through the same Float conversion as getTotalInt.
   */
  fun getFactAmountInt(): Int {
    return (factAmount?:0).toFloat().toInt()
  }

  fun getPaymentMethod(ctx: Context): String {
    return ctx.getString(
      when (payment) {
        SkuOrderDetail.Payment.ALIPAY.code -> R.string.payment_method_alipay
        SkuOrderDetail.Payment.WECHATPAY.code -> R.string.payment_method_wepay
        SkuOrderDetail.Payment.UNIONPAY.code -> R.string.payment_method_unionpay
        SkuOrderDetail.Payment.CASH.code -> R.string.account_transaction_payment_cash
        SkuOrderDetail.Payment.OTHER.code -> R.string.account_transaction_payment_other
        else -> R.string.payment_method_unknown
      }
    )
  }

  fun getDiscountString(ctx: Context):String{
    // Null, zero and negative discounts all produce an empty string.
    val discount = merchantDiscount ?: return ""
    if (discount > 0){
      // Divides by 100 and drops a trailing ".0": 150 gives "1.5", 200 gives "2.0" and then "2",
      // and 5 gives "0.05".
      var realDiscountToShow = (discount / 100.0F).toString()
      realDiscountToShow = if (realDiscountToShow.endsWith(".0")) {
        realDiscountToShow.substring(
          startIndex = 0,
          endIndex = realDiscountToShow.length - 2
        )
      } else {
        realDiscountToShow
      }
      return String.format(
        ctx.getString(
            when(payment){
              SkuOrderDetail.Payment.ALIPAY.code->{R.string.payment_method_alipay_detail}
              SkuOrderDetail.Payment.WECHATPAY.code->{R.string.payment_method_wepay_detail}
              SkuOrderDetail.Payment.UNIONPAY.code->{R.string.payment_method_unionpay_detail}
              else->{R.string.payment_method_unknown_detail}
            }
         ),realDiscountToShow)
    }else{
      return ""
    }

  }

  /**
   * Matches code "6" only, so refunded and failed orders are not reported as cancelled.
   */
  fun isCanceled(): Boolean {
    return status == Status.CANCELLED.code
  }

  fun getStatusString(context: Context): String {
    // Any unlisted code, including NONE ("0"), falls to the unknown status text.
    return when (status) {
      Status.PAYMENT_DONE.code -> context.getString(R.string.svc_transaction_status_payment_done)
      Status.COMPLETED.code -> context.getString(R.string.svc_transaction_status_completed)
      Status.CANCELLED.code -> context.getString(R.string.svc_transaction_status_cancelled)
      Status.WAIT_PAYMENT.code -> context.getString(R.string.svc_transaction_status_cancelled)
      Status.PAYMENT_FAILED.code -> context.getString(R.string.svc_transaction_status_payment_failed)
      Status.REFUNDED.code -> context.getString(R.string.svc_transaction_status_refunded)
      Status.REFUNDED_FAILED.code -> context.getString(R.string.svc_transaction_status_refunded_failed)
      Status.BINDING.code->context.getString(R.string.svc_transaction_status_binding)
      Status.FULFILLMENT_FAILURE.code->context.getString(R.string.account_srkit_order_status_fulfillment_failure)
      else -> context.getString(R.string.svc_transaction_status_unknown)
    }
  }

  fun getCancelTypeString(context: Context): String {
    // Unknown cancel codes reuse the unknown status text and not a cancel-specific one.
    return when (cancelType) {
      CancelType.REFUNDED.code -> context.getString(R.string.svc_transaction_cancel_type_refunded)
      CancelType.UNAPPOINTMENT.code -> context.getString(R.string.svc_transaction_cancel_type_unappointment)
      CancelType.ANTI_FRAUD.code -> context.getString(R.string.svc_transaction_cancel_type_anti_fraud)
      else -> context.getString(R.string.svc_transaction_status_unknown)
    }
  }

  fun getSkuName(ctx: Context):String{
    // Every skutype, known or not, yields the same resource.
    return when(skutype){
      SkuType.SRKIT.code->ctx.getString(R.string.srkit_srkit)
      else->ctx.getString(R.string.srkit_srkit)
    }
  }

  fun getInvoiceState(context:Context):String{
    // A null invoiceState or an unknown code gives the same text as WAIT.
    return when(invoiceState){
      SvcOrderDetailProductV2.InvoiceState.WAIT.code-> context.getString(R.string.invoice)
      SvcOrderDetailProductV2.InvoiceState.DONE.code-> context.getString(R.string.view_fapiao)
      SvcOrderDetailProductV2.InvoiceState.FAIL.code-> context.getString(R.string.fapiao_issued_Failed)
      SvcOrderDetailProductV2.InvoiceState.PENDING.code-> context.getString(R.string.fapiao_applying)
      SvcOrderDetailProductV2.InvoiceState.FAIL_CAN_CANCEL.code-> context.getString(R.string.re_apply)
      else->
        context.getString(R.string.invoice)
    }
  }

  /**
   * Codes are matched by string equality against cancelType, so "10" matches but "010" does not.
   */
  enum class CancelType(val code: String) {
    REFUNDED("10"),
    UNAPPOINTMENT("20"),
    ANTI_FRAUD("30"),
  }

  enum class SkuType(val code:String){
    SRKIT("10"),
  }

  /**
   * Codes are not contiguous; they are matched by string equality against status and not by
   * ordinal.
   */
  enum class Status(val code: String) {
    NONE("0"),
    WAIT_PAYMENT("1"),
    PAYMENT_DONE("2"),
    COMPLETED("5"),
    CANCELLED("6"),
    PAYMENT_FAILED("10"),
    REFUNDED("11"),
    REFUNDED_FAILED("12"),
    BINDING("21"),
    FULFILLMENT_FAILURE("100")
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nullable Int is written as a presence flag, 0 for null or 1 followed by the value, and
   * createFromParcel reads that flag first to decide whether a value follows.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeInt(version)
    writeInt(total)
    writeString(orderId)
    writeString(skuName)
    writeString(payment)
    writeString(orderTime)
    writeString(deliveryTime)
    platformDiscount.let {
      if (it == null) writeInt(0) else {
        writeInt(1)
        writeInt(it)
      }
    }
    merchantDiscount.let {
      if (it == null) writeInt(0) else {
        writeInt(1)
        writeInt(it)
      }
    }
    factAmount.let {
      if (it == null) writeInt(0) else {
        writeInt(1)
        writeInt(it)
      }
    }
    writeString(status)
    writeString(cancelType)
    writeString(invoiceUrl)
    writeString(skutype)
    writeString(sku)
    writeString(svcno)
    writeString(invoiceState)
    writeString(bindChannel)
    writeString(bindStatus)
    writeString(bindMobile)
    writeString(bindErrorCode)
    writeString(bindFailedReason)
    writeString(expireDate)
    writeString(orderCenterNo)

    // 写入第三方
    srkit3rdParty.let {
      // The nested object writes itself inline after the flag, and the reader hands the same
      // parcel to Srkit3rdParty.CREATOR at this exact position.
      if (it==null) writeInt(0) else{
        writeInt(1)
        it.writeToParcel(dest,flags)
      }
    }
    // Each map is written as a flag, an entry count, and then key and value pairs; values go
    // through writeValue, so each must be a type Parcel can write.
    saBase.let {
      if (it == null) writeInt(0) else {
        writeInt(1)
        writeInt(it.size)
        it.forEach { entry ->
          writeString(entry.key)
          writeValue(entry.value)
        }
      }
    }
    saExpo.let {
      if (it == null) writeInt(0) else {
        writeInt(1)
        writeInt(it.size)
        it.forEach { entry ->
          writeString(entry.key)
          writeValue(entry.value)
        }
      }
    }
    saEvent.let {
      if (it == null) writeInt(0) else {
        writeInt(1)
        writeInt(it.size)
        it.forEach { entry ->
          writeString(entry.key)
          writeValue(entry.value)
        }
      }
    }
    writeString(numberTitle)
    writeString(remakeTitle)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<SkuOrderDetailV2> =
      object : Parcelable.Creator<SkuOrderDetailV2> {

        override fun createFromParcel(source: Parcel): SkuOrderDetailV2 = source.run {

          // Arguments are read by position in exactly the order writeToParcel writes them, and one
          // mismatch shifts every later read.
          SkuOrderDetailV2(
            readInt(),
            readInt(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            if (readInt() == 0) null else readInt(),
            if (readInt() == 0) null else readInt(),
            if (readInt() == 0) null else readInt(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            if (readInt() == 0) null else {
              Srkit3rdParty.CREATOR.createFromParcel(this)
            },
            if (readInt() == 0) null else {
              // The count read here sizes the map, and LinkedHashMap keeps entries in the order
              // they were written.
              val size = readInt()
              val result = LinkedHashMap<String, Any?>(size)
              (0 until size).forEach { _ ->
                result[readString()] = readValue(SkuOrderDetailV2::class.java.classLoader)
              }
              result
            },
            if (readInt() == 0) null else {
              val size = readInt()
              val result = LinkedHashMap<String, Any?>(size)
              (0 until size).forEach { _ ->
                result[readString()] = readValue(SkuOrderDetailV2::class.java.classLoader)
              }
              result
            },
            if (readInt() == 0) null else {
              val size = readInt()
              val result = LinkedHashMap<String, Any?>(size)
              (0 until size).forEach { _ ->
                result[readString()] = readValue(SkuOrderDetailV2::class.java.classLoader)
              }
              result
            },
            readString(),
            readString()
          )
        }

        // Returns an array of nulls for the framework to fill.
        override fun newArray(size: Int): Array<SkuOrderDetailV2?> = arrayOfNulls(size)
      }
  }
}
