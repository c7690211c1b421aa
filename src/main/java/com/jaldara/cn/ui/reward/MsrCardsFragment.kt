package com.jaldara.cn.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import javax.inject.Inject

/**
 * The card collection page of MsrActivity (older version): FragmentMsrCardsModule gives it its
 * decorator and the cards view model that the decorator reads through vm.
 */
class MsrCardsFragment : BaseFragment() {
  @Inject lateinit var decorator: MsrCardsDecorator
  @Inject lateinit var vm: MsrCardsViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_msr_cards, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    addLifecycleObservers(vm, decorator)
  }

  companion object {
    fun newInstance(): MsrCardsFragment = MsrCardsFragment()
  }
}
