package com.jaldara.cn.core.custom

import android.content.Context
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import android.util.AttributeSet

/**
 * 支持嵌套滚动的MotionLayout。
 */
class NestedScrollMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * The helper is created on its first use and holds the only nested scrolling flag this view
     * reads.
     */
    private val mChildHelper: NestedScrollingChildHelper by lazy {
        NestedScrollingChildHelper(this)
    }

    init {
        // Runs after the MotionLayout constructor has finished.
        initLayout()
    }

    private fun initLayout() {
        isNestedScrollingEnabled = true
        mChildHelper.isNestedScrollingEnabled = true
    }


    /**
     * 设置当前view是否支持嵌套滑动
     * @param enabled 是否启用
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The flag is stored in the helper, not in the View's own state, so the getter below reads
        // the helper.
        this.mChildHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * 当前view是否支持嵌套滑动
     * @return 当前View是否可以嵌套滑动
     */
    override fun isNestedScrollingEnabled(): Boolean = this.mChildHelper.isNestedScrollingEnabled



    /**
     * axes takes ViewCompat SCROLL_AXIS flags. The result is true only when an ancestor accepts
     * the nested scroll.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return this.mChildHelper.startNestedScroll(axes)
    }


    override fun stopNestedScroll() {
        this.mChildHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        return this.mChildHelper.hasNestedScrollingParent()
    }

    /**
     * 派发嵌套滚动。
     * @param dxConsumed 自己在x轴上消费了多少
     * @param dyConsumed 自己在y轴上消费了多少
     * @param dxUnconsumed 自己在x轴上不消费多少
     * @param dyUnconsumed 自己在y轴上不消费多少
     * @param offsetInWindow 对方的视图偏移
     * @return 如果滚动已执行或可能执行，则为true
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
        dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean {
        // The helper forwards this only while scrolling is enabled and a parent accepted
        // startNestedScroll; otherwise it returns false.
        return this.mChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    /**
     * 派发嵌套前滚动。
     * @param dx x轴上要滚动多少
     * @param dy y轴上要滚动多少
     * @param consumed 告诉支持父容器滚动父容器消费了多少
     * @param offsetInWindow 告诉支持父容器滚动后视图是否偏移了
     * @return 是否被消费了
     */
    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        // The parent's share of dx and dy is written into consumed.
        return this.mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    /**
     * 向父容器分派一个惯性滚动。
     *
     * @param velocityX x轴上的速度
     * @param velocityY y轴上的速度
     * @param consumed 是否消费完了
     * @return 如果任何嵌套滚动父级消耗了速度，则为true
     */
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return this.mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * 分发预嵌套惯性滚动
     * @param velocityX x轴上的速度
     * @param velocityY y轴上的速度
     * @return 如果父容器消耗了惯性滚动，则为true
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return this.mChildHelper.dispatchNestedPreFling(velocityX, velocityY)
    }
}
