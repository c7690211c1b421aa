/*
 * Shows delivery search results for a keyword and label code read from the launching intent, with
 * the search itself run by the view model. The activity binds the layout, starts the search, then
 * wires click handlers and LiveData observers that react to the view model's loading,
 * recommendation, visibility and error state. The filter page is opened with request code 1000,
 * and its selected filters come back through onActivityResult, which submits them and refreshes
 * the list.
 */
package com.jaldara.cn.ecommerce.ui.search.delivery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.core.MainApplication
import app.ecommerce.databinding.DeliverySearchGoodsBinding2
import app.gif.GlideLoader
import app.ecommerce.util2.ECommerceTracker
import app.pay.dialog.AppAlertDialog
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceDeliverySearchGoodsActivity : Hilt_ECommerceDeliverySearchGoodsActivity() {

    lateinit var binding: DeliverySearchGoodsBinding2

    /**
     * Set the first time loading reports false so the result-view event is tracked once. It is a
     * plain field, so a recreated activity starts at false again.
     */
    private var initialSearchSent = false

    private val viewModel: ECommerceDeliverySearchGoodsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_search_goods)
        binding.lifecycleOwner = this
        val searchData = intent.getStringExtra("SEARCH_DATA")
        val searchId = intent.getStringExtra("LABEL_CODE")
        binding.textView.setText(searchData)
        // The search starts before the binding gets the view model, using the raw extras, which
        // may be null.
        viewModel.search(searchData, searchId)
        binding.viewModel = viewModel

        initView()
        initObserve()
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // 加载loading图片
        val loadingView: ImageView = binding.loadingPlaceHolder.findViewById(R.id.loading)
        GlideLoader.with(this)
            .loadResource(R.drawable.e_commerce_loading)
            .into(loadingView)

        // The count text and the sort icon open the same filter page with the current filters,
        // quantity, keyword and category, using request code 1000, which onActivityResult expects.
        binding.appbar.countText.onNoDoubleClick {
            gotoFilters(
                this,
                1000,
                viewModel.filterResults.value,
                viewModel.availableQty,
                viewModel.keyword,
                viewModel.categoryCode,
                null,
            )
        }
        binding.appbar.sortIcon.onNoDoubleClick {
            gotoFilters(
                this,
                1000,
                viewModel.filterResults.value,
                viewModel.availableQty,
                viewModel.keyword,
                viewModel.categoryCode,
                null,
            )
        }

        // Setup refresh
        binding.swipeRefresh.setColorSchemeResources(R.color.apron_green)
        // Pull-to-refresh only clears the products and stops the spinner at once, without waiting
        // for any reload.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.clearProducts()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun initObserve() {
        viewModel.loading.observe(this) {
            // Only the first false value counts: a later reload that ends in false sends no second
            // event. The result count sent is null if products has no value yet.
            if (it == false && !initialSearchSent) {
                initialSearchSent = true
                val wordType = intent.getStringExtra("KEY_WORD_TYPE")
                ECommerceTracker.trackSearchResultView(binding.textView.text?.toString(), wordType, viewModel.products.value?.size)
            }
        }
        viewModel.recommendationsOnly.observe(this) {
            if (it == true) {
                viewModel.clearProducts()
            }
        }

        // A null value is ignored and keeps the current state. The recommendation section shows
        // only when visible is true and there is at least one product: true with 3 products shows
        // it, true with 0 or null products hides it, false hides it.
        viewModel.visible.observe(this) { visible ->
            visible?.let {
                if (visible == true) {
                    if (viewModel.products.value?.size ?: 0 > 0) {
                        ViewVisibilityUtils.setVisible(binding.layoutSearchRecommend.recommend, true)
                        ViewVisibilityUtils.setVisible(binding.layoutSearchRecommend.recyclerView, true)
                    } else {
                        ViewVisibilityUtils.setVisible(binding.layoutSearchRecommend.recommend, false)
                        ViewVisibilityUtils.setVisible(binding.layoutSearchRecommend.recyclerView, false)
                    }
                } else {
                    ViewVisibilityUtils.setVisible(binding.layoutSearchRecommend.recommend, false)
                    ViewVisibilityUtils.setVisible(binding.layoutSearchRecommend.recyclerView, false)
                }
            }
        }

        viewModel.errorMessage.observe(this) {
            // Both null and empty messages fall back to the generic error text, so the non-null
            // assertion in the else branch only ever sees a non-empty string.
            if (TextUtils.isEmpty(it)) {
                showErrorDialog(resources.getString(R.string.e_commerce_unknown_error))
            } else {
                showErrorDialog(it!!)
            }
        }
    }

    fun showErrorDialog(errorText: String) {
        AppAlertDialog(this) {
            title = errorText
            positiveRes = R.string.e_commerce_got_it
        }
    }

    fun openProductDetail(view: View, product: ECommerceProduct) {
        // The item's icon view is passed in for the transition, with the search-result source
        // label and an empty string when the product has no name.
        gotoProductDetailWithAnimation(this, view.findViewById<AppCompatImageView>(R.id.icon), product, "ec_search_result_view", product.name.orEmpty())
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from a cancelled filter page are ignored, so the current filters stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 1000 is the request code used when opening the filter page
                1000 -> {
                    val selectedFilters = data?.getParcelableArrayListExtra<ECommerceProductFilterResult>(
                        "INTENT_SELECTED_FILTERS"
                    )
                    // If data or the extra is missing, an empty list is submitted, which clears
                    // the filters before the refresh.
                    viewModel.submitFilterResults(selectedFilters?.toList() ?: emptyList())
                    viewModel.resetAndRefresh()
                }
            }
        }
    }

    fun close(view: View) {
        this.finish()
    }

    /**
     * Launches the filter page with the same arguments and request code as the app-bar buttons.
     */
    fun gotoFilters(view: View) {
        gotoFilters(
            this,
            1000,
            viewModel.filterResults.value,
            viewModel.availableQty,
            viewModel.keyword,
            viewModel.categoryCode,
            null,
        )
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen without the default exit transition.
        overridePendingTransition(0, 0)
    }

}
