/*
 * Parcelable value bundling an add-to-order status with a name, an image and an integer type.
 */
package app.mop.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupCustomizationAddToOrderStatusData(
    val status: String,
    val name: String,
    val image: String,
    val type: Int
) : Parcelable
