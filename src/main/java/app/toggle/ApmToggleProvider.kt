/*
 * Reports whether the APM toggle is enabled by looking for the "apm_toggle" entry in the
 * provisioned toggle list.
 */
package app.toggle

import o.x.a.z.apm.ApmToggle
import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.ToggleConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class ApmToggleProvider : ApmToggle {
    override fun getApmToggle(): Boolean {
        val toggleList =
            ProvisionManager.INSTANCE.getProvision<List<ToggleConfig>>(ProvisionType.TOGGLE.value)
        // A missing list, a missing entry or a null status all give false.
        return toggleList?.find { it.name == "apm_toggle" }?.status ?: false
    }
}
