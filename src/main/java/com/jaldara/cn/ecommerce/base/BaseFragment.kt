/*
 * Abstract fragment base that adds an application object fetched lazily and the ProgressOverlay
 * operations. Each overlay method forwards to the interface's default body through
 * super<ProgressOverlay>. Every operation has one overload for a FragmentActivity and one for a
 * Fragment, so a subclass can attach the overlay either to its host activity or to itself.
 */
package com.jaldara.cn.ecommerce.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.progressoverlay.ProgressOverlay

abstract class BaseFragment : com.jaldara.cn.baselib.base.BaseFragment(), ProgressOverlay {

    private val appLazy = lazy { MainApplication.getInstance() }

    val app: MainApplication
        get() = appLazy.value

    override fun showProgressOverlay(activity: FragmentActivity) =
            super<ProgressOverlay>.showProgressOverlay(activity)

    override fun showProgressOverlay(fragment: Fragment) =
            super<ProgressOverlay>.showProgressOverlay(fragment)

    override fun dismissProgressOverlay(activity: FragmentActivity) =
            super<ProgressOverlay>.dismissProgressOverlay(activity)

    override fun dismissProgressOverlay(fragment: Fragment) =
            super<ProgressOverlay>.dismissProgressOverlay(fragment)

    override fun isProgressOverlayShowing(activity: FragmentActivity) =
            super<ProgressOverlay>.isProgressOverlayShowing(activity)

    override fun isProgressOverlayShowing(fragment: Fragment) =
            super<ProgressOverlay>.isProgressOverlayShowing(fragment)

}
