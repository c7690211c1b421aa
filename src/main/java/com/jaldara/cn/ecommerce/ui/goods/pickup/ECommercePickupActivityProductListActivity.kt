/*
 * Shows the products of one store activity for pickup ordering and lets the user add them to the
 * bag. onCreate sets the binding first, then loadStoreData, initView and initObserve run in that
 * order. The launching intent's store parcel and activity id become the view model's request body.
 * Products the view model publishes are either added to the bag directly or opened in a
 * customization sheet; both routes report back through addCartCallback, which shows a snackbar.
 * Errors, activity header info and the shared cart count are observed and rendered, and
 * pull-to-refresh invalidates the view model.
 */
package com.jaldara.cn.ecommerce.ui.goods.pickup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.gif.GlideLoader

import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceActivityMenuDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationFragment
import com.jaldara.cn.ecommerce.ui.info.ECommerceInfoBottomSheetDialogFragment

import app.core.MainApplication
import app.util3.onNoDoubleClick
import app.util2.setVisible
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.ECommercePickupActivityProductListBinding
import app.ecommerce.util2.ECommerceTracker
import app.home.dialog.showErrorDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * 活动商品列表
 */
@AndroidEntryPoint
class ECommercePickupActivityProductListActivity : Hilt_ECommercePickupActivityProductListActivity() {

    companion object {

        /**
         * The value under this key is read as the activity id, not the store id; the store's own
         * id comes from the parcel stored under EXTRA_STORE.
         */
        private const val EXTRA_STORE_ID = "id"
        private const val EXTRA_STORE = "store"
        private const val EXTRA_TITLE = "title"
    }

