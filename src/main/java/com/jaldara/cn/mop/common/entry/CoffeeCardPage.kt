/*
 * Holds the coffee card page response that Gson maps from JSON, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel read and write by
 * position, so their orders must match exactly. The order is eight strings, then each nullable
 * object behind an int presence flag, the friend list as a flag and a count, the Boolean as a flag
 * and a value, the message, and the popup. A new field must go in at the same position in both
 * methods.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoffeeCardPage(
        @SerializedName("coffee_cards_cart_entry")
        val coffeeCardsCartEntry: String?,
        @SerializedName("order_with_friend_tooltip")
        val orderWithFriendTooltip: String?,
        @SerializedName("my_coffee_cards_cart_title")
        val myCoffeeCardTitleInCart: String?,
        @SerializedName("my_coffee_cards_cart_subtitle")
        val myCoffeeCardSubtitleInCart: String?,
        @SerializedName("friend_coffee_cards_cart_title")
        val friendCoffeeCardTitleInCart: String?,
        @SerializedName("coffee_cards_title")
        val coffeeCardTitle: String?,
        @SerializedName("my_coffee_cards_title")
        val myCoffeeCardTitle: String?,
        @SerializedName("friend_coffee_cards_title")
        val friendCoffeeCardTitle: String?,
        @SerializedName("my_member_card")
        val myCoffeeCard: PersonCoffeeCard?,
        @SerializedName("promotion_modal")
        val promotionModel: PromotionModel?,
        @SerializedName("friend_member_cards")
        val friendCoffeeCards: List<PersonCoffeeCard>?,
        @SerializedName("success")
        val success: Boolean? = false,
        @SerializedName("message")
        val message: String?,
        @SerializedName("create_coffee_card_popup")
        val createCoffeeCardPopup: CreateCoffeeCardPopup?
) : Parcelable {

    /**
     * Returns true when the user's own member card holds at least one coffee card or the friend
     * list has any entry. A null own card counts as empty. For example, myCoffeeCard null with one
     * friend card gives true. A friend entry counts even if it holds no coffee cards.
     */
    fun isExistCard(): Boolean {
        if (myCoffeeCard?.coffeeCards.isNullOrEmpty() && friendCoffeeCards.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Each write here has a matching read in createFromParcel, in the same order. Moving or
     * skipping one shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coffeeCardsCartEntry)
        parcel.writeString(orderWithFriendTooltip)
        parcel.writeString(myCoffeeCardTitleInCart)
        parcel.writeString(myCoffeeCardSubtitleInCart)
        parcel.writeString(friendCoffeeCardTitleInCart)
        parcel.writeString(coffeeCardTitle)
        parcel.writeString(myCoffeeCardTitle)
        parcel.writeString(friendCoffeeCardTitle)
        // Writes 1 and then the nested payload, or only 0 when null, so the reader knows whether a
        // payload follows.
        myCoffeeCard?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        promotionModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Two friends are written as 1, 2, card, card. An empty list writes 1, 0 and reads back as
        // an empty list, not null.
        friendCoffeeCards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // A nullable Boolean takes two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1. On reading, flag 0 passes an explicit null, so the default false never
        // applies.
        success?.let {
            parcel.writeInt(1)
            parcel.writeInt( if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        // The popup is written last, and createFromParcel reads it last.
        createCoffeeCardPopup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks for.
     */
    companion object CREATOR : Parcelable.Creator<CoffeeCardPage> {
        override fun createFromParcel(parcel: Parcel): CoffeeCardPage {
            return CoffeeCardPage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PersonCoffeeCard.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PromotionModel.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<PersonCoffeeCard>().apply {
                        // Reads the count that writeToParcel stored after the presence flag, then
                        // builds that many cards in order.
                        repeat(parcel.readInt()) {
                            this@apply.add(
                                PersonCoffeeCard.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    },
                    if(parcel.readInt() == 0) null else 0 != parcel.readInt(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else CreateCoffeeCardPopup.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Only allocates a null-filled array of the given size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<CoffeeCardPage?> {
            return arrayOfNulls(size)
        }
    }
}
