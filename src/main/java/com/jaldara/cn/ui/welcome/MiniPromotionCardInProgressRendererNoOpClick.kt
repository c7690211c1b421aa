/*
 * Click handler that ignores the tapped view and does nothing.
 */
package com.jaldara.cn.ui.welcome

import android.view.View

internal object MiniPromotionCardInProgressRendererNoOpClick : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
