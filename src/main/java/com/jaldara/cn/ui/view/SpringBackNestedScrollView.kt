/*
 * Lets its single child be dragged past the top or bottom edge and springs it back on release. On
 * the first move at an edge, the child's resting bounds are saved in normal, and later moves shift
 * the child by the finger delta divided by size. On ACTION_UP or ACTION_CANCEL with saved bounds,
 * animation() returns the child to rest and empties normal. A long enough upward pull also
 * notifies the listener through onScrollUp().
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import com.jaldara.cn.core.util.UiUtil

/**
 * 自定义的下拉回弹效果的NestedScrollView
 */
class SpringBackNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * 子view的view
     */
    private var inner: View? = null
    /**
     * 开始位置的第一个点
     */
    private var startY: Float = 0.0f
    /**
     * 实时变化的Y位置
     */
    private var yOffset: Float = 0.0f
    /**
     * 手指滑回移动的距离，可以设置不同的值得到不同的回弹效果，越大，回弹越快，只能为正整数
     */
    private var size = 5

    /**
     * 存放拖拽子View发生拖拽后原来的位置的矩形
     */
    private var normal = Rect()
    /**
     * A distance in dp, passed through UiUtil.dpToPx when it is used.
     */
    private val PULL_UP_OFFSET = 40
    private var springbackListener: SpringBackListener? = null

    interface SpringBackListener {
        fun onScrollUp()
    }
    fun setSpringBackListener(springBackListener: SpringBackListener) {
        springbackListener = springBackListener
    }

    // 里面只能有一个子View
    override fun onFinishInflate() {
        // Only the child at index 0 is tracked. With no child, inner stays null and all touches go
        // straight to the base class.
        if (childCount > 0) {
            inner = getChildAt(0)
        }
        super.onFinishInflate()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Both branches return the base result. The custom handling only adds side effects and
        // never consumes the event itself.
        if (inner == null) {
            return super.onTouchEvent(ev)
        } else {
            commonTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }

    private fun commonTouchEvent(ev: MotionEvent) {
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Both start at the touch point. yOffset then follows each move, while startY
                // keeps the original press position.
                yOffset = ev.y
                startY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                if (isNeedAnimation()) {
                    var isPullUp = false
                    // pull up
                    val offsetY = normal.top - inner!!.top
                    val offsetThreshold = UiUtil.dpToPx(PULL_UP_OFFSET)
                    // Both conditions must hold. If the threshold is 120px, the child must sit
                    // more than 120px above rest and the finger must have travelled more than
                    // 360px upward. yOffset here is the last move position, not the position of
                    // the up event.
                    if (offsetY > offsetThreshold
                            && (startY - yOffset) > (offsetThreshold * 3)) { // pull up
                        isPullUp = true
                    }
                    // The child is reset before the listener runs, so onScrollUp() sees it at
                    // rest.
                    animation()
                    if (isPullUp) {
                        springbackListener?.onScrollUp()
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (isNeedAnimation()) {
                    animation()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val preY = yOffset// 保存上次的Y的点
                val nowY = ev.y
                // The difference is truncated and then integer-divided. A 12px upward move becomes
                // 12 / 5 = 2px of shift, and a move under 5px shifts nothing.
                val deltaY = (preY - nowY).toInt() / size// 滑动距离
                yOffset = nowY
                if (isNeedMove()) {
                    // The first qualifying move only records the resting bounds and does not shift
                    // the child.
                    if (normal.isEmpty) {
                        // 保存正常的布局位置
                        normal.set(inner!!.left, inner!!.top, inner!!.right, inner!!.bottom)
                        return
                    }

                    val yy = inner!!.top - deltaY

                    // Top and bottom shift by the same amount, so the child keeps its height.
                    inner?.layout(
                            inner!!.left,
                            yy,
                            inner!!.right,
                            inner!!.bottom - deltaY)
                }
            }
        }
    }

    /**
     * 是否需要开启动画
     */
    private fun isNeedAnimation(): Boolean {
        return !normal.isEmpty
    }

    /**
     * 是否需要移动布局
     * inner.getMeasuredHeight():获取的是子控件的总高度
     * getHeight()：获取的是本控件的高度
     */
    private fun isNeedMove(): Boolean {
        // offset is the largest possible scroll, so the child counts as at an edge at scroll 0 or
        // at offset. If the child is shorter than this view, offset is negative and only the top
        // matches.
        val innerHeight = inner?.measuredHeight ?: return false
        val outHeight = height
        val offset = innerHeight - outHeight
        val scrollY = scrollY
        return scrollY == 0 || scrollY == offset
        //0是顶部，后面那个是底部
    }

    /**
     * This reads inner!! and uses normal. Within this class it is only called after
     * isNeedAnimation() confirms that bounds were saved.
     */
    fun animation() {
        // 开启移动动画
        val ta = TranslateAnimation(0f, 0f, inner!!.top.toFloat(), normal.top.toFloat())
        ta.duration = 200
        if (inner != null)
            inner!!.startAnimation(ta)
        // 设置回到正常的布局位置
        inner?.layout(normal.left, normal.top, normal.right, normal.bottom)

        // Emptying normal ends the drag. isNeedAnimation() returns false until a new edge move
        // records fresh bounds.
        normal.setEmpty()
    }

}
