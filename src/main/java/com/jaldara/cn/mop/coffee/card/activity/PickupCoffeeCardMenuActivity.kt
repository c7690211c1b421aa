/*
 * Shows the coffee card menu for picking a product and returns the chosen card to the caller
 * through setResult. onCreate passes the menu type and any previously chosen card into the shared
 * view model before loadMenu. The embedded fragment reads the same activity-scoped view model.
 * Observers registered in onBindingReady handle the view model's loading, selection, dismiss and
 * category events. A selected product goes through either the customization screen or a confirm
 * dialog, and then returnSelectedCard wraps it in a CoffeeCard that keeps the previous card's id.
 */
package com.jaldara.cn.mop.coffee.card.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import app.analytics.tracking.AnalyticsContext
import app.core.base.common.analytics.track.screen.trackScreenTransition as trackScreen
import app.util2.getLocalizedString
import app.util2.intOrZero
import cart.customization.model.CustomizationArguments
import app.mop.tracking.SaveMode
import app.shoppingbag.viewmodel.PopupDialog
import app.progressoverlay.ProgressOverlay
import com.google.gson.Gson
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardMenuViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupMenuProduct
import com.jaldara.cn.mop.product.view.PickupCoffeeCardProductCustomizationActivity

class PickupCoffeeCardMenuActivity : Hilt_PickupCoffeeCardMenuActivity(),
    ProgressOverlay, AnalyticsContext {

    companion object {
        /**
         * Intent extra keys. The dismiss result reuses EXTRA_TYPE to echo the menu type back to
         * the caller.
         */
        private const val EXTRA_TYPE = "PickupCoffeeCardMenuActivity.type"
        private const val EXTRA_CURRENT_COFFEE_CARD = "PickupCoffeeCardMenuActivity.currentCoffeeCard"

        /**
         * [context] 启动 Activity
         * [type] 菜单类型，区分 NEW 与 EDIT
         * [coffeeCard] 当已经选择过咖啡卡时，传入之前选择的咖啡卡
         * [requestCode] 当前页面需要返回选择好的咖啡卡，所以需要传入 requestCode
         */
        fun launch(context: Activity, type: String, coffeeCard: CoffeeCard?, requestCode: Int) {
            val intent = Intent(context, PickupCoffeeCardMenuActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_CURRENT_COFFEE_CARD, coffeeCard)
            // Slides in from the bottom; the overridden finish plays the matching slide-out.
            val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.activity_push_bottom_in,
                R.anim.activity_push_none).toBundle()
            context.startActivityForResult(intent, requestCode, options)
        }
    }

    override val viewModel: PickupCoffeeCardMenuViewModel by viewModels()

    /**
     * Falls back to the "new" type when the extra is absent. onResume and handleProductSelection
     * compare against this exact string to choose the NEW or EDIT tracking values.
     */
    val type by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_TYPE) ?: "OrderingCoffeeCardMenuType.new"
    }

    /**
     * This is null when no card was chosen before. In that case no search query is set, and the
     * returned card has a null id.
     */
    val currentCoffeeCard by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<CoffeeCard>(EXTRA_CURRENT_COFFEE_CARD)
    }

    /**
     * Inflated without a parent, so it only appears once initView adds it to contentLayout at full
     * width.
     */
    val errorView by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(this).inflate(R.layout.layout_coffee_card_error, null)
    }

    /**
     * The fragment obtains its view model through activityViewModels, so it shares this activity's
     * instance.
     */
    override fun setupData() {
        supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, PickupCoffeeCardMenuFragment.newInstance())
                .commit()
    }

    override val commonProperties: Map<String, Any>
        get() = mapOf("screen_name" to "coffee_card_menu")

    override fun initView() {
        super.initView()
        binding.contentLayout.addView(errorView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // The overlay is shown only when it is not already up, so repeated true values do not
        // stack overlays. False or null dismisses it.
        viewModel.loading.observe(this, { isLoading ->
            if (isLoading == true) {
                if (isProgressOverlayShowing(this) == false) {
                    showProgressOverlay(this)
                }
            } else
                dismissProgressOverlay(this)
        })
        viewModel.selectedProduct.observe(this, { selectedProduct ->
            selectedProduct?.let {
                handleProductSelection(it)
            }
        })
        // Only true finishes the screen, with RESULT_OK and the type but no selectedCard extra.
        // False and null are ignored.
        viewModel.dismissFlag.observe(this, {
            it?.let {
                if (it) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_TYPE, type)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        viewModel.selectedCategoryName.observe(this, {
            it?.let {
                showDialog(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values are set before loadMenu so that the load sees the type and the previous
        // card's sku.
        viewModel.searchResult.value = type
        if (currentCoffeeCard != null) {
            viewModel.coffeeCard.value = currentCoffeeCard
            viewModel.searchQuery.value = currentCoffeeCard?.product?.sku
        }
        viewModel.loadMenu()
    }

    override fun onResume() {
        super.onResume()
        // A type of "OrderingCoffeeCardMenuType.new" reports SaveMode.NEW, and any other string
        // reports SaveMode.EDIT.
        trackEvent(
            "coffeecard_prodedit_view",
            mapOf(
                "action_type" to if (type == "OrderingCoffeeCardMenuType.new") SaveMode.NEW.value else SaveMode.EDIT.value
            )
        )
    }

    fun showDialog(title: String) {
        PopupDialog(this).apply {
            setTitle(title)
            setNegativeText(getLocalizedString(R.string.pickup_common_ok))
            setTitleGravity(Gravity.START)
        }.show()
    }

    /**
     * A non-null alias on the previous card overwrites the new product's alias. The previous
     * card's id is carried over so the caller can match the returned card to the one being edited.
     */
    private fun returnSelectedCard(addProduct: PickupAddProduct) {
        currentCoffeeCard?.product?.alias?.let {
            addProduct.alias = it
        }
        val selectedCard = CoffeeCard(
            id = currentCoffeeCard?.id,
            product = addProduct
        )
        setResult(Activity.RESULT_OK, Intent().putExtra("PickupCoffeeCardMenuActivity.selectedCard", selectedCard))
        finish()
    }

    /**
     * Every exit path, including the result and dismiss paths, passes through here and gets the
     * bottom slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_push_bottom_out)
    }

    private fun handleProductSelection(it: PickupMenuProduct) {
        // A null hasCustomize counts as false and leads to the confirm-dialog branch.
        if (it.hasCustomize == true) {
            trackScreen("coffee_card_menu")
            val productId = it.id ?: ""
            val itemId = it.id ?: ""
            val itemName = it.name ?: ""
            val isFavorite = it.isFavorite.intOrZero()
            // 当前咖啡卡与所选商品相同且已有规格时，带入已选的自定义参数
            val specAttr = currentCoffeeCard?.run {
                // Elvis binds tighter than ">", so a null or empty specAttr gives 0 > 0 and the
                // result is null. For example, if the skus match but specAttr is "", the
                // customization screen opens without the earlier choices.
                if (product?.sku == it.sku && product?.specAttr != null && product?.specAttr?.length ?: 0 > 0) {
                    Gson().toJson(this.product)
                } else {
                    null
                }
            }
            PickupCoffeeCardProductCustomizationActivity.launch(
                this, productId = productId, customizationConfig = CustomizationArguments(
                    productName = itemName,
                    productId = itemId,
                    favorite = isFavorite,
                    coffeeCardEditJson = specAttr
                )
            ) { isSuccess, data ->
                if (isSuccess && data != null) {
                    // The customized product comes back under "add_product". Its type is
                    // overwritten with the type of the currently selected menu product.
                    val addProduct = data.getParcelableExtra<PickupAddProduct>("add_product")
                    addProduct?.run {
                        type = viewModel.selectedProduct.value?.type
                        returnSelectedCard(this)
                    }
                }
            }
        } else {
            // Without customization, quantity is fixed at 1 and the menu id and sku also serve as
            // specId and specSku.
            val addProduct = PickupAddProduct(
                id = it.id ?: "",
                specId = it.id,
                sku = it.sku.orEmpty(),
                specSku = it.sku.orEmpty(),
                qty = 1,
                addExtra = null,
                name = it.name,
                price = it.price,
                defaultImage = it.defaultImage,
                type = it.type
            )
            // The negative button, labelled confirm, returns the card. The positive button,
            // labelled cancel, has no action set.
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.pickup_coffee_card_confirm_update))
                setNegativeText(getLocalizedString(R.string.pickup_common_confirm))
                setPositiveText(getLocalizedString(R.string.pickup_common_cancel))
                setNegativeAction { returnSelectedCard(addProduct) }
                setTitleGravity(Gravity.START)
            }.show()
        }
        // This fires as soon as the customization screen or dialog is opened, before the user
        // confirms, and is named by menu type.
        trackEvent(
            if (type == "OrderingCoffeeCardMenuType.new") "coffeecard_prodedit_add_click" else "coffeecard_prodedit_update_click",
            mapOf(
                "prod_id" to it.id.orEmpty()
            )
        )
    }
}
