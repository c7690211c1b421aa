package shared.mobile.app.ui.view

import android.view.View

/** Shows the view when [condition] holds, else removes it from the layout (GONE). */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
