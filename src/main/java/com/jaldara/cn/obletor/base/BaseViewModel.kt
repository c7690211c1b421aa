/*
 * Base view model that holds loading, error message and content-visibility state as live data and
 * wraps network calls. viewModelScopeResourceOf runs a request on the IO dispatcher and gets back
 * a resource. For a failure or error state it shows a dialog on the current activity, then returns
 * the resource to the caller unchanged.
 */
package com.jaldara.cn.obletor.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import app.explore.coroutine.coroutineResourceOf
import app.home.dialog.showErrorDialog
import app.home.dialog.showFailureDialog
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.network.data.ObleTorResource
import com.jaldara.cn.obletor.home.network.data.ObleTorState
import kotlinx.coroutines.Dispatchers

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {

  val app by lazy { MainApplication.getInstance() }

  open val loading = MutableLiveData<Boolean>()
  val errorMessage = MutableLiveData<String>()
  val showContent = MutableLiveData<Boolean>(true)
  /**
   * Read-only view of loading, so observers cannot change it; writes go through setLoading.
   */
  val loadingState: LiveData<Boolean> = loading

  suspend fun <T> viewModelScopeResourceOf(
    showDialog: Boolean = true,
    showWhenCancel: Boolean = false,
    block: suspend () -> ResponseCommonData<T>
  ): ObleTorResource<T> {
    val data =
      coroutineResourceOf(Dispatchers.IO) {
        block()
      }
    // Only FAILURE and ERROR show dialogs, and no dialog appears when showDialog is false or there
    // is no current activity.
    when (data.status) {
      ObleTorState.FAILURE -> {
        if (showDialog) {
          app.getCurrentBaseActivity()?.let {
            it.showFailureDialog(data.failureMessage, showWhenCancel)
          }
        }
      }
      ObleTorState.ERROR -> {
        if (showDialog) {
          // Only the staging build shows the error details.
          if ("prod" == "stag") {
            app.getCurrentBaseActivity()?.let {
              it.showErrorDialog(data.throwable?.message ?: "", showWhenCancel)
            }
          } else {
            app.getCurrentBaseActivity()?.let {
              it.showErrorDialog(failureCloseActivity = showWhenCancel)
            }
          }
        }
      }
      else -> {
      }
    }
    return data
  }

  fun setLoading(isLoading: Boolean) {
    // postValue lets this be called from any thread; observers get the value later on the main
    // thread.
    loading.postValue(isLoading)
  }
}
