/*
 * Hosts the group-order combo screen. Required combo groups go to a pager adapter and chosen items
 * appear in a lazily built cart fragment. The add button either opens a popup for the optional
 * group or adds the combo, sending the SR kit check state back as the result. When a cart product
 * is being edited, the add button updates it instead. createIntent packs the launch extras, and
 * the lifecycle overrides wrap their super calls with tracing calls.
 */
package com.jaldara.cn.mop.combo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import app.mop.combo.adapter.PickupGroupComboPagerAdapter
import app.pickup.manager.GroupCartManager
import app.mop.tracking.MopEventTracker
import app.util2.toBooleanOrFalse
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.mop.combo.fragment.PickupGroupComboCartFragment
import com.jaldara.cn.mop.combo.fragment.PickupGroupOptionalComboMenuFragment
import com.jaldara.cn.mop.combo.vm.PickupGroupComboViewModel
import com.jaldara.cn.mop.common.entry.PickupComboData
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * PickupGroupCombo activity
 */
@NBSInstrumented
@AndroidEntryPoint
class PickupGroupComboActivity
    : Hilt_PickupGroupComboActivity() {

    override val viewModel: PickupGroupComboViewModel by viewModels()
    // Only groups not flagged optional feed the pager, because the optional group is offered later
    // through the popup in onAddToCart. A null comboGroup yields an empty list.
    override val comboMenuAdapter by lazy {
        PickupGroupComboPagerAdapter(
            this,
            storeId,
            storeName,
            comboData.comboId.orEmpty(),
            comboData.groupName.orEmpty(),
            comboData.comboGroup?.filter { !it.isOptional.toBooleanOrFalse() }.orEmpty()
        )
    }
    // Built on first use from the view model's cart items at that moment and then reused, so
    // showCartFragment can compare it by identity with the tagged fragment.
    override val cartFragment: PickupGroupComboCartFragment by lazy {
        PickupGroupComboCartFragment.newInstance(
            viewModel.getAllCartItems(),
            comboData.comboId.orEmpty(),
            storeId
        )
    }

    /**
     * Add to cart
     */
    override fun onAddToCart() {
        MopEventTracker.trackComboAddToCartClick(comboData.comboId.orEmpty())
        // The generic add-to-cart event fires only for a new combo, not when editing a cart
        // product, and only when comboInfo is present.
        if (productInCart == null) {
            comboData.comboInfo?.let {
                MopEventTracker.trackAddToCartClick(
                    screenName = "mop_combo",
                    comboId = it.comboId.orEmpty(),
                    firstCategoryName = firstCategory
                )
            }
        }
        // The popup opens only while stock is available and the optional group still has room;
        // otherwise the combo is added at once. The cart fragment is removed before the popup
        // appears.
        if (viewModel.isGroupStockAvailable() && !viewModel.isGroupFull(viewModel.findOptionalGroupIndex())){
            removeCartFragment()
            // If findOptionalGroup returns null, this return leaves onAddToCart, so no popup is
            // shown, no exposure event is sent and nothing is added.
            PickupGroupOptionalComboMenuFragment.newInstance(
                viewModel.findOptionalGroupIndex(),
                storeId,
                comboData.comboId.orEmpty(),
                comboData.groupName.orEmpty(),
                viewModel.findOptionalGroup() ?: return
            ).show(supportFragmentManager, "PickupGroupOptionalComboMenuFragment")
            // is_free_gift is true when any product in the optional group has isFreeGift set to
            // true; a missing group or product list gives false.
            trackEvent("Combo_Popup_Expo", mapOf(
                    "is_free_gift" to (viewModel.findOptionalGroup()?.products?.firstOrNull{it.isFreeGift == true} != null),
                    "combo_id" to comboData.comboId.orEmpty(),
                    "combo_name" to (comboData.groupName ?: ""),
                    "combo_type" to "combo2.0"))
        }else {
            addComboToCart()
        }
    }

    /**
     * Adds the combo to the cart and returns the SR kit state, or updates the product already in the cart.
     */
    override fun addComboToCart() {
        if (productInCart == null){
            // The lambda passed to addToCart sets RESULT_OK with the SR kit state and finishes the
            // activity; when it runs is decided by the view model.
            viewModel.addToCart {
                Intent().also {
                    // The cast selects the Serializable overload of putExtra, so a null state is
                    // stored as a null extra.
                    it.putExtra("srkit_check_state", viewModel.srKitChecked.value as Serializable?)
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
        }else{
            // A non-null productInCart means an existing cart entry is being edited, so it is
            // updated rather than added again.
            updateCartProduct()
        }
    }

    /**
     * Shows the cart fragment, adding it first if it is not attached yet.
     */
    override fun showCartFragment() {
        supportFragmentManager.beginTransaction()
            .also {
                // Adding only when the tagged fragment is not this one stops the same fragment being
                // added twice, which FragmentManager rejects; one restored under the tag is replaced.
                val taggedFragment = supportFragmentManager.findFragmentByTag("PickupGroupComboCartFragment")
                if (taggedFragment !== cartFragment) {
                    taggedFragment?.let { tagged -> it.remove(tagged) }
                    it.add(binding.contentContainer.id, cartFragment, "PickupGroupComboCartFragment")
                }
                // show runs on every call, so a cart fragment that was hidden or just added
                // becomes visible; commit schedules the transaction rather than running it at
                // once.
                it.show(cartFragment)
            }.commit()
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the base class's setup falls
        // inside the traced span.
        NBSTraceEngine.startTracing(PickupGroupComboActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupGroupComboActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupGroupComboActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupGroupComboActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PickupGroupComboActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Unlike the other hooks, onStop only reports the stop before super and makes no end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(PickupGroupComboActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * Store id and name come from GroupCartManager and fall back to empty strings;
         * product_in_cart is added only when given, while a null menuSrKit is still put.
         */
        fun createIntent(
            activity: Context,
            comboData: PickupComboData,
            productInCart: CartProduct?,
            fromSubCategory: String,
            fromFirstCategory: String,
            menuSrKit: MenuSRKit?
        ): Intent {
            // This writes the product theme color into the caller's own comboInfo before packing,
            // so the caller sees the change too.
            comboData.comboInfo?.productBackgroundColor = SbuxProductView.themeColor
            return Intent(activity, PickupGroupComboActivity::class.java).also { intent ->
                intent.putExtra("pickup_combo_data", comboData)
                intent.putExtra("pickup_store_id", GroupCartManager.getGroupOrderId().orEmpty())
                intent.putExtra("pickup_store_name", GroupCartManager.storeLiveData.value?.name.orEmpty())
                intent.putExtra("from_first_category", fromFirstCategory)
                intent.putExtra("from_sub_category", fromSubCategory)
                if (productInCart != null)
                    intent.putExtra("product_in_cart", productInCart)
                intent.putExtra("pickup_menu_srkit", menuSrKit)
            }
        }
    }
}
