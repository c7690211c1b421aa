/*
 * Shows a non-cancelable refund reminder dialog whose message and buttons come from a data-bound
 * view model, and reports the user's choice to a caller-supplied listener. The caller creates it
 * with newInstance, which puts the order data and a refund flag in the arguments and attaches the
 * listener. onCreateView inflates the binding, hands the data to the view model, then wires the
 * observer and the button handlers. Either button clears the shared showReminder flag before
 * dismissing, so onDismiss passes false to the listener; closing by any other path passes whatever
 * the flag holds.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.RefundReminderBinding3
import app.ui.widget.CenteredImageSpan
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderSecondBoundInformation
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RefundReminderDialogFragment : Hilt_RefundReminderDialogFragment() {
    private lateinit var binding: RefundReminderBinding3

    /**
     * requireActivity is deferred until mActivity is first read, and it throws if the fragment is
     * not attached at that moment.
     */
    private val activityLazy = lazy { requireActivity() }
    val mActivity: FragmentActivity
        get() = activityLazy.value

    private val viewModel: ECommerceRefundReminderViewModel by viewModels()

    private var listener: RefundReminderListener? = null

    /**
     * Computed once when the fragment is constructed; onCreateDialog subtracts it from the screen
     * width.
     */
    private val horizontalMargin = DimensionUtils.dp(32)

    companion object {
        // Lives in the companion, so every instance shares it; newInstance resets it to true, and
        // onDismiss reports it through the listener.
        private var showReminder: Boolean = true

        fun newInstance(
            data: ECommerceRefundOrderSecondBoundInformation,
            listener: RefundReminderListener,
            isRefundOrder:Boolean
        ): RefundReminderDialogFragment {
            val fragment = RefundReminderDialogFragment()
            RefundReminderDialogFragment.showReminder = true
            val bundle = Bundle()
            bundle.putParcelable("DATA", data)
            bundle.putBoolean("IS_REFUND_ORDER_KEY", isRefundOrder)
            fragment.arguments = bundle
            // The listener is kept only in a field, not in the bundle, so an instance the system
            // rebuilds from arguments has none and each listener?. call does nothing.
            fragment.setListener(listener)
            return fragment
        }
    }

    fun setListener(listener: RefundReminderListener) {
        this.listener = listener
    }

    fun initObserver() {
        viewModel.boxInformation.observe(viewLifecycleOwner) { info ->
            if (viewModel.showBoxIcon.value == true) {
                binding.resultNotice.text = buildInfoText(info)
            } else {
                binding.resultNotice.text = info
            }
        }
    }

    fun initView() {
        // The flag is cleared before dismiss() because dismiss triggers onDismiss, which reads it.
        binding.firstPill.onNoDoubleClick(interval = 10) {
            showReminder = false
            dismiss()
            listener?.onCancelRefund(true) {}
        }
        binding.secondPill.onNoDoubleClick(interval = 10) {
            showReminder = false
            dismiss()
            // On a "success" result the callback clears the shared flag again, for instance a
            // newInstance call has since reset.
            listener?.onConfirmRefund(true) { if (it == "success") showReminder = false }
        }
    }

    private fun buildInfoText(str: String): SpannableStringBuilder {
        // Returns empty text when the fragment is detached or the drawable is missing, so the
        // notice then shows nothing.
        val context = context ?: return SpannableStringBuilder("")
        val img =
            ContextCompat.getDrawable(context, R.drawable.icon_gray_warning)

        img?.let {
            val builder = SpannableStringBuilder()
            // The single character gives the span at 0..1 something to cover; the following space
            // keeps the icon apart from the text.
            builder.append("#")
            builder.append(" ")
            builder.append(str)


            // Bounds left 2dp, right 12dp and bottom 10dp give a 10dp by 10dp icon shifted 2dp
            // right within its slot.
            it.setBounds(
                DimensionUtils.dp(2),
                0,
                DimensionUtils.dp(12),
                DimensionUtils.dp(10)
            )
            // The leading "#" placeholder is replaced by the warning icon
            builder.setSpan(
                CenteredImageSpan(it),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return builder

        }

        return SpannableStringBuilder("")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With this set, back presses and outside taps do not close the dialog, so it ends only
        // through the two buttons or a dismiss call.
        isCancelable = false

        val windowRef = dialog.window
        // The transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        windowRef?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, on a 1080px-wide screen where 32dp is 96px, the dialog is 984px wide and as
        // tall as its content.
        dialog.window?.setLayout(DimensionUtils.screen.width() - horizontalMargin, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The NBS calls bracket this method and the other lifecycle overrides, starting before and
        // ending after the framework work.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RefundReminderDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment",
            container
        )
        val data = arguments?.getParcelable<ECommerceRefundOrderSecondBoundInformation>("DATA")
        binding =
            DataBindingUtil.inflate<RefundReminderBinding3>(
                inflater,
                R.layout.fragment_refund_reminder_dialog,
                null,
                false
            )
                .also {
                    // The fragment view, not the activity, is the binding's lifecycle owner.
                    it.lifecycleOwner = viewLifecycleOwner
                    // When arguments is null this passes null rather than false.
                    it.setVisible(arguments?.getBoolean("IS_REFUND_ORDER_KEY", false))
                }
        // Set before the view model is bound and observed, so the first bindings and observer
        // emission can see the order data.
        viewModel.information = data

        binding.setRefundReminderViewModel(viewModel)
        initObserver()
        initView()
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RefundReminderDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment"
        )
        return view
    }

    interface RefundReminderListener {
        /**
         * Default no-op, so implementers need only handle the two button callbacks.
         */
        fun onDismissed(isShow: Boolean) {
            //do nothing
        }

        fun onCancelRefund(isRefund: Boolean, callback: (String) -> Unit)

        fun onConfirmRefund(isRefund: Boolean, callback: (String) -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RefundReminderDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RefundReminderDialogFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(RefundReminderDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RefundReminderDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RefundReminderDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RefundReminderDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RefundReminderDialogFragment::class.java.name,
            "com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RefundReminderDialogFragment::class.java.name);
        super.setUserVisibleHint(isVisibleToUser);
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the framework's dismissal handling.
        listener?.onDismissed(showReminder)
        super.onDismiss(dialog)
    }
}
