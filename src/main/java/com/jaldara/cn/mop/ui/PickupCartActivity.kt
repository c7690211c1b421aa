/*
 * Drives the pickup-order review screen, where the user checks the cart, the pickup store and
 * recommendations before submitting. The activity binds PickupCartViewModel to the layout and acts
 * as its navigator, so the view model calls back here to open dialogs, customization sheets and
 * the confirm screen. Cart changes reach the screen through the view model's productList callback,
 * which pushes the new list into the PickupCartProductAdapter set up at the end of onCreate. Store
 * changes from app.earth update the view model's name and address fields and sync the cart.
 * Products that came back unavailable from a reorder are shown before an optional automatic review
 * is started.
 */
package com.jaldara.cn.mop.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.DialogAction
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.mop.PickupProduct
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.SimpleViewHolder
import com.jaldara.cn.ui.delivery.CheckAddressDialogFragment
import com.jaldara.cn.core.util.getSimpleRecyclerAdapter
import com.jaldara.cn.databinding.ActivityPickupCartBinding
import com.jaldara.cn.databinding.ItemDeliveryCartUnavailableProductBinding
import com.jaldara.cn.ui.delivery.AddressUiHelper
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.custom.PickupCartPromotionBinder

import java.math.RoundingMode

import javax.inject.Inject

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

/**
 * Serves as the view model's navigator and as the navigation and progress-overlay provider that
 * helpers such as AddressUiHelper and cartPromotionBinder receive as this.
 */
class PickupCartActivity : BaseActivity(), PickupCartViewModel.PickupCartNavigator, NavigationProvider, ProgressOverlayProvider {

    @Inject
    lateinit var factory: NewViewModelFactory

    @Inject
    lateinit var cartPromotionBinder: PickupCartPromotionBinder

    @Inject
    lateinit var dataManager: DataManager

    lateinit var vm: PickupCartViewModel

    private lateinit var mBinding: ActivityPickupCartBinding

    /**
     * Built lazily on first access in onCreate, so dataManager is already set when the adapter is
     * created.
     */
    private val mCartRecommendsAdapter: PickupCartRecommendsAdapter by lazy {
        PickupCartRecommendsAdapter(this, dataManager)
    }

    private lateinit var mAddressUiHelper: AddressUiHelper

    /**
     * Holds the icon view of the last tapped cart row, recorded alongside vm.viewProduct.
     */
    private var mIconImageView: ImageView? = null

    /**
     * Starts true so the store check dialog in showConfirm appears at most once per activity
     * instance; later calls go straight to reviewOrder.
     */
    private var mShowConfirm = true

