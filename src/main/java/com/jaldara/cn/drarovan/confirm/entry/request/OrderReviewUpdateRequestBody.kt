/*
 * A request body for updating an order review. Gson turns it into JSON under the SerializedName
 * keys, and Android can pass it between components as a Parcelable. writeToParcel writes every
 * property in constructor order. createFromParcel reads them back by position in that same order,
 * so any added, removed or reordered property must change both methods the same way. Nullable
 * values that Parcel cannot mark null by itself get an int presence flag before them: 0 for null,
 * 1 followed by the value.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * updateType is the only property that does not override OrderReviewUpdateRequest. The campaignId
 * and qualificationCode JSON keys differ from their property names.
 */
data class OrderReviewUpdateRequestBody(
    @SerializedName("storeId") override val storeId: String?,
    @SerializedName("reserveType") override val reserveType: Int,
    @SerializedName("expectDate") override val expectDate: String?,
    @SerializedName("srkitInfo") override val srkitInfo: SrKitInfoRequest?,
    @SerializedName("selectedCoupons") override val selectedCoupons: List<String>? = null,
    @SerializedName("plusType") override val plusType: Boolean = false,
    @SerializedName("deliveryProvider") override val deliveryProvider: Int?  = null,
    @SerializedName("paymentMethod") override val paymentMethod: Int? = null,
    @SerializedName("deliveryType") override val deliveryType: Int? = null,
    @SerializedName("operationType") override val operationType: Int? = null,
    @SerializedName("street") override val street: String? = null,
    @SerializedName("consigneeAddress") override val consigneeAddress: String? = null,
    @SerializedName("latitude") override val latitude: String? = null,
    @SerializedName("longitude") override val longitude: String? = null,
    @SerializedName("distance") override val distance: Float? = null,
    @SerializedName("selectedVouchers") override val selectedVouchers: List<String>? = null,
    @SerializedName("usedStarOptions") override val usedStarOptions: List<UsedStarOption>? = null,
    @SerializedName("campaignId") override val retentionCouponCampaignId: String? = null,
    @SerializedName("qualificationCode") override val retentionCouponQualificationCode: String? = null,
    @SerializedName("tableware") override val tableware: TablewareBody? = null,
    @SerializedName("useStaffDiscount") override val useStaffDiscount: Boolean? = null,
    @SerializedName("cache") override val cache: Map<String, Any>? = null,
    @SerializedName("products") override val products: List<CartAddProduct>? = null,
    @SerializedName("mainProducts") override val mainProducts: List<MainProduct>? = null,
    @SerializedName("batchRemoveCartProductIds") override val batchRemoveCartProductIds: List<String>? = null,
    @SerializedName("recommendationApplied") override val recommendationApplied: Boolean? = null,
    @SerializedName("city") override val city: String? = null,
    @SerializedName("experienceLevel") override val experienceLevel: String? = null,
    // Falls back to the area code of the last known location, or "" when there is none
    @SerializedName("adCode") override val adCode: String? = MainApplication.instance.locationTracker.location?.adCode ?: "",
    @SerializedName("updateType")  val updateType: Int? = null
) : Parcelable, OrderReviewUpdateRequest {
    // Strings and string lists go through writeString and writeStringList, which record null
    // themselves and need no flag. Every other nullable value is written as a flag, then the value
    // only when the flag is 1.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeInt(reserveType)
        parcel.writeString(expectDate)
        // Example: a null srkitInfo writes the single int 0. A present one writes 1 and then the
        // fields SrKitInfoRequest writes for itself.
        val srkitInfo = this.srkitInfo
        if (srkitInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            srkitInfo.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(selectedCoupons)
        // plusType cannot be null, so it is written as 1 or 0 with no flag, and it is read back as
        // readInt() != 0.
        parcel.writeInt(if (plusType) 1 else 0)
        val deliveryProvider = this.deliveryProvider
        if (deliveryProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryProvider)
        }
        val paymentMethod = this.paymentMethod
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethod)
        }
        val deliveryType = this.deliveryType
        if (deliveryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryType)
        }
        val operationType = this.operationType
        if (operationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationType)
        }
        parcel.writeString(street)
        parcel.writeString(consigneeAddress)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        val distance = this.distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
        parcel.writeStringList(selectedVouchers)
        // A list of parcelables is written as the flag, the size and then each element in turn.
        // Example: two options give 1, 2, then the fields of option 0 and then those of option 1.
        val usedStarOptions = this.usedStarOptions
        if (usedStarOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usedStarOptions.size)
            for (option in usedStarOptions) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(retentionCouponCampaignId)
        parcel.writeString(retentionCouponQualificationCode)
        val tableware = this.tableware
        if (tableware == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tableware.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: false writes 1, 0, true writes 1, 1, and null writes
        // only 0.
        val useStaffDiscount = this.useStaffDiscount
        if (useStaffDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (useStaffDiscount) 1 else 0)
        }
        val cache = this.cache
        if (cache == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cache.size)
            // Keys keep the map's iteration order. writeValue writes only the value types Parcel
            // supports and throws at runtime on any other type in the cache.
            for ((key, value) in cache) {
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
        val products = this.products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        val mainProducts = this.mainProducts
        if (mainProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainProducts.size)
            for (product in mainProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(batchRemoveCartProductIds)
        val recommendationApplied = this.recommendationApplied
        if (recommendationApplied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recommendationApplied) 1 else 0)
        }
        parcel.writeString(city)
        parcel.writeString(experienceLevel)
        // adCode is written as it stands. On reading it is passed in explicitly, so the location
        // default is not worked out again in the receiving process.
        parcel.writeString(adCode)
        val updateType = this.updateType
        if (updateType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateType)
        }
    }

    // Returns 0, which tells Parcel that no special objects such as file descriptors are involved.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR puts a static CREATOR field on the class, which is where the
    // Android framework looks for the creator.
    companion object CREATOR : Parcelable.Creator<OrderReviewUpdateRequestBody> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OrderReviewUpdateRequestBody {
            // The arguments are positional and must follow both the constructor order and the
            // write order. Each readInt() == 0 test uses up a presence flag before the value that
            // may follow it.
            return OrderReviewUpdateRequestBody(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The size written after the flag sets the list's starting capacity and the
                    // number of elements to read. An empty list comes back as an empty list, not
                    // as null.
                    val size = parcel.readInt()
                    val list = ArrayList<UsedStarOption>(size)
                    for (i in 0 until size) {
                        list.add(UsedStarOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<TablewareBody>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // readString can return null, so the map is built with nullable types. The
                    // unchecked cast below relies on the writer never storing null keys or values,
                    // and the Suppress annotation on createFromParcel is there for this cast.
                    // LinkedHashMap keeps the order the entries were written in.
                    val map = LinkedHashMap<String?, Any?>(size)
                    for (i in 0 until size) {
                        map[parcel.readString()] =
                            parcel.readValue(OrderReviewUpdateRequestBody::class.java.classLoader)
                    }
                    map as Map<String, Any>
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CartAddProduct>(size)
                    for (i in 0 until size) {
                        list.add(CartAddProduct.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<MainProduct>(size)
                    for (i in 0 until size) {
                        list.add(MainProduct.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Called by the framework when it needs a typed array to hold unparcelled instances. The
         * slots start as null.
         */
        override fun newArray(size: Int): Array<OrderReviewUpdateRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
