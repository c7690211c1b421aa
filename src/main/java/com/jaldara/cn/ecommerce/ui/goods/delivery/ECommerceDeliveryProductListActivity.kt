/*
 * Shows a product list for a delivery product passed in through the launching intent, with
 * pull-to-refresh, a filter screen, search and error dialogs. onCreate reads the product, stores
 * it on an activity-scoped view model and binds that model to the layout, whose click handlers
 * call back into this activity. The filter screen is started with request code 1000, and its
 * result is handed to the view model, which is then reloaded. Error messages posted by the view
 * model are shown as alert dialogs. The lifecycle and key overrides report each callback to the
 * NBS instrumentation classes around the framework call.
 */
package com.jaldara.cn.ecommerce.ui.goods.delivery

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
import androidx.lifecycle.Observer
import app.gif.GlideLoader
import app.pay.dialog.AppAlertDialog
import app.ecommerce.databinding.DeliveryProductListBinding as ActivityECommerceDeliveryProductListBinding
import app.ecommerce.util2.ECommerceTracker
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProductFilterResult
import com.jaldara.cn.ecommerce.common.model.ECommerceProductRecommendBody
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ECommerceDeliveryProductListActivity : Hilt_ECommerceDeliveryProductListActivity() {

    /**
     * Assigned in onCreate, so initView and the click handlers must not run before it; a lateinit
     * read before assignment throws.
     */
    lateinit var binding: ActivityECommerceDeliveryProductListBinding
    /**
     * The viewModels delegate creates the model lazily and scopes it to this activity, so it
     * outlives configuration changes.
     */
    val viewModel : ECommerceDeliveryProductListViewModel by viewModels()

    fun onProductClicked(view: View, product: ECommerceProduct) {
        // Looks up the icon inside the clicked row view and passes it as the shared element of the
        // animated transition; a null product name is sent as an empty string.
        val sharedImaged = view.findViewById<AppCompatImageView>(com.jaldara.cn.ecommerce.R.id.icon)
        gotoProductDetailWithAnimation(
            this,
            sharedImaged,
            product,
            "ec_prod_list_view",
            product.name.orEmpty())
    }

    fun showError(message: String) {
        // The message becomes the dialog title, with a single positive button labelled from a
        // string resource.
        AppAlertDialog(this) {
            title = message
            positiveRes = com.jaldara.cn.ecommerce.R.string.e_commerce_got_it
        }
    }

    fun close(view: View) {
        finish()
    }

    fun gotoFilters(view: View) {
        ECommerceTracker.trackFilterBtnClick()
        // True only when a product is selected and its name equals the localized recommend label;
        // a null product or a null name gives false.
        val isRecommendedProduct = viewModel.selectedProduct?.let { it.name.equals(getString(R.string.e_commerce_product_detail_recommend)) } ?: false
        // A null value from the LiveData passes through as null, so the filter screen can open
        // with no defaults.
        val defaultFilters = viewModel.filterResults.value as List<ECommerceProductFilterResult>?
        val defaultProductCount = viewModel.productCount
        val hardcodedLabelCode = viewModel.selectedProduct?.labelCode
        val categoryFilterBody = ECommerceProductRecommendBody(
            categoryList = viewModel.selectedProduct?.categoryList,
            labelList = viewModel.selectedProduct?.labelList,
            menuSpuId = viewModel.selectedProduct?.id)
        // 1000 is the request code checked in onActivityResult
        gotoFilters(
            this,
            1000,
            defaultFilters,
            defaultProductCount,
            null,
            hardcodedLabelCode,
            categoryFilterBody,
            isRecommendedProduct)
    }

    fun gotoSearch(view: View) {
        gotoSearch(this)
    }

    fun initObserve() {
        viewModel.errorMessage.observe(this, Observer {
            // TextUtils.isEmpty is true for both null and "", so either falls back to the generic
            // unknown-error text. The non-null assertion below runs only after null has been ruled
            // out.
            if (TextUtils.isEmpty(it)) {
                showError(resources.getString(com.jaldara.cn.ecommerce.R.string.e_commerce_unknown_error))
            } else {
                showError(it!!)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun initView() {
        GlideLoader.with(this).loadResource(R.drawable.e_commerce_loading).into(binding.loadingPlaceHolder.findViewById<ImageView>(R.id.loading))
        binding.refreshLayout.setColorSchemeResources(R.color.apron_green)
        // A pull only calls clearProducts and then hides the spinner at once instead of waiting
        // for data.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.clearProducts()
            binding.refreshLayout.isRefreshing = false
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val selectedFilterResults = data?.getParcelableArrayListExtra<ECommerceProductFilterResult>("INTENT_SELECTED_FILTERS")
            // A missing extra submits an empty list. The filters are submitted before reload is
            // called.
            viewModel.submitFilterResults(selectedFilterResults?.toList() ?: emptyList())
            viewModel.reload()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ECommerceDeliveryProductListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jaldara.cn.ecommerce.R.layout.activity_e_commerce_delivery_product_list)
        // The layout calls close, gotoFilters and gotoSearch through this reference. Their View
        // parameter exists only to match the click handler signature.
        // The product extra may be absent. The title then keeps its layout default, and the view
        // model receives null.
        val product = intent.getParcelableExtra<ECommerceProduct>("data")
        product?.name?.let {
            binding.titleView.text = it
        }
        // Set before the model is bound, so layout expressions that use it see the product from
        // the first binding pass.
        viewModel.selectedProduct = product
        binding.viewModel = viewModel

        // Runs after setContentView because initView reads views from the binding.
        initView()
        initObserve()
        ECommerceTracker.trackProdListView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * This override and the four lifecycle overrides below each pass the class name to the NBS
     * classes. The begin calls come before the super call, and the end and stop calls come after
     * it, except onStop, where the stop report comes first.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceDeliveryProductListActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommerceDeliveryProductListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommerceDeliveryProductListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceDeliveryProductListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceDeliveryProductListActivity::class.java.name)
        super.onStop()
    }
}
