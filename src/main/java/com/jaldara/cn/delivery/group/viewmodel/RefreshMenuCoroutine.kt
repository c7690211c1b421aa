/*
 * Fetches group menu details for the given id as a suspending call, always with isGroup set to 1,
 * the group-menu scene, and the city of DeliveryCartManager's store.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryMenuResponseData
import com.jaldara.cn.drarovan.model.MenuScene

class RefreshMenuCoroutine(
    private val viewModel: DeliveryGroupOrderMenuViewModel,
    private val id: String
) {
    suspend operator fun invoke(): ResponseCommonData<DeliveryMenuResponseData> = viewModel.modDataManager.getMenuDetail(
        id, isGroup = 1, scene = MenuScene.GROUP_MENU.scene,
        city = DeliveryCartManager.store?.city
    )
}
