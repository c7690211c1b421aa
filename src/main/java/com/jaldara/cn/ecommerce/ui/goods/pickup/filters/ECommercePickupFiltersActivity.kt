/*
 * Runs the pickup filter screen. It reads the current filters, available product count, selected
 * key, label code, store, city and recommend body from the launching intent and passes them to the
 * view model, which the layout binds to. close finishes without setting a result. showProducts
 * returns the view model's current filter list with RESULT_OK and then finishes.
 */
package com.jaldara.cn.ecommerce.ui.goods.pickup.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.PickupFiltersListBinding
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommercePickupFiltersActivity : Hilt_ECommercePickupFiltersActivity(), ProgressOverlay {
    private val viewModel by viewModels<ECommercePickupFiltersViewModel>()
    private lateinit var binding: PickupFiltersListBinding
    private var availableProductsQty = 0
    private var selectedKey: String? = null
    private var labelCode: String? = null
    private var recommendBody: ECommerceProductRecommendBody? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_pickup_filters)
        binding.lifecycleOwner = this

        // Null when the extra is absent. Otherwise the parcelled list is copied into a read-only
        // list.
        val filters = intent.getParcelableArrayListExtra<ECommerceProductFilterResult>("FILTERS_DATA")?.toList()
        // Defaults to 0 when the launcher sends no count.
        availableProductsQty = intent.getIntExtra("FILTERS_AVAILABLE_PRODUCTS_QTY", 0)
        selectedKey = intent.getStringExtra("INTENT_SELECTED_KEY")
        labelCode = intent.getStringExtra("INTENT_EXTRA_LABEL_CODE")
        val store = intent.getParcelableExtra<ECommerceStoreDetail>("INTENT_EXTRA_STORE")
        val city = intent.getParcelableExtra<ECommercePickupStoreCity>("INTENT_EXTRA_CITY")
        recommendBody = intent.getParcelableExtra<ECommerceProductRecommendBody>(
                "INTENT_EXTRA_RECOMMEND_FILTER_RESULT")
        // initialize runs before the view model is attached to the binding, so the quantity
        // LiveData already holds the intent's count when the views first bind. The filter list is
        // delivered with postValue and reaches observers on a later main-thread pass.
        viewModel.initialize(filters, availableProductsQty, selectedKey, labelCode, store, city, recommendBody)
        binding.viewModel = viewModel
    }

    fun close(view: View) {
        finish()
    }

    fun showProducts(view: View) {
        Intent().apply {
            // orEmpty turns a not-yet-posted null value into an empty list. The ArrayList copy is
            // needed because putParcelableArrayListExtra takes an ArrayList.
            putParcelableArrayListExtra("INTENT_SELECTED_FILTERS",
                    ArrayList(viewModel.filterResults.value.orEmpty()))
            // The result is set before close calls finish, so the caller receives it.
            setResult(Activity.RESULT_OK, this)
            close(view)
        }
    }
}
