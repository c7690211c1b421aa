/*
 * Holds screen state as LiveData: whether progress shows, a title, whether a timer is on, and the
 * timer's remaining time as preformatted text.
 */
package com.jaldara.cn.drarovan.payment.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.LogSink

class FissionViewModel: ViewModel(), LifecycleObserver, LogSink {

  val progressVisible = MutableLiveData<Boolean>()

  val title = MutableLiveData<String>()

  val timerEnabled = MutableLiveData<Boolean>()

  val remainingTime = MutableLiveData<String>()

}
