/*
 * Hosts a screen for building a combo inside a group order, giving the base screen a pager adapter
 * over the combo's non-optional groups, a cart fragment seeded from the view model's cart
 * products, and a Hilt-provided view model. On add to cart it first offers the optional group in a
 * menu if that group still has available products and room; otherwise it submits the combo and
 * returns RESULT_OK with the SR kit check state. onCreate passes the group order id to the view
 * model and then observes its timeout state, and a timeout shows a dialog that can close the
 * screen. Callers build the launch intent with createIntent, and the "group order id" key it
 * writes is the one groupOrderId reads.
 */
package com.jaldara.cn.delivery.combo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.viewModels
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.combo.fragment.DeliveryGroupComboCartFragment
import com.jaldara.cn.delivery.combo.fragment.DeliveryGroupOptionalComboMenuFragment
import com.jaldara.cn.delivery.combo.vm.DeliveryGroupComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart
import com.jaldara.cn.delivery.model.BuryPointData
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import app.analytics.tracking.AnalyticsContext
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.delivery.combo.adapter.GroupComboPagerAdapter
import app.shoppingbag.viewmodel.PopupDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@NBSInstrumented
@AndroidEntryPoint
class DeliveryGroupComboActivity : Hilt_DeliveryGroupComboActivity(), AnalyticsContext {

    /**
     * Read once on first access; a missing extra becomes an empty string, so the view model never
     * receives null.
     */
    val groupOrderId: String by lazy { intent.getStringExtra("group order id") ?: "" }

    /**
     * Optional groups are left out of the pager because onAddToCart offers them separately; a null
     * isOptional counts as false through toBooleanOrFalse, so that group stays in. Example: groups
     * [A optional "true", B optional null] give a pager of [B].
     */
    private val comboParams: GroupComboPagerAdapter by lazy {
        GroupComboPagerAdapter(this, storeModel?.id ?: "", storeModel?.name ?: "",
            comboData.comboId ?: "", comboData.groupName ?: "", comboData.comboGroup?.filter { it.isOptional.toBooleanOrFalse().not() } ?: emptyList())
    }

    override val comboAdapter: GroupComboPagerAdapter get() {
        return comboParams
    }

    /**
     * Created once on first access and seeded with the cart products the view model holds at that
     * moment, so every later attach reuses this same instance.
     */
    private val cartFragment2: DeliveryGroupComboCartFragment by lazy {
        DeliveryGroupComboCartFragment.newInstance(viewModel.getAllCartProducts(), comboData.comboId ?: "")
    }

    override val cartFragment: DeliveryGroupComboCartFragment get() {
        return cartFragment2
    }

    private val viewModel3: DeliveryGroupComboViewModel by viewModels()

    override val viewModel: DeliveryGroupComboViewModel get() {
        return viewModel3
    }

    /**
     * The result is set and the activity finished only inside the callback given to submitCombo,
     * so a submission that never calls it leaves the screen open.
     */
    override fun addComboToCart() {
        viewModel.submitCombo {
            val intent = Intent()
            intent.putExtra("srkit_check_state", viewModel.srKitChecked.value as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        /**
         * comboProduct is put only when non-null, so its absence means no extra at all, while
         * menuSrkit is put even when null.
         */
        fun createIntent(
            activity: Context,
            comboData: DeliveryComboData,
            model: DeliveryStoreModel?,
            orderId: String?,
            comboProduct: DeliveryProductInCart? = null,
            buryPointData: BuryPointData?,
            menuSrkit: MenuSRKit? = null
        ): Intent {
            // Changes the caller's comboData in place before it is written to the intent, so the
            // caller's object also carries the theme color.
            comboData.comboInfo?.productBackgroundColor = SbuxProductView.themeColor
            val intent = Intent(activity, DeliveryGroupComboActivity::class.java)
            intent.putExtra("intent_combo", comboData)
            intent.putExtra("intent extra store", model)
            intent.putExtra("intent_navigator_bury_point", buryPointData)
            intent.putExtra("group order id", orderId)
            if (comboProduct != null) {
                intent.putExtra("intent_combo_product", comboProduct)
            }
            intent.putExtra("delivery_menu_srkit", menuSrkit)
            return intent
        }

    }

    override fun showCart() {
        attachCartFragment()
    }

    override fun attachCartFragment() {
        val transition = supportFragmentManager.beginTransaction()
        // The fragment is added once, replacing any fragment restored under its tag. Later calls
        // find it by tag and just show it again, so it is never added twice.
        val taggedFragment = supportFragmentManager.findFragmentByTag("DeliveryGroupComboCartFragment")
        // Identity check: a fragment restored under the same tag is a different instance from the
        // lazy one, so it is removed and the lazy one added.
        if (taggedFragment !== cartFragment) {
            taggedFragment?.let { transition.remove(it) }
            transition.add(binding.contentContainer.id, cartFragment, "DeliveryGroupComboCartFragment")
            transition.setReorderingAllowed(true)
        }
        // show runs on every call, including when the fragment is already attached, so a hidden
        // cart becomes visible again.
        transition.show(cartFragment)
        transition.commit()
    }

    private fun showTimeoutDialog() {
        val dialog = PopupDialog(this)
        dialog.setTitle(R.string.delivery_group_order_time_out_title.getLocalizedString())
        dialog.setMessage(R.string.delivery_group_order_time_out_content.getLocalizedString())
        dialog.setNegativeText(R.string.delivery_group_order_time_out_button.getLocalizedString())
        dialog.setPositiveText(R.string.mod_cart_check_cancel_title.getLocalizedString())
        // Only the negative button gets an action; it finishes with RESULT_OK and an empty intent,
        // so in this path the caller receives no srkit_check_state extra.
        dialog.setNegativeAction {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }

    private fun observeTimeout() {
        // Only true values open the dialog and false values are ignored; each true emission opens
        // a new dialog.
        viewModel.timeOutState.observeNonNull { timeout ->
            if (timeout) {
                showTimeoutDialog()
            }
        }
    }

    override fun onAddToCart() {
        // Let the user pick from the optional group first while it is available and not yet full
        if (viewModel.hasAvailableOptionalProduct() && viewModel.isGroupLimitReached(viewModel.findOptionalGroupIndex()).not()) {
            showCartFragment()
            // If findOptionalGroup yields null here, the method returns after the cart is shown,
            // skipping both the menu and the tracking event.
            DeliveryGroupOptionalComboMenuFragment.newInstance(viewModel.findOptionalGroupIndex(), storeModel?.id ?: "", storeModel?.name ?: "",
                comboData.comboId ?: "", comboData.groupName ?: "", viewModel.findOptionalGroup() ?: return).show(supportFragmentManager, "DeliveryGroupOptionalComboMenuFragment")

            // is_free_gift is true when any product in the optional group has isFreeGift equal to
            // true; null counts as false.
            val isFreeGift = viewModel.findOptionalGroup()?.products?.firstOrNull { it.isFreeGift == true } != null
            val params = mapOf("is_free_gift" to isFreeGift, "combo_id" to (comboData.comboId ?: ""), "combo_name" to (comboData.groupName ?: ""), "combo_type" to "combo2.0")
            trackEvent("Combo_Popup_Expo", params)
        } else {
            addComboToCart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after the view model setup, so the
        // measured span covers the base class's creation work too.
        NBSTraceEngine.startTracing(this.javaClass.name);
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate and before the timeout observer is registered.
        viewModel.groupOrderId = groupOrderId
        observeTimeout()
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryGroupComboActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryGroupComboActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryGroupComboActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryGroupComboActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryGroupComboActivity::class.java.name)
        super.onStop()
    }
 }
