/*
 * Shows a product filter screen and returns the chosen filters to the screen that opened it.
 * onCreate reads the launch extras, passes them to ECommerceFiltersViewModel through
 * applyFilterState, and only then binds the view model to the layout. showProducts builds a JSON
 * summary for tracking, puts the view model's current filter list into a result Intent with
 * RESULT_OK, and then finishes.
 */
package com.jaldara.cn.ecommerce.ui.goods.delivery.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.DeliveryFiltersBinding
import app.ecommerce.util2.ECommerceTracker
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceFiltersActivity : ProgressOverlay, Hilt_ECommerceFiltersActivity() {

    /**
     * Scoped to this activity by viewModels(), so its state lasts through configuration changes.
     */
    private val viewModel: ECommerceFiltersViewModel by viewModels()

    private lateinit var binding: DeliveryFiltersBinding

    private var availableProductsQty = 0

    private var selectedKey: String? = null

    private var labelCode: String? = null

    private var recommendBody: ECommerceProductRecommendBody? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_filters)
        binding.lifecycleOwner = this
        // This is null when the extra is absent, and that null is passed on as filterResults.
        val filtersData = intent.getParcelableArrayListExtra<ECommerceProductFilterResult>("FILTERS_DATA")?.toList()
        // Defaults to 0 when the caller sends no count.
        availableProductsQty = intent.getIntExtra("FILTERS_AVAILABLE_PRODUCTS_QTY", 0)
        selectedKey = intent.getStringExtra("INTENT_SELECTED_KEY")
        labelCode = intent.getStringExtra("INTENT_EXTRA_LABEL_CODE")
        recommendBody = intent.getParcelableExtra("INTENT_EXTRA_RECOMMEND_FILTER_RESULT")
        val showSpuId = intent.getBooleanExtra("INTENT_EXTRA_SHOW_SPUID", false)
        // sortOrder is the recommend body's menuSpuId only when the show flag is true and the body
        // is present. If either is false or missing, sortOrder is null.
        viewModel.applyFilterState(
                filterResults = filtersData,
                availableProductsQty = availableProductsQty,
                searchKeyword = selectedKey,
                categoryCode = labelCode,
                recommendBody = recommendBody,
                sortOrder = if (showSpuId && recommendBody != null) recommendBody?.menuSpuId else null
        )
        // This is assigned after applyFilterState, so the layout binds to state that is already
        // filled in.
        binding.viewModel = viewModel
        // export filter result page view
        ECommerceTracker.trackFilterView()
    }

    fun close(view: View) {
        finish()
    }

    fun showProducts(view: View) {
        val result = viewModel.buildFilterResultsJson()
        ECommerceTracker.trackFilterShowProdClick(optionType = result.toString())
        val intent = Intent().apply {
            putParcelableArrayListExtra(
                    "INTENT_SELECTED_FILTERS",
                    ArrayList(viewModel.getFilterResults().value ?: emptyList()),
            )
        }
        // The result must be set before finishing, or the caller receives none.
        setResult(Activity.RESULT_OK, intent)
        close(view)
    }
}
