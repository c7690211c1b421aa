/*
 * Describes one spec add-on of a product, with optional quantity, price and extras, as a
 * Parcelable. The private Parcel constructor reads fields in the order writeToParcel writes them,
 * and CREATOR delegates to it.
 */
package cart.customization.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.drarovan.model.AddExtra

data class SpecAddOn(
        val specId: String?,
        val sku: String?,
        val specSku: String?,
        val qty: Int?,
        val specPrice: Int?,
        val addExtra: List<AddExtra>?
) : Parcelable {

    /**
     * The addExtra list is rebuilt by reading a count and then that many parcelables, so two
     * extras arrive as 1, 2, extra, extra. The unchecked cast turns the List<AddExtra?> into
     * List<AddExtra>.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) mutableListOf<AddExtra?>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(SpecAddOn::class.java.classLoader)) } } as List<AddExtra> else null
    )

    /**
     * Inside with(parcel) the receiver is the Parcel, so this@SpecAddOn reaches the properties.
     * Copying them to locals lets the null checks smart-cast.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(this@SpecAddOn.specId)
        writeString(this@SpecAddOn.sku)
        writeString(this@SpecAddOn.specSku)
        // Nullable values are preceded by a flag: 0 for null, 1 when the value follows.
        val qty = this@SpecAddOn.qty
        if (qty == null) writeInt(0) else {
            writeInt(1)
            writeInt(qty)
        }
        val specPrice = this@SpecAddOn.specPrice
        if (specPrice == null) writeInt(0) else {
            writeInt(1)
            writeInt(specPrice)
        }
        val addExtra = this@SpecAddOn.addExtra
        if (addExtra == null) writeInt(0) else {
            writeInt(1)
            writeInt(addExtra.size)
            addExtra.forEach { extra ->
                writeParcelable(extra, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The printed label is CustomJsonModel, not the class name.
     */
    override fun toString(): String {
        return "CustomJsonModel(specId=$specId, sku=$sku, specSku=$specSku, qty=$qty, specPrice=$specPrice, addExtra=$addExtra)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecAddOn> = object : Parcelable.Creator<SpecAddOn> {
            override fun createFromParcel(parcel: Parcel): SpecAddOn {
                return SpecAddOn(parcel)
            }

            override fun newArray(size: Int): Array<SpecAddOn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
