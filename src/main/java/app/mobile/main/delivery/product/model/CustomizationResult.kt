/*
 * Packs a customization's data, optional store, name, image, type and optional delivery provider
 * into an Android Parcel and rebuilds it from one. writeToParcel and the nested Creator must stay
 * in lockstep. The reader consumes values in exactly the order the writer emits them, so adding,
 * removing or reordering a field means changing both sides.
 */
package app.mobile.main.delivery.product.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.CustomizeData
import kotlinx.parcelize.parcelableCreator

data class CustomizationResult(
        val data: CustomizeData,
        val store: DeliveryStoreModel?,
        val name: String,
        val image: String,
        val type: Int,
        val deliveryProvider: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizationResult> = Creator()
    }

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a 0 (absent) or 1 (present) marker
    override fun writeToParcel(out: Parcel, flags: Int) {
        // data goes first in CustomizeData's own format, and createFromParcel reads it back with
        // the parcelize creator for the same type.
        data.writeToParcel(out, flags)
        if (store == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            store.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeString(image)
        out.writeInt(type)
        if (deliveryProvider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliveryProvider)
        }
    }

    private class Creator : Parcelable.Creator<CustomizationResult> {
        /**
         * Reads in the writer's order: data, store marker and store, name, image, type, then
         * provider marker and provider. name and image are non-null when written, so the !! fails
         * only on a parcel laid out differently.
         */
        override fun createFromParcel(parcel: Parcel): CustomizationResult = CustomizationResult(
            data = parcelableCreator<CustomizeData>().createFromParcel(parcel),
            store = if (parcel.readInt() == 0) {
                null
            } else {
                DeliveryStoreModel.CREATOR.createFromParcel(parcel)
            },
            name = parcel.readString()!!,
            image = parcel.readString()!!,
            type = parcel.readInt(),
            deliveryProvider = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<CustomizationResult?> = arrayOfNulls(size)
    }
}
