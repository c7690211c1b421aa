/*
 * Formats Gson store and address objects into display text for the city and postal code, the
 * phone, the street address and the closing time. Each helper reads fixed keys and treats a
 * JsonNull value as absent, either skipping it or putting a localized fallback in its place.
 */
package app.mop.tracking

import android.content.Context
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.jaldara.cn.mop.R

fun formatCityPostal(address: JsonObject): String {
    var s = ""
    val city = address["city"]
    val zipCode = address["postalCode"]
    // A JsonNull city is skipped, but the postal part keeps its separator, so a null city with
    // postal code 10001 gives ", 10001".
    if (city !is JsonNull) {
        s += city.asString
    }
    if (zipCode !is JsonNull) {
        s += ", ${zipCode.asString}"
    }
    return s
}

fun getStorePhone(ctx: Context, store: JsonObject): String {
    val phone = store["phoneNumber"]
    // A JsonNull phone is shown as the localized not_available string.
    return if (phone is JsonNull) {
        ctx.getString(R.string.not_available)
    } else {
        phone.asString
    }
}

fun formatStreetAddress(address: JsonObject): String {
    var s = ""
    val streetAddressLine1 = address["streetAddressLine1"]
    val streetAddressLine3 = address["streetAddressLine3"]
    if (streetAddressLine1 !is JsonNull) {
        s += streetAddressLine1.asString
    }
    if (streetAddressLine3 !is JsonNull) {
        s += " ${streetAddressLine3.asString}"
    }
    return s
}

fun formatOpenUntil(app: Context, store: JsonObject): String {
    // The result stays "N/A" when there is no today object or no closeTime.
    var openUntil = "N/A"
    if (store.has("today")) {
        val today = store["today"]
        if (today != null && today is JsonObject) {
            val closeTime = today["closeTime"]
            if (closeTime != null) {
                val time = closeTime.asString
                var hour = 0
                var minute = ""
                // Expects "HH:mm" and ignores any extra parts, so "09:30:00" uses 9 and "30"; a
                // non-numeric hour makes toInt throw.
                var closeTimeParts = time.split(":")
                hour = closeTimeParts[0].toInt()
                minute = closeTimeParts[1]
                // Hours before 12 use the am string (0 shows as 12); later hours use the pm string
                // minus 12 (12 stays 12). For example, "18:05" gives 6 and "05". minute stays a
                // string, so its leading zero is kept.
                val formattedTime: String = if (hour < 12) {
                    String.format(app.getString(R.string.am), if (hour == 0) 12 else hour, minute)
                } else {
                    String.format(app.getString(R.string.pm), if (hour == 12) 12 else hour - 12, minute)
                }
                openUntil = String.format(app.getString(R.string.T_Open_until), formattedTime)
            }
        }
    }
    return openUntil
}
