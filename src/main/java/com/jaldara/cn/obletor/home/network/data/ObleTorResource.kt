/*
 * Wraps a result of type T with a state, an optional code, and a payload, failure message or
 * throwable. Each companion factory fills only the fields that fit its state and leaves the rest
 * null.
 */
package com.jaldara.cn.obletor.home.network.data

class ObleTorResource<T>(
    val code: Int?,
    val status: ObleTorState,
    val data: T?,
    val failureMessage: String?,
    val throwable: Throwable?
) {
    /**
     * This is true only for SUCCESS, and a success may still carry null data.
     */
    val isSuccessfully: Boolean
        get() = status == ObleTorState.SUCCESS

    companion object {
        fun <T> loading(code: Int?, data: T?): ObleTorResource<T> {
            return ObleTorResource(code, ObleTorState.LOADING, data, null, null)
        }

        fun <T> success(code: Int?, data: T?): ObleTorResource<T> {
            return ObleTorResource(code, ObleTorState.SUCCESS, data, null, null)
        }

        /**
         * ERROR keeps a throwable and FAILURE keeps a message, and neither of them keeps data.
         */
        fun <T> error(code: Int?, throwable: Throwable): ObleTorResource<T> {
            return ObleTorResource(code, ObleTorState.ERROR, null, null, throwable)
        }

        fun <T> failure(code: Int?, failureMessage: String?): ObleTorResource<T> {
            return ObleTorResource(code, ObleTorState.FAILURE, null, failureMessage, null)
        }
    }

}
