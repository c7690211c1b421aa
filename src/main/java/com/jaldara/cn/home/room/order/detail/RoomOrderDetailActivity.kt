/*
 * Shows one room order's detail by hosting a RoomOrderDetailFragment built from intent extras, and
 * decides where back navigation leads. The entry type, order code and activity type are read from
 * the current intent on each call, so they steer both how the fragment is created and how the page
 * is left; onNewIntent swaps the intent and rebuilds the fragment. The view model's orderLiveData
 * is shared state: back handling, tracking, the customer service link and the refresh broadcast
 * all read its current value, and they treat an order that has not loaded as false. The Launcher
 * companion writes the extra keys that the getters below read, so those key strings must match.
 */
package com.jaldara.cn.home.room.order.detail

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.navigation2.DeepLinkManager
import app.permission.PermissionRequester
import app.permission.Permissions
import ui.extensions.orFalse
import app.home.databinding.LightAppBarBinding2
import app.home.room.order.detail.RoomOrderPage
import app.moment.analytics.InvitationTracker
import app.permissiondialog.PermissionDialogBuilder
import app.permissiondialog.PermissionSettingsPrompt
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.ActivityType
import com.jaldara.cn.home.room.data.models.OrderBehavior
import com.jaldara.cn.home.room.data.models.getCustomerServiceLink
import com.jaldara.cn.home.room.home.RoomMainActivity
import com.jaldara.cn.home.room.journey.RoomJourneyActivity
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RoomOrderDetailActivity: Hilt_RoomOrderDetailActivity(){

    /**
     * Assigned in onCreate by setContentView, and initEvent reads it, so initEvent must run after
     * that assignment.
     */
    lateinit var binding: LightAppBarBinding2
    /**
     * Activity-scoped; its autoRefresh and loadFailed flags gate the permission dialogs in
     * checkPermissionThen, and onNewIntent resets both.
     */
    val viewModel: RoomOrderDetailViewModel by viewModels()

    /**
     * Computed on each access from the order currently loaded. If no order has loaded yet, the map
     * is empty or partial.
     */
    private val trackingParams: Map<String, Any>
        get() = (viewModel.orderLiveData.value?.saBase ?: emptyMap()) + (viewModel.orderLiveData.value?.saExpo ?: emptyMap())

    /**
     * Read from the intent on first access and then cached, so a later setIntent in onNewIntent
     * does not change the value.
     */
    val externalDeepLink by lazy {
        intent.getBooleanExtra("external_deep_link", false)
    }

    /**
     * A new CommonProperty is built on each read, with the same page name that the back-tracking
     * calls pass.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971OrderDetailPage")

    /**
     * Passes savedInstanceState on, so an activity restored from saved state keeps its restored
     * fragment instead of getting a fresh replacement.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RoomOrderDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_order_detail)
        addDetailFragment(savedInstanceState)
        initEvent()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must run before addDetailFragment, so that getRoomOrderCode and the entry checks see the
        // new extras.
        setIntent(intent)
        viewModel.autoRefresh = false
        viewModel.loadFailed = false
        // True only when the new intent's entry type is ORDER_DETAIL.
        viewModel.payTimeExpired = isOrderDetailEntry()
        // Passing null makes addDetailFragment replace the current fragment even though the
        // activity already exists.
        addDetailFragment(null)
    }

    override fun onBackPressed() {
        // An unpaid order always leaves through navigateUpToMain, which skips handleBack and the
        // refresh broadcast it may send.
        if (viewModel.orderLiveData.value?.isUnpaid().orFalse()) {
            navigateUpToMain()
        } else {
            handleBack()
        }
    }

    /**
     * Uses replace rather than add, so the container holds one detail fragment. Its class simple
     * name is the tag that onActivityResult looks up. The second argument is true only for
     * store-reservation or order-detail entries.
     */
    fun addDetailFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.room_fragment_container_view,
                    RoomOrderDetailFragment.newInstance(
                        getRoomOrderCode(),
                        isStoreReservationEntry() || isOrderDetailEntry()
                    ),
                    RoomOrderDetailFragment::class.simpleName
                )
                .commit()
        }
    }

    /**
     * Requests the calendar permissions and registers the callbacks in the block. loadFailed works
     * as a once-only flag, so the explanation dialog shows at most once until onNewIntent clears
     * it. autoRefresh guards the settings prompt the same way.
     */
    fun checkPermissionThen(onGranted: () -> Unit) {
        val permissionRequester = PermissionRequester(this)
        permissionRequester.requestPermissions(this, Permissions.calendarPermissions.toList()){
            doOnNotGranted {
                if(!viewModel.loadFailed) {
                    viewModel.loadFailed = true
                    val message: String = getString(R.string.room_calendar_reminder_content)
                    val positiveButtonText: String = getString(R.string.room_calendar_reminder_positive_text)
                    val negativeButtonText: String = getString(R.string.room_calendar_reminder_negative_text)
                    // Positive retries the pending permissions through the same requester;
                    // negative passes false to its negative callback.
                    PermissionDialogBuilder().buildDialog(this@RoomOrderDetailActivity,
                        message = message,
                        negativeText = negativeButtonText,
                        positiveText = positiveButtonText,
                        onNegativeCallback = {
                            permissionRequester.onNegativeCallback(false)
                        },
                        onPositiveCallback = {
                            permissionRequester.requestPendingPermissions()
                        }).show()
                }
            }
            doOnGranted {
               // The caller's action runs only from this granted callback.
               onGranted.invoke()
            }

            doOnResult {
                // Also sets the flag that the settings-prompt branch below checks, so that prompt
                // shows only while autoRefresh is still false.
                viewModel.autoRefresh = true
            }
            doOnAllGranted {
                if (!viewModel.autoRefresh) {
                    viewModel.autoRefresh = true
                    val message: String = getString(R.string.room_calendar_reminder_content)
                    val positiveButtonText: String = getString(R.string.room_calendar_reminder_positive_text)
                    val negativeButtonText: String = getString(R.string.room_calendar_reminder_negative_text)
                    PermissionSettingsPrompt().showSettingsPrompt(this@RoomOrderDetailActivity,
                        message = message,
                        negativeText = negativeButtonText,
                        positiveText = positiveButtonText)
                }
            }
        }
    }

    /**
     * Builds a synthetic back stack: RoomMainActivity's parent stack, then RoomMainActivity
     * carrying the order code, then the journey page on top unless the order is waiting for
     * participation.
     */
    fun navigateUpToMain() {
        val builder = TaskStackBuilder.create(this)
        builder.addParentStack(RoomMainActivity::class.java)
        val intent =
            Intent(this, RoomMainActivity::class.java)
        intent.putExtra("extra_room_order_code", getRoomOrderCode())
        val journeyIntent =
            Intent(
                this,
                RoomJourneyActivity::class.java
            )
        builder.addNextIntent(intent)
        // Worked case: if no order has loaded, orFalse gives false and not() gives true, so the
        // journey page is still added.
        if (viewModel.orderLiveData.value?.isWaitingForParticipate().orFalse().not()) {
            builder.addNextIntent(journeyIntent)
        }
        builder.startActivities()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is ignored. If the tagged fragment is missing or of
        // another type, the safe cast yields null and nothing is fetched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            //刷新详情页的订单
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag(RoomOrderDetailFragment::class.simpleName)
            (fragment as? RoomOrderDetailFragment)?.viewModel?.fetchOrderDetail()
        }
    }

    fun exitOrFallBack() {
        val type =
            intent.getIntExtra("extra_go_to_order_detail_activity_type", ActivityType.UNKNOWN.value)
        // A reservation is recognised either from the activity-type extra, or, for an external
        // link, from the loaded order. If the order has not loaded, the second test is false.
        if (type == ActivityType.RESERVATION.value ||
            (externalDeepLink && viewModel.orderLiveData.value?.activityType == ActivityType.RESERVATION.value)) {
            navigateUpToMain()
        } else {
            // Otherwise opens the home deep link with the order code appended; an empty code gives
            // an empty id.
            DeepLinkManager.handleDeepLink(this, "sbux://home?successful_order_id=" + getRoomOrderCode())
        }
    }

    fun handleBack() {
        // Opened from another entry or an external link: leave through the room or home page
        if (!isStoreReservationEntry() && !isOrderDetailEntry() && !externalDeepLink) {
            // Lets the system handle back first, then tells the journey list to refresh if needed.
            super.onBackPressed()
            sendRefreshJourneyBroadcast()
        } else {
            exitOrFallBack()
        }
    }

    fun initEvent() {
        binding.appBar.apply {
            // Tracks the back action, then goes through onBackPressed so the toolbar button
            // follows the same routing as the hardware key.
            onNavigationBackClick = {
                this@RoomOrderDetailActivity.trackPageBack("1971OrderDetailPage")
                onBackPressed()
            }
            // When no order has loaded, isCip is false and the default customer service link is
            // used.
            onNavigationOperationClick = { _,_->
                val isCip = viewModel.orderLiveData.value?.isCipActivity().orFalse()
                DeepLinkManager.handleDeepLink(this@RoomOrderDetailActivity, getCustomerServiceLink(isCip))
                InvitationTracker.trackOrderDetailClick(this@RoomOrderDetailActivity, trackingParams, "客服")
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Tracks only on ACTION_UP, so one press of the back key is logged once.
            KeyEvent.KEYCODE_BACK -> if (event?.action == KeyEvent.ACTION_UP) {
                trackPageBack("1971OrderDetailPage")
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key to the tracing library before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, RoomOrderDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart, resume and start are each bracketed by tracing calls around super.
        NBSAppInstrumentation.activityRestartBeginIns(RoomOrderDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RoomOrderDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RoomOrderDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RoomOrderDetailActivity::class.java.name)
        super.onStop()
    }

    /**
     * Compares against enum ordinals, so reordering RoomOrderPage changes what stored integers
     * mean.
     */
    fun isOrderDetailEntry() = getGoToDetailType() == RoomOrderPage.ORDER_DETAIL.ordinal

    fun isStoreReservationEntry() = getGoToDetailType() == RoomOrderPage.STORE_RESERVATION.ordinal

    /**
     * Defaults to OTHER when the extra is absent, which makes both entry checks false.
     */
    fun getGoToDetailType() = intent.getIntExtra("extra_go_to_room_order_detail_type", RoomOrderPage.OTHER.ordinal)

    fun sendRefreshJourneyBroadcast() {
        // Sends the broadcast only when the order is waiting for participation or payment has
        // timed out. An order that has not loaded counts as not waiting.
        if (viewModel.orderLiveData.value?.isWaitingForParticipate().orFalse() || viewModel.paymentTimedOut) {
            val refreshIntent = Intent("com.jaldara.cn.refreshJourneyFragment").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            // The local broadcast stays inside this app process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(refreshIntent)
        }
    }

    /**
     * Returns an empty string when the extra is absent; that value then reaches the fragment, the
     * main-page intent and the deep link.
     */
    fun getRoomOrderCode() = intent.getStringExtra("extra_room_order_code").orEmpty()

    companion object Launcher {

        // Opens this page through the router's deep link route. Only the non-null OrderBehavior
        // fields are written, so absent ones fall back to the getters' defaults, OTHER and
        // UNKNOWN.
        fun start(
            context: Context,
            orderCode: String,
            orderBehavior: OrderBehavior? = null
        ) {
            DeepLinkIntentBuilder(context, "sbux://home.activity/room.order.detail")
                .apply {
                    putString("extra_room_order_code", orderCode)
                    orderBehavior?.fromType?.let { putInt("extra_go_to_room_order_detail_type", it) }
                    orderBehavior?.isPaymentSuccess?.let { putBoolean("extra_room_is_payment_success", it) }
                    orderBehavior?.activityType?.let { putInt("extra_go_to_order_detail_activity_type", it) }
                }
                .start()
        }
    }

}
