/*
 * Parcelable wrapper for an optional count and an optional list of CoffeeCard entries, written and
 * read by hand. Each nullable field is preceded by an int flag, 0 for null and 1 for present.
 * createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

data class MyCoffeeCardResponse (
        val count:Int?,
        val cards:List<CoffeeCard>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (count == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(count);
        }
        if (cards == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            var size = cards.size;
            // The size goes first so the reader knows how many cards to loop over; each card then
            // writes its own data inline, one after another.
            out.writeInt(size);
            for (card in cards) {
                card.writeToParcel(out, flags);
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyCoffeeCardResponse> {
            override fun createFromParcel(src: Parcel): MyCoffeeCardResponse {
                var tmp = src.readInt();
                var tmpCount:Int? = null;
                if (tmp != 0) {
                    tmpCount = src.readInt()
                }
                tmp = src.readInt();
                var tmpCards:ArrayList<CoffeeCard>? = null;
                if (tmp != 0) {
                    var size = src.readInt();
                    tmpCards = ArrayList(size)
                    for (i in 0 until size) {
                        // CoffeeCard's CREATOR must consume exactly what card.writeToParcel wrote,
                        // or the next card would start reading at the wrong place.
                        tmpCards.add(CoffeeCard.CREATOR.createFromParcel(src))
                    }
                }
                return MyCoffeeCardResponse(tmpCount,tmpCards);
            }

            override fun newArray(size: Int): Array<MyCoffeeCardResponse?> {
                return arrayOfNulls(size);
            }
        }
    }
}
