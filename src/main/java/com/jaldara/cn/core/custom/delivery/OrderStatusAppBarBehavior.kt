/*
 * Moves a view in a CoordinatorLayout according to how far a bottom sheet sibling has been dragged
 * up. CoordinatorLayout asks layoutDependsOn which siblings to watch, and isBottomSheet accepts
 * only those whose layout params carry a BottomSheetBehavior. Each move of such a sibling then
 * calls onDependentViewChanged, which either slides the child into place and shows it, or slides
 * it up and hides it. Removing the sheet puts the child back at zero translation.
 */
package com.jaldara.cn.core.custom.delivery

import android.animation.Animator
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.common.composite.LoggingProvider

class OrderStatusAppBarBehavior<V : View> : CoordinatorLayout.Behavior<V>, LoggingProvider {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
        child.translationY = 0F
    }

    /**
     * The visible height is the part of the parent below the sheet's top edge. If it is more than
     * half the parent, the child slides to zero over 100 ms and becomes VISIBLE. Otherwise it
     * slides up 100 px over 300 ms and becomes GONE when that animation ends.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (isBottomSheet(dependency)) {
            d("Parent top " + parent.top)
            d("Parent bottom " + parent.bottom)
            d("BottomSheet top " + dependency.top)
            d("BottomSheet bottom " + dependency.bottom)
            val visibleHeight = (parent.bottom - dependency.top).toFloat()
            d("Visible Height for BottomSheet " + visibleHeight)
            // Integer division runs first: a parent bottom of 1925 gives 1925 / 10 * 5 = 960, so
            // the sheet must show more than 960 px.
            if (visibleHeight > parent.bottom / 10 * 5) {
                d("Other top " + dependency.top)
                child.animate()
                        .translationY(0F)
                        .setDuration(100)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                child.visibility = View.VISIBLE
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        .start()
            } else {
                child.animate()
                        .translationY(-100F)
                        .setDuration(300)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                child.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}

                        })
                        .start()
            }
        }
        // Returning true tells CoordinatorLayout the child may have changed, even when the
        // dependency is not a sheet.
        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return isBottomSheet(dependency)
    }

    private fun isBottomSheet(view: View) =
            view.layoutParams.let {
                when (it) {
                    is CoordinatorLayout.LayoutParams -> it.behavior is BottomSheetBehavior<*>
                    else -> false
                }
            }
}
