/*
 * Holds one delivery order as parsed from JSON by Gson and moved between Android components as a
 * Parcelable. The nested enums turn raw integer codes into known values. initEnumValue applies
 * them to the nested status, delivery and payment objects. It also moves lastPayTime from the
 * server clock to the device clock. The status checks and the time getters (getRemainingTime,
 * progress, showRider, getEstimatedDeliveryTime) read those fields afterwards, so initEnumValue
 * should run once before them. writeToParcel and CREATOR.createFromParcel must read and write the
 * fields in exactly the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.common.model.mop.CardControl

import com.jaldara.cn.common.model.mop.RecommendBar
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

data class DeliveryOrderData(
    @SerializedName("id") val id: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("status") val status: DeliveryOrderStatus?,
    @SerializedName("payment") val payment: DeliveryOrderPayment?,
    @SerializedName("store") val store: DeliveryOrderStore?,
    @SerializedName("consignee") val consignee: DeliveryOrderConsignee?,
    @SerializedName("delivery") val delivery: OrderDelivery?,
    @SerializedName("price") val price: DeliveryOrderPrice?,
    @SerializedName("customer") val customer: DeliveryOrderCustomer?,
    @SerializedName("invoice") val invoice: DeliveryOrderInvoice?,
    @SerializedName("products") val products: List<DeliveryProductInOrder>?,
    @SerializedName("bff_copywriting") val bffCopywriting: DeliveryOrderCopyWriting?,
    @SerializedName("bff_svc_payment") val bffSVCPayment: DeliverySVCPayment?,
    @SerializedName("properties") val properties: OrderProperties?,
    var localProperties: OrderProperties?,
    @SerializedName("data_version") var dataVersion: Int?,
    @SerializedName("pre_order") var preOrder: PreOrder?,
    @SerializedName("compensation_content") val compensationContent: CompensationContent?,
    @SerializedName("card_control") val cardControl: CardControl?,
    @SerializedName("nova") val nova: NovaStarData?,
    @SerializedName("group_order") val groupOrder: DeliveryGroupOrder?,
    @SerializedName("insurance") val liabilityInsurance: LiabilityInsurance?,
    @SerializedName("ec_diversion_info") val ecDiversionInfo: ECommerceDiversionInfoResponse?,
    @SerializedName("pay_success_popup") val paySuccessPopup: DeliveryPaySuccessPopup?,
    @SerializedName("good_coffee") val goodCoffee: DeliveryGoodCoffee?,
    @SerializedName("avatar_list") val avatarList: List<String>?,
    @SerializedName("controls") val controls: List<Control>?,
    @SerializedName("incident_handling_entrance") val incidentHandlingEntrance: IncidentHandlingEntrance?,
    @SerializedName("recommend_bar") val recommendBar: RecommendBar?,
    @SerializedName("obtained_stars_lines") val obtainedStarsLines: List<ObtainedStar>?,
    @SerializedName("star_tips") val starTips: String?,
    @SerializedName("drinking_tips") val drinkingTips: DrinkingTips?,
    @SerializedName("best_drinking_popup") val bestDrinkingPopup: BestDrinkingPopup?,
    @SerializedName("activity_banner") val activityBanner: ActivityBanner?
) : Parcelable {

    // The codes rise in the order an order moves through its life. atLeastPaymentDone relies on
    // this numeric order.
    enum class OrderStatus(val code: Int) {
        WAITING_PAYMENT(1),
        PAYMENT_DONE(2),
        STORE_CONFIRMED(3),
        DELIVERING(4),
        COMPLETED(5),
        CANCELLED(6);

        companion object {
            /**
             * Returns the code unchanged when it is one of the six known values. Null or any other
             * value becomes CANCELLED (6); for example, 9 gives 6.
             */
            fun init(status: Int?): Int {
                return status?.takeIf {
                    it in setOf(
                        WAITING_PAYMENT.code,
                        PAYMENT_DONE.code,
                        STORE_CONFIRMED.code,
                        DELIVERING.code,
                        COMPLETED.code,
                        CANCELLED.code
                    )
                } ?: CANCELLED.code
            }

            /**
             * A plain numeric comparison, so it is true for 2 through 6 and for any larger value.
             * COMPLETED and CANCELLED both count, and null is false.
             */
            fun atLeastPaymentDone(status: Int?): Boolean = status != null && status >= PAYMENT_DONE.code
        }
    }

    // The codes are not contiguous (1, 2, 9, 4, 7), so membership is tested against the explicit
    // set, not a range.
    enum class PayWay(val code: Int) {
        ALIPAY(1),
        WECHATPAY(2),
        UNIONPAY(9),
        SVCPAY(4),
        ZEROPAY(7);

        companion object {
            /**
             * Null or an unknown code falls back to ALIPAY (1). For example, 3 gives 1.
             */
            fun init(payWay: Int?): Int {
                return payWay?.takeIf {
                    it in setOf(
                        ALIPAY.code,
                        WECHATPAY.code,
                        UNIONPAY.code,
                        ZEROPAY.code,
                        SVCPAY.code
                    )
                } ?: ALIPAY.code
            }
        }
    }

    enum class CancelReason(val code: Int) {
        NO_CANCEL(0),
        STORE_CLOSED(1),
        OUT_OF_STOCK(2),
        STORE_BUSY(3),
        CANT_REACH_CUSTOMER(4),
        NO_DELIVERY_GUY(5),
        APP_CANCELLED(6),
        CCC_CANCELED(7),
        DELIVERY_CANCELED(8),
        BACKEND_CANCELED(9),
        FRAUD_CANCELED(10),
        BACKEND_CANCELLATION(11);

        companion object {
            /**
             * Null or an unknown code gives -1, which is no enum's code. Callers can therefore
             * tell an unrecognised reason apart from NO_CANCEL (0).
             */
            fun init(reason: Int?): Int {
                return reason?.takeIf {
                    it in setOf(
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
                        BACKEND_CANCELLATION.code,
                        FRAUD_CANCELED.code
                    )
                } ?: -1
            }
        }
    }

    enum class RefundStatus(val code: Int) {
        IN_REFUNDING(1),
        REFUNDED(2);

        companion object {
            /**
             * Null or any value other than 1 or 2 becomes REFUNDED (2).
             */
            fun init(status: Int?): Int = status?.takeIf { it in setOf(IN_REFUNDING.code, REFUNDED.code) } ?: REFUNDED.code
        }

    }

    enum class DeliveryStatus(val code: Int) {
        WAITING_RIDER(0),
        RIDER_ACCEPTED(1),
        RIDER_AT_STORE(2),
        RIDER_TO_USER(3),
        DONE(4),
        CANCELED(5),
        UNEXPECTED_CANCELLATION(6);

        companion object {
            /**
             * The parameter is not nullable. initEnumValue passes -1 for a null status, and that
             * falls back to WAITING_RIDER (0).
             */
            fun init(status: Int): Int {
                return status.takeIf { it in setOf(WAITING_RIDER.code, RIDER_ACCEPTED.code, RIDER_AT_STORE.code, RIDER_TO_USER.code, DONE.code, CANCELED.code, UNEXPECTED_CANCELLATION.code) }
                    ?: WAITING_RIDER.code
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
             * DEFAULT itself is not in the accepted set, but 4 still maps to DEFAULT.code (4).
             * Null and every other unknown value do the same. hasCoupon treats only codes 1 to 3
             * as a coupon.
             */
            fun init(flag: Int?): Int =
                flag?.takeIf { it in setOf(FLAG_0.code, FLAG_1.code, FLAG_2.code, FLAG_3.code) } ?: DEFAULT.code
        }
    }

    enum class PayStatus(val code: Int) {
        UNPAID(1),
        SUCCESS(2),
        REFUNDING(3),
        REFUNDED(4);

        companion object {
            /**
             * initEnumValue passes -1 for a null status, which becomes UNPAID (1).
             */
            fun init(status: Int): Int =
                status.takeIf { it in setOf(UNPAID.code, SUCCESS.code, REFUNDING.code, REFUNDED.code) }
                    ?: UNPAID.code
        }
    }

    fun isUnpaid(): Boolean = status?.orderStatus == OrderStatus.WAITING_PAYMENT.code

    // True for codes 1 to 4. It is false for completed and cancelled orders, and when status or
    // its orderStatus is null.
    fun isInProgress(): Boolean =
        status?.orderStatus == OrderStatus.WAITING_PAYMENT.code ||
                status?.orderStatus == OrderStatus.PAYMENT_DONE.code ||
                status?.orderStatus == OrderStatus.STORE_CONFIRMED.code ||
                status?.orderStatus == OrderStatus.DELIVERING.code

    /**
     * 此订单是否可以显示骑手信息，true：可显示，false：不可显示
     */
    fun showRider(): Boolean =
        if (status?.orderStatus == OrderStatus.COMPLETED.code) {
                // True only while the order is completed, less than 30 minutes have passed since
                // finishTime, and a rider phone is present. A null finishTime counts as 0, so the
                // deadline is 30 minutes after the epoch and the result is false.
                System.currentTimeMillis() < (status?.finishTime?.time ?: 0) + MINUTES_30 && !delivery?.riderPhone.isNullOrEmpty()
        } else {
            // Orders that are not completed never show rider details.
            false
        }

    /**
     * 是否是预点单
     * @return 下预点单或者已支付预点单
     *
     */
    fun isPreOrder(): Boolean = preOrder?.isOrderingPreOrder ?: false || preOrder?.isPaidPreOrder ?: false

    /**
     * 获取支付折扣
     * */
    fun deliveryPaymentDiscount(): Int {
        // Returns 0 when price or its paymentDiscount is null.
        return price?.paymentDiscount ?: 0
    }

    // Keeps at most the first five avatars; seven entries give five and three give three. toList
    // copies the subList view into its own list. A null avatarList returns null.
    fun avatars(): List<String>? = avatarList?.subList(0, min(AVATAR_MAX_COUNT, avatarList.size))?.toList()

    // True for codes 2, 3 and 4, so an order that is only paid, before the store confirms it,
    // already counts.
    fun isStoreConfirmed(): Boolean =
        status?.orderStatus == OrderStatus.PAYMENT_DONE.code ||
                status?.orderStatus == OrderStatus.STORE_CONFIRMED.code ||
                status?.orderStatus == OrderStatus.DELIVERING.code

    // Cancelled orders count as completed here. Use isCanceled to tell the two apart.
    fun isCompleted(): Boolean = status?.orderStatus == OrderStatus.COMPLETED.code ||
            status?.orderStatus == OrderStatus.CANCELLED.code

    fun isDeliveryToCustomer(): Boolean = delivery?.status == DeliveryStatus.RIDER_TO_USER.code

    // A null date becomes 0. The time getters below depend on this, so a missing timestamp turns
    // into an epoch value, not an exception.
    fun parseTime(date: Date?): Long = date?.time ?: 0L

    fun isCanceled(): Boolean = status?.orderStatus == OrderStatus.CANCELLED.code

    /**
     * 用于计算星星的价格
     */
    fun priceToCalculateStars(): Int =
        (price?.totalPrice ?: 0) - ((price?.deliveryPrice ?: 0) - (price?.deliveryDiscount ?: 0))

    /**
     * 判断是否为老的订单数据
     */
    fun isOldOrder(): Boolean = dataVersion == 10

    /**
     * 剩余时间
     */
    fun getRemainingTime(): String {
        val remainingTime: String
        val orderStatus = status?.orderStatus
        remainingTime = when {
            orderStatus == OrderStatus.WAITING_PAYMENT.code -> {
                // lastPayTime was moved to the device clock by initEnumValue, so it is compared
                // with the device's current time. For example, a deadline 90,000 ms away shows
                // "01:30".
                val millisecond: Long = parseTime(payment?.lastPayTime) - Date().time
                // A deadline that has passed or a missing lastPayTime gives zero or negative
                // seconds, which getCountDownText shows as "00:00".
                getCountDownText(millisecond / 1000)
            }
            // Paid, confirmed and delivering orders count down a 30-minute window from
            // payment.payTime. That value is not shifted in initEnumValue.
            orderStatus == OrderStatus.PAYMENT_DONE.code || orderStatus == OrderStatus.STORE_CONFIRMED.code || orderStatus == OrderStatus.DELIVERING.code -> {
                // Example: payment ten minutes ago gives 1800 - 600 = 1200 seconds, shown as
                // "20:00".
                getCountDownText((30 * 60 - (Date().time - parseTime(payment?.payTime)) / 1000))
            }
            else -> {
                "-:-"
            }
        }
        // Completed, cancelled and unknown states get the placeholder "-:-" from the else branch.
        return remainingTime
    }

    /**
     * 预计送达
     */
    fun getEstimatedDeliveryTime(): String {
        // Because this is a numeric check, completed and cancelled orders also get an estimate
        // when a pay time exists.
        val atLeastPaymentDone = OrderStatus.atLeastPaymentDone(status?.orderStatus)
        return if (!atLeastPaymentDone) {
            "-:-"
        } else {
            // Reads status.payTime here, while getRemainingTime and progress read payment.payTime.
            if (status?.payTime == null) {
                "-:-"
            } else {
                // SimpleDateFormat built from a pattern alone uses the device's default locale and
                // time zone.
                val sdf = SimpleDateFormat("HH:mm")
                // Estimated arrival is pay time plus 30 minutes. Payment at 12:10 shows "12:40".
                sdf.format(Date(parseTime(status.payTime) + MINUTES_30))
            }
        }
    }

    /**
     * 送餐进度
     */
    fun progress(): Double {
        val orderStatus: Int? = status?.orderStatus
        return when {
            orderStatus == OrderStatus.WAITING_PAYMENT.code -> {
                // Fraction of the payment window already used: 1 - remaining/(lastPayTime -
                // createTime). Created at T with a deadline at T+15 min, checked at T+5 min, this
                // gives 1 - 10/15 ≈ 0.33. lastPayTime is on the device clock after initEnumValue,
                // but createTime is not shifted.
                1 - (parseTime(payment?.lastPayTime) - Date().time).toDouble() / (parseTime(payment?.lastPayTime) - parseTime(status?.createTime))
            }
            orderStatus == OrderStatus.PAYMENT_DONE.code || orderStatus == OrderStatus.STORE_CONFIRMED.code || orderStatus == OrderStatus.DELIVERING.code -> {
                // 1 minus the share of 30 minutes that has passed since payment, so the value
                // falls over time. Paid six minutes ago gives 1 - 360000/1800000 = 0.8. Neither
                // branch is clamped to the 0..1 range.
                1 - (Date().time - parseTime(payment?.payTime)).toDouble() / ((30 * 60 * 1000))
            }
            else -> {
                // Every other state, including null, reports no progress.
                0.0
            }
        }
    }

    /**
     * 倒计时格式化
     * */
    fun getCountDownText(second: Long): String {
        // Zero or negative seconds all show DEFAULT_TEXT.
        if (second <= 0) {
            return DEFAULT_TEXT
        }
        // Minutes are not capped at 59. For example, 3700 seconds gives "61:40".
        val remainMinute: Int = (second / 60).toInt()
        val stringRemainMinute: String = if (remainMinute < 10) {
            "0$remainMinute"
        } else {
            remainMinute.toString()
        }
        // Seconds are padded to two digits, so 65 seconds gives "01:05".
        val remainSecond: Int = (second % 60).toInt()
        val stringRemainSecond: String = if (remainSecond < 10) {
            "0$remainSecond"
        } else {
            remainSecond.toString()
        }
        return "$stringRemainMinute:$stringRemainSecond"
    }

    // String templates render a null consignee, name or phone as the text "null".
    fun getNameAndPhone(isEncoded: Boolean): String = "${consignee?.name} - ${consignee?.phone}"

    // Uses packagePrice when present. Otherwise it returns the package discount as a negative
    // amount: a null packagePrice with a discount of 300 gives -300, and with no discount it gives
    // 0.
    fun getPackageFeeNew(): Int {
        // 有新数据/新版。使用新版字段
        return price?.packagePrice ?: (-1 * (price?.packageDiscount ?: 0))
    }

    // Same rule for delivery: deliveryPrice when present, otherwise minus deliveryDiscount. With
    // both null it gives 0.
    fun getDeliveryPriceNew(): Int {
        // 有新数据/新版。使用新版字段
        return price?.deliveryPrice ?: (-1 * (price?.deliveryDiscount ?: 0))
    }
    // Only the flag value 1 allows reordering; null or any other value does not.
    fun canReorder(): Boolean = status?.canReorder == 1

    // Falls back to the order id, which may itself be null, when the invoice or its extendOrderId
    // is null or empty.
    fun getInvoiceOrderId(): String? =
        if (invoice?.extendOrderId.isNullOrEmpty()) {
            id
        } else {
            invoice?.extendOrderId ?: ""
        }

    // Only compensation flags 1 to 3 count. 0 and the DEFAULT code 4 that CompensationFlag.init
    // produces do not.
    fun hasCoupon(): Boolean =
        delivery?.compensationFlag == CompensationFlag.FLAG_1.code ||
                delivery?.compensationFlag == CompensationFlag.FLAG_2.code ||
                delivery?.compensationFlag == CompensationFlag.FLAG_3.code

    /**
     * 将服务端返回的状态值规整为已知枚举值，并按服务端时间校正最后支付时间
     */
    fun initEnumValue() {
        // Rewrites the nested objects in place. Fields whose parent object is null stay untouched.
        status?.let { orderStatus ->
            orderStatus.orderStatus = OrderStatus.init(orderStatus.orderStatus)
        }
        // A null delivery status is passed as -1, so it becomes WAITING_RIDER.
        delivery?.let { orderDelivery ->
            orderDelivery.status = DeliveryStatus.init(orderDelivery.status ?: -1)
        }
        payment?.let { orderPayment ->
            orderPayment.refundStatus = RefundStatus.init(orderPayment.refundStatus)
        }
        // An unknown cancel reason becomes -1 here, not NO_CANCEL.
        status?.let { orderStatus ->
            orderStatus.cancelReason = CancelReason.init(orderStatus.cancelReason)
        }
        // A null pay status is passed as -1, so it becomes UNPAID.
        payment?.let { orderPayment ->
            orderPayment.payStatus = PayStatus.init(orderPayment.payStatus ?: -1)
        }
        payment?.let { orderPayment ->
            orderPayment.payWay = PayWay.init(orderPayment.payWay)
        }
        delivery?.let { orderDelivery ->
            orderDelivery.compensationFlag = CompensationFlag.init(orderDelivery.compensationFlag)
        }
        // Moves the deadline by (device now - server nowTime). For example, server nowTime
        // 10:00:00, lastPayTime 10:15:00 and device time 10:00:05 give 10:15:05, so fifteen
        // minutes remain on the device clock. Each further call adds the offset again, so this
        // method should run once per parsed object.
        payment?.let { orderPayment ->
            orderPayment.lastPayTime = Date(
                parseTime(payment.lastPayTime) - parseTime(status?.nowTime) + Date().time
            )
        }
    }

    // Both conditions must hold: the delivery supports compensation (flag 1) and the order status
    // is COMPLETED.
    fun supportMbpAndOrderCompleted(): Boolean = supportMbp() && status?.orderStatus == OrderStatus.COMPLETED.code

    /**
     * 配送是否支持补偿
     */
    fun supportMbp(): Boolean = delivery?.supportCompensation == 1

    // Only the value 1 marks a group order; null properties count as not grouped.
    fun isGroupOrder(): Boolean = properties?.isGroupOrder == 1

    /**
     * 获取订单的小计折扣，使用 promotionDiscount 字段
     */
    fun getSubtotalDiscount(): Int {
        // Returns 0 when price or its promotionDiscount is null.
        return price?.promotionDiscount ?: 0
    }

    fun convertToUnpaidOrderModel(): UnpaidOrderModel {
        // True when at least one product has isSrKit set to true. Null or empty products give
        // false.
        val isSr = products?.any { product ->
            product.isSrKit == true
        } ?: false

        // Arguments are passed by position and must match UnpaidOrderModel's parameter order.
        return UnpaidOrderModel(
            id,
            store?.id,
            status,
            bffSVCPayment,
            price,
            bffCopywriting,
            isSr
        )
    }

    // Only the value 1 shows the share button.
    fun getShowShareBtnStatus(): Boolean = status?.bffShowShareBtn == 1

    // Each nullable object is written as a presence int (0 absent, 1 present), followed by its
    // contents when present. Lists add their size before the items. createFromParcel reads back in
    // this exact sequence, so any added, removed or reordered field must change both methods the
    // same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channel)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }
        if (consignee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            consignee.writeToParcel(parcel, flags)
        }
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, flags)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (i in products.indices) {
                products[i].writeToParcel(parcel, flags)
            }
        }
        if (bffCopywriting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bffCopywriting.writeToParcel(parcel, flags)
        }
        if (bffSVCPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bffSVCPayment.writeToParcel(parcel, flags)
        }
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            properties.writeToParcel(parcel, flags)
        }
        if (localProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // localProperties is a var, so the compiler cannot smart-cast it after the null check
            // and a safe call is used. The same applies to dataVersion and preOrder.
            localProperties?.writeToParcel(parcel, flags)
        }
        if (dataVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the presence flag, then the int value. Both are needed because an Int field
            // cannot hold null in the parcel on its own.
            dataVersion?.let { parcel.writeInt(it) }
        }
        if (preOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preOrder?.writeToParcel(parcel, flags)
        }
        if (compensationContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            compensationContent.writeToParcel(parcel, flags)
        }
        if (cardControl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardControl.writeToParcel(parcel, flags)
        }
        if (nova == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nova.writeToParcel(parcel, flags)
        }
        if (groupOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupOrder.writeToParcel(parcel, flags)
        }
        if (liabilityInsurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liabilityInsurance.writeToParcel(parcel, flags)
        }
        if (ecDiversionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ecDiversionInfo.writeToParcel(parcel, flags)
        }
        if (paySuccessPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paySuccessPopup.writeToParcel(parcel, flags)
        }
        if (goodCoffee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goodCoffee.writeToParcel(parcel, flags)
        }
        // writeStringList records null itself, so no presence flag is written.
        // createStringArrayList reads it back.
        parcel.writeStringList(avatarList)
        if (controls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(controls.size)
            for (i in controls.indices) {
                controls[i].writeToParcel(parcel, flags)
            }
        }
        if (incidentHandlingEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            incidentHandlingEntrance.writeToParcel(parcel, flags)
        }
        if (recommendBar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recommendBar.writeToParcel(parcel, flags)
        }
        if (obtainedStarsLines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(obtainedStarsLines.size)
            for (i in obtainedStarsLines.indices) {
                obtainedStarsLines[i].writeToParcel(parcel, flags)
            }
        }
        // writeString handles null itself, as it also does for id and channel at the start.
        parcel.writeString(starTips)
        if (drinkingTips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drinkingTips.writeToParcel(parcel, flags)
        }
        if (bestDrinkingPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bestDrinkingPopup.writeToParcel(parcel, flags)
        }
        if (activityBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityBanner.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, reporting no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Shown by getCountDownText when no time is left.
         */
        private const val DEFAULT_TEXT = "00:00"
        /**
         * Cap applied by avatars().
         */
        private const val AVATAR_MAX_COUNT = 5
        /**
         * 30 minutes in milliseconds (1,800,000), used by showRider and getEstimatedDeliveryTime.
         * getRemainingTime and progress write the same window as 30 * 60 literals.
         */
        private const val MINUTES_30 = 30 * 60 * 1000L

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOrderData> = object : Parcelable.Creator<DeliveryOrderData> {
            override fun createFromParcel(parcel: Parcel): DeliveryOrderData {
                val id = parcel.readString()
                val channel = parcel.readString()
                // Reads a presence flag, and only when it is not 0 builds the nested object from
                // the following bytes.
                val status = if (parcel.readInt() == 0) null else DeliveryOrderStatus.CREATOR.createFromParcel(parcel)
                val payment = if (parcel.readInt() == 0) null else DeliveryOrderPayment.CREATOR.createFromParcel(parcel)
                val store = if (parcel.readInt() == 0) null else DeliveryOrderStore.CREATOR.createFromParcel(parcel)
                val consignee = if (parcel.readInt() == 0) null else DeliveryOrderConsignee.CREATOR.createFromParcel(parcel)
                val delivery = if (parcel.readInt() == 0) null else OrderDelivery.CREATOR.createFromParcel(parcel)
                val price = if (parcel.readInt() == 0) null else DeliveryOrderPrice.CREATOR.createFromParcel(parcel)
                val customer = if (parcel.readInt() == 0) null else DeliveryOrderCustomer.CREATOR.createFromParcel(parcel)
                val invoice = if (parcel.readInt() == 0) null else DeliveryOrderInvoice.CREATOR.createFromParcel(parcel)
                // Reads the flag, then the size, then that many items, mirroring the list layout
                // in writeToParcel.
                val products: ArrayList<DeliveryProductInOrder>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<DeliveryProductInOrder>(size)
                    for (i in 0 until size) {
                        list.add(DeliveryProductInOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val bffCopywriting = if (parcel.readInt() == 0) null else DeliveryOrderCopyWriting.CREATOR.createFromParcel(parcel)
                val bffSVCPayment = if (parcel.readInt() == 0) null else DeliverySVCPayment.CREATOR.createFromParcel(parcel)
                val properties = if (parcel.readInt() == 0) null else OrderProperties.CREATOR.createFromParcel(parcel)
                val localProperties = if (parcel.readInt() == 0) null else OrderProperties.CREATOR.createFromParcel(parcel)
                // Reads the presence flag, then the value only when it is not 0, mirroring
                // writeToParcel.
                val dataVersion: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val preOrder = if (parcel.readInt() == 0) null else PreOrder.CREATOR.createFromParcel(parcel)
                val compensationContent = if (parcel.readInt() == 0) null else CompensationContent.CREATOR.createFromParcel(parcel)
                val cardControl = if (parcel.readInt() == 0) null else CardControl.CREATOR.createFromParcel(parcel)
                val nova = if (parcel.readInt() == 0) null else NovaStarData.CREATOR.createFromParcel(parcel)
                val groupOrder = if (parcel.readInt() == 0) null else DeliveryGroupOrder.CREATOR.createFromParcel(parcel)
                val liabilityInsurance = if (parcel.readInt() == 0) null else LiabilityInsurance.CREATOR.createFromParcel(parcel)
                val ecDiversionInfo = if (parcel.readInt() == 0) null else ECommerceDiversionInfoResponse.CREATOR.createFromParcel(parcel)
                val paySuccessPopup = if (parcel.readInt() == 0) null else DeliveryPaySuccessPopup.CREATOR.createFromParcel(parcel)
                val goodCoffee = if (parcel.readInt() == 0) null else DeliveryGoodCoffee.CREATOR.createFromParcel(parcel)
                // Returns null when writeStringList recorded a null list.
                val avatarList = parcel.createStringArrayList()
                val controls: ArrayList<Control>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Control>(size)
                    for (i in 0 until size) {
                        list.add(Control.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val incidentHandlingEntrance = if (parcel.readInt() == 0) null else IncidentHandlingEntrance.CREATOR.createFromParcel(parcel)
                val recommendBar = if (parcel.readInt() == 0) null else RecommendBar.CREATOR.createFromParcel(parcel)
                val obtainedStarsLines: ArrayList<ObtainedStar>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ObtainedStar>(size)
                    for (i in 0 until size) {
                        list.add(ObtainedStar.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val starTips = parcel.readString()
                val drinkingTips = if (parcel.readInt() == 0) null else DrinkingTips.CREATOR.createFromParcel(parcel)
                val bestDrinkingPopup = if (parcel.readInt() == 0) null else BestDrinkingPopup.CREATOR.createFromParcel(parcel)
                // Gets the creator from kotlinx.parcelize's parcelableCreator, not a direct
                // CREATOR reference like the other fields.
                val activityBanner = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ActivityBanner>().createFromParcel(parcel)
                // Arguments follow the primary constructor's order, which is also the order of the
                // fields in the parcel.
                return DeliveryOrderData(
                    id, channel, status, payment, store, consignee, delivery, price, customer, invoice,
                    products, bffCopywriting, bffSVCPayment, properties, localProperties, dataVersion, preOrder,
                    compensationContent, cardControl, nova, groupOrder, liabilityInsurance, ecDiversionInfo,
                    paySuccessPopup, goodCoffee, avatarList, controls, incidentHandlingEntrance, recommendBar,
                    obtainedStarsLines, starTips, drinkingTips, bestDrinkingPopup, activityBanner
                )
            }

            // Android uses this to allocate arrays of this type when unparcelling.
            override fun newArray(size: Int): Array<DeliveryOrderData?> = arrayOfNulls(size)
        }
    }
}
