/*
 * Reports whether the whats-new toggle is on by reading the TOGGLE list cached by
 * ProvisionManager, with no network call.
 */
package com.jaldara.cn.services.toggle

import o.x.a.s0.config.ProvisionType
import app.whatsnew.ui.startup.StartupGate
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.ToggleConfig
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class ToggleConfigsImpl : StartupGate {

    companion object {
        const val WHATS_NEW_TOGGLE = "whats_new_toggle"
    }

    @Suppress("UNCHECKED_CAST")
    fun getWhatsNewToggle(): Boolean {
        // The unchecked cast assumes the provision holds ToggleConfig items; a missing provision
        // or a missing entry yields false.
        val provision = ProvisionManager.INSTANCE.getProvision(ProvisionType.TOGGLE.value) as List<ToggleConfig>?
        return provision
            ?.find { it.name == WHATS_NEW_TOGGLE }?.status ?: false
    }
}
