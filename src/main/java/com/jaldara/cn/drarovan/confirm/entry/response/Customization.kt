/*
 * Describes one customization of a product. Gson fills it, convertToAddExtra turns it into an
 * AddExtra for ordering, and it moves between Android components as a Parcelable whose write order
 * and read order must stay matched.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.AddExtra

/**
 * 修饰信息
 *
 * @param code  Customization Code
 * @param id customization id
 * @param isDefault 该product下 customization 是否为default
 * @param name customization name
 * @param defaultCount 该product下 customization defaultCount数量
 *
 */
data class Customization(
        @SerializedName("code")
        val code: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("isDefault")
        val isDefault: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("defaultCount")
        val defaultCount: Int?
) : Parcelable {
  
  /**
   * 转化成 下单实体类 [AddExtra]
   */
  fun convertToAddExtra(): AddExtra = AddExtra(id, name, code, defaultCount)
  
  /**
   * Writes code, id, isDefault, name and defaultCount in constructor order, and createFromParcel
   * relies on exactly that sequence.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(id)
    if (isDefault == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isDefault) 1 else 0)
    }
    parcel.writeString(name)
    // A defaultCount of 3 is written as 1 then 3, while null is written as a lone 0, so the reader
    // can tell null from zero.
    if (defaultCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(defaultCount)
    }
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  companion object CREATOR : Parcelable.Creator<Customization> {
    // Nullable values are preceded by a presence flag (0 = null)
    override fun createFromParcel(parcel: Parcel): Customization {
      // Reads the five fields by position, mirroring writeToParcel.
      return Customization(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }
    
    override fun newArray(size: Int): Array<Customization?> {
      return arrayOfNulls(size)
    }
  }
}
