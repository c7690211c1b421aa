/*
 * Keeps the app's settings, one-time flags and small cached values in the appSharedReference
 * key-value store, with each value behind a getter and setter that share one fixed key string.
 * Several pairs hold times: failure and sync times as LocalDateTime text written and parsed with
 * StoresSyncJobIntentService.LAST_SYNC_TIME_FORMATTER, a cover window as epoch seconds, and a
 * clock offset in milliseconds. Most setters write with commit, which is synchronous and returns
 * whether the write succeeded; setDefaultGiftCardId, setLruSvcIdAtDate and setHomeTitle use apply,
 * which returns at once and writes in the background. Two getters, isFirstTimeOpenDeliveryMenu and
 * isShowRating, also write: the first read of each clears its flag.
 */
package com.jaldara.cn.core.util

import android.provider.Settings

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.service.StoresSyncJobIntentService

import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

object AppPrefsUtil {

    /**
     * Returns null when the key is absent or blank; otherwise the text must match the shared
     * formatter, because LocalDateTime.parse throws on text it cannot parse.
     */
    fun getLastFpFailureTime(app: MobileApp): LocalDateTime? {
        val str = app.appSharedReference.getString("string_last_fp_failure_time", null)
        return if (str.isNullOrBlank()) {
            null
        } else {
            LocalDateTime.parse(str, StoresSyncJobIntentService.LAST_SYNC_TIME_FORMATTER)
        }
    }

    fun setLastFpFailureTime(app: MobileApp) {
        // Uses the device's local clock and the same formatter the getter parses with, so the
        // round trip stays consistent.
        val str = LocalDateTime.now().format(StoresSyncJobIntentService.LAST_SYNC_TIME_FORMATTER)
        app.appSharedReference.edit().putString("string_last_fp_failure_time", str).commit()
    }

    /**
     * True when no failure was ever recorded or more than 60 seconds have passed since the last
     * one. Example: a failure at 10:00:00 gives false at 10:00:59 and true at 10:01:01; at exactly
     * 10:01:00 it is still false because isAfter is strict.
     */
    fun isInFpActiveState(app: MobileApp): Boolean {
        val lastTime = getLastFpFailureTime(app)
        return if (lastTime == null) {
            true
        } else {
            LocalDateTime.now().isAfter(lastTime.plusSeconds(60))
        }
    }

    /**
     * Writes inside the object's lock, and getEncryptedDeviceCode reads under the same lock, so a
     * read cannot run in the middle of a write made through these two methods. A null code stores
     * null, after which the getter returns its null default.
     */
    fun setEncryptedDeviceCode(app: MobileApp, code: String? = null) {
        synchronized(this) {
            if (code != null) {
                app.appSharedReference.edit().putString("string_encrypted_device_code", code).commit()
            } else {
                app.appSharedReference.edit().putString("string_encrypted_device_code", null).commit()
            }
        }
    }

    fun getEncryptedDeviceCode(app: MobileApp): String? {
        synchronized(this) {
            return app.appSharedReference.getString("string_encrypted_device_code", null)
        }
    }

    fun setIsSystemNotificationDisabledTold(app: MobileApp, told: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_is_system_notification_disabled_told", told).commit()
    }

    fun isSystemNotificationDisabledTold(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_system_notification_disabled_told", false)
    }

    /**
     * Stores the text unchanged; getFeedCards returns an empty string, not null, until this has
     * been called.
     */
    fun setFeedCards(app: MobileApp, cards: String) {
        app.appSharedReference.edit().putString("set_feed_cards", cards).commit()
    }

    fun getFeedCards(app: MobileApp): String? {
        return app.appSharedReference.getString("set_feed_cards", "")
    }

    fun setAppRated(app: MobileApp, isRated: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_rated", isRated).commit()
    }

    fun isAppRated(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_rated", false)
    }

    /**
     * The millisecond time is stored as decimal text even though the key starts with "int_", so
     * the getter has to parse it back.
     */
    fun setRatingCardLatestClosedTime(app: MobileApp) {
        val time = System.currentTimeMillis()
        app.appSharedReference.edit().putString("int_rating_card_latest_closed_time", time.toString()).commit()
    }

