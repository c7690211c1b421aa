/*
 * Holds one order's amounts, payment method, status and times, and turns its raw codes into
 * display text. The nested enums hold the string codes that payment and status are compared
 * against. getDiscountString and getStatusString pick a string resource by those codes, and
 * getOrderTimeToShow parses orderTime again each time it is called. writeToParcel and CREATOR must
 * keep the same field order, and each nullable Int is written after a 0/1 presence flag.
 */
package com.jaldara.cn.account.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.util3.DateUtils2 as DateUtil
import com.jaldara.cn.account.R
import java.time.format.DateTimeParseException

data class SkuOrderDetail (
        val version: Int,
        val total: Int, //原价
        val orderId: Long,
        val payment: String,
        val orderTime: String,
        val deliveryTime: String?,
        val platformDiscount: Int?,
        val merchantDiscount: Int?, //优惠金额
        val factAmount: Int?, //实付
        val status: String,
        val cancelType: String,
        val invoiceUrl: String,
        val skutype: String,
        val sku: String?,
        val svcno: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkuOrderDetail> {
            // Reads fields in exactly the order writeToParcel wrote them. For each nullable Int, a
            // flag of 0 means null and no value follows; any other flag means the next int is the
            // value.
            override fun createFromParcel(parcel: Parcel): SkuOrderDetail {

                return SkuOrderDetail(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<SkuOrderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getTotalInt() =  total.toFloat().toInt()

    /**
     * A null factAmount is returned as 0.
     */
    fun getFactAmountInt() = (factAmount ?: 0).toFloat().toInt()

    /**
     * Codes are matched as strings against payment. CASH and OTHER have no discount text of their
     * own, so getDiscountString uses the unknown branch for them.
     */
    enum class Payment(val code: String) {
        ALIPAY("20002"),  //支付宝
        WECHATPAY("20001"),  //微信
        UNIONPAY("20003"), //银联
        CASH("1"), //现金
        OTHER("-1") //其他
    }

    enum class CancelType(val code: String) {
        REFUNDED("10"), //已退款
        UNAPPOINTMENT("20"), //关闭预约
        ANTI_FRAUD("30") //反欺诈
    }

    /**
     * Codes are compared as strings with status. NONE has no case in getStatusString, so it shows
     * as unknown.
     */
    enum class Status(val code: String) {
        NONE("0"),  //初始状态
        WAIT_PAYMENT("1"),  //待支付
        PAYMENT_DONE("2"), //支付成功
        COMPLETED("5"),  //已消费
        CANCELLED("6"),  //关闭交易
        PAYMENT_FAILED("10"),  //支付失败
        REFUNDED("11"),       //已退款
        REFUNDED_FAILED("12"),  //退款失败
        BINDING("21")  //绑卡
    }

    fun getDiscountString(ctx: Context) : String {
        // A null, zero or negative discount gives an empty string.
        if (merchantDiscount == null) return ""
        return if (merchantDiscount > 0) {
            // Divides by 100 and drops a trailing ".0", so 300 becomes "3" and 250 stays "2.5".
            var dis = (merchantDiscount / 100.0f).toString()
            if (dis.endsWith(".0")) dis = dis.substring(0, dis.length - 2)
            val paymentStr = when(payment) {
                Payment.ALIPAY.code -> ctx.getString(R.string.payment_method_alipay_detail)
                Payment.WECHATPAY.code -> ctx.getString(R.string.payment_method_wepay_detail)
                Payment.UNIONPAY.code -> ctx.getString(R.string.payment_method_unionpay_detail)
                else -> ctx.getString(R.string.payment_method_unknown_detail)
            }

            // The discount text fills the format string selected by the payment code.
            String.format(paymentStr, dis)
        }
        else ""
    }

    /**
     * Only the CANCELLED code counts, so refunded or failed orders return false.
     */
    fun isCanceled() = status == Status.CANCELLED.code

    /**
     * Parses orderTime with the pattern yyyy-MM-dd HH:mm:ss and formats it for display, passing
     * isVietnam to the formatter. A DateTimeParseException gives an empty string.
     */
    fun getOrderTimeToShow(isVietnam: Boolean): String {
        return try {
            DateUtil.formatLocalizedDateTime(isVietnam, DateUtil.parseDateOrThrow(orderTime, "yyyy-MM-dd HH:mm:ss"))
        } catch (e : DateTimeParseException) {
            ""
        }
    }

    fun getStatusString(context: Context) = when (status) {
        Status.PAYMENT_DONE.code -> context.getString(R.string.svc_transaction_status_payment_done)
        Status.COMPLETED.code -> context.getString(R.string.svc_transaction_status_completed)
        // A pending payment is shown with the same cancelled text as a closed trade.
        Status.WAIT_PAYMENT.code, Status.CANCELLED.code -> context.getString(R.string.svc_transaction_status_cancelled)
        Status.PAYMENT_FAILED.code -> context.getString(R.string.svc_transaction_status_payment_failed)
        Status.REFUNDED.code -> context.getString(R.string.svc_transaction_status_refunded)
        Status.REFUNDED_FAILED.code -> context.getString(R.string.svc_transaction_status_refunded_failed)
        Status.BINDING.code -> context.getString(R.string.svc_transaction_status_binding)
        else -> context.getString(R.string.svc_transaction_status_unknown)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(version)
        out.writeInt(total)
        out.writeLong(orderId)
        out.writeString(payment)
        out.writeString(orderTime)
        out.writeString(deliveryTime)

        // Writes 0 alone for null, or 1 followed by the value; createFromParcel relies on this
        // flag to tell the two cases apart.
        if (platformDiscount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(platformDiscount)
        }

        if (merchantDiscount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(merchantDiscount)
        }

        if (factAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(factAmount)
        }

        // The remaining strings follow the nullable amounts, matching the read order in CREATOR.
        out.writeString(status)
        out.writeString(cancelType)
        out.writeString(invoiceUrl)
        out.writeString(skutype)
        out.writeString(sku)
        out.writeString(svcno)
    }
}
