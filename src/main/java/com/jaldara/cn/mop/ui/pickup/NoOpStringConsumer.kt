/*
 * Rx consumer of strings whose accept method discards every value.
 */
package com.jaldara.cn.mop.ui.pickup

import io.reactivex.functions.Consumer

internal object NoOpStringConsumer : Consumer<String> {
    override fun accept(t: String?) {
    }

}
