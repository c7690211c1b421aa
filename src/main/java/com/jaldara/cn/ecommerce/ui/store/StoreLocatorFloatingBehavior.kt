/*
 * Keeps a floating view above a bottom sheet or a snackbar in a CoordinatorLayout. layoutDependsOn
 * selects those dependencies, onDependentViewChanged shifts the child by translationY to follow
 * them, and onDependentViewRemoved resets it.
 */
package com.jaldara.cn.ecommerce.ui.store

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import app.logging.LogSink

class StoreLocatorFloatingBehavior<V : View>(
  context: Context, attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs), LogSink {

  /**
   * True only when the view has coordinator layout params whose behavior is a BottomSheetBehavior.
   */
  fun isBottomSheet(view: View): Boolean {
    val lp = view.layoutParams
    return if (lp is CoordinatorLayout.LayoutParams) {
      lp.behavior is BottomSheetBehavior
    } else false
  }

  override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
    if (isBottomSheet(dependency)) {
      // This is the sheet's visible height. For example, with parent height 2000 and sheet top
      // 1600 it is 400, so translationY is -400 + 200 = -200.
      val peekHeight = (parent.height - dependency.top).toFloat()
      // A sheet whose top sits at the parent's bottom shows nothing, so the child returns to its
      // resting place.
      if (peekHeight == 0f) {
        child.translationY = 0f
        child.visibility = View.VISIBLE
      } else {
        val realY = -1 * peekHeight + 200
        child.translationY = realY.toFloat()
        // The child is hidden once the sheet's top rises above 300 px from the parent's top. For
        // example, top 250 gives GONE and top 400 gives VISIBLE.
        if (dependency.top < 300) {
          child.visibility = View.GONE
        } else {
          child.visibility = View.VISIBLE
        }
      }
    } else {
      // Snackbar case: with height 150 and translationY 0 this gives -150, lifting the child by
      // 150. Math.min caps the result at 0, so the child is never pushed down.
      val fabRealY = dependency.translationY - dependency.height
      child.translationY = Math.min(0f, fabRealY)
    }
    return true
  }

  override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
    // Removing the sheet or snackbar puts the child back at its untranslated position.
    child.translationY = 0f
  }

  override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
    return dependency is Snackbar.SnackbarLayout || isBottomSheet(dependency)
  }
}
