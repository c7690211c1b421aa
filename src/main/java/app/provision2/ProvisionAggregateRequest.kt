/*
 * Fetches provision configuration for a list of providers, split by each provider's increment flag
 * into a full group and an incremental group. buildProvisionQuery turns each group into a query
 * map, or null when the group is empty, and only non-null groups reach the network. Whether a
 * session token exists selects the authenticated or default endpoints. Results are joined with
 * full provisions first, and any failure is logged and rethrown.
 */
package app.provision2

import app.core.MainApplication
import app.logging.LogSink
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.baselib.provision.ProvisionModel
import com.jaldara.cn.baselib.provision.ProvisionProvider
import com.jaldara.cn.baselib.provision.ProvisionRequest
import com.jaldara.nuwa.router.annotation.RouterService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@RouterService
class ProvisionAggregateRequest : ProvisionRequest() {

  override fun cleanCache() {
    return ProvisionNetwork.clearCache()
  }

  /**
   * Uses the default endpoint when there is no session token and the authenticated one otherwise;
   * a null data payload gives an empty list.
   */
  private suspend fun getIncrementalProvisions(queries: Map<String, String>): List<ProvisionModel> {
    return (
            if (!MainApplication.instance.hasSessionToken()) ProvisionNetwork.provisionApi.getIncrementalDefault(queries)
            else ProvisionNetwork.provisionApi.getIncrementalAuth(queries)
            ).data.orEmpty()
  }

  private suspend fun getFullProvisions(queries: Map<String, String>): List<ProvisionModel> {
    return (
            if (!MainApplication.instance.hasSessionToken()) ProvisionNetwork.provisionApi.getFullDefault(queries)
            else ProvisionNetwork.provisionApi.getFullAuth(queries)
            ).data.orEmpty()
  }

  /**
   * When neither group has a matching provider, no request is made and an empty list is returned.
   */
  override suspend fun execute(provisionProviders: List<ProvisionProvider<*>>): List<ProvisionModel> {
    return try {
      coroutineScope {
        // full and incremental provisions are fetched one after the other, then wrapped as deferred results
        val deferredList = listOfNotNull(
                buildProvisionQuery(provisionProviders) { !it.provisionConfig.increment }
                        ?.let { queries -> getFullProvisions(queries) }
                        ?.let { async { it } },
                buildProvisionQuery(provisionProviders) { it.provisionConfig.increment }
                        ?.let { queries -> getIncrementalProvisions(queries) }
                        ?.let { async { it } }
        )
        // Awaiting in list order keeps full results ahead of incremental results.
        ArrayList<ProvisionModel>().apply {
          deferredList.forEach { def -> addAll(def.await()) }
        }
      }
    } catch (e: Exception) {
      // Exceptions, including an invalid member tier raised while building the query, are logged
      // here and then rethrown to the caller.
      LogSink.NOOP.onEvent("$LOG_TAG Provision request fail, error: ${e.message}")
      throw e
    }
  }

  /**
   * Turning an empty match into null stops reduce, which throws on an empty sequence, from
   * running. Example: providers A with cached version 3 and B with no cache give category "A,B"
   * and version "3,", since a missing version leaves an empty slot.
   */
  internal fun buildProvisionQuery(
          provisionProviders: List<ProvisionProvider<*>>,
          predicate: (provisionProvider: ProvisionProvider<*>) -> Boolean
  ): Map<String, String>? {
    // categories to fetch if the predicate is true
    val categoryAndVersion = provisionProviders
            .asSequence()
            .filter(predicate)
            .toList().ifEmpty { null }?.asSequence()
            // generate a pair with (first -> provision name, second -> cached version or empty), joined by commas
            ?.map { it.name to (it.cache?.version ?: "") }
            ?.reduce { foldRes, provider -> "${foldRes.first},${provider.first}" to "${foldRes.second},${provider.second}" }
    val app = MainApplication.instance
    val memberLevel: String?
    var experienceLevel: String? = null
    if (!app.hasSessionToken()) {
      memberLevel = null
    } else {
      // The uppercased loyalty tier must name a MemberTier constant, or valueOf throws
      // IllegalArgumentException.
      memberLevel = app.session.loyaltyTier.uppercase().let { level -> MemberTier.valueOf(level).toString() }
      experienceLevel = app.session.experienceLevel
    }
    return categoryAndVersion?.let { (category, version) ->
      mutableMapOf(
              QUERY_PARAMETER_AD_CODE to app.locationTracker.adCodeData.value.orEmpty(),
              QUERY_PARAMETER_EXPERIENCE_LEVEL to experienceLevel.orEmpty(),
              QUERY_PARAMETER_CATEGORY to category,
              QUERY_PARAMETER_VERSION to version
      ).apply {
        // memberLevel is sent only for signed-in users whose tier string is non-blank; the other
        // four keys are always present and are empty when unknown.
        if (memberLevel?.isNotBlank() == true) {
          put(QUERY_PARAMETER_MEMBER_LEVEL, memberLevel)
        }
      }
    }
  }

  companion object {

    const val LOG_TAG = "[Provision]"

    const val QUERY_PARAMETER_AD_CODE = "adCode"
    const val QUERY_PARAMETER_EXPERIENCE_LEVEL = "experienceLevel"
    const val QUERY_PARAMETER_CATEGORY = "category"
    const val QUERY_PARAMETER_VERSION = "version"
    const val QUERY_PARAMETER_MEMBER_LEVEL = "memberLevel"
  }
}
