/*
 * Launches activities for a result and routes each result back to the callback registered for its
 * request code. startForResult stores the callback under a code taken from nextRequestCode before
 * launching, and onActivityResult looks that code up, removes the entry so the callback runs at
 * most once, and passes whether the result was RESULT_OK along with the returned Intent. The other
 * overrides call super and then report lifecycle and visibility changes to FragmentTrackHelper.
 */
package com.jaldara.cn.baselib.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import app.util2.nextRequestCode
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class StartForResultFragment : Fragment() {
  private val callbacks = SparseArray<(Boolean, Intent?) -> Unit>()

  fun startForResult(
      intent: Intent,
      options: Bundle?,
      callback: (hasResult: Boolean, data: Intent?) -> Unit
  ) {
    val requestCode = nextRequestCode()
    callbacks.append(requestCode, callback)
    startActivityForResult(intent, requestCode, options)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // An unknown code yields null, so nothing is invoked; any other result, such as
    // RESULT_CANCELED, reports false.
    callbacks.get(requestCode).also {
      callbacks.remove(requestCode)
    }?.invoke(resultCode == Activity.RESULT_OK, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps the instance and its pending callbacks across configuration changes.
    retainInstance = true
  }

  @SensorsDataInstrumented
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  @SensorsDataInstrumented
  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  @SensorsDataInstrumented
  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  @SensorsDataInstrumented
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  @SensorsDataInstrumented
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }
}
