/*
 * Keeps a registry of provision providers keyed by name, filled at construction from the service
 * locator, and fetches remote configuration for chosen subsets of them through one shared request.
 * Each fetch passes the selected providers to the request, then hands every returned model's
 * config to the provider whose name equals the model's category. Reads take the provider's valid
 * cache value, else its default. The companion holds one instance, created by init, which must run
 * before INSTANCE is read.
 */
package com.jaldara.cn.baselib.provision

import android.content.Context
import app.logging.Logger
import app.shared.service.locator.ServiceLocator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class ProvisionManager(private val log: Logger = Logger) {

    val provisionProviderMap: MutableMap<String, ProvisionProvider<*>> = mutableMapOf()
    private val provisionRequest: ProvisionRequest

    init {
        val provisionProviderList = ServiceLocator.getServices(ProvisionProvider::class.java)
        provisionRequest = ServiceLocator.getService(ProvisionRequest::class.java, "default_provision_request")

        // A later provider with the same name replaces the earlier map entry, but init still runs
        // on both.
        provisionProviderList.forEach { this.register(it) }
    }

    private fun getProvisionProviders(filter: (ProvisionProvider<*>) -> Boolean) = provisionProviderMap.values.filter(filter)

    fun cleanAllCache() {
        log.baseInfo("[Provision] start to cleanCacheData for all provisionProvider")
        provisionRequest.cleanCache()
        provisionProviderMap.values.forEach { it.cleanCache() }
    }

    private suspend fun fetchProvisions(provisionProviders: List<ProvisionProvider<*>>): List<ProvisionModel>? {
        log.baseInfo("[Provision] start to fetch provisions for $provisionProviders ")

        val provisionModelList = try {
            provisionRequest.execute(provisionProviders)
        } catch (e: Exception) {
            log.baseInfo("[Provision] fetchProvisions fail, error: ${e.message}")
            return null
        }

        // An exception while updating caches also returns null, even if some providers were
        // already updated.
        try {
            log.baseInfo("[Provision] end for fetch provisions; remote response: $provisionModelList")

            // Models whose category matches no selected provider are skipped; a null response
            // returns null with no updates.
            provisionModelList?.toList()?.forEach { provisionModel ->
                provisionProviders.find { provider -> provider.name == provisionModel.category }
                                  ?.updateConfigCacheIfNeed(provisionModel.config)
            }

            return provisionModelList?.toList()
        } catch (e: Exception) {
            log.baseInfo("[Provision] fetchProvisions fail, error: ${e.message}")
            return null
        }
    }

    suspend fun fetchAllProvisions(): List<ProvisionModel>? {
        return fetchProvisions(getProvisionProviders { true })
    }

    suspend fun fetchNonRequiredRemoteProvisions(global: Boolean = false): List<ProvisionModel>? {
        // Required providers are excluded either way: true keeps only global ones, false only
        // non-global ones. An empty selection returns null without calling the request.
        val check = when (global) {
            true -> { provider: ProvisionProvider<*> -> provider.provisionConfig.global }
            else -> { provider: ProvisionProvider<*> -> !provider.provisionConfig.global }
        }
        val provisionProviders = getProvisionProviders { !it.provisionConfig.required && check(it) }
        return if (provisionProviders.isNotEmpty()) fetchProvisions(provisionProviders) else null
    }

    /**
     * Unregistered names are ignored; if none match, the request still runs with an empty list.
     */
    suspend fun fetchProvisionsWithNames(names: List<String>) = fetchProvisions(getProvisionProviders { names.contains(it.name) })

    fun fetchRequiredRemoteProvisionsWithBlocking(timeOutSeconds: Int = 2): List<ProvisionModel> {
        val provisionProviders = getProvisionProviders { provider -> provider.provisionConfig.required }

        // The fetch runs in GlobalScope, so a timeout does not cancel it and it may still update
        // caches after the fallback is returned.
        val updatedConfigDeferred = GlobalScope.async { fetchProvisions(provisionProviders) }

        return runBlocking {
            // The default of 2 gives 2000 ms. A null from a failed fetch also takes the fallback
            // below.
            withTimeoutOrNull(timeOutSeconds * 1000L) {
                updatedConfigDeferred.await()
            } ?: provisionProviders.map { provider ->
                // On timeout or failure, fall back to the cached or default value of each provider
                Pair(provider.name, provider.getFromCacheIfValid() ?: provider.default)
            }.map { ProvisionModel(category = it.first, config = ConfigModel(data = it.second)) }
        }
    }

    fun <T> getProvision(configName: String): T? {
        val provisionProvider = provisionProviderMap[configName] ?: return null
        val cachedConfig = provisionProvider.getFromCacheIfValid()

        log.baseInfo("[Provision] getProvision for $configName; the ProvisionProvider is $provisionProvider; cachedConfig: $cachedConfig")

        // T is not reified, so this cast is unchecked and a type mismatch surfaces only where the
        // caller uses the value.
        return (cachedConfig ?: provisionProvider.default) as? T
    }

    fun register(provisionProvider: ProvisionProvider<*>) {
        provisionProviderMap[provisionProvider.name] = provisionProvider
        provisionProvider.init()
    }

    companion object {
        const val LOG_TAG = "[Provision]"

        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: ProvisionManager
            private set

        internal fun init(context: Context) {
            INSTANCE = ProvisionManager()
        }
    }
}
