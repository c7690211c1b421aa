/*
 * Models a delivery order that is stored in Realm and filled from JSON through Gson, and turns its
 * integer codes, prices and timestamps into display strings, net amounts, countdowns and progress
 * values. The nested enums hold the numeric codes that every status check compares against, and
 * each enum's init maps an unknown code to a fallback. initEnumValue applies those fallbacks to
 * the coded fields and moves lastPayTime onto the device clock, which the payment countdown and
 * progress methods then read. Every time calculation goes through parseTime, so a null Date counts
 * as 0 ms. The delivery countdown and estimate use a fixed 30-minute window that starts at
 * payTime.
 */
package com.jaldara.cn.common.model.delivery

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.R
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

@Parcelize
open class DeliveryOrder : RealmObject(), Parcelable {
    @PrimaryKey
    var id: String = ""

    /**
     * Starts as NO_CANCEL (0) but stays nullable, so a JSON null can clear it; initEnumValue maps
     * null or any unknown code back to 0.
     */
    var cancelReason: Int? = CancelReason.NO_CANCEL.code
    var cancelTime: Date? = null
    var channel: String = ""

    var confirmTime: Date? = null
    var consigneeAddress: String = ""
    var consigneeName: String = ""
    var consigneePhone: String = ""
    var createTime: Date? = null
    var memo: String? = null
    /**
     * Money fields are plain integers that default to -1 until filled; the net-amount methods
     * below subtract discounts straight from them, so an unfilled -1 passes into their results.
     */
    var deliveryPrice: Int = -1
    /**
     * -1 is not a DeliveryStatus code, so initEnumValue turns it into WAITING_RIDER (0).
     */
    var deliveryStatus: Int = -1
    var deliveryTime: Date? = null
    var riderName: String? = null
    var riderPhone: String? = null
    var lastPayTime: Date? = null
    /**
     * Current time as sent with the order; it is read only by initEnumValue, to offset lastPayTime
     * against the device clock.
     */
    var nowTime: Date? = null
    /**
     * -1 is not an OrderStatus code, so initEnumValue turns it into CANCELLED (6).
     */
    var orderStatus: Int = -1
    var packageFee: Int = -1

    var payStatus: Int = -1
    var payTime: Date? = null
    var paymentMethod: Int = -1

    var productPrice: Int = -1
    /**
     * Order lines; isReordeable checks their stock.
     */
    var products: RealmList<ProductInOrder> = RealmList()
    var sendTime: Date? = null
    var totalPrice: Int = -1
    var storeStatus: Int = -1
    var latitude: String = ""
    var longitude: String = ""
    var storeId: String = ""
    var storeName: String = ""
    /**
     * After initEnumValue, -1 or null becomes REFUNDED (2).
     */
    var refundStatus: Int? = -1
    var finishTime: Date? = null
    var mbpTime: String? = null
    /**
     * Starts as DEFAULT (4), which hasCoupon and getCompensationString treat as having no flag.
     */
    var compensationFlag: Int? = CompensationFlag.DEFAULT.code
    var starsEarned: Int? = null
    var payWay: Int? = null
    /**
     * Only the value 1 turns on supportMbp; 0, null and every other value read as off.
     */
    var supportCompensation: Int? = 0

    /**
     * Gson fills these three discounts from the JSON keys named in the annotations; a JSON null
     * can still land in them, and every method below reads null as 0.
     */
    @SerializedName("delivery_discount")
    var deliveryDiscount: Int? = 0
    @SerializedName("packDiscount")
    var packDiscount: Int? = 0
    @SerializedName("total_discount")
    var totalDiscount: Int? = 0

    var invoiceUrl: String? = null
    @SerializedName("invoiceTaxpayerId")
    var invoiceTaxPayerId: String? = null
    var invoiceType: String? = null
    var invoiceTitle: String? = null
    var deliveryChannel: String? = null
    var needInvoice: Int? = null

    // 外卖新送餐地址
    var phone: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var addressDetail: String = ""
    var street: String = ""

