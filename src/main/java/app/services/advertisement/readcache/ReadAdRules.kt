/*
 * Null-tolerant checks on an ad's read record, which AdvertisementUtil combines per display rule.
 * The ISO date strings are parsed with LocalDate and compared with today.
 */
package app.services.advertisement.readcache

import app.util2.intOrZero
import java.time.LocalDate

/**
 * Example: days = 3 and the first read three days ago gives a window ending yesterday, so the
 * result is false. With no start date, the window starts today.
 */
fun ReadAd?.isWithinDays(days: Int?) = this?.firstReadDate?.let {
    LocalDate.parse(it)
}.let {
    (it ?: LocalDate.now()).plusDays(days.intOrZero() - 1L)
}.let {
    !it.isBefore(LocalDate.now())
}

fun ReadAd?.isReadToday(): Boolean {
    if (this == null) {
        return false
    }
    return LocalDate.parse(readAt).isEqual(LocalDate.now())
}

fun ReadAd?.isBelowCycleLimit(times: Int?) = this?.timesDisplayedInCycle.intOrZero() < times.intOrZero()

fun ReadAd?.hasReachedLimit(maxTimesToDisplay: Int?) =
    this?.timesDisplayed.intOrZero() >= maxTimesToDisplay.intOrZero()

fun ReadAd?.resetCycle() {
    this?.firstReadDate = null
    this?.timesDisplayedInCycle = 0
}
