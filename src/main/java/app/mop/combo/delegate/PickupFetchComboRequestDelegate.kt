/*
 * Fetches combo menus and fixed-price combos through MopDataManager inside requestData, then fills
 * in missing fields before returning. A null result passes through untouched, so callers must
 * handle null.
 */
package app.mop.combo.delegate

import app.common.request.requestData
import o.x.a.p0.f.combo.ComboRepository
import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboRequest
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.mop.common.entry.PickupComboData

internal class PickupFetchComboRequestDelegate(val mopDataManager: MopDataManager) :
    ComboRepository<PickupComboData> {

    override suspend fun fetchComboMenu(
        comboMenuRequest: ComboMenuRequest,
        comboName: String
    ): PickupComboData? {
        return requestData {
            mopDataManager.getComboMenu(comboMenuRequest)
        }?.also { data ->
            data.groupName = comboName.ifEmpty {
                data.comboInfo?.title.orEmpty()
            }.ifEmpty {
                comboMenuRequest.comboId
            }
            // Ensures the combo id is present by copying the requested one when the response has
            // none.
            if (data.comboId.isNullOrEmpty()) {
                data.comboId = comboMenuRequest.comboId
            }
        }
    }

    override suspend fun fetchFixedPriceCombo(
        comboRequest: FixedPriceComboRequest,
        comboName: String
    ): FixedPriceComboResponse? {
        return requestData {
            mopDataManager.getFixedPriceCombo(comboRequest)
        }?.also { response ->
            if (response.title.isNullOrBlank()) {
                response.title = comboName
            }
        }
    }

}
