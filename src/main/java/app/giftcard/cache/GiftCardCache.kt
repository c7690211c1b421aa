/*
 * Keeps a card list, two size counters and one card model in app preferences, so they outlast the
 * process. The list and the card model are stored as Gson JSON strings under fixed keys: reads
 * parse the string and writes serialize the value back. setCache and clear change several keys one
 * after another, each through its own write.
 */
package app.giftcard.cache

import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import kotlin.reflect.KProperty

object GiftCardCache : AppPreferences() {
    /**
     * On a read, a missing key or JSON that Gson rejects yields null, and that null is handed to
     * the default wrapper together with emptyList().
     */
    var cachedSvcList: List<Card> by default(object : PreferenceProperty<List<Card>?>(this, "cached_svc_list") {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<Card>? =
            (try {
                basePreferences.pref.getString("cached_svc_list", null)?.let {
                    BasePreferences.gson.fromJson<Any>(it, CardListTypeToken().type) as? List<Card>
                }
            } catch (e: JsonSyntaxException) {
                null
            })

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<Card>?) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; a null value is stored as the JSON text null, which reads back as null.
            basePreferences.pref.edit().putString("cached_svc_list", BasePreferences.gson.toJson(value)).apply()
        }
    }, emptyList())

    var cachedSvcSize by default(int("cached_svc_size"), 0)

    var svcTotalSize by default(int("cached_svc_total_size"), 0)

    /**
     * Has no default wrapper, so a missing or unparsable entry is read as null.
     */
    var cachedMsrCard: MsrCardModel? by object : PreferenceProperty<MsrCardModel?>(this, "cached_msr_card") {
        override fun getValue(thisRef: Any, property: KProperty<*>): MsrCardModel? =
            (try {
                basePreferences.pref.getString("cached_msr_card", null)?.let {
                    BasePreferences.gson.fromJson<Any>(it, MsrCardTypeToken().type) as? MsrCardModel
                }
            } catch (e: JsonSyntaxException) {
                null
            })

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MsrCardModel?) {
            basePreferences.pref.edit().putString("cached_msr_card", BasePreferences.gson.toJson(value)).apply()
        }
    }

    fun clear() {
        cachedSvcList = listOf()
        cachedMsrCard = null
        svcTotalSize = 0
        cachedSvcSize = 0
    }

    /**
     * Leaves cachedMsrCard unchanged; only clear resets it.
     */
    fun setCache(svcList: List<Card>, svcTotal: Int, cachedSize: Int) {
        cachedSvcList = svcList
        svcTotalSize = svcTotal
        cachedSvcSize = cachedSize
    }

    /**
     * Subclassing TypeToken keeps the generic List<Card> type at runtime, so Gson can build Card
     * elements instead of plain maps.
     */
    class CardListTypeToken : TypeToken<List<Card>>()
    class MsrCardTypeToken : TypeToken<MsrCardModel>()
}
