/*
 * Wraps showing the product channel dialog in a no-argument callback. When invoked, it builds a
 * DelayedProductChannelShowAction from the same dialog, item view, fragment and product, and
 * passes it to runIfAlive.
 */
package com.jaldara.cn.home.revamp

import android.view.View
import app.util2.runIfAlive
import com.jaldara.cn.home.revamp.data.models.NewProduct
import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment

class DelayedProductChannelAction(
    private val dialog: RevampHomeProductChannelDialogFragment,
    private val itemView: View,
    private val fragment: RevampHomeFragment,
    private val product: NewProduct
) : () -> Unit {
    override operator fun invoke() {
        // dialog.activity is read when the callback runs, not when it is built, so it reflects the
        // dialog's activity at that moment.
        runIfAlive(dialog.activity,
            DelayedProductChannelShowAction(
                dialog,
                itemView,
                fragment,
                product
            )
        )
    }
}
