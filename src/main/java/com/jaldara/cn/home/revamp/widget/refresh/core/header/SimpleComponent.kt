/*
 * Adapts a plain view, or another refresh component, to the RefreshComponent interface so a
 * refresh layout can drive it. When built around a wrapped view, it reports that view from getView
 * and forwards each refresh callback to internalComponent. When built from XML, it reports itself,
 * and with no delegate the callbacks do nothing unless a subclass overrides them. Every forward is
 * skipped when the delegate is this same instance, which keeps a self-reference from recursing
 * without end. getSpinnerStyle prefers an explicitly set style, then the delegate's style, then
 * one derived from the wrapped view's layout height.
 */
package com.jaldara.cn.home.revamp.widget.refresh.core.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.lib.base.home.revamp.widget.refresh.core.RefreshKernel
import app.lib.base.home.revamp.widget.refresh.core.RefreshLayout
import app.lib.base.home.revamp.widget.refresh.core.component.RefreshComponent
import app.lib.base.home.revamp.widget.refresh.core.model.RefreshState
import app.lib.base.home.revamp.widget.refresh.core.model.SpinnerStyle

/**
 * 刷新组件的基础布局实现，可包装其他视图或刷新组件
 */
open class SimpleComponent : RelativeLayout, RefreshComponent {
    private var wrappedView: View? = null
    /**
     * Null means nothing is forwarded; it is public, so it can be set outside the constructors
     * too.
     */
    var internalComponent: RefreshComponent?=null
    /**
     * A non-null value set here takes precedence over both the delegate's style and the
     * layout-derived style.
     */
    var mSpinnerStyle: SpinnerStyle? = null
    constructor(
        view: View,
        wrappedComponent: RefreshComponent?
    ) : super(view.context, null, 0) {
        this.wrappedView = view
        this.internalComponent =wrappedComponent
    }
    constructor(
        wrappedView: View
    ) : this(wrappedView, if (wrappedView is RefreshComponent) wrappedView else null) {
    }
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }


    override fun getView(): View {
        // With no wrapped view, the component itself is the view the refresh layout places.
        return if (wrappedView == null) this else wrappedView!!
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        internalComponent?.apply {
            if (this != this@SimpleComponent) onStartAnimator(refreshLayout, height, maxDragHeight)
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
        internalComponent?.apply {
            if (this != this@SimpleComponent) onInitialized(kernel, height, extendHeight)
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        internalComponent?.apply {
            if (this != this@SimpleComponent) onMoving(isDragging, percent, offset, height, maxDragHeight)
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        internalComponent?.apply {
            if (this != this@SimpleComponent) onReleased(refreshLayout, height, extendHeight)
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout): Int {
        // Returns the delegate's value, or 0 when there is no delegate or the delegate is this
        // instance.
        return internalComponent?.run {
            if (this != this@SimpleComponent) {
                return onFinish(refreshLayout);
            }
            return 0
        } ?: 0
    }

    override fun onTextVisibilityChanged(isVisible: Boolean) {
        internalComponent?.apply {
            if (this != this@SimpleComponent) onTextVisibilityChanged(isVisible)
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        var oldState = oldState
        var newState = newState
        internalComponent?.apply {
            if (this != this@SimpleComponent) {
                //双状态转换为对应的单状态后再转发
                if (oldState.isDualState) {
                    oldState = oldState.toSingleState()
                }
                if (newState.isDualState) {
                    newState = newState.toSingleState()
                }

                onStateChanged(refreshLayout, oldState, newState)
            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        if (mSpinnerStyle != null) {
            return mSpinnerStyle!!
        }
        // The delegate's style is not cached, so each call asks the delegate again.
        if (internalComponent != null && internalComponent != this) {
            return internalComponent!!.getSpinnerStyle()
        }
        val lp = wrappedView?.layoutParams
        // A wrapped view with height 0 or MATCH_PARENT gets matchLayout; WRAP_CONTENT, a fixed
        // height, missing layout params or no wrapped view fall through to translate. Either
        // result is stored in mSpinnerStyle, so later calls skip this check.
        if (lp != null && (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT)) {
            mSpinnerStyle = SpinnerStyle.matchLayout()
            return mSpinnerStyle!!
        }
        mSpinnerStyle = SpinnerStyle.translate()
        return mSpinnerStyle!!
    }
}
