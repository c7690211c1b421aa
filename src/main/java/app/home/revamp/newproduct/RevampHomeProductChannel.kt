package app.home.revamp.newproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable display model of one product channel, with every field nullable and null by default.
 */
@Parcelize
data class RevampHomeProductChannel(
    val type: String? = null,
    val icon: String? = null,
    val productId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val promotion: String? = null
) : Parcelable
