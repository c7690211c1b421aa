/*
 * Groups three optional Gson-parsed sections, carries them through an Android Parcel, and adds two
 * helpers that read the finished section with fallbacks. Each section is written as an int
 * presence flag followed, when present, by that section's own writeToParcel output. The private
 * constructor reads the flags and sections back in the same order through each section's CREATOR,
 * so changing the order on one side alone shifts every later read.
 */
package com.jaldara.cn.delivery.common.model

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
    private constructor(parcel: Parcel) : this(
        with(parcel) {
            // The nested CREATOR reads from the current parcel position, so it consumes exactly
            // what the matching writeToParcel call appended after the flag.
            with(readInt()) {
                if (this == 0) null else with(parcel) {
                    ProcessInfo.CREATOR.createFromParcel(this)
                }
            }
        },
        with(parcel) {
            with(readInt()) {
                if (this == 0) null else with(parcel) {
                    FinishedSlavesInfo.CREATOR.createFromParcel(this)
                }
            }
        },
        with(parcel) {
            with(readInt()) {
                if (this == 0) null else with(parcel) {
                    UnfinishedSlavesInfo.CREATOR.createFromParcel(this)
                }
            }
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null section writes just 0 and no body, and the reader then returns null without
        // reading anything more for that field.
        with(processInfo) {
            if (this == null) {
                with(out) {
                    writeInt(0)
                }
            } else {
                with(out) {
                    writeInt(1)
                }
                this.writeToParcel(out, flags)
            }
        }
        with(finishedSlavesInfo) {
            if (this == null) {
                with(out) {
                    writeInt(0)
                }
            } else {
                with(out) {
                    writeInt(1)
                }
                this.writeToParcel(out, flags)
            }
        }
        with(unfinishedSlavesInfo) {
            if (this == null) {
                with(out) {
                    writeInt(0)
                }
            } else {
                with(out) {
                    writeInt(1)
                }
                this.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SlaveInfo> {
        override fun createFromParcel(parcel: Parcel): SlaveInfo {
            return SlaveInfo(parcel)
        }

        override fun newArray(size: Int): Array<SlaveInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Yields 0 when finishedSlavesInfo is null or its count resolves to null.
     */
    fun finishedSlavesCount(): Int {
        return finishedSlavesInfo?.count ?: 0
    }

    /**
     * Recomputed on each access, and falls back to an empty string when the section or its text is
     * null.
     */
    val finishedSlavesInfoDes: String
        get() {
            return finishedSlavesInfo?.text ?: ""
        }
}
