/*
 * Shows a bottom sheet that lists the entries of priceInfos in a RecyclerView. When its close icon
 * is clicked, it hides the caller-supplied layout cl and dismisses itself. Both values arrive
 * through the constructor, and newInstance simply forwards them to it. onCreate applies the sheet
 * style and onCreateView inflates the layout into binding. onActivityCreated then wires the
 * adapter and the close click, which depends on binding already being set. The other lifecycle
 * overrides only wrap their super calls in NBS tracing calls.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ecommerce.bag.adapter.DiscountListAdapter
import app.ecommerce.databinding.ImageRecyclerBinding
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import dagger.hilt.android.AndroidEntryPoint
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProductPriceInfo

@AndroidEntryPoint
@NBSInstrumented
class DiscountBottomSheetDialogFragment(
    private val priceInfos: List<ECommerceOrderProductPriceInfo>?,
    private val cl: ConstraintLayout
) : Hilt_DiscountBottomSheetDialogFragment() {

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ImageRecyclerBinding

  companion object {
    fun newInstance(
      priceInfos: List<ECommerceOrderProductPriceInfo>?,
      cl: ConstraintLayout
    ) = DiscountBottomSheetDialogFragment(
      priceInfos, cl
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onCreateView in the fragment lifecycle, so binding is ready here.
    initView()
  }

  fun initView() {
    // priceInfos may be null and is passed to the adapter unchanged.
    binding.recyclerView.adapter = DiscountListAdapter(priceInfos)
    binding.iconView.onNoDoubleClick {
      // Hides the caller's cl as well as dismissing the sheet.
      cl.visibility = View.GONE
      this.dismiss()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate, so the whole create phase falls between this call and
    // the end call below.
    NBSTraceEngine.startTracingInFragment(DiscountBottomSheetDialogFragment::class.java.name)
    super.onCreate(savedInstanceState)
    // The style has to be set before the dialog is created, which happens after onCreate.
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    NBSFragmentSession.fragmentOnCreateEnd(DiscountBottomSheetDialogFragment::class.java.name)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(
      DiscountBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment", container
    );
    binding =
      DataBindingUtil.inflate(inflater, R.layout.layout_coupon_detail, container, false)
    // Ties data-binding observers to this fragment's lifecycle.
    binding.lifecycleOwner = this
    var view: View = binding.root
    NBSFragmentSession.fragmentOnCreateViewEnd(
      DiscountBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment"
    );
    return view;
  }

  override fun onPause() {
    NBSFragmentSession.getInstance()
      .fragmentSessionPause(DiscountBottomSheetDialogFragment::class.java.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(
      DiscountBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment"
    );
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(
      DiscountBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment"
    );
  }

  override fun onStart() {
    NBSFragmentSession.getInstance()
      .fragmentSessionStarted(
        DiscountBottomSheetDialogFragment::class.java.name,
        "com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment"
      );
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(
      DiscountBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.bag.DiscountBottomSheetDialogFragment"
    );
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(
      isVisibleToUser,
      DiscountBottomSheetDialogFragment::class.java.name
    )
    super.setUserVisibleHint(isVisibleToUser)
  }
}
