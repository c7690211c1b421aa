/*
 * Lets Room store an advertisement's nested objects and daily conditions as JSON text columns,
 * converting them with Gson on write and read.
 */
package com.jaldara.cn.services.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AdvertisementItemConverter {

    @TypeConverter
    fun fromOpeningScreen(item: OpeningScreen?): String? {
        // A null object is stored as a null column, not as the text null.
        return item?.let { Gson().toJson(it, OpeningScreen::class.java) }
    }

    @TypeConverter
    fun toOpeningScreen(string: String?): OpeningScreen {
        // Reading is asymmetric: null or blank text yields a default-constructed OpeningScreen, so
        // a stored null comes back as an empty object. The other single-object readers below
        // behave the same way. Malformed JSON makes Gson throw.
        return if (string.isNullOrBlank()) OpeningScreen() else Gson().fromJson(string, OpeningScreen::class.java)
    }

    @TypeConverter
    fun fromLandingPage(item: LandingPage?): String? {
        return item?.let { Gson().toJson(it, LandingPage::class.java) }
    }

    @TypeConverter
    fun toLandingPage(string: String?): LandingPage {
        return if (string.isNullOrBlank()) LandingPage() else Gson().fromJson(string, LandingPage::class.java)
    }

    @TypeConverter
    fun fromSvcPayment(item: SvcPayment?): String? {
        return item?.let { Gson().toJson(it, SvcPayment::class.java) }
    }

    @TypeConverter
    fun toSvcPayment(string: String?): SvcPayment {
        return if (string.isNullOrBlank()) SvcPayment() else Gson().fromJson(string, SvcPayment::class.java)
    }

    @TypeConverter
    fun fromDisplayStrategy(item: DisplayStrategy?): String? {
        return item?.let { Gson().toJson(it, DisplayStrategy::class.java) }
    }

    @TypeConverter
    fun toDisplayStrategy(string: String?): DisplayStrategy {
        return if (string.isNullOrBlank()) DisplayStrategy() else Gson().fromJson(string, DisplayStrategy::class.java)
    }

    @TypeConverter
    fun fromDailyConditions(items: List<DailyCondition>?): String? {
        // An empty list is written as null, the same as a missing list.
        return if (items.isNullOrEmpty()) null else Gson().toJson(items, object : TypeToken<List<DailyCondition>>() {}.type)
    }

    @TypeConverter
    fun toDailyConditions(string: String?): List<DailyCondition>? {
        // Unlike the object readers, blank text maps back to null, so an empty list written
        // earlier reads back as null. The anonymous TypeToken keeps the element type, so Gson
        // builds DailyCondition items rather than generic maps.
        return if (string.isNullOrBlank()) null else Gson().fromJson<List<DailyCondition>>(string, object : TypeToken<List<DailyCondition>>() {}.type)
    }
}
