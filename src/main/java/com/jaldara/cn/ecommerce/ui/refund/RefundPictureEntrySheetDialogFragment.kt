/*
 * Shows a bottom-sheet dialog that lets the user pick a picture, take a picture, or back out, and
 * reports the choice to the hosting refund activity. onCreate applies the sheet style and
 * onCreateView inflates the binding. onActivityCreated then gives the binding its lifecycle owner
 * and view model and wires the buttons through initView. The two picker buttons call
 * onPickerOptionSelected on the host, cast to ECommerceRefundActivity, and then dismiss the
 * dialog. The other lifecycle overrides wrap their super calls in NBS session calls keyed by the
 * class name.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.ecommerce.R
import app.ecommerce.databinding.RefundPictureBinding
import app.util3.onNoDoubleClick

@NBSInstrumented
class RefundPictureEntrySheetDialogFragment : Hilt_RefundPictureEntrySheetDialogFragment() {
    companion object {

        /**
         * No arguments Bundle is set, so the fragment has no state to restore beyond what its view
         * model holds.
         */
        fun create(): RefundPictureEntrySheetDialogFragment = RefundPictureEntrySheetDialogFragment()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RefundPictureBinding
    /**
     * Scoped to this fragment, so the view model outlives configuration changes but is cleared
     * when the fragment is finally destroyed.
     */
    val viewModel by viewModels<ECommerceRefundPictureViewModel>()
    /**
     * Resolved on first use, which is inside a click handler, and cached from then on;
     * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
     */
    val mActivity: FragmentActivity by lazy {
        requireActivity()
    }

    /**
     * Needs the inflated binding, so it is called only from onActivityCreated, after onCreateView
     * has run.
     */
    fun initView() {

        // The host must be an ECommerceRefundActivity or the cast throws ClassCastException; the
        // "pick_picture" and "take_picture" keys are the only contract with
        // onPickerOptionSelected.
        binding.pickPicture.onNoDoubleClick(10L) {
            (mActivity as ECommerceRefundActivity).onPickerOptionSelected("pick_picture")
            // The dialog is dismissed only after the host has received the choice.
            dismiss()
        }

        binding.takePicture.onNoDoubleClick(10L) {
            (mActivity as ECommerceRefundActivity).onPickerOptionSelected("take_picture")
            dismiss()
        }

        // Cancel and close dismiss without calling the host, so the activity gets no picker event
        // in these cases.
        binding.cancelRefundButton.onNoDoubleClick(10L) {
            dismiss()
        }

        binding.close.onNoDoubleClick(10L) {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // binding is set in onCreateView, which runs before this callback, so the lateinit field
        // is initialized here. Bound data follows the fragment view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        
        // Tracing starts before super.onCreate so that the traced span includes it.
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracingInFragment(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName())

        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog, so it is applied here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateEnd(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment",container);
        // attachToRoot is false because DialogFragment places the returned view in its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_e_commerce_refund_picture_entry, container, false)
        // The finally block makes the end hook run after the root view is fetched, and also if
        // that fetch throws.
        try {
            return binding.root
        } finally {
            com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(),"com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment");
        }

    }

    override fun onPause() {
        // The pause is reported before super.onPause, together with the current isVisible value.
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionPause(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(), isVisible);
        super.onPause()
    }

    override fun onResume() {
        // The begin and end calls bracket super.onResume so that the traced span covers only that
        // call.
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeBegin(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment");
        super.onResume()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeEnd(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment");
    }

    override fun onStart() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionStarted(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment");
        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.setUserVisibleHint(isVisibleToUser,com.jaldara.cn.ecommerce.ui.refund.RefundPictureEntrySheetDialogFragment::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }
}
