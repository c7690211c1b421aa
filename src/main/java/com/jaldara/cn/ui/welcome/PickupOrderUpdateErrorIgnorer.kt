/*
 * Error handler for the status update that discards every Throwable, so on failure the pickup card
 * stays shown.
 */
package com.jaldara.cn.ui.welcome

import io.reactivex.functions.Consumer

object PickupOrderUpdateErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}
