/*
 * Models a product filter node, with optional price bounds, an icon switch, nested sub-filters and
 * a StarRedeemImage. Gson fills it from JSON, and the list comes from the key "subFilterList"
 * rather than from the property name. isChecked, isOptional and isAll hold 1 for yes, and the
 * isAllSet, isCheckedSet and isOptionalSet properties turn them into booleans. writeToParcel and
 * createFromParcel must keep the same field order, writing each nullable field as a 1/0 presence
 * flag before its data. The sub-filter list recurses into this same format.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECommerceProductFilter(
        @SerializedName("code")
        val code: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("isChecked")
        var isChecked: Int?,
        @SerializedName("isOptional")
        val isOptional: Int?,
        @SerializedName("isAll")
        val isAll: Int?,
        val starStartPrice: Int? = null, //商品价格范围最小值
        val starEndPrice: Int? = null, //商品价格范围最大值
        val isShowIcon: Boolean? = false, //是否显示icon
        @SerializedName("subFilterList")
        val subCategoryList: List<ECommerceProductFilter>?,
        val starRedeemImage: StarRedeemImage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type)
        // Every nullable Int follows this pattern, so a sequence of 3 writes 1 then 3, and null
        // writes only 0.
        sequence?.let {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        } ?: run { parcel.writeInt(0) }
        isChecked?.let {
            parcel.writeInt(1)
            parcel.writeInt(isChecked!!)
        } ?: run { parcel.writeInt(0) }
        isOptional?.let {
            parcel.writeInt(1)
            parcel.writeInt(isOptional!!)
        } ?: run { parcel.writeInt(0) }
        isAll?.let {
            parcel.writeInt(1)
            parcel.writeInt(isAll!!)
        } ?: run { parcel.writeInt(0) }
        starStartPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(starStartPrice!!)
        } ?: run { parcel.writeInt(0) }
        starEndPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(starEndPrice!!)
        } ?: run { parcel.writeInt(0) }
        // When set, this writes two ints: flag 1, then 1 for true or 0 for false. Null writes a
        // single 0, so the reader can restore all three states.
        isShowIcon?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowIcon!!) 1 else 0)
        } ?: parcel.writeInt(0)
        subCategoryList?.let {
            parcel.writeInt(1)
            // The count comes before the children, and each child writes its full record,
            // including its own sub-filters.
            parcel.writeInt(subCategoryList.size)
            subCategoryList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // The nested object writes itself after the flag, so StarRedeemImage's reader has to
        // consume exactly what its writer produced.
        starRedeemImage?.let {
            parcel.writeInt(1)
            starRedeemImage.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when isAll is exactly 1, and null or any other value gives false.
     */
    val isAllSet: Boolean
        get() = this.isAll?.equals(1) ?: false

    val isCheckedSet: Boolean
        get() = this.isChecked?.equals(1) ?: false

    val isOptionalSet: Boolean
        get() = this.isOptional?.equals(1) ?: false


    companion object CREATOR : Parcelable.Creator<ECommerceProductFilter> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductFilter {
            // The reads mirror the writes: three strings, six flagged Ints, the three-state
            // isShowIcon, the sub-filter list, then the flagged StarRedeemImage. Any change to the
            // field order must be made on both sides.
            return ECommerceProductFilter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    (if (parcel.readInt() == 0) (null) else (parcel.readInt() != 0)),
                    if (parcel.readInt() == 0) null else arrayListOf<ECommerceProductFilter>().apply {
                        // The range end is evaluated once, so the size int is consumed before the
                        // nested child records are read.
                        for (i in 0 until parcel.readInt()) {
                            add(ECommerceProductFilter.CREATOR.createFromParcel(parcel))
                        }
                    },
                    (if (parcel.readInt() != 0) StarRedeemImage.CREATOR.createFromParcel(parcel) else null)
            )
        }

        override fun newArray(size: Int): Array<ECommerceProductFilter?> {
            return arrayOfNulls(size)
        }
    }

}
