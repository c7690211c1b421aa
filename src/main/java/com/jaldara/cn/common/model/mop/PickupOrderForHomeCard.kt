/*
 * Holds one pickup order shown on a home card, filled from JSON through the serialized keys and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, because a Parcel is read back in exactly the
 * order it was written. Each nullable number, flag, nested object and list is preceded by an int
 * marker, 0 for null and 1 for present, and the reader checks that marker before reading the
 * value. Two helpers turn a second count into minute:second text and a price in hundredths into a
 * yuan string.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

/**
 * Constructor parameter order matters, because CREATOR passes its read values to this constructor
 * by position rather than by name.
 */
data class PickupOrderForHomeCard(
        @SerializedName("id") val id: String = "",
        @SerializedName("storeId") val storeId: String? = "",
        @SerializedName("storeName") var storeName: String? = "",
        @SerializedName("pay_rest_time") var payRestTime: Long? = 0,
        @SerializedName("totalPrice") var totalPrice: Int? = -1,
        @SerializedName("payWay") var payWay: Int? = null,
        @SerializedName("floor") val floor: String?,
        @SerializedName("flowId") var flowId: String? = "",
        @SerializedName("orderStatus") var orderStatus: Int? = -1,
        @SerializedName("pickup_time") var pickupTime: String? = null,
        @SerializedName("pickup_day") val pickupDay: String? = "",
        @SerializedName("products") var products: List<PickupProductInOrder>? = listOf(),
        @SerializedName("card_control") val cardControl: CardControl?,
        @SerializedName("consigneeName") var consigneeName: String? = "",
        @SerializedName("barista_image_url") val baristaImageUrl: String?,
        @SerializedName("pickup_now_modal") var pickupNowModal: PickupNowModal?,
        @SerializedName("banner_hide_rest_time") val bannerHideRestTime: Long? = 0,
        @SerializedName("pickupCodePopupImage") val pickupCodePopupImage: String? = "",
        @SerializedName("pickupCodePopupTitle") val pickupCodePopupTitle: String? = "",
        @SerializedName("pickupCodePopupContent") val pickupCodePopupContent: String? = "",
        @SerializedName("is_ordering_pre_order") var isOrderingPreOrder: Boolean? = false,
        @SerializedName("show_immediate_pickup_btn") var showImmediatePickupBtn: Int?,
        @SerializedName("show_pick_up_btn") val showPickupBtn: Int? = 0,
        @SerializedName("is_group_order") val isGroupOrder: Boolean? = false,
        @SerializedName("home_card_title") val homeCardTitle: String? = "",
        @SerializedName("home_card_status") val homeCardStatus: String? = "",
        @SerializedName("good_coffee") val goodCoffee: GoodCoffee?,
        @SerializedName("storeAddress") val storeAddress: String?,
        @SerializedName("bff_svc_payment") val bffSVCPayment: PickupSVCPayment?,
        @SerializedName("bff_discount_info") val discountInfo: List<PickupDiscountInfo>?,
        @SerializedName("productPrice") val productPrice: Int?
) : Parcelable {
    // Only the exact value 1 counts as showing the button, so null, 0 or any other number gives
    // false.
    fun showImmediatePickupBtn(): Boolean = showImmediatePickupBtn == 1

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Any field added, removed or moved here must be changed at the same position in
    // createFromParcel, or every later read shifts and returns wrong values.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(storeId)
        out.writeString(storeName)
        // A nullable primitive is written as a presence marker and then its value only when
        // present, so null survives the round trip instead of turning into 0.
        if (payRestTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(payRestTime!!)
        }
        if (totalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPrice!!)
        }
        if (payWay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(payWay!!)
        }
        out.writeString(floor)
        out.writeString(flowId)
        if (orderStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderStatus!!)
        }
        out.writeString(pickupTime)
        out.writeString(pickupDay)
        // The list is written as a marker, then its size, then each element through
        // writeParcelable, which also records the element class so readParcelable can rebuild it.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            for (parcelable in products!!) {
                out.writeParcelable(parcelable, flags)
            }
        }
        // Nested objects are written inline with their own writeToParcel and no class name, so the
        // reader must call that exact type's CREATOR.
        if (cardControl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardControl.writeToParcel(out, flags)
        }
        out.writeString(consigneeName)
        out.writeString(baristaImageUrl)
        if (pickupNowModal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pickupNowModal!!.writeToParcel(out, flags)
        }
        if (bannerHideRestTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(bannerHideRestTime!!)
        }
        out.writeString(pickupCodePopupImage)
        out.writeString(pickupCodePopupTitle)
        out.writeString(pickupCodePopupContent)
        // A Boolean becomes two ints, the presence marker and then 1 for true or 0 for false.
        if (isOrderingPreOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOrderingPreOrder!!) 1 else 0)
        }
        if (showImmediatePickupBtn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showImmediatePickupBtn!!)
        }
        if (showPickupBtn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showPickupBtn!!)
        }
        if (isGroupOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isGroupOrder!!) 1 else 0)
        }
        out.writeString(homeCardTitle)
        out.writeString(homeCardStatus)
        if (goodCoffee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            goodCoffee.writeToParcel(out, flags)
        }
        out.writeString(storeAddress)
        if (bffSVCPayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bffSVCPayment.writeToParcel(out, flags)
        }
        // The loop variable shadows the list name; each entry is written inline and read back by
        // PickupDiscountInfo.CREATOR.
        if (discountInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountInfo.size)
            for (discountInfo in discountInfo) {
                discountInfo.writeToParcel(out, flags)
            }
        }
        if (productPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productPrice)
        }
    }

    // Splits a second count into whole minutes and remaining seconds, zero-padding each below 10.
    // For example, 125 gives minutes 2 and seconds 5, so the text is "02:05". Minutes are not
    // capped, so 6000 gives "100:00".
    fun getCountDownText(seconds: Long): String {
        // Zero or a negative count shows as "00:00" rather than a negative time.
        if (seconds <= 0) return "00:00"
        val minutes = (seconds / SECONDS_IN_A_MINUTE).toInt()
        val minutesText = if (minutes < TEN_SECONDS) "0$minutes" else "$minutes"
        val second = (seconds % SECONDS_IN_A_MINUTE).toInt()
        val secondsText = if (second < TEN_SECONDS) "0$second" else "$second"
        return "$minutesText:$secondsText"
    }

    // The amount is in hundredths of a yuan, and "0.##" drops trailing zeros. For example, 1250
    // gives "￥12.5" and 1200 gives "￥12". The result is null when totalPrice is null.
    val symbolTotalPrice: String?
        get() = totalPrice?.let { "￥" + DecimalFormat("0.##").format(it / 100.0f) }

    // Same conversion as symbolTotalPrice but for productPrice; for example, 399 gives "￥3.99".
    val symbolProductPrice: String?
        get() = productPrice?.let { "￥" + DecimalFormat("0.##").format(it / 100.0f) }

    companion object {
        /**
         * Divisor for turning a second count into minutes and remaining seconds.
         */
        const val SECONDS_IN_A_MINUTE = 60
        /**
         * Threshold below which getCountDownText adds a leading zero, used for both minutes and
         * seconds.
         */
        const val TEN_SECONDS = 10

        @JvmField
        val CREATOR: Parcelable.Creator<PickupOrderForHomeCard> = object : Parcelable.Creator<PickupOrderForHomeCard> {
            override fun createFromParcel(parcel: Parcel): PickupOrderForHomeCard {
                // Arguments are positional and mirror the write order. id is read with !! because
                // it is non-null and is always written as a string.
                return PickupOrderForHomeCard(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            // A 0 marker means products was null when written, so no size or
                            // elements follow.
                            null
                        } else {
                            // The size was written just before the elements, so it tells how many
                            // to read and presizes the list.
                            val size = parcel.readInt()
                            ArrayList<PickupProductInOrder>(size).also { list ->
                                repeat(size) {
                                    // This class's loader is used to resolve the element class
                                    // name that writeParcelable stored.
                                    list.add(parcel.readParcelable<PickupProductInOrder>(PickupOrderForHomeCard::class.java.classLoader)!!)
                                }
                            }
                        }
                        ,
                        if (parcel.readInt() == 0) {
                            // Consumes only the marker; no CardControl bytes follow a 0.
                            null
                        } else {
                            // Reads the fields that CardControl.writeToParcel wrote inline.
                            CardControl.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            // A 0 marker means pickupNowModal was null, so nothing else is read
                            // for it.
                            null
                        } else {
                            // Rebuilds the modal from the inline bytes that its writeToParcel
                            // produced.
                            PickupNowModal.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            // A 0 marker means goodCoffee was null.
                            null
                        } else {
                            // Reads the GoodCoffee fields written inline by its writeToParcel.
                            GoodCoffee.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            // A 0 marker means bffSVCPayment was null.
                            null
                        } else {
                            // Reads the payment object written inline by its writeToParcel.
                            PickupSVCPayment.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            // A 0 marker means discountInfo was null, which is kept distinct from
                            // an empty list.
                            null
                        } else {
                            // Reads the count and then exactly that many entries, so a wrong count
                            // would misalign the remaining productPrice read.
                            val size = parcel.readInt()
                            ArrayList<PickupDiscountInfo>(size).also { list ->
                                repeat(size) {
                                    // Entries carry no class name, so PickupDiscountInfo.CREATOR
                                    // reads them directly.
                                    list.add(PickupDiscountInfo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                        ,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Called when an array of this type is unparceled; it returns a null-filled array of
            // the requested size.
            override fun newArray(size: Int): Array<PickupOrderForHomeCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
