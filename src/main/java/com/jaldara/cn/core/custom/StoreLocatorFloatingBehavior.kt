/*
 * CoordinatorLayout behavior that lifts its child clear of a Snackbar or a bottom sheet.
 * CoordinatorLayout calls layoutDependsOn to pick those dependencies and onDependentViewChanged on
 * each of their moves. There the child is raised by the sheet's visible height or by the
 * snackbar's height. onDependentViewRemoved returns the child to rest.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import android.util.AttributeSet
import android.view.View

import com.jaldara.cn.common.composite.LoggingProvider

class StoreLocatorFloatingBehavior<V : View>(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attrs), LoggingProvider {

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
        child.translationY = 0f
    }

    override
    fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {

        if (isBottomSheet(dependency)) {
            d("Parent top ${parent.top}")
            d("Parent bottom ${parent.bottom}")
            d("BottomSheet top ${dependency.top}")
            d("BottomSheet bottom ${dependency.bottom}")
            // Height of sheet showing above the parent's bottom. Parent height 1800 and sheet top
            // 1500 give 300, so the child rises 300 px.
            val visibleHeight = (parent.height - dependency.top).toFloat()
            d("Visible Height for BottomSheet $visibleHeight")
            if (visibleHeight == 0f) {
                // bottom sheet not visible
                child.translationY = 0f
                child.visibility = View.VISIBLE
            } else {
                child.translationY = -1.0f * visibleHeight
                // Once the sheet's top is less than 300 px from the parent's top the child is
                // hidden, and it shows again when the sheet drops back below that.
                if (dependency.top < 300) {
                    child.visibility = View.GONE
                } else
                    child.visibility = View.VISIBLE
            }
        } else {
            d("Other top ${dependency.top}")
            // A Snackbar of height 120 at translationY 0 lifts the child 120. As the snackbar
            // slides out to translationY 120 the result reaches 0, and min keeps the child from
            // going below rest.
            val translationY = Math.min(0f, dependency.translationY - dependency.height)
            child.translationY = translationY
        }
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout || isBottomSheet(dependency)
    }

    /**
     * A view counts as a bottom sheet only when its CoordinatorLayout params carry a
     * BottomSheetBehavior.
     */
    private fun isBottomSheet(view: View): Boolean {
        val params = view.layoutParams
        return if (params is CoordinatorLayout.LayoutParams)
            params.behavior is BottomSheetBehavior<*>
        else
            false
    }
}