    /**
     * Assigned in onCreate before initView and the observers run; any method that reads it earlier
     * throws.
     */
    private lateinit var binding: ECommercePickupActivityProductListBinding
    private val viewModel: ECommercePickupActivityProductListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // also assigns the binding field before apply runs, because initView reads the field
         // rather than the receiver.
         DataBindingUtil.setContentView<ECommercePickupActivityProductListBinding>(this, R.layout.activity_e_commerce_pickup_activity_product_list)
            .also { binding = it }
            .apply {
                lifecycleOwner = this@ECommercePickupActivityProductListActivity
                // Must run first: it sets the request body and binds the view model into the
                // layout before the observers are attached.
                loadStoreData()
                initView()
                initObserve()
            }
        // Runs on every onCreate, so a recreated activity tracks the view again.
        ECommerceTracker.trackProdListView("EC_MOP")
    }

    private fun ECommercePickupActivityProductListBinding.loadStoreData() {
        val store: ECommerceStore? = intent.getParcelableExtra(EXTRA_STORE)
        val activityId = intent.getStringExtra(EXTRA_STORE_ID)
        // shopCode is null when no store parcel was passed.
        this@ECommercePickupActivityProductListActivity.viewModel.setActivityMenuDetailBody(
            ECommerceActivityMenuDetailBody(
                shopCode = store?.id,
                activityId = activityId
            )
        )
        this.viewModel = this@ECommercePickupActivityProductListActivity.viewModel
        // A product already held by a retained view model was handled before recreation, so its
        // first redelivery is skipped.
        val retainedProduct = this@ECommercePickupActivityProductListActivity.viewModel.pickupProduct.value
        var skipRetained = retainedProduct != null
        this@ECommercePickupActivityProductListActivity.viewModel.pickupProduct.observe(this@ECommercePickupActivityProductListActivity) {
            if (skipRetained) {
                skipRetained = false
                // The comparison is by identity, so a different product delivered first is still
                // handled, and the flag is cleared either way. For example, after product A was
                // chosen and the screen rotates, A is redelivered and skipped, then a later pick
                // of B goes through.
                if (it === retainedProduct) return@observe
            }
            onProductSelected(it)
        }
    }

    fun close(view: View){
        finish()
    }

    /**
     * The session check comes first so the cart screen is never opened without a token.
     */
    fun gotoCart(view: View) {
        // Signed-out users are sent to sign in first
        if (!MainApplication.getInstance().hasSessionToken()) {
            goToSignInActivity(this)
            return
        }
        gotoCart(this, "1")
    }

    fun initObserve() {
        viewModel.errorMessage.observe(this@ECommercePickupActivityProductListActivity) { t ->
            showErrorMessage(t)
        }

        viewModel.activityInfo.observe(this@ECommercePickupActivityProductListActivity) { t ->
            updateActivityInfo(t)
        }

        // The count lives in a shared CartManager, so adds made on other screens also update this
        // badge while this activity is started.
        CartManager.productCountData.observe(this@ECommercePickupActivityProductListActivity) { t ->
            updateBagCount(t)
        }
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // Loads the loading animation into the loading image inside the top divider.
        val bitmap = GlideLoader.with(this).loadResource(R.drawable.e_commerce_loading)
        bitmap.into((binding.dividerTop.findViewById(R.id.loading)) as ImageView)
        binding.refreshLayout.setColorSchemeResources(R.color.apron_green)
        binding.refreshLayout.setOnRefreshListener { refreshProducts() }
        // The view model's store is only overwritten when a parcel is present, so an existing
        // value is kept otherwise.
        val store = intent.getParcelableExtra<ECommerceStore>(EXTRA_STORE)
        if (store != null) {
            viewModel.store = store
        }
        // store is known non-null here, so the name can be shown directly.
        if (store?.storeName != null) {
            binding.cityLayout.setVisible(true)
            binding.rightText.text = store.storeName
        } else {
            binding.cityLayout.setVisible(false)
        }
        binding.titleText.text = intent.getStringExtra(EXTRA_TITLE)
    }

    private fun refreshProducts() {
        viewModel.invalidate()
        // The spinner is stopped immediately rather than when the reload finishes.
        binding.refreshLayout.isRefreshing = false
    }

    private fun onProductSelected(product: ECommercePickupProduct?) {
        if (product != null) {
            // A single-SKU product goes straight to the bag; others open the customization sheet
            if (product.isSingleSku() && viewModel.store?.id != null) {
                // Adds quantity 1 of the first SKU; a missing SKU or id becomes an empty string.
                CartManager.addPickupCart(
                    viewModel.store?.id.orEmpty(),
                    product.skuList?.firstOrNull()?.sku.orEmpty(),
                    1,
                    product.id.orEmpty(),
                    ::addCartCallback
                )
                return
            }
            (viewModel.store ?: ECommerceStore()).let {
                ECommercePickupCustomizationFragment.newInstance(it, product, "TYPE_ADD_BAG", ::addCartCallback)
                    .show(supportFragmentManager, "ECommercePickupCustomizationFragment")
            }
        }
    }

    /**
     * Callback rule used by both add paths: null means success, a String carries a failure
     * message, and any other value is ignored.
     */
    private fun addCartCallback(t: Any?) {
        if (t == null) {
            showSnackbar(getString(R.string.e_commerce_addbag_success))
        } else if (t is String) {
            showSnackbar(t, false)
        }
    }

    /**
     * The default snackbar background is made transparent and the custom layout is added over it
     * after show; success only toggles the check image.
     */
    private fun showSnackbar(msg: String, success: Boolean = true, duration: Int = Snackbar.LENGTH_SHORT) {
        val snackbar = Snackbar.make(binding.root, msg, duration)
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        snackbar.show()
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val customView = LayoutInflater.from(snackbarLayout.context)
            .inflate(R.layout.image_text_snack_bar, snackbarLayout, false)
        if (success) {
            customView.findViewById<AppCompatImageView>(R.id.success_img).setVisible(true)
        }
        customView.findViewById<TextView>(R.id.snackText).text = msg
        snackbarLayout.addView(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }

    private fun updateBagCount(t: Int?) {
        updateBagBadge(t, binding)
    }

    private fun updateBagBadge(count: Int?, binding: ECommercePickupActivityProductListBinding) {
        // A null count is treated as 0, and zero or negative hides both the badge and the bag
        // icon.
        if ((count ?: 0) > 0) {
            binding.textProductNotification.apply {
                setVisible(true)
                text = count.toString()
            }
            binding.goodsBagIcon.setVisible(true)
        } else {
            binding.textProductNotification.setVisible(false)
            binding.goodsBagIcon.setVisible(false)
        }
    }

    private fun updateActivityInfo(info: ECommerceActivityInfo?) {
        // A null info or an empty doc title hides the whole header.
        if (info?.activityDocTitle.isNullOrEmpty()) {
            binding.clTop.setVisible(false)
        } else {
            binding.clTop.setVisible(true)
            binding.footerText.text = info?.activityDocTitle
            // The header becomes clickable only when both the rule title and the provision text
            // exist; otherwise its drawables are cleared to drop the affordance.
            if (!info?.activityRuleTitle.isNullOrEmpty() && !info?.activityDocProvision.isNullOrEmpty()) {
                binding.clTop.onNoDoubleClick {
                    // The sheet is shown on the current base activity's fragment manager, and the
                    // !! throws if there is none.
                    ECommerceInfoBottomSheetDialogFragment.create(info?.activityRuleTitle.orEmpty(), info?.activityDocProvision.orEmpty())
                        .show(MainApplication.getInstance().getCurrentBaseActivity()!!.supportFragmentManager, "star-earned-notice-fragment")
                }
            } else {
                binding.footerText.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    private fun showErrorMessage(errorMessage: String?) {
        // Null or empty messages fall back to the generic error string, so the !! below only sees
        // non-null text.
        if (TextUtils.isEmpty(errorMessage)) {
            showErrorDialog( resources.getString(R.string.e_commerce_unknown_error))
        } else {
            showErrorDialog( errorMessage!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the open customization sheet
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                if (it is ECommercePickupCustomizationFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
