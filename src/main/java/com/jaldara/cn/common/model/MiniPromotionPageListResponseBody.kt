/*
 * Response model for promotion lists, filled by Gson from the available and in-progress arrays
 * plus an achieved count, and passed as a Parcel between Android components. writeToParcel emits
 * the two lists and then the count. The protected constructor, which Parcel reaches through
 * CREATOR, consumes them in the same sequence, so reordering either side breaks the round trip.
 * Equality, hashing and toString all cover exactly these three fields through commons-lang
 * builders.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.account.common.model.MiniPromotionsResponseBody
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import javax.validation.Valid

import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

class MiniPromotionPageListResponseBody() : Parcelable {

    /**
     * Backed by a mutable list so the Parcel constructor can fill it in place with readList. It is
     * written and read first.
     */
    @Expose
    @SerializedName("availableMiniPromotions")
    @Valid
    var availableMiniPromotions: List<MiniPromotionsResponseBody> =
            mutableListOf<MiniPromotionsResponseBody>()
    @Expose
    @SerializedName("inProgressMiniPromotions")
    @Valid
    var inProgressMiniPromotions: List<MiniPromotionsResponseBody> =
            mutableListOf<MiniPromotionsResponseBody>()
    /**
     * The count is written last with writeValue. readValue returns the boxed Int or null, and the
     * nullable cast keeps a missing count as null.
     */
    @Expose
    @SerializedName("achievedMiniPromotionsCount")
    var achievedMiniPromotionsCount: Int? = null

    /**
     * Must read in exactly the order writeToParcel writes. For example, available [x], in-progress
     * [y, z] and count null are read back as [x], [y, z] and null.
     */
    protected constructor(`in`: Parcel) : this() {
        `in`.readList(availableMiniPromotions, MiniPromotionsResponseBody::class.java.classLoader)
        `in`.readList(inProgressMiniPromotions, MiniPromotionsResponseBody::class.java.classLoader)
        achievedMiniPromotionsCount = (`in`.readValue(Long::class.java.classLoader)) as Int?
    }

    override fun toString(): String {
        return ToStringBuilder(this).append("availableMiniPromotions", availableMiniPromotions)
                .append("inProgressMiniPromotions", inProgressMiniPromotions)
                .append("achievedMiniPromotionsCount", achievedMiniPromotionsCount).toString()
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(availableMiniPromotions)
                .append(inProgressMiniPromotions).append(achievedMiniPromotionsCount).toHashCode()
    }

    /**
     * Checks reference identity first, then type, so any other type yields false. It then compares
     * the two lists and the count field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
       if(other !is MiniPromotionPageListResponseBody){
           return false
       }
        val rhs:MiniPromotionPageListResponseBody = other
        val builder: EqualsBuilder = EqualsBuilder().append(this.availableMiniPromotions, rhs.availableMiniPromotions)
                .append(this.inProgressMiniPromotions, rhs.inProgressMiniPromotions)
                .append(this.achievedMiniPromotionsCount, rhs.achievedMiniPromotionsCount)
        return builder.isEquals
    }

    /**
     * writeList records each list's size and elements so that readList can restore them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeList(availableMiniPromotions)
       dest.writeList(inProgressMiniPromotions)
       dest.writeValue(achievedMiniPromotionsCount)
    }
    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<MiniPromotionPageListResponseBody> = object :
                Parcelable.Creator<MiniPromotionPageListResponseBody> {
            override fun createFromParcel(`in`: Parcel): MiniPromotionPageListResponseBody {
                return MiniPromotionPageListResponseBody(`in`)
            }

            // Gives Parcel a null-filled array of the requested size when it reads arrays of this
            // type.
            override fun newArray(size: Int): Array<MiniPromotionPageListResponseBody?> {
                return arrayOfNulls(size)
            }

        }
    }
}
