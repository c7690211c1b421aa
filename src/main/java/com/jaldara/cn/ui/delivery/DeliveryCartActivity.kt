/*
 * Runs the delivery order screen in two states held in the main view model's state field: 0 shows
 * the cart review and 1 shows the checkout and payment card. onCreate wires three view models into
 * the data binding: cart, checkout, and a main one that holds both. The cart view model calls back
 * through the navigator methods here, such as showPayment to switch to checkout and
 * showUnavailableProducts to warn about items. The bottom button, title, back icon and address bar
 * all read the shared state, so each switch goes through showPayment or backToShoppingBag, which
 * set it and run the slide animations. The selected address, the address list and the fallback POI
 * come from observed app.earth live data, which also drive the distance check and the confirm
 * flag.
 */
package com.jaldara.cn.ui.delivery

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.services.core.PoiItem
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.delivery.CartPromotionBinder
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getTagAndTile
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SimpleViewHolder
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.getSimpleRecyclerAdapter
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.databinding.ActivityDeliveryCartBinding
import com.jaldara.cn.databinding.ItemDeliveryCartUnavailableProductBinding
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Acts as navigator for the cart view model and the checkout payment holder, and supplies
 * navigation and the progress overlay through the implemented interfaces.
 */
@SuppressLint("RxSubscribeOnError")
class DeliveryCartActivity : BaseActivity(), DeliveryCartViewModel.DeliveryCartNavigator, NavigationProvider, ProgressOverlayProvider, CheckoutPaymentHolder.Navigator {
	internal lateinit var mBinding: ActivityDeliveryCartBinding
	internal lateinit var mCartVm: DeliveryCartViewModel
	private lateinit var mCheckoutVm: DeliveryCheckoutViewModel
	private lateinit var mMainVm: DeliveryCartMainViewModel
	/**
	 * Latest reviewed order; set by showPayment and renderMyOrder and returned by
	 * getReviewedOrder.
	 */
	private var mReviewedOrder: ReviewedOrder?  = null
	/**
	 * Replaced on each state switch so it renders into the cart card (flag true) or the checkout
	 * card (flag false).
	 */
	lateinit var myOrderHolder: DeliveryCartFeedMyOrderHolder
	lateinit var mCheckoutHolder: CheckoutPaymentHolder
	internal lateinit var mAddressUiHelper: AddressUiHelper

	@Inject
	lateinit var factory: NewViewModelFactory
	@Inject
	lateinit var cartPromotionBinder: CartPromotionBinder
	@Inject
	lateinit var dataManager: DataManager

	/**
	 * Full screen height in pixels, used as the slide distance and in the checkout padding sum.
	 */
	private val screenHeight: Int by lazy { UiUtil.getScreenHeight(this) }
	/**
	 * 48 dp in pixels; the scroll band over which the order summary fades out.
	 */
	private val scrollHeight: Int by lazy { UiUtil.dpToPx(48).toInt() }

