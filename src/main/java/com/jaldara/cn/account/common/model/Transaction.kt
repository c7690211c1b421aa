/*
 * Holds one transaction's points, sold items, tenders and optional texts as Gson-mapped fields,
 * and turns them into a Parcel and back. writeToParcel writes five strings, then each list as a
 * count followed by its items, then each optional object as a 0/1 flag followed by its body when
 * the flag is 1. CREATOR reads in exactly that order, so any field that is added, removed or
 * reordered must change both sides together.
 */
package com.jaldara.cn.account.common.model

import com.jaldara.cn.common.model.SoldItem
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * bonusPoints, bottomDescription and starChangeText have no defaults, so every construction,
 * including createFromParcel, must pass them.
 */
data class Transaction(
        @SerializedName("orderId")
        @Expose
        var orderId: String? = null,

        @SerializedName("transactionDate")
        @Expose
        var transactionDate: String? = null,

        @SerializedName("tierPoints")
        @Expose
        var tierPoints: String? = null,

        @SerializedName("fastTrackPoints")
        val bonusPoints: String?,

        @SerializedName("rewardPoints")
        @Expose
        var rewardPoints: String? = null,

        @SerializedName("soldItem")
        @Expose
        var soldItem: List<SoldItem> = ArrayList<SoldItem>(),

        @SerializedName("salesTender")
        @Expose
        var salesTender: List<SalesTender> = ArrayList<SalesTender>(),

        @SerializedName("bottomDescription")
        val bottomDescription: BottomDescription?,

        @SerializedName("starChangeText")
        val starChangeText: StarChangeText?
) : Parcelable {

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(orderId)
        writeString(transactionDate)
        writeString(tierPoints)
        writeString(bonusPoints)
        writeString(rewardPoints)

        // With two sold items this writes 2 and then both item bodies back to back, and the reader
        // loops exactly that many times.
        writeInt(soldItem.size)
        soldItem.map { it.writeToParcel(out, flags) }
        writeInt(salesTender.size)
        salesTender.map { it.writeToParcel(out, flags) }

        // A 0 flag marks null and nothing else is written for it; 1 means the object's own fields
        // follow, which matches the readInt() == 0 check in createFromParcel.
        if (bottomDescription == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bottomDescription.writeToParcel(out, flags)
        }

        if (starChangeText == null) {
            writeInt(0)
        } else {
            writeInt(1)
            starChangeText.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction = with(parcel) {
                val orderId = readString() ?: null
                val transactionDate = readString() ?: null
                val tierPoints = readString() ?: null
                val bonusPoints = readString() ?: null
                val rewardPoints = readString() ?: null

                val soldItemLength: Int = readInt()
                val soldItems: MutableList<SoldItem> = ArrayList<SoldItem>(soldItemLength)
                for (i in 0 until soldItemLength) {
                    soldItems.add(SoldItem.CREATOR.createFromParcel(parcel))
                }

                val salesTenderLength: Int = readInt()
                val salesTender: MutableList<SalesTender> = ArrayList<SalesTender>(salesTenderLength)
                for (i in 0 until salesTenderLength) {
                    salesTender.add(SalesTender.CREATOR.createFromParcel(parcel))
                }

                val bottomDescription: BottomDescription? = if (readInt() == 0) null
                else {
                    BottomDescription.CREATOR.createFromParcel(parcel)
                }
                val starChangeText: StarChangeText? = if (readInt() == 0) null
                else {
                    StarChangeText.CREATOR.createFromParcel(parcel)
                }

                // Arguments are positional and follow the constructor's field order, with the
                // rebuilt lists taking the place of the default ArrayLists.
                Transaction(orderId, transactionDate, tierPoints, bonusPoints, rewardPoints, soldItems, salesTender, bottomDescription, starChangeText)
            }

            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }

        }
    }

}
