/*
 * Runs the account-closure reason screen. On first creation it adds the reason fragment to the
 * container. It then reacts to the view model's result state: Idle shows a progress overlay, a
 * true result opens the flow fragment, a false result shows a failure dialog built from dialog
 * data, and a failure shows a toast. The confirm popup's OK button opens mobile verification with
 * the session cellphone. Analytics events go through trackEvent.
 */
package com.jaldara.cn.account.ui.setting.deregister

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.AccountBffApi
import app.account.databinding.DeregisterReasonBinding4
import app.analytics.tracking.AnalyticsContext
import app.account.navigation2.DeepLinkManager
import app.util2.getLocalizedString
import app.share2.DialogBuilder
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.account.R
import com.jaldara.cn.services.R as ServicesR
import com.jaldara.cn.services.dialog.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeregisterReasonActivity : Hilt_DeregisterReasonActivity(), AnalyticsContext {

    /**
     * Built lazily by a custom factory from the injected bffService. Its first access comes after
     * super.onCreate has run, which is when Hilt injects the field.
     */
    val viewModel: DeregisterReasonViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DeregisterReasonViewModel(bffService) as T
            }
        }
    }

    @Inject
    lateinit var bffService: AccountBffApi

    private lateinit var binding: DeregisterReasonBinding4

    /**
     * Returns a new map on each read, naming this screen for the AnalyticsContext.
     */
    override val commonProperties: Map<String, Any?> get() {
        return mapOf("screen_name" to "close_reason_page")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initEvent reads binding.appBar, so this order matters.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_deregister_reason)
        binding.setViewModel(viewModel)
        initContentAndObserve(savedInstanceState)
        initEvent()
    }

    @VisibleForTesting
    fun initContentAndObserve(savedInstanceState: Bundle?){
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate in the container.
        if (savedInstanceState == null) {
            val fragment = DeregisterReasonFragment.newInstance()
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, fragment)
            }.commit()
        }

        // Each emission first dismisses any overlay, so only Idle leaves one visible. For example,
        // Idle followed by Failure shows the overlay and then replaces it with a toast.
        viewModel.resultState.observeNonNull { resultState ->
            ProgressOverlay.dismissProgressOverlay(this)
            when (resultState) {
                is DeregisterReasonViewModel.ResultState.Idle -> ProgressOverlay.showProgressOverlay(
                    this
                )
                is DeregisterReasonViewModel.ResultState.Success -> {
                    handleDeregisterResult(resultState.value)
                }
                is DeregisterReasonViewModel.ResultState.Failure -> {
                    handleError(resultState.throwable)
                }
            }
        }
    }

    @VisibleForTesting
    fun initEvent(){
        // The app bar's back arrow behaves the same as the system back action.
        binding.appBar.onNavigationBackClick = { onBackPressed() }
    }

    /**
     * Logs the popup exposure, then logs one click event per button. The logged button names are
     * read with resources.getString, while the shown labels come from getLocalizedString.
     */
    fun showConfirmPopup() {
        trackEvent("close_account_confirm_popup_expo", mapOf("popup_name" to "注销确认弹窗"))
        DialogBuilder(this).apply {
            setTitle(getLocalizedString(R.string.account_deregister_title))
            setMessage("${getLocalizedString(R.string.account_deregister_confirm_content)}\n\n${getLocalizedString(R.string.account_deregister_confirm_content_description)}")
            setSecondButton(getLocalizedString(R.string.account_deregister_confirm_cancel)) {
                logPopupClick("注销确认弹窗", resources.getString(R.string.account_deregister_confirm_cancel))
            }
            setFirstButtonColor(resources.getColor(ServicesR.color.appres_starbucks_app_green))
            setFirstButton(getLocalizedString(R.string.account_deregister_confirm_ok)) {
                logPopupClick("注销确认弹窗", resources.getString(R.string.account_deregister_confirm_ok))
                startActivity(Intent(this@DeregisterReasonActivity, DeregisterMobileVerifyActivity::class.java).apply {
                    // The verification screen receives the current session cellphone under the
                    // "mobile_phone" extra.
                    putExtra("mobile_phone", this@DeregisterReasonActivity.app.session.cellphone)
                })
            }
            setSecondButtonColor(resources.getColor(ServicesR.color.black))
            show()
        }
    }

    private fun handleDeregisterResult(success: Boolean) {
        // A true result opens the flow fragment. A false result shows a dialog whose content comes
        // from the "DeRegister_failed" dialog data, and nothing is shown when that data is absent.
        if (success) {
            showFlowFragment()
        }else{
            trackEvent("close_account_fail_popup_expo", mapOf("popup_name" to "注销失败弹窗"))
            val dialogDataItem = DialogManager.getDialogDataItem("DeRegister_failed", true) ?: return
            // Only the first widget of the dialog data is used. A null widgets list leaves no
            // dialog.
            val widgetConfig = dialogDataItem.widgets?.get(0)
            widgetConfig?.let {
                val content = DialogManager.convertToPopupDialogContent(it, this, dialogDataItem.scenariosName, dialogDataItem.scenariosSubId)
                DialogBuilder(this).apply {
                    // Make links in the message text clickable
                    this.messageText.apply {
                        setMovementMethod(LinkMovementMethod.getInstance())
                        autoLinkMask = Linkify.WEB_URLS
                        highlightColor = ContextCompat.getColor(this@DeregisterReasonActivity, android.R.color.transparent)
                    }
                    setTitleAndIcon(content.title)
                    setMessage(SpannableString(content.content))
                    // CTA index 1 feeds the second button and index 0 the first. A missing entry
                    // passes a null label.
                    setSecondButton(content.ctaButtons?.getOrNull(1)?.text) {
                        Log.d("SbuxDialogDemoActivity", "positive clicked")
                    }
                    setFirstButtonColor(resources.getColor(ServicesR.color.appres_starbucks_app_green))
                    // Opens the first CTA's deep link, falling back to an empty string when the
                    // action or link is missing.
                    setFirstButton(content.ctaButtons?.getOrNull(0)?.text) { DeepLinkManager.handleDeepLink(this@DeregisterReasonActivity, content.ctaButtons?.getOrNull(0)?.action?.link ?: "") }
                    setSecondButtonColor(resources.getColor(ServicesR.color.black))
                    show()
                }
            }

        }
    }

    private fun showFlowFragment() {
        // Reuses the fragment already registered under the tag, so a repeated true result does not
        // show a second copy.
        val fragment = supportFragmentManager.findFragmentByTag("DeregisterFlowFragment") as? DeregisterFlowFragment
                ?: DeregisterFlowFragment.newInstance()
        if (fragment.isAdded) return
        fragment.show(supportFragmentManager, "DeregisterFlowFragment")
    }

    private fun handleError(e: Throwable?) {
        // A null throwable gives the general error. Any non-null throwable, whatever its type,
        // gives the network-unavailable message.
        if (e == null) {
            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(this, R.string.err_network_unavailable_detail, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both buttons of the confirm popup report through this single "popup_click" event shape.
     */
    private fun logPopupClick(popupName: String, buttonName: String) {
        trackEvent("popup_click", mapOf("popup_name" to popupName, "button_name" to buttonName))
    }
}
