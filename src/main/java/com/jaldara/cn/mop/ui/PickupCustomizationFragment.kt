/*
 * Shows a bottom sheet where the user customizes a pickup product through a bundled HTML page in a
 * Tencent X5 WebView, either as a new product or as an item already in the cart. One of the
 * newInstance factories sets the product id, the favorite flag and, for cart edits, the cart item
 * before the view exists, and onViewCreated hands these to PickupCustomizationViewModel. When the
 * view model's details arrive, the page is reloaded. Once it finishes loading, the details JSON is
 * pushed into it through a javascript: URL, and the page calls back into the methods exposed under
 * the name MOP. The save button's action follows the view model's update state, and sliding the
 * sheet shifts the bottom bar so it tracks the sheet's visible lower edge.
 */
package com.jaldara.cn.mop.ui

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.databinding.FragmentPickupCustomizationBinding
import com.jaldara.cn.mop.PickupCodeUtil
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Acts as the view model's navigator for close and updateRecommend, and provides the progress
 * overlay shown while the view model reports loading.
 */
class PickupCustomizationFragment : BaseBottomSheetDialogFragment(),
    PickupCustomizationViewModel.CustomizationNavigator, ProgressOverlayProvider {

    @Inject
    lateinit var pickupApiService: PickupApiService
    @Inject
    lateinit var factory: NewViewModelFactory
    @Inject
    lateinit var picasso: Picasso

    private lateinit var mBinding: FragmentPickupCustomizationBinding
    private lateinit var mVm: PickupCustomizationViewModel
    /**
     * Only the listener-taking factory sets this, so updateRecommend does nothing for sheets built
     * by the other two factories.
     */
    private var mListener: PickupCustomizationViewModel.ProductListener? = null

    /**
     * The cast runs on first access and throws if the host activity is not a BaseActivity.
     */
    val mActivity by lazy {
        activity as BaseActivity
    }

    /**
     * This is lateinit and is read only on the new-product path, but it must be set before
     * onViewCreated whenever that path runs.
     */
    lateinit var productId: String
    /**
     * Read once on first use; onViewCreated applies !! to it, so having no selected pickup store
     * there throws.
     */
    private val storeId by lazy { app.earth.selectionPickupStore.value?.id }

    private var mIsUpdate: Boolean = false
    private var mProductInCart: PickupProductInCart? = null
    private var mIsFavorite = 0
    /**
     * Replaced with the display height in onViewCreated; both the peek height and adjustBottomBar
     * derive from it.
     */
    private var mHeight = PEEK_HEIGHT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pickup_customization, container, false)
        return mBinding.root
    }

    @SuppressLint("ObsoleteSdkInt", "JavascriptInterface", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val display = mActivity.windowManager.defaultDisplay
        mHeight = display.height

        mVm = ViewModelProviders.of(this, factory).get(PickupCustomizationViewModel::class.java).apply {
            setNavigator(this@PickupCustomizationFragment)
            // A sheet built by the cart factory loads from the cart item; any other sheet loads by
            // store and product id.
            if (!mIsUpdate) {
                setData(storeId!!, productId)
            } else {
                // This requires the cart item and its id to be non-null, otherwise the !! throws.
                setCartProductTransfer(storeId!!, mProductInCart?.id!!, mProductInCart!!)
            }
            mProductInCart?.let {
                setUpdateData(it)
            }
        }

        // initWebView runs here and again on every details emission. If this first page load
        // finishes before details exist, onPageFinished pushes nothing, and the later reload
        // delivers the data.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            initWebView()
        }
        mBinding.vm = mVm
        mBinding.close.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
        mBinding.resetRecipe.onNoDoubleClick {
            // Calls a function defined in the bundled page, which restores the recipe on the page
            // side only.
            mBinding.webView.loadUrl("javascript:resetCustomizationView()")
        }
        // This listener is replaced as soon as the update observer fires in initObserver.
        mBinding.save.onNoDoubleClick {
            mVm.saveCustomize()
        }
        initObserver()
        // The listener always consumes the touch, so no click reaches this view. Lifting the
        // finger clears firstDialog, which stops onStateChanged from forcing the sheet to stay
        // expanded.
        mBinding.remember.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mVm.firstDialog.set(false)
            }
            true
        }
    }

    /**
     * The save button has three states: a null update offers save, true offers remove, and false
     * offers an update that saves again.
     */
    private fun initObserver() {
        // Observers are tied to this sheet's view, so they are removed when the view is destroyed.
        mVm.update.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                mBinding.saveImg.setImageResource(R.drawable.ic_vec_customize_favorite)
                mBinding.saveText.text = mActivity.getString(R.string.save_my_customizations)
                mBinding.save.onNoDoubleClick {
                    mIsFavorite = 0
                    mVm.saveCustomize()
                }
            } else if (it) {
                mBinding.saveImg.setImageResource(R.drawable.ic_vec_customize_favorite_saved)
                mBinding.saveText.text = mActivity.getString(R.string.remove_my_customizations)
                mBinding.save.onNoDoubleClick {
                    mIsFavorite = 1
                    mVm.removeCustomize()
                }
            } else {
                mBinding.saveImg.setImageResource(R.drawable.ic_vec_customize_favorite)
                mBinding.saveText.text = mActivity.getString(R.string.update_my_customizations)
                mBinding.save.onNoDoubleClick {
                    mIsFavorite = 1
                    mVm.saveCustomize()
                }
            }
        })
        // Each new details value reloads the page, and its onPageFinished then pushes the latest
        // details and custom JSON.
        mVm.details.observe(viewLifecycleOwner, Observer {
            initWebView()
        })
        // Only a non-null product opens the coffee detail dialog; a null emission is ignored.
        mVm.coffeeProduct.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                PickupCustomizationDialogFragment.getInstance(it)
                    .show(parentFragmentManager, "PickupCustomizationDialogFragment")
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        val display = mActivity.windowManager.defaultDisplay
        val screenHeight = display.height
        mBinding.webView.minimumHeight = screenHeight
        with(mBinding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultFontSize = 16
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // Exposes this fragment itself to the page, so every @JavascriptInterface method below can
        // be called from the page's scripts.
        mBinding.webView.addJavascriptInterface(this, "MOP")
        mBinding.webView.loadUrl("file:///android_asset/customization/customization.html")
        // Each touch is passed straight to super_onTouchEvent and reported as consumed.
        mBinding.webView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                mBinding.webView.super_onTouchEvent(event)
                return true
            }
        })
        // Consuming long clicks keeps the WebView from starting its long-press handling.
        mBinding.webView.setOnLongClickListener { true }
        mBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A missing custom JSON is sent as an empty string, so the page always receives
                // three arguments.
                mVm.details.value?.let { initCustomizationData(it, mVm.customJson.value ?: "") }
            }
        })
    }

    /**
     * The page receives its data first. The same JSON then fills the header fields, and a
     * JSONException thrown by the parse happens after the page already has the data.
     */
    private fun initCustomizationData(customization: String, userCustom: String = "") {
        val isOnUpdatingCart = if (mIsUpdate) "1" else "0"
        // Each value is escaped so that it cannot close its single-quoted literal early. The third
        // argument is "1" for a cart edit and "0" otherwise.
        mBinding.webView.loadUrl("javascript:set_data_for_customization('${escapeForJs(customization)}', '${escapeForJs(userCustom)}', '$isOnUpdatingCart')")
        val jsonObject = JSONObject(customization)
        if (jsonObject.has("data")) {
            val data = jsonObject.getJSONObject("data")
            if (data.has("customization_data")) {
                val customData = data.getJSONObject("customization_data")
                if (customData.has("default_image")) {
                    mVm.image.set(customData.getString("default_image"))
                }
                if (customData.has("name")) {
                    mVm.name.set(customData.getString("name"))
                }
                if (customData.has("category_name")) {
                    mVm.options.set(customData.getString("category_name"))
                }
                // Because getInt is used, a non-integer price value throws a JSONException.
                if (customData.has("price")) {
                    // Cents are shown in whole units, so a price of 2850 is shown as "28.5".
                    mBinding.price.setText(BigDecimal(customData.getInt("price")).movePointLeft(2).stripTrailingZeros().toPlainString())
                }
            }
        }
    }

    // Escapes a value so it stays inside a single-quoted JavaScript string literal
    private fun escapeForJs(value: String): String =
        value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    /**
     * Hands the page's raw selection string to the view model without parsing it here.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun startSelectedOptions(data: String) {
        mVm.setSelectUpdate(data)
    }

    @JavascriptInterface
    fun showDialog(data: String) {
        // The dialog is built on the UI thread, since this method is called from the page.
        mActivity.runOnUiThread {
            UiUtil.getMdBuilder(mActivity).title(data).positiveText(getString(R.string.delivery_out_of_shelf_got_it)).show()
        }
    }

    /**
     * Passes the page's string to the view model. The product it yields reaches the coffeeProduct
     * observer.
     */
    @JavascriptInterface
    fun pickupCoffeeBeansDetailsAction(data: String) {
        mVm.getProductDetail(data)
    }

    /**
     * The sheet behavior is set up here because it needs the dialog's window, which exists by this
     * point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpBottomSheetBehavior()
        disposables.add(mVm.error.subscribe {
            PickupCodeUtil.handleError(mActivity, it)
        })
        disposables.add(mVm.isLoading.subscribe {
            // The overlay is toggled only when the host is a BaseActivity; other hosts ignore
            // loading changes.
            if (activity is BaseActivity) {
                val activity: BaseActivity = activity as BaseActivity
                if (it) {
                    showProgressOverlay(activity)
                } else {
                    dismissProgressOverlay(activity)
                }
            }
        })
        // This observer has an empty body and only keeps request observed for the fragment's
        // lifecycle.
        mVm.request.observe(this, Observer {
        })
    }

    private fun setUpBottomSheetBehavior() {
        // design_bottom_sheet is the Material library's container view id for a
        // BottomSheetDialog's content.
        val bottomSheet = dialog!!.window.findViewById<View>(R.id.design_bottom_sheet) as ViewGroup
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        // The peek is 85% of the display height, so a display height of 2000 gives a peek of 1700.
        behavior.peekHeight = (mHeight * 0.85).toInt()
        // Posting waits for layout, so bottomSheet.height is known when the bar is first
        // positioned.
        bottomSheet.post {
            adjustBottomBar(bottomSheet, 0f)
        }
        val bottomSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets occur between collapsed and hidden, and they leave the bar
                // where it is.
                if (slideOffset < 0)
                    return
                adjustBottomBar(bottomSheet, slideOffset)
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While firstDialog is true, any drag is snapped back to expanded and the shadow
                // handling is skipped.
                if (mVm.firstDialog.get()) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    return
                }
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.fakeShadow.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hiding the sheet by swiping dismisses the dialog, and the bar is then
                        // reset to its collapsed offset.
                        dismissAllowingStateLoss()
                        adjustBottomBar(bottomSheet, 0f)
                    }
                    else -> {
                        mBinding.fakeShadow.visibility = View.GONE
                    }
                }
            }
        }
        behavior.setBottomSheetCallback(bottomSheetCallBack)
    }

    /**
     * With mHeight 2000 and a sheet height of 1900, startY is 1700 - 1900 = -200. At offset 0 the
     * bar rises 200 to the peek edge, at 0.5 it rises 100, and at 1 (expanded) it does not move.
     */
    private fun adjustBottomBar(bottomSheet: View, slideOffset: Float) {
        val height = bottomSheet.height
        val startY = (mHeight * 0.85).toInt() - height
        mBinding.save.translationY = ((1 - slideOffset) * startY)
        mBinding.remember.translationY = ((1 - slideOffset) * startY)
        mBinding.bottomBar.translationY = ((1 - slideOffset) * startY)
    }

    /**
     * Called by the view model through the navigator interface.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun updateRecommend() {
        mListener?.recommend()
    }

    companion object {
        @JvmField
        val TAG = "PickupCustomizationFragment"
        /**
         * Builds a new-product sheet with no listener. The screen name is sent before the fragment
         * is attached.
         */
        fun newInstance(product_name: String, product_Id: String, is_favorite: Int): PickupCustomizationFragment {
            val customizationFragment = PickupCustomizationFragment()
            customizationFragment.productId = product_Id
            customizationFragment.mIsFavorite = is_favorite
            customizationFragment.sendGaScreenName("Pickup - Product customization - $product_name")
            return customizationFragment
        }

        /**
         * Same as the first factory, plus a listener that updateRecommend forwards to.
         */
        fun newInstance(
            product_name: String,
            product_Id: String,
            is_favorite: Int,
            listener: PickupCustomizationViewModel.ProductListener
        ): PickupCustomizationFragment {
            val customizationFragment = PickupCustomizationFragment()
            customizationFragment.productId = product_Id
            customizationFragment.mIsFavorite = is_favorite
            customizationFragment.mListener = listener
            customizationFragment.sendGaScreenName("Pickup - Product customization - $product_name")
            return customizationFragment
        }

        /**
         * Marks the sheet as a cart edit, so onViewCreated loads from product_cart and the page is
         * told "1" for updating the cart.
         */
        fun newInstance(
            product_name: String,
            product_Id: String,
            product_cart: PickupProductInCart,
            is_favorite: Int
        ): PickupCustomizationFragment {
            val customizationFragment = PickupCustomizationFragment()
            customizationFragment.productId = product_Id
            customizationFragment.mIsUpdate = true
            customizationFragment.mProductInCart = product_cart
            customizationFragment.mIsFavorite = is_favorite
            customizationFragment.sendGaScreenName("Pickup - Product customization - $product_name")
            return customizationFragment
        }
        /**
         * Fallback height used until onViewCreated reads the display height.
         */
        private const val PEEK_HEIGHT = 460
    }
}
