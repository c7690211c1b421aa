/*
 * Resets and updates cached rewards entries in a SecurePreferences store that CacheFactory creates
 * lazily on first access to prefs.
 */
package app.account.local

import app.core.MainApplication
import com.securepreferences.SecurePreferences as CachePreferences

object RewardsCacheManager {
    val prefs : CachePreferences
        get() = cacheFactoryLazy.value

    /**
     * Passing CacheFactory to lazy builds one store and shares it for all later reads.
     */
    private val cacheFactoryLazy: Lazy<CachePreferences> = lazy(CacheFactory)

    private val floorResourceKeys: HashSet<String> = hashSetOf()

    fun clearRewardsCache(app: MainApplication, language: String) {
        // Entries are blanked with an empty string or 0 rather than removed. Each entry goes
        // through its own editor and apply(). The tab, gift and floor keys carry the language
        // suffix.
        var editor = prefs.edit()
        editor?.putString("rewards_tab_and_buttons_$language", "")
        editor?.apply()

        editor = prefs.edit()
        editor?.putString("rewards_point_gifts_$language", "")
        editor?.apply()

        editor = prefs.edit()
        editor?.putString("rewards_page_usr_leve", "")
        editor?.apply()

        editor = prefs.edit()
        editor?.putInt("coupons_sum", 0)
        editor?.apply()

        floorResourceKeys.forEach { key ->
            editor = prefs.edit()
            editor?.putString("rewards_floor_resources_${language}_$key", "")
            editor?.apply()
        }
        floorResourceKeys.clear()
    }

    fun saveCouponsSum(couponsSum:Int) {
        val editor = prefs.edit()
        editor?.putInt("coupons_sum",couponsSum)
        editor?.apply()
    }
}
