/*
 * Describes one extra option entry parsed by Gson from the JSON keys named in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel and the private parcel
 * constructor must handle the sixteen fields in the same order. Strings are written directly, and
 * each nullable int is written as a 0/1 presence flag followed by the value when it is present.
 * CREATOR is the entry point Android uses to rebuild an instance, and it hands off to that
 * constructor.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraList(
    @SerializedName("id") val id: String?,
    @SerializedName("attribute") val attribute: String?,
    @SerializedName("hide") val hide: Int?,
    @SerializedName("description")val description: String?,
    @SerializedName("pic_name") val picName: String?,
    @SerializedName("width") val width: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("pic_url") val picUrl: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("pic_name_selected") val picNameSelected: String?,
    @SerializedName("is_default") var isDefault: Int?,
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("default_count")val defaultCount: Int?
) : Parcelable {


    /**
     * True only when type is exactly "basic"; a null type or a different casing gives false.
     */
    val isBasic: Boolean
        get() = type == "basic"

    // Nullable ints are written as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The write order here must match the reads in the parcel constructor one for one, because
     * adding or swapping a field shifts every later read. For example, hide = null writes a single
     * 0, while hide = 5 writes 1 and then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(attribute)
        if (hide == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(hide)
        }
        dest.writeString(description)
        dest.writeString(picName)
        dest.writeString(width)
        dest.writeString(type)
        dest.writeString(picUrl)
        dest.writeString(code)
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        dest.writeString(picNameSelected)
        if (isDefault == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // isDefault is a var, so Kotlin cannot smart-cast it after the null check, and the
            // explicit !! is needed instead.
            dest.writeInt(isDefault!!)
        }
        if (sequence == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sequence)
        }
        dest.writeString(name)
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (defaultCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(defaultCount)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Parcelable machinery can find it as the creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<ExtraList> {
        override fun createFromParcel(parcel: Parcel): ExtraList {
            return ExtraList(parcel)
        }

        /**
         * Returns an array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ExtraList?> {
            return arrayOfNulls(size)
        }
    }

}
