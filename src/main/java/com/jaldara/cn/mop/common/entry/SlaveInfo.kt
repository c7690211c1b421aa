/*
 * Groups optional process, finished and unfinished slave details for Gson parsing and parcel
 * transport. Each nested object is preceded by a 1 or 0 int flag, then written by its own
 * writeToParcel and read back by its CREATOR, so each nested type must read exactly what it
 * writes, or the later sections shift.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SlaveInfo(
        @SerializedName("process_info")
        val processInfo: ProcessInfo?,
        @SerializedName("finished_slaves_info")
        val finishedSlavesInfo: FinishedSlavesInfo?,
        @SerializedName("unfinished_slaves_info")
        val unfinishedSlavesInfo: UnfinishedSlavesInfo?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ProcessInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FinishedSlavesInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else UnfinishedSlavesInfo.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Yields 0 when finishedSlavesInfo or its count is missing, so callers need no null check.
     */
    fun finishedSlavesCount(): Int = finishedSlavesInfo?.count ?: 0
    /**
     * Yields an empty string instead of null when there is no text to show.
     */
    fun getFinishedSlavesInfoDes(): String = finishedSlavesInfo?.text ?: ""
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (processInfo == null) parcel.writeInt(0) else { parcel.writeInt(1); processInfo.writeToParcel(parcel, flags) }
        if (finishedSlavesInfo == null) parcel.writeInt(0) else { parcel.writeInt(1); finishedSlavesInfo.writeToParcel(parcel, flags) }
        if (unfinishedSlavesInfo == null) parcel.writeInt(0) else { parcel.writeInt(1); unfinishedSlavesInfo.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlaveInfo> {
        override fun createFromParcel(parcel: Parcel): SlaveInfo {
            return SlaveInfo(parcel)
        }

        override fun newArray(size: Int): Array<SlaveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
