/*
 * Shows pickup goods search results. onCreate reads the search keyword and label code from the
 * launching intent, passes them to the view model, binds the layout to it, and wires the refresh,
 * filter and observer callbacks. The view model's loading, has-results and error LiveData drive a
 * one-time result-view tracking event, the visibility of the recommendation list and an alert
 * dialog. The filter screen is opened with request code 1000, and an OK result stores the chosen
 * filters in the view model and reloads. The lifecycle overrides surround the framework calls with
 * NBS instrumentation calls.
 */
package com.jaldara.cn.ecommerce.ui.search.pickup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.PickupSearchBinding6
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.ECommerceTracker
import app.pay.dialog.AppAlertDialog
import app.pay.view.ViewVisibilityUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import app.gif.GlideLoader
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ECommercePickupSearchGoodsActivity : Hilt_ECommercePickupSearchGoodsActivity() {

    val viewModel by viewModels<ECommercePickupSearchGoodsViewModel>()
    /**
     * Makes the search-result view event fire at most once per activity instance, the first time
     * loading reports false.
     */
    private var isSearchTracked = false

    private lateinit var binding:  PickupSearchBinding6

    /**
     * Only a false value, meaning a load has finished, can trigger tracking; null and true do
     * nothing. The count comes from the current products value and may be null if none are set.
     */
    private fun trackResultOnLoaded(newVal: Boolean?) {
        if (!isSearchTracked && newVal == false) {
            isSearchTracked = true
            ECommerceTracker.trackSearchResultView(
                binding.titleText.text?.toString(),
                intent.getStringExtra("KEY_WORD_TYPE"),
                viewModel.getProducts().value?.size,
                "EC_MOP"

            )
        }
    }

    /**
     * A null value leaves visibility unchanged. Subtitle and list show only when hasResults is
     * true and products holds at least one item; for example, true with 0 products hides both.
     */
    private fun updateRecommendVisibility(newVal: Boolean?) {
        if (newVal != null) {
            val products = viewModel.getProducts().value
            if (newVal && (products?.size ?: 0) > 0) {
                ViewVisibilityUtils.setVisible(binding.includedLayout.subtitleText, true)
                ViewVisibilityUtils.setVisible(binding.includedLayout.recyclerView, true)
            } else {
                ViewVisibilityUtils.setVisible(binding.includedLayout.subtitleText, false)
                ViewVisibilityUtils.setVisible(binding.includedLayout.recyclerView, false)
            }
        }
    }

    /**
     * A null or empty message falls back to the unknown-error string. Otherwise isEmpty has
     * already ruled out null, so the !! cannot throw here.
     */
    private fun showError(error: String?) {
        if (TextUtils.isEmpty(error)) {
            showErrorDialog(resources.getString(R.string.e_commerce_unknown_error))
        } else {
            showErrorDialog(error!!)
        }
    }

    /**
     * The refresh spinner is cleared as soon as reload is requested, so it does not follow the
     * reload's progress.
     */
    private fun onRefresh() {
        viewModel.reload()
        binding.refresher.setRefreshing(false)
    }

    /**
     * The row's icon view is passed to the detail transition, together with the product name or an
     * empty string when the name is null.
     */
    fun gotoProductDetail(view: View, product: ECommercePickupProduct) {
        val icon = view.findViewById<AppCompatImageView>(R.id.icon)
        gotoPickupProductDetailWithAnimation(this@ECommercePickupSearchGoodsActivity, icon, product, "ec_search_result_view", product.name.orEmpty())
    }

    private fun showErrorDialog(error: String) {
        AppAlertDialog(this) {
            title = error
            positiveRes = R.string.e_commerce_got_it
        }
    }

    fun close(view: View) {
        finish()
    }

    /**
     * Passing zero for both animation resources removes the transition when the activity closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Sends the current filters, available quantity and both keywords. Request code 1000 must
     * match the check in onActivityResult.
     */
    fun gotoFilters(view: View) {
        gotoPickupFiltersForResult(this@ECommercePickupSearchGoodsActivity, 1000, viewModel.filterResults.value, viewModel.availableProductsQty, viewModel.keyword, viewModel.subKeyword, null, null, null)
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it delivers only while the activity
     * is started and is removed on destroy.
     */
    private fun initObserve() {
        viewModel.loading.observe(this) { trackResultOnLoaded(it) }
        viewModel.getHasResults().observe(this) { updateRecommendVisibility(it) }
        viewModel.errorMessage.observe(this) { showError(it) }
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        GlideLoader.with(this).loadResource(R.drawable.e_commerce_loading).into(binding.placeholderView.findViewById<ImageView>(R.id.loading))
        // The screening label and its icon both open the filters, and both pass the icon view.
        binding.placeholderLayout.goodsIconScreening.onNoDoubleClick{ gotoFilters(binding.placeholderLayout.goodsIconScreeningIcon) }
        binding.placeholderLayout.goodsIconScreeningIcon.onNoDoubleClick{ gotoFilters(binding.placeholderLayout.goodsIconScreeningIcon) }
        binding.refresher.setColorSchemeResources(R.color.apron_green)
        binding.refresher.setOnRefreshListener({ onRefresh() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // If the data or the extra is missing, the filters are set to an empty list before the
            // reload.
            viewModel.setFilterResults(data?.getParcelableArrayListExtra<ECommerceProductFilterResult>("INTENT_SELECTED_FILTERS")?.toList() ?: emptyList())
            viewModel.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before initView and initObserve, because both of them and
        // the observer callbacks use the lateinit field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_commerce_pickup_search_goods)
        binding.setLifecycleOwner(this)
        // The SEARCH_DATA extra becomes both the title and the keyword, and the title text is read
        // back later for tracking.
        binding.titleText.setText(intent.getStringExtra("SEARCH_DATA"))
        viewModel.setKeywords(intent.getStringExtra("SEARCH_DATA"), intent.getStringExtra("LABEL_CODE"))
        binding.setSearchViewModel(viewModel)
        initView()
        initObserve()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.getName())
        return super.onKeyDown(keyCode, event)
    }

    protected override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    protected override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Start, resume and restart bracket the super call with begin and end instrumentation; stop
     * reports only before super.
     */
    protected override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    protected override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
