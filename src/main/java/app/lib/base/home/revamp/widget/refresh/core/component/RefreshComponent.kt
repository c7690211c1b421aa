package app.lib.base.home.revamp.widget.refresh.core.component

import android.view.View
import app.lib.base.home.revamp.widget.refresh.core.RefreshKernel
import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout
import app.lib.base.home.revamp.widget.refresh.core.model.RefreshState
import app.lib.base.home.revamp.widget.refresh.core.model.SpinnerStyle

/** A header of the home refresh layout: its view, how it moves, and the pull/refresh callbacks. */
interface RefreshComponent {
    fun getView(): View

    fun getSpinnerStyle(): SpinnerStyle

    fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int)

    fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)

    fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int)

    fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)

    /** Returns how long (ms) the finish animation lasts. */
    fun onFinish(refreshLayout: RefreshLayout): Int

    fun onTextVisibilityChanged(isVisible: Boolean)

    fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState)
}
