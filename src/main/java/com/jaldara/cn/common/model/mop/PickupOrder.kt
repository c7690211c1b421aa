/*
 * Holds one pickup order as parsed from JSON, with each property bound to a response key through
 * Gson's SerializedName. It adds read-only helpers that turn raw integer codes and
 * hundredth-of-a-yuan amounts into status flags and display strings. Seven status-like vars are
 * rewritten by initEnumValue to accepted codes through the nested enums' init helpers; after that,
 * checks such as isCanceled see the normalized values. The class is Parcelable: writeToParcel and
 * CREATOR.createFromParcel walk the constructor parameters in the same order, so every value
 * written must be read back at the same position and in the same encoding.
 */
package com.jaldara.cn.common.model.mop

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.min

/**
 * The four properties without SerializedName (obtainedStarsLines, starTips, bonusStarsFormatted,
 * baseStarsFormatted) are matched by Gson under their own names. Money properties such as
 * totalPrice, deliveryPrice and the discount fields are integers in hundredths of a yuan; the
 * getYuan helpers divide them by 100 before formatting, so 1250 shows as 12.5. The constructor
 * parameter order is also the parcel layout, so adding, removing or moving a parameter needs the
 * same change in writeToParcel and createFromParcel.
 */
class PickupOrder(
  @SerializedName("tableware_price") val tablewarePrice: Int?,
  @SerializedName("bff_copywriting") val bffCopywriting: PickupOrderCopyWriting?,
  @SerializedName("bff_svc_payment") val bffSVCPayment: PickupSVCPayment?,
  @SerializedName("comboDiscount") val comboDiscount: Int?,
  @field:SerializedName("orderType") var orderType: String?,
  @field:SerializedName("fulfillStatus") var fulfillStatus: String?,
  @SerializedName("pickup_now_modal") var pickupNowModal: PickupNowModal?,
  @SerializedName("expect_date_str") var expectDateStr: String?,
  @SerializedName("is_ordering_pre_order") var isOrderingPreOrder: Boolean,
  @SerializedName("show_immediate_pickup_btn")var showImmediatePickupBtn: Int?,
  @SerializedName("cancel_order_modal") val cancelOrderModal: CancelOrderModal?,
  @SerializedName("cancel_order_notice") val cancelOrderNotice: CancelOrderNotice?,
  @SerializedName("preorder_cancelable") val preOrderCancelable: Boolean?,
  @SerializedName("preorder_previous_card") val preOrderPreviousCard: PreOrderPreviousCard?,
  @SerializedName("store_tag_url") val storeTagUrl: String?,
  @SerializedName("barista_image_url") val baristaImageUrl: String?,
  @SerializedName("id") var id: String?,
  @SerializedName("storeId") var storeId: String?,
  @SerializedName("storeName") var storeName: String?,
  @SerializedName("storeAddress") val storeAddress: String?,
  @SerializedName("deliveryPrice") var deliveryPrice: Int?,
  @SerializedName("productPrice") var productPrice: Int?,
  @SerializedName("totalPrice") var totalPrice: Int?,
  @SerializedName("packageFee") var packageFee: Int?,
  @SerializedName("orderStatus") var orderStatus: Int?,
  @field:SerializedName("order_status_str")var orderStatusStr: String?,
  @field:SerializedName("order_status_title") val orderStatusTitle: String?,
  @SerializedName("deliveryStatus")var deliveryStatus: Int?,
  @SerializedName("payStatus") var payStatus: Int?,
  @SerializedName("refundStatus") var refundStatus: Int?,
  @SerializedName("channel") var channel: String?,
  @SerializedName("phone") var phone: String?,
  @SerializedName("latitude") var latitude: String?,
  @SerializedName("longitude") var longitude: String?,
  @SerializedName("street") var street: String?,
  @SerializedName("addressDetail") var addressDetail: String?,
  @SerializedName("lastPayTime") var lastPayTime: String?,
  @SerializedName("nowTime") var nowTime: String?,
  @SerializedName("paymentMethod") var paymentMethod: Int?,
  @SerializedName("products") var products: List<PickupProductInOrder>?,
  @SerializedName("createTime") var createTime: String?,
  @SerializedName("create_time_timestamp") var createTimeTimestamp: Long?,
  @SerializedName("pay_rest_time") var payRestTime: Long?,
  @SerializedName("deliveryChannel") var deliveryChannel: String?,
  @SerializedName("deliveryTime")  var deliveryTime: String?,
  @SerializedName("riderName")  var riderName: String?,
  @SerializedName("riderPhone")  var riderPhone: String?,
  @SerializedName("storePhone") var storePhone: String?,
  @SerializedName("confirmTime")  var confirmTime: String?,
  @SerializedName("sendTime")   var sendTime: String?,
  @SerializedName("finishTime")   var finishTime: String?,
  @SerializedName("estimation")  val estimation: Int?,
  @SerializedName("takeMealTime") val takeMealTime: String,
  @SerializedName("cancelTime")  var cancelTime: String?,
  @SerializedName("cancelReason")  var cancelReason: Int?,
  @SerializedName("memo") var memo: String?,
  @SerializedName("payWay") var payWay: Int?,
  @SerializedName("pay_way_str")  var payWayStr: String?,
  @SerializedName("payTime") var payTime: String?,
  @SerializedName("starsEarned")  var starsEarned: Float?,
  @SerializedName("starsEarned_str") var starsEarnedStr: String?,
  @SerializedName("stars_earned_content")  var starsEarnedContent: String?,
  @SerializedName("stars_bonus_content") var starsBonusContent: String?,
  @SerializedName("needInvoice")  var needInvoice: Int?,
  @SerializedName("invoiceType")  var invoiceType: String?,
  @SerializedName("invoiceTitle") var invoiceTitle: String?,
  @SerializedName("invoiceTaxpayerId")    var invoiceTaxPayerId: String?,
  @SerializedName("invoiceUrl")  var invoiceUrl: String?,
  @SerializedName("flowId")
  var flowId: String?,
  @SerializedName("firstName")
  var firstName: String?,
  @SerializedName("lastName")
  var lastName: String?,
  @SerializedName("consigneeAddress")
  var consigneeAddress: String?,
  @SerializedName("consigneeName")
  var consigneeName: String?,
  @SerializedName("consigneePhone")
  var consigneePhone: String?,
  @SerializedName("storeStatus")    var storeStatus: Int?,
  @SerializedName("supportCompensation")   var supportCompensation: Int?,
  @SerializedName("compensationFlag")  var compensationFlag: Int?,
  @SerializedName("mbpTime") var mbpTime: String?,
  @SerializedName("sub_total_price") var subTotalPrice: Int?,
  @SerializedName("total_discount") var totalDiscount: Int?,
  @SerializedName("delivery_discount")    var deliveryDiscount: Int?,
  @SerializedName("packDiscount")      var packDiscount: Int?,
  @SerializedName("show_pick_up_btn")  val showPickupBtn: Int?,
  @SerializedName("show_ccc_pick_up_btn")    val showCccPickupBtn: Int?,
  @SerializedName("ccc_phone") val ccc_phone: String?,
  @SerializedName("starDiscount")  var starDiscount: Int?,
  @SerializedName("starsUsed") var starsUsed: Int?,
  @SerializedName("couponDiscount")    var couponDiscount: Int?,
  @SerializedName("pickup_title") var pickupTitle: String?,
  @SerializedName("pickup_time")  var pickupTime: String?,
  @SerializedName("banner_hide_rest_time") val bannerHideRestTime: Long?,
  @SerializedName("need_arrive") val needArrive: Int?,
  @SerializedName("need_arrive_notice") val needArriveNotice: String?,
  @SerializedName("secret_recipes") val secretRecipes: List<PickupSecretRecipes>?,
  @SerializedName("bff_pos_status") val posStatus: Int?,
  @SerializedName("show_invoice_link") val showInvoiceLink: Int?,
  @SerializedName("paymentDiscount") val paymentDiscount: Int?,
  @SerializedName("promotionDiscount") val promotionDiscount: Int?,
  @SerializedName("pickupCodePopupImage") val pickupCodePopupImage: String?,
  @SerializedName("pickupCodePopupTitle") val pickupCodePopupTitle: String?,
  @SerializedName("pickupCodePopupTitlePaySuccess") val pickupCodePopupTitlePaySuccess: String?,
  @SerializedName("pickupCodePopupContent") val pickupCodePopupContent: String?,
  @SerializedName("activityProductDiscount") val activityProductDiscount: Int?,
  @SerializedName("invoice") val invoice: PickupOrderInvoice?,
  @SerializedName("card_control") val cardControl: CardControl?,
  @SerializedName("baseStars") val baseStars: Float?,
  @SerializedName("bonusStars") val bonusStars: Float?,
  @SerializedName("is_double_star_activity") val isDoubleStarActivity: Boolean?,
  @SerializedName("floor") val floor: String?,
  @SerializedName("show_bill_btn") val showBillBtn: Boolean?,
  @SerializedName("is_group_order") val isGroupOrder: Boolean?,
  @SerializedName("bff_discount_info") val discountInfo: List<PickupDiscountInfo>?,
  @SerializedName("insurance") val liabilityInsurance: LiabilityInsurance?,
  @SerializedName("pay_success_popup") val paySuccessPopup: PaySuccessPopup?,
  @SerializedName("ec_diversion_info") val ecDiversionInfo: ECommerceDiversionInfoResponse?,
  @SerializedName("is_fixed_price_combo") val isFixedPriceCombo: Boolean?,
  @SerializedName("good_coffee") val goodCoffee: PickupGoodCoffee?,
  @SerializedName("enable_share_code") val enableShareCode: Boolean?,
  @SerializedName("avatar_list") val avatarList: List<String>?,
  @SerializedName("controls") val controls: List<Control>?,
  @SerializedName("incident_handling_entrance") val incidentHandlingEntrance: IncidentHandlingEntrance?,
  @SerializedName("recommend_bar") val recommendBar: RecommendBar?,
  @SerializedName("pickup_code_content") val pickupCodeContent: PickupCodeContent?,
  val obtainedStarsLines: List<ObtainedStar>?,
  val starTips: String?,
  val bonusStarsFormatted: String?,
  val baseStarsFormatted: String?,
  @SerializedName("activity_banner") val activityBanner: ActivityBanner?
): Parcelable {

  fun avatars(): List<String>? {
    // Keeps at most the first five avatar URLs: a list of seven yields its first five, a list of
    // three is returned whole, and an empty list gives an empty list. toList copies the subList
    // view, so the result is detached from avatarList. A null list stays null.
    return avatarList?.let { it.subList(0, min(5, it.size)).toList() }
  }

  // Falls back to the string "0" when no formatted base-star text was received; the numeric
  // baseStars is not consulted.
  fun getBaseStarNumber(): String{
    return baseStarsFormatted ?: "0"
  }

  // Returns 1.0 for the same four codes that make isInProgress true (1 to 4) and 0.0 otherwise, so
  // a completed (5), cancelled (6), unknown or null status gives 0.0.
  fun progress(): Double = if (orderStatus == OrderStatus.WAITING_PAYMENT.code ||
      orderStatus == OrderStatus.PAYMENT_DONE.code ||
      orderStatus == OrderStatus.STORE_CONFIRMED.code ||
      orderStatus == OrderStatus.DELIVERING.code) {
      1.0
    } else {
      0.0
    }

  // Missing parts become empty strings rather than "null": storeName "A" with no address yields "A
  // - ", and both missing yield " - ". A new string is built on every read.
  val storeTitle: String
    get() {
      val sb = StringBuilder()
      sb.append(storeName ?: "").append(" - ").append(storeAddress ?: "")
      return sb.toString()
    }

  // Compares the raw orderStatus, so a null or unlisted value is not in progress; after
  // initEnumValue an unknown value has become CANCELLED and still is not.
  val isInProgress: Boolean
    get() {
      return orderStatus == OrderStatus.WAITING_PAYMENT.code ||
        orderStatus == OrderStatus.PAYMENT_DONE.code ||
        orderStatus == OrderStatus.STORE_CONFIRMED.code ||
        orderStatus == OrderStatus.DELIVERING.code
    }

  // A null status is mapped to -1, which matches no code, so only exactly 6 counts. initEnumValue
  // turns a null status into 6, so a missing status reads false before normalization and true
  // after it.
  val isCanceled: Boolean
    get() = (orderStatus ?: -1) == OrderStatus.CANCELLED.code

  // Only deliveryStatus 3 (RIDER_TO_USER) gives true; null gives false.
  val isDeliveryToCustomer: Boolean
    get() = deliveryStatus == DeliveryStatus.RIDER_TO_USER.code

  /**
   * 订单状态已过待支付时才可能出现异常订单
   */
  fun orderCanUnusual(): Boolean = (orderStatus ?: -1) > OrderStatus.WAITING_PAYMENT.code

  // All six conditions must hold. A null product list makes canReorder and inStock false, and so
  // does an empty list, because any on an empty list is false; an order without products is
  // therefore never reorderable.
  val isReOrderable: Boolean
    get() {
      // paid is true when no product reports isCombo(), and a null list counts as true here.
      // cartGroup likewise is true only if no product has isProductAddCartGroup set to true.
      val paid = products?.any { it.isCombo() }?.not() ?: true
      val cartGroup = products?.any { it.isProductAddCartGroup == true }?.not() ?: true
      // These two checks are independent: one product may satisfy canReorder and a different one
      // stockAvailable, and both still pass.
      val canReorder = products?.any { it.canReorder == true } ?: false
      val inStock = products?.any { it.stockAvailable() } ?: false
      // isGroupOrder must be exactly false, so a null flag blocks reordering; atLeastPaymentDone
      // accepts any code from 2 up, including completed and cancelled.
      return OrderStatus.atLeastPaymentDone(orderStatus) && paid && cartGroup && canReorder && inStock && isGroupOrder == false
    }

  private fun parseTime(date: Date?): Long {
    return date?.time ?: 0L
  }

  // Prefers the invoice's extendOrderId when it is non-empty, otherwise the order id, and an empty
  // string if both are missing. Example: extendOrderId "" and id "A1" give "A1".
  val invoiceOrderId: String
    get() = if (invoice?.extendOrderId.isNullOrEmpty()) id ?: "" else invoice?.extendOrderId ?: ""

  // Formats a count of seconds as mm:ss with no hour field, zero-padding each part to two digits:
  // 125 gives "02:05", and 3725 gives "62:05" because minutes are not wrapped at 60. Zero or
  // negative input returns "00:00".
  fun getCountDownText(seconds: Long): String {
    if (seconds <= 0) {
      return "00:00"
    }
    // seconds / 60 truncates to whole minutes; a value of 100 or more is printed with three or
    // more digits and no padding.
    var minutes = (seconds / 60).toInt()
    val minutesString = if (minutes < 10) "0$minutes" else minutes.toString()
    // For positive input the remainder is 0 to 59, so at most one leading zero is ever needed.
    var remainingSeconds = (seconds % 60).toInt()
    val remainingSecondsString = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()
    return "$minutesString:$remainingSecondsString"
  }

  // time is in milliseconds and is truncated to whole seconds, as DeliveryOrder's.
  fun getRemainingTime(context: Context, time: Long): String =
    context.getString(com.jaldara.cn.R.string.delivery_remaining_time, getCountDownText(time / 1000))

  // Only storeStatus 2 counts as closed; null or any other value reads as open.
  val isStoreClosed: Boolean
    get() {
      return storeStatus != null && storeStatus == 2
    }

  // True only when supportCompensation is exactly 1; null and every other value give false.
  fun supportMbp(): Boolean {
    return supportCompensation != null && supportCompensation == 1
  }

  // Requires both compensation support and orderStatus 5 (COMPLETED); a null status is mapped to
  // -1 and fails.
  fun supportMbpAndOrderCompleted(): Boolean {
    return supportMbp() && (orderStatus ?: -1) == OrderStatus.COMPLETED.code
  }

  // Hides only on an explicit 0; a null showInvoiceLink or any other value keeps the button
  // visible.
  fun hideInvoiceButton(): Boolean {
    return showInvoiceLink != null && showInvoiceLink == 0
  }

  // Numeric codes held in orderStatus. The companion helpers compare these codes as plain
  // integers, so atLeastPaymentDone and atLeastDeliverying depend on the numeric values, not on
  // declaration order.
  enum class OrderStatus private constructor(val code: Int) {
    WAITING_PAYMENT(0x01),
    PAYMENT_DONE(0x02),
    STORE_CONFIRMED(0x03),
    DELIVERING(0x04),
    COMPLETED(0x05),
    CANCELLED(0x06),
    PAY_CANCELLED(0x09);

    companion object {
      /**
       * Returns the input when it is one of codes 1 to 6, and CANCELLED (6) for anything else,
       * including PAY_CANCELLED (9) and the -1 that initEnumValue passes for null. Example: 7
       * becomes 6, 3 stays 3.
       */
      fun init(i: Int): Int {
        return if (i == WAITING_PAYMENT.code || i == PAYMENT_DONE.code || i == STORE_CONFIRMED.code || i == DELIVERING.code ||
          i == COMPLETED.code || i == CANCELLED.code) {
          i
        } else CANCELLED.code
      }

      /**
       * Plain numeric comparison: every code from 2 upward passes, so 2, 3, 4, 5, 6 and 9 all
       * count, while 1 and null do not.
       */
      fun atLeastPaymentDone(integer: Int?): Boolean {
        return integer != null && integer >= PAYMENT_DONE.code
      }

      /**
       * True for codes 4 and above (DELIVERING, COMPLETED, CANCELLED, PAY_CANCELLED); null gives
       * false.
       */
      fun atLeastDeliverying(integer: Int?): Boolean {
        return integer != null && integer >= DELIVERING.code
      }
    }
  }

  enum class RefundStatus private constructor(val code: Int) {
    IN_REFUNDING(0x01),
    REFUNDED(0x02);

    companion object {

      /**
       * Keeps 1 or 2 and maps null or any other value to REFUNDED (2), so after initEnumValue a
       * missing refund status reads as 2.
       */
      fun init(integer: Int?): Int {
        return if (integer != null && (integer == IN_REFUNDING.code || integer == REFUNDED.code)) {
          integer
        } else REFUNDED.code
      }
    }
  }

  enum class DeliveryStatus private constructor(val code: Int) {
    WAITING_RIDER(0x00),
    RIDER_ACCEPTED(0x01),
    RIDER_AT_STORE(0x02),
    RIDER_TO_USER(0x03),
    DONE(0x04),
    CANCELED(0x05),
    UNEXPECTED_CANCELLATION(0x06);

    companion object {

      /**
       * Keeps codes 0 to 6 and maps anything else, including the -1 used for null, to
       * WAITING_RIDER (0).
       */
      fun init(i: Int): Int {
        return if (i == WAITING_RIDER.code || i == RIDER_ACCEPTED.code || i == RIDER_AT_STORE.code || i == RIDER_TO_USER.code || i == DONE.code
          || i == CANCELED.code || i == UNEXPECTED_CANCELLATION.code) {
          i
        } else WAITING_RIDER.code
      }
    }
  }

  enum class PayStatus private constructor(val code: Int) {
    UNPAID(0x01),
    SUCCESS(0x02),
    REFUNDING(0x03),
    REFUNDED(0x04);

    companion object {
      /**
       * Keeps codes 1 to 4 and maps anything else, such as 0 or the -1 used for null, to UNPAID
       * (1).
       */
      fun init(i: Int): Int {
        return if (i == UNPAID.code || i == SUCCESS.code || i == REFUNDING.code || i == REFUNDED.code) {
          i
        } else UNPAID.code
      }
    }
  }


  // The codes are not contiguous: 1, 2, 4 and 9 are defined, while 3 and 5 to 8 are not.
  enum class PayWay private constructor(val code: Int) {
    ALIPAY(1),
    WECHATPAY(2),
    UNIONPAY(9),
    SVCPAY(4);

    companion object {

      /**
       * Unknown or null input becomes ALIPAY (1). This helper takes Int? directly, so
       * initEnumValue passes payWay with no -1 substitute.
       */
      fun init(integer: Int?): Int {
        return if (integer == ALIPAY.code || integer == WECHATPAY.code || integer == UNIONPAY.code || integer == SVCPAY.code) {
          // The !! cannot fail, because this branch is reached only when integer equals one of the
          // non-null codes.
          integer!!
        } else ALIPAY.code
      }
    }
  }

  // Codes run 0 to 11 without gaps; 0x0a and 0x0b are 10 and 11.
  enum class CancelReason private constructor(val code: Int) {
    NO_CANCEL(0x00),
    STORE_CLOSED(0x01),
    OUT_OF_STOCK(0x02),
    STORE_BUSY(0x03),
    CANT_REACH_CUSTOMER(0x04),
    NO_DELIVERY_GUY(0x05),
    APP_CANCELLED(0x06),
    CCC_CANCELED(0x07),
    DELIVERY_CANCELED(0x08),
    BACKEND_CANCELED(0x09),
    FRAUD_CANCELED(0x0a),
    SYSTEM_CANCEL(0x0b);

    companion object {

      /**
       * All twelve codes 0 to 11 are returned unchanged; null or any other value becomes NO_CANCEL
       * (0). As in PayWay.init, the !! below only runs after a match.
       */
      fun init(integer: Int?): Int {
        return if (integer == NO_CANCEL.code || integer == STORE_CLOSED.code || integer == OUT_OF_STOCK.code || integer == STORE_BUSY.code || integer == CANT_REACH_CUSTOMER.code || integer == NO_DELIVERY_GUY.code || integer == APP_CANCELLED.code || integer == CCC_CANCELED.code || integer == DELIVERY_CANCELED.code || integer == BACKEND_CANCELED.code || integer == SYSTEM_CANCEL.code || integer == FRAUD_CANCELED.code) {
          integer!!
        } else NO_CANCEL.code
      }
    }
  }

  // init returns DEFAULT (4) for null and for every value outside 0 to 3, so hasCoupon treats
  // DEFAULT as "no coupon".
  enum class CompensationFlag private constructor(val code: Int) {
    FLAG_0(0x00),
    FLAG_1(0x01),
    FLAG_2(0x02),
    FLAG_3(0x03),
    DEFAULT(0x04);

    companion object {
      /**
       * Keeps 0 to 3. Null and any other value, including 4 itself, return DEFAULT (4).
       */
      fun init(integer: Int?): Int {
        return if (integer == FLAG_0.code || integer == FLAG_1.code || integer == FLAG_2.code || integer == FLAG_3.code) {
          integer!!
        } else DEFAULT.code
      }
    }
  }

  // Replaces seven raw codes with accepted values, so none of them is null afterwards. The
  // defaults for a missing or unknown value are: orderStatus 6, deliveryStatus 0, refundStatus 2,
  // cancelReason 0, payStatus 1, payWay 1 and compensationFlag 4. Running it twice gives the same
  // result, because every default is itself an accepted code.
  fun initEnumValue() {
    // The init helpers that take a non-null Int get -1 for null, a value none of them accepts, so
    // null always falls to their default.
    orderStatus = OrderStatus.init(orderStatus ?: -1)
    deliveryStatus = DeliveryStatus.init(deliveryStatus ?: -1)
    refundStatus = RefundStatus.init(refundStatus ?: -1)
    cancelReason = CancelReason.init(cancelReason)
    payStatus = PayStatus.init(payStatus ?: -1)
    payWay = PayWay.init(payWay)
    compensationFlag = CompensationFlag.init(compensationFlag)
  }

  // Formats with at most two decimals and drops trailing zeros: 12.5f gives "12.5", 12.0f gives
  // "12" and 19.99f gives "19.99". A new DecimalFormat is built on each call and uses the default
  // locale's decimal separator.
  fun getPriceString(price: Float): String {
    // DecimalFormat rounds half-even by default, so 0.125f formats as "0.12" rather than "0.13".
    val decimalFormat = DecimalFormat("0.##")
    return decimalFormat.format(price)
  }

  // Amounts are hundredths of a yuan: subTotalPrice 1250 gives "¥12.5", and null is shown as "¥0".
  fun getYuanSubtotalPrice() : String {
    return "¥" + getPriceString((subTotalPrice ?: 0) / 100f)
  }

  // Discount strings carry a "- ¥" prefix with a space: starDiscount 300 gives "- ¥3". A null
  // discount still produces "- ¥0" rather than an empty string.
  fun getYuanStarDiscount() : String {
    return "- ¥" + getPriceString((starDiscount ?: 0) / 100f)
  }

  fun getYuanCouponDiscount() : String {
    return "- ¥" + getPriceString((couponDiscount ?: 0) / 100f)
  }

  // Returns the raw promotion discount in hundredths, with null as 0; getYuanPromotionDiscount
  // formats this same value.
  fun getGetPromotionDiscount(): Int {
    return promotionDiscount ?: 0
  }

  fun getYuanPromotionDiscount() : String {
    return "- ¥" + getPriceString((getGetPromotionDiscount().toFloat()) / 100f)
  }


  // Null becomes 0, so getYuanActivityProductDiscount always has a number to format.
  fun getGetActivityProductDiscount(): Int {
    return activityProductDiscount ?: 0
  }

  fun getYuanActivityProductDiscount() : String {
    return "- ¥" + getPriceString((getGetActivityProductDiscount().toFloat()) / 100f)
  }

  fun getGetPaymentDiscount(): Int {
    return paymentDiscount ?: 0
  }

  // Keeps the part of the total discount not attributed to delivery or packaging: total 800,
  // delivery 200 and pack 100 give 500. Each missing value counts as 0, and the result is negative
  // when the two parts exceed the total.
  fun getSubtotalDiscount(): Int {
    return (totalDiscount?: 0)  - (deliveryDiscount ?: 0) - (packDiscount ?: 0)
  }

  // Formats without a currency sign or minus: 500 gives "5", and 1250 gives "12.5".
  fun getSubtotalDiscountYuan(): String {
    return getPriceString(getSubtotalDiscount().toFloat() / 100.toFloat())
  }

  // Shows the delivery price before deliveryDiscount; getYuanDeliveryPriceNew shows it after the
  // discount.
  fun getYuanDeliveryPrice() : String {
    return "¥" + getPriceString((deliveryPrice ?: 0) / 100.0f)
  }

  // Net delivery fee: deliveryPrice 600 with deliveryDiscount 200 gives "¥4"; missing values count
  // as 0.
  fun getYuanDeliveryPriceNew() : String {
    return "¥" + getPriceString(((deliveryPrice ?: 0) - (deliveryDiscount ?: 0)) / 100.0f)
  }

  fun getYuanPackageFee() : String {
    return "¥" + (packageFee ?: 0) / 100;
  }

  // Net packaging fee after packDiscount, formatted to up to two decimals: packageFee 150 with
  // packDiscount 50 gives "¥1".
  fun getYuanPackageFeeNew() : String {
    return "¥" + getPriceString(((packageFee ?: 0) - (packDiscount ?: 0)) / 100.0f)
  }

  // Uses "-¥" with no space, unlike the "- ¥" of the other discount strings.
  fun getYuanComboDiscount() : String {
    return "-¥" + getPriceString((comboDiscount?: 0) / 100.0f)
  }

  fun getYuanTablewarePrice() : String {
    return "¥" + getPriceString((tablewarePrice ?: 0) / 100.0f)
  }

  fun getYuanProductPrice() : String {
    return "¥" + getPriceString((productPrice ?: 0) / 100.0f)
  }

  // totalPrice 1999 gives "¥19.99", while getDisplayTotalPrice gives 19 for the same value.
  fun getYuanTotalPrice() : String {
    return "¥" + getPriceString((totalPrice ?: 0) / 100.0f)
  }

  // Integer division truncates: totalPrice 1999 gives 19, not 20, and null gives 0.
  fun getDisplayTotalPrice() : Int {
    return totalPrice?.div(100) ?: 0
  }

  fun getGetTotalPrice() : Int {
    return totalPrice ?: 0
  }

  // Whole yuan of getSubtotalDiscount, truncated: 550 gives 5.
  fun getDisplaySubtotalDiscount() : Int {
    return getSubtotalDiscount() / 100
  }

  // For codes 2 and up, the payTime string is returned as it is, falling back to "-:-" when it is
  // null. Below 2, or for a null status, the placeholder is always returned.
  fun getEstimatedDeliveryTime() : String {
    return if (OrderStatus.atLeastPaymentDone(orderStatus)) {
      payTime ?: DEFAULT_ESTIMATED_DELIVERY_TIME
    } else {
      DEFAULT_ESTIMATED_DELIVERY_TIME
    }
  }

  fun getOrderStatusString(context: Context): String {
    return orderStatusStr ?: ""
  }

  fun getNameAndPhone(withPhone: Boolean) : String {
    val sb = StringBuilder()
    sb.append(consigneeName ?: "").append(" - ").append(consigneePhone ?: "")
    return sb.toString()
  }

  // Whole yuan of productPrice, truncated: 1299 gives 12, and null gives 0.
  fun getProductDisplayPrice() : Int{
    return (productPrice ?: 0) / 100
  }

  // This function shares its name with the Int? property showImmediatePickupBtn, and Kotlin
  // resolves the two separately. It returns true only for the value 1, so null, 0 and 2 all give
  // false.
  fun showImmediatePickupBtn() = showImmediatePickupBtn == 1

  // True only when needArrive is 1; getPerparingContent returns the matching notice text
  // unchanged, which may be null.
  fun getPerparing() : Boolean {
    return needArrive != null && needArrive == 1
  }

  fun getPerparingContent() : String? {
    return needArriveNotice
  }

  // Subtracts the whole discount from totalPrice, both in hundredths: 3000 and 500 give 2500.
  // Missing values count as 0.
  fun priceToCalculateStars(): Int {
    return (totalPrice ?: 0) - (totalDiscount ?: 0)
  }

  fun isCancelablePreOrder(): Boolean {
    return isOrderingPreOrder
  }

  // True for compensation flags 1, 2 and 3; 0, DEFAULT (4) and null give false.
  fun hasCoupon(): Boolean {
    return (compensationFlag != null && compensationFlag == CompensationFlag.FLAG_1.code)
      || (compensationFlag != null && compensationFlag == CompensationFlag.FLAG_2.code)
      || (compensationFlag != null && compensationFlag == CompensationFlag.FLAG_3.code)
  }

  // A null or empty finishTime counts as absent. Any other string, even one of only spaces, counts
  // as present.
  fun hasFinishTime(): Boolean {
    return !finishTime.isNullOrEmpty()
  }

  // Prints a fixed subset of the fields. Properties such as the copywriting, popup, invoice and
  // star-formatting fields are left out, and a new property appears here only if it is added to
  // this string.
  override fun toString(): String {
    return "PickupOrder(id='$id', storeId='$storeId', storeName='$storeName', deliveryPrice=$deliveryPrice" +
      ", productPrice=$productPrice, totalPrice=$totalPrice, packageFee=$packageFee, orderStatus=$orderStatus" +
      ", deliveryStatus=$deliveryStatus, payStatus=$payStatus, refundStatus=$refundStatus, channel='$channel'" +
      ", phone='$phone', latitude='$latitude', longitude='$longitude', street='$street'" +
      ", addressDetail='$addressDetail', lastPayTime='$lastPayTime', nowTime=$nowTime" +
      ", paymentMethod=$paymentMethod, products=$products, createTime=$createTime" +
      ", createTimeTimestamp=$createTimeTimestamp, deliveryChannel=$deliveryChannel" +
      ", deliveryTime=$deliveryTime, riderName=$riderName, riderPhone=$riderPhone" +
      ", confirmTime=$confirmTime, sendTime=$sendTime, finishTime=$finishTime" +
      ", estimation=$estimation, takeMealTime='$takeMealTime', cancelTime=$cancelTime" +
      ", cancelReason=$cancelReason, memo=$memo, payWay=$payWay, payTime=$payTime" +
      ", starsEarned=$starsEarned, needInvoice=$needInvoice, invoiceType=$invoiceType" +
      ", invoiceTitle=$invoiceTitle, invoiceTaxPayerId=$invoiceTaxPayerId, invoiceUrl=$invoiceUrl" +
      ", flowId='$flowId', firstName='$firstName', lastName='$lastName'" +
      ", consigneeAddress='$consigneeAddress', consigneeName='$consigneeName'" +
      ", consigneePhone='$consigneePhone', storeStatus=$storeStatus, supportCompensation=$supportCompensation" +
      ", compensationFlag=$compensationFlag, mbpTime=$mbpTime" +
      ", totalDiscount=$totalDiscount, deliveryDiscount=$deliveryDiscount, packDiscount=$packDiscount" +
      ", showPickupBtn=$showPickupBtn, showCccPickupBtn=$showCccPickupBtn)"
  }

  // 0 declares that the parcel carries no file descriptors.
  override fun describeContents() = 0

  // Each nullable value is preceded by a 0/1 presence flag.
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // This layout must match createFromParcel value for value. Each write here corresponds to one
    // constructor argument read there, at the same position and with the same encoding; otherwise
    // every later field is read from the wrong place.
    tablewarePrice.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    bffCopywriting.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    bffSVCPayment.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    comboDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    // Strings need no presence flag, because writeString records null itself and readString
    // returns it.
    writeString(orderType)
    writeString(fulfillStatus)
    pickupNowModal.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    writeString(expectDateStr)
    // isOrderingPreOrder is non-null, so it is written as 1 or 0 with no presence flag and read
    // back as readInt() != 0.
    writeInt((if (isOrderingPreOrder) 1 else 0))
    showImmediatePickupBtn.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    cancelOrderModal.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    cancelOrderNotice.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so null, true and
    // false stay distinct.
    preOrderCancelable.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    preOrderPreviousCard.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    writeString(storeTagUrl)
    writeString(baristaImageUrl)
    writeString(id)
    writeString(storeId)
    writeString(storeName)
    writeString(storeAddress)
    deliveryPrice.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    productPrice.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    totalPrice.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    packageFee.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    orderStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(orderStatusStr)
    writeString(orderStatusTitle)
    deliveryStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    payStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    refundStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(channel)
    writeString(phone)
    writeString(latitude)
    writeString(longitude)
    writeString(street)
    writeString(addressDetail)
    writeString(lastPayTime)
    writeString(nowTime)
    paymentMethod.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    // Lists are written as the presence flag, the element count, then each element; the reader
    // allocates that many slots and reads exactly that many elements.
    products.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(it.size)
        for (product in it) {
          // writeParcelable records each product's class name before its data, so the reader must
          // use readParcelable with a class loader instead of a CREATOR.
          writeParcelable(product, flags)
        }
      }
    }
    writeString(createTime)
    // Long values follow their int flag with writeLong, and the reader must call readLong at the
    // same position.
    createTimeTimestamp.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
    payRestTime.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
    writeString(deliveryChannel)
    writeString(deliveryTime)
    writeString(riderName)
    writeString(riderPhone)
    writeString(storePhone)
    writeString(confirmTime)
    writeString(sendTime)
    writeString(finishTime)
    estimation.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    // takeMealTime is non-null, so it has no presence flag; the reader asserts the string with !!.
    writeString(takeMealTime)
    writeString(cancelTime)
    cancelReason.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(memo)
    payWay.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(payWayStr)
    writeString(payTime)
    // Float values follow the flag with writeFloat and are read back with readFloat.
    starsEarned.let { if (it == null) writeInt(0) else { writeInt(1); writeFloat(it) } }
    writeString(starsEarnedStr)
    writeString(starsEarnedContent)
    writeString(starsBonusContent)
    needInvoice.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(invoiceType)
    writeString(invoiceTitle)
    writeString(invoiceTaxPayerId)
    writeString(invoiceUrl)
    writeString(flowId)
    writeString(firstName)
    writeString(lastName)
    writeString(consigneeAddress)
    writeString(consigneeName)
    writeString(consigneePhone)
    storeStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    supportCompensation.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    compensationFlag.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(mbpTime)
    subTotalPrice.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    totalDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    deliveryDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    packDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    showPickupBtn.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    showCccPickupBtn.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(ccc_phone)
    starDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    starsUsed.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    couponDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(pickupTitle)
    writeString(pickupTime)
    bannerHideRestTime.let { if (it == null) writeInt(0) else { writeInt(1); writeLong(it) } }
    needArrive.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(needArriveNotice)
    secretRecipes.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(it.size)
        for (recipes in it) {
          // These elements are written through their own writeToParcel with no class name, so
          // createFromParcel rebuilds them with the element type's CREATOR.
          recipes.writeToParcel(this, flags)
        }
      }
    }
    posStatus.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    showInvoiceLink.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    paymentDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    promotionDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    writeString(pickupCodePopupImage)
    writeString(pickupCodePopupTitle)
    writeString(pickupCodePopupTitlePaySuccess)
    writeString(pickupCodePopupContent)
    activityProductDiscount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
    invoice.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    cardControl.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    baseStars.let { if (it == null) writeInt(0) else { writeInt(1); writeFloat(it) } }
    bonusStars.let { if (it == null) writeInt(0) else { writeInt(1); writeFloat(it) } }
    isDoubleStarActivity.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    writeString(floor)
    showBillBtn.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    isGroupOrder.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    discountInfo.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(it.size)
        for (info in it) {
          info.writeToParcel(this, flags)
        }
      }
    }
    liabilityInsurance.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    paySuccessPopup.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    ecDiversionInfo.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    isFixedPriceCombo.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    goodCoffee.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    enableShareCode.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    // writeStringList encodes null on its own, so no presence flag precedes avatarList, and the
    // reader uses createStringArrayList.
    writeStringList(avatarList)
    controls.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(it.size)
        for (control in it) {
          control.writeToParcel(this, flags)
        }
      }
    }
    incidentHandlingEntrance.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    recommendBar.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    pickupCodeContent.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
    obtainedStarsLines.let {
      if (it == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(it.size)
        for (star in it) {
          star.writeToParcel(this, flags)
        }
      }
    }
    writeString(starTips)
    writeString(bonusStarsFormatted)
    writeString(baseStarsFormatted)
    // This is the last value in the layout; a field appended after it needs its read appended
    // after the ActivityBanner read.
    activityBanner.let { if (it == null) writeInt(0) else { writeInt(1); it.writeToParcel(this, flags) } }
  }

  companion object {

    /**
     * Placeholder that getEstimatedDeliveryTime returns when there is no usable pay time.
     */
    private val DEFAULT_ESTIMATED_DELIVERY_TIME = "-:-"

    @JvmField
    val CREATOR: Parcelable.Creator<PickupOrder> = object : Parcelable.Creator<PickupOrder> {
      // All reads happen as constructor arguments, which Kotlin evaluates left to right, so their
      // order in this call is the parcel order. The suppression covers the unchecked cast of the
      // products list. takeMealTime is read with !!, so a null string at that position throws
      // NullPointerException.
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(source: Parcel): PickupOrder = PickupOrder(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else PickupOrderCopyWriting.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else PickupSVCPayment.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else PickupNowModal.CREATOR.createFromParcel(source),
        source.readString(),
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else CancelOrderModal.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else CancelOrderNotice.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else PreOrderPreviousCard.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else {
          // size is the count written after the presence flag; it sets both the list capacity and
          // the number of elements read.
          val size = source.readInt()
          val list = ArrayList<PickupProductInOrder?>(size)
          repeat(size) {
            // readParcelable reads the class name written by writeParcelable and resolves it
            // through PickupOrder's class loader. Its result type is nullable, hence the
            // PickupProductInOrder? element type.
            list.add(source.readParcelable<PickupProductInOrder>(PickupOrder::class.java.classLoader))
          }
          // The unchecked cast changes only the static type; no element is checked or removed.
          list as List<PickupProductInOrder>
        },
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()!!,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readFloat(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else {
          val size = source.readInt()
          val list = ArrayList<PickupSecretRecipes>(size)
          repeat(size) {
            list.add(PickupSecretRecipes.CREATOR.createFromParcel(source))
          }
          list
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else PickupOrderInvoice.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else CardControl.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readFloat(),
        if (source.readInt() == 0) null else source.readFloat(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else {
          val size = source.readInt()
          val list = ArrayList<PickupDiscountInfo>(size)
          repeat(size) {
            list.add(PickupDiscountInfo.CREATOR.createFromParcel(source))
          }
          list
        },
        if (source.readInt() == 0) null else LiabilityInsurance.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else PaySuccessPopup.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else ECommerceDiversionInfoResponse.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else PickupGoodCoffee.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.createStringArrayList(),
        if (source.readInt() == 0) null else {
          val size = source.readInt()
          val list = ArrayList<Control>(size)
          repeat(size) {
            list.add(Control.CREATOR.createFromParcel(source))
          }
          list
        },
        if (source.readInt() == 0) null else IncidentHandlingEntrance.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else RecommendBar.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else PickupCodeContent.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else {
          val size = source.readInt()
          val list = ArrayList<ObtainedStar>(size)
          repeat(size) {
            list.add(ObtainedStar.CREATOR.createFromParcel(source))
          }
          list
        },
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else ActivityBanner.CREATOR.createFromParcel(source)
      )

      // The array slots start as null, to be filled by the caller.
      override fun newArray(size: Int): Array<PickupOrder?> = arrayOfNulls(size)
    }
  }
}
