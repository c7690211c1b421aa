/*
 * Shows a message dialog saying location is off, with a title and message that can be overridden
 * and a button that opens the app's settings screen. Text comes from the fragment arguments and
 * falls back to string resources when missing. Every close path (explicit dismiss, state-loss
 * dismiss, the dialog's own dismiss callback and the parameterless onDismiss) ends in
 * notifyDismissed, which tells a Listener host activity exactly once. The companion helpers find
 * the fragment by a fixed tag, so callers can show or hide it without keeping a reference.
 */
package com.jaldara.cn.alvidex.permission

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.util2.openAppSettings
import app.pay.dialog.MessageDialog
import app.ui.common.SwipeDismissHelper
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.business_ui.R

class LocationOffDialogFragment: BaseDialogFragment(), SwipeDismissHelper.DismissListener, ProgressOverlay {

  interface Listener {
    fun onDismissed()
  }

  companion object {
    /**
     * Null title or content is still stored; onCreateDialog treats null as "use the default string
     * resource".
     */
    fun newInstance(title: String? = null, content: String? = null): LocationOffDialogFragment = LocationOffDialogFragment()
        .apply {
          arguments = Bundle().apply {
            putString(EXTRA_TITLE, title)
            putString(EXTRA_CONTENT, content)
          }
        }

    /**
     * 注释作用:  show LocationOffDialogFragment if not showing
     */
    fun show2(fm: FragmentManager) {
      val target = fm.findFragmentByTag(DIALOG_FRAGMENT_TAG)
      // Any fragment already registered under the tag blocks a new one, so repeated calls while
      // showing add nothing; show2 always passes no text, so the default resources are used.
      if (target !is LocationOffDialogFragment) {
        newInstance().show(fm, DIALOG_FRAGMENT_TAG)
      }
    }

    /**
     * 注释作用:  dismiss LocationOffDialogFragment
     */
    fun dismiss2(fm: FragmentManager) {
      val target = fm.findFragmentByTag(DIALOG_FRAGMENT_TAG)
      // Does nothing when no matching fragment is attached; the state-loss variant lets this run
      // even after the host has saved its state.
      if (target is LocationOffDialogFragment) {
        target.dismissAllowingStateLoss()
      }
    }

    private const val EXTRA_TITLE = "EXTRA_TITLE"
    private const val EXTRA_CONTENT = "EXTRA_CONTENT"
    private const val DIALOG_FRAGMENT_TAG = "LOCATION_DIALOG_FRAGMENT"
  }

  // region val title
  private val titleLazy = lazy { arguments?.getString(EXTRA_TITLE) }
  /**
   * The argument is read once on first access and cached by the lazy delegate.
   */
  val title: String?
    get() = titleLazy.value
  // endregion

  // region val content
  private val contentLazy = lazy { arguments?.getString(EXTRA_CONTENT) }
  val content: String?
    get() = contentLazy.value
  // endregion

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return MessageDialog(requireContext()).apply {
      // Falls back to resource text when the argument was null, for example a fragment created by
      // show2.
      titleText = title ?: getString(R.string.alvidex_location_permission_off_title)
      messageText = content ?: getString(R.string.alvidex_location_permission_off_description)
      positiveText = getString(R.string.alvidex_permission_off_maybe_later)
      negativeText = getString(R.string.alvidex_permission_off_turn_on)
      // Resolved when the button is pressed; if the fragment has no activity by then, nothing
      // opens.
      negativeAction = {
        activity?.openAppSettings()
      }
      // isDismissible: MessageDialog is always dismissible.
      imageBinder = { imageView ->
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.alvidex_location_off_icon)
        imageView.setBackgroundResource(R.drawable.alvidex_location_off_background)
      }
    }
  }

  /**
   * Guards against repeat notification, since one close can pass through several of the overrides
   * below.
   */
  private var dismissNotified = false

  private fun notifyDismissed() {
    // Example: dismiss() closes the dialog, which also fires onDismiss(dialog); the first call
    // sets the flag and the second returns here.
    if (dismissNotified) return
    dismissNotified = true
    if (activity is Listener) {
      (activity as Listener).onDismissed()
    }
  }

  override fun dismiss() {
    super.dismiss()
    // Only a host activity that implements Listener is notified, once; every dismiss path does
    // this after the dialog has closed.
    notifyDismissed()
  }

  override fun dismissAllowingStateLoss() {
    super.dismissAllowingStateLoss()
    notifyDismissed()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    notifyDismissed()
  }

  /**
   * The parameterless callback is routed into the state-loss dismiss so it reaches the same single
   * notification.
   */
  override fun onDismiss() {
    dismissAllowingStateLoss()
  }

}
