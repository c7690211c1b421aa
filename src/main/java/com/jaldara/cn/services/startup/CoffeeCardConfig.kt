/*
 * Parcelable config whose single icon field Gson fills from the JSON key account_entry_icon.
 */
package com.jaldara.cn.services.startup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoffeeCardConfig(
  @SerializedName(value = "account_entry_icon") val accountEntryIcon: String?) : Parcelable
