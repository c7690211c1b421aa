/*
 * Shows the user's prize list in a swipe-to-refresh RecyclerView bound to MyPrizeViewModel and
 * reacts to its LiveData streams. initView, called from onCreate after the binding is inflated,
 * wires the observers: loading updates stop the refresh spinner, prize lists toggle the empty view
 * and send a one-time view event, button actions open deep links, and error messages open a
 * dialog. onResume starts paging on the first visit and invalidates the data on later visits, as a
 * pull-to-refresh also does. Each lifecycle override wraps its super call in NBS instrumentation
 * calls.
 */
package com.jaldara.cn.account.invoice.revamp

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.MyPrizeBinding
import app.account.navigation2.DeepLinkManager
import app.share2.DialogBuilder
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.invoice.revamp.model.ButtonAction
import com.jaldara.cn.account.invoice.revamp.model.Prize
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class MyPrizeActivity : Hilt_MyPrizeActivity() {

    lateinit var binding: MyPrizeBinding

    val viewModel: MyPrizeViewModel by viewModels()


    // True until the first prize list has been shown; drives the view event and the initial paging setup
    var shouldReloadOnResume : Boolean = true

    override val commonProperties: Map<String, Any?> = mapOf(
        "screen_name" to "MyRewardPage"
    )

    private fun initView() {
        binding.appBar.onNavigationBackClick = {
            finish()
        }
        window.setStatusBarColor(getColor(R.color.appres_cool_neutral))
        // Needed so LiveData expressions in the layout update along with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.loadingData.observe(this) { isLoading ->
            hideRefreshOnLoad(isLoading)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Kept across callbacks, so when the list has no children the last seen first child is
            // checked again.
            var firstChild: View? = null
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val childCount = recyclerView.childCount
                if (childCount > 0) {
                    firstChild = recyclerView.getChildAt(0)
                }
                // Pull-to-refresh is only allowed while the list is scrolled to its very top
                firstChild?.let {
                    // A detached or not yet laid out view yields RecyclerView.NO_POSITION, which
                    // also disables refresh.
                    val pos = recyclerView.getChildAdapterPosition(it)
                    binding.swipeRefresh.setEnabled(pos == 0 && it.getTop() >= 0)
                }
            }
        })

        viewModel.buttonActionLiveData.observe(this) { buttonAction ->
            openButtonAction(buttonAction)
        }
        viewModel.errorMessageLiveData.observe(this) { errorMessage ->
            onErrorMessageChanged(errorMessage)
        }
        viewModel.prizesData.observe(this) { prizes ->
            onPrizesChanged(prizes)
        }
        binding.swipeRefresh.setOnRefreshListener(object : SbuxSwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is cleared later by hideRefreshOnLoad, once the view model posts a
                // loading update.
                viewModel.invalidate()
            }
        })
    }

    /**
     * Clears the refresh spinner on every loading update, whether the value is true, false or
     * null.
     */
    private fun hideRefreshOnLoad(isLoading: Boolean?) {
        binding.swipeRefresh.setRefreshing(false)
    }

    private fun openButtonAction(buttonAction: ButtonAction?) {
        buttonAction?.let {
            // Encodes a literal plus so it is not turned into a space when the link is
            // URL-decoded, so a+b becomes a%2Bb. A null action string becomes an empty link.
            val deeplink = it.buttonAction.orEmpty().replace("+", "%2B")
            DeepLinkManager.handleDeepLink(this, deeplink)
        }
    }

    private fun onErrorMessageChanged(errorMessage: String?) {
        // A null message falls back to a generic dialog message from resources.
        showDialog(errorMessage ?: getString(R.string.alvidex_mfa_highrisk_fragment_dialog_message))
    }

    private fun onPrizesChanged(prizes: List<Prize>?) {
        // Null and empty lists both show the empty view.
        if (prizes.orEmpty().isEmpty()) {
            binding.appBarBinding.emptyView.setVisibility(View.VISIBLE)
        } else {
            binding.appBarBinding.emptyView.setVisibility(View.GONE)
        }
        // The view event is sent only for the first list delivered. The flag is then cleared on
        // every delivery, so later resumes invalidate instead of setting up paging again.
        if(shouldReloadOnResume){
            val preProperties = preScreenProperties + mapOf(
                "is_empty" to prizes.orEmpty().isEmpty()
            )
            trackEvent("MyReward_View", preProperties)
        }
        shouldReloadOnResume = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MyPrizeActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, which reads the lateinit field and would
        // otherwise throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_prize)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MyPrizeActivity::class.java.name)
        super.onResume()
        // If no prize list has arrived yet, the flag is still true and paging is set up again on
        // this resume.
        if(shouldReloadOnResume){
            viewModel.refreshPrizes()
        } else{
            viewModel.invalidate()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Shows the message with a single confirm button.
     */
    fun showDialog(message: String) {
        val dialog = DialogBuilder(this)
        dialog.setMessage(message)
        dialog.setFirstButton(getString(R.string.confirm))
        dialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, MyPrizeActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MyPrizeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MyPrizeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MyPrizeActivity::class.java.name)
        super.onStop()
    }
}
