/*
 * Keeps gift card data in preferences as Gson JSON. MSR cards, SVC models and SVC artwork each sit
 * under their own key, and each has a private in-memory list beside its cache property. Each get
 * method returns the in-memory list when it is set; otherwise it reads and parses the preference
 * and keeps what it finds. Each set method writes both, so the two stay aligned only when lists go
 * through those setters. Query methods filter the SVC list, and updateWithDatum merges one Datum
 * into the SVC and artwork lists before storing both.
 */
package app.giftcard.cache

import androidx.lifecycle.LiveData
import app.prefs.base2.AppPreferences
import app.prefs.base2.BasePreferences
import app.prefs.delegate.PreferenceProperty
import com.jaldara.cn.services.giftcard.model.Datum
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlin.reflect.KProperty

object GiftCardRepository : AppPreferences() {

    var defaultGiftCardId: String by default(
        string("string_defult_gift_card_id"),
        ""
    )

    // In-memory copy, filled from preferences on first read
    private var loadedMsrCardModels: MutableList<MsrCardModel>? = null
    /**
     * Returns null when nothing is stored under the key or when parsing throws JsonSyntaxException, so a corrupt
     * entry behaves like an empty cache.
     */
    var msrCardModelsCache: MutableList<MsrCardModel>? by object : PreferenceProperty<MutableList<MsrCardModel>?>(this, "msr_card_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<MsrCardModel>? {
            val value = basePreferences.pref.getString("msr_card_models", null)
            if (value == null) {
                return null
            }
            return try {
                BasePreferences.gson.fromJson<Any?>(
                    value,
                    object : TypeToken<List<MsrCardModel>>() {}.type
                ) as? MutableList<MsrCardModel>
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // apply() queues the write without blocking the caller. A null list is still handed to
        // Gson and its JSON output is stored, rather than the key being removed.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<MsrCardModel>?) {
            basePreferences.pref.edit().putString("msr_card_models", BasePreferences.gson.toJson(value)).apply()
        }
    }

