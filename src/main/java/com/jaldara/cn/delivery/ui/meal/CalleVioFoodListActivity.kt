/*
 * Shows a combo group's products that need a replacement, lets the user choose or edit a
 * replacement through a customization sheet, and returns the edited list to the caller. onCreate
 * reads the group, menu detail and activity id from the intent, then fills the shared product
 * list, registers the navigator, builds the views and attaches observers, in that order. The
 * adapter holds the same list, and the add and update paths change its items in place before
 * refreshing the adapter and the confirm button. Confirming places the whole list in the result
 * under "intent_group_meal_data" and finishes the screen.
 */
package com.jaldara.cn.delivery.ui.meal

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.analytics.tracking.AnalyticsContext
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import app.delivery.binding2.CalleVioFoodListBinding
import app.analytics.mod.ModAnalytics
import app.delivery.callevio.adapter.CalleVioAdviseAdapter
import app.delivery.callevio.adapter.CalleVioFoodAdapter
import app.delivery.product.ui.ProductCustomizationHelper
import app.shoppingbag.viewmodel.PopupDialog
import app.progressoverlay.ProgressOverlay
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.CustomizeData
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioProduct
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Combines the Hilt entry point, the progress overlay, the analytics context and the view model's
 * Navigator; close() and commonProperties are the overrides those interfaces require.
 */
