/*
 * Holds the options of one order request as a Gson-serialised data class and copies it through
 * Android Parcels by hand. writeToParcel writes every constructor property in declaration order.
 * Before each nullable number, Boolean, nested parcelable, star-option list or cache map it writes
 * an int presence flag. CREATOR.createFromParcel reads the same sequence back positionally into
 * the constructor, so the writer and the reader must stay in lockstep. The adCode default is taken
 * from the application's location tracker when the object is built.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

/**
 * Constructor parameter order is also the parcel order. Any property added, removed or moved has
 * to be changed at the same position in both writeToParcel and createFromParcel.
 */
data class OrderClearGroupInfoRequestBody(
    @SerializedName("plusType") override val plusType: Boolean = false,
    @SerializedName("deliveryType") override val deliveryType: Int? = null,
    @SerializedName("paymentMethod") override val paymentMethod: Int? = null,
    @SerializedName("reserveType") override val reserveType: Int,
    @SerializedName("selectedCoupons") override val selectedCoupons: List<String>?,
    @SerializedName("operationType") override val operationType: Int?,
    @SerializedName("street") override val street: String? = null,
    @SerializedName("srkitInfo") override val srkitInfo: SrKitInfoRequest?,
    @SerializedName("consigneeAddress") override val consigneeAddress: String? = null,
    @SerializedName("latitude") override val latitude: String? = null,
    @SerializedName("deliveryProvider") override val deliveryProvider: Int? = null,
    @SerializedName("longitude") override val longitude: String? = null,
    @SerializedName("storeId") override val storeId: String?,
    @SerializedName("distance") override val distance: Float? = null,
    @SerializedName("expectDate") override val expectDate: String?,
    @SerializedName("selectedVouchers") override val selectedVouchers: List<String>? = null,
    @SerializedName("usedStarOptions") override val usedStarOptions: List<UsedStarOption>? = null,
    @SerializedName("campaignId") override val retentionCouponCampaignId: String? = null,
    @SerializedName("qualificationCode") override val retentionCouponQualificationCode: String? = null,
    @SerializedName("tableware") override val tableware: TablewareBody? = null,
    @SerializedName("useStaffDiscount") override val useStaffDiscount: Boolean? = null,
    @SerializedName("cache") override val cache: Map<String, Any>? = null,
    @SerializedName("cartProductIds") override val cartProductIds: List<String>,
    @SerializedName("recommendationApplied") override val recommendationApplied: Boolean? = null,
    @SerializedName("city") override val city: String? = null,
    @SerializedName("experienceLevel") override val experienceLevel: String? = null,
    // Defaults to the ad code of the last known location, or an empty string when there is none
    @SerializedName("adCode") override val adCode: String? =
        MainApplication.instance.locationTracker.location?.adCode ?: ""
) : Parcelable, OrderClearGroupInfoRequest {
    // The name CREATOR is what the Parcelable machinery looks up on the class to rebuild
    // instances.
    companion object CREATOR : Parcelable.Creator<OrderClearGroupInfoRequestBody> {
        /**
         * Needed for the cast of the LinkedHashMap with nullable keys and values to Map<String,
         * Any> further down.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are positional and each read consumes exactly what the matching write
            // produced. For example, deliveryType 3 was written as 1 then 3 and reads back as 3. A
            // null was written as a single 0, so the reader returns null without consuming a
            // second int. createStringArrayList yields null where writeStringList was given null.
            OrderClearGroupInfoRequestBody(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) SrKitInfoRequest.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    // The element count follows the presence flag. It presizes the list and drives
                    // one UsedStarOption read per element.
                    val size = parcel.readInt()
                    ArrayList<UsedStarOption>(size).apply {
                        repeat(size) {
                            add(UsedStarOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    // A flag of 0 means the list was null, and no size was written.
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<TablewareBody>().createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) {
                    // Entries arrive as key string then value. readValue uses this class's loader
                    // to resolve the class of any parcelable value. LinkedHashMap keeps the
                    // entries in the order they were written.
                    val size = parcel.readInt()
                    LinkedHashMap<String?, Any?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString(),
                                parcel.readValue(OrderClearGroupInfoRequestBody::class.java.classLoader)
                            )
                        }
                    } as Map<String, Any>
                } else {
                    // A flag of 0 means the cache was null, and no entry count follows.
                    null
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays, and it fills them with nulls.
         */
        override fun newArray(size: Int): Array<OrderClearGroupInfoRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // plusType is non-null, so it gets no presence flag and is written directly as 1 or 0,
        // which the reader turns back with != 0.
        parcel.writeInt(if (plusType) 1 else 0)
        parcel.run {
            // Presence-flag pattern: 1 followed by the value, or 0 alone for null.
            if (deliveryType != null) {
                writeInt(1)
                writeInt(deliveryType)
            } else {
                writeInt(0)
            }
        }
        parcel.run {
            if (paymentMethod != null) {
                writeInt(1)
                writeInt(paymentMethod)
            } else {
                writeInt(0)
            }
        }
        // reserveType is a non-null Int and is written without a flag.
        parcel.writeInt(reserveType)
        // writeStringList records a null list itself, so no separate flag is needed.
        parcel.writeStringList(selectedCoupons)
        parcel.run {
            if (operationType != null) {
                writeInt(1)
                writeInt(operationType)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(street)
        parcel.run {
            // The nested object writes its own fields inline after the flag, and
            // SrKitInfoRequest.CREATOR reads them back.
            if (srkitInfo != null) {
                writeInt(1)
                srkitInfo.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(consigneeAddress)
        parcel.writeString(latitude)
        // Written between latitude and longitude to match the constructor order, not grouped with
        // the coordinates.
        parcel.run {
            if (deliveryProvider != null) {
                writeInt(1)
                writeInt(deliveryProvider)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(longitude)
        parcel.writeString(storeId)
        parcel.run {
            // Float values use writeFloat, matching readFloat in the reader.
            if (distance != null) {
                writeInt(1)
                writeFloat(distance)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(expectDate)
        parcel.writeStringList(selectedVouchers)
        // Layout is flag, size, then each element's own fields in list order.
        parcel.run {
            if (usedStarOptions != null) {
                writeInt(1)
                writeInt(usedStarOptions.size)
                usedStarOptions.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(retentionCouponCampaignId)
        parcel.writeString(retentionCouponQualificationCode)
        parcel.run {
            // Read back with parcelableCreator<TablewareBody>() rather than a hand-written
            // CREATOR.
            if (tableware != null) {
                writeInt(1)
                tableware.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
        parcel.run {
            // A nullable Boolean takes two ints: false is written as 1,0, true as 1,1 and null as
            // 0.
            if (useStaffDiscount != null) {
                writeInt(1)
                writeInt(if (useStaffDiscount) 1 else 0)
            } else {
                writeInt(0)
            }
        }
        parcel.run {
            // Layout is flag, entry count, then key and value pairs. Every value must be of a type
            // Parcel.writeValue can write.
            if (cache != null) {
                writeInt(1)
                writeInt(cache.size)
                cache.entries.forEach {
                    writeString(it.key)
                    writeValue(it.value)
                }
            } else {
                writeInt(0)
            }
        }
        // cartProductIds is non-null here, but it uses the same null-aware list writer as the
        // optional lists.
        parcel.writeStringList(cartProductIds)
        parcel.run {
            if (recommendationApplied != null) {
                writeInt(1)
                writeInt(if (recommendationApplied) 1 else 0)
            } else {
                writeInt(0)
            }
        }
        parcel.writeString(city)
        parcel.writeString(experienceLevel)
        // adCode is written last, matching the final readString in createFromParcel.
        parcel.writeString(adCode)
    }
}
