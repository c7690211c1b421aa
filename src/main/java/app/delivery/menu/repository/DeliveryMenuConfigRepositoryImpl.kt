/*
 * Implements DeliveryMenuConfigSource by passing the request body straight to
 * DeliveryApi.getMenuConfig and returning its response unchanged, with no caching or mapping.
 */
package app.delivery.menu.repository

import app.delivery.api.group.DeliveryApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfigRequestBody

class DeliveryMenuConfigRepositoryImpl(private val bffApiService: DeliveryApi) :
    DeliveryMenuConfigSource {

    override suspend fun fetchMenuConfig(
        body: DeliveryMenuConfigRequestBody
    ): ResponseCommonData<DeliveryMenuConfig?> {
        return bffApiService.getMenuConfig(
            param = body
        )
    }
}
