/*
 * Holds one pending delivery order as parsed from JSON, with Gson mapping each property to the key
 * in its SerializedName annotation, and carries it between Android components as a Parcelable.
 * Small helpers derive values from the nested parts: a reduced UnpaidOrderModel, group and
 * cold-chain flags, and a countdown in seconds that depends on the status code and can be
 * formatted as mm:ss. writeToParcel and CREATOR.createFromParcel must stay in step field by field.
 * Each nullable object is preceded by an int flag, 0 when absent and 1 when present, and the
 * reader checks that flag before reading anything more.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.common.model.mop.CardControl
import com.jaldara.cn.drarovan.model.BoxTemperature
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id and status are declared non-null; the rest may be absent. preOrder and statusIcon are
 * var, so they can be replaced after parsing.
 */
data class DeliveryPendingOrderModel(@SerializedName(value = "id")
                                     val id: String,

                                     @SerializedName(value = "status")
                                     val status: DeliveryOrderStatus,

                                     @SerializedName(value = "payment")
                                     val payment: DeliveryOrderPayment?,

                                     @SerializedName(value = "consignee")
                                     val consignee: DeliveryOrderConsignee?,

                                     @SerializedName(value = "card_control")
                                     val cardControl: CardControl?,

                                     @SerializedName(value = "pre_order")
                                     var preOrder: PreOrder?,

                                     @SerializedName(value = "delivery")
                                     val delivery: OrderDelivery?,

                                     @SerializedName(value = "products")
                                     val products: MutableList<Product>?,

                                     @SerializedName(value = "properties")
                                     val properties: OrderProperties?,

                                     @SerializedName(value = "home_card_status")
                                     val homeCardStatus: String?,

                                     @SerializedName(value = "statusIcon")
                                     var statusIcon: String? = null,

                                     @SerializedName(value = "home_card_title")
                                     val homeCardTitle: String?,

                                     @SerializedName(value = "group_order")
                                     val groupOrder: DeliveryGroupOrder?,

                                     @SerializedName("good_coffee")
                                     val goodCoffee: DeliveryGoodCoffee?,

                                     @SerializedName(value = "store")
                                     val store: DeliveryOrderStore?,

                                     @SerializedName(value = "contains_srkit")
                                     val containsSrKit: Boolean?,

                                     @SerializedName(value = "bff_svc_payment")
                                     val bffSVCPayment: DeliverySVCPayment?,

                                     @SerializedName(value = "price")
                                     val price: DeliveryOrderPrice?,

                                     @SerializedName(value = "bff_copywriting")
                                     val bffCopyWriting: DeliveryOrderCopyWriting?,

                                     @SerializedName(value = "box_temperature")
                                     val boxTemperature: BoxTemperature?,

                                     @SerializedName(value = "drinking_tips")
                                     val drinkingTips: DrinkingTips?,

                                     @SerializedName(value = "best_drinking_popup")
                                     val bestDrinkingPopup: BestDrinkingPopup?
                                     ) : Parcelable {

    // Copies only the fields an unpaid order needs. storeId comes from the nested store and is
    // null when store is absent, and a missing containsSrKit becomes false.
    fun convertToUnpaidOrderModel() = UnpaidOrderModel(
            id = this.id,
            storeId = this.store?.id,
            status = this.status,
            bffSVCPayment = this.bffSVCPayment,
            price = this.price,
            bffCopyWriting = this.bffCopyWriting,
            containsSrKit = this.containsSrKit ?: false
    )

    // Returns true only when properties is present and its isGroupOrder equals 1; any other value,
    // or no properties, gives false.
    fun isGroupOrder() = this.properties?.let { it.isGroupOrder == 1 } ?: false

    // Treats remaining as seconds and pads each part to two digits: 125 gives minutes 2 and
    // seconds 5, so "02:05". Minutes are not wrapped into hours, so 3600 gives "60:00", and 6000
    // or more gives three minute digits.
    fun getCountDownText(remaining: Long): String {
        // Zero and negative input both give "00:00". This includes the -1 that
        // getRemainingTimeLong returns for statuses without a countdown.
        if(remaining <= 0) return "00:00"
        val minutes = (remaining / 60).toInt()
        val minuteText = if(minutes < 10) "0$minutes" else minutes.toString()
        val seconds = (remaining % 60).toInt()
        val secondText = if(seconds < 10) "0$seconds" else seconds.toString()
        return "$minuteText:$secondText"
    }

    // Returns the date as epoch milliseconds, or 0 when the date is null.
    fun parseTime(date: Date?) = date?.time ?: 0L

    // Returns -1 for statuses without a countdown
    fun getRemainingTimeLong(): Long {
        // The status code chooses the source. Waiting for payment reads the payment's rest time.
        // Paid, store-confirmed and delivering orders read the delivery's remaining time.
        val statusCode = status.orderStatus
        if (statusCode == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code) {
            // If payment or payRestTime is missing, the result is 0 rather than -1, so the caller
            // sees an expired countdown instead of no countdown.
            return payment?.payRestTime?.toLong() ?: return 0L
        } else if (statusCode == DeliveryOrderData.OrderStatus.PAYMENT_DONE.code || statusCode == DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code) {
            // Paid and store-confirmed orders share this source with the delivering branch below,
            // and all three fall back to 0 when delivery data is missing.
            return delivery?.bffRemainingTime?.toLong() ?: return 0L
        } else if (statusCode == DeliveryOrderData.OrderStatus.DELIVERING.code) {
            return delivery?.bffRemainingTime?.toLong() ?: return 0L
        }

        return -1L
    }
    // Unlike isGroupOrder, this returns a nullable Boolean: null when properties is absent,
    // otherwise whatever the properties hold.
    fun isColdChain() = this.properties?.isColdChain

    // 0 means the flattened form carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the parcel layout. Any field added, removed or moved must
    // change createFromParcel in the same way, or every later read takes the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // id and status are written without a presence flag because they are non-null, and the
            // reader does not expect a flag for them.
            writeString(id)
            status.writeToParcel(dest, flags)
            if (payment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                payment.writeToParcel(dest, flags)
            }
            if (consignee == null) {
                writeInt(0)
            } else {
                writeInt(1)
                consignee.writeToParcel(dest, flags)
            }
            if (cardControl == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cardControl.writeToParcel(dest, flags)
            }
            if (preOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // preOrder is a var, so Kotlin cannot smart-cast it after the null check and the
                // !! is needed. The value is read again here, after the check.
                preOrder!!.writeToParcel(dest, flags)
            }
            if (delivery == null) {
                writeInt(0)
            } else {
                writeInt(1)
                delivery.writeToParcel(dest, flags)
            }
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A list is written as the presence flag, then the element count, then each
                // element. An empty list writes 1 and 0 and is read back as an empty list, not
                // null.
                writeInt(products.size)
                products.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            if (properties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                properties.writeToParcel(dest, flags)
            }
            // These three strings get no presence flag because Parcel.writeString records null on
            // its own and readString returns it.
            writeString(homeCardStatus)
            writeString(statusIcon)
            writeString(homeCardTitle)
            if(groupOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                groupOrder.writeToParcel(dest, flags)
            }
            if(goodCoffee == null) {
                writeInt(0)
            } else {
                writeInt(1)
                goodCoffee.writeToParcel(dest, flags)
            }
            if(store == null) {
                writeInt(0)
            } else {
                writeInt(1)
                store.writeToParcel(dest, flags)
            }
            // The optional Boolean takes two ints, a presence flag and then 1 or 0, so null, false
            // and true all survive the round trip.
            if(containsSrKit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(containsSrKit) 1 else 0)
            }
            if(bffSVCPayment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bffSVCPayment.writeToParcel(dest, flags)
            }
            if(price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(dest, flags)
            }
            if(bffCopyWriting == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bffCopyWriting.writeToParcel(dest, flags)
            }
            // The remaining optional fields follow the same flag-then-body pattern, in constructor
            // order, and the reader must consume them in exactly this sequence.
            if(boxTemperature == null) {
                writeInt(0)
            } else {
                writeInt(1)
                boxTemperature.writeToParcel(dest, flags)
            }
            if(drinkingTips == null) {
                writeInt(0)
            } else {
                writeInt(1)
                drinkingTips.writeToParcel(dest, flags)
            }
            if(bestDrinkingPopup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bestDrinkingPopup.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DeliveryPendingOrderModel> {
            override fun createFromParcel(source: Parcel): DeliveryPendingOrderModel {
                // The !! throws if the parcel holds a null string where the id should be.
                val _id = source.readString()!!
                // Status was written with no flag, so it is always read directly.
                val _status = DeliveryOrderStatus.CREATOR.createFromParcel(source)
                val _payment = if(source.readInt() == 0) null else DeliveryOrderPayment.CREATOR.createFromParcel(source)
                val _consignee = if(source.readInt() == 0) null else DeliveryOrderConsignee.CREATOR.createFromParcel(source)
                val _cardControl = if(source.readInt() == 0) null else CardControl.CREATOR.createFromParcel(source)
                val _preOrder = if(source.readInt() == 0) null else PreOrder.CREATOR.createFromParcel(source)
                val _delivery = if(source.readInt() == 0) null else OrderDelivery.CREATOR.createFromParcel(source)
                // When the flag is 1, the count is read first, then that many products are read in
                // order into a new mutable list.
                val _products = if(source.readInt() == 0) null else {
                    mutableListOf<Product>().let {
                        val size = source.readInt()
                        repeat(size) {_ ->
                            it.add(Product.CREATOR.createFromParcel(source))
                        }
                        it
                    }
                }
                val _properties = if(source.readInt() == 0) null else OrderProperties.CREATOR.createFromParcel(source)
                val _homeCardStatus = source.readString()
                val _statusIcon = source.readString()
                val _homeCardTitle = source.readString()
                val _groupOrder = if(source.readInt() == 0) null else DeliveryGroupOrder.CREATOR.createFromParcel(source)
                val _goodCoffee = if(source.readInt() == 0) null else DeliveryGoodCoffee.CREATOR.createFromParcel(source)
                val _store = if(source.readInt() == 0) null else DeliveryOrderStore.CREATOR.createFromParcel(source)
                // The value int is read only when the presence flag is non-zero, and any non-zero
                // value is treated as true.
                val _containsSrKit = if(source.readInt() == 0) null else source.readInt() != 0
                val _bffSVCPayment = if(source.readInt() == 0) null else DeliverySVCPayment.CREATOR.createFromParcel(source)
                val _price = if(source.readInt() == 0) null else DeliveryOrderPrice.CREATOR.createFromParcel(source)
                val _bffCopyWriting = if(source.readInt() == 0) null else DeliveryOrderCopyWriting.CREATOR.createFromParcel(source)
                val _boxTemperature = if(source.readInt() == 0) null else BoxTemperature.CREATOR.createFromParcel(source)
                val _drinkingTips = if(source.readInt() == 0) null else DrinkingTips.CREATOR.createFromParcel(source)
                val _bestDrinkingPopUp = if(source.readInt() == 0) null else BestDrinkingPopup.CREATOR.createFromParcel(source)
                // The arguments are positional and must match the constructor's declaration order.
                // statusIcon, which has a default, is still passed in its position between
                // homeCardStatus and homeCardTitle.
                return DeliveryPendingOrderModel(_id,
                        _status,
                        _payment,
                        _consignee,
                        _cardControl,
                        _preOrder,
                        _delivery,
                        _products,
                        _properties,
                        _homeCardStatus,
                        _statusIcon,
                        _homeCardTitle,
                        _groupOrder,
                        _goodCoffee,
                        _store,
                        _containsSrKit,
                        _bffSVCPayment,
                        _price,
                        _bffCopyWriting,
                        _boxTemperature,
                        _drinkingTips,
                        _bestDrinkingPopUp)
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<DeliveryPendingOrderModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
