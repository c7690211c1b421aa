/*
 * Error path for order settings: it swallows any throwable and passes null to the callback.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

import java.util.HashMap

class OrderSettingsErrorConsumer<T>(private val callback:((HashMap<String, HashMap<String, String>>?)->Unit)):Consumer<Throwable>{


    override fun accept(p0: Throwable) {
        callback.invoke(null)
    }

}
