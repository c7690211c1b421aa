/*
 * Shows a bottom-sheet dialog where the user customizes a delivery product: size, temperature,
 * espresso, milk, foam, process, cream, sweetness and syrup. It either adds the product to the
 * cart or edits an item already in it. The factory methods store the product and listener in
 * fields before any view exists. onViewCreated hands them to CustomizationViewModel, and
 * onActivityCreated then renders each section the view model marks visible and subscribes to its
 * fields and streams. Every property callback goes through observe, so onDestroyView can remove
 * them all; setData must run before the view is created because mProduct is lateinit.
 */
package com.jaldara.cn.ui.delivery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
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
import com.jaldara.cn.common.model.delivery.Addition
import com.jaldara.cn.common.model.delivery.Product
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.util.getPriceString
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.delivery.AddInView
import com.jaldara.cn.core.custom.delivery.SpecificationContainerGroup
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.databinding.FragmentDeliveryCustomizationBinding

import io.realm.RealmList

import javax.inject.Inject

import kotlin.math.roundToInt

class CustomizationFragment : BaseBottomSheetDialogFragment(),
        CustomizationViewModel.CustomizationNavigator,
        ProgressOverlayProvider {
    /**
     * Injected before onViewCreated, which passes it to ViewModelProviders to build the view model
     * scoped to this fragment.
     */
    @Inject
    lateinit var factory: NewViewModelFactory
    private lateinit var mVm: CustomizationViewModel
    private lateinit var mBinding: FragmentDeliveryCustomizationBinding
    /**
     * Read in onViewCreated; if setData was never called, that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProduct: Product
    /**
     * The defaults "" and -1 stay in place when the sheet is opened to edit a cart item, because
     * that factory does not pass them.
     */
    private var mFromList: String = ""
    private var mFromPosition: Int = -1
    /**
     * Non-null only in edit mode; it is then passed to the view model and also raises the quantity
     * limit in onViewCreated.
     */
    private var mProductInCart: ProductInCart? = null
    /**
     * Resolved on first use; it throws ClassCastException if the host activity is not a
     * BaseActivity.
     */
    private val mActivity: BaseActivity by lazy {
        getActivity() as BaseActivity
    }
    private var mResultListener: CustomizationResultListener? = null
    private var mUpdateResultListener: CustomizationUpdateResultListener? = null
    private var mIsUpdate = false
    /**
     * Holds the running price animation so a newer price can end it first and onDestroyView can
     * cancel it.
     */
    private var mPriceAnimator: Animator? = null
    /**
     * Every field/callback pair registered through observe, kept so onDestroyView can detach
     * callbacks that reference this fragment's binding.
     */
    private val mPropertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
    /**
     * Holds the target of the last price change rather than the digits on screen mid-animation, so
     * an interrupted animation restarts from the previous target.
     */
    private var mCurrentPrice: Float = 0f

    /**
     * sweetness layout depends syrup layout.
     */
    private var mSyrupSweetnessView: SpecificationContainerGroup? = null

    companion object {
        /**
         * Given in dp and converted with UiUtil.dpToPx both for the peek height and for the
         * bottom-bar offset.
         */
        private const val PEEK_HEIGHT = 460

        /**
         * Opens the sheet to add a new product; the list name and position are passed on to the
         * view model.
         */
        fun newInstance(product: Product, fromList: String, fromPosition: Int, listener: CustomizationResultListener): CustomizationFragment {
            val fragment = CustomizationFragment()
            fragment.setData(product, fromList, fromPosition)
            fragment.setOnResultListener(listener)
            fragment.sendGaScreenName(String.format("Product customization - %s", product.name))
            return fragment
        }

        /**
         * Opens the sheet to edit an existing cart item; results go to the update listener
         * instead.
         */
        fun newInstance(product: Product, productInCart: ProductInCart, listener: CustomizationUpdateResultListener): CustomizationFragment {
            val fragment = CustomizationFragment()
            fragment.setData(product)
            fragment.setUpdateData(productInCart)
            fragment.setOnUpdateResultListener(listener)
            fragment.sendGaScreenName(String.format("Product customization - %s", product.name))
            return fragment
        }

        const val TAG = "customization"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_customization, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProviders.of(this, factory).get(CustomizationViewModel::class.java)
        vm.setNavigator(this)
        vm.setData(mProduct, mFromList, mFromPosition)
        // Only edit mode passes the cart item, and only listeners that were actually set are
        // forwarded.
        if (mProductInCart != null) {
            vm.setUpdateData(mProductInCart!!)
        }
        mResultListener?.let {
            vm.setResultListener(it)
        }
        mUpdateResultListener?.let {
            vm.setUpdateResultListener(it)
        }
        mVm = vm
        // In edit mode the item's own quantity is added to the remaining count, e.g. a remaining
        // count of 3 and an item quantity of 2 allow up to 5.
        if (mProductInCart != null) {
            mBinding.numQuantityInput.setMaxValue(ShoppingCartManager.getRestNumber() + mProductInCart!!.qty)
        } else {
            mBinding.numQuantityInput.setMaxValue(ShoppingCartManager.getRestNumber())
        }
        mBinding.vm = mVm

    }

    /**
     * Runs after onViewCreated, so mVm is set and the dialog window exists for the bottom-sheet
     * setup.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpBottomSheetBehavior()

        // The syrup sweetness view must exist before renderSyrup runs further down, because
        // renderSyrup inserts it after the chosen syrup.
        if (mVm.syrupSweetnessVisible.get()) {
            buildSyrupSweetness()
        }
        if (mVm.sizeVisible.get()) {
            renderSizeLayout()
        }
        if (mVm.temperatureVisible.get()) {
            renderTemperatureLayout()
        }
        if (mVm.espressoVisible.get()) {
            renderEspressoLayout()
        }
        if (mVm.milkVisible.get()) {
            renderMilkLayout()
        }
        if (mVm.foamVisible.get()) {
            renderFoamLayout()
        }
        if (mVm.processVisible.get()) {
            renderProcessLayout()
        }
        if (mVm.creamVisible.get()) {
            renderCreamLayout()
        }
        if (mVm.sweetnessVisible.get()) {
            renderSweetnessLayout()
        }

        // Rebuilds the temperature options whenever the view model replaces temperatureExtra, as
        // long as the section stays visible.
        observe(mVm.temperatureExtra, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mVm.temperatureVisible.get()) {
                    renderTemperatureLayout()
                }
            }
        })

        // Refreshes the selected state of every syrup view and moves the sweetness view directly
        // after the selected syrup. Example with [A, S, B] and A selected: the step at A yields
        // [S, A, B], and the next step meets A again at index 1 and yields [A, S, B]. When the
        // choice is cleared, nothing is selected and the sweetness view stays where it was.
        observe(mVm.chosenSyrup, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val size = mBinding.syrupContainer.childCount
                for (i in 0 until size) {
                    val view = mBinding.syrupContainer.getChildAt(i)
                    if (view is AddInView) {
                        view.setSelected(view.data == mVm.chosenSyrup.get())
                        view.updateText()
                        mSyrupSweetnessView?.let {
                            if (view.isSelected) {
                                mBinding.syrupContainer.removeView(it)
                                mBinding.syrupContainer.addView(it, i)
                            }
                        }
                    }
                }
            }
        })

        // A new syrup list rebuilds the whole syrup container.
        observe(mVm.syrupList, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                renderSyrup(mVm.syrupList.get())
            }
        })

        observe(mVm.price, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                animatePrice(mVm.price.get())
            }
        })

        // A decoded result of -1 means DeliveryCodeUtil has no resource for the code, so the local
        // table below picks the message.
        disposables.add(mVm.error.subscribe {
            var resId = DeliveryCodeUtil.decode(it)
            if (resId == -1) {
                resId = when (it) {
                    "update-error" -> R.string.delivery_update_product_fail
                    "hot-full" -> R.string.delivery_cart_hot_full_error_message
                    "cart-full" -> R.string.delivery_cart_full_error_message
                    "specification-id" -> R.string.err_general
                    "cold-full" -> R.string.delivery_cart_cold_full_error_message
                    else -> R.string.err_general
                }
            }
            // A toast is shown only when DeliveryCodeUtil.handle reports that it did not deal with
            // the resource itself.
            if (!DeliveryCodeUtil.handle(resId, mActivity as Activity, this)) {
                Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show()
            }
        })

        // The overlay is toggled only while the fragment is attached to a BaseActivity; otherwise
        // the loading event is ignored.
        disposables.add(mVm.isLoading.subscribe {
            val activity = activity
            if (activity is BaseActivity) {
                if (it) {
                    showProgressOverlay(activity)
                } else {
                    dismissProgressOverlay(activity)
                }
            }
        })
        // Initial render and price label; the label is set directly so the first price does not
        // animate up from zero.
        renderSyrup(mVm.syrupList.get())
        mCurrentPrice = mVm.price.get()
        mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(mCurrentPrice))
    }

    /**
     * An unchanged price only refreshes the text. Otherwise end() snaps the old animation to its
     * final text before the new one starts from the previous target.
     */
    private fun animatePrice(price: Float) {
        if (price == mCurrentPrice) {
            mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(price))
            return
        }
        mPriceAnimator?.end()
        mPriceAnimator = startPriceAnimator(mCurrentPrice, price)
        mCurrentPrice = price
    }

    /**
     * Runs a 0 to 100 animation over 500 ms. Steps up to 10 scale the label to 1.2, steps above 90
     * scale it back to 1, and the steps in between count the shown price. Example: old 30, new 40,
     * step 50 gives factor 0.5 and shows 35. The default ValueAnimator interpolator is
     * accelerate-decelerate, so steps do not map evenly onto milliseconds.
     */
    private fun startPriceAnimator(oldPrice: Float, newPrice: Float): Animator {
        val animator = ValueAnimator.ofInt(0, 100)
        animator.addUpdateListener {
            val time = it.animatedValue as Int
            val maxExtraScale = 0.2f
            if (time <= 10) {
                val factor = time / 10f
                val scale = 1 + factor * maxExtraScale
                mBinding.price.scaleX = scale
                mBinding.price.scaleY = scale
            } else if (time > 90) {
                val factor = (time - 90) / 10f
                val scale = 1 + (1 - factor) * maxExtraScale
                mBinding.price.scaleX = scale
                mBinding.price.scaleY = scale
            } else {
                val factor = (time - 10) / 80f
                val animateValue = oldPrice + (newPrice - oldPrice) * factor
                // Intermediate values are rounded to whole numbers before formatting.
                mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(animateValue.roundToInt().toFloat()))
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator?) {
                // Sets the exact, unrounded new price when the animation finishes or is ended
                // early.
                mBinding.price.text = getString(R.string.delivery_customization_add_to_order_price, getPriceString(newPrice))
            }
        })
        animator.duration = 500L
        animator.start()
        return animator
    }

    /**
     * Each render method does nothing when the extra or its option list is null, and each passes
     * the matching chosen field plus a callback that forwards the user's pick to the view model.
     */
    private fun renderSizeLayout() {
        val size = mVm.sizeExtra.get()
        size?.let { specificationWrapper ->
            specificationWrapper.specifications?.let {
                mBinding.sizeContainer.renderSpecification(it, mVm.chosenSize, true, {
                    mVm.chooseSize(it)
                })
            }
        }
    }

    private fun renderTemperatureLayout() {
        val temperature = mVm.temperatureExtra.get()
        temperature?.let { specificationWrapper ->
            specificationWrapper.specifications?.let {
                mBinding.tempContainer.renderSpecification(it, mVm.chosenTemperature, false, {
                    mVm.chooseTemperature(it)
                })
            }
        }
    }

    private fun renderEspressoLayout() {
        val espresso = mVm.espressoExtra.get()
        espresso?.let { additionWrapper ->
            additionWrapper.extraList?.let {
                mBinding.espressoContainer.smallFontSize().render(it, mVm.chosenEspresso, {
                    mVm.chooseEspresso(it)
                })
            }
        }
    }

    private fun renderMilkLayout() {
        val milk = mVm.milkExtra.get()
        milk?.let { additionWrapper ->
            additionWrapper.extraList?.let {
                mBinding.milkContainer.render(it, mVm.chosenMilk, {
                    mVm.chooseMilk(it)
                })
            }
        }
    }


    private fun renderFoamLayout() {
        val foam = mVm.foamExtra.get()
        foam?.let { additionWrapper ->
            additionWrapper.extraList?.let {
                mBinding.foamContainer.render(it, mVm.chosenFoam, {
                    mVm.chooseFoam(it)
                })
            }
        }
    }

    private fun renderProcessLayout() {
        val process = mVm.processExtra.get()
        process?.let { additionWrapper ->
            additionWrapper.extraList?.let {
                mBinding.processContainer.render(it, mVm.chosenProcess, {
                    mVm.chooseProcess(it)
                })
            }
        }
    }

    private fun renderCreamLayout() {
        val cream = mVm.creamExtra.get()
        cream?.let { additionWrapper ->
            additionWrapper.extraList?.let {
                mBinding.creamContainer.render(it, mVm.chosenCream, {
                    mVm.chooseCream(it)
                })
            }
        }
    }

    private fun renderSweetnessLayout() {
        val sweetness = mVm.sweetnessExtra.get()
        sweetness?.let { additionWrapper ->
            additionWrapper.extraList?.let {
                mBinding.sweetContainer.render(it, mVm.chosenSweetness, {
                    mVm.chooseSweetness(it)
                })
            }
        }
    }

    /**
     * Offers the "less" option and then the "standard" one, skipping whichever is null. The view
     * is only built and bound here; renderSyrup attaches it to the container.
     */
    private fun buildSyrupSweetness() {
        val context = mBinding.syrupContainer.context
        val syrupSweetnessView = SpecificationContainerGroup(context)
        val specifications = RealmList<Addition>()
        mVm.syrupSweetnessLess.get()?.let {
            specifications.add(it)
        }
        mVm.syrupSweetnessStandard.get()?.let {
            specifications.add(it)
        }
        syrupSweetnessView.render(specifications, mVm.chosenSyrupSweetness, {
            mVm.chooseSyrupSweetness(it)
        })
        mSyrupSweetnessView = syrupSweetnessView
    }

    /**
     * removeAllViews also detaches the sweetness view, which is re-added only right after the
     * chosen syrup. With no syrup chosen it is left out of the container.
     */
    private fun renderSyrup(syrupList: List<Addition>?) {
        mBinding.syrupContainer.removeAllViews()
        syrupList?.forEach {
            val syrupView = AddInView(mBinding.syrupContainer.context)
            syrupView.data = it
            if (it == mVm.chosenSyrup.get()) {
                syrupView.isSelected = true
            }
            // clicking the chosen syrup again clears the choice
            syrupView.setOnClickListener { _ ->
                if (mVm.chosenSyrup.get() == it) {
                    // Changing chosenSyrup fires the observer registered in onActivityCreated,
                    // which updates the selected states and the sweetness view's position.
                    mVm.chosenSyrup.set(null)
                    mSyrupSweetnessView?.visibility = View.GONE
                } else {
                    mVm.chosenSyrup.set(it)
                    mSyrupSweetnessView?.visibility = View.VISIBLE
                }
            }
            mBinding.syrupContainer.addView(syrupView)
            if (it == mVm.chosenSyrup.get()) {
                mSyrupSweetnessView?.let {
                    mBinding.syrupContainer.addView(it)
                }
            }
        }
    }

    /**
     * Throws if the fragment has no dialog; design_bottom_sheet is the container view that the
     * material bottom-sheet dialog provides.
     */
    private fun setUpBottomSheetBehavior() {
        val bottomSheet: ViewGroup = dialog!!.window.findViewById(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = UiUtil.dpToPx(PEEK_HEIGHT).toInt()

        // Posted so the sheet has been laid out and has a real height before the bar is positioned
        // for the collapsed state.
        bottomSheet.post {
            adjustBottomBar(bottomSheet, 0f)
        }

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets happen while sliding between collapsed and hidden; the bar
                // keeps its collapsed position then.
                if (slideOffset < 0f) {
                    return
                }
                adjustBottomBar(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.fakeShadow.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Swiping the sheet fully down dismisses the dialog.
                        dismissAllowingStateLoss()
                        adjustBottomBar(bottomSheet, 0f)
                    }
                    else -> {
                        mBinding.fakeShadow.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * Keeps the bottom bar at the lower edge of the visible part of the sheet. Example: a peek of
     * 920 px and a sheet height of 1400 px give initY = -480, so the bar moves up 480 px when
     * collapsed, 240 px at offset 0.5 and 0 px when expanded.
     */
    private fun adjustBottomBar(bottomSheet: View, slideOffset: Float) {
        val sheetHeight = bottomSheet.height
        val initY = UiUtil.dpToPx(PEEK_HEIGHT).toInt() - sheetHeight
        mBinding.bottomBar.translationY = (1 - slideOffset) * initY
    }

    /**
     * Cancels the price animation and unregisters every callback, so view model changes after this
     * point do not touch the binding of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPriceAnimator?.cancel()
        mPropertyCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        mPropertyCallbacks.clear()
    }

    /**
     * Use this instead of addOnPropertyChangedCallback directly so the callback is removed in
     * onDestroyView.
     */
    private fun observe(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        mPropertyCallbacks.add(field to callback)
    }

    /**
     * Navigator callback from the view model; dismissAllowingStateLoss avoids a crash when called
     * after the state is saved.
     */
    public override fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * The defaults cover edit mode, where no list or position is known.
     */
    fun setData(product: Product, fromList: String = "", fromPosition: Int = -1) {
        mProduct = product
        mFromList = fromList
        mFromPosition = fromPosition
    }

    fun setOnResultListener(listener: CustomizationResultListener) {
        mResultListener = listener
    }

    /**
     * Marks the fragment as editing an existing cart item; call this before the view is created so
     * onViewCreated sees it.
     */
    fun setUpdateData(productInCart: ProductInCart) {
        mProductInCart = productInCart
        mIsUpdate = true
    }

    fun setOnUpdateResultListener(listener: CustomizationUpdateResultListener) {
        mUpdateResultListener = listener
    }

    /**
     * Receives the product and the chosen variant after a new product is customized.
     */
    interface CustomizationResultListener {
        fun onCustomizationResult(product: Product, variant: String)
    }

    /**
     * Receives only the variant when an existing cart item is edited.
     */
    interface CustomizationUpdateResultListener {
        fun onUpdateResult(variant: String)
    }

}
