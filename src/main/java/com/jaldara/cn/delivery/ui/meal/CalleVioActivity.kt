package com.jaldara.cn.delivery.ui.meal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsContext
import app.delivery.binding2.CalleVioBinding
import app.delivery.callevio.adapter.CalleVioAdviseAdapter
import app.delivery.callevio.adapter.CalleVioCategoryAdapter
import app.progressoverlay.ProgressOverlay
import app.util2.startForResultFromActivity
import app.util3.onNoDoubleClick
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoComboProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioPromotionInfoProduct
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The group-meal screen: the groups of one combo (route /delivery_group_meal), opened from the
 * menu's group-meal list and from the cart to edit a combo there. The advised products of every
 * group go to the cart as one combo. The list shows one row per group (CalleVioCategoryAdapter); a
 * group's "more" opens its food list (CalleVioFoodListActivity).
 */
@AndroidEntryPoint
class CalleVioActivity : Hilt_CalleVioActivity(), ProgressOverlay, AnalyticsContext,
    CalleVioViewModel.Navigator {
    private lateinit var mBinding: CalleVioBinding

    private val viewModel by viewModels<CalleVioViewModel>()

    private lateinit var menuDetail: DeliveryCalleVioMenuDetailResponse

    private val categoryAdapter = CalleVioCategoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_meal)
        // The menu detail must be in the intent; launchActivity always puts it there.
        menuDetail = intent.getParcelableExtra<Parcelable>(INTENT_GROUP_MEAL) as DeliveryCalleVioMenuDetailResponse
        viewModel.setNavigator(this)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        viewModel.titleData.set(menuDetail.bffCopywrting?.title)
        mBinding.toolbar.titleText.text = menuDetail.bffCopywrting?.title
        mBinding.toolbar.iconImage.onNoDoubleClick { viewModel.goBack() }
        intent.getStringExtra(INTENT_BUTTON_TITLE)?.let { mBinding.actionButton.text = it }
        mBinding.productList.layoutManager = LinearLayoutManager(this)
        mBinding.productList.adapter = categoryAdapter
        categoryAdapter.setListener(adviseListener)
        categoryAdapter.setData(menuDetail)
        initObserve()
        refreshPromotion()
    }

    private fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) showProgressOverlay(this) else dismissProgressOverlay(this)
        }
        viewModel.errorMessageLiveData.observe(this) {
            viewModel.errorTextData.set(it)
        }
        viewModel.adviseProductLiveData.observe(this) {
            categoryAdapter.notifyDataSetChanged()
            refreshPromotion()
        }
    }

    /**
     * The rows name their buttons as the food list does: the minus button calls onAdviseAdd, the
     * plus button onAdviseRemove. The view model checks shelf and stock before the new quantity
     * is set.
     */
    private val adviseListener = object : CalleVioAdviseAdapter.CalleVioAdviseListener {
        // Customization opens a screen that is not joined here yet (README).
        override fun onProductSelected(product: DeliveryCalleVioProduct?) {
        }

        /**
         * The group's "more" opens its food list; the foods chosen there come back with their
         * advised quantities and replace the group's ones.
         */
        override fun onComboGroupSelected(group: DeliveryCalleVioComboGroup) {
            val intent = Intent(this@CalleVioActivity, CalleVioFoodListActivity::class.java)
                .putExtra("intent_group_meal_data", group)
                .putExtra(INTENT_GROUP_MEAL, menuDetail)
                .putExtra("intent_group_meal_activity_id", menuDetail.comboId)
            startForResultFromActivity(intent) { success, data ->
                val chosen = data?.getParcelableArrayListExtra<DeliveryCalleVioProduct>("intent_group_meal_data")
                if (!success || chosen == null) return@startForResultFromActivity
                chosen.forEach { food -> group.products?.firstOrNull { it.id == food.id }?.adviseProducts = food.adviseProducts }
                categoryAdapter.notifyDataSetChanged()
                refreshPromotion()
            }
        }

        override fun onAdviseAdd(product: DeliveryCalleVioProduct?, adviseProduct: DeliveryCalleVioAdviseProduct?) {
            val qty = adviseProduct?.qty ?: 0
            if (qty > 0) viewModel.fetchProductByStore(menuDetail.comboId.orEmpty(), adviseProduct, qty - 1)
        }

        override fun onAdviseRemove(product: DeliveryCalleVioProduct?, adviseProduct: DeliveryCalleVioAdviseProduct?) {
            if (adviseProduct != null) {
                viewModel.fetchProductByStore(menuDetail.comboId.orEmpty(), adviseProduct, (adviseProduct.qty ?: 0) + 1)
            }
        }

        override fun onAdviseTap(product: DeliveryCalleVioProduct?, adviseProduct: DeliveryCalleVioAdviseProduct?) {
        }
    }

    /** The advised products of every group, each group's entry holding its advised products. */
    private fun comboProducts(): MutableList<CartAddProduct> {
        val subProducts = menuDetail.comboGroup.orEmpty().flatMap { group ->
            group.products.orEmpty().flatMap { it.adviseProducts.orEmpty() }
        }.filter { (it.qty ?: 0) > 0 }.map {
            CartAddProduct(id = it.id, sku = it.sku, specId = it.specId, specSku = it.specSku,
                specName = it.specName, addExtra = it.toCartProduct().addExtra, qty = it.qty)
        }
        return mutableListOf(
            CartAddProduct(
                activityId = menuDetail.comboInfo?.activityId,
                comboId = menuDetail.comboId,
                qty = menuDetail.calleVioQty ?: 1,
                subProducts = subProducts
            )
        )
    }

    private fun refreshPromotion() {
        val products = comboProducts()
        viewModel.fetchPromotionInfo(products.map { combo ->
            DeliveryCalleVioPromotionInfoComboProduct(
                qty = combo.qty,
                activityId = combo.activityId,
                products = combo.subProducts.orEmpty().map {
                    DeliveryCalleVioPromotionInfoProduct(specSku = it.specSku, specPrice = null, qty = it.qty)
                }
            )
        }.toMutableList())
    }

    override fun addToCart() {
        // Opened from the cart, the combo there is replaced by the edited one.
        val removeProducts = if (viewModel.source == SOURCE_CART) viewModel.getSelectedProducts()
            .filter { it.cartProductId != null && it.cartProductId == menuDetail.oldGroupId }.toMutableList() else null
        viewModel.addCart(comboProducts(), removeProducts, onSuccess = { close() })
    }

    override fun close() = finish()

    override fun goBack() = finish()

    override val commonProperties: Map<String, Any?>
        get() = mapOf(
            "screen_name" to "mod_group_meal",
            "BUSINESS" to "MOD"
        )

    companion object {
        private const val INTENT_GROUP_MEAL = "intent_group_meal"
        private const val INTENT_BUTTON_TITLE = "intent_group_meal_button_title"
        private const val SOURCE_CART = "GROUP_MEAL_CART"

        /** [source] goes to the view model as GROUP_MEAL_SOURCE: GROUP_MEAL_MENU or GROUP_MEAL_CART. */
        fun launchActivity(
            activity: Activity,
            menu: DeliveryCalleVioMenuDetailResponse,
            storeId: String,
            source: String,
            buttonTitle: String? = null
        ) {
            val intent = Intent(activity, CalleVioActivity::class.java)
            intent.putExtra(INTENT_GROUP_MEAL, menu)
            intent.putExtra("intent_group_meal_store_id", storeId)
            intent.putExtra("GROUP_MEAL_SOURCE", source)
            intent.putExtra(INTENT_BUTTON_TITLE, buttonTitle)
            activity.startActivity(intent)
        }
    }
}
