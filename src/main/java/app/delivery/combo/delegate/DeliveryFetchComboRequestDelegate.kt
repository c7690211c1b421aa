/*
 * Fetches combo menus and fixed-price combos through DeliveryGroupApi and fills in missing fields
 * on the result before returning it. A null result from the request is returned unchanged.
 */
package app.delivery.combo.delegate

import app.common.request.sendRequest as apiCall
import app.delivery.api.group.DeliveryGroupApi
import o.x.a.p0.f.combo.ComboRepository
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

class DeliveryFetchComboRequestDelegate(val modDataManager: DeliveryGroupApi):
    ComboRepository<DeliveryComboData> {
    override suspend fun fetchComboMenu(request: ComboMenuRequest, groupName: String): DeliveryComboData? =
        apiCall { modDataManager.getComboMenu(request) }?.apply {
            // A non-empty caller group name wins; otherwise the combo title is used, or an empty
            // string if there is none, and a missing comboId is taken from the request.
            this.groupName = if (groupName.isNotEmpty()) groupName else comboInfo?.title.orEmpty()
            if (comboId.isNullOrEmpty())
                comboId = request.comboId
        }

    override suspend fun fetchFixedPriceCombo(
        request: FixedPriceComboRequest,
        groupName: String,
    ): FixedPriceComboResponse? {
        return apiCall {
            modDataManager.getFixedPriceCombo(request)
        }?.apply {
            // A blank or absent title falls back to the caller's group name.
            if (title.isNullOrBlank()) {
                title = groupName
            }
        }
    }
}
