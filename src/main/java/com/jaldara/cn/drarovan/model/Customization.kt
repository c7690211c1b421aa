/*
 * Holds one customization option that Gson fills from the SerializedName keys, and passes it
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Each nullable Int or Boolean travels as a 0/1 presence flag
 * followed by its value, and each String goes through writeString and readString. The extra list
 * travels as a flag, then a size, then each element's own parcel form.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Customization(
  @SerializedName("extra_list")
  val extraList: List<ExtraList>?,
  @SerializedName("hide")
  val hide: Int?,
  @SerializedName("sequence")
  val sequence: Int?,
  @SerializedName("code")
  val code: String?,
  @SerializedName("reset_default_number")
  val resetDefaultNumber: Int?,
  @SerializedName("specification_code")
  val specificationCode: String?,
  @SerializedName("must")
  val must: Int?,
  @SerializedName("display_type")
  val displayType: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("has_box_temperature")
  val hasBoxTemperature: Boolean?
) : Parcelable {
  /**
   * A flag of 0 yields null without reading a value, so reordering either side misaligns every
   * later field.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt().run {
      if (this == 0) null else parcel.readInt().let { size ->
        ArrayList<ExtraList>(size).apply {
          repeat(size) {
            // Each element reads its own bytes through ExtraList.CREATOR, so the list keeps its
            // element order.
            add(ExtraList.CREATOR.createFromParcel(parcel))
          }
        }
      }
    },
    parcel.readInt().run {
      if (this == 0) null else parcel.readInt()
    },
    parcel.readInt().run {
      if (this == 0) null else parcel.readInt()
    },
    parcel.readString(),
    parcel.readInt().run {
      if (this == 0) null else parcel.readInt()
    },
    parcel.readString(),
    parcel.readInt().run {
      if (this == 0) null else parcel.readInt()
    },
    parcel.readString(),
    parcel.readString(),
    parcel.readInt().run {
      // The Boolean is stored as an Int, so 1 reads back as true and 0 as false.
      if (this == 0) null else parcel.readInt() != 0
    }
  )

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so the two
    // round-trip as different values.
    extraList.let {
      if (it == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(it.size)
        it.forEach {
          it.writeToParcel(out, flags)
        }
      }
    }
    hide.let {
      if (it == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(it)
      }
    }
    sequence.let {
      if (it == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(it)
      }
    }
    out.writeString(code)
    resetDefaultNumber.let {
      if (it == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(it)
      }
    }
    out.writeString(specificationCode)
    must.let {
      if (it == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(it)
      }
    }
    out.writeString(displayType)
    out.writeString(name)
    hasBoxTemperature.let {
      if (it == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeInt(if(it) 1 else 0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This is an exact, case-sensitive comparison, and a null specificationCode gives false.
   */
  fun isTemperature(): Boolean {
    return specificationCode == "Temperature"
  }

  companion object CREATOR : Parcelable.Creator<Customization> {
    override fun createFromParcel(parcel: Parcel): Customization {
      return Customization(parcel)
    }

    override fun newArray(size: Int): Array<Customization?> {
      return arrayOfNulls(size)
    }
  }
}
