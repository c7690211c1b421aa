/*
 * Rewrites a deep link whose scheme and authority match an enabled ROUTER alias, moving it onto
 * the entry's configured origin, and sends the rewritten request down the chain. If the chain
 * returns no processor for the rewritten link, an upgrade-prompt processor is returned instead.
 * Links with no matching entry continue unchanged.
 */
package app.deeplink.interceptors.impl

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkInterceptor
import app.account.navigation2.DeepLinkProcessor
import o.x.a.s0.config.ProvisionType
import app.core.MainApplication
import app.deeplink.processor.IntentDeepLinkProcessor
import app.share2.DialogBuilder
import app.util2.startMarket
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.R
import com.jaldara.cn.services.provision.model.RouterConfigItem

class DeepLinkMappingInterceptor(
    private val provisionManager: ProvisionManager
) :
    DeepLinkInterceptor {


    override fun intercept(chain: DeepLinkInterceptor.Chain): DeepLinkProcessor? {
        val request = chain.request
        // No matching alias means the original request goes on untouched, and the upgrade fallback
        // never applies.
        val routerItem = findRouterConfig(request.uri) ?: return chain.proceed(chain.request)

        // The null fallback covers only the mapped request: nothing downstream produced a
        // processor for the origin link.
        return chain.proceed(createMappingRequest(request, routerItem))
            ?: createUpgradeExecutor(request.fromActivity)
    }

    // Moves the alias uri onto the configured origin and merges in the origin params.
    private fun createMappingRequest(request: DeepLinkInfo, routerItem: RouterConfigItem): DeepLinkInfo {
        val inMappingSide = request.uri
        // Keeps only the incoming scheme and authority, the same form findRouterConfig uses to
        // match aliases.
        val origin = Uri.Builder().scheme(inMappingSide.scheme)
            .authority(inMappingSide.authority).build()
        val target = Uri.parse(routerItem.origin)
        val targetUriBuilder = inMappingSide
            .buildUpon()
            .scheme(target.scheme)
            .authority(target.authority)
        if (origin.compareTo(target) != 0) {
            targetUriBuilder.clearQuery()
            targetUriBuilder.fragment("")
        }
        // Without originParams, the query stays as left above: kept when the origins match,
        // cleared when they differ.
        routerItem.originParams?.let { map ->
            val query = LinkedHashMap<String, String>()
            // Incoming parameters are copied first, and only when the origins match.
            // getQueryParameter returns one value per name, so repeated names collapse into a
            // single entry.
            if (origin.compareTo(target) == 0) {
                val fromParamNames = inMappingSide.queryParameterNames
                fromParamNames.forEach { queryName ->
                    query[queryName] = inMappingSide.getQueryParameter(queryName) ?: ""
                }
            }
            // Configured values overwrite incoming ones with the same key, and the LinkedHashMap
            // keeps the first position of each key. For example, ?a=1&b=2 with params {b=9, c=3}
            // becomes ?a=1&b=9&c=3.
            query.putAll(map)
            targetUriBuilder.clearQuery()
            query.entries.forEach { entry ->
                targetUriBuilder.appendQueryParameter(entry.key, entry.value)
            }
        }
        // Only the uri changes; the activity, show mode, launch mode and channel are copied from
        // the request.
        return DeepLinkInfo(
            fromActivity = request.fromActivity,
            uri = targetUriBuilder.build(),
            showMode = request.showMode,
            launchMode = request.launchMode,
            fromChannel = request.fromChannel
        )
    }

    fun findRouterConfig(uri: Uri): RouterConfigItem? {
        val routerConfig = provisionManager.getProvision(ProvisionType.ROUTER.value) as List<RouterConfigItem>?
            ?: return null
        return routerConfig
            .filter { it.enable }
            .firstOrNull {
                it.alias.let { alias ->
                    Uri.parse(alias).let {
                        Uri.Builder().scheme(uri.scheme).authority(uri.authority).build()
                            .compareTo(it) == 0
                    }
                }
            }
    }

    /**
     * When it runs, the processor first removes the originating activity and the current base
     * activity from the tracked list whenever either one is a DeeplinkActivity.
     */
    private fun createUpgradeExecutor(fromActivity: Activity): DeepLinkProcessor {
        return DeepLinkProcessor.createProcessor { info ->
            val mainApplication = MainApplication.instance
            if (fromActivity is DeeplinkActivity) {
                mainApplication.activityTracker.activities.removeAll { it.get() == fromActivity }
            }
            if (mainApplication.getCurrentBaseActivity() is DeeplinkActivity) {
                mainApplication.activityTracker.activities.removeAll { mit ->
                    mit.get() == mainApplication.getCurrentBaseActivity()
                }
            }
            // launchWhenResumed returns a Job, so shown is null only when there is no current base
            // activity. The result does not depend on whether the dialog actually appears.
            val shown = mainApplication.getCurrentBaseActivity()?.let { activity ->
                activity.lifecycleScope.launchWhenResumed {
                    showUpgradeDialog(activity)
                }
            }
            // With no activity to host the dialog, home is opened from fromActivity. The extras
            // carry the upgrade flag plus the channel name and uri from the info passed to the
            // processor.
            if (shown == null) {
                val extras = Bundle().apply {
                    putBoolean("DEEPLINK_RECOMMEND_UPGRADE", true)
                    putString("channel", info.fromChannel.name)
                    putString("alias", info.uri.toString())
                }
                IntentDeepLinkProcessor.openHome(fromActivity, extras)
            }
        }
    }

    /**
     * Neither an outside touch nor setCancelable(false) can dismiss the dialog. Only the Update
     * Now button has an action attached here, which opens the store listing.
     */
    private fun showUpgradeDialog(activity: BaseActivity) {
        val builder = DialogBuilder(activity)
        builder.setMessage(
            activity.getString(R.string.recommend_upgrade_content)
        )
        builder.setSecondButton(activity.getString(R.string.Update_Later))
        builder.setFirstButton(activity.getString(R.string.Update_Now)) {
            activity.startMarket()
        }
        builder.setCanceledOnTouchOutside(false)

        builder.show()
            .apply { setCancelable(false) }
    }


}