    /**
     * A missing key reads as "0" and gives 0. Text that fails toLong is ignored by the empty
     * catch, and 0 is returned. Example: "12345" gives 12345L and "abc" gives 0.
     */
    fun getRatingCardLatestClosedTime(app: MobileApp): Long {
        var time: Long = 0
        val timeStr = app.appSharedReference.getString("int_rating_card_latest_closed_time", "0")
        try {
            time = timeStr.toLong()
        } catch (e: Exception) {
        } finally {
            return time
        }
    }

    /**
     * Clearing stores an empty string, not null, so after a clear the getter returns "". It
     * returns null only when the key was never written.
     */
    fun setDefaultGiftCardId(app: MobileApp, id: String? = null) {
        if (id != null) {
            app.appSharedReference.edit().putString("string_defult_gift_card_id", id.toString()).apply()
        } else {
            app.appSharedReference.edit().putString("string_defult_gift_card_id", "").apply()
        }
    }

    fun getDefaultGiftCardId(app: MobileApp): String? {
        return app.appSharedReference.getString("string_defult_gift_card_id", null)
    }

    /**
     * Stores one string of the form "id@date". The date uses a pattern with milliseconds and a
     * numeric zone offset, and Locale.CHINA fixes the formatting whatever the device locale. If
     * either argument is null, the entry is cleared to "".
     */
    fun setLruSvcIdAtDate(app: MobileApp, id: String? = null, date: Date? = null) {
        if (id != null && date != null) {
            val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
            val dateStr = f.format(date)
            app.appSharedReference.edit().putString("string_lru_svc_id_at_date", "$id@$dateStr").apply()
        } else {
            app.appSharedReference.edit().putString("string_lru_svc_id_at_date", "").apply()
        }
    }

    /**
     * Splits on "@" and takes the first and last pieces. For "x@y" this gives id "x" and date "y".
     * An id that itself holds "@" keeps only the text before its first "@". Text with no "@" gives
     * the same string for both. The date comes back as unparsed text, and a cleared value gives
     * null.
     */
    fun getLruSvcIdAtDate(app: MobileApp): Map<String, String>? {
        val str = app.appSharedReference.getString("string_lru_svc_id_at_date", "")
        return if (str.isNullOrBlank()) {
            null
        } else {
            val strList = str.split("@")
            val id = strList.first()
            val date = strList.last()
            mapOf("id" to id, "date" to date)
        }
    }

    /**
     * Same rules as getLastFpFailureTime: null when absent or blank, and the text must match
     * LAST_SYNC_TIME_FORMATTER.
     */
    fun getStoresLastSyncTime(app: MobileApp): LocalDateTime? {
        val str = app.appSharedReference.getString("string_stores_last_sync_time", null)
        return if (str.isNullOrBlank()) {
            null
        } else {
            LocalDateTime.parse(str, StoresSyncJobIntentService.LAST_SYNC_TIME_FORMATTER)
        }
    }

    fun setStoresLastSyncTime(app: MobileApp) {
        val str = LocalDateTime.now().format(StoresSyncJobIntentService.LAST_SYNC_TIME_FORMATTER)
        app.appSharedReference.edit().putString("string_stores_last_sync_time", str).commit()
    }

    /**
     * The offset argument is only the fallback used when nothing has been stored yet.
     */
    fun getNetworkTimeOffset(app: MobileApp, offset: Long = 0): Long {
        return app.appSharedReference.getLong("long_network_time_offset", offset)
    }

    fun setNetworkTimeOffset(app: MobileApp, timestamp: Long) {
        // The offset is the local clock minus the given timestamp, in the same millisecond units.
        // Example: local 10_000 and timestamp 9_000 store 1_000. A positive value means the local
        // clock is ahead, and subtracting the offset from currentTimeMillis recovers the
        // timestamp's time base.
        val offset = System.currentTimeMillis() - timestamp
        app.appSharedReference.edit().putLong("long_network_time_offset", offset).commit()
    }

