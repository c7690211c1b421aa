/*
 * Holds one delivery order as parsed by Gson, with nested enums that map the server's raw integer
 * codes onto the values the app knows. Unset fields keep their defaults, mostly -1 for numbers and
 * empty strings for text, and the @SerializedName annotations bind server keys whose spelling
 * differs from the property names. After parsing, initEnumValue should be called once: it rewrites
 * each status code through its enum's init function and moves lastPayTime onto the device clock. A
 * second call would shift lastPayTime again by the same server gap, because nowTime is never
 * updated.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.mop.api.R
import java.util.Date

class DeliveryOrder : Parcelable {
    var id: String = ""
    var storeId: String = ""
    var lastPayTime: Date? = null
    var mbpTime: String? = null
    var storeName: String = ""
    /**
     * A value of -1 here and on the other Int fields below means the server did not send that key.
     */
    var deliveryPrice: Int = -1
    var productPrice: Int = -1
    var totalPrice: Int = -1
    var packageFee: Int = -1
    var orderStatus: Int = -1
    var deliveryChannel: String? = null
    var deliveryStatus: Int = -1
    var payStatus: Int = -1
    /**
     * The -1 default is not a RefundStatus code, so initEnumValue turns an absent value into
     * REFUNDED (2).
     */
    var refundStatus: Int? = -1
    var channel: String = ""
    var phone: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var street: String = ""
    var addressDetail: String = ""
    var riderName: String? = null
    var riderPhone: String? = null
    var starsEarned: Int? = null
    var sendTime: Date? = null
    var deliveryTime: Date? = null
    var nowTime: Date? = null
    var payTime: Date? = null
    var confirmTime: Date? = null
    var cancelTime: Date? = null
    var finishTime: Date? = null
    var paymentMethod: Int = -1
    var payWay: Int? = null
    var needInvoice: Int? = null
    var invoiceUrl: String? = null
    var invoiceType: String? = null
    var invoiceTitle: String? = null
    var supportCompensation: Int? = 0
    var cancelReason: Int? = 0

    @SerializedName("invoiceTaxpayerId")
    var invoiceTaxPayerId: String? = null

    var createTime: Date? = null
    var memo: String? = null
    var firstName: String = ""
    var lastName: String = ""
    var consigneeAddress: String = ""
    var consigneeName: String = ""
    var consigneePhone: String = ""
    var storeStatus: Int = -1

    /**
     * Starts at DEFAULT (4), which is where CompensationFlag.init also sends unknown flags.
     */
    var compensationFlag: Int? = CompensationFlag.DEFAULT.code

    @SerializedName("total_discount")
    var totalDiscount: Int? = 0

    @SerializedName("delivery_discount")
    var deliveryDiscount: Int? = 0

    @SerializedName("packDiscount")
    var packDiscount: Int? = 0

    /**
     * Filled from the server key "reward_discount", not from a key that names coupons.
     */
    @SerializedName("reward_discount")
    var couponDiscount: Int? = 0

    @SerializedName("paymentDiscount")
    var paymentDiscount: Int? = 0

    @SerializedName("promotion_discount")
    var promotionDiscount: Int? = 0

    @SerializedName("star_discount")
    var starDiscount: Int? = 0

    @SerializedName("comboDiscount")
    var comboDiscount: Int? = 0

    /**
     * These are declared val, so only deserialization can set them and app code cannot reassign
     * them.
     */
    @SerializedName("bff_show_share_btn")
    val bffShowShareBtn: Int? = 0

    @SerializedName("bff_copywriting")
    val bffCopywriting: DeliveryOrderCopywriting? = null

    @SerializedName("bff_remaining_time")
    val bffRemainingTime: Int? = 0

    @SerializedName("bff_estimated_delivery_time")
    val bffEstimatedDeliveryTime: String = ""

    @SerializedName("bff_remaining_time_progress")
    val bffRemainingTimeProgress: Int? = 0

    @SerializedName("pay_rest_time")
    val payRestTime: Int? = 0

    /**
     * The codes rise as the order moves forward, and the companion checks depend on that order.
     * CANCELLED (6) is the highest code, so it also counts as "at least" every earlier stage.
     */
    enum class OrderStatus(val code: Int) {
        WAITING_PAYMENT(1), // 待支付
        PAYMENT_DONE(2),    // 已支付
        STORE_CONFIRMED(3), // 已接单
        DELIVERING(4),      // 已发货
        COMPLETED(5),       // 已完成
        CANCELLED(6);       // 已取消

        companion object {

            /**
             * 是否至少派送中
             */
            fun atLeastDeliverying(orderStatus: Int?): Boolean {
                // A null status gives false. Example: CANCELLED (6) gives true because 6 >= 4.
                return orderStatus != null && orderStatus >= DELIVERING.code
            }

            fun atLeastPaymentDone(orderStatus: Int?): Boolean {
                return orderStatus != null && orderStatus >= PAYMENT_DONE.code
            }

            /**
             * Any code outside 1..6 becomes CANCELLED. Example: the field default -1 comes back as
             * 6.
             */
            fun init(status: Int): Int {
                var result = CANCELLED.code

                when(status) {
                    WAITING_PAYMENT.code, PAYMENT_DONE.code, STORE_CONFIRMED.code, DELIVERING.code, COMPLETED.code, CANCELLED.code -> {
                        result = status
                    }
                }

                return result
            }
        }

    }

    enum class DeliveryStatus(val code: Int) {

        WAITING_RIDER(0),       // 待接单
        RIDER_ACCEPTED(1),      // 已接单，前往门店
        RIDER_AT_STORE(2),      // 已到店, 准备配送
        RIDER_TO_USER(3),       // 已取货，前往送达
        DONE(4),                // 已送达
        CANCELED(5),            // 已取消
        UNEXPECTED_CANCELLATION(6); // 配送异常取消

        companion object {
            /**
             * Unknown codes fall back to WAITING_RIDER. Example: an absent deliveryStatus (-1)
             * becomes 0.
             */
            fun init(status: Int): Int {
                var result = WAITING_RIDER.code

                when(status) {
                    WAITING_RIDER.code, RIDER_ACCEPTED.code, RIDER_AT_STORE.code, RIDER_TO_USER.code, DONE.code, CANCELED.code, UNEXPECTED_CANCELLATION.code -> {
                        result = status
                    }
                }

                return result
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
             * Unknown codes fall back to UNPAID. Example: the default -1 becomes 1.
             */
            fun init(status: Int): Int {
                var result = UNPAID.code

                when(status) {
                    UNPAID.code, SUCCESS.code, REFUNDING.code, REFUNDED.code -> {
                        result = status
                    }
                }

                return result
            }
        }
    }

    /**
     * The codes are not contiguous: UNIONPAY is 9 and SVCPAY is 4, so a code is valid only if it
     * matches one of these four values exactly.
     */
    enum class PayWay(val code: Int) {
        ALIPAY(1), // 支付宝
        WECHATPAY(2), // 微信支付
        UNIONPAY(9), // 银联
        SVCPAY(4);  // 星享卡

        companion object {

            /**
             * Null or an unknown code returns ALIPAY (1). A status that reaches the matching
             * branch is never null, so the elvis there only satisfies the nullable type.
             */
            fun init(status: Int?) : Int {
                var result = ALIPAY.code

                when(status) {
                    ALIPAY.code, WECHATPAY.code, UNIONPAY.code, SVCPAY.code -> {
                        result = status ?: result
                    }
                }

                return result
            }

        }
    }

    enum class RefundStatus(val code: Int) {
        IN_REFUNDING(1),    // 退款中
        REFUNDED(2);        // 已退款

        companion object {
            /**
             * Null, the field default -1, and any other code outside 1..2 all resolve to REFUNDED
             * (2).
             */
            fun init(status: Int?): Int {
                var result = REFUNDED.code

                when(status) {
                    IN_REFUNDING.code, REFUNDED.code -> {
                        result = status ?: result
                    }
                }

                return result
            }
        }
    }

    /**
     * Entries built with only a code use R.string.not_available for both their title and
     * description resources.
     */
    enum class CancelReason(val code: Int, val titleResId: Int = R.string.not_available, val descResId: Int = R.string.not_available) {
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
        BACKEND_CANCELLATION(11);

        companion object {
            /**
             * Unlike the other init functions, this one returns -1 for null or an unknown code
             * instead of mapping to an enum entry, so callers must handle -1. The field default 0
             * passes through unchanged as NO_CANCEL.
             */
            fun init(status: Int?): Int {
                return when(status) {
                    NO_CANCEL.code,
                    STORE_CLOSED.code,
                    OUT_OF_STOCK.code,
                    STORE_BUSY.code,
                    CANT_REACH_CUSTOMER.code,
                    NO_DELIVERY_GUY.code,
                    APP_CANCELLED.code,
                    CCC_CANCELED.code,
                    DELIVERY_CANCELED.code,
                    BACKEND_CANCELED.code,
                    FRAUD_CANCELED.code,
                    BACKEND_CANCELLATION.code ->  status ?: -1
                    else -> -1
                }
            }
        }
    }

    /**
     * CompensationFlag.init maps any flag other than 0..3 to DEFAULT (4).
     */
    enum class CompensationFlag(val code: Int) {

        FLAG_0(0), FLAG_1(1), FLAG_2(2), FLAG_3(3), DEFAULT(4);

        companion object {

            /**
             * 未知的补偿标记归为 DEFAULT
             */
            fun init(flag: Int?): Int {
                // The in check is false for null, so null goes to DEFAULT. The fallback to FLAG_0
                // therefore only satisfies the nullable type.
                return if (flag in listOf(FLAG_0.code, FLAG_1.code, FLAG_2.code, FLAG_3.code)) {
                    flag ?: FLAG_0.code
                } else {
                    DEFAULT.code
                }
            }
        }
    }

    private fun parseTime(date: Date?): Long {
        // Returns epoch milliseconds, or 0 when the date is null. The only caller checks both
        // dates for null first, so the 0 case is never used there.
        return date?.let { it.time } ?: 0L
    }

    /**
     * Every status field is overwritten in place. Example: orderStatus -1, deliveryStatus -1 and
     * payWay null become 6, 0 and 1.
     */
    fun initEnumValue() {
        orderStatus = OrderStatus.init(orderStatus)
        deliveryStatus = DeliveryStatus.init(deliveryStatus)
        refundStatus = RefundStatus.init(refundStatus)
        cancelReason = CancelReason.init(cancelReason)
        payStatus = PayStatus.init(payStatus)
        payWay = PayWay.init(payWay)
        compensationFlag =  CompensationFlag.init(compensationFlag)

        // Moves the payment deadline onto the device clock. The server's gap between lastPayTime
        // and nowTime is added to the device's current time. Example: lastPayTime 10:15:00 and
        // server nowTime 10:00:00 with device time 10:02:00 give 10:17:00, so a countdown still
        // shows 15 minutes despite clock skew. If either time is null, lastPayTime is left as is.
        if (lastPayTime != null && nowTime != null) {
            lastPayTime = Date(parseTime(lastPayTime) - parseTime(nowTime) + Date().time)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field that the Android Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryOrder> {
        override fun createFromParcel(parcel: Parcel): DeliveryOrder {
            parcel.readInt()
            return DeliveryOrder()
        }

        override fun newArray(size: Int): Array<DeliveryOrder?> {
            // Returns an array of the requested size with every slot set to null.
            return arrayOfNulls(size)
        }
    }
}
