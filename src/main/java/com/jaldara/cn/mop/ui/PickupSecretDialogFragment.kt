/*
 * Shows a full-screen dialog with a product thumbnail and a description built from the product
 * name. The image and name come from plain fields set by newInstance, and onActivityCreated reads
 * them. The main button asks the listener for a customization and, if one is supplied, sends it
 * through mopDataManager and dismisses the dialog when the request finishes. Tapping the
 * background or the close icon dismisses the dialog at once. The remaining overrides only report
 * lifecycle steps to the NBS agent.
 */
package com.jaldara.cn.mop.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupPruductCustomize
import com.jaldara.cn.mop.common.entry.PickupPruductCustomizeResponse
import app.gif.GlideLoader
import app.util3.DimensionUtils
import app.mop.pickup.MOPEntry
import app.mop.confirm.errors.MopDataManager

@NBSInstrumented
class PickupSecretDialogFragment : Hilt_PickupSecretDialogFragment() {

  /**
   * Asked at click time rather than when the dialog is built; a null result makes the button
   * simply dismiss the dialog.
   */
  interface Listener {
    fun getCustomize(): PickupPruductCustomize?
  }

  /**
   * Fetched once, when the fragment is constructed, from the MOPEntry singleton.
   */
  private val mopDataManager: MopDataManager = MOPEntry.get().mopDataManager

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupSecretDialogFragment", container)
    val view = inflater.inflate(R.layout.dialog_pickup_secret, container, false).apply {
      // Clips child views to the root view's outline, so content stays inside its shaped
      // background.
      clipToOutline = true
    }
    NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupSecretDialogFragment")
    return view
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // A transparent window and a full-screen layout let the layout's own background fill the
    // screen and act as the tap-to-dismiss area.
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT)

    // These lazy locals look up each view on first use; dialog!! throws if the fragment has no
    // dialog.
    val background by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.background) }
    val image by lazy { dialog!!.findViewById<RoundedImageView>(R.id.image) }
    val description by lazy { dialog!!.findViewById<TextView>(R.id.description) }
    val button by lazy { dialog!!.findViewById<Button>(R.id.button) }
    val close by lazy { dialog!!.findViewById<ImageView>(R.id.close) }

    description.text = getString(R.string.pickup_secret_content, name)

    // submitCustomize returns Unit, which is non-null, so the elvis branch runs only when the
    // listener or its customization is null. In that case the dialog closes without sending a
    // request.
    onDestroyDisposables.add(button.clicks()
        .subscribe { listener?.getCustomize()?.let { submitCustomize(it) } ?: dismissAllowingStateLoss() })

    background.setOnClickListener {
      dismissAllowingStateLoss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    close.setOnClickListener {
      dismissAllowingStateLoss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    // The size is in pixels, and the same value is used for both width and height of the Glide
    // request.
    val thumbnailSize = DimensionUtils.dpToPx(66)
    // The local view named image shadows the String field, so this.image is needed to reach the
    // URL field. An empty or null URL shows the placeholder drawable.
    if (TextUtils.isEmpty(this.image)) {
      image.setImageResource(R.drawable.illus_delivery_beverage_thumb_placeholder)
    } else {
      val request = GlideLoader.with(image.context).load(this.image)
      request.overrideSize(thumbnailSize, thumbnailSize)
      request.centerCrop()
      request.into(image)
    }
  }

  private fun submitCustomize(customize: PickupPruductCustomize) {
    // doFinally dismisses the dialog after either the success or the error callback, so both
    // outcomes close the dialog.
    onDestroyDisposables.add(mopDataManager.customizeProduct(customize)
        .doFinally { dismissAllowingStateLoss() }
        .subscribe(::onCustomizeSuccess, ::onCustomizeError))
  }

  private fun onCustomizeSuccess(resp: PickupPruductCustomizeResponse) {
  }

  private fun onCustomizeError(err: Throwable) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate and ends after it, the same bracketing used by the
    // other lifecycle overrides below.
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
        "com.jaldara.cn.mop.ui.PickupSecretDialogFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupSecretDialogFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupSecretDialogFragment")
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(javaClass.name,
        "com.jaldara.cn.mop.ui.PickupSecretDialogFragment")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  /**
   * Set only by newInstance and not stored in arguments; onActivityCreated reads them.
   */
  private var listener: Listener? = null
  private var image: String? = null
  private var name: String? = null

  companion object {
    /**
     * Assigns the listener, image and name directly on the new instance before it is shown.
     */
    fun newInstance(image: String, name: String, listener: Listener)
        = PickupSecretDialogFragment().apply { this.listener = listener; this.image = image; this.name = name }
  }
}
