/*
 * Declares how the gift-card feature opens its screens: an Intent for adding a physical card, two
 * entry points that show fragments through a FragmentManager, and a static purchase route.
 * Implementations supply the first three, while goToPurchase needs no instance because it only
 * hands a fixed deep link to DeepLinkManager.
 */
package app.giftcard.repo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.services.giftcard.model.SvcModel

interface GiftCardNavigator {
    fun getAddPhysicalGiftCardActivityIntent(context: Context): Intent

    fun showOrderRechargeFragment(
        fragmentManager: FragmentManager,
        orderId: String,
        amount: Double? = null,
        source: String,
        onResult: (String) -> Unit = {}
    )

    fun showOrderReloadBottomSheetDialogFragment(
        fragmentManager: FragmentManager,
        model: SvcModel,
        onFragmentManager: (FragmentManager) -> Unit = {},
        onString: (String) -> Unit = {},
        callbacks: DialogCallbacks
    )

    /**
     * Pairs the show and dismiss hooks for showOrderReloadBottomSheetDialogFragment; unlike that
     * method's lambdas, these have no defaults.
     */
    class DialogCallbacks(
        val onShowCallback: () -> Unit,
        val dismissCallback: () -> Unit
    )

    companion object {
        /**
         * Opens the gift-card purchase screen (the catalog) through its deep link.
         */
        fun goToPurchase(activity: Activity) {
            DeepLinkManager.handleDeepLink(activity, "exampleapp://svc-catalog")
        }
    }
}
