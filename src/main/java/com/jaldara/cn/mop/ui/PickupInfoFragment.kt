/*
 * Displays a title and an info text taken from the fragment arguments, with a close button that
 * dismisses the fragment. newInstance packs a type tag, the title and the info into the arguments
 * bundle. onViewCreated reads the tag through infoType, fills the two TextViews to match it, and
 * then wires the close button. The other lifecycle overrides only report to the NBS agent around
 * their super calls.
 */
package com.jaldara.cn.mop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.mop.R

@NBSInstrumented
class PickupInfoFragment : Hilt_PickupInfoFragment() {

  enum class InfoType(val key: String) {
    CUSTOMIZATION("0");
  }

  /**
   * Read only from onViewCreated on the main thread, so the unsynchronised lazy mode is enough.
   * The cast is to a non-null type, so missing arguments or a missing "info-type" key throws; the
   * fragment must therefore be built through newInstance.
   */
  val infoType by lazy(LazyThreadSafetyMode.NONE) {
    arguments?.getSerializable("info-type") as InfoType
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The begin and end calls bracket the inflation, so the agent times only this step.
    NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupInfoFragment", container)
    val view = inflater.inflate(R.layout.pickup_fragment_info, container, false)
    NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupInfoFragment")
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    when (infoType) {
      InfoType.CUSTOMIZATION -> {
        // getString returns null for an absent key, and a TextView shows null text as empty.
        view.findViewById<TextView>(R.id.title).text = arguments?.getString("title")
        view.findViewById<TextView>(R.id.info).text = arguments?.getString("info")
      }
    }

    view.findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener {
      // The fragment is dismissed before the click is reported to the tracking helper.
      dismissAllowingStateLoss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(javaClass.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
  }

  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupInfoFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupInfoFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupInfoFragment")
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupInfoFragment")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  companion object {
    /**
     * For example, newInstance("Note", "Cup ready") stores CUSTOMIZATION under "info-type" along
     * with both strings. These keys must match the ones read by infoType and onViewCreated.
     */
    fun newInstance(title: String, info: String): PickupInfoFragment {
      return PickupInfoFragment().apply {
        arguments = Bundle().apply {
          putSerializable("info-type", InfoType.CUSTOMIZATION)
          putString("title", title)
          putString("info", info)
        }
      }
    }
  }
}
