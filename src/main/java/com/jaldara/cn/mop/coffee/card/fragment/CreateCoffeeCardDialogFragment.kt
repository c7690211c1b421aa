/*
 * Shows a bottom-sheet dialog for the CreateCoffeeCardPopup passed in its arguments. It binds that
 * popup to the layout, stretches the dialog window to full height, and closes the dialog when the
 * OK button is tapped. Callers should build it with newInstance, because the popup is read back
 * from the arguments under the same key. Each lifecycle override wraps its super call in NBS
 * tracing calls, with begin calls placed before super and end calls after it.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.base.fragment.BaseBottomDialogFragment
import com.jaldara.cn.mop.common.entry.CreateCoffeeCardPopup
import app.pickup.databinding.PickupCreateCoffeeCardDialogBinding
import app.util3.onNoDoubleClick

@NBSInstrumented
class CreateCoffeeCardDialogFragment : BaseBottomDialogFragment() {

  private lateinit var binding: PickupCreateCoffeeCardDialogBinding

  /**
   * Read lazily once and then cached; it is null if the fragment has no arguments or the key is
   * absent.
   */
  val popup by lazy { arguments?.getParcelable<CreateCoffeeCardPopup>("coffee_card_extra") }

  companion object {
    fun newInstance(createCoffeeCardPopup: CreateCoffeeCardPopup) = CreateCoffeeCardDialogFragment().apply {
      // Passing the popup in arguments rather than a field lets the framework restore it when it
      // recreates the fragment.
      arguments = bundleOf("coffee_card_extra" to createCoffeeCardPopup)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name,"com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment",container)
    // binding is assigned here, so onViewCreated can use it; touching the lateinit before this
    // point would throw.
    binding = PickupCreateCoffeeCardDialogBinding.inflate(inflater, container, false)
    binding.popup = popup
    val nBSTraceUnit = binding.root
    NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name,"com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment")
    return nBSTraceUnit
   }

  override fun onStart() {
      NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name,"com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment")
      super.onStart()
    // This runs after super.onStart, when the dialog window exists; if the dialog or window is
    // null, the height change is skipped.
    val params = dialog?.window?.attributes
    params?.height = ViewGroup.LayoutParams.MATCH_PARENT
    if (params != null) {
      dialog?.window?.attributes = params
    }
    NBSFragmentSession.fragmentStartEnd(this.javaClass.name,"com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment")
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.okButton.onNoDoubleClick {
      // Allowing state loss avoids an exception if the tap arrives after the state has been saved.
      dismissAllowingStateLoss()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(this.javaClass.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)

  }

  override fun onResume() {
      NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name,"com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment")
      super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name,"com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment")
    }

  override fun onPause() {
      NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name,isVisible)
      super.onPause()
    }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
    super.setUserVisibleHint(isVisibleToUser)
  }
}
