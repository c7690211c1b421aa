/*
 * Holds one Gson-parsed entry with a status, pick time, master flag, avatar and name, and flattens
 * it into an Android Parcel and back. writeToParcel and the private Parcel constructor must visit
 * the five fields in the same order, and each nullable number is preceded by an int presence flag.
 * CREATOR passes the incoming parcel to that constructor.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Slave(
    @SerializedName("shopping_status")
    val shoppingStatus: String?,
    @SerializedName("pick_time1")
    val pickTime: Long?,
    @SerializedName("is_master")
    val isMaster: Int?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        with(parcel) {
            readString()
        },
        with(parcel) {
            // A flag of 0 means pickTime was null and no long follows, so nothing more is read for
            // this field; any other flag reads the long.
            with(readInt()) {
                if (this == 0) null else with(parcel) {
                    readLong()
                }
            }
        },
        with(parcel) {
            with(readInt()) {
                if (this == 0) null else with(parcel) {
                    readInt()
                }
            }
        },
        with(parcel) {
            readString()
        },
        with(parcel) {
            readString()
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(shoppingStatus)
        }
        // For pickTime = 1000 this writes 1 then 1000; for null it writes only 0, which the
        // constructor turns back into null.
        with(pickTime) {
            if (this == null) {
                with(out) {
                    writeInt(0)
                }
            } else {
                with(out) {
                    writeInt(1)
                }
                out.writeLong(this)
            }
        }
        // isMaster uses the same flag-then-value layout, with an int in place of a long.
        with(isMaster) {
            if (this == null) {
                with(out) {
                    writeInt(0)
                }
            } else {
                with(out) {
                    writeInt(1)
                }
                out.writeInt(this)
            }
        }
        with(out) {
            writeString(avatar)
        }
        with(out) {
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Slave> {
        override fun createFromParcel(parcel: Parcel): Slave {
            return Slave(parcel)
        }

        override fun newArray(size: Int): Array<Slave?> {
            return arrayOfNulls(size)
        }
    }
}