    @Inject lateinit var picasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendGaScreenName("Pickup - Review order")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_cart)
        mBinding.recommendation.adapter = mCartRecommendsAdapter
        mBinding.recommendation.itemAnimator = SlideInRightAnimator(DecelerateInterpolator()).also {
            it.addDuration = 300
            it.removeDuration = 300
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.recommendation.layoutManager = layoutManager
        vm = ViewModelProviders.of(this, factory).get(PickupCartViewModel::class.java)
        vm.setNavigator(this)
        mBinding.vm = vm
        // Each store selection refreshes the displayed store name and address and resyncs the
        // cart; a null store clears both fields.
        app.earth.selectionPickupStore.observe(this, Observer {
            vm.nameField.set(it?.name)
            vm.addressField.set(it?.address)
            PickupShoppingCartManager.syncCart()
        })

        // Maps the loading stream onto the shared progress overlay; the subscription is added to
        // disposables, which BaseActivity holds.
        disposables.add(vm.isLoading.subscribe {
            if (it) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        })

        // Every change to productList is pushed into the list adapter, with null treated as an
        // empty cart.
        vm.productList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateProducts(vm.productList.get() ?: emptyList())
            }
        })

        // The distance check only runs once, at creation, and only if a delivery address is
        // already selected.
        val selectedDeliveryAddress = app.earth.selectedDeliveryAddress.value
        if (selectedDeliveryAddress != null) {
            calculateDistance(selectedDeliveryAddress)
        }

        cartPromotionBinder.bind(mBinding.cartPromotionToolBar, this)

        disposables.add(vm.error.subscribe { message ->
            PickupCodeUtil.handleError(this@PickupCartActivity, message)
        })

        // A null list clears the adapter and hides the card, an empty list only hides the card and
        // keeps the old items, and a non-empty list replaces the items and shows the card.
        vm.recommends.observe(this, Observer {
            if (it == null) {
                mCartRecommendsAdapter.setData(emptyList())
                mBinding.recommendationCardView.visibility = View.GONE
            } else if (it.isEmpty()) {
                mBinding.recommendationCardView.visibility = View.GONE
            } else {
                mCartRecommendsAdapter.setData(it)
                mBinding.recommendationCardView.visibility = View.VISIBLE
            }
        })

        setupAddressBar()
        renderAgreement()
        initToolbar()
        // The auto-checkout review starts only after any reorder-unavailable dialog is dismissed,
        // or at once if there is nothing to show.
        checkUnavailableProducts {
            if (intent.getBooleanExtra(INTENT_AUTO_CHECKOUT, false)) {
                vm.reviewOrder()
            }
        }
        // Seeds the adapter with the current cart; updateProducts casts the list's adapter to
        // PickupCartProductAdapter, so it relies on this call.
        setupProductList(PickupShoppingCartManager.getCart()?.products ?: emptyList())
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.appbar)
        mBinding.appbar.setNavigationOnClickListener { close() }
    }

    private fun renderAgreement() {
        // The styled link opens the terms page in the web view, picking the Chinese or English
        // address from app.isChinese().
        mBinding.agreement.text = UiUtil.getStyledString(R.string.pickup_submit_order_term, this) {
            goToUdpWebView(this,
                    getString(R.string.pickup_terms),
                    if (app.isChinese())
                        "https://www.coffee-shop.example/help/legal/terms-of-mobile-order-pay/"
                    else
                        "https://www.coffee-shop.example/en/help/legal/terms-of-mobile-order-pay/")
        }
        // LinkMovementMethod makes the clickable span respond to taps, and a transparent highlight
        // hides the tap background.
        mBinding.agreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.agreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Resolves the product ids passed in the intent through the view model and runs cb either
     * after the dialog listing them is dismissed or directly when none are found.
     */
    private fun checkUnavailableProducts(cb: () -> Unit) {
        val productIds = intent.getStringArrayListExtra(INTENT_UNAVAILABLE_PRODUCTS)
        val products = vm.findProductInOrderByIds(productIds)
        if (!products.isEmpty()) {
            showUnavailableProductsFromReorder(products, cb)
        } else {
            cb()
        }
    }

    /**
     * All five address bar views share one listener that opens the store address screen.
     */
    private fun setupAddressBar() {
        mAddressUiHelper = AddressUiHelper(app, dataManager, this, this)

        val addressClick = View.OnClickListener {
            gotoAddressStore(this, false)
        }

        mBinding.deliverToTextView.setOnClickListener(addressClick)
        mBinding.addressTextView.setOnClickListener(addressClick)
        mBinding.addressDetailTextView.setOnClickListener(addressClick)
        mBinding.dropDownImageView.setOnClickListener(addressClick)
        mBinding.bottomLineView.setOnClickListener(addressClick)

    }

    /**
     * Sets vm.isAddressFar from the straight-line distance between the latest known location and
     * the given address; a null address or an unknown location leaves it false.
     */
    private fun calculateDistance(storeAddress: CustomerAddress?) {
        if (storeAddress == null) {
            vm.isAddressFar.set(false)
            return
        }

        with(storeAddress) {
            val myLocation = app.earth.latestLocation
            if (myLocation != null) {
                val myDPoint = DPoint(
                        myLocation.latitude,
                        myLocation.longitude)
                // A missing latitude or longitude on the address is taken as 0.0.
                val storeDPoint = DPoint(
                        latitude?.toDouble() ?: 0.0,
                        longitude?.toDouble() ?: 0.0
                )

                // Far means strictly more than 500 as returned by calculateLineDistance: 800 sets
                // true, 500 sets false.
                val distance = CoordinateConverter.calculateLineDistance(myDPoint, storeDPoint)
                vm.isAddressFar.set(distance > 500)
            } else {
                vm.isAddressFar.set(false)
            }
        }

    }

    /**
     * Nested scrolling is turned off so the list scrolls with its parent, and the adapter's
     * actions are forwarded to the view model.
     */
    private fun setupProductList(productList: List<PickupProductInCart>) {
        with(mBinding.productListView) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PickupCartActivity)
            itemAnimator = SlideInRightAnimator()
            adapter = PickupCartProductAdapter(productList, object : PickupCartProductAdapter.OnActionListener {
                override fun iconClick(product: PickupProductInCart) {
                    // Only products of type 5 or 6 react to an icon tap; other types ignore it.
                    if (product.type == 6 || product.type == 5) {
                        vm.updateProduct(product)
                    }
                }

                override fun remove(product: PickupProductInCart) {
                    vm.removeProduct(product)
                }

                override fun duplicate(product: PickupProductInCart) {
                    vm.duplicateProduct(product)
                }

                // Opens the product in the view model and remembers the tapped icon view.
                override fun click(product: PickupProductInCart, iconImageView: ImageView) {
                    vm.viewProduct(product)
                    mIconImageView = iconImageView
                }
            })
        }
    }

    /**
     * Assumes setupProductList has already installed a PickupCartProductAdapter.
     */
    private fun updateProducts(productList: List<PickupProductInCart>) {
        with(mBinding.productListView) {
            (adapter as PickupCartProductAdapter).updateProducts(productList)
        }
    }

    /**
     * Called back by the view model; like iconClick, it only opens the customization sheet for
     * types 5 and 6, passing the cart entry so the sheet edits that item.
     */
    override fun updateProduct(product: PickupProduct, productInCart: PickupProductInCart) {
        if (product.type == 6 || product.type == 5) {
            PickupCustomizationFragment.newInstance(product.name, product.id, productInCart, product.isFavorite)
                    .show(supportFragmentManager, "PickupCustomizationFragment")
        }
    }

    /**
     * A single acknowledge button with no action, shown when no item in the order can be ordered.
     */
    override fun showAllProductUnavailable() {
        sendGaScreenName("Pickup - Order items unavailable")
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

    /**
     * Lists the unavailable cart items with name and image; the positive button asks the view
     * model to drop them and check out, and the negative one just closes the dialog. The title
     * receives products.size, e.g. 2.
     */
    override fun showUnavailableProducts(products: List<PickupProductInCart>) {
        val adapter = getSimpleRecyclerAdapter(products, R.layout.item_delivery_cart_unavailable_product) { _, product, holder: SimpleViewHolder<ItemDeliveryCartUnavailableProductBinding>, _ ->
            with(holder.dataBinding) {
                name.text = product.name
                Picasso.with(this@PickupCartActivity).loadDeliveryDefaultImage(product.defaultImage, product.type, image)
            }
        }

        sendGaScreenName("Pickup - Order items unavailable")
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
            .onPositive { _, _ ->
                vm.removeUnavailableAndCheckout()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

    override fun onResume() {
        super.onResume()
        updateBarista()
    }

    private fun updateBarista() {

    }

    /**
     * Lists reorder items that are no longer available, loading each image as type 6. The title
     * uses the plural string with the count when more than one item is listed, e.g. 3, and the
     * singular string for one. cb runs from the dismiss listener, so it fires however the dialog
     * closes.
     */
    private fun showUnavailableProductsFromReorder(products: List<ProductInOrder>, cb: () -> Unit) {
        val adapter = getSimpleRecyclerAdapter(products, R.layout.item_delivery_cart_unavailable_product) { _, product, holder: SimpleViewHolder<ItemDeliveryCartUnavailableProductBinding>, _ ->
            with(holder.dataBinding) {
                name.text = product.name
                Picasso.with(this@PickupCartActivity).loadDeliveryDefaultImage(product.defaultImage, 6, image)
            }
        }
        val builder = UiUtil.getMdBuilder(this)
                .titleColorRes(R.color.black_87)
                .title(if (products.size > 1) getString(R.string.dc_s1_0, products.size) else getString(R.string.dc_s1_1))
                .contentColorRes(R.color.black_87)
                .content(R.string.dc_s2_0)
                .adapter(adapter, LinearLayoutManager(this))
                .positiveText(R.string.got_it)
                .dismissListener { cb() }
        // The screen name is sent before the dialog is shown.
        sendGaScreenName("Pickup - Order items unavailable")
        builder.build()
                .show()
    }

    /**
     * Closing goes through onBackPressed so it behaves the same as the back button.
     */
    override fun close() {
        onBackPressed()
    }

    override fun goProduct(productInCart: PickupProductInCart) {
    }

    /**
     * On the first call, a check dialog is built from the selected store as a place; missing
     * coordinates become 0.0. After that, the review starts directly.
     */
    override fun showConfirm() {
        if (mShowConfirm) {
            mShowConfirm = false
            // The older check-address dialog on the selected pickup store's place (the later
            // PickupCheckAddressDialogFragment takes the later store model; see the README).
            val store = app.earth.selectionPickupStore.value
            val place = PoiItem(store?.id, LatLonPoint(store?.latitude ?: 0.0, store?.longitude ?: 0.0), store?.name, store?.address)
            CheckAddressDialogFragment.getInstance(place, object : CheckAddressDialogFragment.OnUserClickListener{
                override fun onYesClick() {
                    gotoAddressStore(this@PickupCartActivity, false)
                }

                override fun onChangeClick() {
                    vm.reviewOrder()
                }
            }).show(supportFragmentManager, "PickupCheckAddressDialogFragment")

        } else {
            // Any call after the first skips the dialog.
            vm.reviewOrder()
        }
    }

    override fun goConfirmOrder(products: ArrayList<PickupProductInCart>?, reviewedOrder: PickupReviewedOrder) {
        goToPickupConfirmOrder(this, products, reviewedOrder)
    }

    /**
     * Request codes 1, 2 and 3 belong to the address flow and are handed to AddressUiHelper; all
     * others go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1, 2, 3 -> {
                mAddressUiHelper.handleResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only gold-tier customers get the star menu, showing their reward points rounded down through
     * starCountFormat inside the formatted gold points string.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD) {
            menuInflater.inflate(R.menu.star, menu)
            menu.getItem(0).actionView.findViewById<TextView>(R.id.starNum).also { tv ->
                tv.setTextColor(ActivityCompat.getColor(this, R.color.white))
                val point = CustomerManager.rewardPoints
                val pointWithFormatted = point.starCountFormat(RoundingMode.FLOOR)
                tv.text = MsrUtil.formatHtml(getString(R.string.pickup_account_gold_points, pointWithFormatted))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning false hides the menu for non-gold customers, matching the inflate condition above.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD
    }

    /**
     * Delegates to the shared gotoPickup helper with this activity as both context and navigation
     * provider.
     */
    override fun gotoPickup() {
        gotoPickup(this, this, dataManager)
    }

    /**
     * Intent extra keys: the list of unavailable product ids read in checkUnavailableProducts and
     * the flag that starts a review after it.
     */
    companion object {
        const val INTENT_UNAVAILABLE_PRODUCTS = "unavailable products"
        const val INTENT_AUTO_CHECKOUT = "auto checkout"
    }

}
