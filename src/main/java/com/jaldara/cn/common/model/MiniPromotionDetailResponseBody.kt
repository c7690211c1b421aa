/*
 * Carries a promotion's details decoded from JSON, with Gson matching each property to the key in
 * its SerializedName, and lets them pass between Android components as a Parcelable. writeToParcel
 * writes the properties in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must be changed together. The stage list is written as a count followed
 * by each element. The three nullable non-string values each get a leading presence int. Nested
 * Stage, PromotionArtworks and Poster objects are written through their own writeToParcel and
 * rebuilt through their own CREATOR.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.services.startup.Poster
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so any of them may be left unset. stages defaults to an
 * empty list rather than null, so writeToParcel can take its size without a null check.
 */
data class MiniPromotionDetailResponseBody (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("nameZh")
    var nameZh: String? = null,
    @SerializedName("nameEn")
    var nameEn: String? = null,
    @SerializedName("warmUpDate")
    var warmUpDate: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("descriptionEn")
    var descriptionEn: String? = null,
    @SerializedName("descriptionZh")
    var descriptionZh: String? = null,
    @SerializedName("stages")
    var stages: List<com.jaldara.cn.common.model.Stage> = mutableListOf(),
    @SerializedName("ruleDescriptionZh")
    var ruleDescriptionZh: String? = null,
    @SerializedName("ruleDescriptionEn")
    var ruleDescriptionEn: String? = null,
    @SerializedName("ruleType")
    var ruleType: String? = null,
    @SerializedName("promotionImage")
    var promotionImage: String? = null,
    @SerializedName("promotionArtworks")
    var promotionArtworks: com.jaldara.cn.common.model.PromotionArtworks? = null,
    @SerializedName("singleRewardForMilestone")
    var singleRewardForMilestone: Boolean? = null,
    @SerializedName("poster")
    var poster: Poster? = null
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(nameZh)
        out.writeString(nameEn)
        out.writeString(warmUpDate)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(status)
        out.writeString(descriptionEn)
        out.writeString(descriptionZh)

        // The count goes first so the reader knows how many Stage records follow; an empty list
        // writes just 0 and nothing after it.
        var size = stages.size
        out.writeInt(size)
        stages.forEach { stage ->
            stage.writeToParcel(out, flags)
        }

        out.writeString(ruleDescriptionZh)
        out.writeString(ruleDescriptionEn)
        out.writeString(ruleType)
        out.writeString(promotionImage)

        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        promotionArtworks?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }

        // A Boolean? takes two ints here: true writes 1,1, false writes 1,0, and null writes only
        // 0, so false and null stay distinct after the round trip.
        singleRewardForMilestone?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run {
            out.writeInt(0)
        }

        poster?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable support
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiniPromotionDetailResponseBody> {
            override fun createFromParcel(parcel: android.os.Parcel): MiniPromotionDetailResponseBody {
                val id: String? = parcel.readString()
                val nameZh: String? = parcel.readString()
                val nameEn: String? = parcel.readString()
                val warmUpDate: String? = parcel.readString()
                val startDate: String? = parcel.readString()
                val endDate: String? = parcel.readString()
                val status: String? = parcel.readString()
                val descriptionEn: String? = parcel.readString()
                val descriptionZh: String? = parcel.readString()

                // A size of 0 makes the range 1..0 empty, so no Stage is read and the list stays
                // empty. Otherwise one Stage is read per count, matching the forEach in
                // writeToParcel.
                val size = parcel.readInt()
                val stages = ArrayList<Stage>(size)
                for (i in 1..size) {
                    stages.add(Stage.CREATOR.createFromParcel(parcel))
                }

                val ruleDescriptionZh: String? = parcel.readString()
                val ruleDescriptionEn: String? = parcel.readString()
                val ruleType: String? = parcel.readString()
                val promotionImage: String? = parcel.readString()

                // Any nonzero flag counts as present. When the flag is 0, no object data is read,
                // so the next read starts at the following field.
                val promotionArtworksExist = parcel.readInt() != 0
                val promotionArtworks = if (promotionArtworksExist) PromotionArtworks.CREATOR.createFromParcel(parcel) else null

                val singleRewardForMilestoneExist = parcel.readInt() != 0
                // The second int is read only when the flag says a value was written, and it turns
                // 1 back into true and 0 into false.
                val singleRewardForMilestone = if (singleRewardForMilestoneExist) parcel.readInt() != 0 else null

                val posterExist = parcel.readInt() != 0
                val poster = if (posterExist) Poster.CREATOR.createFromParcel(parcel) else null

                return MiniPromotionDetailResponseBody (
                    id = id,
                    nameZh = nameZh,
                    nameEn = nameEn,
                    warmUpDate = warmUpDate,
                    startDate = startDate,
                    endDate = endDate,
                    status = status,
                    descriptionEn = descriptionEn,
                    descriptionZh = descriptionZh,
                    stages = stages,
                    ruleDescriptionZh = ruleDescriptionZh,
                    ruleDescriptionEn = ruleDescriptionEn,
                    ruleType = ruleType,
                    promotionImage = promotionImage,
                    promotionArtworks = promotionArtworks,
                    singleRewardForMilestone = singleRewardForMilestone,
                    poster = poster
                )
            }

            override fun newArray(size: Int): Array<MiniPromotionDetailResponseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