    /**
     * Reads the stored set, adds the version and writes the whole set back. Adding a version that
     * is already present leaves the contents unchanged.
     */
    fun pushToAvoidableUpdates(app: MobileApp, version: String) {
        val avoidableUpdates =
                app.appSharedReference.getStringSet("string_avoidable_updates", LinkedHashSet<String>())
        avoidableUpdates.add(version)
        app.appSharedReference.edit().putStringSet("string_avoidable_updates", avoidableUpdates).commit()
    }

    /**
     * True only while the version has not been passed to pushToAvoidableUpdates.
     */
    fun isNotInAvoidableUpdates(app: MobileApp, version: String): Boolean {
        val set = app.appSharedReference.getStringSet("string_avoidable_updates", LinkedHashSet<String>())
        return set.contains(version).not()
    }

    fun getLatestAppVersion(app: MobileApp, version: String): String {
        // Returns the stored version, or an empty string when none is stored.
        return app.appSharedReference.getString("string_latest_app_version", "") ?: ""
    }

    fun setLatestAppVersion(app: MobileApp, version: String) {
        app.appSharedReference.edit().putString("string_latest_app_version", version).commit()
    }

    /**
     * A blank or missing stored version counts as up to date. Otherwise the installed versionName
     * is compared with the stored one through StringUtils.asVersionNumber, and an equal version
     * also counts as latest.
     */
    fun isLatestAppVersion(app: MobileApp): Boolean {
        val version = app.appSharedReference.getString("string_latest_app_version", "")
        return if (version.isNullOrBlank()) {
            true
        } else {
            StringUtils.asVersionNumber(app.info.versionName) >= StringUtils.asVersionNumber(version)
        }
    }

    /**
     * Passing reset stores -1, which isInMsrQrCodeCoverWindow reads as no window. Otherwise the
     * current time is stored in whole seconds, not milliseconds.
     */
    fun setMsrQrCodeCoverWindowEpoch(app: MobileApp, reset: Boolean = false) {
        if (reset) {
            app.appSharedReference.edit().putLong("long_msr_qr_code_cover_window_epoch", -1L).commit()
        } else {
            val epoch = System.currentTimeMillis() / 1000
            app.appSharedReference.edit().putLong("long_msr_qr_code_cover_window_epoch", epoch).commit()
        }
    }

    /**
     * The window lasts 20 seconds from the stored epoch. Example: with epoch 100, now 119 gives
     * true and now 120 gives false. The -1 sentinel, also used as the default when the key is
     * absent, always gives false.
     */
    fun isInMsrQrCodeCoverWindow(app: MobileApp): Boolean {
        val now = System.currentTimeMillis() / 1000
        val epoch = app.appSharedReference.getLong("long_msr_qr_code_cover_window_epoch", -1L)
        return if (epoch == -1L) {
            false
        } else {
            now - epoch < 20L
        }
    }

