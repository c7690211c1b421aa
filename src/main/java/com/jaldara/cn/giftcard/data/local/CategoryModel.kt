/*
 * Holds one category of gift-card catalogs with English and Chinese titles, a weight and an active
 * flag, filled by Gson from the annotated JSON keys. Equality, hashing and parceling cover every
 * field. The catalogs are compared element by element through CatalogModel.equals and parceled as
 * a count followed by each catalog's own record. Nullable weight and active are written as a 0/1
 * presence flag followed by the value, and createFromParcel reads the same sequence in the same
 * order.
 */
package com.jaldara.cn.giftcard.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder
import java.util.Date

data class CategoryModel(
    @SerializedName("title_en")
    var titleEn: String? = null,
    @SerializedName("title_zh")
    var titleZh: String? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("catalogs")
    var catalogs: MutableList<CatalogModel> = mutableListOf(),
    @SerializedName("createdAt")
    var createdAt: Date? = null,
    @SerializedName("updatedAt")
    var updatedAt: Date? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other !is CategoryModel) return false
        if (other === this) return true

        // catalogs is compared with List.equals, so order matters and each pair of catalogs is
        // checked with CatalogModel.equals.
        return EqualsBuilder()
                .append(titleEn, (other as CategoryModel).titleEn)
                .append(titleZh, (other as CategoryModel).titleZh)
                .append(weight, (other as CategoryModel).weight)
                .append(active, (other as CategoryModel).active)
                .append(catalogs, (other as CategoryModel).catalogs)
                .append(createdAt, (other as CategoryModel).createdAt)
                .append(updatedAt, (other as CategoryModel).updatedAt)
                .isEquals
    }

    /**
     * Hashing catalogs hashes each contained CatalogModel as well; the fields are vars, so
     * mutating a stored category changes its hash.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
                .append(titleEn)
                .append(titleZh)
                .append(weight)
                .append(active)
                .append(catalogs)
                .append(createdAt)
                .append(updatedAt)
                .toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(titleEn)
        out.writeString(titleZh)

        // A flag goes before the double because writeDouble cannot carry null; 2.5 writes 1 and
        // then 2.5.
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(weight!!)
        }


        // active takes two ints when present, a presence flag and then the value: false writes 1
        // and then 0, while null writes only 0.
        if (active == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (active!!) 1 else 0)
        }

        // Each CatalogModel writes its whole record inline, its own nested lists included, right
        // after this count.
        out.writeInt(catalogs.size)
        catalogs.forEach() {
            it.writeToParcel(out, flags)
        }

        // Dates go through serialization, which carries null, so they need no flag.
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)

    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            val titleEn = parcel.readString()
            val titleZh = parcel.readString()
            val weight: Double?

            val weightreadInt = parcel.readInt()
            if (weightreadInt == 0) {
                weight = null
            } else {
                weight = parcel.readDouble()
            }

            val active: Boolean?

            val activereadInt = parcel.readInt()
            if (activereadInt == 0) {
                active = null
            } else {
                // Only read when the presence flag was non-zero; any non-zero value then means
                // true.
                active = parcel.readInt() != 0
            }

            // Reads as many CatalogModel records as the count says, in the order they were
            // written.
            val catalogListSize = parcel.readInt()
            val catalogs: MutableList<CatalogModel> = ArrayList(catalogListSize)
            for (index in 0 until catalogListSize) {
                catalogs.add(CatalogModel.CREATOR.createFromParcel(parcel))
            }

            val createdAt = parcel.readSerializable() as Date?
            val updatedAt = parcel.readSerializable() as Date?

            return CategoryModel(titleEn, titleZh, weight, active, catalogs, createdAt, updatedAt)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }

    }
}
