/*
 * Runs the group-order cart screen. It binds a cart view model and a my-order view model to a
 * data-binding layout, and keeps the toolbar and product list in step with the shared
 * DeliveryCartManager through two listeners. It turns the view model's Rx subjects and LiveData
 * into dialogs, lists, avatars and snackbars. onCreate resets the injected component only on a
 * fresh start, binds the layout, sets the navigator and starts loading the order before it wires
 * clicks and observers. The store, address, cart and remark live in DeliveryCartManager, which
 * almost every method reads and which finish clears. The cart timer runs between onRestart and
 * onStop.
 */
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
import app.delivery.session.DeliveryCartManager
import app.analytics.mod.CartAlertDialogs
import app.delivery.receipt.packaging.toPackagingFees
import app.delivery.geo.toDiscountItems
import app.delivery.navigation.NavigationProvider
import o.x.a.h0.geo.formatTypeAndName
import app.delivery.productlist.PackagingFeeAdapter
import app.core.shared.delivery.group.adapter.ProductAdapter
import app.cache.adapter.DiscountListAdapter
import app.analytics.mod.ModAnalytics
import app.delivery.binding2.DeliveryPaymentListBinding
import app.delivery.binding2.DeliveryGroupCartBinding
import app.delivery.binding2.ImageNameBinding
import app.cache.adapter.DiscountData
import app.shoppingbag.viewmodel.PopupDialog
import app.di.component.AppComponentManager
import app.common.request.InfoDialogs
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.BindingAdapterFactory
import app.common.request.showErrorDialog
import app.drarovan.ext.setOnSingleClickListener
import app.util2.startForResultFromActivity
import com.jaldara.cn.delivery.address.activity.DeliveryStoreSelectorActivity
import app.progressoverlay.ProgressOverlay
import app.common.request.ModalContent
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
import app.di.BR
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the group-order cart and serves as the view model's Navigator, so the view model can reach
 * callbacks such as onInviteSuccess, onReviewSuccess and close. It also shows the progress overlay
 * and gives analytics its commonProperties.
 */
