/*
 * show creates the sheet, hands it the promotion through a field instead of the arguments, and
 * shows it under TAG. onCreateView gets the view model from the factory, makes the fragment its
 * navigator, gives it the promotion and binds it to the layout. When the view model calls close,
 * the sheet is dismissed.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.R
import com.jaldara.cn.common.model.DeliveryPromotion
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.FragmentDeliveryPromotionBinding
import javax.inject.Inject

/**
 * The promotion sheet of the older delivery cart: the promotion's title and content in the app's
 * language (DeliveryPromotionViewModel), closed through the view model's navigator.
 */
class DeliveryPromotionDialogFragment : BaseBottomSheetDialogFragment(), DeliveryPromotionViewModel.DeliveryPromotionNavigator {

    @Inject lateinit var factory: NewViewModelFactory
    @Inject lateinit var dataManager: DataManager
    @JvmField @Inject var isChinese: Boolean = false

    /**
     * Held only in memory because it is never put in the arguments, so it is lost when the system
     * recreates the fragment.
     */
    private lateinit var mPromotion: DeliveryPromotion

    companion object {
        const val TAG = "DELIVERY_PROMOTION"

        fun show(promotion: DeliveryPromotion, activity: BaseActivity) {
            // The field is set before show, so it is already in place when onCreateView runs.
            DeliveryPromotionDialogFragment().apply { mPromotion = promotion }
                    .show(activity.supportFragmentManager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A recreated instance has no promotion and is dismissed.
        if (!::mPromotion.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<FragmentDeliveryPromotionBinding>(inflater, R.layout.fragment_delivery_promotion, container, false)
        // Scoped to this fragment, so a view created again within the fragment's life gets the
        // same view model instance.
        val vm = ViewModelProviders.of(this, factory).get(DeliveryPromotionViewModel::class.java)
        // The navigator is set before binding, so a close triggered from the layout reaches this
        // fragment.
        vm.setNavigator(this)
        vm.promotion = mPromotion
        binding.setVm(vm)
        return binding.root
    }

    override fun close() {
        // Allowing state loss keeps a close that arrives after the state is saved from throwing.
        dismissAllowingStateLoss()
    }
}
