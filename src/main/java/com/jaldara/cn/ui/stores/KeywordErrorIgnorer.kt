/*
 * Error consumer that swallows every throwable, including null, and does nothing with it.
 */
package com.jaldara.cn.ui.stores

import io.reactivex.functions.Consumer

object KeywordErrorIgnorer: Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        // ignore
    }
}
