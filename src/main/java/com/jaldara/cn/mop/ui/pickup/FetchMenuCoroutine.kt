/*
 * Suspends on the view model's mopApi to fetch menu detail for a menu id, sending the app locale
 * as a string, the pre-order type, the scene and the selected pickup store's city.
 */
package com.jaldara.cn.mop.ui.pickup

import app.main.core.base.util.LocaleUtil
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupMenuResponse

internal suspend fun fetchMenuCoroutine(
        viewModel: PickupMenuViewModel, id: String, preOrderType: Int?, scene: Int
): ResponseCommonData<PickupMenuResponse> {
    // The fourth to sixth parameters keep their default values
    return viewModel.mopApi.getMenuDetail2(
            id,
            LocaleUtil.getLocale(viewModel.app).toString(),
            preOrderType,
            scene = scene,
            city = PickupStoreManager.selectedStore.e()?.city
    )
}
