/*
 * Shows the status tab by inflating its layout and, once the view exists, registering the injected
 * decorator as a lifecycle observer.
 */
package com.jaldara.cn.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import javax.inject.Inject

class MsrStatusFragment : BaseFragment() {
  /**
   * Must be injected before onViewCreated runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var decorator: MsrStatusDecorator

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_msr_status, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Ties the decorator to this fragment's lifecycle.
    addLifecycleObservers(decorator)
  }

  companion object {
    fun newInstance(): MsrStatusFragment {
      return MsrStatusFragment()
    }
  }
}
