/*
 * Moves a card view up out of the way of a Snackbar when both sit in a CoordinatorLayout, through
 * the Behavior that the annotation attaches by default.
 */
package com.jaldara.cn.alvidex.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

@CoordinatorLayout.DefaultBehavior(BigGreenLayout.Behavior::class)
class BigGreenLayout : CardView {
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            ctx,
            attrs,
            defStyleAttr
    )

    class Behavior : CoordinatorLayout.Behavior<BigGreenLayout>() {
        override fun layoutDependsOn(parent: CoordinatorLayout, child: BigGreenLayout, dependency: View): Boolean {
            return dependency is Snackbar.SnackbarLayout
        }

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: BigGreenLayout, dependency: View): Boolean {
            // Moves the card up by as much of the snackbar as is on screen: height 120 at
            // translationY 0 gives -120, halfway in at 60 gives -60, and min keeps the card from
            // ever moving down.
            val translationY = Math.min(0f, dependency.translationY - dependency.height)
            child.translationY = translationY
            return true
        }

        override fun onDependentViewRemoved(parent: CoordinatorLayout, child: BigGreenLayout, dependency: View) {
            child.translationY = 0f
        }
    }
}