@NBSInstrumented
@AndroidEntryPoint
class CalleVioFoodListActivity : Hilt_CalleVioFoodListActivity(), ProgressOverlay,
    AnalyticsContext, CalleVioFoodListViewModel.Navigator {
    /**
     * Assigned by DataBindingUtil in onCreate before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CalleVioFoodListBinding

    private val viewModel by viewModels<CalleVioFoodListViewModel>()

    /**
     * Read once in onCreate, where only its getUnAvailableAdviseProducts() result is used.
     */
    private lateinit var mData: DeliveryCalleVioComboGroup

    /**
     * Becomes an empty string when the intent has no id. It is passed to the customization helper,
     * the analytics calls and addCalleVioToCart.
     */
    private lateinit var mActivityId: String
    /**
     * Optional; when it is null, the header title, the tint, the background colour and the
     * analytics titles fall back to null or "".
     */
    private var menuDetail: DeliveryCalleVioMenuDetailResponse? = null

    private lateinit var mAdapter: CalleVioFoodAdapter

    /**
     * The adapter holds this list by reference, so it must be changed in place rather than
     * reassigned. It is also the payload sent back on confirm.
     */
    private val unAvailableProducts = mutableListOf<DeliveryCalleVioProduct>()
    /**
     * Only registers this activity as the view model's navigator. onCreate calls it before the
     * observers are attached.
     */
    private fun loadMenuDetail() {
        viewModel.setNavigator(this)
    }

    private fun setupViews() {
        mBinding.setViewModel(viewModel)
        // Starts disabled; only refreshAddToCartButton turns it on.
        mBinding.mConfirmButton.isEnabled = false

        // The adapter is given the list itself, not a copy, which is why notifyDataSetChanged
        // alone is enough after a change.
        mAdapter = CalleVioFoodAdapter(unAvailableProducts, menuDetail?.bffCopywrting)
        mBinding.mFoodList.adapter = mAdapter
        mBinding.headerBinding.textView.text = menuDetail?.bffCopywrting?.food?.title
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the same
        // applies to bgColorApp below.
        menuDetail?.bffCopywrting?.food?.color?.let { color ->
            mBinding.headerBinding.textView.setTextColor(Color.parseColor(color))
            mBinding.headerBinding.imageView.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
        val comboInfo = menuDetail?.comboInfo
        // TextUtils.isEmpty treats null and "" alike, so either keeps the layout's own background.
        if (comboInfo != null && !TextUtils.isEmpty(comboInfo.bgColorApp)) {
            mBinding.mRoot.setBackgroundColor(Color.parseColor(comboInfo.bgColorApp))
        }

        mAdapter.callback = (object : CalleVioAdviseAdapter.CalleVioAdviseListener {
            // Opens the sheet for a product that has no choice yet. A confirmed choice reaches
            // addProductsToGroup with the row's product as the tag.
            override fun onProductSelected(product: DeliveryCalleVioProduct?) {
                ModAnalytics.trackProdCustomizeView(
                    product?.id ?: "",
                    getString(R.string.delivery_group_meal_more_customization),
                    "mod_group_meal_food"
                )
                val activity = this@CalleVioFoodListActivity
                ProductCustomizationHelper.loadAndShowCustomization(
                    activity,
                    product?.id ?: "",
                    mActivityId,
                    object : ProductCustomizationHelper.CustomizationListener {
                        override fun onCustomizationConfirmed(
                            data: CustomizeData,
                            model: DeliveryStoreModel?,
                            name: String,
                            image: String,
                            index: Int,
                            quantity: Int?
                        ) {
                            ModAnalytics.trackGroupAddToCartClick(
                                mActivityId, menuDetail?.bffCopywrting?.title ?: "",
                                data.id, name, data.sku,
                                getString(R.string.delivery_product_add_to_order),
                                "mod_group_meal_food"
                            )
                            // expectDate is set on the request after it is built, because
                            // toAddProductReq is not given it.
                            activity.addProductsToGroup(
                                data.toAddProductReq(
                                    model,
                                    emptyList(),
                                    orderType = viewModel.reserveType,
                                    membershipId = null,
                                    remark = null
                                ).apply { expectDate = viewModel.expectDate },
                                data.recipeText,
                                product
                            )
                        }

                        override fun onError(msg: String) {
                            activity.showErrorDialog(msg)
                        }
                    },
                    promotion = viewModel.reserveTypeCode
                )
            }

            // Intentionally empty; this screen does nothing when a group is selected.
            override fun onComboGroupSelected(group: DeliveryCalleVioComboGroup) {
            }

            override fun onAdviseAdd(
                product: DeliveryCalleVioProduct?,
                product1: DeliveryCalleVioAdviseProduct?
            ) {
                // A null or zero quantity returns at once, so the quantity sent never goes below
                // zero. For example, qty 2 sends 1.
                val qty = product1?.qty ?: 0
                if (qty == 0) {
                    return
                }
                ModAnalytics.trackChangeCombo(
                    menuDetail?.comboId ?: "",
                    menuDetail?.bffCopywrting?.title ?: "",
                    product1?.id ?: "",
                    product1?.name ?: "", "减少",
                    product1?.sku ?: "", "mod_group_meal_food"
                )
                viewModel.addCalleVioToCart(mActivityId, product1, qty - 1)
            }

            override fun onAdviseRemove(
                product: DeliveryCalleVioProduct?,
                product1: DeliveryCalleVioAdviseProduct?
            ) {
                ModAnalytics.trackChangeCombo(
                    menuDetail?.comboId ?: "",
                    menuDetail?.bffCopywrting?.title ?: "",
                    product1?.id ?: "",
                    product1?.name ?: "", "添加",
                    product1?.sku ?: "", "mod_group_meal_food"
                )
                // The `!!` throws if product1 or its qty is null. For example, qty 1 sends 2.
                viewModel.addCalleVioToCart(mActivityId, product1, product1?.qty!! + 1)
            }

            override fun onAdviseTap(
                product: DeliveryCalleVioProduct?,
                product1: DeliveryCalleVioAdviseProduct?
            ) {
                val activity = this@CalleVioFoodListActivity
                ModAnalytics.trackProdCustomizeView(
                    product?.id ?: "",
                    getString(R.string.delivery_group_meal_edit_customization),
                    "mod_group_meal_food"
                )
                if (product1 != null) {
                    // The choice takes the parent's hasCustomization (0 when the parent is null)
                    // before it is converted with toCartProduct().
                    product1.hasCustomization = product?.hasCustomization ?: 0
                    val product2 = product1.toCartProduct()
                    ProductCustomizationHelper.loadAndShowCustomization(
                        activity,
                        product?.id ?: "",
                        mActivityId,
                        object : ProductCustomizationHelper.CustomizationListener {
                            override fun onCustomizationConfirmed(
                                data: CustomizeData,
                                model: DeliveryStoreModel?,
                                name: String,
                                image: String,
                                index: Int,
                                quantity: Int?
                            ) {
                                ModAnalytics.trackGroupAddToCartClick(
                                    mActivityId,
                                    menuDetail?.bffCopywrting?.title ?: "",
                                    data.id,
                                    name,
                                    data.sku,
                                    getString(R.string.delivery_group_meal_edit_cart_dialog_save),
                                    "mod_group_meal_food"
                                )
                                // product1 is the tag, so applyUpdatedProduct changes this same
                                // list entry in place.
                                activity.applyUpdatedProduct(
                                    data.toUpdateProductReq(
                                        model,
                                        product2,
                                        orderType = viewModel.reserveType,
                                        membershipId = null,
                                        remark = null
                                    ),
                                    product1
                                )
                            }

                            override fun onError(msg: String) {
                                activity.showErrorDialog(msg)
                            }
                        },
                        product2,
                        editMode = true,
                        promotion = viewModel.reserveTypeCode
                    )
                }
            }

        })

        mBinding.mConfirmButton.onNoDoubleClick {
            // Sums the advise quantities of the entries whose stockAvailable() is false. For
            // example, two such products with qty 1 and 2 give 3, and a null qty counts as 0.
            var itemNum = 0
            for (product in unAvailableProducts) {
                if (!product.stockAvailable()) {
                    product.adviseProducts?.forEach {
                        itemNum += it.qty.intOrZero()
                    }
                }
            }
            ModAnalytics.trackConfirmAddFood(itemNum, getString(R.string.delivery_group_meal_food_add))
            val intent = Intent()
            intent.putParcelableArrayListExtra(
                "intent_group_meal_data",
                ArrayList(unAvailableProducts)
            )
            setResult(Activity.RESULT_OK, intent)
            // Finishes only after setResult, so the caller receives RESULT_OK with the list.
            close()
        }

    }


    /**
     * Redraws the whole list, then enables confirm only if some product whose stockAvailable() is
     * false has an advise product with qty above 0. A null adviseProducts counts as 0 through
     * intOrZero. For example, a single such product whose only choice has qty 0 leaves the button
     * disabled.
     */
    private fun refreshAddToCartButton() {
        mAdapter.notifyDataSetChanged()
        mBinding.mConfirmButton.isEnabled = unAvailableProducts.any { product ->
            product.adviseProducts?.count { (it.qty.intOrZero()) > 0 && !product.stockAvailable() }
                .intOrZero() > 0
        }
    }

    /**
     * Writes the edited sheet result into the advise product passed as the tag. The object is
     * shared with the adapter, so the change appears after the refresh.
     */
    private fun applyUpdatedProduct(
        data: DeliveryUpdateProductBody,
        tag: Any?
    ) {
        // Any tag that is not a DeliveryCalleVioAdviseProduct changes nothing, but the button is
        // still refreshed.
        if (tag is DeliveryCalleVioAdviseProduct) {
            val product1 = tag
            // A null addExtra gives an empty list, which replaces the product's previous extras.
            val newList = mutableListOf<DeliveryCalleVioAddExtra>()
            data.addExtra?.forEach {
                newList.add(
                    DeliveryCalleVioAddExtra(
                        extraSku = it.extraSku,
                        id = it.id,
                        name = it.extraName,
                        qty = it.qty
                    )
                )
            }
            product1.addExtra = newList
            product1.id = data.id
            product1.sku = data.sku
            product1.qty = data.qty
            product1.specId = data.specId
            product1.specPrice = data.specPrice
            product1.specSku = data.specSku
            // specificationsStr is cleared, and the spec name from the update request goes into
            // updateCustomizationStr.
            product1.specificationsStr = null
            product1.updateCustomizationStr = data.specName
        }
        refreshAddToCartButton()
    }

    /**
     * Finishes without calling setResult, so leaving any way other than confirm gives the caller
     * Android's default RESULT_CANCELED and no data.
     */
    override fun close() = finish()

    /**
     * Added to analytics events sent from this screen: the screen name matches the page tag used
     * in the tracking calls, plus a fixed business tag.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf(
            "screen_name" to "mod_group_meal_food",
            "BUSINESS" to "MOD"
        )

    private fun initObserve() {
        // Each observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.loading.observe(this) {
            onProgressChanged(it)
        }
        viewModel.errorMessage.observe(this) {
            onErrorChanged(it)
        }
        viewModel.onShelf.observe(this) {
            onOutOfShelfChanged(it)
        }
        viewModel.inStock.observe(this) {
            onOutOfStockChanged(it)
        }
        viewModel.productUpdate.observe(this) {
            onAdviseProductChanged(it)
        }
    }

    private fun onProgressChanged(loading: Boolean) {
        if (loading) {
            showProgressOverlay(this)
        } else {
            dismissProgressOverlay(this)
        }
    }

    private fun onErrorChanged(message: String?) {
        // A null error still shows a dialog, using the fixed text "not found".
        if (message == null) {
            showErrorDialog("not found")
        } else {
            showErrorDialog(message)
        }
    }

    private fun onOutOfShelfChanged(inShelf: Boolean?) {
        // Only an explicit false shows the popup; null and true do nothing.
        if (inShelf == false) {
            ModAnalytics.trackCalleVioFoodPopupExpo(getString(R.string.delivery_out_of_shelf_this_item))
            PopupDialog(this@CalleVioFoodListActivity).apply {
                setTitle(getLocalizedString(R.string.delivery_out_of_shelf_this_item))
                setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
                setNegativeAction {
                    ModAnalytics.trackCalleVioFoodPopupClick(
                        getString(R.string.delivery_out_of_shelf_this_item),
                        getString(R.string.delivery_out_of_shelf_got_it)
                    )
                }
                setTitleGravity(Gravity.START)
                show()
            }
        }
    }

    private fun onOutOfStockChanged(inStock: Boolean?) {
        // Same handling as the shelf case, only with stock text; the dismiss label reuses the
        // shelf string.
        if (inStock == false) {
            ModAnalytics.trackCalleVioFoodPopupExpo(getString(R.string.delivery_out_of_stock_this_item))
            PopupDialog(this@CalleVioFoodListActivity).apply {
                setTitle(getLocalizedString(R.string.delivery_out_of_stock_this_item))
                setNegativeText(getLocalizedString(R.string.delivery_out_of_shelf_got_it))
                setNegativeAction {
                    ModAnalytics.trackCalleVioFoodPopupClick(
                        getString(R.string.delivery_out_of_stock_this_item),
                        getString(R.string.delivery_out_of_shelf_got_it)
                    )
                }
                setTitleGravity(Gravity.START)
                show()
            }
        }

    }

    /**
     * The emitted product is not read; the handler only redraws the list and recomputes the
     * confirm button.
     */
    private fun onAdviseProductChanged(data: DeliveryCalleVioAdviseProduct?) {
        refreshAddToCartButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and activityCreateEndIns runs last.
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        // The layout flags plus a transparent status bar let the content draw under the status
        // bar.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val decorView: View = window.decorView
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_meal_food_list)
        // The intent must carry a DeliveryCalleVioComboGroup under "intent_group_meal_data"; if
        // it is missing, the `!!` throws, and any other type fails the cast. The same key is
        // reused for the result.
        mData = intent.getParcelableExtra<Parcelable>("intent_group_meal_data")!! as DeliveryCalleVioComboGroup
        // A missing extra becomes null here, unlike the group above; any other type fails the
        // cast.
        menuDetail = intent.getParcelableExtra<Parcelable>("intent_group_meal") as DeliveryCalleVioMenuDetailResponse?
        mActivityId = intent.getStringExtra("intent_group_meal_activity_id").orEmpty()
        // Products that are out of stock come first
        mData.getUnAvailableAdviseProducts()?.sortedWith(kotlin.Comparator { t, t2 ->
            compareValues(t.stockAvailable(), t2.stockAvailable())
        })?.let {
            unAvailableProducts.addAll(it)
        }
        // setupViews reads menuDetail and the filled list, so these calls must come after the
        // extras are read.
        loadMenuDetail()
        setupViews()
        initObserve()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Gives a product its first choice from an add request. Each request product replaces
     * adviseProducts with a one-item list, so with several products only the last remains.
     */
    private fun addProductsToGroup(
        req: DeliveryAddProductBody,
        recipeText: String,
        tag: Any?
    ) {
        // The product is changed only when the tag is a DeliveryCalleVioProduct. With any other
        // tag, nothing runs, not even the refresh.
        if (tag is DeliveryCalleVioProduct) {
            val product = tag
            req.products.forEach {
                val newList = mutableListOf<DeliveryCalleVioAddExtra>()
                it.addExtra?.forEach {
                    newList.add(
                        DeliveryCalleVioAddExtra(
                            extraSku = it.extraSku,
                            id = it.id,
                            name = it.extraName,
                            qty = it.qty
                        )
                    )
                }
                // name and specName are set to null, and recipeText from the sheet goes into
                // updateCustomizationStr.
                product.adviseProducts = mutableListOf(
                    DeliveryCalleVioAdviseProduct(
                        addExtra = newList,
                        id = it.id,
                        sku = it.sku,
                        name = null,
                        qty = it.qty,
                        specId = it.specId,
                        specName = null,
                        specificationsStr = null,
                        specPrice = it.specPrice,
                        specSku = it.specSku,
                        hasCustomization = product.hasCustomization,
                        updateCustomizationStr = recipeText
                    )
                )
            }
            // Runs once, after the loop, and only for a DeliveryCalleVioProduct tag.
            refreshAddToCartButton()
        }
    }

    /* Instrumented methods */

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Each lifecycle override below wraps the matching super call with monitoring begin or end
        // calls, keeping the super call in between.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    /**
     * Used for view model errors and for sheet failures. Each showing is logged as an exposure,
     * and tapping the dismiss button logs a click with the same message.
     */
    private fun showErrorDialog(message: String) {
        ModAnalytics.trackCalleVioFoodPopupExpo(message)
        PopupDialog(this@CalleVioFoodListActivity).apply {
            setTitle(message)
            setNegativeText(getLocalizedString(R.string.delivery_got_it))
            setNegativeAction {
                ModAnalytics.trackCalleVioFoodPopupClick(
                    message,
                    getString(R.string.delivery_got_it)
                )
            }
            setTitleGravity(Gravity.START)
            show()
        }
    }

}
