package com.jaldara.cn.delivery.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import app.gif.GlideLoader
import app.common.livedata.EventObserver
import app.util2.dpToPx
import app.delivery.geo.DeliveryOrderText
import app.delivery.session.DeliveryCartManager
import app.analytics.mod.CartAlertDialogs
import app.core.shared.delivery.common.receipt.PackagingFeeConverter
import app.delivery.geo.toDiscountItems
import app.delivery.navigation.NavigationProvider
import o.x.a.h0.instruction.GroupOrderInstructionDialog
import app.delivery.productlist.PackagingFeeAdapter
import app.core.shared.delivery.group.adapter.ProductAdapter
import app.delivery.callevio.section.ChangeStoreDialog
import app.common.request.ErrorDialogs
import app.core.shared.delivery.util.MODTrack
import app.core.shared.mod.databinding.CouponBinding
import app.delivery.binding2.DeliveryGroupCartBinding
import app.core.shared.mod.databinding.GroupOrderQuantityTipBinding
import app.core.shared.mod.databinding.ItemDeliverySlaveOrdersUserBinding
import app.core.shared.mop.cart.adapter.FriendsAdapter
import app.core.shared.mop.cart.adapter.PackagingFeeAction
import app.shoppingbag.viewmodel.PopupDialog
import app.core.shared.mop.databinding.CartUnavailableBinding
import app.di.component.AppComponentManager
import app.core.shared.mop.util.DataStore
import app.common.request.InfoDialogs
import app.core.shared.mop.util.RecyclerViewHolder
import app.core.shared.mop.util.createAdapter
import app.core.shared.mop.util.showErrorDialog
import app.core.shared.mop.view.clicks
import app.progressoverlay.ProgressOverlay
import com.makeramen.roundedimageview.RoundedImageView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.common.model.CartInfoUnavailableProduct
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteResponse
import com.jaldara.cn.delivery.common.model.DeliveryGroupOrderProduct
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.common.model.MyOrder
import com.jaldara.cn.delivery.common.model.Slave
import com.jaldara.cn.delivery.common.model.SlaveInfo
import com.jaldara.cn.delivery.common.model.UnavailableProduct
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.delivery.ui.address.GroupAddressSelectionDialogFragment
import app.di.BR
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class DeliveryGroupOrderCartActivity : BaseActivity(), NavigationProvider,
    ProgressOverlay, AnalyticsContext, DeliveryGroupOrderCartViewModel.Listener {

    @Inject
    lateinit var groupOrderComponentManager: AppComponentManager

    private lateinit var binding: DeliveryGroupCartBinding
    private val viewModel by viewModels<DeliveryGroupOrderCartViewModel>()
    private val feedMyOrderViewModel by viewModels<DeliveryGroupOrderCartFeedMyOrderViewModel>()

    private val productAdapter: ProductAdapter = ProductAdapter()

    /**
     * A row click shows the fees for that single slave order only, not the whole group.
     */
    private val packagingFeeAdapter: PackagingFeeAdapter =
        PackagingFeeAdapter { order ->
            val packagingFees = order.productInfo?.products?.let { PackagingFeeConverter.toPackagingFees(it) }
            PackagingFeeReceiptActivity.start(this, fees = packagingFees, packagePrice = order.productInfo?.packagePrice)
        }
    /**
     * Lazy, so it is first created when bindClickListeners attaches it to the discount list.
     */
    private val friendsAdapter: FriendsAdapter by lazy {
        FriendsAdapter().apply {
            setOnPackagingFeeClick { showPackagingFeeReceipt(it) }
        }
    }

    // False once the invite has been shared, so closing asks for confirmation
    private var isNewGroupOrder = true

    private val instructionDialog by lazy { GroupOrderInstructionDialog(this) }

    private val errorDialog by lazy { CartAlertDialogs() }

    /**
     * A store change pushes the new cart into both view models so the totals and my-order section
     * stay in step.
     */
    private val storeChangeListener = object : DeliveryCartManager.Listener {
        override fun onStoreChanged(newCart: DeliveryGroupCart) {
            viewModel.updateGroupCart(this@DeliveryGroupOrderCartActivity, newCart)
            feedMyOrderViewModel.updateGroupCart(this@DeliveryGroupOrderCartActivity, newCart)
        }
    }

    private val addressChangeListener = object : DeliveryCartManager.CustomerAddressListener {
        override fun onAddressChanged(address: CustomerAddress?) {
            // With no address the contact name is blanked and the toolbar shows the empty-address
            // prompt.
            if (address == null) {
                binding.toolbar.setContactName("")
                binding.toolbar.setAddress(getLocalizedString(R.string.delivery_group_order_empty_address))
            } else {
                binding.toolbar.setContactName("${address.emailFirstName} ${address.phone}")
                binding.toolbar.setAddress(DeliveryOrderText.formatTypeAndName(address, getApp()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
		// Tracing starts before super.onCreate and ends after setup, so the whole creation is
		// measured.
		NBSTraceEngine.startTracing(com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity::class.java.name)
        super.onCreate(savedInstanceState)

        // Components are initialised only on a fresh start, not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) groupOrderComponentManager.initComponents()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_group_order_cart)
        binding.lifecycleOwner = this
        binding.cartViewModel = viewModel
        binding.feedViewModel = feedMyOrderViewModel

        viewModel.setListener(this)
        feedMyOrderViewModel.setListener(this)

        viewModel.loadGroupCart()

        // This shows the products already held by the feed view model. Later changes arrive
        // through onMyOrderChanged.
        productAdapter.setProducts(feedMyOrderViewModel.myProducts)

        // Both listeners are static registrations on DeliveryCartManager and are removed again in
        // onDestroy. Each add needs its matching remove.
        DeliveryCartManager.addGroupCartListener(storeChangeListener)
        DeliveryCartManager.addAddressListener(addressChangeListener)

        DeliveryCartManager.currentStore()?.let {
            MODTrack.trackStoreExpose(it.id.orEmpty(), "", it.address.orEmpty(), DeliveryCartManager.groupOrderId())
        }

        bindClickListeners()
        initObserver()
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Store, address and group order id are read for tracking and exitGroupOrder before finish().
     * Moving finish() earlier would make them read state that DeliveryCartManager.clear() has
     * already wiped.
     */
    private fun saveStoreAndFinish() {
        MODTrack.trackExit(
            DeliveryCartManager.currentStore()?.id.orEmpty(),
            DeliveryCartManager.currentAddress()?.addressId.orEmpty(),
            DeliveryCartManager.groupOrderId()
        )
        viewModel.exitGroupOrder(DeliveryCartManager.groupOrderId())
        finish()
    }

    /**
     * Nothing is shown when the title or image is empty. An empty clause is still allowed.
     */
    fun showInstructionPopup(title: String, imageUrl: String, clause: String) {
        if (title.isEmpty() || imageUrl.isEmpty()) {
            return
        }
        instructionDialog.setContent(title, imageUrl, clause)
        instructionDialog.show()
    }

    /**
     * Fees cover the user's own products plus every friend's products. A missing order or missing
     * slave list counts as no products, while packagePrice and feeDescription come from the
     * clicked action.
     */
    fun showPackagingFeeReceipt(action: PackagingFeeAction) {
        val products =
            feedMyOrderViewModel.myOrder.value?.productInfo?.products ?: emptyList()
        val slaveProducts = viewModel.slaveOrders.value?.map {
            it.productInfo?.products.orEmpty()
        }?.flatten() ?: emptyList()
        val packagingFees = PackagingFeeConverter.toPackagingFees(products + slaveProducts)
        PackagingFeeReceiptActivity.start(
            this,
            fees = packagingFees,
            packagePrice = action.packagePrice,
            feeDescription = action.feeDescription
        )
    }

    /**
     * Picking a store while the cart has items goes through ChangeStoreDialog, and the selection
     * dialog stays open until that confirms. With an empty cart the store is set at once and the
     * selection dialog is not dismissed here. Closing the selection dialog finishes the screen.
     */
    fun showAddressSelectionDialog(goToNextPage: () -> Unit) {
        val dialog = GroupAddressSelectionDialogFragment.newInstance()
        dialog.setOnStoreSelectedListener { store: DeliveryStoreModel ->
            if (DeliveryCartManager.isCartNotEmpty().toBooleanOrFalse()) {
                // hasItems only checks that a shopping cart value is loaded, not how many items it
                // holds.
                val hasItems = viewModel.shoppingCart.value != null
                ChangeStoreDialog(this, store, "mod_group_order_cart", hasItems) {
                    dialog.dismissAllowingStateLoss()
                    goToNextPage()
                }.show()
            } else {
                DeliveryCartManager.setStore(store)
                goToNextPage()
            }
        }
        // The toolbar is updated before the address is stored in DeliveryCartManager. The Boolean
        // argument is ignored.
        dialog.setOnAddressSelectedListener { address: CustomerAddress, _: Boolean ->
            binding.toolbar.setAddress(
                DeliveryOrderText.formatTypeAndName(
                    address,
                    getApp()
                )
            )
            binding.toolbar.setContactName("${address.emailFirstName} ${address.phone}")
            DeliveryCartManager.setAddress(address)
            dialog.dismissAllowingStateLoss()
        }
        dialog.setOnCloseListener { finish() }
        dialog.setOnNoStoreListener {
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.delivery_group_order_no_store_content))
                setPositiveText(getLocalizedString(R.string.Confirm))
                setPositiveAction { finish() }
                setMessageGravity(Gravity.START)
            }.show()
        }
        dialog.show(supportFragmentManager, "BaseAddressSelectionDialogFragment")
    }

    fun showLockedDialog() {
        val customView = AppCompatTextView(this).apply {
            text = getLocalizedString(R.string.delivery_group_order_locked_content)
            gravity = Gravity.CENTER_HORIZONTAL
            setTextAppearance(R.style.AppRes_Widget_Text_B1)
            setTextColor(getColorValue(R.color.appres_primary_label_color))
        }
        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_group_order_locked_title))
            setCustomView(customView)
            setPositiveText(getLocalizedString(R.string.delivery_group_order_reopen_button))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_go_pay_title))
            // Reopen and finalize are the only ways out. setDismissOnAction gets an empty action.
            setPositiveAction { viewModel.reopenGroupOrder() }
            setNegativeAction { viewModel.finalizeGroupOrder() }
            setDismissOnAction { }
        }.show()
    }

    fun showMiniDeliveryAmount() {
        DataStore.fetchCopywriting("miniDeliveryAmount") { title: String, body: String ->
            showCommonDialog(title, body)
        }
    }

    fun showSnackbar(message: String) {
        binding.snackbarContainer.showContent(message)
    }

    fun showCommonDialog(title: String, body: String, errorCode: String? = null) {
        InfoDialogs.show(
            supportFragmentManager,
            title,
            body,
            errorCode,
            false
        )
    }

    fun showTimeoutDialog() {
        PopupDialog(this@DeliveryGroupOrderCartActivity).apply {
            setTitle(getLocalizedString(R.string.delivery_group_order_time_out_title))
            setMessage(getLocalizedString(R.string.delivery_group_order_time_out_content))
            setPositiveText(getLocalizedString(R.string.delivery_group_order_time_out_button))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_cancel_title))
            setPositiveAction {
                // The cart is reloaded before the screen finishes.
                viewModel.loadGroupCart()
                this@DeliveryGroupOrderCartActivity.finish()
            }
            setMessageGravity(Gravity.START)
        }.show()
    }

    fun showUnavailableDialog(data: List<CartInfoUnavailableProduct>) {
        val adapter = createUnavailableAdapter(data)

        val removeProducts =
            mutableListOf<DeliveryGroupOrderProduct>()
        // productCount is the total number of unavailable products across all users and feeds the
        // title placeholder. removeProducts holds one entry per product, with a missing updateQty
        // sent as 0.
        var productCount = 0
        data.forEach { item ->
            productCount += item.unavailableProducts?.size.intOrZero()
            item.unavailableProducts?.forEach {
                removeProducts.add(
                    DeliveryGroupOrderProduct(
                        it.cartProductId,
                        it.groupId,
                        it.isComboGroup,
                        it.updateQty.intOrZero()
                    )
                )
            }
        }

        val contentView =
            CartUnavailableBinding.inflate(layoutInflater).apply {
                list.adapter = adapter
            }.root

        PopupDialog(this).apply {
            setTitle(
                getString(
                    R.string.delivery_group_order_unavailable_products_title,
                    productCount
                )
            )
            setMessage(getLocalizedString(R.string.delivery_group_order_unavailable_products_content))
            setCustomView(contentView)
            setPositiveText(getLocalizedString(R.string.delivery_group_order_unavailable_products_remove_checkout))
            setNegativeText(getLocalizedString(R.string.delivery_group_order_unavailable_products_edit_button))
            // Finalizing runs in the removal callback, so checkout starts only after
            // removeUnavailableProducts reaches it.
            setPositiveAction {
                viewModel.removeUnavailableProducts(removeProducts) {
                    viewModel.finalizeGroupOrder()
                }
            }
            // Long lists get a fixed dialog size so the list scrolls
            if (data.sumOf { it.unavailableProducts?.size.intOrZero() } > 4) {
                // The size is the screen minus 50dp wide and 300dp tall. On a 1080x2340 px screen
                // at density 3 that is 930x1440 px.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                window?.let {
                    it.setLayout(
                        displayMetrics.widthPixels - dpToPx(50),
                        displayMetrics.heightPixels - dpToPx(300)
                    )
                }
            }

        }.show()

    }

    fun createUnavailableAdapter(data: List<CartInfoUnavailableProduct>): RecyclerView.Adapter<RecyclerViewHolder<CouponBinding>> =
        data.createAdapter(R.layout.item_delivery_group_order_unavailable_products) { _: RecyclerView.Adapter<RecyclerViewHolder<CouponBinding>>, item: CartInfoUnavailableProduct, holder: RecyclerViewHolder<CouponBinding>, _: Int ->
            holder.value.apply {
                title.text = item.userName
                list.layoutManager = LinearLayoutManager(this@DeliveryGroupOrderCartActivity)
                list.adapter = item.unavailableProducts.orEmpty()
                    .createAdapter(R.layout.item_delivery_group_order_unavailable_product) { _: RecyclerView.Adapter<RecyclerViewHolder<ViewDataBinding>>, product: UnavailableProduct, productHolder: RecyclerViewHolder<ViewDataBinding>, _: Int ->
                        productHolder.value.setVariable(BR.product, product)
                    }
            }
        }

    /**
     * Confirming the friends' orders moves on to the unavailable-products dialog when there are
     * any. Otherwise it finalizes directly.
     */
    fun showFriendsOrderDialog(slaves: List<Slave>, unavailableProducts: List<CartInfoUnavailableProduct>?) {
        val adapter = slaves.createAdapter(R.layout.item_delivery_slave_orders_user) { _: RecyclerView.Adapter<RecyclerViewHolder<ItemDeliverySlaveOrdersUserBinding>>, slave: Slave, holder: RecyclerViewHolder<ItemDeliverySlaveOrdersUserBinding>, _: Int ->
            holder.value.apply {
                name.text = slave.name
                val request = GlideLoader.withActivity(this@DeliveryGroupOrderCartActivity).loadString(slave.avatar)
                request.placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
                request.centerCrop()
                request.into(image)
            }
        }

        val contentView =
            CartUnavailableBinding.inflate(layoutInflater).apply {
                list.adapter = adapter
            }.root

        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_group_order_friends_order_title))
            setMessage(getLocalizedString(R.string.delivery_group_order_friends_order_content))
            setCustomView(contentView)
            setPositiveText(getLocalizedString(R.string.delivery_group_order_friends_order_button))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_cancel_title))
            setPositiveAction {
                if (!unavailableProducts.isNullOrEmpty()) {
                    showUnavailableDialog(unavailableProducts)
                } else {
                    viewModel.finalizeGroupOrder()
                }
            }
        }.show()
    }

    /**
     * The checks run in a fixed order. Friends' orders are confirmed first, then unavailable
     * products, and only with neither is the plain finalize confirmation shown. The popup_expo
     * event is tracked only for that last dialog.
     */
    fun showFinalizeDialog() {
        val slaves = DeliveryCartManager.slaves()
        val unavailableProducts = DeliveryCartManager.unavailableProducts()
        if (!slaves.isNullOrEmpty()) {
            showFriendsOrderDialog(slaves, unavailableProducts)
        } else if (!unavailableProducts.isNullOrEmpty()) {
            showUnavailableDialog(unavailableProducts)
        } else {
            val groupQtyTip = DeliveryCartManager.groupQtyTip()
            // With no quantity tip, null goes to setCustomView and the dialog shows only title and
            // message. is_groupqty below reports whether the tip was shown.
            val tipView = if (groupQtyTip.isNullOrEmpty()) {
                null
            } else {
                GroupOrderQuantityTipBinding.inflate(layoutInflater).apply {
                    setQuantityTip(groupQtyTip)
                }.root
            }
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.delivery_group_order_finalize_title))
                setMessage(getLocalizedString(R.string.delivery_group_order_finalize_content))
                setCustomView(tipView)
                setNegativeText(getLocalizedString(R.string.mod_cart_check_cancel_title))
                setPositiveText(getLocalizedString(R.string.delivery_group_order_finalize_button))
                setPositiveAction {
                    MODTrack.trackFinalizeConfirm(
                        DeliveryCartManager.currentStore()?.id.orEmpty(),
                        DeliveryCartManager.currentAddress()?.addressId.orEmpty(),
                        DeliveryCartManager.groupOrderId(),
                        DeliveryCartManager.shoppingCart()?.groupOrderTotalOrdersNum ?: 0
                    )
                    viewModel.finalizeGroupOrder()
                }
                setNegativeAction { it.dismiss() }
            }.show()
            trackEvent(
                "popup_expo", mapOf(
                    "store_id" to DeliveryCartManager.currentStore()?.id.orEmpty(),
                    "address_id" to DeliveryCartManager.currentAddress()?.addressId.orEmpty(),
                    "group_size" to DeliveryCartManager.shoppingCart()?.groupOrderTotalOrdersNum.intOrZero(),
                    "popup_name" to getLocalizedString(R.string.delivery_group_order_finalize_title),
                    "is_groupqty" to !groupQtyTip.isNullOrEmpty()
                )
            )
        }
    }

    /**
     * These properties tag every analytics event from this screen.
     */
    override fun getCommonProperties(): Map<String, Any> = mapOf(
        "screen_name" to "mod_group_order_cart",
        "BUSINESS" to "MOD"
    )

    /**
     * Once an invite has been shared, close() asks for confirmation instead of exiting at once.
     */
    override fun onInviteShared(invite: DeliveryGroupInviteResponse) {
        isNewGroupOrder = false
        WXMiniProgramShareManager.shareWxMiniProgram(
            this, WxMiniProgramShareInfo(
                invite.miniProgramId.orEmpty(),
                invite.path.orEmpty(),
                invite.title,
                invite.webURL.orEmpty(),
                invite.imageURL.orEmpty(),
                invite.miniProgramType.orEmpty(),
                invite.shareTicket
            )
        )
    }

    /**
     * The error type picks the dialog. "1111" shows an alert, falling back to the general message
     * when none is given. "10001" finishes the screen when the error dialog closes. Any other
     * error, including one that is not a DataException, gets the shared error dialog.
     */
    private fun onRequestError(throwable: Throwable?) {
        if (throwable is DataException) {
            when (throwable.type) {
                "1111" -> errorDialog.showAlert(
                    this,
                    throwable.message ?: getLocalizedString(R.string.err_general)
                )
                "10001" -> ErrorDialogs.showError(this, throwable.message) { finish() }
                else -> showErrorDialog(this, throwable)
            }
        } else {
            showErrorDialog(this, throwable)
        }
    }

    override fun onOrderReviewed(reviewedOrder: DeliveryReviewedOrder) {
        DeliveryGroupConfirmOrderActivity.start(
            this,
            DeliveryCartManager.groupOrderId(),
            DeliveryCartManager.currentAddress(),
            reviewedOrder
        )
    }

    private fun initObserver() {
        viewModel.storeAvailable.observe(this) {
            if (it) {
                DeliveryCartManager.currentStore()?.let { store ->
                    MODTrack.trackStoreExpose(
                        store.id.orEmpty(),
                        "",
                        DeliveryCartManager.currentAddress()?.addressName.orEmpty(),
                        DeliveryCartManager.groupOrderId()
                    )
                }
            }
        }
        // Subscriptions go into onDestroyDisposables together with the other event streams below.
        onDestroyDisposables.add(viewModel.loading.subscribe {
            if (it) showProgressOverlay(this) else dismissProgressOverlay(this)
        })
        onDestroyDisposables.add(viewModel.sorryEvent.subscribe {
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.delivery_group_order_sorry_content))
                setPositiveText(getLocalizedString(R.string.delivery_group_order_sorry_got_it))
                setPositiveAction { finish() }
                setMessageGravity(Gravity.START)
            }.show()
        })
        onDestroyDisposables.add(viewModel.lockedEvent.subscribe { showLockedDialog() })
        // A missing address and a missing store both open the same selection dialog, and checkout
        // is retried once it moves on.
        onDestroyDisposables.add(viewModel.addressRequiredEvent.subscribe {
            showAddressSelectionDialog { viewModel.checkout() }
        })
        onDestroyDisposables.add(viewModel.storeRequiredEvent.subscribe {
            showAddressSelectionDialog { viewModel.checkout() }
        })
        binding.myOrderLayout.addOrEditProduct.clicks {
            MODTrack.trackAddOrEditClick()
            signInAndRefreshCart()
        }

        viewModel.error.observe(this) {
            onRequestError(it)
        }

        feedMyOrderViewModel.myOrder.observe(this) {
            onMyOrderChanged(it)
        }

        observeNonNull(viewModel.discountInfo) {
            friendsAdapter.setDiscounts(it.toDiscountItems())
        }

        // A null list is passed on as empty so the adapter is always given a list.
        viewModel.slaveOrders.observe(this) {
            packagingFeeAdapter.setOrders(it ?: emptyList())
        }
        viewModel.slaveInfo.observe(this) {
            showFriendAvatars(it)
        }
        // true means the group order timed out. false goes to the finalize flow.
        observeNonNull(viewModel.timeoutEvent) {
            if (it) showTimeoutDialog() else showFinalizeDialog()
        }
        viewModel.inviteImage.observe(this) {
            val request = GlideLoader.withActivity(this).loadString(it)
            request.errorRes(R.drawable.ic_group_order_empty_placeholder)
            request.placeholderRes(R.drawable.ic_group_order_empty_placeholder)
            request.into(binding.inviteFriendsLayout.iconPlaceholder)
        }
        observePurchaseHint()
    }

    fun signInAndRefreshCart() {
        // The entrance "1" stays set until the sign-in result comes back with RESULT_OK.
        viewModel.setEntrance("1")
        DeliveryCartManager.groupOrderId()
        goToSignInForResult(this, 100)
    }

    /**
     * A null order empties the product list. The title is replaced only by a non-empty copywriting
     * title, otherwise the previous text stays.
     */
    private fun onMyOrderChanged(order: MyOrder?) {
        order?.let {
            productAdapter.setProducts(feedMyOrderViewModel.myProducts)
            it.bffCopywriting?.let { copywriting ->
                if (!copywriting.title.isNullOrEmpty()) {
                    binding.myOrderLayout.title.text = copywriting.title
                }
            }
        } ?: productAdapter.setProducts(emptyList())
    }

    fun showFriendAvatars(slaveInfo: SlaveInfo?) {
        // A missing slave info or avatar list draws no avatars and just clears the container.
        var avatarList = slaveInfo?.processInfo?.avatarList.orEmpty()

        // Only the last four avatars are shown
        if (avatarList.size > 4) {
            avatarList = avatarList.drop(avatarList.size - 4)
        }

        val maxAvatarSize = dpToPx(24)

        binding.myFriendsLayout.avatarContainer.removeAllViews()

        // Alpha is (index + 1) * alphaFactor, capped at 1. Four avatars give 0.25, 0.5, 0.75, 1.0;
        // three give 0.35, 0.7, 1.0 (1.05 capped); two give 0.75, 1.0. The last avatar, added on
        // top, is always fully opaque.
        val alphaFactor: Double =
            if (avatarList.size <= 1) 1.0 else if (avatarList.size == 2) 0.75 else if (avatarList.size == 3) 0.35 else 0.25
        avatarList.forEachIndexed { index, url ->
            val imageView = RoundedImageView(this@DeliveryGroupOrderCartActivity)
            with(imageView) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOval(true)
                setBorderWidth(2.0f)
                setBorderColor(resources.getColor(R.color.baseui_white_100_primary))
                alpha = ((index + 1) * alphaFactor).toFloat().coerceAtMost(1.0f)
                // An empty URL shows the placeholder without a load request.
                if (TextUtils.isEmpty(url)) {
                    setImageResource(R.drawable.ic_group_order_friend_header_placeholder)
                } else {
                    val request = GlideLoader.withContext(context).loadString(url)
                    request.placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
                    request.overrideSize(maxAvatarSize, maxAvatarSize)
                    request.centerCrop()
                    request.into(imageView)
                }
            }

            // Avatars overlap by half their width
            binding.myFriendsLayout.avatarContainer.addView(
                imageView,
                FrameLayout.LayoutParams(
                    maxAvatarSize,
                    maxAvatarSize,
                    Gravity.START
                ).apply { marginStart = index * (maxAvatarSize / 2) })
        }
    }

    fun observePurchaseHint() {
        viewModel.purchaseHint.observe(this, EventObserver { hintWrapper: PurchaseHintWrapper ->
            if (hintWrapper.isFromQueryApi && hintWrapper.content.isNotEmptyCollection()) {
                viewModel.onPurchaseHintConsumed()
            }
            // Hints are shown one after another, three seconds apart
            hintWrapper.content?.forEachIndexed { index, hint ->
                binding.root.postDelayed({ showSnackbar(hint) }, index * 3000L + hintWrapper.delayed)
            }
        })
    }

    fun bindClickListeners() {
        binding.appBar.setOnNavigationBackClick {
            viewModel.onNavigationBack()
        }

        binding.inviteFriendsLayout.instructionLayout.clicks {
            val instructionPopupTitle =
                viewModel.groupOrderInfo.value?.instructionPopupTitle.orEmpty()
            val instructionPopupImage =
                viewModel.groupOrderInfo.value?.instructionPopupImage.orEmpty()
            val instructionPopupClause =
                viewModel.groupOrderInfo.value?.instructionPopupClause.orEmpty()
            showInstructionPopup(
                instructionPopupTitle,
                instructionPopupImage,
                instructionPopupClause
            )
        }
        binding.inviteFriendsLayout.inviteFriends.clicks { viewModel.inviteFriends() }
        binding.myFriendsLayout.friendHeaderSubTitleView.clicks {
            val instructionPopupTitle =
                viewModel.slaveInfo.value?.processInfo?.instructionPopupTitle.orEmpty()
            val instructionPopupImage =
                viewModel.slaveInfo.value?.processInfo?.instructionPopupImage.orEmpty()
            val instructionPopupClause =
                viewModel.slaveInfo.value?.processInfo?.instructionPopupClause.orEmpty()
            showInstructionPopup(
                instructionPopupTitle,
                instructionPopupImage,
                instructionPopupClause
            )
        }
        binding.myFriendsLayout.inviteFriends.clicks { viewModel.inviteFriends() }

        binding.totalPriceLayout.discountList.adapter = friendsAdapter
        binding.totalPriceLayout.minimumChargeLayout.clicks { showMiniDeliveryAmount() }
        binding.minimumChargeBubble.clicks { showMiniDeliveryAmount() }

        binding.bottomTotalPriceBar.finishBtn.clicks {
            MODTrack.trackSubmitClick(
                DeliveryCartManager.currentStore()?.id.orEmpty(),
                DeliveryCartManager.currentAddress()?.addressId.orEmpty(),
                DeliveryCartManager.groupOrderId()
            )
            trackAction("CartSubmit_Click")
            viewModel.checkout()
        }

        binding.myOrderLayout.productList.adapter = productAdapter
        binding.itemList.adapter = packagingFeeAdapter

        binding.myOrderLayout.packagingFeeLayout.icon.clicks {
            val productInfo = feedMyOrderViewModel.myOrder.value?.productInfo
            val packagingFees = productInfo?.products?.let { PackagingFeeConverter.toPackagingFees(it) }
            PackagingFeeReceiptActivity.start(
                this,
                fees = packagingFees,
                packagePrice = productInfo?.packagePrice
            )
        }

    }

    /**
     * Runs after super.finish() and wipes DeliveryCartManager state. Every path that finishes this
     * screen clears the shared cart, including the timeout, sorry, no-store, close and "10001"
     * error paths.
     */
    override fun finish() {
        super.finish()
        DeliveryCartManager.clear()
    }

    /**
     * Back presses come here as well. A group order that was never shared exits straight away,
     * while a shared one asks first.
     */
    override fun close() {
        if (isNewGroupOrder) {
            saveStoreAndFinish()
        } else {
            MODTrack.trackCloseClick()
            PopupDialog(this@DeliveryGroupOrderCartActivity).apply {
                setTitle(getLocalizedString(R.string.delivery_group_order_close_title))
                setMessage(getLocalizedString(R.string.delivery_group_order_close_content))
                setNegativeText(getLocalizedString(R.string.delivery_group_order_close_cancel_button))
                setPositiveText(getLocalizedString(R.string.delivery_group_order_close_button))
                setPositiveAction { saveStoreAndFinish() }
            }.show()
        }
    }

    /**
     * Request code 100 matches goToSignInForResult in signInAndRefreshCart. After a successful
     * sign-in the entrance is reset and the cached cart is set to null before the group cart is
     * reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            viewModel.resetEntrance()
            DeliveryCartManager.setCachedCart(null)
            viewModel.loadGroupCart()
        }
    }

    override fun onBackPressed() {
        close()
    }

    override fun onDestroy() {
        super.onDestroy()
        DeliveryCartManager.removeGroupCartListener(storeChangeListener)
        DeliveryCartManager.removeAddressListener(addressChangeListener)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryGroupOrderCartActivity::class.java.name)
        super.onRestart()
        viewModel.onPageRestart()
		NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryGroupOrderCartActivity::class.java.name)
        super.onStop()
        viewModel.onPageStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,DeliveryGroupOrderCartActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryGroupOrderCartActivity::class.java.name)
        super.onResume()
		NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryGroupOrderCartActivity::class.java.name)
        super.onStart()
		NBSAppInstrumentation.activityStartEndIns();
    }
}
