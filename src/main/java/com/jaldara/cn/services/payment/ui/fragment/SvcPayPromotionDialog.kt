/*
 * Shows a bottom-sheet dialog with promotion terms fetched for an app id and partner id, as a
 * title and HTML-formatted text. newInstance puts both ids in the arguments bundle, and the lazy
 * properties read them back. onCreateView inflates the binding, wires the two actions and starts
 * the first load. Each path through loadData leaves exactly one of the loading, content or error
 * views visible, and retry runs it again. The lifecycle overrides wrap each super call in NBS
 * tracing begin and end hooks.
 */
package com.jaldara.cn.services.payment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.R
import com.jaldara.cn.services.payment.model.SvcPayPromotionTerm
import app.address.binding.PaymentMethodsBinding
import app.payment.router.PaymentRouter
import app.util3.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@NBSInstrumented
class SvcPayPromotionDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: PaymentMethodsBinding
    private val promotionRepository = PaymentRouter.DEFAULT
    /**
     * Null when there are no arguments or no value under the key.
     */
    private val appId: String? by lazy { arguments?.getString("args_app_id") }
    /**
     * Bundle.getInt returns 0 for a missing or null entry, so a null partnerId given to
     * newInstance reads back as 0; this is null only when arguments itself is null.
     */
    private val partnerId: Int? by lazy { arguments?.getInt("args_partner_id") }

    fun initViews() {
        // The confirm button only dismisses the dialog, through onCancelClick.
        binding.confirmButton.setOnClickListener {
            onCancelClick(it)
        }
        // Retry reruns the whole load, which first hides this error view again.
        binding.errorPlaceholder.setRetryAction {
            onRetryClick()
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onRetryClick() {
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SvcPayPromotionDialog::class.java.name)
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(SvcPayPromotionDialog::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(SvcPayPromotionDialog::class.java.name, "com.jaldara.cn.services.payment.ui.fragment.SvcPayPromotionDialog", container)
        binding = DataBindingUtil.inflate(inflater, R.layout.paymethod_svc_pay_promotion_dialog, container, false)
        // binding must be assigned before initViews and loadData, since both use it; loadData runs
        // in the view lifecycle scope, so the request is cancelled when the view is destroyed.
        initViews()
        loadData()
        val onCreateView = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(SvcPayPromotionDialog::class.java.name, "com.jaldara.cn.services.payment.ui.fragment.SvcPayPromotionDialog")
        return onCreateView
    }

    // Shows the loading state, fetches the terms and falls back to the error view on failure.
    fun loadData(): Job = viewLifecycleOwner.lifecycleScope.launch {
        try {
            binding.errorPlaceholder.root.isVisible = false
            binding.contentContainerView.isVisible = false
            binding.loadingProgress.isVisible = true
            val response: BffResponseWrapper<SvcPayPromotionTerm> = promotionRepository.getCashierTerms(appId, partnerId)
            // A response without data is thrown into the catch below, so it shows the error view
            // instead of empty content.
            val svcPayPromotionTerm = response.data ?: throw IllegalStateException("must have data")
            // With null content, termsText keeps whatever text it already had.
            svcPayPromotionTerm.content?.let {
                binding.termsText.text = ViewUtils.fromHtml(it)
            }
            binding.titleText.text = svcPayPromotionTerm.title
            binding.contentContainerView.isVisible = true
            binding.loadingProgress.isVisible = false
        } catch (e: Exception) {
            binding.errorPlaceholder.root.isVisible = true
            binding.contentContainerView.isVisible = false
            binding.loadingProgress.isVisible = false
        }
    }

    companion object {
        /**
         * These keys must match the ones the lazy appId and partnerId properties read.
         */
        fun newInstance(appId: String?, partnerId: Int?) = SvcPayPromotionDialog().apply {
            arguments = bundleOf(
                "args_app_id" to appId,
                "args_partner_id" to partnerId
            )
        }
    }


    override fun onPause() {
        // isVisible here is the fragment's own visibility, reported to the tracing session.
        NBSFragmentSession.getInstance().fragmentSessionPause(SvcPayPromotionDialog::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SvcPayPromotionDialog::class.java.name, "com.jaldara.cn.services.payment.ui.fragment.SvcPayPromotionDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SvcPayPromotionDialog::class.java.name, "com.jaldara.cn.services.payment.ui.fragment.SvcPayPromotionDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SvcPayPromotionDialog::class.java.name, "com.jaldara.cn.services.payment.ui.fragment.SvcPayPromotionDialog")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SvcPayPromotionDialog::class.java.name, "com.jaldara.cn.services.payment.ui.fragment.SvcPayPromotionDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SvcPayPromotionDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
