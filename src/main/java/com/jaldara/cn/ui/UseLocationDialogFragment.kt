/*
 * Shows a dialog asking whether to use the device location, inflated from dialog_use_location with
 * a transparent window background. Each button sends an analytics event and dismisses the dialog.
 * Yes then either requests the map permissions or, when userCheckedAnyDontAskAgain is true, opens
 * this app's system settings screen. Click streams are bound in onResume and added to the base
 * class's disposables.
 */
package com.jaldara.cn.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.GaProvider.Companion.ACTION_PERMISSIONS
import com.jaldara.cn.core.composite.GaProvider.Companion.CATEGORY_STORES
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_LOCATION_NO
import com.jaldara.cn.core.composite.GaProvider.Companion.LABEL_LOCATION_YES
import com.jaldara.cn.core.composite.MapPermsProvider

class UseLocationDialogFragment : BaseDialogFragment(), GaProvider, MapPermsProvider {

  companion object {

    const val TAG = "TAG_USE_LOCATION"

    fun newInstance() : UseLocationDialogFragment = UseLocationDialogFragment()
    
  }

  /**
   * Cast to BaseActivity on first use and cached afterwards, so it fails if the host is not a
   * BaseActivity.
   */
  private val mActivity by lazy {
    activity as BaseActivity
  }

  /**
   * Looked up in the dialog rather than a view, so first access must wait until the dialog's
   * content exists, as it does from onResume.
   */
  private val mButtonNo by lazy {
    requireDialog().findViewById<Button>(R.id.button_no)
  }

  private val mButtonYes by lazy {
    requireDialog().findViewById<Button>(R.id.button_yes)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
   = inflater.inflate(R.layout.dialog_use_location, container, false)

  override fun onStart() {
    super.onStart()
    requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so each resume adds another pair of click subscriptions.
    initBinding()
  }

  /**
   * The permission outcome is ignored here.
   */
  override fun onMapPermsGranted() { }

  override fun onMapPermsRejected() { }

  override fun infoMapPerms() { }

  private fun initBinding() {
    disposables.add(RxView.clicks(mButtonNo)
    .map(VoidToUnit)
    .subscribe {
      sendGaEvent(CATEGORY_STORES, ACTION_PERMISSIONS, LABEL_LOCATION_NO)
      // Allows dismissal even after the host has saved its state, where a plain dismiss would
      // throw.
      dismissAllowingStateLoss()
    })

    disposables.add(RxView.clicks(mButtonYes)
    .map(VoidToUnit)
    .subscribe {
      sendGaEvent(CATEGORY_STORES, ACTION_PERMISSIONS, LABEL_LOCATION_YES)
      dismissAllowingStateLoss()
      // Permissions can no longer be requested, so open the app's system settings instead
      if (userCheckedAnyDontAskAgain(mActivity)) {
        Intent().apply {
          action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          data = Uri.fromParts("package", app.info.packageName, null)
          startActivity(this)
        }
      } else {
        requestMapPermissions(mActivity)
      }
    })
  }

}