	override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_cart)
			// Both view models come from the same factory, so the main view model can hold the
			// cart and checkout ones set just below.
			mCartVm = ViewModelProviders.of(this, factory).get(DeliveryCartViewModel::class.java)
			mCartVm.setNavigator(this)
			mCartVm.needConfirm.set(app.earth.isDeliveryAddressEmptyOrUseFake())
			mCheckoutHolder = CheckoutPaymentHolder(this, null, disposables,
					factory, dataManager,
					mBinding.checkout.cardContainer,
					mBinding.checkout.packageDiscount,
					mBinding.checkout.packagePrice,
					mBinding.checkout.deliveryTime,
					this)
			// init builds the checkout view model, so it must run before the main view model is
			// given it.
			mCheckoutVm = mCheckoutHolder.init()
			mMainVm = ViewModelProviders.of(this, factory).get(DeliveryCartMainViewModel::class.java).also {
					it.cartVm = mCartVm
					it.checkoutVm = mCheckoutVm
			}
			addLifecycleObservers(mCartVm, mCheckoutVm, mMainVm)
			sendGaScreenName("Review order")
			// The cart view model asks for the address list through this stream; mAddressUiHelper
			// is only assigned in setupAddressBar, so that must run before the stream emits.
			disposables.add(mCartVm.showCheckAddressDialog.subscribe {
					mAddressUiHelper.showAddressList()
			})
			// Redraws the header on every state change: state 0 shows a down arrow and an item
			// count title, any other value a back arrow and the checkout title.
			mMainVm.state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
					override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
							when (mMainVm.state.get()) {
									0 -> {
											mBinding.buttonBack.setImageResource(R.drawable.arrow_down)
											mCartVm.totalProductNum.get().let {
													// A count of 0 or 1 takes the singular string, so 1
													// gives the item title and 3 the items title.
													mBinding.textTitle.text = getString(if (it <= 1) R.string.delivery_cart_title_item else R.string.delivery_cart_title_items, it)
											}
									}
									else -> {
											mBinding.buttonBack.setImageResource(R.drawable.ic_left_arrow_light_white)
											mBinding.textTitle.text = getString(R.string.delivery_cart_title_checkout)
									}
							}
					}
			})
			// Shows the progress overlay while the cart view model reports loading and removes it
			// when loading ends.
			disposables.add(mCartVm.isLoading.subscribe(object : Consumer<Boolean> {
					override fun accept(isLoading: Boolean) {
							if (isLoading) {
									showProgressOverlay(this@DeliveryCartActivity)
							} else {
									dismissProgressOverlay(this@DeliveryCartActivity)
							}
					}
			}))
			disposables.add(mCartVm.error.subscribe(object : Consumer<String> {
					override fun accept(error: String) {
							// decode returns -1 for codes it does not know, which then fall
							// through to the fixed keys below; unmatched keys become the general
							// error.
							val errorResId: Int = DeliveryCodeUtil.decode(error)
							val errorMessageId = if (errorResId != -1) {
									errorResId
							} else when (error) {
									"add-fail" -> R.string.delivery_add_product_fail
									"remove-fail" -> R.string.delivery_remove_product_fail
									"omg" -> R.string.err_general
									"fetch-product-fail" -> R.string.delivery_load_product_fail
									"cart-full" -> R.string.delivery_cart_full_error_message
									"delivery_code_unknown" -> R.string.delivery_review_order_fail
									"review-fail" -> R.string.delivery_review_order_fail
									"need-agree" -> R.string.delivery_need_agree_first
									else -> R.string.err_general
							}
							// handle gets the first chance to act on the message; only when it
							// returns false is a short toast shown.
							if (!DeliveryCodeUtil.handle(errorMessageId, this@DeliveryCartActivity, this@DeliveryCartActivity)) {
									Toast.makeText(this@DeliveryCartActivity, errorMessageId, Toast.LENGTH_SHORT)
											.show()
							}
					}
			}))
			mBinding.mainVm = mMainVm
			mBinding.cartVm = mCartVm
			mBinding.checkoutVm = mCheckoutVm
			myOrderHolder = DeliveryCartFeedMyOrderHolder(this, mBinding.myOrders.myOrder,
					dataManager, factory, true)
			// The header image is the sleeping avatar GIF; a load failure is only printed.
			mBinding.header.let { header ->
					disposables.add(GifUtil.loadResourceGif(BaristaUtil.getAvatar(BaristaUtil.TYPE.SLEEPING))
							.subscribe({ header.setImageDrawable(it) }, { it.printStackTrace() })
					)
			}
			cartPromotionBinder.bind(mBinding.cartPromotionToolBar, this)
			setupAddressBar()
			renderAgreement()
			// Runs the distance check right away for an already selected address; the observer in
			// setupAddressBar repeats it on later changes.
			app.earth.selectedDeliveryAddress.value?.let(::calculateDistance)
			// Auto checkout requested by the intent runs only after the unavailable items dialog
			// is dismissed, or at once when there is none.
			checkUnavailableProducts {
					if (intent.getBooleanExtra(INTENT_AUTO_CHECKOUT, false)) {
							mCartVm.checkout()
					}
			}
			// One button serves both states: checkout from the cart, submit from the payment view.
			mBinding.addToOrder.onNoDoubleClick {
					when (mMainVm.state.get()) {
							0 -> mCartVm.checkout()
							1 -> mCheckoutVm.submit()
					}
			}
	}

	/**
	 * Looks up the intent's unavailable ids among the order products; cb runs straight away when
	 * none match, otherwise when the dialog is dismissed.
	 */
	private fun checkUnavailableProducts(cb: () -> Unit) {
			val ids = intent.getStringArrayListExtra(INTENT_UNAVAILABLE_PRODUCTS)
			val products = mCartVm.findProductInOrderByIds(ids)
			if (!products.isEmpty()) {
					showUnavailableProductsFromReorder(products, cb)
			} else {
					cb.invoke()
			}
	}

	/**
	 * Sets up the address bar on top
	 */
	private fun setupAddressBar() {
			// Created here, after onCreate subscribed the address dialog stream that uses it.
			mAddressUiHelper = AddressUiHelper(app, dataManager, this, this)
			// A null selection is ignored; a non-null one redraws the bar, reruns the distance
			// check and refreshes the confirm flag.
			app.earth.selectedDeliveryAddress.observe(this, Observer<CustomerAddress?> {
					it?.let {
							renderAddress(it)
							calculateDistance(it)
							mCartVm.needConfirm.set(app.earth.isDeliveryAddressEmptyOrUseFake())
					}
			})
			app.earth.deliveryAddressList.observe(this, Observer<List<CustomerAddress>?> {
					mCartVm.needConfirm.set(app.earth.isDeliveryAddressEmptyOrUseFake())
			})
			// The fake POI only shows when no real address is selected; renderAddress(null) falls
			// back to it.
			app.earth.fakePoiItem.observe(this, Observer<PoiItem?> {
					if (app.earth.selectedDeliveryAddress.value == null) {
							renderAddress(null)
					}
			})
			// Taps do nothing outside state 0; with no saved addresses they open the add screen,
			// otherwise the address list.
			val addressClick = object : View.OnClickListener {
					override fun onClick(view: View) {
							if (mMainVm.state.get() != 0) {
									return
							}
							sendGaEvent(GaEnum.review_order_tap_to_change_delivery_location)
							if (app.earth.deliveryAddressList.getValue().orEmpty().isEmpty()) {
									mAddressUiHelper.goAddAddress()
							} else {
									mAddressUiHelper.showAddressList()
							}
					}
			}
			mBinding.deliverToTextView.setOnClickListener(addressClick)
			mBinding.addressTextView.setOnClickListener(addressClick)
			mBinding.addressDetailTextView.setOnClickListener(addressClick)
			mBinding.dropDownImageView.setOnClickListener(addressClick)
			mBinding.bottomLineView.setOnClickListener(addressClick)
			// The first render uses the last list entry whose id matches the selected address; if
			// none matches, null falls back to the fake POI.
			val selectedAddress = app.earth.deliveryAddressList.getValue().orEmpty().lastOrNull {
					it.addressId == app.earth.selectedDeliveryAddress.getValue()?.addressId
			}
			renderAddress(selectedAddress)
	}

	/**
	 * Sets isAddressFar from the straight-line distance between the latest device location and the
	 * address; a missing address or location counts as near.
	 */
	private fun calculateDistance(address: CustomerAddress?) {
			if (address == null) {
					mCartVm.isAddressFar.set(false)
					return
			}
			val from = app.earth.latestLocation ?: run {
					mCartVm.isAddressFar.set(false)
					return
			}
			val fromDPoint = DPoint(from.latitude, from.longitude)
			// A missing latitude or longitude becomes 0.
			val to = DPoint(address.latitude?.toDouble() ?: 0.toDouble(),
					address.longitude?.toDouble() ?: 0.toDouble())
			val distance = CoordinateConverter.calculateLineDistance(fromDPoint, to)
			// Far means a distance above 500, so exactly 500 is still near.
			mCartVm.isAddressFar.set(distance > 500)
	}

	/**
	 * Shows the selected address in the address bar, or the fake POI item when there is none
	 */
	private fun renderAddress(address: CustomerAddress?) {
			// When address is null and no fake POI is set either, both text views keep their
			// previous text.
			address?.apply {
					mBinding.addressTextView.text = this.getTagAndTile(app)
					mBinding.addressDetailTextView.text = this.address
			} ?: run {
					app.earth.fakePoiItem.value?.apply {
							mBinding.addressTextView.text = this.title
							mBinding.addressDetailTextView.text = this.snippet
					}
			}
	}

	private fun renderAgreement() {
			// The terms link opens a web view whose page depends on whether the app language is
			// Chinese.
			val termsClick: () -> Unit = {
					goToUdpWebView(this, getString(R.string.delivery_terms), if (app.isChinese) "https://www.shop.example/mobile-view/cn/help/terms/terms-of-delivery-services/" else "https://www.shop.example/mobile-view/en/help/terms/terms-of-delivery-services/")
			}
			mBinding.myOrders.agreement.text = UiUtil.getStyledString(R.string.delivery_submit_order_term, this, termsClick)
			// LinkMovementMethod makes the styled link in the agreement text clickable, and a zero
			// highlight color keeps it from tinting on tap.
			mBinding.myOrders.agreement.movementMethod = LinkMovementMethod.getInstance()
			mBinding.myOrders.agreement.highlightColor = 0
	}

	/**
	 * Shows an information dialog with one positive button and no callback.
	 */
	override fun showAllProductUnavailable() {
			sendGaScreenName("Order items unavailable")
			UiUtil.getMdBuilder(this)
					.titleColorRes(R.color.black_87)
					.title(getString(R.string.delivery_checkout_all_item_unavailable_title))
					.contentColorRes(R.color.black_87)
					.content(R.string.delivery_checkout_all_item_unavailable_title)
					.positiveText(R.string.delivery_checkout_all_item_unavailable_content)
					.btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
					.positiveColorRes(R.color.apron_green)
					.build()
					.show()
	}

	override fun showUnavailableProducts(products: List<ProductInCart>) {
			// Each row shows a product name and its default image, with the product's own type
			// passed to the image loader.
			val adapter = products.getSimpleRecyclerAdapter(R.layout.item_delivery_cart_unavailable_product) { _, product: ProductInCart, holder: SimpleViewHolder<ItemDeliveryCartUnavailableProductBinding>, _ ->
					holder.dataBinding.also {
							it.name.text = product.name
							Picasso.with(this@DeliveryCartActivity).loadDeliveryDefaultImage(product.defaultImage, product.type, it.image)
					}
			}
			sendGaScreenName("Order items unavailable")
			UiUtil.getMdBuilder(this)
					.titleColorRes(R.color.black_87)
					.title(getString(R.string.delivery_cart_item_unavailable_title, products.size))
					.contentColorRes(R.color.black_87)
					.content(R.string.delivery_checkout_item_unavailable_content)
					.adapter(adapter, LinearLayoutManager(this))
					.btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
					.positiveColorRes(R.color.apron_green)
					.positiveText(R.string.delivery_checkout_item_unavailable_continue)
					.negativeText(R.string.delivery_checkout_item_unavailable_edit)
					.onPositive(object : MaterialDialog.SingleButtonCallback {
							override fun onClick(dialog: MaterialDialog, which: DialogAction) {
									sendGaEvent(GaEnum.order_items_unavailable_tap_on_continue_anyway)
									// remove unavailable products and proceed to checkout
									mCartVm.removeUnavailableAndCheckout()
							}
					})
					.onNegative(object : MaterialDialog.SingleButtonCallback {
							// Edit only records the event and leaves the cart as it is.
							override fun onClick(dialog: MaterialDialog, which: DialogAction) {
									sendGaEvent(GaEnum.order_items_unavailable_tap_on_edit_order)
							}
					})
					.build()
					.show()
	}

	override fun onResume() {
		super.onResume()
		// Refreshes the header visibility each time the screen returns to the foreground.
		updateBarista()
	}

	private fun updateBarista() {
		mBinding.header.visibility = BaristaUtil.getSleepingVisibility()
	}

	/**
	 * Same row layout as showUnavailableProducts but for reorder items, always passing type 6 to
	 * the image loader; the title uses the plural string only for more than one item.
	 */
	private fun showUnavailableProductsFromReorder(products: List<ProductInOrder>, cb: () -> Unit) {
			val adapter = products.getSimpleRecyclerAdapter(R.layout.item_delivery_cart_unavailable_product) { _, product: ProductInOrder, holder: SimpleViewHolder<ItemDeliveryCartUnavailableProductBinding>, _ ->
					holder.dataBinding.also {
							it.name.text = product.name
							Picasso.with(this@DeliveryCartActivity).loadDeliveryDefaultImage(product.defaultImage, 6, it.image)
					}
			}
			// The builder's dismiss listener runs cb, so any dismissal, not only the button,
			// continues the flow.
			val builder = UiUtil.getMdBuilder(this)
					.titleColorRes(R.color.black_87)
					.title(if (products.size > 1) getString(R.string.dc_s1_0, products.size) else getString(R.string.dc_s1_1))
					.contentColorRes(R.color.black_87)
					.content(R.string.dc_s2_0)
					.adapter(adapter, LinearLayoutManager(this))
					.positiveText(R.string.got_it)
					.dismissListener(DialogInterface.OnDismissListener { cb() })
			sendGaScreenName("Reorder items unavailable")
			builder.build()
					.show()
	}

	/**
	 * In state 0 back leaves the screen; in state 1 it returns to the cart view; other values do
	 * nothing.
	 */
	override fun close() {
			if (mMainVm.state.get() == 0) {
					onBackPressed()
			} else if (mMainVm.state.get() == 1){
					mMainVm.state.set(0)
					backToShoppingBag()
			}
	}

	/**
	 * Switches to checkout. It sets state 1 before updating the button title so the title reads
	 * the submit text, loads the reviewed order into the checkout view model with a reset coupon,
	 * hides the promotion bar and moves the order summary holder into the checkout card.
	 */
	override fun showPayment(reviewedOrder: ReviewedOrder) {
			mMainVm.state.set(1)
			mReviewedOrder = reviewedOrder
			updateButtonTitle()
			mCheckoutVm.setData(reviewedOrder)
			mCheckoutVm.resetCoupon()
			mBinding.cartPromotionToolBar.visibility = View.GONE
			myOrderHolder = DeliveryCartFeedMyOrderHolder(this, mBinding.checkout.myOrder,
					dataManager, factory, false)
			// Tapping the expand button scrolls back to the top, where the order summary sits.
			disposables.add(mBinding.myOrderExpandButton.clicks().subscribe {
					mBinding.scrollView.smoothScrollTo(0, 0)
			})
			animateTo()
			sendGaScreenName("Delivery payment options pop-up")
	}

	/**
	 * Scrolls to the top first, then slides the cart card up by a full screen height while fading
	 * it out, and fades the checkout card into place; the checkout card's start action installs
	 * the scroll listener and padding.
	 */
	private fun animateTo() {
			mBinding.scrollView.scrollTo(0, 0)
			mBinding.myOrders.root.let {
					it.animate()
							.setDuration(ANIMATION_TIME)
							.setInterpolator(AccelerateInterpolator())
							.alpha(0f)
							.translationY(-1f * screenHeight)
							.withEndAction {
									it.visibility = View.GONE
							}
			}

			mBinding.checkout.root.let {
					it.animate()
							.withStartAction {
									it.visibility = View.VISIBLE
									mBinding.scrollView.setOnScrollChangeListener(checkoutLayoutOnScrollChangeListener)
									setCheckoutLayoutPadding()
							}
							.setDuration(ANIMATION_TIME)
							.setInterpolator(DecelerateInterpolator())
							.alpha(1f)
							.translationY(0f)
							.withEndAction {
									// Marks the checkout view model's animation as done once the
									// checkout card has settled.
									mCheckoutVm.animateFinish = true
							}
			}
	}

	/**
	 * Pads the checkout card bottom so the cards plus padding fill the screen under the toolbar,
	 * letting the order summary scroll fully away. For example, screen 1920, toolbar 168 and cards
	 * 1200 give 552; negative results clamp to 0.
	 */
	internal fun setCheckoutLayoutPadding() {
			val cardsHeight =
					if (mCheckoutVm.showOthers.get()) mBinding.checkout.othersLayout.bottom - mBinding.checkout.myOrder.root.bottom
					else mBinding.checkout.paymentLayout.bottom - mBinding.checkout.myOrder.root.bottom
			val toolbarHeight: Int = mBinding.appbar.height
			var paddingBottom = screenHeight - toolbarHeight - cardsHeight
			if (paddingBottom < 0) {
					paddingBottom = 0
			}
			mBinding.checkout.root.let {
					it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottom)
			}
	}

	/**
	 * Slides the expand button up by 32 dp and stops the arrow animation when done.
	 */
	private fun dismissMyOrderExpandButton() {
			mBinding.myOrderExpandButton.animate()
					.setDuration(ANIMATION_TIME)
					.translationY(UiUtil.dpToPx(-32).toFloat())
					.withEndAction {
							(mBinding.arrows.drawable as? AnimationDrawable)?.stop()
					}
	}

	/**
	 * Starts the arrow animation and slides the expand button back to its resting position.
	 */
	internal fun showMyOrderExpandButton() {
			mBinding.myOrderExpandButton.animate()
					.withStartAction {
							(mBinding.arrows.drawable as? AnimationDrawable)?.start()
					}
					.setDuration(ANIMATION_TIME)
					.translationY(0f)
	}

	/**
	 * Reverses showPayment: sets state 0, restores the checkout title, hides the expand button,
	 * moves the order summary holder back into the cart card and rebinds the promotion bar.
	 */
	private fun backToShoppingBag() {
			mMainVm.state.set(0)
			updateButtonTitle()
			dismissMyOrderExpandButton()
			myOrderHolder = DeliveryCartFeedMyOrderHolder(this, mBinding.myOrders.myOrder, dataManager,
					factory, true)
			cartPromotionBinder.bind(mBinding.cartPromotionToolBar, this)
			animateBack()
	}

	/**
	 * Button text follows state; in checkout it shows the reload text when the checkout view model
	 * flags needReload.
	 */
	private fun updateButtonTitle() {
			mBinding.addToOrder.text = when (mMainVm.state.get()) {
					0 -> getString(R.string.delivery_cart_checkout)
					else -> {
							// reload delivery SVC
							if (mCheckoutVm.needReload.get()) getString(R.string.delivery_checkout_reload_svc)
							else getString(R.string.delivery_checkout_submit)
					}
			}
	}

	/**
	 * Slides the checkout card down by 400 dp while fading it out, then hides it, and fades the
	 * cart card back in.
	 */
	private fun animateBack() {
			mBinding.checkout.root.let {
					it.animate()
							.setDuration(ANIMATION_TIME)
							.setInterpolator(AccelerateInterpolator())
							.alpha(0f)
							.translationY(UiUtil.dpToPx(400).toFloat())
							.withEndAction {
									it.visibility = View.GONE
							}
			}

			mBinding.myOrders.root.let {
					it.animate()
							.withStartAction {
									it.visibility = View.VISIBLE
							}
							.setDuration(ANIMATION_TIME)
							.setInterpolator(DecelerateInterpolator())
							.alpha(1f)
							.translationY(0f)
							.withEndAction {
									mCheckoutVm.animateFinish = true
							}
			}
	}

	override fun goDelivery() {
			goToDelivery(this, DeliveryActivity.GOTO.MENU)
	}

	/**
	 * Request codes 1 to 3 belong to the address helper; all others go to the base class.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			1, 2, 3 -> {
				mAddressUiHelper.handleResult(requestCode, resultCode, data)
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun gotoCardCatalog() {
			goToGiftCardCatalog(this)
	}

	override fun getReviewedOrder(): ReviewedOrder? {
			return mReviewedOrder
	}

	/**
	 * Always null here; this screen only supplies a reviewed order.
	 */
	override fun getDeliveryOrder(): DeliveryOrder? {
			return null
	}

	override fun renderMyOrder(reviewedOrder: ReviewedOrder) {
			mReviewedOrder = reviewedOrder
			myOrderHolder.render(reviewedOrder)
	}

	/**
	 * True until the scroll position first returns to the top; after that the listener stops
	 * changing the order summary's alpha.
	 */
	internal var firstState = true
	/**
	 * Fades the order summary and toggles the expand button while the checkout card scrolls. With
	 * scrollHeight 144 and summary height 1000, alpha is 1 up to scrollY 712, 0.5 at 784
	 * ((1000-144-784)/144) and 0 from 856 on.
	 */
	internal val checkoutLayoutOnScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
			val myOrderHeight = mBinding.checkout.myOrder.root.height
			if (firstState) mBinding.checkout.myOrder.root.alpha = when {
					scrollY <= myOrderHeight - scrollHeight * 2 -> {
							1f
					}
					scrollY > myOrderHeight - scrollHeight * 2 && scrollY < myOrderHeight - scrollHeight -> {
							(myOrderHeight - scrollHeight - scrollY).toFloat() / scrollHeight
					}
					else -> {
							0f
					}
			}
			// Ratio of scroll to summary height: 0 at the top and 1 once scrolled past the
			// summary. Exactly 0 hides the expand button, exactly 1 shows it, and anything between
			// leaves it as it is.
			val myOrderExpandButtonTopAlpha = when {
					scrollY < myOrderHeight -> scrollY.toFloat() / myOrderHeight
					else -> 1f
			}
			when (myOrderExpandButtonTopAlpha) {
					0f -> {
							firstState = false
							dismissMyOrderExpandButton()
					}
					1f -> {
							showMyOrderExpandButton()
					}
					else -> {
							// NoOp;
					}
			}
	}

	companion object {
			/**
			 * Duration in milliseconds of every slide and fade on this screen.
			 */
			const val ANIMATION_TIME = 800L
			/**
			 * Intent extra holding a string list of product ids found unavailable.
			 */
			const val INTENT_UNAVAILABLE_PRODUCTS = "unavailable products"
			/**
			 * Intent extra; true makes the screen start checkout on open.
			 */
			const val INTENT_AUTO_CHECKOUT = "auto checkout"
	}
}
