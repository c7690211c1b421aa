/*
 * Parcelable value grouping four strings (name, image, custom and id) that can be passed in
 * Bundles or Intents.
 */
package app.mop.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupProductCustomizeModel(
    val name: String,
    val image: String,
    val custom: String,
    val id: String
) : Parcelable