@NBSInstrumented
@AndroidEntryPoint
class DeliveryGroupOrderCartActivity : Hilt_DeliveryGroupOrderCartActivity(), NavigationProvider,
    ProgressOverlay, AnalyticsContext, DeliveryGroupOrderCartViewModel.Navigator {

    /**
     * The injected component manager is reset in onCreate only when there is no saved state, so an
     * activity recreated from saved state keeps its component.
     */
    @Inject
    lateinit var groupOrderComponentManager: AppComponentManager

    /**
     * This is assigned in onCreate before either DeliveryCartManager listener is registered, so
     * the listeners can use binding safely.
     */
    private lateinit var binding: DeliveryGroupCartBinding
    /**
     * Holds the group cart and order state and sends one-off events (loading, expired, locked, no
     * order, close) through the subjects that initObserver subscribes to.
     */
    internal val viewModel by viewModels<DeliveryGroupOrderCartViewModel>()
    /**
     * Supplies this user's own order (myOrderLive) and the products shown in productAdapter.
     */
    private val feedMyOrderViewModel by viewModels<DeliveryGroupOrderCartFeedMyOrderViewModel>()

    /**
     * Gets its products from feedMyOrderViewModel.productsInCart() in onCreate and again whenever
     * myOrderLive changes. It is emptied when the order becomes null.
     */
    private val productAdapter: ProductAdapter = ProductAdapter()

    /**
     * The friends' orders list shows their packaging fees (PackagingFeeAdapter takes the fees it shows).
     */
    private fun packagingFeeAdapter(orders: List<MyOrder>): PackagingFeeAdapter =
        PackagingFeeAdapter(orders.flatMap { it.productInfo?.products.orEmpty() }.toPackagingFees())
    /**
     * Created lazily the first time bindClickListeners attaches it to the bottom bar. Its items
     * are rebuilt from viewModel.discountInfo, and tapping any item opens the packaging-fee
     * receipt with that item's values.
     */
    private val friendsAdapter: DiscountListAdapter by lazy {
        DiscountListAdapter().apply {
            itemClickListener = { _, data -> showPackagingFeeReceipt(data) }
        }
    }

    // False once the invite has been shared, so closing asks for confirmation
    private var isNewGroupOrder = true

    /**
     * Used in onRequestError to show the dialogs for the two DataException types handled there.
     */
    private val errorDialog = CartAlertDialogs

    /**
     * Passes every cart update, including null, to both view models, so the cart info and the
     * my-order feed are rebuilt from the same cart. It is registered in onCreate and removed in
     * onDestroy.
     */
    private val storeChangeListener = object : DeliveryCartManager.DeliveryCartListener {
        override fun onCartChanged(newCart: DeliveryGroupCart?) {
            viewModel.updateCartInfo(this@DeliveryGroupOrderCartActivity, newCart)
            feedMyOrderViewModel.bindCart(this@DeliveryGroupOrderCartActivity, newCart)
        }
    }

    /**
     * A null address shows the empty-address title and clears the subtitle. Otherwise the subtitle
     * is the first name and phone joined by a space, for example "Ann 555", and the title comes
     * from formatTypeAndName.
     */
    private val addressChangeListener = object : DeliveryCartManager.CustomerAddressListener {
        override fun onAddressChanged(address: CustomerAddress?) {
            if (address == null) {
                binding.toolbar.setSubtitle("")
                binding.toolbar.setTitle(getLocalizedString(R.string.delivery_group_order_empty_address))
            } else {
                binding.toolbar.setSubtitle("${address.emailFirstName} ${address.phone}")
                binding.toolbar.setTitle(address.formatTypeAndName(this@DeliveryGroupOrderCartActivity))
            }
        }
    }

    /**
     * Order matters here: binding and navigator are set before the first load, and the listeners
     * and observers are attached after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
		NBSTraceEngine.startTracing(com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity::class.java.name)
        super.onCreate(savedInstanceState)

        // On a fresh start the shared component is reset. A recreated activity keeps its existing
        // component.
        if (savedInstanceState == null) groupOrderComponentManager.resetComponent()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_group_order_cart)
        binding.lifecycleOwner = this
        // Both view models are bound before the navigator is set or data is loaded, so the layout
        // reflects their state from the first emission.
        binding.setCartViewModel(viewModel)
        binding.setFeedViewModel(feedMyOrderViewModel)

        // The navigator is set before loadExistingOrder, so navigator callbacks caused by that
        // load have an activity to reach.
        viewModel.setNavigator(this)
        feedMyOrderViewModel.initDefaultTexts(this)

        viewModel.loadExistingOrder()

        // Fills the product list right away from what is already in the cart, before the
        // myOrderLive observer is attached.
        productAdapter.setProducts(feedMyOrderViewModel.productsInCart())

        // Both listeners are removed in onDestroy; skipping that removal would leave this activity
        // registered in the shared manager.
        DeliveryCartManager.addCartListener(storeChangeListener)
        DeliveryCartManager.addAddressListener(addressChangeListener)

        // The page view is tracked only when a store is already chosen. The address slot is passed
        // as an empty string at this point.
        DeliveryCartManager.store?.let {
            ModAnalytics.trackGroupbuyPageView(it.id.orEmpty(), "", it.address.orEmpty(), DeliveryCartManager.getRemark())
        }

        bindClickListeners()
        initObserver()
		NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Tracks the exit confirmation, cancels the group order and closes the screen. The cancel call
     * reads DeliveryCartManager.remark before finish runs, because finish clears
     * DeliveryCartManager.
     */
    private fun saveStoreAndFinish() {
        ModAnalytics.trackGroupbuyExitPopupConfirmClick(
            DeliveryCartManager.store?.id.orEmpty(),
            DeliveryCartManager.address?.addressId.orEmpty(),
            DeliveryCartManager.getRemark()
        )
        viewModel.cancelGroupOrder(DeliveryCartManager.remark)
        finish()
    }

    /**
     * Shows nothing when the title or the image URL is empty; an empty clause still shows. The
     * image is loaded with Glide only when the dialog asks for it through the image callback.
     */
    fun showInstructionPopup(title: String, imageUrl: String, clause: String) {
        if (title.isEmpty() || imageUrl.isEmpty()) {
            return
        }
        PopupDialog(this).apply {
            setTitle(title)
            setImageCallback { GlideLoader.with(this@DeliveryGroupOrderCartActivity).loadString(imageUrl).into(it) }
            setMessage(clause)
        }.show()
    }

    /**
     * Builds the receipt from this user's products plus every friend's products. For example, 2
     * products of my own and friends with 1 and 3 give 6 products to toPackagingFees. The tapped
     * item supplies the total and the decorated price.
     */
    fun showPackagingFeeReceipt(action: DiscountData) {
        val products =
            feedMyOrderViewModel.myOrderLive.value?.productInfo?.products ?: emptyList()
        val slaveProducts = viewModel.slaveOrders.value?.map {
            it.productInfo?.products.orEmpty()
        }?.flatten() ?: emptyList()
        val packagingFees = (products + slaveProducts).toPackagingFees()
        PackagingFeeReceiptActivity.start(
            this,
            packagingFeeModels = packagingFees,
            packagingFeeTotalPrice = action.value,
            packagingFeeDecoratePrice = action.decorateValue
        )
    }

    /**
     * The address and its store are picked on the store selector (as the change-store dialog does).
     * Closing the selector finishes the screen; with no store handed back the no-store popup shows.
     */
    fun showAddressSelectionDialog(goToNextPage: () -> Unit) {
        // The selector opens already showing the current address and store, either of which may be
        // null.
        val intent = DeliveryStoreSelectorActivity.createIntent(this, DeliveryCartManager.address, DeliveryCartManager.store)
        // Any result other than success closes this screen, so the user can't stay on the cart
        // without completing the selection.
        startForResultFromActivity(intent) { success, data ->
            if (!success) return@startForResultFromActivity finish()
            // The toolbar is updated before the address is stored in DeliveryCartManager.
            data?.getParcelableExtra<CustomerAddress>("extra_key_selected_address")?.let { address ->
                binding.toolbar.setTitle(address.formatTypeAndName(this))
                binding.toolbar.setSubtitle("${address.emailFirstName} ${address.phone}")
                DeliveryCartManager.address = address
            }
            // The address and the store are read separately. A returned address is stored even
            // when no store comes back, in which case a popup shows and its confirm finishes the
            // activity without calling goToNextPage.
            val store = data?.getParcelableExtra<DeliveryStoreModel>("extra_key_selected_store")
            if (store == null) {
                PopupDialog(this).apply {
                    setTitle(getLocalizedString(R.string.delivery_group_order_no_store_content))
                    setPositiveText(getLocalizedString(R.string.Confirm))
                    setPositiveAction(ActivityFinishAction(this@DeliveryGroupOrderCartActivity))
                    setMessageGravity(Gravity.START)
                }.show()
            } else {
                // The store is saved before goToNextPage runs, so the callback (createGroupOrder
                // from the noOrder path) sees the new store.
                DeliveryCartManager.store = store
                goToNextPage()
            }
        }
    }

    /**
     * Shown when lockedSubject fires. The positive button unlocks the order and the negative one
     * reviews it. setDismissOnAction(false) keeps the dialog open after either button until
     * something else closes it.
     */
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
            setPositiveAction { viewModel.unlockGroupOrder() }
            setNegativeAction { viewModel.reviewOrder() }
            setDismissOnAction(false)
        }.show()
    }

    /**
     * Loads the modal content stored under the key "miniDeliveryAmount" and shows its title and
     * body in the shared info dialog.
     */
    fun showMiniDeliveryAmount() {
        ModalContent.showModal("miniDeliveryAmount") { title: String, body: String ->
            showCommonDialog(title, body)
        }
    }

    /**
     * Shows the message in the layout's toastView. The purchase-hint observer posts calls to this
     * with delays.
     */
    fun showSnackbar(message: String) {
        binding.toastView.showContent(message, null)
    }

    /**
     * Shows the title and body through the info dialog on supportFragmentManager with normalText
     * set to false.
     */
    fun showCommonDialog(title: String, body: String, errorCode: String? = null) {
        InfoDialogs.showInfoDialog(
            supportFragmentManager,
            title,
            body,
            normalText = false
        )
    }

    /**
     * The positive button reloads the order and then closes this screen. The negative button gets
     * only its text here, with no action set.
     */
    fun showTimeoutDialog() {
        PopupDialog(this@DeliveryGroupOrderCartActivity).apply {
            setTitle(getLocalizedString(R.string.delivery_group_order_time_out_title))
            setMessage(getLocalizedString(R.string.delivery_group_order_time_out_content))
            setPositiveText(getLocalizedString(R.string.delivery_group_order_time_out_button))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_cancel_title))
            setPositiveAction {
                viewModel.loadExistingOrder()
                this@DeliveryGroupOrderCartActivity.finish()
            }
            setMessageGravity(Gravity.START)
        }.show()
    }

    /**
     * Lists each user's unavailable products in a dialog. The positive button removes them and
     * then proceeds to checkout.
     */
    fun showUnavailableDialog(data: List<CartInfoUnavailableProduct>) {
        val adapter = createUnavailableAdapter(data)

        // Each unavailable product becomes a DeliveryGroupOrderProduct carrying its cart id, group
        // id, combo flag and updateQty, with a missing quantity taken as 0.
        val removeProducts =
            mutableListOf<DeliveryGroupOrderProduct>()
        // This counts products, not users. For example, two users with 2 and 3 unavailable
        // products give 5 in the title.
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
            RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(this@DeliveryGroupOrderCartActivity)
                this.adapter = adapter
            }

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
            // updateProducts receives the full removal list. CheckoutProceedAction is passed so
            // that checkout can continue after the update.
            setPositiveAction {
                viewModel.updateProducts(removeProducts, CheckoutProceedAction(this@DeliveryGroupOrderCartActivity))
            }
            // Long lists get a fixed dialog size so the list scrolls
            if (data.sumOf { it.unavailableProducts?.size.intOrZero() } > 4) {
                // For example, on a 1080-pixel-wide screen at density 3 the width becomes 1080 -
                // 150 = 930 pixels, and the height shrinks by 900 pixels.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // When the dialog has no window yet, the resize is skipped and the dialog keeps
                // its default size.
                window?.let {
                    it.setLayout(
                        displayMetrics.widthPixels - 50.dpToPx().toInt(),
                        displayMetrics.heightPixels - 300.dpToPx().toInt()
                    )
                }
            }

        }.show()

    }

    /**
     * Builds a two-level list. Each outer row shows one user's name, and its inner list binds each
     * UnavailableProduct to the row layout through the BR.product variable.
     */
    fun createUnavailableAdapter(data: List<CartInfoUnavailableProduct>): RecyclerView.Adapter<BindingViewHolder<DeliveryPaymentListBinding>> =
        BindingAdapterFactory.createAdapter(data, R.layout.item_delivery_group_order_unavailable_products) { item: CartInfoUnavailableProduct, holder: BindingViewHolder<DeliveryPaymentListBinding>, _: Int ->
            holder.binding.apply {
                titleText.text = item.userName
                itemList.layoutManager = LinearLayoutManager(this@DeliveryGroupOrderCartActivity)
                itemList.adapter = BindingAdapterFactory.createAdapter(item.unavailableProducts.orEmpty(),
                    R.layout.item_delivery_group_order_unavailable_product) { product: UnavailableProduct, productHolder: BindingViewHolder<ViewDataBinding>, _: Int ->
                        productHolder.binding.setVariable(BR.product, product)
                    }
            }
        }

    /**
     * Lists the friends who have not finished ordering, showing each friend's name and avatar with
     * a placeholder. The positive action is given the unavailable products so it can go on to them
     * next.
     */
    fun showFriendsOrderDialog(slaves: List<Slave>, unavailableProducts: List<CartInfoUnavailableProduct>?) {
        val adapter = BindingAdapterFactory.createAdapter(slaves, R.layout.item_delivery_slave_orders_user) { slave: Slave, holder: BindingViewHolder<ImageNameBinding>, _: Int ->
            holder.binding.apply {
                nameText.text = slave.name
                val request = GlideLoader.with(this@DeliveryGroupOrderCartActivity).loadString(slave.avatar)
                request.placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
                request.centerCrop()
                request.into(avatarImage)
            }
        }

        val contentView =
            RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(this@DeliveryGroupOrderCartActivity)
                this.adapter = adapter
            }

        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_group_order_friends_order_title))
            setMessage(getLocalizedString(R.string.delivery_group_order_friends_order_content))
            setCustomView(contentView)
            setPositiveText(getLocalizedString(R.string.delivery_group_order_friends_order_button))
            setNegativeText(getLocalizedString(R.string.mod_cart_check_cancel_title))
            setPositiveAction(UnavailableProductsDialogAction(unavailableProducts, this@DeliveryGroupOrderCartActivity))
        }.show()
    }

    /**
     * Checks in a fixed order. Unfinished friends come first, then unavailable products, and only
     * when both are empty does the finalize confirmation show. For example, one unfinished friend
     * plus unavailable products shows only the friends dialog.
     */
    fun showFinalizeDialog() {
        val slaves = DeliveryCartManager.getUnfinishedSlaves()
        val unavailableProducts = DeliveryCartManager.unavailableProducts
        if (!slaves.isNullOrEmpty()) {
            showFriendsOrderDialog(slaves, unavailableProducts)
        } else if (!unavailableProducts.isNullOrEmpty()) {
            showUnavailableDialog(unavailableProducts)
        } else {
            // When the minimum-count hint is null or empty, no custom view is added to the dialog.
            val groupQtyTip = DeliveryCartManager.getMinCountHint()
            val tipView = if (groupQtyTip.isNullOrEmpty()) {
                null
            } else {
                AppCompatTextView(this).apply {
                    text = groupQtyTip
                }
            }
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.delivery_group_order_finalize_title))
                setMessage(getLocalizedString(R.string.delivery_group_order_finalize_content))
                setCustomView(tipView)
                setNegativeText(getLocalizedString(R.string.mod_cart_check_cancel_title))
                setPositiveText(getLocalizedString(R.string.delivery_group_order_finalize_button))
                // The confirm click is tracked with the current group size, with a missing count
                // taken as 0. reviewOrder then leads to onReviewSuccess when review succeeds.
                setPositiveAction {
                    ModAnalytics.trackGroupbuySubmitConfirmClick(
                        DeliveryCartManager.store?.id.orEmpty(),
                        DeliveryCartManager.address?.addressId.orEmpty(),
                        DeliveryCartManager.getRemark(),
                        DeliveryCartManager.getCartInfo()?.groupOrderTotalOrdersNum.intOrZero()
                    )
                    viewModel.reviewOrder()
                }
                setNegativeAction { it.dismiss() }
            }.show()
            // The exposure event is sent only for the finalize confirmation, right after it shows.
            // is_groupqty records whether the min-count hint was shown.
            trackEvent(
                "popup_expo", mapOf(
                    "store_id" to DeliveryCartManager.store?.id.orEmpty(),
                    "address_id" to DeliveryCartManager.address?.addressId.orEmpty(),
                    "group_size" to DeliveryCartManager.getCartInfo()?.groupOrderTotalOrdersNum.intOrZero(),
                    "popup_name" to getLocalizedString(R.string.delivery_group_order_finalize_title),
                    "is_groupqty" to !groupQtyTip.isNullOrEmpty()
                )
            )
        }
    }

    /**
     * Screen-level properties this AnalyticsContext supplies; a new map is built on each read.
     */
    override val commonProperties: Map<String, Any?>
        get() = mapOf(
        "screen_name" to "mod_group_order_cart",
        "BUSINESS" to "MOD"
    )

    /**
     * Marks the order as shared before opening the mini-program share, so a later close asks for
     * confirmation. Null invite fields are passed as empty strings, except title and shareTicket,
     * which are passed as they are.
     */
    override fun onInviteSuccess(invite: DeliveryGroupInviteResponse) {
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
     * For DataException type "1111", shows the message, or the general error text when the message
     * is null, with an empty action. Type "10001" shows the message and finishes the screen on its
     * action. Any other throwable, including non-DataException ones, goes to showErrorDialog.
     */
    private fun onRequestError(throwable: Throwable?) {
        if (throwable is DataException) {
            when (throwable.type) {
                "1111" -> errorDialog.showGeneralErrorDialog(
                    this,
                    throwable.message ?: getLocalizedString(R.string.err_general)
                ) {}
                "10001" -> errorDialog.showGeneralErrorDialog(this, throwable.message) { finish() }
                else -> showErrorDialog(this, throwable)
            }
        } else {
            showErrorDialog(this, throwable)
        }
    }

    /**
     * Opens the payment screen by deep link. The remark is passed as groupOrderId, together with
     * the current address and the reviewed order.
     */
    override fun onReviewSuccess(reviewedOrder: DeliveryReviewedOrder) {
        DeepLinkIntentBuilder(this, "sbux://mod.activity/delivery_group_order_payment")
            .putString("groupOrderId", DeliveryCartManager.getRemark())
            .putParcelable("address", DeliveryCartManager.address)
            .putParcelable("reviewedOrder", reviewedOrder)
            .start()
    }

    /**
     * Rx subscriptions are collected in onDestroyDisposables. LiveData observers are tied to this
     * activity's lifecycle.
     */
    private fun initObserver() {
        // Every time submitEnabled becomes true and a store is set, the page view is tracked
        // again, this time with the address id and name.
        viewModel.submitEnabled.observe(this) {
            if (it) {
                DeliveryCartManager.store?.let { store ->
                    ModAnalytics.trackGroupbuyPageView(
                        store.id.orEmpty(),
                        DeliveryCartManager.address?.addressId.orEmpty(),
                        DeliveryCartManager.address?.addressName.orEmpty(),
                        DeliveryCartManager.getRemark()
                    )
                }
            }
        }
        // Shows or hides the progress overlay for each emitted loading flag.
        onDestroyDisposables.add(viewModel.loadingSubject.subscribe {
            if (it) showProgressOverlay(this) else dismissProgressOverlay(this)
        })
        // An expired order shows a notice whose action finishes the screen when the dialog is
        // dismissed.
        onDestroyDisposables.add(viewModel.expiredSubject.subscribe {
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.delivery_group_order_sorry_content))
                setPositiveText(getLocalizedString(R.string.delivery_group_order_sorry_got_it))
                setPositiveAction(ActivityFinishOnDismissAction(this@DeliveryGroupOrderCartActivity))
                setMessageGravity(Gravity.START)
            }.show()
        })
        onDestroyDisposables.add(viewModel.lockedSubject.subscribe { showLockedDialog() })
        // With no group order, a missing address or store opens the selection first; the group
        // order is created once it moves on.
        onDestroyDisposables.add(viewModel.noOrderSubject.subscribe {
            if (DeliveryCartManager.address == null || DeliveryCartManager.store == null) {
                showAddressSelectionDialog { viewModel.createGroupOrder() }
            } else {
                viewModel.createGroupOrder()
            }
        })
        // closeSignal finishes the screen directly, with no confirmation, unlike close.
        onDestroyDisposables.add(viewModel.closeSignal.subscribe { finish() })
        // Sends the user to sign-in with request code 100. onActivityResult reloads the order when
        // that request returns OK.
        binding.noticeView.addMoreText.setOnSingleClickListener {
            ModAnalytics.trackGroupbuyInviteFriendClick()
            signInAndRefreshCart()
        }

        viewModel.errorLiveData.observe(this) {
            onRequestError(it)
        }

        feedMyOrderViewModel.myOrderLive.observe(this) {
            onMyOrderChanged(it)
        }

        // Each non-null discount update replaces all items in the bottom-bar adapter.
        viewModel.discountInfo.observeNonNull {
            friendsAdapter.items = it.toDiscountItems()
        }

        // A new adapter is built for each slave-order emission, with null treated as an empty
        // list, so the list always matches the latest orders.
        viewModel.slaveOrders.observe(this) {
            binding.itemList.adapter = packagingFeeAdapter(it ?: emptyList())
        }
        viewModel.slaveInfo.observe(this) {
            showFriendAvatars(it)
        }
        // Once a non-null value arrives, true shows the timeout dialog and false goes on to the
        // finalize flow.
        viewModel.timeOut.observeNonNull {
            if (it) showTimeoutDialog() else showFinalizeDialog()
        }
        // The same placeholder is used while loading and on error, so an empty or failed URL still
        // shows an image.
        viewModel.pic.observe(this) {
            val request = GlideLoader.with(this).loadString(it)
            request.errorRes(R.drawable.ic_group_order_empty_placeholder)
            request.placeholderRes(R.drawable.ic_group_order_empty_placeholder)
            request.into(binding.cartSummary.iconLeft)
        }
        observePurchaseHint()
    }

    /**
     * Request code 100 must match the check in onActivityResult, which is what triggers the cart
     * reload after sign-in.
     */
    fun signInAndRefreshCart() {
        DeliveryCartManager.getRemark()
        goToSignInActivity(this, requestCode = 100)
    }

    /**
     * A non-null order refreshes the products and, when the copywriting title is present and not
     * empty, the notice title. A null order empties the product list.
     */
    private fun onMyOrderChanged(order: MyOrder?) {
        order?.let {
            productAdapter.setProducts(feedMyOrderViewModel.productsInCart())
            it.bffCopywriting?.let { copywriting ->
                if (!copywriting.title.isNullOrEmpty()) {
                    binding.noticeView.titleText.text = copywriting.title
                }
            }
        } ?: productAdapter.setProducts(emptyList())
    }

    /**
     * Redraws the footer avatars, fading the earlier ones. Alpha is (index + 1) * factor, capped
     * at 1. Four avatars give 0.25, 0.5, 0.75 and 1.0; three give 0.35, 0.7 and 1.0 (1.05 capped);
     * two give 0.75 and 1.0.
     */
    fun showFriendAvatars(slaveInfo: SlaveInfo?) {
        var avatarList = slaveInfo?.processInfo?.avatarList.orEmpty()

        // Only the last four avatars are shown
        if (avatarList.size > 4) {
            // For example, 6 avatars drop the first 2, leaving the 4 most recent.
            avatarList = avatarList.drop(avatarList.size - 4)
        }

        // The same 24dp size sets both the view bounds and the Glide override, so images are
        // decoded at the size they are shown.
        val maxAvatarSize = 24.dpToPx().toInt()

        // Old views are removed first, so each emission replaces the avatars instead of adding to
        // them.
        binding.footer.container.removeAllViews()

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
                if (TextUtils.isEmpty(url)) {
                    setImageResource(R.drawable.ic_group_order_friend_header_placeholder)
                } else {
                    val request = GlideLoader.with(context).loadString(url)
                    request.placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
                    request.overrideSize(maxAvatarSize, maxAvatarSize)
                    request.centerCrop()
                    request.into(imageView)
                }
            }

            // Avatars overlap by half their width
            binding.footer.container.addView(
                imageView,
                FrameLayout.LayoutParams(
                    maxAvatarSize,
                    maxAvatarSize,
                    Gravity.START
                ).apply { marginStart = index * (maxAvatarSize / 2) })
        }
    }

    /**
     * EventObserver delivers each hint wrapper once. A null wrapper is ignored. Hints from the
     * query API that have content make the view model suppress further purchase hints.
     */
    fun observePurchaseHint() {
        viewModel.purchaseHints.observe(this, EventObserver { hintWrapper: PurchaseHintWrapper? ->
            hintWrapper ?: return@EventObserver
            if (hintWrapper.isFromQueryApi && hintWrapper.content.isNotEmptyCollection()) {
                viewModel.suppressPurchaseHint()
            }
            // Hints are shown one after another, three seconds apart
            hintWrapper.content?.forEachIndexed { index, hint ->
                binding.root.postDelayed({ showSnackbar(hint) }, index * 3000L + hintWrapper.delayed)
            }
        })
    }

    /**
     * Wires the toolbar, cart summary, footer, bottom bar and notice clicks. Most use the
     * single-click listener; the back icon uses a plain click listener.
     */
    fun bindClickListeners() {
        // The back icon sends the exit request to the view model instead of finishing the screen
        // here.
        binding.appBar.backIv.setOnClickListener {
            viewModel.exit()
        }

        // The popup text comes from orderInfoData. A missing title or image makes
        // showInstructionPopup do nothing.
        binding.cartSummary.subtitleView.setOnSingleClickListener {
            val instructionPopupTitle =
                viewModel.orderInfoData.value?.instructionPopupTitle.orEmpty()
            val instructionPopupImage =
                viewModel.orderInfoData.value?.instructionPopupImage.orEmpty()
            val instructionPopupClause =
                viewModel.orderInfoData.value?.instructionPopupClause.orEmpty()
            showInstructionPopup(
                instructionPopupTitle,
                instructionPopupImage,
                instructionPopupClause
            )
        }
        binding.cartSummary.actionContainer.setOnSingleClickListener { viewModel.inviteFriends() }
        // Same popup as above, but its text comes from the slave process info.
        binding.footer.subtitle.setOnSingleClickListener {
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
        binding.footer.actionButton.setOnSingleClickListener { viewModel.inviteFriends() }

        // Attaching the adapter here is what creates the lazy friendsAdapter.
        binding.bottomBar.recyclerView.adapter = friendsAdapter
        binding.bottomBar.contentLayout.setOnSingleClickListener { showMiniDeliveryAmount() }
        binding.titleText.setOnSingleClickListener { showMiniDeliveryAmount() }

        // Tracks the submit click twice, once through ModAnalytics and once as a generic event,
        // before running the finalize checks.
        binding.emptyState.root.setOnSingleClickListener {
            ModAnalytics.trackGroupbuySubmitClick(
                DeliveryCartManager.store?.id.orEmpty(),
                DeliveryCartManager.address?.addressId.orEmpty(),
                DeliveryCartManager.getRemark()
            )
            trackEvent("CartSubmit_Click")
            showFinalizeDialog()
        }

        binding.noticeView.cartList.adapter = productAdapter

        // Unlike showPackagingFeeReceipt, this receipt covers only this user's products and uses
        // the order's packagePrice as the total.
        binding.noticeView.baseMod.iconImage.setOnSingleClickListener {
            val productInfo = feedMyOrderViewModel.myOrderLive.value?.productInfo
            val packagingFees = productInfo?.products?.toPackagingFees()
            PackagingFeeReceiptActivity.start(
                this,
                packagingFeeModels = packagingFees,
                packagingFeeTotalPrice = productInfo?.packagePrice
            )
        }

    }

    /**
     * Every path that finishes the screen, including saveStoreAndFinish, the error dialogs and
     * closeSignal, clears the shared cart state after the activity finishes.
     */
    override fun finish() {
        super.finish()
        DeliveryCartManager.clear()
    }

    /**
     * Before the invite has been shared, closing cancels the group order right away. After
     * sharing, a confirmation dialog shows first and only its positive button cancels and
     * finishes.
     */
    override fun close() {
        if (isNewGroupOrder) {
            saveStoreAndFinish()
        } else {
            ModAnalytics.trackGroupbuyExitPopupView()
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
     * When sign-in returns OK, the cached cart is dropped before reloading, so the order is
     * fetched again for the signed-in user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            DeliveryCartManager.cart = null
            viewModel.loadExistingOrder()
        }
    }

    /**
     * Back presses go through close, so the default back behaviour never runs and the exit
     * confirmation rules apply.
     */
    override fun onBackPressed() {
        close()
    }

    /**
     * Removes the two listeners added in onCreate from the shared manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        DeliveryCartManager.removeCartListener(storeChangeListener)
        DeliveryCartManager.removeAddressListener(addressChangeListener)
    }

    /**
     * The cart timer restarts when the screen comes back after being stopped, matching stopTimer
     * in onStop.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryGroupOrderCartActivity::class.java.name)
        super.onRestart()
        viewModel.startTimer()
		NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryGroupOrderCartActivity::class.java.name)
        super.onStop()
        // The timer stops whenever the screen is no longer visible.
        viewModel.stopTimer()
    }

    /**
     * The key event is recorded for monitoring and then handled as usual.
     */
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
