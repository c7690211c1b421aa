package app.picker

import com.weigan.loopview.LoopView

/**
 * Extension on LoopView that writes -1 into its selectedItem field.
 */
fun LoopView.clearSelection() {
    this.selectedItem = -1
}
