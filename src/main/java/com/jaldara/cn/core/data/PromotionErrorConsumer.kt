/*
 * Swallows any promotion request error and passes null to the callback.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

class PromotionErrorConsumer<T>(private val callback:((T?)->Unit)):Consumer<Throwable>{




    override fun accept(it: Throwable) {
        callback.invoke(null)
    }
}