    fun supportMbp(): Boolean {
        return supportCompensation != null && supportCompensation == 1
    }

    fun supportMbpAndOrderCompleted(): Boolean {
        return supportMbp() && orderStatus == OrderStatus.COMPLETED.code
    }

    /**
     * Net package fee, for example packageFee 300 with packDiscount 100 gives 200;
     * getDeliveryPriceNew works the same way with deliveryDiscount.
     */
    fun getPackageFeeNew(): Int = packageFee - (packDiscount ?: 0)
    fun getDeliveryPriceNew(): Int = deliveryPrice - (deliveryDiscount ?: 0)
    /**
     * Discount left for the goods once the delivery and package parts are removed: totalDiscount
     * 500, deliveryDiscount 200 and packDiscount 100 give 200.
     */
    fun getSubtotalDiscount(): Int {
        return (totalDiscount
                ?: 0) - (deliveryDiscount ?: 0) - (packDiscount ?: 0)
    }

    /**
     * True for codes 1 to 4; COMPLETED, CANCELLED and any unnormalised code give false.
     */
    fun isInProgress() = orderStatus == OrderStatus.WAITING_PAYMENT.code ||
            orderStatus == OrderStatus.PAYMENT_DONE.code ||
            orderStatus == OrderStatus.STORE_CONFIRMED.code ||
            orderStatus == OrderStatus.DELIVERING.code

    fun isDeliveryToCustomer() = deliveryStatus == DeliveryStatus.RIDER_TO_USER.code

    /**
     * Applies each enum's fallback, so after this call every coded field holds a known code; null
     * refundStatus, cancelReason, payWay and compensationFlag also become non-null.
     */
    fun initEnumValue() {
        orderStatus = OrderStatus.init(orderStatus)
        deliveryStatus = DeliveryStatus.init(deliveryStatus)
        refundStatus = RefundStatus.init(refundStatus)
        cancelReason = CancelReason.init(cancelReason)
        payStatus = PayStatus.init(payStatus)
        payWay = PayWay.init(payWay)
        compensationFlag = CompensationFlag.init(compensationFlag)

        // Calibrate lastPayTime with system time
        if (lastPayTime != null && nowTime != null) {
            // Keeps the server's remaining payment window while moving it onto the device clock:
            // lastPayTime 12:15:00 and nowTime 12:00:00 on the server, with the device at
            // 12:00:30, give 12:15:30. nowTime itself is left as it was.
            lastPayTime = Date(parseTime(lastPayTime) - parseTime(nowTime) + Date().time)
        }
    }

