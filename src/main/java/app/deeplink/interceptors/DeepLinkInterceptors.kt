/*
 * Builds the four deep-link interceptors from the shared provision and maintenance helpers and
 * registers them with DeepLinkManager. Only register() hands them over, so constructing this class
 * alone changes nothing.
 */
package app.deeplink.interceptors

import app.account.navigation2.DeepLinkManager
import app.deeplink.interceptors.impl.DeepLinkMappingInterceptor
import app.deeplink.interceptors.impl.DeepLinkMaintenanceInterceptor
import app.deeplink.interceptors.impl.DeepLinkRouterInterceptor
import app.deeplink.interceptors.impl.RefererInterceptor
import app.maintenance.revamp.injection.MaintenanceHelper
import com.jaldara.cn.baselib.provision.ProvisionManager

class DeepLinkInterceptors(
        provisionManager: ProvisionManager,
        maintenanceHelper: MaintenanceHelper
) {

    /**
     * The router and mapping interceptors below share the same ProvisionManager. Each reads the
     * ROUTER provision on its own.
     */
    val maintenanceInterceptor = DeepLinkMaintenanceInterceptor(maintenanceHelper)
    val routerInterceptor = DeepLinkRouterInterceptor(provisionManager)
    val mappingInterceptor = DeepLinkMappingInterceptor(provisionManager)
    val refererInterceptor = RefererInterceptor()

    /**
     * Adds the instances in a fixed order: maintenance, router, mapping, referer.
     */
    fun register() {
        DeepLinkManager.addInterceptor(maintenanceInterceptor)
        DeepLinkManager.addInterceptor(routerInterceptor)
        DeepLinkManager.addInterceptor(mappingInterceptor)
        DeepLinkManager.addInterceptor(refererInterceptor)
    }

}
