/*
 * Moves a view up so that a Snackbar or a bottom sheet in the same CoordinatorLayout does not
 * cover it. layoutDependsOn picks those views as dependencies; each time one moves,
 * onDependentViewChanged sets the child's translationY to match, and onDependentViewRemoved puts
 * it back at zero.
 */
package com.jaldara.cn.alvidex.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

class FloatingBehavior<V : View> (context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attrs) {


    private fun isBottomSheetDependency(view: View): Boolean {
        val params = view.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            return params.behavior is BottomSheetBehavior<*>
        } else {
            return false
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout || isBottomSheetDependency(dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (isBottomSheetDependency(dependency)) {
            // The sheet's visible height, e.g. parent height 1000 and sheet top 700 lifts the
            // child by 300.
            var offset = (parent.height - dependency.top).toFloat()
            child.translationY = -1 * offset
            return true;
        } else {
            // A Snackbar that is fully shown with height 100 and translationY 0 gives -100. While
            // it slides in with translationY 100, this gives 0. min keeps the child from being
            // pushed below its resting place.
            val translationY = Math.min(0f, dependency.translationY - dependency.height.toFloat())
            child.translationY = translationY
            return true
        }
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
        child.translationY = 0f
    }
}
