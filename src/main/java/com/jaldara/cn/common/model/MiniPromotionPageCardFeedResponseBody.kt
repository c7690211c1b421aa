/*
 * Response model for a promotion card feed, filled by Gson through the serialized names and
 * carried between Android components as a Parcel. writeToParcel writes the two feed lists and then
 * the nullable count. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so a new field must take the same position in both. equals, hashCode and toString
 * are built with commons-lang builders over those same three fields.
 */
package com.jaldara.cn.common.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import javax.validation.Valid

import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

class MiniPromotionPageCardFeedResponseBody() : Parcelable {

    /**
     * Starts as an empty mutable list, which the Parcel constructor fills in place through
     * readList.
     */
    @Expose
    @SerializedName("availableCardFeeds")
    @Valid
    var availableCardFeeds: List<MiniPromotionDetailResponseBody> = mutableListOf<MiniPromotionDetailResponseBody>()

    @Expose
    @SerializedName("inProgressCardFeeds")
    @Valid
    var inProgressCardFeeds: List<MiniPromotionDetailResponseBody> = mutableListOf<MiniPromotionDetailResponseBody>()
    /**
     * Nullable, because writeValue and readValue carry a type tag, so null survives a round trip.
     */
    @Expose
    @SerializedName("unAchievedCount")
    var unAchievedCount: Int? = null


    /**
     * Reads in write order: available list, in-progress list, count. For example, lists [a, b] and
     * [] with count 3 come back as the same two lists and 3.
     */
    protected constructor(`in`: Parcel) : this() {
        `in`.readList(availableCardFeeds, MiniPromotionDetailResponseBody::class.java.getClassLoader())
        `in`.readList(inProgressCardFeeds, MiniPromotionDetailResponseBody::class.java.classLoader)
        unAchievedCount = (`in`.readValue(Long::class.java.classLoader)) as Int?
    }

    override fun toString(): String {
        return ToStringBuilder(this).append("availableCardFeeds", availableCardFeeds)
                .append("inProgressCardFeeds", inProgressCardFeeds)
                .append("unachievedCount", unAchievedCount)
                .toString()
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(inProgressCardFeeds).append(unAchievedCount)
                .append(availableCardFeeds).toHashCode()
    }

    /**
     * Compares the same three fields that hashCode uses, so equal objects hash alike. Element
     * comparison relies on each feed element's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is MiniPromotionPageCardFeedResponseBody) {
            return false
        }
        val rhs: MiniPromotionPageCardFeedResponseBody = other
        val builder: EqualsBuilder = EqualsBuilder().append(this.inProgressCardFeeds, rhs.inProgressCardFeeds)
                .append(this.unAchievedCount, rhs.unAchievedCount)
                .append(this.availableCardFeeds, rhs.availableCardFeeds)

        return builder.isEquals
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(availableCardFeeds)
        dest.writeList(inProgressCardFeeds)
        dest.writeValue(unAchievedCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<MiniPromotionPageCardFeedResponseBody> =
                object : Parcelable.Creator<MiniPromotionPageCardFeedResponseBody> {
                    // Parcel calls this to rebuild the object, and it delegates to the protected
                    // Parcel constructor.
                    override fun createFromParcel(`in`: Parcel): MiniPromotionPageCardFeedResponseBody {
                        return MiniPromotionPageCardFeedResponseBody(`in`)
                    }

                    override fun newArray(size: Int): Array<MiniPromotionPageCardFeedResponseBody?> {
                        return arrayOfNulls(size)
                    }

                }
    }

}
