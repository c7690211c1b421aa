/*
 * Hosts product customization for a cart product. The companion openCustomization packs the
 * product id, cart product, config and two tracking strings into an intent, puts the raw
 * customization data in PageCache, and starts this activity for a result that goes to the
 * callback. The view model is built lazily through the injected factory and handed to the base
 * class through viewModel, so the base class drives it. setupViews seeds the quantity from the
 * cart product, and observeViewModel listens for promotion events that need a batch-remove dialog.
 */
package com.jaldara.cn.delivery.product.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.delivery.navigation.NavigationProvider
import app.delivery.product.customization.ProductCustomizationViewModel
import app.delivery.customize.viewmodel.CartProductEditViewModel
import app.cache.PageCache
import app.cart.dialog2.InvalidProductDialog
import app.delivery.confirm.state.CartEvent
import app.delivery.product.customization.BaseProductCustomizationViewModel
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
@NBSInstrumented
open class DeliveryProductCustomizationActivity : Hilt_DeliveryProductCustomizationActivity(), NavigationProvider {

    /**
     * Read only inside the viewModels factory lambda; being lateinit, it throws if vm is first
     * touched before Hilt has injected it.
     */
    @Inject lateinit var deliveryProductCustomizationVMFactory: ProductCustomizationViewModel.Factory

    /**
     * Open so a subclass can substitute its own view model type. The lambda runs once, on first
     * access, and passes the injected factory, the inherited cartProduct and customizationConfig,
     * this activity and the launch extras to CartProductEditViewModel, which supplies the factory.
     */
    open val vm: ProductCustomizationViewModel by viewModels {
        CartProductEditViewModel(
            deliveryProductCustomizationVMFactory,
            cartProduct,
            customizationConfig,
            this,
            intent.extras
        )
    }

    override fun setupViews() {
        super.setupViews()
        // Starts quantity2 from the qty the product already has in the cart, so editing begins
        // from the current count.
        vm.quantity2 = cartProduct?.qty.intOrZero()
    }
    override fun observeViewModel() {
        super.observeViewModel()
        // launchWhenStarted suspends collection while the activity is below STARTED, so the dialog
        // is not raised on a stopped screen.
        lifecycleScope.launchWhenStarted {
            vm.promotionCheck.collect {
                // Only ShowBatchRemoveWhenUpdateNumber is acted on; every other CartEvent is
                // ignored here.
                when (it) {
                    is CartEvent.ShowBatchRemoveWhenUpdateNumber -> {
                        dispatchUnavailableDialog(it.promotionsProducts, it.onClickBatchRemove)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Lists the affected promotion products and wires the view model's batch-remove callback to
     * the positive button; no handler is given for the negative button.
     */
    private fun dispatchUnavailableDialog(productList: List<CartProduct>, onClickBatchRemove: () -> Unit) {
        InvalidProductDialog.show(
            activity = this,
            products = productList,
            // As BaseSearchActivity passes them: the delete label and its action are the first pair.
            titleRes = R.string.drarovan_unavailable_dialog_title,
            message = getLocalizedString(R.string.drarovan_delete_product_dialog_content),
            negativeText = getLocalizedString(R.string.drarovan_unavailable_delete),
            positiveText = getLocalizedString(R.string.drarovan_unavailable_retained),
            onPositiveButtonClick = onClickBatchRemove
        )
    }

    companion object {
        fun openCustomization(
            activity: FragmentActivity,
            productId: String,
            product: CartProduct? = null,
            config: CustomizationConfig? = null,
            customizationData: String? = null,
            entranceId: String? = null,
            trackId: String? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, DeliveryProductCustomizationActivity::class.java)
            // These extra keys have to match the ones the receiving side reads; entranceId goes
            // under the icon source key and trackId under the icon url key.
            intent.putExtra("key_product_id", productId)
            intent.putExtra("extra_key_product_in_cart", product)
            intent.putExtra("extra_key_customization_config", config)
            intent.putExtra("key_product_icon_source", entranceId)
            intent.putExtra("key_product_icon_url", trackId)
            // The customization data string travels through PageCache under "customization_page"
            // rather than as an intent extra.
            PageCache.putPage(
                "customization_page",
                mapOf("extra_key_customization_data" to customizationData)
            )
            // The callback receives a success flag and the result intent.
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    /**
     * Returns vm, so when a subclass overrides vm the base class works with the subclass's view
     * model.
     */
    override val viewModel: BaseProductCustomizationViewModel<CartProduct, *>
        get() = vm
}
