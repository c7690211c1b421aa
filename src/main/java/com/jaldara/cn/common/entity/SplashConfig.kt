/*
 * Describes one splash screen setup and checks whether it is active for a given moment in time.
 */
package com.jaldara.cn.common.entity

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParseException
import java.text.ParsePosition

data class SplashConfig(
    val id: String,
    val splashTheme: String,
    val bgColor: String,
    val startTime: String,
    val endTime: String,
    val artworks: Artworks,
    val updatedAt: String,
    var downloadSuccess: Boolean = false
) {
    @Throws(ParseException::class)
    fun isExpired(currentTime: Long): Boolean {
        val startDate = ISO8601Utils.parse(startTime, ParsePosition(0))
        // An empty endTime means there is no upper limit, so only the start time is compared.
        return if (endTime.isNotEmpty()) {
            val endDate = ISO8601Utils.parse(endTime, ParsePosition(0))
            // With start 10:00 and end 12:00, both 09:00 and 13:00 count as expired, and 11:00
            // does not.
            currentTime > endDate.time || startDate.time > currentTime
        } else {
            startDate.time > currentTime
        }
    }

    /**
     * Two configs match when both id and updatedAt are equal, and all other fields are ignored.
     */
    fun equal(splashConfig: SplashConfig): Boolean {
        return updatedAt == splashConfig.updatedAt && id == splashConfig.id
    }
}