    // In-memory copy, filled from preferences on first read
    private var loadedSvcModels: MutableList<SvcModel>? = null
    /**
     * Reads and writes the same "svc_models" key but bypasses loadedSvcModels. Assigning it
     * directly leaves getSvcModels returning the older in-memory list until setSvcModels is
     * called.
     */
    var svcModelsCache: MutableList<SvcModel>? by object : PreferenceProperty<MutableList<SvcModel>?>(this, "svc_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<SvcModel>? {
            val value = basePreferences.pref.getString("svc_models", null)
            if (value == null) {
                return null
            }
            return try {
                BasePreferences.gson.fromJson<Any?>(
                    value,
                    object : TypeToken<List<SvcModel>>() {}.type
                ) as? MutableList<SvcModel>
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<SvcModel>?) {
            basePreferences.pref.edit().putString("svc_models", BasePreferences.gson.toJson(value)).apply()
        }
    }
    /**
     * Built from a separate delegate object on the same "svc_models" key as svcModelsCache, and
     * only that object's liveData serves as this property's delegate.
     */
    val svcModelsLiveData: LiveData<MutableList<SvcModel>?> by (object : PreferenceProperty<MutableList<SvcModel>?>(this, "svc_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<SvcModel>? {
            val value = basePreferences.pref.getString("svc_models", null)
            if (value == null) {
                return null
            }
            return try {
                BasePreferences.gson.fromJson<Any?>(
                    value,
                    object : TypeToken<List<SvcModel>>() {}.type
                ) as? MutableList<SvcModel>
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<SvcModel>?) {
            basePreferences.pref.edit().putString("svc_models", BasePreferences.gson.toJson(value)).apply()
        }
    }).liveData
    // In-memory copy, filled from preferences on first read
    private var loadedSvcArtworkModels: MutableList<SvcArtworkModel>? = null
    var svcArtworkModelsCache: MutableList<SvcArtworkModel>? by object : PreferenceProperty<MutableList<SvcArtworkModel>?>(this, "svc_artwork_models") {
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableList<SvcArtworkModel>? {
            val value = basePreferences.pref.getString("svc_artwork_models", null)
            if (value == null) {
                return null
            }
            return try {
                BasePreferences.gson.fromJson<Any?>(
                    value,
                    object : TypeToken<List<SvcArtworkModel>>() {}.type
                ) as? MutableList<SvcArtworkModel>
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableList<SvcArtworkModel>?) {
            basePreferences.pref.edit().putString("svc_artwork_models", BasePreferences.gson.toJson(value)).apply()
        }
    }

    /**
     * If nothing is stored, the cache read returns null and loadedMsrCardModels stays null, so
     * every later call parses preferences again until a list is set. The list returned is the
     * in-memory instance itself, so changes made by callers show up in later reads without being
     * saved.
     */
    fun getMsrCardModels(): MutableList<MsrCardModel>? {
        return loadedMsrCardModels ?: msrCardModelsCache.also { loadedMsrCardModels = it }
    }

    /**
     * Keeps cards whose status is registered, in transit or obsolete. A missing cache gives an
     * empty list.
     */
    fun getActiveMsrCards(): List<MsrCardModel> {
        return getMsrCardModels()?.filter {
            it.cardStatus == MsrCardModel.MSR_CARD_STATUS_REGISTERED ||
            it.cardStatus == MsrCardModel.MSR_CARD_STATUS_INTRANSIT ||
            it.cardStatus == MsrCardModel.MSR_CARD_STATUS_OBSOLETE
        } ?: listOf()
    }

    fun getSvcModels(): MutableList<SvcModel>? {
        return loadedSvcModels ?: svcModelsCache.also { loadedSvcModels = it }
    }

    fun getSvcModelsOrEmpty(): List<SvcModel> {
        return getSvcModels() ?: listOf()
    }

    fun getAvailableSvcModels(): List<SvcModel> {
        return getSvcModels()?.filter {
            it.status == SvcModel.CARD_STATUS_AVAILABLE
        }?.toList() ?: listOf()
    }


    /**
     * Returns the first model flagged as default, or null when none is flagged or nothing is
     * stored.
     */
    fun getDefaultSvcModel(): SvcModel? {
        return getSvcModels()?.find { it.isDefault }
    }

    /**
     * Compares the type string exactly, so only models whose type is the lowercase "gold" are
     * returned.
     */
    fun getGoldSvcModels(): List<SvcModel> {
        return getSvcModels()?.filter { it.type == "gold" } ?: listOf()
    }

    fun getSvcArtworkModels(): MutableList<SvcArtworkModel>? {
        return loadedSvcArtworkModels ?: svcArtworkModelsCache.also { loadedSvcArtworkModels = it }
    }

    fun setMsrCardModels(cardModels: MutableList<MsrCardModel>?) {
        loadedMsrCardModels = cardModels
        msrCardModelsCache = cardModels
    }

    fun setSvcModels(cardModels: MutableList<SvcModel>?) {
        loadedSvcModels = cardModels
        svcModelsCache = cardModels
    }
    fun setSvcArtworkModels(artworkModels: MutableList<SvcArtworkModel>?) {
        loadedSvcArtworkModels = artworkModels
        svcArtworkModelsCache = artworkModels
    }


    /**
     * Matches only on the first entry of cards, so artwork with an empty cards list never matches.
     */
    fun findSvcArtworkModel(id: String, code: String): SvcArtworkModel? {
        return getSvcArtworkModels()?.find { it.cards.getOrNull(0)?.id == id && it.code == code }
    }

    // An available card whose balance still leaves room for the given amount (limit 1000)
    fun findSvcModelForAmount(amount: Double): SvcModel? {
        // For example, with amount 300 a card qualifies only if its balance is at most 700. The
        // first qualifying card in stored order is returned.
        return getSvcModels()?.asSequence()?.filter {
            it.status == SvcModel.CARD_STATUS_AVAILABLE && it.balance <= 1000 - amount
        }?.distinct()?.firstOrNull()
    }

    fun findSvcModelById(id: String): SvcModel? {
        return getSvcModels()?.find { it.id == id }
    }

    /**
     * Stamps the current time on the model with this id and writes the whole list back. With an
     * unknown id, the list is rewritten unchanged.
     */
    fun markSvcModelUpdated(id: String) {
        getSvcModels().also { list ->
            list?.find { it.id == id }?.updatedAt = Date()
        }.also { setSvcModels(it) }
    }

    /**
     * Replaces or creates the SVC model for datum.id and stamps it with the current time. It then
     * swaps in artwork built from each asset of the datum and saves both lists.
     */
    fun updateWithDatum(datum: Datum) {
        val svcModels = getSvcModels()
        val artworkModels = getSvcArtworkModels()
        val updatedAt = Date()
        val oldSvcModel = svcModels?.find { it.id == datum.id }
        // oldSvcModel is null when no stored model has this id, and updateOrCreateFromDatum then
        // receives null.
        val svcModel = SvcModel.updateOrCreateFromDatum(oldSvcModel, datum)
        svcModel.updatedAt = updatedAt
        if (oldSvcModel != null) {
            // Removing and then adding moves the updated model to the end of the list. When no SVC
            // list is stored, svcModels is null and the new model is not kept.
            svcModels?.remove(oldSvcModel)
        }
        svcModels?.add(svcModel)

        // Each asset replaces at most one stored artwork whose first card has this datum's id and
        // whose code matches the asset's.
        datum.artworkAssets.forEach {
            val artworkModel = SvcArtworkModel.createFromArtworkAsset(it, svcModel)
            val stored = artworkModels?.find { am -> am.cards.getOrNull(0)?.id == datum.id && am.code == artworkModel.code }
            if (stored != null) {
                artworkModels?.remove(stored)
            }
            artworkModels?.add(artworkModel)
        }

        // The lists were already changed in place above. These setters store them again in
        // preferences and keep the in-memory fields pointing at the same instances.
        setSvcModels(svcModels)
        setSvcArtworkModels(artworkModels)
    }
}
