/*
 * Carries a customization choice (id, price, add-product request and optional custom JSON) through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, with the nested request written and read inline between price and customJson.
 * equals and hashCode both cover all four fields.
 */
package app.mop.combo

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest

data class CustomizationEventData(
    val id: String,
    val price: Int,
    val addProductRequest: PickupAddProductRequest,
    var customJson: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeInt(price)
            // The nested request shares this parcel, so it must stay between price and customJson
            // to match the read order in createFromParcel.
            addProductRequest.writeToParcel(this, flags)
            writeString(customJson)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomizationEventData) return false

        if (id != other.id) return false
        if (price != other.price) return false
        if (addProductRequest != other.addProductRequest) return false
        if (customJson != other.customJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + addProductRequest.hashCode()
        // A null customJson hashes as 0, which keeps hashCode consistent with equals when both
        // sides are null.
        result = 31 * result + (customJson?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<CustomizationEventData> {
        override fun createFromParcel(parcel: Parcel): CustomizationEventData {
            // id is declared non-null and writeToParcel always writes it, so the !! assertion
            // holds for parcels produced by writeToParcel.
            return CustomizationEventData(
                parcel.readString()!!,
                parcel.readInt(),
                PickupAddProductRequest.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomizationEventData?> {
            return arrayOfNulls(size)
        }
    }
}
