/*
 * Handles a loaded SR kit detail. It records a successful click event, tracks the current cart
 * value, then opens the SR kit screen with the detail and kit.
 */
package com.jaldara.cn.delivery.ui.menu.fragment

import com.jaldara.cn.core.menu.srkit.MenuSRKitActivity
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

class SrKitDetailCallback(
    private val fragment: DeliveryMenuFragment,
    private val srKit: MenuSRKit
) :Function1<MenuSRKitDetail,Unit> {
    override operator fun invoke(srKitDetail: MenuSRKitDetail) {
        // isMenuSrKit is null when the menu view model holds no SR kit info request.
        fragment.getActivityOf().trackSrKitClickEvent(
            isMenuSrKit = fragment.getMenuViewModelOf().srKitInfoRequest?.isMenuSrKit,
            srKit = srKit,
            isSuccess = true
        )
        fragment.track(fragment.getDeliveryViewModelOf().cartLiveData.value)
        MenuSRKitActivity.launcher.start(fragment.requireContext(), srKitDetail, srKit)
    }
}
