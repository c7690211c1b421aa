/*
 * Reports, through a router-registered startup service, whether AccountMapper holds any unchecked
 * sign-in promotions.
 */
package account.service

import o.x.a.appservice.StartupInit
import app.account.mapper.AccountMapper
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class PromotionConfigProvider : StartupInit {

    override fun hasUnCheckedSignInPromotionConfigs(): Boolean = !AccountMapper.getUncheckedPromotions().isEmpty()
}
