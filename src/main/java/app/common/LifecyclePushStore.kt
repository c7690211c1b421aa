/*
 * Holds one lifecycle push record (template id, template variables JSON and a timestamp) in a
 * private SharedPreferences file and decides whether it may be shown. savePushData writes the
 * record, getPushData reads it back as strings, and clearPushCache resets it to a zero timestamp
 * and empty strings. shouldShowPush gets the push type from the variables JSON through
 * getPushType, then checks it against a fixed list of types and a seven-day window. getStars
 * parses the same JSON for a star count.
 */
package app.common

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.core.MainApplication
import app.logging.LogSink
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class LifecyclePushStore {

    companion object PushStorage {
        private const val PREFERENCE_FILE_KEY = "lifecycle_push_save"
        private const val KEY_TIMESTAMP = "lifecycle_push_key_timestamp"
        private const val KEY_TEMPLATE_ID = "lifecycle_push_key_template_id"
        private const val KEY_TEMPLATE_VARS = "lifecycle_push_key_template_vars"
        private const val KEY_TEMPLATE_TYPE = "lifecycle_push_key_push_type"
        private const val TEMPLATE_TYPE_KEY = "libraPushType"
        private const val BIRTHDAY = "birthday"
        private const val TASTE_OF_GOLD = "tasteOfGold"
        private const val BECOME_GOLD = "becomeGold"
        private const val BECOME_GREEN = "becomeGreen"
        private const val GOLD_EXPERIENCE = "goldExperience"

        /**
         * The three values are put on one editor and committed together by apply(), which updates
         * the in-memory preferences at once and writes to disk in the background.
         */
        fun savePushData(timestamp: Long, templateId: String, templateVars: String) {
            val sharedPref = MainApplication.instance.getSharedPreferences(
                PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)
            with (sharedPref.edit()) {
                putLong(KEY_TIMESTAMP, timestamp)
                putString(KEY_TEMPLATE_ID, templateId)
                putString(KEY_TEMPLATE_VARS, templateVars)
                apply()
            }
        }

        /**
         * Returns [templateId, templateVars, timestamp] in that order, so callers index by
         * position; missing keys come back as "", "" and "0".
         */
        fun getPushData(): Array<String> {
            val sharedPref = MainApplication.instance.getSharedPreferences(
                PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)
            val templateId = sharedPref.getString(KEY_TEMPLATE_ID, "")
            val templateVars = sharedPref.getString(KEY_TEMPLATE_VARS, "")
            val timestamp = sharedPref.getLong(KEY_TIMESTAMP, 0).toString()
            return arrayOf(templateId.orEmpty(), templateVars.orEmpty(), timestamp)
        }

        fun clearPushCache() {
            with (MainApplication.instance.getSharedPreferences(
                PREFERENCE_FILE_KEY,
                Context.MODE_PRIVATE
            ).edit()) {
                // shouldShowPush reads a stored record as absent when it finds this zero timestamp
                // or the empty variables written two lines below.
                putLong(KEY_TIMESTAMP, 0)
                putString(KEY_TEMPLATE_ID, "")
                putString(KEY_TEMPLATE_VARS, "")
                putString(KEY_TEMPLATE_TYPE, "")
                apply()
            }
        }

        private val notificationManager: NotificationManagerCompat by lazy {
            NotificationManagerCompat.from(MainApplication.instance)
        }

        /**
         * A non-null templateType is parsed as template variables JSON, not used as a bare type. A
         * null one makes the method use the stored variables, and then a passing result also needs
         * a non-zero stored timestamp and non-empty stored variables. The age check always uses
         * the timestamp argument, not the stored one.
         */
        fun shouldShowPush(templateType: String?, timestamp: Long): Boolean {
            val pushType = if (templateType == null) {
                getPushType(getPushData()[1])
            } else {
                getPushType(templateType)
            }
            val validPushMap = listOf(
                BIRTHDAY,
                TASTE_OF_GOLD,
                BECOME_GOLD,
                BECOME_GREEN,
                GOLD_EXPERIENCE
            )
            val isValid7DaysPush = System.currentTimeMillis() - timestamp < TimeUnit.DAYS.toMillis(7)
            val isBelongValidPushType = validPushMap.find { it == pushType } != null
            // goldExperience is exempt from the age window, and every other listed type must be
            // under 604,800,000 ms old: a birthday push from eight days ago is rejected. An
            // unlisted type, or the "" that getPushType returns on failure, is always rejected.
            if (isBelongValidPushType && (pushType == GOLD_EXPERIENCE || isValid7DaysPush)) {
                if (templateType == null) {
                    return MainApplication.instance.getSharedPreferences(
                        PREFERENCE_FILE_KEY,
                        Context.MODE_PRIVATE
                    ).getLong(KEY_TIMESTAMP, 0) != 0L &&
                            MainApplication.instance.getSharedPreferences(
                                PREFERENCE_FILE_KEY,
                                Context.MODE_PRIVATE
                            ).getString(KEY_TEMPLATE_VARS, "").orEmpty().isNotEmpty()
                }
                return true
            }
            return false
        }

        /**
         * Reads "giveStars" and normalises it through BigDecimal, so "5.0" gives "5" and "10"
         * stays "10" because toPlainString undoes the 1E+1 form. Only a JSONException, from bad
         * JSON or a missing key, is logged and turned into "".
         */
        fun getStars(templateVars: String): String {
            return try {
                val jsonObject = JSONObject(templateVars)
                BigDecimal(jsonObject.get("giveStars").toString()).stripTrailingZeros().toPlainString()
            }catch (exception: JSONException) {
                LogSink.log(exception, exception.toString())
                ""
            }
        }

        /**
         * Returns the libraPushType field as text. Bad JSON or a missing key is logged and gives
         * "", which shouldShowPush treats as an invalid type.
         */
        fun getPushType(templateVars: String): String {
            return try {
                val jsonObject = JSONObject(templateVars)
                jsonObject[TEMPLATE_TYPE_KEY].toString()
            }catch (exception: JSONException) {
                LogSink.log(exception, exception.toString())
                ""
            }
        }

    }
}
