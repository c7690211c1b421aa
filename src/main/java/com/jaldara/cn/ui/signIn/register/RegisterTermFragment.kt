/*
 * Shows the registration terms as a dialog that cannot be cancelled and that shares
 * RegisterViewModel with its activity. The create-account button follows the terms checkbox, and
 * the subscribe checkbox records consent in the shared view model. Creating an account asks that
 * view model to generate a user name, then dismisses the dialog. Every button and link reports a
 * popup_click event to the enclosing analytics context. The two links open web pages whose
 * language follows the app locale.
 */
package com.jaldara.cn.ui.signIn.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util3.DimensionUtils
import app.login.databinding.FragmentRegisterTermBinding
import com.jaldara.cn.login.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class RegisterTermFragment: Hilt_RegisterTermFragment(){
    /**
     * activityViewModels scopes this to the host activity, so values set here, such as
     * agreementAccepted, stay visible to other screens of that activity after the dialog closes.
     */
    private val viewModel by activityViewModels<RegisterViewModel>()
    private lateinit var binding: FragmentRegisterTermBinding

    /**
     * This is resolved on every access and prefers the parent fragment over the activity; when
     * neither implements AnalyticsContext, events are silently skipped.
     */
    private val analyticsContext: AnalyticsContext?
        get() = parentFragment as? AnalyticsContext ?: activity as? AnalyticsContext

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The block runs only when a dialog exists. setCancelable here resolves to the fragment's
        // own method, because Window has none.
        dialog?.window?.apply {
            //click outside of the dialog do not close the dialog
            setCancelable(false)
            //Set the background of the dialog to transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //dialog width is 32dp smaller than the screen width
            setLayout(DimensionUtils.screenWidth() - DimensionUtils.dp(32), LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        // binding is lateinit and is set in onCreateView, which runs before this callback, so the
        // listeners can use it safely here.
        bindListeners()
        analyticsContext?.trackEvent("register_popup_expo", mapOf(
                "popup_name" to "注册条款弹窗"
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterTermBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun trackPopupClick(buttonName: String) {
        analyticsContext?.trackEvent("popup_click", mapOf(
                "popup_name" to "注册条款弹窗",
                "button_name" to buttonName
        ))
    }

    private fun bindListeners() {
        // The button's state before any change comes from the layout, and only later checkbox
        // changes toggle it.
        binding.termCheckBox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            binding.createAccountButton.isEnabled = isChecked
        }
        binding.subscribeCheckBox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            viewModel.agreementAccepted = isChecked
        }
        binding.createAccountButton.setOnClickListener {
            trackPopupClick("创建帐户")
            // The view model is activity-scoped, so the work started here outlives the dismissed
            // dialog.
            viewModel.generateUserName()
            dismiss()
        }
        binding.laterButton.setOnClickListener {
            trackPopupClick("再想想")
            dismiss()
        }
        // Each link is tracked under a fixed button name and then opens either the localized page
        // or the English page, depending on isLocaleEnabled.
        binding.subscribeText.onLinkClick = {
            trackPopupClick("通知")
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    requireActivity(),
                    title = requireActivity().getString(R.string.starbucks_china),
                    targetUrl = if (MainApplication.instance.isLocaleEnabled()) {
                        "https://www.coffee-brand.example/mobile-view/cn/help/terms/rule/index.html?id=CommunicationDetails"
                    } else {
                        "https://www.coffee-brand.example/mobile-view/en/help/terms/rule/index.html?id=CommunicationDetails"
                    },
            )
        }
        binding.termContent.onLinkClick = {
            trackPopupClick("星享俱乐部活动的条款和条件")
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    requireActivity(),
                    title = requireActivity().getString(R.string.register_term_title),
                    targetUrl = if (MainApplication.instance.isLocaleEnabled()) {
                        "https://www.coffee-brand.example/help/legal/rewards-program-terms-and-conditions-2020/"
                    } else {
                        "https://www.coffee-brand.example/en/help/legal/rewards-program-terms-and-conditions-2020/"
                    },
            )
        }
    }

    companion object {
        /**
         * The factory takes no arguments because the dialog reads its state from the shared view
         * model.
         */
        fun newInstance() = RegisterTermFragment()
    }

}
