/*
 * Turns the parent app bar's scroll offset into MotionLayout progress, and restyles the title when
 * a transition settles at its start or end state. It listens to its own transitions from
 * construction and to the app bar once attached, and setTitle resizes the bar after the new title
 * has been laid out.
 */
package com.jaldara.cn.giftcard.ui.order.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.motion.widget.MotionLayout
import app.util3.DimensionUtils
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.cn.giftcard.R

class MotionCollapsibleToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener, MotionLayout.TransitionListener {

    init {
        // Needed so that onTransitionCompleted below runs and can restyle the title.
        setTransitionListener(this)
    }

    // Resizes the toolbar to the title's height plus the extra dp once the title has been laid out
    private class HeightSyncListener(private val layout: MotionLayout, private val view: TextView, private val extraDp: Int) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            layout.layoutParams.height = view.height + DimensionUtils.toPx(extraDp)
            view.requestLayout()
            // Removing itself limits the resize to a single layout pass per setTitle call; the
            // height is written into the existing layout params.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    fun setOnBackListener(listener: () -> Unit) {
        findViewById<AppCompatImageButton>(R.id.icon).setOnClickListener {
            listener()
        }
    }

    fun setTitle(title: String, descExtraDp: Int = 56) {
        findViewById<TextView>(R.id.name).apply {
            // The listener is added before the text changes so that it catches the layout pass the
            // new title causes; by default the bar gets 56 dp of extra height.
            viewTreeObserver.addOnGlobalLayoutListener(HeightSyncListener(this@MotionCollapsibleToolbar, this, descExtraDp))
            text = title
        }
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 when expanded to minus the scroll range when collapsed, so a 240
        // px range and an offset of -120 give progress 0.5; a null layout throws here.
        setProgress(- verticalOffset.toFloat() / layout?.totalScrollRange?.toFloat()!!)
    }

    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
        // The expanded state lets the title wrap at 29 sp, and the collapsed state below forces
        // one ellipsized line at 18 sp.
        if(currentId == R.id.start) {
            layout?.findViewById<TextView>(R.id.name)?.let {
                it.isSingleLine = false
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29f)
            }
        } else if(currentId == R.id.end) {
            layout?.findViewById<TextView>(R.id.name)?.let {
                it.isSingleLine = true
                it.ellipsize = TextUtils.TruncateAt.END
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }
    }

    override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    /**
     * Scroll drives progress only when the direct parent is an AppBarLayout.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
