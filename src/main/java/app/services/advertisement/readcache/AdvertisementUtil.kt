/*
 * Decides whether the ad with a given id may be shown now, and records each showing. shouldDisplay
 * first checks the ad's DailyCondition list, then compares the ad's stored read history from
 * ReadAdStore with the DisplayStrategy rule. recordRead has to be called after each showing, or
 * the counts never advance. The checks can also change the store, by dropping a daily record from
 * an earlier day or by resetting an N-days cycle. Any exception during the checks is logged, and
 * the ad is then shown.
 */
package app.services.advertisement.readcache

import app.logging.Logger
import com.jaldara.cn.services.provision.model.AdvertisementItem
import com.jaldara.cn.services.provision.model.DailyCondition
import com.jaldara.cn.services.provision.model.DisplayStrategy
import app.util2.intOrZero
import java.time.LocalDate

object AdvertisementUtil {
    /**
     * Builds the new record from the previous one. readAt becomes today, and the total count and
     * the cycle count each go up by one. firstReadDate is kept if present; otherwise today starts
     * a new cycle. The whole map is copied and reassigned so that the store writes it back.
     */
    fun recordRead(id: String) {
        val readAds = ReadAdStore.readAds.toMutableMap()
        readAds[id] = ReadAd(
            LocalDate.now().toString(),
            readAds[id]?.timesDisplayed.intOrZero() + 1,
            readAds[id]?.firstReadDate ?: LocalDate.now().toString(),
            readAds[id]?.timesDisplayedInCycle.intOrZero() + 1
        )
        ReadAdStore.readAds = readAds
    }

    private fun isInEffectiveDate(it: DailyCondition): Boolean = it.inEffectiveDate()

    /**
     * A null list means there is no date restriction, so the result is true. An empty list gives
     * false, because anyMatch finds nothing.
     */
    fun hasEffectiveCondition(advertisementDurationList: List<DailyCondition>?) =
        advertisementDurationList == null || advertisementDurationList
            .stream()
            .anyMatch { isInEffectiveDate(it) }

    fun shouldDisplay(id: String, advertisementDurationList: List<DailyCondition>?, display: DisplayStrategy?): Boolean {
        return try {
            val hasEffectiveCondition = hasEffectiveCondition(advertisementDurationList)

            hasEffectiveCondition && isDisplayAllowed(id, display)
        } catch (e: Exception) {
            // Any exception here, not only a date-parsing one, lets the ad be shown.
            Logger.error("[AdvertisementUtil]: parseDate exception: ${e.message}")

            true
        }
    }

    fun isDisplayAllowed(id: String, display: DisplayStrategy?): Boolean {
        val readAd = ReadAdStore.getReadAd(id)

        // A null strategy or an unknown rule name falls through to else and blocks display.
        when (display?.displayRule) {
            AdvertisementItem.DisplayType.DAILY.name -> {
                if (readAd.isReadToday()) {
                    if (readAd.hasReachedLimit(display.times)) {
                        return false
                    }
                } else {
                    // The record from an earlier day is removed, so the next recordRead starts
                    // today's counts at 1.
                    ReadAdStore.removeReadAd(id)
                }
            }
            AdvertisementItem.DisplayType.FIXED.name -> {
                if (readAd.hasReachedLimit(display.times)) {
                    return false
                }
            }
            AdvertisementItem.DisplayType.EVERY_LAUNCHED.name -> {
                // Do nothing
            }
            // The total cap is checked first. Inside the window, the ad is shown only while the
            // cycle count is below times. Outside it, the cycle is reset and saved, and display is
            // allowed. A missing record is not saved.
            AdvertisementItem.DisplayType.N_DAYS_M_TIMES.name -> {
                if (readAd.hasReachedLimit(display.totalTimes)) {
                    return false
                }

                if (readAd.isWithinDays(display.days)) {
                    return readAd.isBelowCycleLimit(display.times)
                } else {
                    readAd.resetCycle()
                    ReadAdStore.putReadAd(id, readAd)
                }
            }
            else -> {
                return false
            }
        }
        return true
    }
}
