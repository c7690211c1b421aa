/*
 * Reads the order from the "order" argument and builds a CheckoutPaymentHolder over the binding's
 * card, discount, price and delivery-time views. It feeds that order to the view model the holder
 * returns and binds the view model to the layout. The fragment serves as both the holder's
 * navigator and its order source. getDeliveryOrder returns the argument order, getReviewedOrder
 * returns null and renderMyOrder does nothing. The holder's subscriptions go into mDisposables,
 * which is emptied when the view is destroyed.
 */
package com.jaldara.cn.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.FragmentDeliveryCheckoutBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The payment sheet of an unpaid delivery order (opened from the order status screen): the order's
 * amounts and the payment choices of CheckoutPaymentHolder, which pays the order as it stands.
 */
class DeliveryCheckoutFragment : BaseBottomSheetDialogFragment(), CheckoutPaymentHolder.Navigator, NavigationProvider {

    @Inject lateinit var factory: NewViewModelFactory
    @Inject lateinit var dataManager: DataManager
    @JvmField @Inject var isChinese: Boolean = false

    private val mDisposables = CompositeDisposable()
    /**
     * Set in onCreateView before the holder is built, so getDeliveryOrder throws if the holder
     * asks for it any earlier.
     */
    private lateinit var mOrder: DeliveryOrder

    companion object {
        private const val KEY_ORDER = "order"

        fun newInstance(order: DeliveryOrder) = DeliveryCheckoutFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_ORDER, order) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both "!!" throw when the fragment was not made through newInstance or the order is
        // missing.
        mOrder = arguments!!.getParcelable(KEY_ORDER)!!
        val binding = DataBindingUtil.inflate<FragmentDeliveryCheckoutBinding>(inflater, R.layout.fragment_delivery_checkout, container, false)
        val holder = CheckoutPaymentHolder(activity as BaseActivity, this, mDisposables, factory, dataManager,
                binding.cardContainer, binding.packageDiscount, binding.packagePrice, binding.deliveryTime, this)
        // init returns the view model, so the order is given to it only after the holder has set
        // it up.
        val vm = holder.init()
        vm.setData(mOrder)
        // The holder follows this fragment's lifecycle events from here on.
        lifecycle.addObserver(holder)
        binding.setVm(vm)
        return binding.root
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a view created again can add new
        // subscriptions.
        mDisposables.clear()
        super.onDestroyView()
    }

    override fun close() {
        // Allowing state loss keeps a close that arrives after the state is saved from throwing.
        dismissAllowingStateLoss()
    }

    override fun renderMyOrder(reviewedOrder: ReviewedOrder) {
    }

    override fun gotoCardCatalog() {
        goToGiftCardCatalog(activity as BaseActivity)
    }

    override fun getDeliveryOrder(): DeliveryOrder? = mOrder

    /**
     * This sheet pays an existing delivery order, so it has no reviewed order to report.
     */
    override fun getReviewedOrder(): ReviewedOrder? = null
}
