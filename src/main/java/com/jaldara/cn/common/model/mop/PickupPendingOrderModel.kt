/*
 * Holds one pending pickup order, filled from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel writes every property in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Each nullable number, boolean, nested object and list is written after an int
 * flag: 0 means null and 1 means a value follows. Lists add a size and then each element. The
 * getters and helpers turn stored amounts and second counts into display strings.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

/**
 * Parameters with no default, such as floor, cardControl and showImmediatePickupBtn, must be
 * passed explicitly. CREATOR passes all arguments by position, so reordering these parameters also
 * means reordering that call.
 */
data class PickupPendingOrderModel(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("storeId")
        val storeId: String? = "",
        @SerializedName("storeName")
        var storeName: String? = "",
        @SerializedName("pay_rest_time")
        var payRestTime: Long? = 0,
        @SerializedName("totalPrice")
        var totalPrice: Int? = -1,
        @SerializedName("payWay")
        var payWay: Int? = null,
        @SerializedName("floor")
        val floor: String?,
        @SerializedName("flowId")
        var flowId: String? = "",
        @SerializedName("orderStatus")
        var orderStatus: Int? = -1,
        @SerializedName("statusIcon")
        var statusIcon: String? = null,
        @SerializedName("pickup_time")
        var pickupTime: String? = null,
        @SerializedName("pickup_day")
        val pickupDay: String? = "",
        @SerializedName("products")
        var products: List<Product>? = emptyList(),
        @SerializedName("card_control")
        val cardControl: CardControl?,
        @SerializedName("consigneeName")
        var consigneeName: String? = "",
        @SerializedName("barista_image_url")
        val baristaImageUrl: String?,
        @SerializedName("pickup_now_modal")
        var pickupNowModal: PickupNowModal?,
        @SerializedName("banner_hide_rest_time")
        val bannerHideRestTime: Long? = 0,
        @SerializedName("pickupCodePopupImage")
        val pickupCodePopupImage: String? = "",
        @SerializedName("pickupCodePopupTitle")
        val pickupCodePopupTitle: String? = "",
        @SerializedName("pickupCodePopupContent")
        val pickupCodePopupContent: String? = "",
        @SerializedName("is_ordering_pre_order")
        var isOrderingPreOrder: Boolean? = false,
        @SerializedName("show_immediate_pickup_btn")
        var showImmediatePickupBtn: Int?,
        @SerializedName("show_pick_up_btn")
        val showPickupBtn: Int? = 0,
        @SerializedName("is_group_order")
        val isGroupOrder: Boolean? = false,
        @SerializedName("home_card_title")
        val homeCardTitle: String? = "",
        @SerializedName("home_card_status")
        val homeCardStatus: String? = "",
        @SerializedName("good_coffee")
        val goodCoffee: GoodCoffee?,
        @SerializedName("storeAddress")
        val storeAddress: String?,
        @SerializedName("contains_srkit")
        val containsSrKit: Boolean?,
        @SerializedName("bff_svc_payment")
        val bffSVCPayment: PickupSVCPayment?,
        @SerializedName("bff_discount_info")
        val discountInfo: List<PickupDiscountInfo>?,
        @SerializedName("productPrice")
        val productPrice: Int?,
        @SerializedName("enable_share_code")
        val enableShareCode: Boolean?,
        @SerializedName("orderType")
        val orderType: Int?,
        @SerializedName("createTime")
        val createTime: String?
) : Parcelable {
    companion object {
        /**
         * Used as the zero-padding threshold for both minutes and seconds in getCountDownText: any
         * value below 10 gets a leading "0".
         */
        const val TEN_SECONDS = 10
        const val SECONDS_IN_A_MINUTE = 60

        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupPendingOrderModel> {
            override fun createFromParcel(source: Parcel): PickupPendingOrderModel {
                // id is a non-null String and is always written first, so !! only fails if the
                // parcel was not written by writeToParcel.
                val id = source.readString()!!
                val storeId = source.readString()
                val storeName = source.readString()
                // Reads the presence flag before the value; a flag of 0 gives null and nothing
                // more is consumed for this field.
                val payRestTime = if (source.readInt() == 0) null else source.readLong()
                val totalPrice = if (source.readInt() == 0) null else source.readInt()
                val payWay = if (source.readInt() == 0) null else source.readInt()
                val floor = source.readString()
                val flowId = source.readString()
                val orderStatus = if (source.readInt() == 0) null else source.readInt()
                val statusIcon = source.readString()
                val pickupTime = source.readString()
                val pickupDay = source.readString()
                // Mirrors the write side: flag, then size, then each Product read through its own
                // CREATOR. An empty list comes back empty, and a null list comes back null.
                val products = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<Product>(size)
                    for (i in 0 until size) {
                        list.add(Product.CREATOR.createFromParcel(source))
                    }
                    list
                }
                // Nested objects use the same flag-then-payload layout and are rebuilt by their
                // own CREATOR, which must consume exactly what their writeToParcel wrote.
                val cardControl = if (source.readInt() == 0) null else CardControl.CREATOR.createFromParcel(source)
                val consigneeName = source.readString()
                val baristaImageUrl = source.readString()
                val pickupNowModal = if (source.readInt() == 0) null else PickupNowModal.CREATOR.createFromParcel(source)
                val bannerHideRestTime = if (source.readInt() == 0) null else source.readLong()
                val pickupCodePopupImage = source.readString()
                val pickupCodePopupTitle = source.readString()
                val pickupCodePopupContent = source.readString()
                // Booleans are stored as a flag followed by 1 or 0, and any non-zero int reads
                // back as true.
                val isOrderingPreOrder = if (source.readInt() == 0) null else source.readInt() != 0
                val showImmediatePickupBtn = if (source.readInt() == 0) null else source.readInt()
                val showPickupBtn = if (source.readInt() == 0) null else source.readInt()
                val isGroupOrder = if (source.readInt() == 0) null else source.readInt() != 0
                val homeCardTitle = source.readString()
                val homeCardStatus = source.readString()
                val goodCoffee = if (source.readInt() == 0) null else GoodCoffee.CREATOR.createFromParcel(source)
                val storeAddress = source.readString()
                val containsSrKit = if (source.readInt() == 0) null else source.readInt() != 0
                val bffSVCPayment = if (source.readInt() == 0) null else PickupSVCPayment.CREATOR.createFromParcel(source)
                // Same layout as products: flag, size, then each PickupDiscountInfo.
                val discountInfo = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<PickupDiscountInfo>(size)
                    for (i in 0 until size) {
                        list.add(PickupDiscountInfo.CREATOR.createFromParcel(source))
                    }
                    list
                }
                val productPrice = if (source.readInt() == 0) null else source.readInt()
                val enableShareCode = if (source.readInt() == 0) null else source.readInt() != 0
                val orderType = if (source.readInt() == 0) null else source.readInt()
                val createTime = source.readString()
                // Arguments are positional and must follow the constructor's declaration order. A
                // swap between two fields of the same type would compile and silently mix up
                // values.
                return PickupPendingOrderModel(id, storeId, storeName, payRestTime, totalPrice, payWay, floor,
                        flowId, orderStatus, statusIcon, pickupTime, pickupDay, products, cardControl,
                        consigneeName, baristaImageUrl, pickupNowModal, bannerHideRestTime, pickupCodePopupImage,
                        pickupCodePopupTitle, pickupCodePopupContent, isOrderingPreOrder, showImmediatePickupBtn,
                        showPickupBtn, isGroupOrder, homeCardTitle, homeCardStatus, goodCoffee, storeAddress,
                        containsSrKit, bffSVCPayment, discountInfo, productPrice, enableShareCode, orderType,
                        createTime)
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<PickupPendingOrderModel?> = arrayOfNulls(size)
        }
    }

    // Null when productPrice is null. Otherwise the value is divided by 100 and formatted with at
    // most two decimals and no trailing zeros: 3250 gives "￥32.5" and 3000 gives "￥30". The
    // decimal separator follows the default locale.
    val symbolProductPrice: String?
        get() {
            return productPrice?.let {
                val p = DecimalFormat("0.##")
                // Float division, so 1999 becomes 19.99 rather than being truncated to 19.
                val price = it / 100F
                "￥${p.format(price)}"
            }
        }

    // Same formatting as symbolProductPrice but applied to totalPrice. A value of -1, the
    // constructor default, gives "￥-0.01".
    val symbolTotalPrice: String?
        get() {
            return totalPrice?.let {
                val p = DecimalFormat("0.##")
                val price = it / 100F
                "￥${p.format(price)}"
            }
        }

    // Turns a count of seconds into "MM:SS". The caller supplies the count, and payRestTime is not
    // read here. For example, 125 gives 2 minutes and 5 seconds, so "02:05". Minutes are not
    // capped, so 6000 gives "100:00".
    fun getCountDownText(restTime: Long): String {
        // Zero and negative counts both show "00:00" instead of a negative time.
        if (restTime <= 0) {
            return "00:00"
        }
        // Integer division drops leftover seconds, which the modulo below recovers.
        val roundedPayRestTime = (restTime / SECONDS_IN_A_MINUTE).toInt()
        val commaSplittedPayRestTimeMinute: String = if (roundedPayRestTime < TEN_SECONDS) {
            "0$roundedPayRestTime"
        } else {
            "$roundedPayRestTime"
        }
        // Remainder is always 0..59 for a positive restTime, so at most one pad digit is needed.
        val second = (restTime % SECONDS_IN_A_MINUTE).toInt()
        val commaSplittedPayRestTimeSecond: String = if (second < TEN_SECONDS) {
            "0$second"
        } else {
            "$second"
        }
        return "$commaSplittedPayRestTimeMinute:$commaSplittedPayRestTimeSecond"
    }


    // Only the exact value 1 counts as true; null, 0 and any other int give false.
    fun showImmediatePickupBtn() = showImmediatePickupBtn == 1


    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents() = 0

    // Every block here must match the read order in createFromParcel one for one; an extra or
    // missing int shifts every later field.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // id is non-null and written without a flag, matching the unflagged read on the other
        // side.
        writeString(id)
        writeString(storeId)
        writeString(storeName)
        // payRestTime is a var, so !! is needed below because Kotlin cannot smart-cast a mutable
        // property after the null check.
        if (payRestTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(payRestTime!!)
        }
        if (totalPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalPrice!!)
        }
        if (payWay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(payWay!!)
        }
        writeString(floor)
        writeString(flowId)
        if (orderStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(orderStatus!!)
        }
        writeString(statusIcon)
        writeString(pickupTime)
        writeString(pickupDay)
        // Writes flag, element count and then each Product, so the reader knows how many nested
        // records to consume.
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products!!.size)
            products!!.forEach { it.writeToParcel(this, flags) }
        }
        if (cardControl == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // cardControl is a val, so the null check smart-casts it and no !! is required. The
            // vals below use the same pattern.
            cardControl.writeToParcel(this, flags)
        }
        writeString(consigneeName)
        writeString(baristaImageUrl)
        if (pickupNowModal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pickupNowModal!!.writeToParcel(this, flags)
        }
        if (bannerHideRestTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(bannerHideRestTime)
        }
        writeString(pickupCodePopupImage)
        writeString(pickupCodePopupTitle)
        writeString(pickupCodePopupContent)
        if (isOrderingPreOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans go out as 1 or 0 after the flag, which the reader turns back with != 0.
            writeInt((if (isOrderingPreOrder!!) 1 else 0))
        }
        if (showImmediatePickupBtn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showImmediatePickupBtn!!)
        }
        if (showPickupBtn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showPickupBtn!!)
        }
        if (isGroupOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (isGroupOrder!!) 1 else 0))
        }
        writeString(homeCardTitle)
        writeString(homeCardStatus)
        if (goodCoffee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            goodCoffee.writeToParcel(this, flags)
        }
        writeString(storeAddress)
        if (containsSrKit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (containsSrKit) 1 else 0))
        }
        if (bffSVCPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bffSVCPayment.writeToParcel(this, flags)
        }
        // discountInfo uses the same flag, size and elements layout as products.
        if (discountInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discountInfo.size)
            discountInfo.forEach { it.writeToParcel(this, flags) }
        }
        if (productPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productPrice)
        }
        if (enableShareCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (enableShareCode) 1 else 0))
        }
        if (orderType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(orderType)
        }
        // createTime is last on both sides, so any new field must be added at the same position in
        // both methods.
        writeString(createTime)
    }
}
