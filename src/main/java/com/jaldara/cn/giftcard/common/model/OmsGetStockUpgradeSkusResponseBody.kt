/*
 * Models a stock-upgrade-SKUs response: a nullable list of categories, each with nullable titles,
 * weight, active flag and catalogs, plus an optional instance. Gson fills the fields from the
 * serialized names, and hand-written Parcelable code carries the object between Android
 * components. Each nullable non-string value is written behind an int marker, 0 for null and 1 for
 * present. Each createFromParcel reads fields in exactly the order its writeToParcel wrote them.
 */
package com.jaldara.cn.giftcard.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OmsGetStockUpgradeSkusResponseBody(
    @SerializedName("categories")
    var categories: List<Category>? = emptyList(),
    @SerializedName("instance")
    var instance: Instance? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker keeps null distinct from an empty list. Null writes only 0, while an empty
        // list writes 1 and then a size of 0.
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            categories!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (instance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            instance!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OmsGetStockUpgradeSkusResponseBody> {
        override fun createFromParcel(parcel: Parcel): OmsGetStockUpgradeSkusResponseBody {
            // Mirrors writeToParcel: the marker, then the size and elements, then the instance
            // marker. Reading out of this order would misalign every later field.
            val categories = if (parcel.readInt() == 0) {
                null
            } else {
                val categoriesSize = parcel.readInt()
                ArrayList<Category>(categoriesSize).apply {
                    repeat(categoriesSize) { add(Category.CREATOR.createFromParcel(parcel)) }
                }
            }
            val instance = if (parcel.readInt() == 0) {
                null
            } else {
                // Reached only when the marker was non-zero, so an instance record is known to
                // follow.
                Instance.CREATOR.createFromParcel(parcel)
            }
            return OmsGetStockUpgradeSkusResponseBody(categories, instance)
        }

        override fun newArray(size: Int): Array<OmsGetStockUpgradeSkusResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One category entry. Its catalogs are parcelled inline inside the category's own record,
     * between the active flag and createdAt.
     */
    data class Category(
        @SerializedName("title_en")
        var title_en: String? = null,
        @SerializedName("title_zh")
        var title_zh: String? = null,
        @SerializedName("weight")
        var weight: Long? = null,
        @SerializedName("active")
        var active: Boolean? = null,
        @SerializedName("catalogs")
        var catalogs: List<Catalog>? = emptyList(),
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("updatedAt")
        var updatedAt: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString encodes null by itself, so only weight, active and catalogs need
            // explicit presence markers.
            parcel.writeString(title_en)
            parcel.writeString(title_zh)
            if (weight == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(weight!!)
            }
            if (active == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as an int after the marker. For example, false writes 1
                // then 0, and true writes 1 then 1.
                parcel.writeInt(if (active!!) 1 else 0)
            }
            if (catalogs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(catalogs!!.size)
                catalogs!!.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                val titleEn = parcel.readString()
                val titleZh = parcel.readString()
                // A marker of 0 gives null without reading a long; otherwise the next long is the
                // weight.
                val weight = if (parcel.readInt() == 0) null else parcel.readLong()
                // Any non-zero value reads as true, so the pair 1, 0 restores false.
                val active = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val catalogs = if (parcel.readInt() == 0) {
                    null
                } else {
                    val catalogsSize = parcel.readInt()
                    ArrayList<Catalog>(catalogsSize).apply {
                        // parcelableCreator supplies Catalog's Parcelable creator, the counterpart
                        // of the per-catalog writeToParcel calls in the write loop.
                        repeat(catalogsSize) { add(parcelableCreator<Catalog>().createFromParcel(parcel)) }
                    }
                }
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                // Arguments are positional and match the constructor's field order, so the two
                // titles must not be swapped.
                return Category(titleEn, titleZh, weight, active, catalogs, createdAt, updatedAt)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
