/*
 * Models one product line read by Gson and passed between Android components as a Parcelable.
 * getRecipeText joins the spec name, extras and customization strings into one display label, and
 * toCartProduct maps the line into a CartProduct. writeToParcel and CREATOR share one field order,
 * and put a 0 (null) or 1 (present) flag before the extras list and before each nullable Int.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util2.isNotEmptyString
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.AddExtra

data class DeliveryCalleVioAdviseProduct(
        @SerializedName("add_extra")
        var addExtra: List<DeliveryCalleVioAddExtra>?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("sku")
        var sku: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("qty")
        var qty: Int?,
        @SerializedName("spec_id")
        var specId: String?,
        @SerializedName("spec_name")
        var specName: String?,
        @SerializedName("spec_price")
        var specPrice: Int?,
        @SerializedName("spec_sku")
        var specSku: String?,
        @SerializedName("has_customization")
        var hasCustomization: Int?,
        var specificationsStr: String?,
        var updateCustomizationStr: String? = null
) : Parcelable {

    /**
     * Only the value 1 counts; null, 0 or any other number returns false.
     */
    fun customizable() = hasCustomization != null && hasCustomization == 1

    // Updated customization text wins; otherwise the spec name joined with extra names,
    // falling back to specificationsStr when the spec name or the extras are missing.
    fun getRecipeText(): String {
        if (updateCustomizationStr.isNotEmptyString())
            return updateCustomizationStr.orEmpty()
        // Example: specName "Large" with extras named "Ice" and "Sugar" gives "Large/Ice/Sugar";
        // extras whose name is null are skipped, and a non-null but empty extras list leaves just
        // the spec name.
        var result = ""
        specName?.let {
            result = it
            if (addExtra != null) {
                for (e in addExtra?:listOf()) {
                    e.name?.let {
                        // When the spec name is empty, the first extra name starts the text, so an
                        // empty spec with extra "Ice" yields "Ice" rather than "/Ice".
                        if(TextUtils.isEmpty(result)) result = it else result += "/$it"
                    }
                }
            } else {
                // This overwrites the spec name already stored in result, so null extras show only
                // specificationsStr, or an empty string when that is null too.
                result = specificationsStr.orEmpty()
            }
        } ?: run { result = specificationsStr.orEmpty() }
        return result
    }

    fun toCartProduct(): CartProduct {
        // When addExtra is null this list stays empty, so the CartProduct always gets a list of
        // extras, never null.
        val cartProductAddExtra = mutableListOf<AddExtra>()
        addExtra?.forEach {
            // A missing extra qty becomes 0; the price is 0.
            cartProductAddExtra.add(AddExtra(
                    it.id.orEmpty(),
                    it.name.orEmpty(),
                    it.extraSku,
                    it.qty ?: 0,
                    0
            ))
        }
        // specPrice, hasCustomization and both customization strings are not passed to the
        // CartProduct.
        return CartProduct(
                id = id,
                sku = sku,
                name = name,
                specId = specId,
                specSku = specSku,
                specName = specName,
                qty = qty,
                addExtra = cartProductAddExtra
        )
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in CREATOR; changing one without the other
     * shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (addExtra == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size goes first so the reader knows how many elements follow; each element then
            // writes its own fields inline.
            out.writeInt(addExtra!!.size)
            addExtra!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(id)
        out.writeString(sku)
        out.writeString(name)
        if (qty == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(qty!!)
        }
        out.writeString(specId)
        out.writeString(specName)
        if (specPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(specPrice!!)
        }
        out.writeString(specSku)
        if (hasCustomization == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(hasCustomization!!)
        }
        out.writeString(specificationsStr)
        out.writeString(updateCustomizationStr)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCalleVioAdviseProduct> {
            // Constructor arguments are evaluated left to right, so each presence flag is read
            // before the Int or list it guards, matching writeToParcel.
            override fun createFromParcel(source: Parcel): DeliveryCalleVioAdviseProduct? = DeliveryCalleVioAdviseProduct(
                    if (source.readInt() == 0) null
                    else MutableList<DeliveryCalleVioAddExtra>(source.readInt()) {
                        DeliveryCalleVioAddExtra.CREATOR.createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<DeliveryCalleVioAdviseProduct?> = arrayOfNulls(size)
        }
    }
}
