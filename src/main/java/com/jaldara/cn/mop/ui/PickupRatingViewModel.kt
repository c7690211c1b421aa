package com.jaldara.cn.mop.ui

import com.jaldara.cn.mop.base.BaseViewModel
import j.q.g0_2

class PickupRatingViewModel : BaseViewModel() {
  /**
   * Created once with the view model and never reassigned.
   */
  val resultLiveData = g0_2<Boolean>()

  init {
    // The created instance is not kept.
    y.a.d0.b_2.X()
  }
}
