/*
 * Pairs an optional suitable store with an optional list of not-exactly-suitable stores, made
 * Parcelable by hand. writeToParcel and createFromParcel must stay in step: each nullable field is
 * written as a 0 or 1 flag followed by its data, and the list writes its size before its elements.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel

data class DeliveryStoreListByProductResponse(
    @SerializedName("suitable_store")
    val suitableStore: DeliveryStoreModel?,
    @SerializedName("not_exactly_suitable_store")
    val notExactlySuitableStore: List<NotExactlySuitableStore>?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryStoreListByProductResponse> {
            // Reads in the order writeToParcel wrote: store flag and store, then list flag, count
            // and elements; reordering either side corrupts every later read.
            override fun createFromParcel(parcel: Parcel): DeliveryStoreListByProductResponse {
                return DeliveryStoreListByProductResponse(
                    suitableStore = when (parcel.readInt()) {
                        // Flag 0 means the store was null; any other value means a
                        // DeliveryStoreModel follows.
                        0 -> null
                        else -> {
                            DeliveryStoreModel.CREATOR.createFromParcel(parcel)
                        }
                    },
                    notExactlySuitableStore = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            mutableListOf<NotExactlySuitableStore>().apply {
                                // Reads the count written before the elements, e.g. 2 reads
                                // exactly two stores; a count of 0 gives an empty, non-null list.
                                repeat(parcel.readInt()) {
                                    add(NotExactlySuitableStore.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<DeliveryStoreListByProductResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        when (suitableStore) {
            null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                suitableStore.writeToParcel(out, flags)
            }
        }
        when (notExactlySuitableStore) {
            null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                with(out) {
                    // Size precedes the elements so createFromParcel knows how many to read back.
                    out.writeInt(notExactlySuitableStore.size)
                }
                for (i in notExactlySuitableStore) {
                    i.writeToParcel(out, flags)
                }
            }
        }
    }

}
