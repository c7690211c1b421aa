/*
 * Hosts the pickup ordering screen: a tabbed view pager, an order toolbar, a Gold-only
 * star-balance menu, and snackbars driven by ViewModel events. Work is gated on sign-in, and a
 * signed-out user is sent home before any layout is set. On the signed-in path, onCreate builds
 * the binding, wires the pager and tabs, subscribes to ViewModel streams, applies any go-to extra,
 * and registers a local language-change receiver. onNewIntent reapplies the go-to extra, onResume
 * syncs the cart, and onDestroy unregisters the receiver only when the binding exists. The
 * lateinit mBinding is shared by every view-touching method, so none of them may run before
 * onCreate's signed-in branch.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.view.Menu
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import com.jaldara.cn.common.model.mop.WhatsNewGroupModel
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.databinding.ActivityPickupBinding
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.PickupShoppingCartManager
import com.jaldara.cn.mop.core.extension.popUpWithDefaultImage

import io.reactivex.functions.Consumer

import java.math.RoundingMode

import javax.inject.Inject

class PickupActivity : BaseActivity(),
        ProgressOverlayProvider,
        NavigationProvider {

    companion object {
        const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"
        const val INTENT_EXTRA_KEY_PRODUCT_ID_FROM = "product_id_from"
    }

    private val mAdapter: PickupActivityTabsPagerAdapter
            by lazy { PickupActivityTabsPagerAdapter(this, supportFragmentManager) }
    @Inject
    lateinit var factory: NewViewModelFactory
    /**
     * Built on first access and needs the injected factory by then; its first use is
     * addLifecycleObservers in onCreate.
     */
    val vm by lazy { ViewModelProviders.of(this, factory).get(PickupViewModel::class.java) }
    @Inject
    lateinit var pickupApiService: PickupApiService
    private lateinit var mBinding: ActivityPickupBinding
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var decorator: PickupDecorator

    @Inject
    lateinit var orderToolBarBinder: PickupOrderToolBarBinder

    private val mFrap: FloatingResizableActionPillCompact
            by lazy { findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this fails, mBinding stays uninitialized, so no observers, pager or receiver are
        // set up.
        if (app.isSignedIn()) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pickup)
            addLifecycleObservers(vm, decorator)
            initView()
            initObservers()

            val filter = IntentFilter("com.jaldara.cn.LANGUAGE_CHANGED")
            // A deeplink uri in the launching intent is not handled as a goto
            if (intent.data !is Uri) {
                // Must follow initView, because handleGoTo moves the pager that initView gave an
                // adapter.
                handleGoTo(intent)
            }
            LocalBroadcastManager.getInstance(app).registerReceiver(mLanguageChangedReceiver, filter)
        } else {
            goToHome(this)
        }
    }


    /**
     * Each code doubles as a view pager page index, and setItem and handleGoTo pass it straight to
     * setCurrentItem.
     */
    enum class GOTO(val code: Int) {
        MENU(0),
        HISTORY(1)
    }

    private fun initObservers() {
        // True shows the overlay unless one is already showing; false or null dismisses it.
        vm.isRefreshing.observe(this, androidx.lifecycle.Observer<Boolean> { isRefreshing ->
            when(isRefreshing) {
                true -> {
                    if (!isProgressOverlayShowing(this)) {
                        showProgressOverlay(this)
                    }
                }
                else -> {
                    dismissProgressOverlay(this)
                }
            }
        })
        // The three added-product streams react the same way: a snackbar with the product name and
        // a pop-up of its image on the order toolbar. Null values are ignored.
        vm.addedProductSingleProduct.observe(this, androidx.lifecycle.Observer<PickupMenuProductModel> { product ->
            if (product != null) {
                showSnackBar(product.name)
                mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
            }
        })
        vm.addedWhatsNewSingleProduct.observe(this, androidx.lifecycle.Observer<WhatsNewGroupModel> { product ->
            if (product != null) {
                showSnackBar(product.name)
                mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage, product.type)
            }
        })
        vm.addedProductInOrderProduct.observe(this, androidx.lifecycle.Observer<PickupProductInOrder> { product ->
            if (product != null) {
                showSnackBar(product.name.orEmpty())
                // Null names and images become empty strings, and the type is fixed at 0 because
                // this model supplies none.
                mBinding.orderToolBar.popUpWithDefaultImage(product.defaultImage.orEmpty(), 0)
            }
        })
        vm.addProductFailure.observe(this, androidx.lifecycle.Observer<Throwable> { err ->
            val message = err?.message ?: "Error"
            showSnackBar(message)
        })
        // The subscription is collected in onDestroyDisposables so it ends with the activity.
        onDestroyDisposables.add(vm.error.subscribe(Consumer { handleError(it) }))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate, and is not gated on sign-in.
        PickupShoppingCartManager.syncCart()
    }

    private fun initView() {
        setSupportActionBar(mBinding.pickupToolbar)
        mBinding.viewpager.apply {
            adapter = mAdapter
        }
        mBinding.tabLayout.apply {
            this.setupWithViewPager(mBinding.viewpager)
        }
        orderToolBarBinder.bind(mBinding.orderToolBar, this, this)
        mBinding.pickupToolbar.setNavigationOnClickListener { _ ->
            finish()
        }
    }

    private fun handleError(error: String) {
        PickupCodeUtil.handleError(this, error)
    }

    /**
     * Anchored to mBinding.root, so this is callable only after the signed-in setup. The text view
     * is allowed five lines so longer error messages are not cut short.
     */
    fun showSnackBar(text: String, length: Int = Snackbar.LENGTH_SHORT) {
        val bottomSheet = Snackbar.make(mBinding.root, text, length)
        bottomSheet.setRoundedStyle()
        bottomSheet.view.findViewById<TextView>(R.id.snackbar_text).apply {
            this.maxLines = 5
        }
        bottomSheet.show()
    }

    fun setItem(goto: GOTO) {
        mBinding.viewpager.apply {
            setCurrentItem(goto.code, false)
        }
    }

    private fun refreshMenuAndHighlightIfPaymentDone(intent: Intent) {
    }

    private fun refreshData(position: Int, id: String, doItAnyway: Boolean = true) {
    }

    private fun refreshAll(id: String?) {
    }

    private val mLanguageChangedReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads the currently selected pickup store, which may be null, and passes only its id
            // on.
            val current = app.earth.selectionPickupStore.value
            refreshAll(current?.id)
        }
        // This method is call when the BroadcastReceiver is receiving an Intent broadcast
    }

    override fun onNewIntent(intent: Intent?) {
        //If activity is launched with Intent containing deeplink uri, do not handle goto
        if (app.isSignedIn() && intent?.data !is Uri) {
            handleGoTo(intent)
        }
    }

    private fun handleGoTo(intent: Intent?) {
        intent?.let {
            // A missing extra defaults to MENU (0). For example, an extra of 1 matches HISTORY, so
            // the intent is stored and the pager jumps to page 1. Any other integer reaches
            // setCurrentItem unchanged.
            val goTo = it.getIntExtra(INTENT_EXTRA_KEY_PARENT_GOTO_CODE, GOTO.MENU.code)
            if (goTo == GOTO.HISTORY.code) {
                this.setIntent(intent)
                refreshMenuAndHighlightIfPaymentDone(intent)
            }
            // Switches pages without animation.
            mBinding.viewpager.setCurrentItem(goTo, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only Gold tier gets the star menu. Reward points are formatted with floor rounding
        // before being inserted into an HTML string resource.
        if (CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD) {
            menuInflater.inflate(R.menu.star, menu)
            // Assumes the star menu's first item has an action view containing starNum.
            val item = menu.getItem(0)
            val starView: TextView = item.actionView.findViewById(R.id.starNum)
            val num = starCountFormat(CustomerManager.rewardPoints, RoundingMode.FLOOR)
            val html = getString(R.string.pickup_account_gold_points, num)

            starView.text = MsrUtil.formatHtml(html)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returning false keeps the options menu hidden for every tier other than Gold.
        return CustomerManager.tierLevel == MsrEnv.LEVEL.GOLD
    }
    override fun onDestroy() {
        super.onDestroy()
        // mBinding is set only on the signed-in path of onCreate, where the receiver was registered.
        if (::mBinding.isInitialized) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(mLanguageChangedReceiver)
        }

    }

}
