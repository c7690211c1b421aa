/*
 * Shows a dialog for when location is off that back presses and outside taps can't cancel; it
 * closes through its primary button, through its secondary button (which also opens this app's
 * system details settings), or through onDismiss, the callback of the SwipeDismissHelper that
 * receives touches on the dialog window. The lifecycle overrides wrap each base call with NBS
 * session tracing. The click handlers report the tapped view to Sensors Data after acting. The
 * companion functions build the same settings intent for an activity caller or a fragment caller.
 */
package com.jaldara.cn.delivery.address.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.util3.DimensionUtils
import app.delivery.binding2.DeliveryLocationOffBinding
import app.ui.common.SwipeDismissHelper
import app.progressoverlay.ProgressOverlay
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.base.BaseDialogFragment

/**
 * Dialog shown when location is off; offers a shortcut to the app's system settings.
 */
@NBSInstrumented
class DeliveryLocationOffDialogFragment : BaseDialogFragment(), SwipeDismissHelper.DismissListener,
    ProgressOverlay {

    /**
     * Passes this fragment as its listener, so its dismiss callback lands in onDismiss; its
     * touchListener is attached to the window in onCreateDialog.
     */
    private val touchListener = SwipeDismissHelper(this)
    private lateinit var binding: DeliveryLocationOffBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the fragment while the dialog is built, so back presses and outside taps leave it
        // open and the buttons or the swipe callback are the only ways out.
        isCancelable = false

        // A transparent window background drops the default dialog frame, so only the inflated
        // layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.decorView?.setOnTouchListener(touchListener.touchListener)

        // Width is the screen width minus dp(32), and height follows the content; for example, if
        // screenWidth() returns 1080 and dp(32) returns 96, the window is 984 wide.
        dialog.window?.setLayout(DimensionUtils.screenWidth() - DimensionUtils.dp(32), WRAP_CONTENT)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The NBS begin and end calls surround the inflation and button wiring below, each passing
        // the class name.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            DeliveryLocationOffDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.address.fragment.DeliveryLocationOffDialogFragment",
            container
        )
        binding = DeliveryLocationOffBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observation to the view's lifecycle rather than the fragment's, so
            // it stops when the dialog view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Method references route the primary button to onCloseClick and the secondary button
            // to onSettingsClick.
            primaryButton.setOnClickListener(::onCloseClick)
            secondaryButton.setOnClickListener(::onSettingsClick)
        }
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            DeliveryLocationOffDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.address.fragment.DeliveryLocationOffDialogFragment"
        )
        return view
    }

    override fun onDismiss() {
        // Uses the state-loss variant, so a swipe dismiss doesn't throw when the host's state has
        // already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * These four overrides only delegate to the ProgressOverlay defaults and add no behaviour of
     * their own.
     */
    override fun showProgressOverlay(activity: FragmentActivity) {
        super.showProgressOverlay(activity)
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        super.dismissProgressOverlay(activity)
    }

    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return super.isProgressOverlayShowing(activity)
    }

    override fun isProgressOverlayShowing(fragment: Fragment): Boolean {
        return super.isProgressOverlayShowing(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create-end mark comes after it, so the base
        // setup falls inside the traced span.
        NBSTraceEngine.startTracingInFragment(DeliveryLocationOffDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(DeliveryLocationOffDialogFragment::class.java.name)
    }

    override fun onPause() {
        // Reports whether the fragment is currently visible before the base pause runs.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(DeliveryLocationOffDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            DeliveryLocationOffDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.address.fragment.DeliveryLocationOffDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            DeliveryLocationOffDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.address.fragment.DeliveryLocationOffDialogFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                DeliveryLocationOffDialogFragment::class.java.name,
                "com.jaldara.cn.delivery.address.fragment.DeliveryLocationOffDialogFragment"
            )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            DeliveryLocationOffDialogFragment::class.java.name,
            "com.jaldara.cn.delivery.address.fragment.DeliveryLocationOffDialogFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, DeliveryLocationOffDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSettingsClick(view: View) {
        dismissAllowingStateLoss()

        // activity is null once the fragment is detached; then no settings screen opens, though
        // the click is still tracked.
        activity?.let { openAppSettingsFromActivity(it, MainApplication.getInstance()) }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {

        /**
         * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a URI of the form
         * package:<packageName> for this app, and starts it with request code 2001, so the result
         * comes back to that activity's onActivityResult.
         */
        fun openAppSettingsFromActivity(activity: Activity, app: MainApplication) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", app.packageInfo.packageName, null)
            }
            activity.startActivityForResult(intent, 2001)
        }

        /**
         * Uses the same intent and request code as the activity variant, but starts it from the
         * fragment, so the result is delivered to that fragment's onActivityResult.
         */
        fun openAppSettingsFromFragment(fragment: Fragment, app: MainApplication) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", app.packageInfo.packageName, null)
            }
            fragment.startActivityForResult(intent, 2001)
        }
    }
}
