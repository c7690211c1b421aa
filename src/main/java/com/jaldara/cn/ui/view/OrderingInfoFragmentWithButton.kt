/*
 * Bottom sheet dialog that shows a title, an info text and one button, with their texts taken from
 * the "title", "info" and "cta" string arguments; tapping the button closes the sheet. Each
 * lifecycle override wraps its super call in NBS session calls keyed by the class name, marking
 * the start and end of onCreate, onCreateView, onStart and onResume and reporting pause and
 * visibility changes.
 */
package com.jaldara.cn.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.drarovan.R

@NBSInstrumented
class OrderingInfoFragmentWithButton : BaseBottomSheetDialogFragment() {
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(OrderingInfoFragmentWithButton::class.java.name)
    super.onCreate(savedInstanceState)
    // The style has to be set in onCreate, before the dialog is built, or the bottom sheet theme
    // has no effect.
    setStyle(STYLE_NORMAL, R.style.OrderingBottomSheetDialogTheme)
    NBSFragmentSession.fragmentOnCreateEnd(OrderingInfoFragmentWithButton::class.java.name)
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(
      OrderingInfoFragmentWithButton::class.java.name,
      "com.jaldara.cn.ui.view.OrderingInfoFragmentWithButton",
      container
    )
    // attachToRoot is false because the fragment adds the returned view to its container itself.
    val view = inflater.inflate(R.layout.ordering_fragment_info_with_button, container, false)
    NBSFragmentSession.fragmentOnCreateViewEnd(
      OrderingInfoFragmentWithButton::class.java.name,
      "com.jaldara.cn.ui.view.OrderingInfoFragmentWithButton"
    )
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Missing arguments or a missing key give null, which leaves that TextView empty.
    requireView().findViewById<TextView>(R.id.title).text = arguments?.getString("title")
    requireView().findViewById<TextView>(R.id.info).text = arguments?.getString("info")
    requireView().findViewById<TextView>(R.id.cta).also {
      it.text = arguments?.getString("cta")
      it.setOnClickListener { v ->
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
      }
    }
  }

  override fun onPause() {
    NBSFragmentSession.getInstance()
      .fragmentSessionPause(OrderingInfoFragmentWithButton::class.java.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(
      OrderingInfoFragmentWithButton::class.java.name,
      "com.jaldara.cn.ui.view.OrderingInfoFragmentWithButton"
    )
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(
      OrderingInfoFragmentWithButton::class.java.name,
      "com.jaldara.cn.ui.view.OrderingInfoFragmentWithButton"
    )
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(
      OrderingInfoFragmentWithButton::class.java.name,
      "com.jaldara.cn.ui.view.OrderingInfoFragmentWithButton"
    )
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(
      OrderingInfoFragmentWithButton::class.java.name,
      "com.jaldara.cn.ui.view.OrderingInfoFragmentWithButton"
    )
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, OrderingInfoFragmentWithButton::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }
}
