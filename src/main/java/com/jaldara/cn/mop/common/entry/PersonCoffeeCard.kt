/*
 * Models a person's coffee card profile: names, KOL fields, slogan styling, background colors, a
 * list of CoffeeCard entries, empty-state info and poster share data. Gson fills it, and Android
 * moves it as a Parcelable. writeToParcel emits the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence. Nested CoffeeCard, EmptyInfo and
 * PosterShareInfo objects are handed to their own writeToParcel and CREATOR, so any added or moved
 * field must change both methods together.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonCoffeeCard(
    val avatar: String?,

    @SerializedName("member_nickname")
    val memberName: String?,

    @SerializedName("wx_nickname")
    val wxNickname: String?,

    @SerializedName("customer_id")
    val friendCustomerId: String?,

    val expand: Int?=0,

    @SerializedName("is_kol")
    val isKol: Int?=0,

    @SerializedName("kol_social_id")
    val kolSocialId: Int?,

    @SerializedName("coffee_slogan")
    val coffeeSlogan: String?,

    @SerializedName("slogan_quotes_color")
    val sloganQuotesColor: String?,

    @SerializedName("slogan_color")
    val sloganColor: String?,

    @SerializedName("background_color")
    val backgroundColors: List<String>?=null,

    @SerializedName("coffee_cards")
    val coffeeCards: List<CoffeeCard>?,

    @SerializedName("empty_info")
    val emptyInfo: EmptyInfo?,

    @SerializedName("share_info")
    val shareInfo: PosterShareInfo?,

    @SerializedName("add_product_alias_prompt")
    val addProductAliasPrompt: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(memberName)
        parcel.writeString(wxNickname)
        parcel.writeString(friendCustomerId)
        // expand, isKol and kolSocialId each become a 0/1 flag followed by the value if present.
        // For example, expand = 0 writes 1 then 0, so it reads back as 0, not null.
        if (expand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expand)
        }

        if (isKol == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isKol)
        }

        if (kolSocialId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kolSocialId)
        }

        parcel.writeString(coffeeSlogan)
        parcel.writeString(sloganQuotesColor)
        parcel.writeString(sloganColor)
        // The Parcel list methods encode null themselves, so backgroundColors needs no extra flag,
        // and createStringArrayList restores it.
        parcel.writeStringList(backgroundColors)

        // Cards are written as a count followed by each card, without per-item markers
        if (coffeeCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two cards write 1, then 2, then the first card's fields and then the second's. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(coffeeCards.size)
            coffeeCards.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // emptyInfo and shareInfo use the same flag scheme, with the nested object's fields
        // written right after the 1.
        if (emptyInfo == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            emptyInfo.writeToParcel(parcel, flags)
        }

        if (shareInfo == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            shareInfo.writeToParcel(parcel, flags)
        }

        parcel.writeString(addProductAliasPrompt)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonCoffeeCard> {
        override fun createFromParcel(parcel: Parcel): PersonCoffeeCard {
            // Because every argument is passed explicitly, the defaults on expand and isKol never
            // apply here, and a flagged null stays null.
            return PersonCoffeeCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The loop depends on each CoffeeCard.CREATOR call reading back exactly what
                    // that card's writeToParcel wrote, since nothing separates one card from the
                    // next.
                    val size = parcel.readInt()
                    val cards = ArrayList<CoffeeCard>(size)
                    for (index in 0 until size) {
                        cards.add(CoffeeCard.CREATOR.createFromParcel(parcel))
                    }
                    cards
                },
                if (parcel.readInt() == 0) null else EmptyInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PosterShareInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonCoffeeCard?> {
            return arrayOfNulls(size)
        }
    }
}
