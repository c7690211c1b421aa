/*
 * Describes a nudge item parsed from JSON by Gson and sent between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must match field by field: the strings
 * come in declaration order, and a 0 or 1 flag precedes label, saBase and saEvent. Each map also
 * writes its size before its key and value pairs.
 */
package com.jaldara.cn.obletor.home.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Nudge(
  @SerializedName("contentKey") val contentKey: String? = null,
  @SerializedName("group") val group: String? = null,
  @SerializedName("label") val label: Label?,
  @SerializedName("destination") val destination: String? = null,
  @SerializedName("icon") val icon: String? = null,
  @SerializedName("content_type") val contentType: String? = null,
  val saBase: Map<String, Any>? = null,
  val saEvent: Map<String, Any>? = null
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(contentKey)
    out.writeString(group)
    // The flag separates null from present, because Label's own writer cannot write a null.
    if (label == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      label.writeToParcel(out, flags)
    }
    out.writeString(destination)
    out.writeString(icon)
    out.writeString(contentType)
    if (saBase == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The size comes first so the reader knows how many key and value pairs follow; with 2
      // entries it writes 2, then key1, value1, key2, value2.
      out.writeInt(saBase.size)
      for ((key, value) in saBase) {
        out.writeString(key)
        out.writeValue(value)
      }
    }
    if (saEvent == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(saEvent.size)
      for ((key, value) in saEvent) {
        out.writeString(key)
        out.writeValue(value)
      }
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Nudge> {
      override fun createFromParcel(`in`: Parcel): Nudge {
        val contentKey = `in`.readString()
        val group = `in`.readString()
        // Any nonzero flag counts as present. The reads must follow the write order exactly, or
        // every later field shifts.
        val label: Label? = when (`in`.readInt()) {
          0 -> null
          else -> Label.CREATOR.createFromParcel(`in`)
        }
        val destination = `in`.readString()
        val icon = `in`.readString()
        val type = `in`.readString()
        val saBase: Map<String, Any>? = when (`in`.readInt()) {
          0 -> null
          else -> {
            val _size = `in`.readInt()
            // LinkedHashMap keeps entries in the order they were written, so keys a and b come
            // back as a and b.
            val _map = LinkedHashMap<String, Any>(_size)
            // If _size is 0, the range is empty and the result is an empty map, not null.
            for (i in 0.._size - 1) {
              val key = `in`.readString()
              // Passes Nudge's class loader so readValue can resolve the classes of the stored
              // values.
              val value = `in`.readValue(Nudge::class.java.classLoader)
              _map[key] = value
            }
            _map
          }
        }
        val saEvent: Map<String, Any>? = when (`in`.readInt()) {
          0 -> null
          else -> {
            val _size = `in`.readInt()
            val _map = LinkedHashMap<String, Any>(_size)
            for (i in 0.._size - 1) {
              val key = `in`.readString()
              val value = `in`.readValue(Nudge::class.java.classLoader)
              _map[key] = value
            }
            _map
          }
        }
        // The arguments are positional and must stay in constructor order; type fills contentType.
        return Nudge(contentKey, group, label, destination, icon, type, saBase, saEvent)
      }

      override fun newArray(size: Int) = arrayOfNulls<Nudge?>(size)
    }
  }
}
