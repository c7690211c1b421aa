package com.jaldara.cn.core.composite

import com.jaldara.cn.ui.ProgressOverlayDialogFragment
import dagger.android.support.DaggerAppCompatActivity

/**
 * The screen-wide progress overlay of the older screens: one ProgressOverlayDialogFragment per
 * activity, found by its tag; showing skips once the state is saved, and a second show while one
 * is there does nothing.
 */
interface ProgressOverlayProvider {

    fun isProgressOverlayShowing(activity: DaggerAppCompatActivity): Boolean =
        activity.supportFragmentManager.findFragmentByTag(ProgressOverlayDialogFragment.TAG) != null

    fun showProgressOverlay(activity: DaggerAppCompatActivity) {
        val manager = activity.supportFragmentManager
        if (manager.isStateSaved || isProgressOverlayShowing(activity)) return
        ProgressOverlayDialogFragment.newInstance().show(manager, ProgressOverlayDialogFragment.TAG)
    }

    fun dismissProgressOverlay(activity: DaggerAppCompatActivity) {
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(ProgressOverlayDialogFragment.TAG) as? ProgressOverlayDialogFragment)
            ?.dismissAllowingStateLoss()
    }
}
