/*
 * Parcelable data class holding two text variants and an id, all of them nullable.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class Action(
    var text_zh: String? = null,
    var text_en: String? = null,
    var id: String? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
      // Reads the three strings in the same order writeToParcel writes them. Because every field
      // is nullable, a null written by writeString comes back as null, with no assertion needed.
      override fun createFromParcel(input: Parcel): Action = input.run {
        Action(text_zh = readString(),
            text_en = readString(),
            id = readString()
        )
      }

      override fun newArray(size: Int): Array<Action?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with (dest) {
      writeString(text_zh)
      writeString(text_en)
      writeString(id)
    }
  }
}
