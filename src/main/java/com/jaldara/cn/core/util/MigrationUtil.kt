/*
 * Keeps per-user migration flags in an encrypted preferences file and decides, from the app's
 * server time and the user's cutover segment, whether migration prompts and banners still apply.
 * initPreference must run before the flag methods; until then every flag read returns false and
 * every write is dropped. Flag keys join a fixed name with the customer user name, so each account
 * on the device keeps separate flags, and clearPrefsIfMigrationExpired wipes them all once the
 * migration window has closed. joinH5Url gathers the user's loyalty data into a JSON payload that
 * base64EncodeParam turns into a URL-safe query value.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.securepreferences.SecurePreferences
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.domain.model.migration.MigrationPageParam
import java.net.URLEncoder
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object MigrationUtil {

    /**
     * Null until initPreference runs; every accessor goes through safe calls, so reads before that
     * fall back to false and writes do nothing.
     */
    private var preferences: SecurePreferences? = null

    fun initPreference(context: Context) {

        preferences = SecurePreferences(
                context,
                /* password */ "secret",
                /* sharedPrefsFileName */ "starbucks-migration-info"
        )
    }

    fun setKnownMigration(app: MobileApp, knownMigration: Boolean) {
        // commit writes synchronously before returning; its success result is ignored here.
        preferences?.edit()?.putBoolean(getKeyWithUserName(app, "boolean_had_known_migration"), knownMigration)?.commit()
    }

    fun hadKnownMigration(app: MobileApp) =
            preferences?.getBoolean(getKeyWithUserName(app, "boolean_had_known_migration"), false) ?: false

    // Keys are stored per user so that each account keeps its own flags
    private fun getKeyWithUserName(app: MobileApp, key: String) = key + UserPrefsUtil.getCustomerUserName(app)

    fun setHadShownMigrationWhenAppStart(app: MobileApp, hadShown: Boolean) {
        preferences?.edit()
                ?.putBoolean(
                        getKeyWithUserName(app, "boolean_had_migration_show_when_app_start"),
                        hadShown
                )
                ?.commit()
    }

    fun hadShownMigrationWhenAppStart(app: MobileApp) =
            preferences?.getBoolean(getKeyWithUserName(app, "boolean_had_migration_show_when_app_start"), false) ?: false

    fun isTimeExpired(): Boolean {
        // A missing server time counts as expired, so without a known clock the migration window
        // is treated as closed.
        val currentTime = getServerTime()?.toLocalDate() ?: return true
        return currentTime >= LocalDate.of(2019, 1, 5)
    }

    /**
     * Segments 8 and 9 reach their cutoff first, then 6 and 7, and every other segment shares the
     * cutoff used by isTimeExpired; a missing server time again counts as expired.
     */
    fun isBannerExpired(): Boolean {
        val cutoverSegment = UserPrefsUtil.getCutoverSegment(MobileApp.instance())
        val currentTime = getServerTime()?.toLocalDate() ?: return true
        return when (cutoverSegment) {
            6, 7 -> currentTime >= LocalDate.of(2019, 1, 3)
            8, 9 -> currentTime >= LocalDate.of(2018, 12, 18)
            else ->  currentTime >= LocalDate.of(2019, 1, 5)
        }
    }

    /**
     * Maps segments 1 to 17 onto six shared tip strings, so segment 12, for example, reads the
     * 11-to-14 tip; any other segment yields null so callers can hide the banner. A passed context
     * is preferred over app for the resource lookup.
     */
    fun getBannerContent(app: MobileApp, context: Context? = null): String? {
        val cutoverSegment = UserPrefsUtil.getCutoverSegment(app)
        val resourceContext = context ?: app
        return when (cutoverSegment) {
            1, 2, 3 -> resourceContext.getString(R.string.migration_segment_1_3_tip)
            4, 5 -> resourceContext.getString(R.string.migration_segment_4_5_tip)
            6, 7, 8, 9 -> resourceContext.getString(R.string.migration_segment_6_9_tip)
            10 -> resourceContext.getString(R.string.migration_segment_10_tip)
            11, 12, 13, 14 -> resourceContext.getString(R.string.migration_segment_11_to_14_tip)
            15, 16, 17 -> resourceContext.getString(R.string.migration_segment_15_17_tip)
            else -> null
        }
    }

    private fun getExpiredDate(app: MobileApp): String {
        return UserPrefsUtil.getCustomerExpire(app)?.format(DateTimeFormatter.ofPattern(app.getString(R.string.migration_date_format))) ?: ""
    }

    private fun getServerTime(): LocalDateTime? {
        return MobileApp.instance().serverTime
    }

    fun isRegisterAfterMigration(app: MobileApp): Boolean {
        val customerSince = UserPrefsUtil.getCustomerSince(app)
        // The elvis binds before >=, so a missing join date becomes 0 >= 0 and counts as
        // registered after migration; otherwise a date on or after the cutoff gives a non-negative
        // compareTo.
        return customerSince?.compareTo(LocalDate.of(2018, 12, 5))?:0 >= 0
    }

    fun clearPrefsIfMigrationExpired() {
        if (isTimeExpired()) {
            // Clears every key in the file, for all users and not just the current one.
            preferences?.edit()?.clear()?.commit()
        }
    }

    fun joinH5Url(): String {
        val app = MobileApp.instance()
        val segment: String = UserPrefsUtil.getCutoverSegment(app).toString()
        val loyaltyPoints: String = UserPrefsUtil.getCustomerLoyaltyPoints(app).toString()
        val oldTierPoint: String = UserPrefsUtil.getOldTierPoint(app).toString()
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // A missing expiry or pending count is sent as an empty string rather than left out, so
        // the JSON always carries every field.
        val customerExpire: String? = UserPrefsUtil.getCustomerExpire(app)?.format(formatter)
        val oldPendingCount: String? = UserPrefsUtil.getOldPendingCount(app)
        // Only the path differs between the Chinese and English pages; the query part is the same.
        val url = if (app.isChinese()) {
            "https://www.coffee-app.example/membership-migration/"
        } else {
            "https://www.coffee-app.example/en/membership-migration/"
        }
        val version = AppUtil.getVersionName()
        return url + "?t=" + base64EncodeParam(MigrationPageParam(
                cutoverSegment = segment,
                loyaltyPoint =  loyaltyPoints,
                oldTierPoint = oldTierPoint,
                customerExpire = customerExpire ?: "",
                oldPendingCount = oldPendingCount ?: "",
                version = version))
    }

    fun base64EncodeParam(param: MigrationPageParam): String {
        val json: String = Gson().toJson(param)
        // NO_WRAP keeps the Base64 text on one line, and the result is URL-encoded because Base64
        // output can contain +, / and =, which have meaning in a query string.
        val encodeByte = Base64.encodeToString(json.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        return URLEncoder.encode(encodeByte, "UTF-8")
    }
}