    fun isMarketingOverlayShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_marketing_overlay_showed", false)
    }

    fun setMarketingOverlayShowed(app: MobileApp, showed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_is_marketing_overlay_showed", showed).commit()
    }

    /**
     * Picks the title key by app.isChinese. Returns null when that title was never set or when
     * reading it throws, for example because the key holds a value of another type.
     */
    fun tryGetHomeTitle(app: MobileApp): String? {
        return try {
            app.appSharedReference.getString(
                    if (app.isChinese) {
                        "string_home_title_zh"
                    } else {
                        "string_home_title_en"
                    }, null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Chooses a greeting by local time. It is morning only strictly between 05:00 and 12:00 and
     * afternoon only strictly between 12:00 and 17:00. Every other time, including exactly 05:00,
     * 12:00 and 17:00 and all night hours, gives the evening text. Example: 12:00 gives evening
     * and 13:30 gives afternoon.
     */
    fun getDefaultHomeTitle(app: MobileApp): String {
        val now = LocalTime.now()
        val five = LocalTime.of(5, 0)
        val noon = LocalTime.NOON
        val night = LocalTime.of(17, 0)

        val defaultHomeTitleCN = if (now.isBefore(noon) && now.isAfter(five)) {
            "上午好 \u2615"
        } else if (now.isBefore(night) && now.isAfter(noon)) {
            "下午好！ \u2615"
        } else {
            "晚上好 \uD83C\uDF19"
        }

        val defaultHomeTitleEN = if (now.isBefore(noon) && now.isAfter(five)) {
            "Good morning! \u2615"
        } else if (now.isBefore(night) && now.isAfter(noon)) {
            "Good afternoon! \u2615"
        } else {
            "Good evening! \uD83C\uDF19"
        }

        return if (app.isChinese) defaultHomeTitleCN else defaultHomeTitleEN
    }

    /**
     * Uses the same time buckets as getDefaultHomeTitle. Signed-in users get the stored title for
     * their language, falling back to the time-based default when the key is missing or the read
     * throws. Signed-out users always get the default.
     */
    @Deprecated(message = "Use tryGetHomeTitle instead")
    fun getHomeTitle(app: MobileApp): String {
        val now = LocalTime.now()
        val five = LocalTime.of(5, 0)
        val noon = LocalTime.NOON
        val night = LocalTime.of(17, 0)

        var defaultHomeTitleCN = if (now.isBefore(noon) && now.isAfter(five)) {
            "上午好 \u2615"
        } else if (now.isBefore(night) && now.isAfter(noon)) {
            "下午好！ \u2615"
        } else {
            "晚上好 \uD83C\uDF19"
        }

        var defaultHomeTitleEN = if (now.isBefore(noon) && now.isAfter(five)) {
            "Good morning! \u2615"
        } else if (now.isBefore(night) && now.isAfter(noon)) {
            "Good afternoon! \u2615"
        } else {
            "Good evening! \uD83C\uDF19"
        }

        // defaultHomeTitleCN is reused to hold the chosen result in either language, so the return
        // below covers both the Chinese and the English case.
        if (app.isSignedIn) {
            defaultHomeTitleCN = try {
                if (app.isChinese) {
                    app.appSharedReference.getString("string_home_title_zh", defaultHomeTitleCN)
                } else {
                    app.appSharedReference.getString("string_home_title_en", defaultHomeTitleEN)
                }
            } catch (e: Exception) {
                if (app.isChinese) defaultHomeTitleCN else defaultHomeTitleEN
            }
        } else {
            defaultHomeTitleCN = if (app.isChinese) {
                defaultHomeTitleCN
            } else {
                defaultHomeTitleEN
            }
        }

        return defaultHomeTitleCN
    }

    /**
     * Both languages are written in one edit, so they are applied together, and apply makes the
     * write asynchronous.
     */
    fun setHomeTitle(app: MobileApp, messageZh: String, messageEn: String) {
        app.appSharedReference.edit().putString("string_home_title_zh", messageZh)
                .putString("string_home_title_en", messageEn)
                .apply()
    }

    fun isV4Introduced(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("is_v4_introduced", false)
    }

    /**
     * This and the flag pairs that follow share one pattern: the getter gives false until its
     * setter runs, and the setter returns commit's success.
     */
    fun isV5PreviewVideoPlayed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_priview_video_played", false)
    }

    fun setV5PreviewVideoPlayed(app: MobileApp, isPlayed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_priview_video_played", isPlayed).commit()
    }

    fun isV5OnBoardShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_on_board_showed", false)
    }

    fun setV5OnBoardShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_on_board_showed", isShowed).commit()
    }

    fun isV5UserGuideShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_user_guide_showed", false)
    }

    fun setV5UserGuideShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_user_guide_showed", isShowed).commit()
    }

    fun isV5WelcomeLevelBubbleShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_welcome_level_bubble_showed", false)
    }

    fun isV5GreenLevelBubbleShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_green_level_bubble_showed", false)
    }

    fun isV5GoldLevelBubbleShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_gold_level_bubble_showed", false)
    }

    fun setV5WelcomeLevelBubbleShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_welcome_level_bubble_showed", isShowed).commit()
    }

    fun setV5GreenLevelBubbleShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_green_level_bubble_showed", isShowed).commit()
    }

    fun setV5GoldLevelBubbleShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_gold_level_bubble_showed", isShowed).commit()
    }

    fun isV5ShareCupShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_v5_share_cup_showed", false)
    }

    fun setV5ShareCupShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_v5_share_cup_showed", isShowed).commit()
    }

    fun isLibraOnBoardShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_libra_on_board_showed", false)
    }

    fun setLibraOnBoardShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_libra_on_board_showed", isShowed).commit()
    }

    fun isVersionGuideShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_version_guide_showed", false)
    }

    fun setVersionGuideShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_version_guide_showed", isShowed).commit()
    }

    fun isUserWelcomed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("user_checked_welcome_message", false)
    }

    fun setUserWelcomed(app: MobileApp) {
        app.appSharedReference.edit().putBoolean("user_checked_welcome_message", true).commit()
    }

    /**
     * Defaults to false, and setStoresChinese also defaults its argument to false, so calling the
     * setter with no argument clears the flag.
     */
    fun isStoresChinese(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_is_stores_chinese", false)
    }

    fun setStoresChinese(app: MobileApp, isChinese: Boolean = false) {
        app.appSharedReference.edit().putBoolean("boolean_is_stores_chinese", isChinese).commit()
    }

    /**
     * isSoundEnabled reads this flag to build its default.
     */
    fun isLibraUserGuideShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_libra_user_guide_showed", false)
    }

    fun setLibraUserGuideShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_libra_user_guide_showed", isShowed).commit()
    }

    fun isIntroductionShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("introduction_showed", false)
    }

    fun setIntroductionShowed(app: MobileApp, isShowed: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("introduction_showed", isShowed).commit()
    }

    fun setReloadStocks(app: MobileApp, reloadStocks: String) {
        app.appSharedReference.edit().putString("reload_stocks", reloadStocks).commit()
    }

    fun getReloadStocks(app: MobileApp): String {
        return try {
            app.appSharedReference.getString("reload_stocks", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun setPaymentConfig(app: MobileApp, paymentConfig: String) {
        app.appSharedReference.edit().putString("payment_config", paymentConfig).commit()
    }

    fun getPaymentConfig(app: MobileApp): String {
        return app.appSharedReference.getString("payment_config", "") ?: ""
    }

    fun getNewCatalogInData(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_new_catalog_in_data", false)
    }

    fun setNewCatalogInData(app: MobileApp, z: Boolean = true) {
        // The three new-catalog setters write under the object's lock, but their getters read
        // without it.
        synchronized(this) {
            app.appSharedReference.edit().putBoolean("boolean_new_catalog_in_data", z).commit()
        }
    }

    fun getNewCatalogNeedCheckAtTab(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_new_catalog_need_check_at_tab", false)
    }

    fun setNewCatalogNeedCheckAtTab(app: MobileApp, z: Boolean = true) {
        synchronized(this) {
            app.appSharedReference.edit().putBoolean("boolean_new_catalog_need_check_at_tab", z).commit()
        }
    }

    fun getNewCatalogNeedCheckAtBN(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_new_catalog_need_check_at_bn", false)
    }

    fun setNewCatalogNeedCheckAtBN(app: MobileApp, z: Boolean = true) {
        synchronized(this) {
            app.appSharedReference.edit().putBoolean("boolean_new_catalog_need_check_at_bn", z).commit()
        }
    }

    fun setIsRoasteryNotificationShowed(app: MobileApp, isShowed: Boolean = true) {
        app.appSharedReference.edit().putBoolean("boolean_roastery_notification_showed", isShowed).commit()
    }

    fun getIsRoasteryNotificationShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_roastery_notification_showed", false)
    }

    /**
     * If the user has never chosen, sound defaults to on only when the system sound-effects
     * setting is on and neither the Libra nor the v5 user guide has been shown. Once sound_enabled
     * is stored, that stored value is used instead. If reading the system setting throws, it is
     * treated as on. Example: system on and no guide shown gives true; the v5 guide shown gives
     * false.
     */
    fun isSoundEnabled(app: MobileApp): Boolean {
        var systemSettings = true
        try {
            systemSettings = Settings.System.getInt(app.contentResolver, Settings.System.SOUND_EFFECTS_ENABLED) != 0
        } catch (e: Exception) {
        }
        return app.appSharedReference.getBoolean("sound_enabled",
                !isLibraUserGuideShowed(app) && !isV5UserGuideShowed(app) && systemSettings)
    }

    fun setSoundEnabled(app: MobileApp, enabled: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("sound_enabled", enabled).commit()
    }

    fun getLowBalanceAmount(app: MobileApp): Int {
        // Returns 50 until a value is stored.
        return app.appSharedReference.getInt("low_balance_amount", 50)
    }

    fun setLowBalanceAmount(app: MobileApp, amount: Int): Boolean {
        return app.appSharedReference.edit().putInt("low_balance_amount", amount).commit()
    }

    fun getUsedPaymentMethod(app: MobileApp): String {
        return app.appSharedReference.getString("used_payment_method", "") ?: ""
    }

    fun setUsedPaymentMethod(app: MobileApp, usedPaymentMethod: String): Boolean {
        return app.appSharedReference.edit().putString("used_payment_method", usedPaymentMethod).commit()
    }

    /**
     * The caller chooses what an unset flag reads as.
     */
    fun isAskedToCompletedAddressForGoldCard(app: MobileApp, defalut: Boolean = false): Boolean {
        return app.appSharedReference.getBoolean("boolean_asked_to_complete_address_for_gold_card",
                defalut)
    }

    fun setAskedToCompletedAddressForGoldCard(app: MobileApp, asked: Boolean = true): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_asked_to_complete_address_for_gold_card",
                asked).commit()
    }

    /**
     * Returns null until a limitation string has been stored.
     */
    fun getDeliveryCartLimitation(app: MobileApp): String? {
        return app.appSharedReference.getString("delivery_cart_limitation", null)
    }

    fun setDeliveryCartLimitation(app: MobileApp, limitation: String): Boolean {
        return app.appSharedReference.edit().putString("delivery_cart_limitation",
                limitation).commit()
    }

    fun setMiniPromotionInProgressCount(app: MobileApp, count: Int) {
        app.appSharedReference.edit().putInt("mini_promotion_in_progress_count", count).commit()
    }

    /**
     * A null app returns defaultValue without reading. If the read throws, the stored count is
     * reset to 0 through MobileApp.instance() and defaultValue is returned. A null from the safe
     * call also falls back to defaultValue.
     */
    fun getMiniPromotionInProgressCount(app: MobileApp?, defaultValue: Int = 0): Int {
        return if (app == null) {
            defaultValue
        } else {
            try {
                app.appSharedReference?.getInt("mini_promotion_in_progress_count", defaultValue)
            } catch (e: Exception) {
                setMiniPromotionInProgressCount(MobileApp.instance(), 0)
                defaultValue
            } ?: defaultValue
        }
    }

    /**
     * Derives the value from whether the current 10-second slot number is even. Example:
     * 123_456_789 ms gives slot 12345, which is odd, so false is stored. Each call overwrites the
     * previous choice.
     */
    fun initUseMaleBarista(app: MobileApp) {
        app.appSharedReference.edit().putBoolean("boolean_use_male_barista",
                (System.currentTimeMillis() / 10000L) % 2L == 0L).commit()
    }

    fun useMaleBarista(app: MobileApp): Boolean {
        // Reads as true until initUseMaleBarista has stored a value.
        return app.appSharedReference.getBoolean("boolean_use_male_barista", true)
    }

    /**
     * Read-and-clear: the first call returns true and stores false, and every later call returns
     * false.
     */
    fun isFirstTimeOpenDeliveryMenu(app: MobileApp): Boolean {
        val b = app.appSharedReference.getBoolean("boolean_first_time_open_delivery_menu", true)
        if (b) {
            app.appSharedReference.edit().putBoolean("boolean_first_time_open_delivery_menu", false).commit()
        }
        return b
    }

    /**
     * The first call returns true and clears the flag. After that the result depends on whether
     * the current millisecond count is even, so it changes from call to call.
     */
    fun isShowRating(app: MobileApp): Boolean {
        val b = app.appSharedReference.getBoolean("boolean_first_order_for_rating", true)
        if (b) {
            app.appSharedReference.edit().putBoolean("boolean_first_order_for_rating", false).commit()
            return true
        }
        return System.currentTimeMillis() % 2L == 0L
    }

    fun isShowRoastery(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("boolean_show_roastery", true)
    }

    /**
     * Only ever stores false; isShowRoastery gives true until this has been called.
     */
    fun updateShowRoastery(app: MobileApp): Boolean {
        return app.appSharedReference.edit().putBoolean("boolean_show_roastery", false).commit()
    }

    fun isDeliveryOnBoardShowed(app: MobileApp): Boolean {
        return app.appSharedReference.getBoolean("delivery_on_board_showed", false)
    }

    /**
     * The safe calls make the result a nullable Boolean carrying commit's success.
     */
    fun setDeliveryOnBoardShowed(app: MobileApp) =
            app.appSharedReference.edit()?.putBoolean("delivery_on_board_showed", true)?.commit()

    /**
     * One order id is kept under a single key. clearCompletedOrder writes null through the same
     * helper, after which getCompletedOrder returns null.
     */
    fun setCompletedOrder(app: MobileApp, orderId: String) = saveCompletedOrder(app, orderId)

    fun getCompletedOrder(app: MobileApp): String? =
            app.appSharedReference.getString("delivery_done_popup_order_id", null)

    fun clearCompletedOrder(app: MobileApp) = saveCompletedOrder(app, null)

    private fun saveCompletedOrder(app: MobileApp, orderId: String?) =
            app.appSharedReference.edit()?.putString("delivery_done_popup_order_id", orderId)?.commit()

    fun saveCachedOrderList(app: MobileApp, idList: RealmList<DeliveryOrder>?) =
            app.appSharedReference?.edit()?.putString("delivery_cached_order_list", Gson().toJson(idList))?.commit()

    /**
     * Returns null when nothing is stored or when the JSON is malformed, because
     * JsonSyntaxException is caught and list stays null. The anonymous TypeToken subclass keeps
     * the generic element type so Gson knows to build DeliveryOrder items.
     */
    fun getCachedOrderList(app: MobileApp): RealmList<DeliveryOrder>? {
        val idListJson = app.appSharedReference?.getString("delivery_cached_order_list", null)
        idListJson?.let {
            var list: RealmList<DeliveryOrder>? = null
            try {
                list = Gson().fromJson<RealmList<DeliveryOrder>>(idListJson, object : TypeToken<RealmList<DeliveryOrder>>() {

                }.type)
            } catch (e: JsonSyntaxException) {
            }

            return list
        }
        return null
    }

    /**
     * Each of the two login toggles reads as false until its save method stores a value.
     */
    fun saveTaobaoLoginToggle(app: MobileApp, toggle: Boolean) =
            app.appSharedReference.edit()?.putBoolean("boolean_is_taobao_login_toggle", toggle)?.commit()

    fun isTaobaoLoginToggle(app: MobileApp) =
            app.appSharedReference.getBoolean("boolean_is_taobao_login_toggle", false)

    fun saveAlipayLoginToggle(app: MobileApp, toggle: Boolean) =
            app.appSharedReference.edit()?.putBoolean("boolean_is_alipay_login_toggle", toggle)?.commit()

    fun isAlipayLoginToggle(app: MobileApp) =
            app.appSharedReference.getBoolean("boolean_is_alipay_login_toggle", false)

    /**
     * Writes the "mop_abtesting" flag that isAbTestingCity reads, which defaults to false.
     */
    fun udateAbTestingCity(app: MobileApp, result: Boolean) =
            app.appSharedReference.edit()?.putBoolean("mop_abtesting", result)?.commit()

    fun isAbTestingCity(app: MobileApp) =
            app.appSharedReference.getBoolean("mop_abtesting", false)

    fun saveRewardsAvailablePopupAskAgain(app: MobileApp, ask: Boolean) =
            app.appSharedReference.edit()?.putBoolean("boolean_rewards_available_popup_ask_again", ask)?.commit()

    /**
     * Unlike the other flags here, this one defaults to true, so the popup keeps asking until
     * false is saved.
     */
    fun isRewardsAvailablePopupAskAgain(app: MobileApp) =
            app.appSharedReference.getBoolean("boolean_rewards_available_popup_ask_again", true)

}