    /**
     * The four in-progress codes share one string, and unknown codes get the unknown string.
     */
    fun getOrderStatusString(context: Context): String {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> context.getString(R.string.delivery_history_in_progress)
            OrderStatus.PAYMENT_DONE.code -> context.getString(R.string.delivery_history_in_progress)
            OrderStatus.STORE_CONFIRMED.code -> context.getString(R.string.delivery_history_in_progress)
            OrderStatus.DELIVERING.code -> context.getString(R.string.delivery_history_in_progress)
            OrderStatus.COMPLETED.code -> context.getString(R.string.delivery_history_item_completed)
            OrderStatus.CANCELLED.code -> context.getString(R.string.delivery_order_status_cancelled)
            else -> context.getString(R.string.delivery_unknown)
        }
    }

    /**
     * Only a completed order with supportMbp on and compensationFlag FLAG_3 gets the refunded
     * text; every other state takes the same path as getOrderStatusString.
     */
    fun getOrderStatusStringForReceipt(context: Context): String {
        if (orderStatus == OrderStatus.COMPLETED.code) {
            return if (supportMbp()) {
                if (compensationFlag == CompensationFlag.FLAG_3.code) {
                    context.getString(R.string.delivery_mbp_history_over_time_3_refunded)
                } else {
                    context.getString(R.string.delivery_history_item_completed)
                }
            } else {
                context.getString(R.string.delivery_history_item_completed)
            }
        } else {
            return getOrderStatusString(context)
        }
    }

    fun isCanceled() = orderStatus == OrderStatus.CANCELLED.code

    /**
     * FLAG_1 to FLAG_3 count as having a coupon; FLAG_0, DEFAULT and null do not.
     */
    fun hasCoupon() = when (compensationFlag) {
        CompensationFlag.FLAG_1.code, CompensationFlag.FLAG_2.code, CompensationFlag.FLAG_3.code -> true
        else -> false
    }

    /**
     * DEFAULT and null give an empty string rather than the unknown text.
     */
    fun getCompensationString(context: Context): String {
        return when (compensationFlag) {
            CompensationFlag.FLAG_0.code -> context.getString(R.string.delivery_mbp_history_on_time)
            CompensationFlag.FLAG_1.code -> context.getString(R.string.delivery_mbp_history_over_time_1)
            CompensationFlag.FLAG_2.code -> context.getString(R.string.delivery_mbp_history_over_time_2)
            CompensationFlag.FLAG_3.code -> context.getString(R.string.delivery_mbp_history_over_time_3)
            else -> ""
        }
    }

    /**
     * Covers codes 0 to 10; anything else, including null, gives the unknown string.
     */
    fun getOrderCancelReasonString(context: Context): String {
        return when (cancelReason) {
            CancelReason.NO_CANCEL.code -> context.getString(R.string.delivery_cancel_reason_no_cancel)
            CancelReason.STORE_CLOSED.code -> context.getString(R.string.delivery_cancel_reason_store_closed)
            CancelReason.OUT_OF_STOCK.code -> context.getString(R.string.delivery_cancel_reason_out_of_stock)
            CancelReason.STORE_BUSY.code -> context.getString(R.string.delivery_cancel_reason_store_busy)
            CancelReason.CANT_REACH_CUSTOMER.code -> context.getString(R.string.delivery_cancel_reason_cant_reach_customer)
            CancelReason.NO_DELIVERY_GUY.code -> context.getString(R.string.delivery_cancel_reason_no_delivery_guy)
            CancelReason.APP_CANCELLED.code -> context.getString(R.string.delivery_cancel_reason_app_cancelled)
            CancelReason.CCC_CANCELED.code -> context.getString(R.string.delivery_cancel_reason_ccc_canceled)
            CancelReason.DELIVERY_CANCELED.code -> context.getString(R.string.delivery_cancel_reason_delivery_canceled)
            CancelReason.BACKEND_CANCELED.code -> context.getString(R.string.delivery_cancel_reason_backend_canceled)
            CancelReason.FRAUD_CANCELED.code -> context.getString(R.string.delivery_cancel_reason_fraud_canceled)
            else -> context.getString(R.string.delivery_unknown)
        }
    }

    /**
     * Short first-part texts (the _1 resources), chosen by orderStatus and, while the order is
     * confirmed or delivering, also by deliveryStatus.
     */
    fun getOrderStatusPhrase(context: Context): String {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> context.getString(R.string.delivery_history_bubble_waiting_for)
            OrderStatus.PAYMENT_DONE.code -> context.getString(R.string.delivery_order_cancel_at_history_waiting_for)
            // While the store has confirmed, any delivery status after RIDER_AT_STORE still falls
            // back to the accepted text.
            OrderStatus.STORE_CONFIRMED.code -> {
                when (deliveryStatus) {
                    DeliveryStatus.WAITING_RIDER.code -> context.getString(R.string.delivery_order_accepted_1)
                    DeliveryStatus.RIDER_ACCEPTED.code -> context.getString(R.string.delivery_rider_on_the_way_1)
                    DeliveryStatus.RIDER_AT_STORE.code -> context.getString(R.string.delivery_rider_arrive_in_store_1)
                    else -> context.getString(R.string.delivery_order_accepted_1)
                }
            }
            OrderStatus.DELIVERING.code -> {
                when (deliveryStatus) {
                    DeliveryStatus.WAITING_RIDER.code -> context.getString(R.string.delivery_order_accepted_1)
                    DeliveryStatus.RIDER_ACCEPTED.code -> context.getString(R.string.delivery_rider_on_the_way_1)
                    DeliveryStatus.RIDER_AT_STORE.code -> context.getString(R.string.delivery_rider_arrive_in_store_1)
                    DeliveryStatus.RIDER_TO_USER.code -> context.getString(R.string.delivery_pickup_completed_on_road_1)
                    DeliveryStatus.DONE.code -> context.getString(R.string.delivery_delivered_1)
                    DeliveryStatus.CANCELED.code, DeliveryStatus.UNEXPECTED_CANCELLATION.code -> context.getString(R.string.delivery_canceled_1)
                    else -> context.getString(R.string.delivery_unknown)
                }
            }
            OrderStatus.COMPLETED.code -> context.getString(R.string.delivery_history_item_completed)
            OrderStatus.CANCELLED.code -> context.getString(R.string.delivery_order_status_cancelled)
            else -> context.getString(R.string.delivery_unknown)
        }
    }

    /**
     * Longer texts (the _2 resources) that pair with getOrderStatusPhrase; COMPLETED and CANCELLED
     * have no branch here, and neither do cancelled delivery states under DELIVERING, so all of
     * these give the unknown string.
     */
    fun getOrderStatusSentence(context: Context): String {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> context.getString(R.string.delivery_history_bubble_please_select)
            OrderStatus.PAYMENT_DONE.code -> context.getString(R.string.delivery_order_cancel_at_history_your_order)
            OrderStatus.STORE_CONFIRMED.code -> {
                when (deliveryStatus) {
                    DeliveryStatus.WAITING_RIDER.code -> context.getString(R.string.delivery_order_accepted_2)
                    DeliveryStatus.RIDER_ACCEPTED.code -> context.getString(R.string.delivery_rider_on_the_way_2)
                    DeliveryStatus.RIDER_AT_STORE.code -> context.getString(R.string.delivery_rider_arrive_in_store_2)
                    else -> context.getString(R.string.delivery_order_accepted_2)
                }
            }
            OrderStatus.DELIVERING.code -> {
                when (deliveryStatus) {
                    DeliveryStatus.WAITING_RIDER.code -> context.getString(R.string.delivery_order_accepted_2)
                    DeliveryStatus.RIDER_ACCEPTED.code -> context.getString(R.string.delivery_rider_on_the_way_2)
                    DeliveryStatus.RIDER_AT_STORE.code -> context.getString(R.string.delivery_rider_arrive_in_store_2)
                    DeliveryStatus.RIDER_TO_USER.code -> context.getString(R.string.delivery_pickup_completed_on_road_2)
                    DeliveryStatus.DONE.code -> context.getString(R.string.delivery_delivered_2)
                    else -> context.getString(R.string.delivery_unknown)
                }
            }
            else -> context.getString(R.string.delivery_unknown)
        }
    }

    /**
     * Whether the order counts as paid depends on payTime alone, not payStatus; a paid order with
     * an unknown payWay gets the unknown-method string.
     */
    fun getPaymentMethod(ctx: Context): String {
        if (payTime != null) {
            return when (payWay) {
                PayWay.ALIPAY.code -> ctx.getString(R.string.payment_method_alipay)
                PayWay.WECHATPAY.code -> ctx.getString(R.string.payment_method_wepay)
                PayWay.UNIONPAY.code -> ctx.getString(R.string.payment_method_unionpay)
                PayWay.SVCPAY.code -> ctx.getString(R.string.payment_method_svc)
                else -> ctx.getString(R.string.payment_method_unknown)
            }
        } else {
            return ctx.getString(R.string.payment_method_unpaid)
        }
    }

    /**
     * Formats in the device's default zone; any exception during conversion or formatting gives
     * the no-information string instead.
     */
    fun getFinishTime(context: Context): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return try {
            DateTimeUtils.toInstant(finishTime).atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter)
        } catch (e: Exception) {
            context.getString(R.string.delivery_order_status_detail_no_information)
        }
    }

    /**
     * Checks createTime for null first and returns an empty string then; this variant catches only
     * DateTimeParseException.
     */
    fun getCreateTimeToShow(): String {
        if (createTime != null) {
            val formatter2 = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm")
            return try {
                DateTimeUtils.toInstant(createTime).atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter2)
            } catch (e: DateTimeParseException) {
                ""
            }
        } else {
            return ""
        }
    }

    fun getCreateTimeNormal(context: Context): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return try {
            DateTimeUtils.toInstant(createTime).atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter)
        } catch (e: Exception) {
            context.getString(R.string.delivery_order_status_detail_no_information)
        }
    }

    /**
     * Shows payTime plus 30 minutes once the order has at least reached PAYMENT_DONE, which also
     * covers COMPLETED and CANCELLED.
     */
    fun getEstimatedDeliveryTime(): String {
        return if (OrderStatus.atLeastPaymentDone(orderStatus)) {
            if (payTime != null) {
                val formatter = SimpleDateFormat("HH:mm")
                // 1800000 ms is 30 minutes, so a payTime of 14:10 shows "14:40" in the device
                // zone.
                formatter.format(Date(parseTime(payTime) + 1800000L))
            } else {
                "-:-"
            }
        } else {
            "-:-"
        }
    }

    /**
     * Countdown text in whole seconds: time left to pay while waiting for payment, otherwise time
     * left in the 30-minute window after payTime.
     */
    fun getRemainingTime(): String {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> {
                // A null lastPayTime counts as 0 ms, so the difference is negative and the text is
                // "0:00".
                getCountDownText((parseTime(lastPayTime) - Date().time) / 1000)
            }
            OrderStatus.PAYMENT_DONE.code, OrderStatus.STORE_CONFIRMED.code, OrderStatus.DELIVERING.code -> {
                // Paid 10 minutes ago: 1800 - 600 = 1200 seconds, shown as "20:00"; partial
                // seconds are dropped by the integer division.
                getCountDownText(1800L - (Date().time - parseTime(payTime)) / 1000)
            }
            else -> {
                "-:-"
            }
        }
    }

    /**
     * Same windows as getRemainingTime but in milliseconds and unclamped, so an overdue order
     * gives a negative value; statuses outside 1 to 4 give -1.
     */
    fun getRemainingTimeLong(): Long {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> {
                parseTime(lastPayTime) - Date().time
            }
            OrderStatus.PAYMENT_DONE.code, OrderStatus.STORE_CONFIRMED.code, OrderStatus.DELIVERING.code -> {
                1800000L - (Date().time - parseTime(payTime))
            }
            else -> {
                -1L
            }
        }
    }

    /**
     * Same countdown as getRemainingTime(), wrapped in the delivery_remaining_time format string.
     */
    fun getRemainingTime(context: Context): String {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> {
                context.getString(R.string.delivery_remaining_time, getCountDownText((parseTime(lastPayTime) - Date().time) / 1000))
            }
            OrderStatus.PAYMENT_DONE.code, OrderStatus.STORE_CONFIRMED.code, OrderStatus.DELIVERING.code -> {
                context.getString(R.string.delivery_remaining_time, getCountDownText(1800L - (Date().time - parseTime(payTime)) / 1000))
            }
            else -> {
                "-:-"
            }
        }
    }

    /**
     * time is in milliseconds, for example a getRemainingTimeLong result: 65000 gives the string
     * built from "1:05".
     */
    fun getRemainingTime(context: Context, time: Long): String {
        return context.getString(R.string.delivery_remaining_time, getCountDownText(time / 1000))
    }

    /**
     * Turns seconds into m:ss with no hour part, so 125 gives "2:05" and 3725 gives "62:05"; zero
     * or negative gives "0:00".
     */
    private fun getCountDownText(time: Long): String {
        if (time <= 0) return "0:00"
        val min = (time / 60).toInt()
        val seconds = (time % 60).toInt()
        val sec = if (seconds < 10) "0" + seconds else seconds.toString()
        return min.toString() + ":" + sec
    }

    /**
     * Not clamped to the range 0 to 1, and the two in-progress cases run in opposite directions:
     * waiting for payment grows with elapsed time, the paid states shrink as the window runs out.
     */
    fun progress(): Double {
        return when (orderStatus) {
            OrderStatus.WAITING_PAYMENT.code -> {
                // Elapsed share of the payment window from createTime to lastPayTime: with
                // createTime 0, lastPayTime 900000 and now 300000 this is 1 - 600000/900000, about
                // 0.33.
                return 1 - (parseTime(lastPayTime) - Date().time).toDouble() / (parseTime(lastPayTime) - parseTime(createTime))
            }
            OrderStatus.PAYMENT_DONE.code, OrderStatus.STORE_CONFIRMED.code, OrderStatus.DELIVERING.code -> {
                // Remaining share of the 30 minutes: 6 minutes after payTime gives 0.8, and 45
                // minutes after gives -0.5.
                return 1 - (Date().time - parseTime(payTime)) / 1800000.0
            }
            else -> {
                0.toDouble()
            }
        }
    }

    /**
     * True when at least one product reports stock available; an empty product list gives false.
     */
    fun isReordeable(): Boolean {
        return !products.filter {
            it.stockAvailable()
        }.isEmpty()
    }

    /**
     * Every time calculation goes through here, so a null Date counts as 0 ms since the epoch.
     */
    private fun parseTime(date: Date?): Long = date?.time ?: 0

    /**
     * Joins consigneeName and consigneePhone with " - ", the same way for either value of
     * isChinese.
     */
    fun getNameAndPhone(isChinese: Boolean): String {
        return consigneeName + " - " + consigneePhone
    }

    fun isStoreClosed(): Boolean = (storeStatus == 2)

    /**
     * Total minus the net delivery fee: totalPrice 5000, deliveryPrice 900 and deliveryDiscount
     * 300 give 4400.
     */
    fun priceToCalculateStars(): Int {
        return totalPrice - (deliveryPrice - (deliveryDiscount ?: 0))
    }

    /**
     * The companion checks compare codes with >=, so these numbers must stay in this order.
     */
    enum class OrderStatus(val code: Int) {
        WAITING_PAYMENT(1),
        PAYMENT_DONE(2),
        STORE_CONFIRMED(3),
        DELIVERING(4),
        COMPLETED(5),
        CANCELLED(6);


        companion object {
            /**
             * True for codes 2 and above, which includes COMPLETED and CANCELLED; null gives
             * false.
             */
            fun atLeastPaymentDone(statusCode: Int?): Boolean {
                return statusCode != null && statusCode >= PAYMENT_DONE.code
            }

            /**
             * True for DELIVERING, COMPLETED and CANCELLED (4 to 6); null gives false.
             */
            fun atLeastDeliverying(statusCode: Int?): Boolean {
                return statusCode != null && statusCode >= DELIVERING.code
            }

            /**
             * Known codes pass through unchanged; any other code, such as the field default -1,
             * becomes CANCELLED.
             */
            fun init(code: Int): Int {
                return when (code) {
                    WAITING_PAYMENT.code,
                    PAYMENT_DONE.code,
                    STORE_CONFIRMED.code,
                    DELIVERING.code,
                    COMPLETED.code,
                    CANCELLED.code -> code
                    else -> CANCELLED.code
                }
            }
        }
    }

    enum class RefundStatus(val code: Int) {
        IN_REFUNDING(1),
        REFUNDED(2);

        companion object {
            /**
             * Null or any code other than 1 or 2 becomes REFUNDED.
             */
            fun init(code: Int?): Int {
                return when (code) {
                    IN_REFUNDING.code, REFUNDED.code -> code
                    else -> REFUNDED.code
                }
            }
        }
    }

    enum class DeliveryStatus(val code: Int) {
        WAITING_RIDER(0),
        RIDER_ACCEPTED(1),
        RIDER_AT_STORE(2),
        RIDER_TO_USER(3),
        DONE(4),
        CANCELED(5),
        UNEXPECTED_CANCELLATION(6),

        ;

        companion object {
            /**
             * Unknown codes become WAITING_RIDER (0), the first stage.
             */
            fun init(code: Int): Int {
                return when (code) {
                    WAITING_RIDER.code,
                    RIDER_ACCEPTED.code,
                    RIDER_AT_STORE.code,
                    RIDER_TO_USER.code,
                    DONE.code,
                    CANCELED.code,
                    UNEXPECTED_CANCELLATION.code -> code
                    else -> WAITING_RIDER.code
                }
            }
        }
    }

    enum class PayStatus(val code: Int) {
        UNPAID(1),
        SUCCESS(2),
        REFUNDING(3),
        REFUNDED(4);

        companion object {
            /**
             * Unknown codes become UNPAID.
             */
            fun init(code: Int): Int {
                return when (code) {
                    UNPAID.code, SUCCESS.code,
                    REFUNDING.code, REFUNDED.code -> code
                    else -> UNPAID.code
                }
            }
        }
    }

    enum class PayWay(val code: Int) {
        ALIPAY(1),
        WECHATPAY(2),
        UNIONPAY(3),
        SVCPAY(4);

        companion object {
            /**
             * Null or an unknown code becomes ALIPAY, so once initEnumValue has run, a paid order
             * with no payWay shows the Alipay text.
             */
            fun init(code: Int?): Int {
                return when (code) {
                    ALIPAY.code, WECHATPAY.code,
                    UNIONPAY.code, SVCPAY.code -> code
                    else -> ALIPAY.code
                }
            }
        }
    }

    /**
     * Title and description resources default to not_available; only codes 1 to 5 supply their own
     * pair.
     */
    enum class CancelReason(val code: Int,
                            val titleResId: Int = R.string.not_available,
                            val descResId: Int = R.string.not_available) {
        NO_CANCEL(0),
        STORE_CLOSED(1, R.string.delivery_cancelled_case_store_closed_title, R.string.delivery_cancelled_case_store_closed_content),
        OUT_OF_STOCK(2, R.string.delivery_cancelled_case_out_of_stock_title, R.string.delivery_cancelled_case_out_of_stock_content),
        STORE_BUSY(3, R.string.delivery_cancelled_case_store_busy_title, R.string.delivery_cancelled_case_store_busy_content),
        CANT_REACH_CUSTOMER(4, R.string.delivery_cancelled_case_can_not_reach_customer_title, R.string.delivery_cancelled_case_can_not_reach_customer_content),
        NO_DELIVERY_GUY(5, R.string.delivery_cancelled_case_no_delivery_guy_title, R.string.delivery_cancelled_case_no_delivery_guy_content),
        APP_CANCELLED(6),
        CCC_CANCELED(7),
        DELIVERY_CANCELED(8),
        BACKEND_CANCELED(9),
        FRAUD_CANCELED(10),

        ;

        companion object {
            /**
             * Null or an unknown code becomes NO_CANCEL.
             */
            fun init(code: Int?): Int {
                return when (code) {
                    NO_CANCEL.code, STORE_CLOSED.code, OUT_OF_STOCK.code,
                    STORE_BUSY.code, CANT_REACH_CUSTOMER.code, NO_DELIVERY_GUY.code,
                    APP_CANCELLED.code, CCC_CANCELED.code, DELIVERY_CANCELED.code, BACKEND_CANCELED.code, FRAUD_CANCELED.code -> code
                    else -> NO_CANCEL.code
                }
            }
        }
    }

    enum class CompensationFlag(val code: Int) {
        FLAG_0(0),
        FLAG_1(1),
        FLAG_2(2),
        FLAG_3(3),
        DEFAULT(4);


        companion object {
            /**
             * Null or any code outside 0 to 3 becomes DEFAULT (4).
             */
            fun init(code: Int?): Int {
                return when (code) {
                    FLAG_0.code, FLAG_1.code, FLAG_2.code, FLAG_3.code -> code
                    else -> DEFAULT.code
                }
            }
        }
    }

}
