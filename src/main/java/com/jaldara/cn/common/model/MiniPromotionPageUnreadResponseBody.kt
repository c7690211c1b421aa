/*
 * Response model for unread promotion items: posters and achieved popups, keyed in JSON as
 * posterUnreads and achievedUnreads and exposed as poster and achieved. The two lists go into a
 * Parcel in poster-then-achieved order. The Parcel constructor, reached from CREATOR, reads them
 * back in the same order into the initial empty lists. equals, hashCode and toString all use only
 * those two lists.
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

class MiniPromotionPageUnreadResponseBody() : Parcelable {

    @Expose
    @SerializedName("posterUnreads")
    @Valid
    var poster: List<MiniPromotionPosterBody> = mutableListOf<MiniPromotionPosterBody>()

    @Expose
    @SerializedName("achievedUnreads")
    @Valid
    var achieved: List<MiniPromotionPopupDetailsResponseBody> =
            mutableListOf<MiniPromotionPopupDetailsResponseBody>()

    /**
     * With no scalar field, the parcel holds just two lists. For example, posters [p] and no
     * achieved items round-trip as [p] and [].
     */
    protected constructor(`in`: Parcel) : this() {
        `in`.readList(poster, MiniPromotionPosterBody::class.java.getClassLoader())
        `in`.readList(achieved, MiniPromotionPopupDetailsResponseBody::class.java.getClassLoader())
    }

    override fun toString(): String {
        return ToStringBuilder(this).append("poster", poster)
                .append("achieved", achieved).toString()
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(poster).append(achieved).toHashCode()
    }

    /**
     * Lists compare by element equals and by order, so the same items in a different order are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if(other !is MiniPromotionPageUnreadResponseBody){
            return false
        }
        val rhs:MiniPromotionPageUnreadResponseBody = other
        val builder: EqualsBuilder = EqualsBuilder().append(this.poster, rhs.poster)
                .append(this.achieved, rhs.achieved)
        return builder.isEquals
    }

    /**
     * This write order is the contract that the Parcel constructor above follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(poster)
        dest.writeList(achieved)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @SuppressLint("ParcelCreator")
        val CREATOR: Parcelable.Creator<MiniPromotionPageUnreadResponseBody> =
                object : Parcelable.Creator<MiniPromotionPageUnreadResponseBody> {
                    override fun createFromParcel(`in`: Parcel): MiniPromotionPageUnreadResponseBody {
                        return MiniPromotionPageUnreadResponseBody(`in`)
                    }

                    // Provides a sized, null-filled array for Parcel's typed-array reads.
                    override fun newArray(size: Int): Array<MiniPromotionPageUnreadResponseBody?> {
                        return arrayOfNulls(size)
                    }

                }
    }

}
