/*
 * Abstracts loading the menu configuration as one suspend call that returns the wrapped, possibly
 * null config.
 */
package app.delivery.menu.repository

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfigRequestBody

interface DeliveryMenuConfigSource {
    suspend fun fetchMenuConfig(
        body: DeliveryMenuConfigRequestBody
    ): ResponseCommonData<DeliveryMenuConfig?>
}
