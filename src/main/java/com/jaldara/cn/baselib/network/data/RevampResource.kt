/*
 * This is the same three-state wrapper as Resource, but it holds a BffResponse and a typed
 * BffErrorResponse instead of raw JSON, and it has no conversion methods.
 */
package com.jaldara.cn.baselib.network.data

import com.jaldara.cn.baselib.network.data.State.ERROR
import com.jaldara.cn.baselib.network.data.State.LOADING
import com.jaldara.cn.baselib.network.data.State.SUCCESS

class RevampResource<out T>(
    val status: State,
    val data: BffResponse<T>?,
    val errorBody: BffErrorResponse?,
    val throwable: Throwable?
) {
    companion object {
        /**
         * success takes non-null data, while loading accepts null.
         */
        fun <T> success(data: BffResponse<T>): RevampResource<T> =
            RevampResource(SUCCESS, data, null, null)

        fun <T> error(response: BffErrorResponse?, throwable: Throwable?): RevampResource<T> =
            RevampResource(ERROR, null, response, throwable)

        fun <T> loading(response: BffResponse<T>?) =
            RevampResource<T>(LOADING, response, null, null)
    }
}
