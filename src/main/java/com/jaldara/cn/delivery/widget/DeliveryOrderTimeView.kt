/*
 * Adapts the order time selector for delivery. Construction sets the now and pre-order icons and
 * titles, and each applied pre-order time also refreshes the pre-order subtitle.
 */
package com.jaldara.cn.delivery.widget

import android.content.Context
import android.util.AttributeSet
import app.ordertime.picker.OrderTimePickerDialog
import app.util2.getLocalizedString
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.view.BaseOrderTimeView
import o.x.a.h0.storeconfig.StoreMenuConfig

class DeliveryOrderTimeView(context: Context, attributeSet: AttributeSet?) :
        BaseOrderTimeView(context, attributeSet, 0) {
    init {
        // 默认为外卖样式
        binding.firstIcon.setImageResource(R.drawable.ic_delivery_menu_now_order)
        binding.firstTitle.text = getLocalizedString(R.string.deliver_now)
        binding.secondIcon.setImageResource(R.drawable.ic_delivery_menu_pre_order)
        binding.secondTitle.text = getLocalizedString(R.string.delivery_menu_select_time)
        // The subtitle starts with the same text as the second title until a time is applied.
        binding.secondSubtitle.text = getLocalizedString(R.string.delivery_menu_select_time)
    }

    override fun applySelectedOrderTime(preOrderTime: OrderTimePickerDialog.PreOrderTime?) {
        super.applySelectedOrderTime(preOrderTime)
        // The subtitle uses the selected minute's description first, then the store's configured
        // delivery time, then the select-time string.
        setPreOrderSubtitle(selectedOrderTime?.minute?.timeDesc
                ?: StoreMenuConfig.getPreOrderContent(false)?.deliveryTime
                ?: context.getString(R.string.delivery_menu_select_time)
        )
    }


    /**
     * Only true shows the four-wheel car icon; false and null both restore the default now-order
     * icon.
     */
    fun setNowOrderIcon(showFourWheelCar: Boolean?) {
        if (showFourWheelCar == true) {
            binding.firstIcon.setImageResource(R.drawable.ic_delivery_menu_four_wheel_car)
        } else {
            binding.firstIcon.setImageResource(R.drawable.ic_delivery_menu_now_order)
        }
    }
}
