/*
 * Shows a bottom-sheet dialog with a title and a hint supplied by the caller, closed by a single
 * icon. create stores both strings in the arguments Bundle under "title" and "hint".
 * onActivityCreated reads them back, passes them to the view model through setHints, and then
 * attaches the view model to the binding. Because the values travel in the arguments, the
 * FragmentManager restores them along with the fragment. The remaining lifecycle overrides wrap
 * their super calls in NBS session calls keyed by the class name.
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
import app.ecommerce.databinding.RefundRealHintBinding
import app.util3.onNoDoubleClick

@NBSInstrumented
class RefundRealHintBottomSheetDialogFragment : Hilt_RefundRealHintBottomSheetDialogFragment() {
  companion object {
    /**
     * Instances should come from this factory: onActivityCreated calls requireArguments, which
     * throws IllegalStateException if no arguments Bundle was set.
     */
    fun create(title: String, hint: String): RefundRealHintBottomSheetDialogFragment = RefundRealHintBottomSheetDialogFragment().apply {
      arguments = Bundle().apply {
        putString("title", title)
        putString("hint", hint)
      }
    }
  }

  /**
   * Assigned in onCreateView, which runs before onActivityCreated reads it.
   */
  lateinit var binding: RefundRealHintBinding
  /**
   * The view model is scoped to this fragment and keeps the hint state across configuration
   * changes.
   */
  val viewModel by viewModels<ECommerceRefundRealHintViewModel>()
  /**
   * Declared but not read anywhere in this class.
   */
  val mActivity: FragmentActivity by lazy {
    requireActivity()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // This ties bound data to the fragment view's lifecycle rather than the fragment's own, which
    // outlives the view.
    binding.lifecycleOwner = viewLifecycleOwner
    // getString returns null for a missing key, so setHints can receive null for either value; it
    // is called before the view model is handed to the binding.
    viewModel.setHints(
      requireArguments().getString("title"),
      requireArguments().getString("hint")
    )
    binding.viewModel = viewModel

    // The close icon is the only control this class wires up.
    binding.closeIcon.onNoDoubleClick(10L) {
      dismiss()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracingInFragment(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName())
    super.onCreate(savedInstanceState)
    // setStyle must come before the dialog is created in onCreateDialog.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateEnd(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName())
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment",container);
    // The inflation passes false for attachToParent because the dialog attaches the returned view
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_real_hint_bottom_sheet_dialog, container, false)
    // The end hook in the finally block runs after binding.root is read, even if that read fails.
    try {
      return binding.root
    } finally {
      com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(),"com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment");
    }

  }

  override fun onPause() {
    // The pause is reported before super.onPause, with the fragment's isVisible value.
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionPause(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(), isVisible);
    super.onPause()
  }

  override fun onResume() {
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeBegin(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment");
    super.onResume()
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeEnd(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment");
  }

  override fun onStart() {
    // The start and end calls surround super.onStart so the traced span covers only that call.
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionStarted(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment");
    super.onStart()
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment");
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    // The visibility hint is reported before it is passed on to the superclass.
    com.networkbench.agent.impl.instrumentation.NBSFragmentSession.setUserVisibleHint(isVisibleToUser,com.jaldara.cn.ecommerce.ui.refund.RefundRealHintBottomSheetDialogFragment::class.java.getName());
    super.setUserVisibleHint(isVisibleToUser)
  }
}
