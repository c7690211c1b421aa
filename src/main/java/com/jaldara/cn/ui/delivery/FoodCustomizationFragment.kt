/*
 * Shows a bottom sheet where a user customizes a food product before adding it to the cart, or
 * edits a cart line that already exists. Callers configure it through newInstance, or through the
 * setters and listeners, before its view is created, because onCreateView reads the product and
 * onViewCreated passes the stored product, cart line and listeners to FoodCustomizationViewModel.
 * After that the fragment reacts to the view model. Price changes run a scale-and-count animation,
 * error codes become string resources that DeliveryCodeUtil handles or a toast shows, and the
 * loading flag toggles a progress overlay. The price callback and the animator are released in
 * onDestroyView.
 */
package com.jaldara.cn.ui.delivery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.util.getPriceString
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.databinding.FragmentDeliveryFoodCustomizationBinding

import javax.inject.Inject

import kotlin.math.roundToInt

class FoodCustomizationFragment : BaseBottomSheetDialogFragment(),
        FoodCustomizationViewModel.Navigator,
        ProgressOverlayProvider {
    @Inject
    lateinit var factory: NewViewModelFactory

    /**
     * Assigned in onCreateView, so it is only valid from then until the view is destroyed.
     */
    private lateinit var mBinding: FragmentDeliveryFoodCustomizationBinding
    /**
     * The cast runs on first use, inside the error handler, and throws if the host is not a
     * BaseActivity.
     */
    private val mActivity by lazy { activity as BaseActivity }
    /**
     * Must be set through setData before onCreateView, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProduct: Product
    /**
     * Null means a new product is being added, and non-null means an existing cart line is being
     * edited.
     */
    private var mProductInCart: ProductInCart? = null
    private lateinit var mVm: FoodCustomizationViewModel
    private var mFromList = ""
    private var mFromPosition = -1
    private var mResultListener: FoodCustomizationResultListener? = null
    private var mUpdateResultListener: FoodCustomizationUpdateResultListener? = null
    private var mIsUpdate: Boolean = false
    /**
     * The price the label last settled on, used as the starting point of the next animation.
     */
    private var mCurrentPrice = 0f
    private var mPriceAnimator: Animator? = null
    private var mPriceCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Only stores the values; nothing reaches the view model until onViewCreated runs.
     */
    fun setData(product: Product, fromList: String = "", fromPosition: Int = -1) {
        mProduct = product
        mFromList = fromList
        mFromPosition = fromPosition
    }

    fun setOnResultListener(listener: FoodCustomizationResultListener) {
        mResultListener = listener
    }

    fun setUpdateData(productInCart: ProductInCart) {
        mProductInCart = productInCart
        mIsUpdate = true
    }

    fun setOnUpdateResultListener(listener: FoodCustomizationUpdateResultListener) {
        mUpdateResultListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the screen name from the product, so setData must already have been called.
        sendGaScreenName("Product customization - ${mProduct.name}")
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_food_customization, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is attached before any data so the view model can call back as soon as it
        // is configured.
        mVm = ViewModelProviders.of(this, factory).get(FoodCustomizationViewModel::class.java).apply {
            navigator = this@FoodCustomizationFragment
            setData(mProduct, mFromList, mFromPosition)
            mProductInCart?.let {
                setUpdateData(it)
            }
            mResultListener?.let {
                setResultListener(it)
            }
            mUpdateResultListener?.let {
                setUpdateResultListener(it)
            }
        }

        // When editing, the line's own quantity already takes up cart space, so it is added back:
        // 3 remaining plus qty 2 allows up to 5.
        mProductInCart?.let {
            mBinding.numQuantityInput.setMaxValue(ShoppingCartManager.getRestNumber() + it.qty)
        } ?: run {
            mBinding.numQuantityInput.setMaxValue(ShoppingCartManager.getRestNumber())
        }

        mBinding.vm = mVm
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Deferred until the dialog has laid out its window, so the design_bottom_sheet view can
        // be found.
        mBinding.root.post {
            setUpBottomSheetBehavior()
        }

        // The visibility is read once at this point, and later changes do not render the layout.
        if (mVm.temperatureVisible.get()) {
            renderTemperatureLayout()
        }

        mPriceCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The propertyId is ignored, and the latest price is read straight from the view
                // model.
                animatePrice(mVm.price.get())
            }
        }
        mVm.price.addOnPropertyChangedCallback(mPriceCallback!!)

        disposables.add(mVm.error.subscribe {
            // A value of -1 means decode did not recognise the code, and the local mapping then
            // turns any unknown code into err_general.
            var errorMessageResource = DeliveryCodeUtil.decode(it)
            if (errorMessageResource == -1) {
                errorMessageResource = when (it) {
                    "update-error" -> R.string.delivery_update_product_fail
                    "hot-full" -> R.string.delivery_cart_hot_full_error_message
                    "cold-full" -> R.string.delivery_cart_cold_full_error_message
                    "cart-full" -> R.string.delivery_cart_full_error_message
                    "specification-id" -> R.string.err_general
                    else -> R.string.err_general
                }
            }
            // A toast is shown only when DeliveryCodeUtil reports that it did not handle the
            // resource itself.
            if (!DeliveryCodeUtil.handle(
                            errorMessageResource,
                            mActivity,
                            this
                    )
            ) {
                Toast.makeText(mActivity, errorMessageResource, Toast.LENGTH_SHORT).show()
            }
        })
        disposables.add(mVm.isLoading.subscribe({
            // Checked on every emission rather than through mActivity, so a host that is not a
            // BaseActivity simply gets no overlay.
            if (activity is BaseActivity) {
                (activity as BaseActivity).run {
                    if (it) this@FoodCustomizationFragment.showProgressOverlay(this)
                    else this@FoodCustomizationFragment.dismissProgressOverlay(this)
                }
            }
        }))
        // The first price is drawn without animation and becomes the base for later animations.
        mCurrentPrice = mVm.price.get()
        mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(mCurrentPrice))
    }

    private fun animatePrice(price: Float) {
        if (price == mCurrentPrice) {
            mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(price))
            return
        }
        // Ending the running animator fires its end listener, so the label jumps to the old target
        // first. For example, if 80→100 is running and 150 arrives, the label shows 100 and then
        // animates 100→150.
        mPriceAnimator?.end()
        mPriceAnimator = startPriceAnimator(mCurrentPrice, price)
        mCurrentPrice = price
    }

    // Steps 0-10 scale the price up, 10-90 count it from old to new, 90-100 scale it back.
    private fun startPriceAnimator(oldPrice: Float, newPrice: Float): Animator {
        // Makes the label peak at 1.2 times its size, e.g. v=5 gives p=0.5 and a scale of 1.1.
        val maxExtraScale = 0.2f
        return ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener {
                val v = it.animatedValue as Int
                if (v <= 10) {
                    val p = v / 10f
                    val scale = 1 + p * maxExtraScale
                    mBinding.price.scaleX = scale
                    mBinding.price.scaleY = scale
                } else if (v > 90) {
                    val p = (v - 90) / 10f
                    val scale = 1 + (1 - p) * maxExtraScale
                    mBinding.price.scaleX = scale
                    mBinding.price.scaleY = scale
                } else {
                    val p = (v - 10) / 80f
                    // With old 100, new 150 and v=50, p is 0.5 and the label shows 125 after
                    // roundToInt.
                    val animateValue = oldPrice + (newPrice - oldPrice) * p
                    mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, animateValue.roundToInt().getPriceString())
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Writes the exact target, because the middle frames are rounded and an
                    // animator that is ended early may skip its last frames.
                    mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(newPrice))
                }
            })
            duration = 500
            start()
        }
    }

    private fun renderTemperatureLayout() {
        // Does nothing when there is no temperature extra or it has no list; a tapped option goes
        // to chooseTemperature.
        mVm.temperatureExtra.get()?.extraList?.let {
            mBinding.temperatureContainer.viewWidth(140).render(
                    it,
                    mVm.chosenTemperature
            ) {
                mVm.chooseTemperature(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPriceAnimator?.cancel()
        // The view model can outlive the view, so the callback is removed to stop it animating a
        // destroyed binding.
        mPriceCallback?.let { mVm.price.removeOnPropertyChangedCallback(it) }
        mPriceCallback = null
    }

    private fun setUpBottomSheetBehavior() {
        (dialog!!.window!!.findViewById<ViewGroup>(R.id.design_bottom_sheet)).let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun close() {
        // Allowing state loss lets close succeed even after the host has saved its instance state.
        dismissAllowingStateLoss()
    }

    interface FoodCustomizationResultListener {
        fun onCustomizationResult(product: Product, variant: String)
    }

    interface FoodCustomizationUpdateResultListener {
        fun onUpdateResult(variant: String)
    }

    companion object {
        const val TAG = "food customization"
        private const val PEEK_HEIGHT = 460

        /**
         * Adds a new product; the list and position describing where it came from are passed
         * through to the view model.
         */
        fun newInstance(product: Product, fromList: String, fromPosition: Int, listener: FoodCustomizationResultListener) =
                FoodCustomizationFragment().apply {
                    setData(product, fromList, fromPosition)
                    setOnResultListener(listener)
                }

        fun newInstance(product: Product, productInCart: ProductInCart, listener: FoodCustomizationUpdateResultListener) =
                FoodCustomizationFragment().apply {
                    // Editing leaves fromList and fromPosition at their defaults of "" and -1.
                    setData(product)
                    setUpdateData(productInCart)
                    setOnUpdateResultListener(listener)
                }
    }

}
