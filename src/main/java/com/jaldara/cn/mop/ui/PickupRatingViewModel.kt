/*
 * Exposes a public mutable Boolean LiveData, resultLiveData, which observers read and which other
 * code can set.
 */
package com.jaldara.cn.mop.ui

import com.jaldara.cn.mop.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject

class PickupRatingViewModel : BaseViewModel() {
  val resultLiveData = MutableLiveData<Boolean>()

  init {
    // The created instance is not kept.
    PublishSubject.create<Any>()
  }
}
