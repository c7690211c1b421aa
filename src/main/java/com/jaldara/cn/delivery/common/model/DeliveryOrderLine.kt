/*
 * Holds one order line parsed by Gson from the annotated keys, travels between Android components
 * as a Parcelable, and can be turned into an OrderLinesRequest. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: product, userSrKitQty, then the
 * six strings. Each nullable non-string field is preceded by an int flag, 0 for null and 1 when a
 * value follows.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName

data class DeliveryOrderLine(
    @SerializedName("product")
    val product: OrderLineProduct?,
    @SerializedName("use_srkit_qty")
    val userSrKitQty: Int?,
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("discount_amount")
    val discountAmount: String?,
    @SerializedName("coupon_discount_amount")
    val couponDiscountAmount: String?,
    @SerializedName("limited_activity_id")
    val limitedActivityId: String?,
    @SerializedName("star_discount_amount")
    val starDiscountAmount: String?,
    @SerializedName("activity_product_discount_amount")
    val activityProductDiscountAmount: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderLine> {
            override fun newArray(size: Int): Array<DeliveryOrderLine?> =
                    arrayOfNulls(size)

            // Reads each presence flag before its value: a flag 1 followed by 3 yields
            // userSrKitQty 3, while a flag 0 reads no further int and yields null.
            override fun createFromParcel(source: Parcel): DeliveryOrderLine =
                    DeliveryOrderLine(
                            if (source.readInt() == 0) null else OrderLineProduct.CREATOR.createFromParcel(
                                    source
                            ),
                            if (source.readInt() == 0) null else source.readInt(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readString()
                    )
        }
    }

    /**
     * Null strings become empty ones in the outer request, but the nested OrderLineProductRequest
     * keeps nulls when product is missing; each sub-product maps one to one onto an
     * OrderLineSubProductRequest with only its cart id and condiment.
     */
    fun convertToOrderLineRequest(): OrderLinesRequest {
        return OrderLinesRequest(
                product?.cartProductId.orEmpty(),
                userSrKitQty.intOrZero(),
                limitedActivityId.orEmpty(),
                discountAmount.orEmpty(),
                couponDiscountAmount.orEmpty(),
                OrderLineProductRequest(
                        product?.cartProductId,
                        product?.condiment,
                        product?.subProducts?.map {
                            OrderLineSubProductRequest(
                                    it.cartProductId,
                                    it.condiment
                            )
                        }
                )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                // The product body follows its flag and is written by its own writeToParcel, so
                // OrderLineProduct.CREATOR must read exactly what that writes before the next flag
                // is read.
                if (product == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    product.writeToParcel(dest, flags)
                }
                if (userSrKitQty == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(userSrKitQty)
                }
                writeString(activityId)
                writeString(discountAmount)
                writeString(couponDiscountAmount)
                writeString(limitedActivityId)
                writeString(starDiscountAmount)
                writeString(activityProductDiscountAmount)
            }
}
