/*
 * Pickup variant of the base order-time view. Construction fills the two option rows with pickup
 * icons and localized labels. applySelectedOrderTime then chooses the pre-order subtitle after
 * delegating to the base class.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import android.util.AttributeSet
import app.util2.getLocalizedString
import app.ordertime.picker.OrderTimePickerDialog
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.drarovan.base.view.BaseOrderTimeView

class PickupOrderTimeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : BaseOrderTimeView(context, attrs, 0) {
    init {
        binding.firstIcon.setImageResource(R.drawable.ic_pickup_menu_now_order)
        binding.firstTitle.text = getLocalizedString(R.string.pickup_now)
        binding.secondIcon.setImageResource(R.drawable.ic_pickup_menu_pre_order)
        binding.secondTitle.text = getLocalizedString(R.string.pickup_menu_select_time)
        // Starts with the same select-time text as the title; setPreOrderSubtitle replaces it
        // later.
        binding.secondSubtitle.text = getLocalizedString(R.string.pickup_menu_select_time)
    }

    override fun applySelectedOrderTime(preOrderTime: OrderTimePickerDialog.PreOrderTime?) {
        // Runs first, so the base class handles the new selection before the subtitle is chosen
        // from selectedOrderTime.
        super.applySelectedOrderTime(preOrderTime)
        // Falls back in this order: the selected minute's timeDesc, then the current store list's
        // reservePickupDesc, then the localized select-time text. For example, with no selection
        // and no store config, the subtitle reads the select-time string.
        var preOrderDesc =
            if (selectedOrderTime != null && selectedOrderTime?.minute != null) {
                selectedOrderTime?.minute?.timeDesc
            } else {
                null
            }
        if (preOrderDesc == null) {
            preOrderDesc = PickupStoreManager.storeListSource.value
                    ?.menuPreOrderConfig?.reservePickupDesc
            if (preOrderDesc == null) {
                preOrderDesc = getLocalizedString(R.string.pickup_menu_select_time)
            }
        }
        setPreOrderSubtitle(preOrderDesc)
    }
}
