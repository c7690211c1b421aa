/*
 * Appends a promotionId query parameter to a URI string and returns an empty string if parsing or
 * building throws.
 */
package app.account.ui.binding

import android.net.Uri

fun String.appendPromotionId(promotionId: String): String {
    return try {
        Uri.parse(this)
            .buildUpon()
            .appendQueryParameter("promotionId", promotionId)
            .build()
            .toString()
    } catch (e: Exception) {
        ""
    }
}
