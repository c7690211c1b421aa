/*
 * Connects the order screen's data binding to a DeliveryCartFeedMyOrderViewModel and a
 * DeliveryCartProductAdapter. On construction it gets the view model from the activity, registers
 * itself as the navigator, fills the list from the shopping cart and then refreshes the adapter
 * whenever the view model's product list changes. Row actions go to the view model, which calls
 * back into goProduct or updateProduct to open the product page or a customization sheet.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.ViewModelProviders
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.ImageView
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.ActivityDeliveryCartFeedMyOrderBinding
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class DeliveryCartFeedMyOrderHolder(
    val activity: BaseActivity,
    val mBinding: ActivityDeliveryCartFeedMyOrderBinding,
    val dataManager: DataManager,
    val factory: NewViewModelFactory,
    private val mEditable: Boolean)
    : NavigationProvider, ProgressOverlayProvider, DeliveryCartFeedMyOrderViewModel.Navigator {

    var mVm: DeliveryCartFeedMyOrderViewModel
    lateinit var productAdapter: DeliveryCartProductAdapter
    private var mIconImageView: ImageView? = null

    init {
        // The view model is scoped to the activity, so other users of that activity share it, and
        // setNavigator replaces any navigator set before.
        mVm = ViewModelProviders.of(activity,
                factory).get(DeliveryCartFeedMyOrderViewModel::class.java)
        mVm.setNavigator(this)
        mVm.editable.set(mEditable)

        // Fires on every set of productList; a null list is passed on as an empty list.
        mVm.productList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateProducts(mVm.productList.get() ?: emptyList())
            }

        })

        // With no cart the list starts empty; this runs before render can be called, because
        // render reads the lateinit productAdapter that setupProductList assigns.
        val products = ShoppingCartManager.getCart()?.products ?: emptyList()

        setupProductList(products)

        mBinding.vm = mVm
    }

    private fun setupProductList(productList: List<ProductInCart>) {
        mBinding.productListView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = SlideInRightAnimator()

            productAdapter = DeliveryCartProductAdapter(productList, mEditable, object: DeliveryCartProductAdapter.OnActionListener {
                override fun iconClick(product: ProductInCart) {
                    // Only types 6 and 5 are forwarded, matching the two branches in
                    // updateProduct; a tap on the icon of any other type does nothing.
                    if (product.type == 6 || product.type == 5)
                        mVm.updateProduct(product)
                }

                override fun remove(product: ProductInCart) {
                    mVm.removeProduct(product)
                }
                override fun duplicate(product: ProductInCart) {
                    mVm.duplicateProduct(product)
                }
                override fun click(product: ProductInCart, iconImageView: ImageView) {
                    mVm.viewProduct(product)
                    // The tapped row's image view is kept so that goProduct can pass it as the
                    // view for the product screen.
                    mIconImageView = iconImageView
                }
            })
            adapter = productAdapter
        }
    }

    /**
     * Replaces the adapter's products with those of the reviewed order and rebinds every row.
     */
    fun render(reviewedOrder: ReviewedOrder) {
        productAdapter.updateProducts(reviewedOrder.products)
        productAdapter.notifyDataSetChanged()
    }

    private fun updateProducts(productList: List<ProductInCart>) {
        // The cast relies on the adapter installed by setupProductList.
        var adapterRv = mBinding.productListView.adapter as DeliveryCartProductAdapter
        adapterRv.updateProducts(productList)
    }

    override fun goProduct(productInCart: ProductInCart) {
        goToDeliveryProduct(dataManager, this, activity, productInCart.id, productInCart.type, view = mIconImageView)
    }

    override fun updateProduct(product: Product, productInCart: ProductInCart) {
        // Type 6 opens the general customization dialog and type 5 the food one; for any other
        // type nothing is shown.
        if (product.type == 6) {
            CustomizationFragment
                    .newInstance(product, productInCart, object : CustomizationFragment.CustomizationUpdateResultListener {
                        override fun onUpdateResult(variant: String) {
                        }
                    })
                    .show(  activity.supportFragmentManager, "customization")
        } else if (product.type == 5) {
            FoodCustomizationFragment
                    .newInstance(product, productInCart, object : FoodCustomizationFragment.FoodCustomizationUpdateResultListener {
                        override fun onUpdateResult(variant: String) {
                        }
                    })
                    .show(  activity.supportFragmentManager, "food customization")
        }

    }

}
