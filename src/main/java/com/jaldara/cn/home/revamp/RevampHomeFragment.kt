package com.jaldara.cn.home.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.navigation2.DeepLinkManager
import app.home.HomeModule
import app.home.databinding.RevampHomeFragmentBinding
import app.home.revamp.newproduct.toChannels
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import com.jaldara.cn.home.revamp.data.models.HomeStartupGroup
import com.jaldara.cn.home.revamp.data.models.NewProduct
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment
import o.x.a.sso.navigation.Navigator

/**
 * The home tab of RevampMainActivity (tag "revamp_home"). Its view model loads the home groups
 * from the home module's repository; the main screen asks it to reload them when the language
 * changed, when the refresh interval passed, and on resume.
 */
class RevampHomeFragment : BaseFragment() {

    /** Clicks on the business entrances of the home page (entrance bindings, adapter and menu). */
    interface OnEntranceClickListener {
        fun onEntranceClick(entrance: BusinessEntrance?)
    }

    internal val homeViewModel: RevampHomeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RevampHomeViewModel(HomeModule.get().revampHomeRepository) as T
        }
    }

    private lateinit var binding: RevampHomeFragmentBinding

    internal val newProductHelper by lazy(NewProductTypeProvider)

    internal val minorNewProductHelper by lazy(MinorNewProductTypeProvider)

    /**
     * The binding shows the groups that the view model publishes (card feeds, entrances, location
     * bar, new product, star news); the views that take them by call get them here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RevampHomeFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(homeViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.includedCoreBusinessEntrances.setFragment(entranceClickListener)
        binding.includedHomeEntrances.setHandler(entranceClickListener)
        binding.includedCoreBusinessEntrances.secondCategoryMenu.run {
            onMenuClickListener = entranceClickListener
            bindEntrances(homeViewModel.getBusinessEntrances())
        }
        binding.topCard.onClickCoupon = TopCardClickHandler(binding.topCard, this)
        binding.topCard.onClickMore = { link -> activity?.let { DeepLinkManager.handleDeepLink(it, link) } }
        binding.topCard.onCLickLoginButton = { activity?.let { Navigator.openLogin(it) } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.newProductLive.observe { binding.newProductView.setupNewProduct(it) }
        binding.newProductView.onItemClickListener = { itemView, product -> showProductChannels(itemView, product, minor = false) }
        binding.minorNewProductView.onItemClickListener = { itemView, product -> showProductChannels(itemView, product, minor = true) }
        homeViewModel.greetingLive.observe { binding.topCard.greeting = it }
        homeViewModel.couponCountLive.observe { binding.topCard.bindCouponCount(it) }
        homeViewModel.inboxMessageLive.observe { binding.badgeView.number = it?.unreadCount ?: 0 }
        homeViewModel.orderCardsLive.observe { binding.pendingCards.populateCards(this, it, openedOrderId) }
    }

    /** An entrance opens the screen that its link names. */
    private val entranceClickListener = object : OnEntranceClickListener {
        override fun onEntranceClick(entrance: BusinessEntrance?) {
            val link = entrance?.deeplinkUrl.orEmpty()
            activity?.takeIf { link.isNotEmpty() }?.let { DeepLinkManager.handleDeepLink(it, link) }
        }
    }

    /** A new product's card opens its channels (the dialog shows over the card once it stands). */
    private fun showProductChannels(itemView: View, product: NewProduct, minor: Boolean) {
        val dialog = RevampHomeProductChannelDialogFragment.newInstance(product.toChannels())
        if (minor) dialog.onChannelSelected = ProductChannelCallback(this, product)
        dialog.show(childFragmentManager, RevampHomeProductChannelDialogFragment.TAG)
        val action: () -> Unit = if (minor) ProductChannelAction(dialog, itemView, this, product) else DelayedProductChannelAction(dialog, itemView, this, product)
        itemView.post(Runnable(action))
    }

    /** Texts of every group depend on the language, so all groups are fetched again. */
    fun onLanguageChanged() {
        homeViewModel.fetchStartupGroups(HomeStartupGroup.allGroups(), isRefresh = true)
    }

    internal fun getViewModel(): RevampHomeViewModel = homeViewModel

    /** The order that a pending-order card opened last: the cards scroll to it when fetched again. */
    private var openedOrderId = ""

    /** A pending-order card opened an order: the order cards are fetched again. */
    fun refreshOrder(orderId: String) {
        openedOrderId = orderId
        homeViewModel.fetchOrderCards()
    }

    fun refreshHome() {
        homeViewModel.onRefresh()
    }

    companion object {
        fun newInstance() = RevampHomeFragment()
    }
}
