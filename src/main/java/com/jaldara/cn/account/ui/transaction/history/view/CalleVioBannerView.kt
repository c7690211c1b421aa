/*
 * Banner view that inflates its group layout into itself and attaches one adapter to the pager at
 * construction. Each setData call hands the new list to that same adapter and then sets up the
 * indicator again.
 */
package com.jaldara.cn.account.ui.transaction.history.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.databinding.MealBannerGroupBinding
import app.callevio.banner.CalleVioBannerAdapter
import app.coupon.redeem.listener.CalleVioListener
import com.jaldara.cn.common.model.CalleVioOperation

class CalleVioBannerView(context: Context) : ConstraintLayout(context), CalleVioListener {
    val binding = MealBannerGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CalleVioBannerAdapter()

    init {
        binding.viewPager.adapter = adapter
    }

    override fun setData(calleVioBannerData: List<CalleVioOperation>) {
        adapter.setData(calleVioBannerData)
        // Indicator setup runs after the adapter update, with the list size as the page count and
        // 0 as the start position, so an empty list gives a count of 0.
        binding.indicator.setup(binding.viewPager, calleVioBannerData.size, 0, true)
    }
}
