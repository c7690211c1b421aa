/*
 * Turns the store dialog into a change-store prompt. After the base setup, it relabels the cancel
 * view and attaches debounced handlers to the confirm and cancel views, and each handler tracks
 * its click as forced. Confirm reports the current store with no address. Cancel opens the store
 * selector and reports the address and store chosen there through onChangeStore.
 */
package app.delivery.callevio.section

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.delivery.session.DeliveryCartManager
import app.core.MainApplication
import app.drarovan.ext.TermsDialogs
import app.util2.getLocalizedString
import app.util2.startForResultFromActivity
import com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress

class ChangeStoreDialog(val activity: FragmentActivity, store: DeliveryStoreModel,
                        override val screenName: String, isReserveFlow: Boolean,
                        val onChangeStore: (CustomerAddress?, DeliveryStoreModel) -> Unit)
    : BaseStoreDialog(activity, store, screenName, isReserveFlow) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first, so binding exists before the views below are changed.
        super.onCreate(savedInstanceState)
        binding.cancel?.setText(getLocalizedString(R.string.delivery_group_order_change_store))
        // A forced click always sends is_reserve 1, whatever the flow, and the current store is
        // passed with a null address.
        TermsDialogs.setDebouncedClickListener(confirmListener = {
            buryPointOfClickButton(binding.confirm.text.toString(), true)
            onChangeStore(null, store)
            dismiss()
        }, view = binding.confirm)
        TermsDialogs.setDebouncedClickListener(confirmListener = {
            buryPointOfClickButton(binding.cancel.text.toString(), true)
            MainApplication.instance.trackingHub.setPreScreenProperties(mapOf(
                "referer_screen_name" to "mod_group_order_cart"
            ))
            activity.startForResultFromActivity(
                DeliveryStoreSelectorActivity.createIntent(activity, DeliveryCartManager.getInstance().address, store, true)
            ) { success, intent ->
                if (!success) return@startForResultFromActivity
                // A failed result, or a missing address or store extra, returns early and leaves
                // the dialog open.
                val address = intent?.getParcelableExtra<CustomerAddress>("extra_key_selected_address")
                    ?: return@startForResultFromActivity
                // This store shadows the dialog's own store with the one picked in the selector.
                val store = intent.getParcelableExtra<DeliveryStoreModel>("extra_key_selected_store")
                    ?: return@startForResultFromActivity
                onChangeStore(address, store)
                dismiss()
            }
        }, view = binding.cancel)
    }
}
