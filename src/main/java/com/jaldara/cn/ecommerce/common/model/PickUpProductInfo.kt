/*
 * A product row for pick-up that is filled from JSON by Gson and can be sent between Android
 * components as a Parcelable. It holds pricing, spec, label, stock and member-activity fields.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. Each nullable value
 * is preceded by a 0/1 presence int, and each list also carries its size before its elements. The
 * price helpers turn integer prices in hundredths into formatted decimal strings, and the
 * member-activity checks compare the user's level code with memberGrade when preheatActivityStatus
 * is 3.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ecommerce.util.formatDecimal
import app.ecommerce.util2.getMemberLevelCode
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel calls this constructor by position, so adding, removing or reordering a
 * parameter means changing the read sequence and writeToParcel in the same order.
 */
data class PickUpProductInfo constructor(

        @SerializedName("memberGrade")
        val memberGrade: Int? = 100,

        var showLine: Boolean = false,

        var show: Boolean = false,

        /**
         * 商品活动信息。
         */
        var activityInfo: ECommerceProductActivityInfo? = ECommerceProductActivityInfo(),
    
        @SerializedName("imgUrl")
        val imgUrl: String? = null,

        @SerializedName("name")
        val name: String? = null,

        var storeName: String? = null,

        @SerializedName("specName")
        val specName: String? = null,

        @SerializedName("specNameEn")
        val specNameEn: String? = null,

        @SerializedName("cartDoc")
        val cartDoc: String? = null,

        @SerializedName("stock")
        val stock: String? = null,

        @SerializedName("price")
        val price: String? = null,

        @SerializedName("priceInt")
        var priceInt: Int? = null,

        @SerializedName("underlinePrice")
        val underlinePrice: String? = null,

        @SerializedName("underlinePriceInt")
        var underlinePriceInt: Int? = null,

        @SerializedName("specStatus")
        val specStatus: String? = null,

        @SerializedName("specList")
        val specList: List<ECommerceMeta>? = null,

        @SerializedName("type")
        val type: Int? = null,

        @SerializedName("failureReason")
        val failureReason: String? = null,


    @SerializedName("labelList")
    val labelList: List<ProductLabel>? = null,



    val isExceedMemberPurchase: Int? = 0,

    val proPurchaseMax: Int? = 0,


        @SerializedName("preheatActivityStatus")
        val preheatActivityStatus: Int? = null,

    val selectInvertItem: Int? = 0
    ) : PickUpProductPreBody(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickUpProductInfo> =
                object : Parcelable.Creator<PickUpProductInfo> {
                    // The suppression covers the cast of the spec list, whose element type is
                    // erased at runtime.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): PickUpProductInfo = PickUpProductInfo(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else ECommerceProductActivityInfo.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else {
                                // size-prefixed list, as written by writeToParcel
                                val size = parcel.readInt()
                                // readParcelable returns a nullable value, so the list is built
                                // with nullable elements and cast afterwards.
                                val list = ArrayList<ECommerceMeta?>(size)
                                for (i in 0 until size) {
                                    // This pairs with writeParcelable in writeToParcel, which also
                                    // stores each element's class. This class's loader is used to
                                    // resolve that class when unparcelling.
                                    list.add(parcel.readParcelable(PickUpProductInfo::class.java.classLoader))
                                }
                                // Under erasure this cast only changes the static type. No element
                                // is checked.
                                list as List<ECommerceMeta>
                            },
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else {
                                // Labels are written with ProductLabel.writeToParcel directly,
                                // with no class name, so they must be read back through
                                // ProductLabel.CREATOR rather than readParcelable.
                                val size = parcel.readInt()
                                val list = ArrayList<ProductLabel>(size)
                                for (i in 0 until size) {
                                    list.add(ProductLabel.CREATOR.createFromParcel(parcel))
                                }
                                list
                            },
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                    // The framework uses this to size arrays for batches of parcelled products.
                    // Slots start as null.
                    override fun newArray(size: Int): Array<PickUpProductInfo?> = arrayOfNulls(size)
                }
    }

    // A member activity (status 3) disables the product for members below memberGrade.
    fun disableProduct(): Boolean {
        if (preheatActivityStatus == 3) {
            // A missing memberGrade falls back to 100. For example, with status 3, a null grade
            // and a level code of 50, the check is 50 < 100, so the product is disabled. A level
            // code of 100 or more keeps it enabled.
            return getMemberLevelCode() < (memberGrade ?: 100)
        }
        // Any status other than 3, including null, never disables the product here.
        return false
    }

    fun getPriceWithDot(): String {
        // Prices are held in hundredths. For example, priceInt 1999 becomes 19.99f before
        // formatting, and a null priceInt becomes 0f.
        return (priceInt ?: 0).div(100f).formatDecimal()
    }

    fun getUnderlinePriceWithDot(): String {
        // The struck-through price uses the same scaling, so underlinePriceInt 2500 yields 25.0f
        // before formatting.
        return (underlinePriceInt ?: 0).div(100f).formatDecimal()
    }

    fun isMemberActivity(): Boolean {
        // Uses the same status test as disableProduct but ignores the member level.
        return preheatActivityStatus == 3
    }

        // with(out) makes every writeInt and writeString call below target the parcel. The order
        // here is the exact contract that createFromParcel reads back.
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            if (memberGrade == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(memberGrade)
            }
            writeInt(if (showLine) 1 else 0)
            writeInt(if (show) 1 else 0)
            // The local copy lets the mutable property be smart-cast to non-null. The same is done
            // for priceInt and underlinePriceInt below.
            val activityInfo = activityInfo
            if (activityInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The activity info writes its own fields with no class name, which matches
                // ECommerceProductActivityInfo.CREATOR on the read side.
                activityInfo.writeToParcel(this, flags)
            }
            writeString(imgUrl)
            writeString(name)
            writeString(storeName)
            writeString(specName)
            writeString(specNameEn)
            writeString(cartDoc)
            writeString(stock)
            writeString(price)
            val priceInt = priceInt
            if (priceInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priceInt)
            }
            writeString(underlinePrice)
            val underlinePriceInt = underlinePriceInt
            if (underlinePriceInt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(underlinePriceInt)
            }
            writeString(specStatus)
            if (specList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the elements so the reader knows how many to read. An
                // empty list writes flag 1 and size 0 and comes back as an empty list, not null.
                writeInt(specList.size)
                specList.forEach {
                    writeParcelable(it, flags)
                }
            }
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
            writeString(failureReason)
            if (labelList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(labelList.size)
                labelList.forEach {
                    // Each label is written inline through its own writeToParcel, unlike spec
                    // entries, which go through writeParcelable.
                    it.writeToParcel(this, flags)
                }
            }
            if (isExceedMemberPurchase == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isExceedMemberPurchase)
            }
            if (proPurchaseMax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(proPurchaseMax)
            }
            if (preheatActivityStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(preheatActivityStatus)
            }
            // This is the last value written. createFromParcel ends with the matching read, so any
            // new field must be appended in both places.
            if (selectInvertItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectInvertItem)
            }
        }
    }
