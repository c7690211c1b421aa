/*
 * Looks up active promotions through AccountMapper and records one as checked through the account
 * app service found in the ServiceLocator.
 */
package com.jaldara.cn.account.promotion

import o.x.a.appservice.AppServiceApi
import app.account.mapper.AccountMapper
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.data.local.model.PromotionConfigModel

class PromotionDetailsViewModel : BaseViewModel() {
    fun markPromotionConfigChecked() {
        // Marks the first active promotion; with none active, or no service under that key,
        // nothing happens.
        val promotion = AccountMapper.getActivePromotions().firstOrNull() ?: return
        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.setPromotionConfigChecked(promotion.id)
    }

    fun findPromotionConfig(id: String): PromotionConfigModel? {
        return AccountMapper.findActivePromotionById(id)
    }
}
