/*
 * Holds the order-submission payload, whose JSON keys come from the SerializedName annotations,
 * and lets Android components pass it to each other through a hand-written Parcelable.
 * writeToParcel writes every field in declaration order, and createFromParcel reads them back in
 * that same order. The two methods therefore share one layout, so a field added, removed or moved
 * in one must be changed the same way in the other. Nested objects write themselves and are
 * rebuilt by their own creators. Optional numbers, objects and lists carry an int presence flag,
 * while nullable strings and the coupon list rely on Parcel's own null encoding.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.drarovan.model.VoucherInfo
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * createFromParcel passes its arguments to this constructor by position, so swapping two
 * parameters of the same type, such as the many String fields, would silently swap their values
 * rather than fail to compile.
 */
data class OrderSubmitRequestBody(

    @SerializedName("birthday")
    val birthday: String,

    @SerializedName("bffOptions")
    val bffOptions: List<OrderSubmitRequestNotes>? = null,

    @SerializedName("promoTag")
    val promoTag: String? = null,

    @SerializedName("storeId")
    val storeId: String,

    @SerializedName("paymentMethod")
    val paymentMethod: Int,

    @SerializedName("timestamp")
    val timestamp: String,

    @SerializedName("userDevice")
    val userDevice: DeviceData?,

    @SerializedName("cache")
    val cache: Map<String, Any?>? = null,

    @SerializedName("expectDate")
    val expectDate: String? = null,

    @SerializedName("voucherInfo")
    val voucherInfo: List<VoucherInfo>? = null,

    @SerializedName("consigneeAddress")
    val consigneeAddress: String,

    @SerializedName("consigneePhone")
    val consigneePhone: String,

    @SerializedName("consigneeName")
    val consigneeName: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("msrCardNo")
    val msrCardNo: String?,

    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("longitude")
    val longitude: String,

    @SerializedName("street")
    val street: String? = null,

    @SerializedName("useStaffDiscount")
    val useStaffDiscount: Boolean? = null,


    @SerializedName("usedStarOptions")
    val usedStarOptions: List<UsedStarOption>? = null,

    @SerializedName("addressId")
    val addressId: String? = null,

    @SerializedName("deliveryProvider")
    val deliveryProvider: Int? = null,

    @SerializedName("distance")
    val distance: Float? = null,

    @SerializedName("selectedCoupons")
    val selectedCoupons: List<String>?,

    @SerializedName("userName")
    val userName: String?,

    @SerializedName("reserveType")
    val reserveType: Int,

    @SerializedName("srkitInfo")
    val srkitInfo: SrKitInfoRequest?,

    @SerializedName("paymentPrice")
    val paymentPrice: Int?,

    @SerializedName("createLiveActivity")
    val createLiveActivity: Boolean? = null,

    @SerializedName("city")
    val city: String? = null,

    // Defaults to the ad code of the last known location, or "" if there is none.
    @SerializedName("adCode")
    val adCode: String? = MainApplication.getInstance().locationTracker.location?.adCode ?: "",

) : Parcelable {

    // Nullable values and collections are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-null strings are written directly, and the reader asserts each one with !!. A write
        // and read order that drift apart therefore tend to surface as a null in a required slot.
        parcel.writeString(birthday)
        val bffOptions = this.bffOptions
        if (bffOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the flag so the reader can preallocate and loop. An empty list
            // writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(bffOptions.size)
            for (notes in bffOptions) {
                // Elements are written back to back with no separator. The reader depends on each
                // element's creator consuming exactly the bytes written here.
                notes.writeToParcel(parcel, flags)
            }
        }
        // Nullable strings need no flag, because Parcel.writeString encodes null itself and
        // readString returns it.
        parcel.writeString(promoTag)
        parcel.writeString(storeId)
        parcel.writeInt(paymentMethod)
        parcel.writeString(timestamp)
        val userDevice = this.userDevice
        if (userDevice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userDevice.writeToParcel(parcel, flags)
        }
        val cache = this.cache
        if (cache == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cache.size)
            for ((key, value) in cache) {
                parcel.writeString(key)
                // writeValue puts a type tag before each value so readValue can rebuild it. A
                // value of a type Parcel cannot handle makes this call throw.
                parcel.writeValue(value)
            }
        }
        parcel.writeString(expectDate)
        val voucherInfo = this.voucherInfo
        if (voucherInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voucherInfo.size)
            for (info in voucherInfo) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(consigneeAddress)
        parcel.writeString(consigneePhone)
        parcel.writeString(consigneeName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(gender)
        parcel.writeString(msrCardNo)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(street)
        val useStaffDiscount = this.useStaffDiscount
        if (useStaffDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as ints. True writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (useStaffDiscount) 1 else 0)
        }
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
        parcel.writeString(addressId)
        val deliveryProvider = this.deliveryProvider
        if (deliveryProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, deliveryProvider 3 writes 1 then 3, while null writes a single 0. The
            // reader takes one or two ints depending on the flag.
            parcel.writeInt(deliveryProvider)
        }
        val distance = this.distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
        // writeStringList writes its own length, with -1 for null, so no presence flag is added.
        // createStringArrayList reads that back as either null or a list.
        parcel.writeStringList(selectedCoupons)
        parcel.writeString(userName)
        parcel.writeInt(reserveType)
        val srkitInfo = this.srkitInfo
        if (srkitInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            srkitInfo.writeToParcel(parcel, flags)
        }
        val paymentPrice = this.paymentPrice
        if (paymentPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentPrice)
        }
        val createLiveActivity = this.createLiveActivity
        if (createLiveActivity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (createLiveActivity) 1 else 0)
        }
        parcel.writeString(city)
        // adCode is written as it stands, including null, and is the last value in the layout.
        parcel.writeString(adCode)
    }

    // Returns 0, which declares that the flattened data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
    // unparcels this class.
    companion object CREATOR : Parcelable.Creator<OrderSubmitRequestBody> {
        override fun createFromParcel(parcel: Parcel): OrderSubmitRequestBody {
            // The !! turns a null in a required slot into a NullPointerException instead of
            // building an object with a missing field.
            val birthday = parcel.readString()!!
            val bffOptions: ArrayList<OrderSubmitRequestNotes>?
            if (parcel.readInt() == 0) {
                bffOptions = null
            } else {
                val size = parcel.readInt()
                bffOptions = ArrayList(size)
                for (i in 0 until size) {
                    // Unlike the other nested lists, these elements are read through the creator
                    // that kotlinx.parcelize provides for OrderSubmitRequestNotes.
                    bffOptions.add(parcelableCreator<OrderSubmitRequestNotes>().createFromParcel(parcel))
                }
            }
            val promoTag = parcel.readString()
            val storeId = parcel.readString()!!
            val paymentMethod = parcel.readInt()
            val timestamp = parcel.readString()!!
            // A flag of 0 means null. Any other flag means DeviceData's creator reads the object
            // that follows.
            val userDevice = if (parcel.readInt() == 0) null else DeviceData.CREATOR.createFromParcel(parcel)
            val cache: LinkedHashMap<String, Any?>?
            if (parcel.readInt() == 0) {
                cache = null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, which is the
                // iteration order of the map that was parcelled.
                cache = LinkedHashMap(size)
                for (i in 0 until size) {
                    // This class's loader is passed so readValue can resolve the classes of any
                    // Parcelable values it meets in the map.
                    cache[parcel.readString()!!] = parcel.readValue(OrderSubmitRequestBody::class.java.classLoader)
                }
            }
            val expectDate = parcel.readString()
            val voucherInfo: ArrayList<VoucherInfo>?
            if (parcel.readInt() == 0) {
                voucherInfo = null
            } else {
                val size = parcel.readInt()
                voucherInfo = ArrayList(size)
                for (i in 0 until size) {
                    voucherInfo.add(VoucherInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val consigneeAddress = parcel.readString()!!
            val consigneePhone = parcel.readString()!!
            val consigneeName = parcel.readString()!!
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val phone = parcel.readString()!!
            val gender = parcel.readString()!!
            val msrCardNo = parcel.readString()
            val latitude = parcel.readString()!!
            val longitude = parcel.readString()!!
            val street = parcel.readString()
            // The second int is read only when the flag is nonzero, and any nonzero value counts
            // as true, which matches the 1/0 encoding used by the writer.
            val useStaffDiscount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val usedStarOptions: ArrayList<UsedStarOption>?
            if (parcel.readInt() == 0) {
                usedStarOptions = null
            } else {
                val size = parcel.readInt()
                usedStarOptions = ArrayList(size)
                for (i in 0 until size) {
                    usedStarOptions.add(UsedStarOption.CREATOR.createFromParcel(parcel))
                }
            }
            val addressId = parcel.readString()
            // The flag decides whether one more int is consumed. Reading it unconditionally would
            // shift every later field.
            val deliveryProvider = if (parcel.readInt() == 0) null else parcel.readInt()
            val distance = if (parcel.readInt() == 0) null else parcel.readFloat()
            // Mirrors writeStringList: a stored length of -1 gives null, and otherwise a list of
            // that many strings.
            val selectedCoupons = parcel.createStringArrayList()
            val userName = parcel.readString()
            val reserveType = parcel.readInt()
            val srkitInfo = if (parcel.readInt() == 0) null else SrKitInfoRequest.CREATOR.createFromParcel(parcel)
            val paymentPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val createLiveActivity = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val city = parcel.readString()
            // adCode is passed explicitly to the constructor, so the default location lookup does
            // not run on restore. A null that was written stays null instead of becoming "".
            val adCode = parcel.readString()
            // The arguments are positional and follow the constructor's parameter order exactly.
            return OrderSubmitRequestBody(
                birthday, bffOptions, promoTag, storeId, paymentMethod, timestamp, userDevice, cache,
                expectDate, voucherInfo, consigneeAddress, consigneePhone, consigneeName, firstName, lastName,
                phone, gender, msrCardNo, latitude, longitude, street, useStaffDiscount, usedStarOptions,
                addressId, deliveryProvider, distance, selectedCoupons, userName, reserveType, srkitInfo,
                paymentPrice, createLiveActivity, city, adCode
            )
        }

        /**
         * Parcel calls this when reading arrays of this type. Every slot starts null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<OrderSubmitRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
