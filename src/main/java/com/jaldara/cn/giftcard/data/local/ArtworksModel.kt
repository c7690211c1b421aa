/*
 * Holds fifteen nullable strings that Gson fills from JSON keys such as "svc_home" and
 * "svc_home@2x": the home, main and list groups each have a plain, hdpi, 2x and 3x variant, and
 * cover has plain, 2x and 3x. equals and hashCode both go through the same fifteen fields, so any
 * field added must be added to both. writeToParcel and CREATOR form a pair: one writes the strings
 * in a fixed order and the other reads them back in that same order.
 */
package com.jaldara.cn.giftcard.data.local

import android.os.Parcel
import android.os.Parcelable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for the JVM.
 * The explicit equals, hashCode and toString below replace the ones a data class would generate.
 */
data class ArtworksModel constructor(

    @com.google.gson.annotations.SerializedName(value = "svc_home")
    var svcHome: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_home@hdpi")
    var svcHomeHdpi: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_home@2x")
    var svcHome2x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_home@3x")
    var svcHome3x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_main")
    var svcMain: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_main@hdpi")
    var svcMainHdpi: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_main@2x")
    var svcMain2x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_main@3x")
    var svcMain3x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_list")
    var svcList: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_list@hdpi")
    var svcListHdpi: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_list@2x")
    var svcList2x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "svc_list@3x")
    var svcList3x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "cover")
    var cover: String? = null,

    @com.google.gson.annotations.SerializedName(value = "cover@2x")
    var cover2x: String? = null,

    @com.google.gson.annotations.SerializedName(value = "cover@3x")
    var cover3x: String? = null
) : Parcelable {
    // A reference match returns true at once. A non-ArtworksModel returns false, and that check
    // smart-casts other for the else branch. EqualsBuilder compares each pair null-safely, so two
    // null fields count as equal, but null against "" does not.
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is ArtworksModel -> false
            else -> {
                val builder: EqualsBuilder = EqualsBuilder()
                builder.append(this.svcHome, other.svcHome)
                builder.append(this.svcHomeHdpi, other.svcHomeHdpi)
                builder.append(this.svcHome2x, other.svcHome2x)
                builder.append(this.svcHome3x, other.svcHome3x)
                builder.append(this.svcMain, other.svcMain)
                builder.append(this.svcMainHdpi, other.svcMainHdpi)
                builder.append(this.svcMain2x, other.svcMain2x)
                builder.append(this.svcMain3x, other.svcMain3x)
                builder.append(this.svcList, other.svcList)
                builder.append(this.svcListHdpi, other.svcListHdpi)
                builder.append(this.svcList2x, other.svcList2x)
                builder.append(this.svcList3x, other.svcList3x)
                builder.append(this.cover, other.cover)
                builder.append(this.cover2x, other.cover2x)
                builder.append(this.cover3x, other.cover3x)
                return builder.isEquals
            }
        }
    }

    // HashCodeBuilder folds in the fields in the same order equals compares them, so objects that
    // are equal get the same hash.
    override fun hashCode(): Int {
        val builder: HashCodeBuilder = HashCodeBuilder()
        builder.append(this.svcHome)
        builder.append(this.svcHomeHdpi)
        builder.append(this.svcHome2x)
        builder.append(this.svcHome3x)
        builder.append(this.svcMain)
        builder.append(this.svcMainHdpi)
        builder.append(this.svcMain2x)
        builder.append(this.svcMain3x)
        builder.append(this.svcList)
        builder.append(this.svcListHdpi)
        builder.append(this.svcList2x)
        builder.append(this.svcList3x)
        builder.append(this.cover)
        builder.append(this.cover2x)
        builder.append(this.cover3x)
        return builder.toHashCode()
    }

    // Builds the text by reflection over the instance's fields, so it lists them without naming
    // each one here.
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // flags is ignored. The write order is the parcel format, and createFromParcel depends on it.
    // writeString accepts null, so absent fields survive the round trip.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(svcHome)
        out.writeString(svcHomeHdpi)
        out.writeString(svcHome2x)
        out.writeString(svcHome3x)
        out.writeString(svcMain)
        out.writeString(svcMainHdpi)
        out.writeString(svcMain2x)
        out.writeString(svcMain3x)
        out.writeString(svcList)
        out.writeString(svcListHdpi)
        out.writeString(svcList2x)
        out.writeString(svcList3x)
        out.writeString(cover)
        out.writeString(cover2x)
        out.writeString(cover3x)
    }

    companion object {
        @kotlin.jvm.JvmField val CREATOR: android.os.Parcelable.Creator<ArtworksModel> = object : android.os.Parcelable.Creator<ArtworksModel> {
            override fun createFromParcel(source: android.os.Parcel): ArtworksModel {
                // Kotlin evaluates named arguments in the order written here, so each readString
                // call lines up with the matching writeString in writeToParcel. Swapping two
                // arguments would put each string into the other's field.
                return ArtworksModel(svcHome = source.readString(), svcHomeHdpi = source.readString(), svcHome2x = source.readString(), svcHome3x = source.readString(), svcMain = source.readString(), svcMainHdpi = source.readString(), svcMain2x = source.readString(), svcMain3x = source.readString(), svcList = source.readString(), svcListHdpi = source.readString(), svcList2x = source.readString(), svcList3x = source.readString(), cover = source.readString(), cover2x = source.readString(), cover3x = source.readString())
            }

            // Returns an array of nulls that the caller fills in.
            override fun newArray(size: Int): Array<ArtworksModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
