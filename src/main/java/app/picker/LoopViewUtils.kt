package app.picker

import com.weigan.loopview.LoopView

/**
 * Extension on LoopView that writes -1 into its field A.
 */
fun LoopView.clearSelection() {
    this.A = -1
}
