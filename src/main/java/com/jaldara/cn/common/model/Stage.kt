/*
 * Carries a stage's amounts, optional reward, task list and completion ratio, with Gson field
 * names and a hand-written Parcelable form. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. Each nullable value is preceded by an int flag: 0 for null,
 * or 1 followed by the value.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stage(
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("totalAmount") var totalAmount: Double? = null,
    @SerializedName("reward") var reward: Reward? = null,
    @SerializedName("tasks") var tasks: MutableList<Task?> = mutableListOf(),
    @SerializedName("completionRatio") var completionRatio: Double? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stage> = object : Parcelable.Creator<Stage> {
            override fun createFromParcel(parcel: Parcel): Stage = Stage (
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                totalAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                reward = if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
                tasks = MutableList(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else Task.CREATOR.createFromParcel(parcel)
                },
                completionRatio = if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Stage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marks null; amount 5.0 writes 1 and then 5.0, which is the pair that
        // createFromParcel reads back.
        if (amount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(amount!!) }
        if (totalAmount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(totalAmount!!) }
        if (reward == null) { parcel.writeInt(0) } else { parcel.writeInt(1); reward!!.writeToParcel(parcel, flags) }
        parcel.writeInt(tasks.size)
        tasks.forEach {
            if (it == null) { parcel.writeInt(0) } else { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
        }
        // This is written last because createFromParcel reads it after the task entries.
        if (completionRatio == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(completionRatio!!) }
    }
}
