/*
 * Shows the multi-step account-deregistration dialog. It sizes its window, binds the layout to
 * DeregisterFlowViewModel and to itself, and fills two text views with spans that open the rewards
 * terms page in a web view. The current step is held in which of three scroll views is visible,
 * and updateStepVisibility moves from the first to the second to the third, then hands off to the
 * host's confirm popup and dismisses. Lifecycle overrides wrap the framework calls in NBS tracing
 * hooks, with begin calls before super and end calls after.
 */
package com.jaldara.cn.account.ui.setting.deregister

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.account.databinding.DeregisterFlowBinding
import app.account.navigation2.DeepLinkManager
import app.util3.MaskUtils
import app.text.buildAnnotatedText
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注销页面的弹窗
 */
@AndroidEntryPoint
@NBSInstrumented
class DeregisterFlowFragment : Hilt_DeregisterFlowFragment() {
    /**
     * Assigned in onCreateView; it is lateinit, so reading it before the view is created throws.
     */
    lateinit var binding: DeregisterFlowBinding
    val viewModel by viewModels<DeregisterFlowViewModel>()

    /**
     * Clickable span that runs the given action and reports the click to both tracing libraries.
     * It keeps the fragment only to resolve the link colour, so drawing needs the fragment
     * attached or requireContext throws.
     */
    @NBSInstrumented
    class TermsClickableSpan(
        private val action: () -> Unit,
        private val fragment: DeregisterFlowFragment,
    ) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget, this)
            action()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        // Removes the default link underline and paints the text in alter_green instead of the
        // link colour set by super.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.alter_green)
        }
    }

    companion object {
        fun newInstance() = DeregisterFlowFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, DeregisterFlowFragment::class.java.getName(), container)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_deregister_flow, container, false)
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, DeregisterFlowFragment::class.java.getName())
        return view
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, DeregisterFlowFragment::class.java.getName())
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, DeregisterFlowFragment::class.java.getName())
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, DeregisterFlowFragment::class.java.getName())
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, DeregisterFlowFragment::class.java.getName())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the dialog window to a share of the screen, so a 1080 by 2400 pixel display gives
        // a 918 by 1680 window. The transparent background lets the layout's own shape show
        // through. The block is skipped when there is no dialog window.
        dialog?.window?.let { it ->
            val metrics = requireActivity().resources.displayMetrics
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(
                (metrics.widthPixels * 0.85f).toInt(),
                (metrics.heightPixels * 0.7f).toInt()
            )
        }
        binding?.run {
            // Hands the view model and this fragment to the binding so layout expressions can
            // reach their public members.
            setViewModel(this@DeregisterFlowFragment.viewModel)
            setFragment(this@DeregisterFlowFragment)
            // Uses the view lifecycle, so binding observations end with this fragment's view.
            lifecycleOwner = viewLifecycleOwner
        }
        // Runs after the binding setup, because initView writes into the binding's views.
        initView()
    }

    /**
     * Fills the header with the masked phone number and the account's special external id. Both
     * text views get LinkMovementMethod, without which their clickable spans would not receive
     * taps.
     */
    fun initView() {
        val phone = app.session.cellphone
        val maskPhone = MaskUtils.maskPhoneNumber(phone)
        val agreementText = buildAgreementText(maskPhone, app.session.accountDetail?.specialExternalId)
        binding?.run {
            headerText.movementMethod = LinkMovementMethod.getInstance()
            headerText.text = agreementText

            reasonThreeText.movementMethod = LinkMovementMethod.getInstance()
            reasonThreeText.text =
                resources.buildAnnotatedText(R.string.account_deregister_assets_third_description,
                    requireContext()
                ) {
                    openTermsWebView()
                }
        }
    }

    fun openTermsWebView() {
        // The title is fixed, while the URL depends on isLocaleEnabled; the group and isLogin
        // values are passed through to the web view screen.
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            requireContext(),
            getString(R.string.My_Starbucks_Rewards_term),
            if (app.isLocaleEnabled()) "https://www.coffee.example/help/legal/rewards-program-terms-and-conditions-2020" else "https://www.coffee.example/en/help/legal/rewards-program-terms-and-conditions-2020",
            group = "termAndFAQ",
            isLogin = true
        )
    }

    fun buildAgreementText(rawPhone: String?, sid: String?): SpannableString {
        val app = this.app
        // The two format arguments swap with the locale flag: when it is enabled the phone comes
        // first and the id second, otherwise the id comes first and the phone second.
        val phone = if (app.isLocaleEnabled()) {
            rawPhone
        } else {
            sid
        }
        val sSid = if (app.isLocaleEnabled()) {
            sid
        } else {
            rawPhone
        }
        val spannableCN: SpannableString = SpannableString(
            getString(
                R.string.account_deregister_assets_description,
                phone,
                sSid
            )
        )
        // Finds the terms phrase in the formatted text. The offsets 15 and 45 equal the character
        // counts of the Chinese and English phrases, so the span covers exactly the phrase when it
        // is found.
        val index = if (app.isLocaleEnabled()) {
            spannableCN.indexOf("《星享俱乐部活动的条款和条件》", 0, false)
        } else {
            spannableCN.indexOf("Starbucks Rewards Program Terms and Condition", 0, false)
        }
        val endIndex = if (app.isLocaleEnabled()) {
            index + 15
        } else {
            index + 45
        }
        spannableCN.setSpan(
            createClickSpan { openTermsWebView() },
            index,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableCN

    }

    fun createClickSpan(onClick: () -> Unit): TermsClickableSpan {
        return TermsClickableSpan(onClick, this)
    }

    fun openTransactionHistory() {
        DeepLinkManager.handleDeepLink(requireActivity(), "coffeeapp://transaction-history?tab=Card_Purchases")
    }

    fun openRewards() {
        DeepLinkManager.handleDeepLink(requireActivity(), "coffeeapp://rewards")
    }

    /**
     * Advances the dialog one step per call, testing the views in order. If the first is showing
     * it switches to the second, and if the second is showing it switches to the third. From the
     * third it asks the host for the confirm popup, if the host is a DeregisterReasonActivity, and
     * then dismisses. Each move enables the new step's control and disables the previous one. If
     * none of the three is visible, nothing happens.
     */
    fun updateStepVisibility() {
        when {
            binding.scrollView.visibility == View.VISIBLE -> {
                binding.secondScrollView.visibility = View.VISIBLE
                binding.warningOneText.isEnabled = true
                binding.scrollView.visibility = View.GONE
                binding.otherReasonText.isEnabled = false
            }

            binding.secondScrollView.visibility == View.VISIBLE -> {
                binding.secondScrollView.visibility = View.GONE
                binding.warningOneText.isEnabled = false
                binding.thirdScrollView.visibility = View.VISIBLE
                binding.confirmTextThree.isEnabled = true
            }

            binding.thirdScrollView.visibility == View.VISIBLE -> {
                (requireActivity() as? DeregisterReasonActivity)?.showConfirmPopup()
                dismiss()
            }
        }
    }

}
