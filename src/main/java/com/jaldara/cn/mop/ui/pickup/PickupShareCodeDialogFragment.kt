/*
 * Shows a dialog of pickup-code share posters and reports poster views and clicks to
 * MopEventTracker. newInstance maps the response images to PosterBean objects and stores them in
 * the arguments together with the pickup code, screen name and order id. The lazy fields read
 * those values back on first use. A view is tracked when the activity is created and on every page
 * change, using the poster at the pager's current item.
 */
package com.jaldara.cn.mop.ui.pickup

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.drarovan.ext.toArrayList
import app.mop.tracking.MopEventTracker
import app.search.model.PosterBean
import com.jaldara.cn.common.model.mop.PickupShareCodeResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PickupShareCodeDialogFragment: Hilt_PickupShareCodeDialogFragment() {

  /**
   * Each click handler sends the poster name (null when no poster is given), a fixed channel
   * label, the pickup code and the order id.
   */
  override fun onMomentShareClicked(poster: PosterBean?) {
    MopEventTracker.trackPosterClick(poster?.name, "朋友圈", pickupCode, orderId)
  }

  override fun onSaveClicked(poster: PosterBean?) {
    MopEventTracker.trackPosterClick(poster?.name, "保存", pickupCode, orderId)
  }

  override fun onContactsShareClicked(poster: PosterBean?) {
    MopEventTracker.trackPosterClick(poster?.name, "微信", pickupCode, orderId)
  }

  /**
   * Looks the fragment up by a fixed tag and returns null while this fragment is not attached to
   * an activity.
   */
  override fun findPosterFragment(): Fragment? = activity?.supportFragmentManager?.findFragmentByTag("TAG_PickupShareCodeDialogFragment")

  override fun onPageChanged(position: Int) {
    trackShareExposure()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    trackShareExposure()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissCallback()
  }

  fun trackShareExposure () {
    // getOrNull yields a null name instead of throwing when the pager's current item has no
    // matching poster.
    MopEventTracker.trackPosterView(posters.getOrNull(binding.viewPager.currentItem)?.name, orderId, pickupCode, screenName)
  }

  companion object {

    const val KEY_SHARE_CODE_PICKUP_CODE = "PickupShareCodeDialogFragment.key_share_code_pickup_code"
    const val KEY_SCREEN_NAME = "PickupShareCodeDialogFragment.key_screen_name"
    // The poster list is read by SharePosterDialogFragment under this key.
    const val KEY_IMAGES = "key_images"
    const val KEY_ORDER_ID = "PickupShareCodeDialogFragment.key_order_id"

    fun newInstance(
        response: PickupShareCodeResponse?,
        screenName: String,
        orderId: String,
        onDismiss: () -> Unit
    ): PickupShareCodeDialogFragment? {
      val images = response?.images?.map { PosterBean(it.url, it.name) }
      // Returns null when the response or its image list is null, but an empty image list still
      // creates a dialog.
      return if (images == null) {
        null
      } else {
        // The callback belongs to the created instance and runs only when that instance is dismissed.
        PickupShareCodeDialogFragment()
            .also { it.onDismissCallback = onDismiss }
            .apply {
              // The arguments Bundle is kept when the system recreates the fragment, so the lazy
              // fields can still read these values afterwards.
              arguments = Bundle()
                .also { it.putParcelableArrayList(KEY_IMAGES, images.toArrayList()) }
                .also { it.putString(KEY_SHARE_CODE_PICKUP_CODE, response.pickupCode) }
                .also { it.putString(KEY_SCREEN_NAME, screenName) }
                .also { it.putString(KEY_ORDER_ID, orderId) }
            }
      }
    }
  }

  /**
   * Each value is read once, on first access; pickupCode can be null, while screenName and orderId
   * fall back to an empty string.
   */
  private val pickupCode by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_SHARE_CODE_PICKUP_CODE) }
  private val screenName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_SCREEN_NAME) ?: "" }
  private val orderId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_ORDER_ID) ?: "" }
  // Held by this instance only; an instance recreated by the system starts with an empty callback.
  private var onDismissCallback: () -> Unit = {}
  
}
