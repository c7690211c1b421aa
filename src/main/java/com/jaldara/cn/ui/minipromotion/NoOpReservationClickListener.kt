/*
 * A click handler that does nothing, for places that require a (View) -> Unit listener.
 */
package com.jaldara.cn.ui.minipromotion

import android.view.View

internal object NoOpReservationClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        // no-op
    }
}
