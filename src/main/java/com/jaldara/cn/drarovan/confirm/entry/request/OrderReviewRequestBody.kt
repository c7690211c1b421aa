/*
 * Holds an order-review request that is sent as JSON and can also be passed between Android
 * components inside a Parcel. The JSON keys come from the SerializedName annotations, and some
 * keys differ from the property names, such as campaignId and qualificationCode. writeToParcel
 * writes every field in declaration order, and the Parcel constructor reads them back in exactly
 * that order, so any field added, removed or moved must change in both places the same way.
 * Nullable values that Parcel cannot mark as null on its own are preceded by an int flag, which is
 * 0 for null and 1 for present.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Most properties override OrderReviewBaseRequest, while selectedSrkitSkus and popupTimes belong
 * to this class alone. Every field after expectDate and srkitInfo has a default, so callers may
 * pass only the ones they need.
 */
data class OrderReviewRequestBody(
        @SerializedName("storeId") override val storeId: String?,
        @SerializedName("reserveType") override val reserveType: Int,
        @SerializedName("expectDate") override val expectDate: String?,
        @SerializedName("srkitInfo") override val srkitInfo: SrKitInfoRequest?,
        @SerializedName("selectedCoupons") override val selectedCoupons: List<String>? = null,
        @SerializedName("plusType") override val plusType: Boolean = false,
        @SerializedName("deliveryProvider") override val deliveryProvider: Int? = null,
        @SerializedName("paymentMethod") override val paymentMethod: Int? = null,
        @SerializedName("deliveryType") override val deliveryType: Int? = null,
        @SerializedName("operationType") override val operationType: Int? = null,
        @SerializedName("street") override val street: String? = null,
        @SerializedName("consigneeAddress") override val consigneeAddress: String? = null,
        @SerializedName("latitude") override val latitude: String? = null,
        @SerializedName("longitude") override val longitude: String? = null,
        @SerializedName("distance") override val distance: Float? = null,
        @SerializedName("selectedVouchers") override val selectedVouchers: List<String>? = null,
        @SerializedName("campaignId") override val retentionCouponCampaignId: String? = null,
        @SerializedName("qualificationCode") override val retentionCouponQualificationCode: String? = null,
        @SerializedName("tableware") override val tableware: TablewareBody? = null,
        @SerializedName("useStaffDiscount") override val useStaffDiscount: Boolean? = null,
        @SerializedName("usedStarOptions") override val usedStarOptions: List<UsedStarOption>? = null,
        @SerializedName("selectedSrkitSkus") val selectedSrkitSkus: List<String>? = null,
        @SerializedName("cache") override val cache: Map<String, Any>? = null,
        @SerializedName("popupTimes") val popupTimes: Int? = null,
        @SerializedName("recommendationApplied") override val recommendationApplied: Boolean? = null,
        @SerializedName("city") override val city: String? = null,
        @SerializedName("experienceLevel") override val experienceLevel: String? = null,
        // Defaults to the area code of the last known location, or "" when there is none
        @SerializedName("adCode") override val adCode: String? = MainApplication.getInstance().locationTracker.location?.adCode ?: ""
) : Parcelable, OrderReviewBaseRequest{

    // Rebuilds the object by reading fields in the same sequence that writeToParcel wrote them.
    // One read out of step shifts every later field onto the wrong bytes.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.run {
                // A flag of 1 means srkitInfo's own writeToParcel output follows, so its creator
                // consumes exactly those bytes.
                if (parcel.readInt() != 0) {
                     SrKitInfoRequest.CREATOR.createFromParcel(parcel)
                } else null
            },
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            parcel.run {
                // Reads deliveryProvider. A null is stored as the single int 0, and a value of 3
                // is stored as 1 followed by 3.
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null
            },
            parcel.run {
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null
            },
            parcel.run {
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null
            },
            parcel.run {
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.run {
                // Reads distance. The flag is an int, but the value after it is a float, as at
                // writeFloat.
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else null
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.run {
                // TablewareBody is rebuilt through its kotlinx.parcelize creator, which reads what
                // tableware.writeToParcel produced.
                if (parcel.readInt() != 0) {
                    parcelableCreator<TablewareBody>().createFromParcel(parcel)
                } else null
            },
            parcel.run {
                // Reads useStaffDiscount as three states: 0 means null, 1 then 0 means false, and
                // 1 then 1 means true.
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null
            },
            parcel.run {
                if (parcel.readInt() != 0) {
                    parcel.run {
                        val array = arrayListOf<UsedStarOption>()
                        // The element count is written before the elements. An empty list is
                        // stored as 1 then 0, so it comes back as an empty list rather than null.
                        repeat(this.readInt()) {
                            array.add(UsedStarOption.CREATOR.createFromParcel(parcel))
                        }
                        array
                    }
                } else null
            },
            parcel.createStringArrayList(),
            parcel.run {
                if (parcel.readInt() != 0) {
                    parcel.run {
                        // linkedMapOf keeps the entries in the order they were written. Each value
                        // is read with this class's class loader so that Parcelable values can be
                        // resolved.
                        val map = linkedMapOf<String?, Any?>()
                        repeat(this.readInt()) {
                            map[parcel.readString()] = parcel.readValue(OrderReviewRequestBody::class.java.classLoader)
                        }
                        // The map is built with nullable key and value types and returned under
                        // the property's non-null types.
                        map as Map<String, Any>
                    }
                } else null
            },
            parcel.run {
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null
            },
            parcel.run {
                // recommendationApplied uses the same three-state encoding as useStaffDiscount.
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    // Writes fields in declaration order, each with its null flag where needed, mirroring the
    // Parcel constructor read for read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeInt(reserveType)
        parcel.writeString(expectDate)
        if (srkitInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                srkitInfo.writeToParcel(parcel, flags)
            }
        }

        // writeStringList records a null list on its own, so no flag is written, and
        // createStringArrayList gives back null for it.
        parcel.writeStringList(selectedCoupons)
        // plusType cannot be null, so it is written as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (plusType) 1 else 0)
        if (deliveryProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(deliveryProvider)
            }
        }
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(paymentMethod)
            }
        }
        if (deliveryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(deliveryType)
            }
        }
        if (operationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(operationType)
            }
        }
        parcel.writeString(street)
        parcel.writeString(consigneeAddress)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeFloat(distance)
            }
        }
        parcel.writeStringList(selectedVouchers)
        parcel.writeString(retentionCouponCampaignId)
        parcel.writeString(retentionCouponQualificationCode)
        if (tableware == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                tableware.writeToParcel(parcel, flags)
            }
        }
        if (useStaffDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(if (useStaffDiscount) 1 else 0)
            }
        }
        if (usedStarOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                // The size goes first so the reader knows how many UsedStarOption entries to
                // rebuild with repeat.
                writeInt(usedStarOptions.size)
                usedStarOptions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeStringList(selectedSrkitSkus)
        if (cache == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(cache.size)
                cache.entries.forEach {
                    writeString(it.key)
                    // writeValue tags each value with its type so readValue can restore it. A
                    // value of a type Parcel cannot handle makes writing fail with an exception.
                    writeValue(it.value)
                }
            }
        }
        if (popupTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(popupTimes)
            }
        }
        if (recommendationApplied == null) {
            parcel.writeInt(0)
        } else {
            parcel.apply {
                writeInt(1)
                writeInt(if (recommendationApplied) 1 else 0)
            }
        }

        parcel.writeString(city)
        parcel.writeString(experienceLevel)
        // adCode is written last. A null written here is read back as null, because the
        // constructor passes the read value in directly and the constructor default ("" or the
        // location code) does not apply.
        parcel.writeString(adCode)
    }

    // Returns 0 because the written content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks for a static CREATOR field to rebuild instances, and naming the companion
    // CREATOR provides it. It simply hands the parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<OrderReviewRequestBody> {
        override fun createFromParcel(parcel: Parcel): OrderReviewRequestBody {
            return OrderReviewRequestBody(parcel)
        }

        /**
         * Supplies an array of the requested size filled with nulls, used when Android unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<OrderReviewRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
