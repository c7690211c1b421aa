/*
 * Each read of membershipConfig queries ProvisionManager again, while configFlow is seeded from
 * that getter only once, when the object first initializes.
 */
package app.membership

import o.x.a.s0.config.ProvisionType
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.provision.model.MembershipConfigItem
import kotlinx.coroutines.flow.MutableStateFlow

object MembershipConfigStore {

    val membershipConfig: MembershipConfigItem
        get() = ProvisionManager.INSTANCE.getProvision<MembershipConfigItem>(ProvisionType.MEMBERSHIP.value) as MembershipConfigItem

    val configFlow: MutableStateFlow<MembershipConfigItem> = MutableStateFlow(membershipConfig)
}
