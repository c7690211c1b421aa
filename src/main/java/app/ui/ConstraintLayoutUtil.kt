/*
 * isVisible is true only when visibility is VISIBLE, so both INVISIBLE and GONE read false.
 */
package app.ui

import android.view.View

val View.isVisible: Boolean get() = visibility == View.VISIBLE
