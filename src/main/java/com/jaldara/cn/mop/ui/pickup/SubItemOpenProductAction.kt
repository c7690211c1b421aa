/*
 * Opens the product detail screen for a menu row. It forwards to the adapter's navigation helper
 * with the data manager, the adapter as progress overlay, the activity, the product model id and
 * type, the row's image view, a menu label and the row position.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View

import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider

import com.jaldara.cn.R

internal class SubItemOpenProductAction(private val model: PickupMenuProductModel, private val productModelId: String, private val adapter: PickupMenuCategoryAdapter, private val viewHolder: PickupMenuCategoryAdapter.SubViewHolder, private val position: Int): () -> Unit {
    override fun invoke() {
        invokeOpen()
    }

    fun invokeOpen(): Unit {
        // The cast to ProgressOverlayProvider throws if the adapter does not implement it.
        adapter.goToPickupProduct(adapter.mDataManager, adapter as ProgressOverlayProvider, adapter.mActivity as BaseActivity, productModelId, model.type, null, viewHolder.image as View, adapter.mActivity.getString(R.string.delivery_menu_menu), position)
    }
}
