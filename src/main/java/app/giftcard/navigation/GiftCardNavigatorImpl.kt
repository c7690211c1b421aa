/*
 * Implements GiftCardNavigator for the router by turning navigation requests into Android screens.
 * One method builds an Intent for the physical-card activity. Two methods show the recharge UI as
 * a dialog fragment or a bottom sheet. Both wrap their input in a RechargeInfo, pass the callers'
 * callbacks through, and show the result under the same fragment tag.
 */
package app.giftcard.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.RechargeInfo
import app.giftcard.repo.GiftCardNavigator
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.giftcard.ui.revamp.recharge.RevampRechargeGiftCardFragment
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class GiftCardNavigatorImpl : GiftCardNavigator {

    override fun getAddPhysicalGiftCardActivityIntent(context: Context): Intent {
        return Intent(context, AddPhysicalGiftCardActivity::class.java).apply {
            // The flag is set on every intent this method returns; the caller still has to start
            // the activity.
            putExtra("extra_normal_back", true)
        }
    }

    override fun showOrderRechargeFragment(
        supportFragmentManager: FragmentManager,
        id: String,
        amount: Double?,
        businessType: String,
        reloadSuccessCallback: (String) -> Unit,
    ) {
        // BusinessType.valueOf matches constant names exactly, so "POS" works, while "pos" or an
        // unknown string throws IllegalArgumentException before anything is shown; a null amount
        // goes into paymentAmount unchanged.
        RevampRechargeGiftCardFragment.createRechargeFragment(
            info = RechargeInfo(id, BusinessType.valueOf(businessType), paymentAmount = amount),
            reloadSuccessCallback = reloadSuccessCallback,
        ).show(supportFragmentManager, "RevampReloadGiftCardFragment")
    }

    override fun showOrderReloadBottomSheetDialogFragment(
        supportFragmentManager: FragmentManager,
        model: SvcModel,
        onClickBack: (FragmentManager) -> Unit,
        onReloadSuccess: (String) -> Unit,
        reloadDialogCallback: GiftCardNavigator.DialogCallbacks,
    ) {
        // Unlike showOrderRechargeFragment, the business type is fixed to POS and no payment
        // amount is passed.
        val bottomSheet = RevampRechargeGiftCardFragment.createBottomSheet(
            info = RechargeInfo(model?.id ?: "", BusinessType.POS),
            onClickBack = onClickBack,
            onReloadSuccess = onReloadSuccess,
        )
        // The listeners are attached before show(), so the caller's show and dismiss callbacks see
        // the first show event.
        bottomSheet.onShowListener = {
            reloadDialogCallback.onShowCallback.invoke()
        }
        bottomSheet.onDismissListener = {
            reloadDialogCallback.dismissCallback.invoke()
        }
        bottomSheet.show(supportFragmentManager, "RevampReloadGiftCardFragment")
    }
}
