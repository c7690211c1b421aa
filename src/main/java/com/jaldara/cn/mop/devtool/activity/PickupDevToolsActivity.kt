/*
 * Builds a developer tools screen: a list of labelled actions that clear the user's coffee cards
 * or coffee preferences, open the payment-done page, open the Lottie demo, or reset a stored
 * pickup preference. Each tap runs a lambda that calls into one of two activity-scoped view
 * models. Results come back through the coffee card view model's LiveData, which the activity
 * observes to show or hide a progress overlay and to pop up dialogs. Every lifecycle callback also
 * reports begin and end events to the NBS instrumentation around the matching super call.
 */
package com.jaldara.cn.mop.devtool.activity

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.drarovan.ext.dpToPxInt
import app.shoppingbag.viewmodel.PopupDialog
import app.progressoverlay.ProgressOverlay
import app.pickup.databinding.RecyclerViewBinding
import app.devtools.model.PickupDevToolsModel
import app.devtools.ui.DevToolsAdapter
import app.product.decoration.CallbackItemDecoration
import app.pickup.settings.PickupPreferences
import app.util2.getLocalizedString
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.LottieDemoActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteBody
import com.jaldara.cn.mop.devtool.vm.PickupDevToolsViewModel
import com.jaldara.cn.mop.payment.activity.PickupPaymentDoneActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@NBSInstrumented
@AndroidEntryPoint
class PickupDevToolsActivity : Hilt_PickupDevToolsActivity(), ProgressOverlay {

    /**
     * Both view models are created lazily on first access and scoped to this activity, so the menu
     * lambdas and the observers share the same instances.
     */
    val coffeeCardViewModel by viewModels<PickupCoffeeCardViewModel>()
    val devToolsViewModel by viewModels<PickupDevToolsViewModel>()
    lateinit var binding: RecyclerViewBinding
    private val devToolsAdapter = DevToolsAdapter()

    private fun setupRecyclerView() {

        binding.recyclerView.apply {
            adapter = devToolsAdapter
            // Adds 4dp above and below every row, so two adjacent rows end up 8dp apart.
            addItemDecoration(CallbackItemDecoration { outRect, view ->
                outRect.top = 4.dpToPxInt()
                outRect.bottom = 4.dpToPxInt()
            })
        }

    }

    private fun initList() {
        setupRecyclerView()
    }

    /**
     * The order matters: binding must be assigned before initList, because setupRecyclerView reads
     * the lateinit binding and would throw otherwise. The menu data is set before observers are
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupDevToolsActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_dev_tools)
        binding.lifecycleOwner = this

        initList()
        setupMenuItems()
        observeViewModels()
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * Reads only the card list currently held in myCoffeeCard. If it is null or has not loaded
     * yet, nothing is deleted. Otherwise one separate delete request is sent per card, with no
     * batching.
     */
    private fun deleteAllCoffeeCards() {
        coffeeCardViewModel.myCoffeeCard.value?.coffeeCards?.forEach {
            coffeeCardViewModel.deleteMyCard(
                PickupCoffeeCardDeleteBody(it.id ?: "")
            )
        }
    }

    /**
     * Runs in the view model's scope rather than the activity's, so the request tied to the view
     * model's lifetime. The returned message is written into the toast LiveData, and the observer
     * turns it into a dialog. A null message still shows a dialog, with the general error text.
     */
    private fun deleteMyCoffeeTags() {
        coffeeCardViewModel.viewModelScope.launch {
            val r = coffeeCardViewModel.deleteCoffeeCardTags()
            coffeeCardViewModel.getToastMessage().value = r.data?.message
        }
    }

    /**
     * Menu items are shown in the order of this list. Each lambda runs on the main thread when its
     * row is tapped.
     */
    private fun setupMenuItems() {
        val devToolsModels = listOf(
            PickupDevToolsModel("删除咖啡号") {
                deleteAllCoffeeCards()
            },
            PickupDevToolsModel("删除咖啡喜好") {
                deleteMyCoffeeTags()
            },
            PickupDevToolsModel("跳转到支付完成页") {
                // Opens the payment-done page for a fixed test order
                devToolsViewModel.fetchOrderDetail("360287970376100295", {
                    PickupPaymentDoneActivity.Launcher.launch(this@PickupDevToolsActivity, it)
                })
            },
            PickupDevToolsModel("Lottie") {
                LottieDemoActivity.start(this@PickupDevToolsActivity)
            },
            PickupDevToolsModel("清除agreement缓存") {
                // Only resets this stored flag. No other cached data is touched.
                PickupPreferences.hasPickupOrder = false
            },
        )
        devToolsAdapter.setData(devToolsModels)
    }

    /**
     * All observers are bound to this activity's lifecycle, so they stop delivering updates once
     * the activity is destroyed.
     */
    private fun observeViewModels() {

        coffeeCardViewModel.isLoading().observe(this) {
            onLoadingChanged(this, it)
        }

        // The busy LiveData opens an error dialog only when its value is true. False and null
        // values are ignored.
        coffeeCardViewModel.busy.observe(this) {
            showPickupErrorDialog(this, it)
        }

        coffeeCardViewModel.getToastMessage().observe(this) {
            showMessageDialog(this, it)
        }

        coffeeCardViewModel.cardPage.observe(this) {
            onCoffeeCardPageChanged(it)
        }

        coffeeCardViewModel.myCoffeeCard.observe(this) {
            onPersonCardChanged(it)
        }


    }

    private fun onCoffeeCardPageChanged(page: CoffeeCardPage?) {

    }

    private fun onPersonCardChanged(card: PersonCoffeeCard?) {

    }

    /**
     * A null loading value is treated the same as false and dismisses the overlay.
     */
    private fun onLoadingChanged(view: PickupDevToolsActivity, isLoading: Boolean?) {
        if (isLoading == true) {
            showProgressOverlay(view)
        } else {
            dismissProgressOverlay(view)
        }
    }

    /**
     * The title prefers the message from the last cardsResult and falls back to the generic error
     * string when that message or the result is missing.
     */
    private fun showPickupErrorDialog(view: PickupDevToolsActivity, e: Boolean?) {
        if (e == true) {
            PopupDialog(view).apply {
                setTitle(
                    coffeeCardViewModel.cardsResult.value?.data?.message
                        ?: getLocalizedString(R.string.err_general)
                )
                setNegativeText(getLocalizedString(R.string.ok))
                setTitleGravity(Gravity.START)
                show()
            }
        }
    }

    /**
     * A dialog is shown for every emitted value, including null, which uses the generic error
     * title.
     */
    private fun showMessageDialog(view: PickupDevToolsActivity, message: String?) {
        PopupDialog(view).apply {
            setTitle(message ?: getLocalizedString(R.string.err_general))
            setNegativeText(getLocalizedString(R.string.ok))
            setTitleGravity(Gravity.START)
            show()
        }
    }

    /**
     * Reports the key press to the instrumentation, then returns the default handling, so back
     * navigation still behaves as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            PickupDevToolsActivity::class.java.getName()
        );
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupDevToolsActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupDevToolsActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PickupDevToolsActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Only a stop event is reported here, with no end marker after super.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PickupDevToolsActivity::class.java.getName())
        super.onStop()
    }


}
