/*
 * Wraps an API result with an optional code and one ECommerceState. Each companion factory fills
 * only the fields that belong to its state and leaves the others null.
 */
package com.jaldara.cn.ecommerce.network.data

class ECommerceResource<out T>(
    val code: Int?,
    val status: ECommerceState,
    val data: T?,
    val failureMessage: String?,
    val throwable: Throwable?
) {
    /**
     * Only SUCCESS counts, so a LOADING resource that carries data is still reported as not
     * successful.
     */
    val isSuccessfully: Boolean
        get() = this.status == ECommerceState.SUCCESS

    companion object {
        fun <T> success(
            code: Int?,
            data: T?
        ): ECommerceResource<T> = ECommerceResource(code, ECommerceState.SUCCESS, data, null, null)

        /**
         * ERROR keeps the throwable and has no message, while FAILURE keeps a message and has no
         * throwable.
         */
        fun <T> error(
            code: Int?,
            throwable: Throwable
        ): ECommerceResource<T> = ECommerceResource(
            code,
            ECommerceState.ERROR,
            null,
            null,
            throwable
        )

        fun <T> failure(
            code: Int?,
            failureMessage: String?
        ): ECommerceResource<T> = ECommerceResource(
            code,
            ECommerceState.FAILURE,
            null,
            failureMessage,
            null
        )

        /**
         * LOADING may carry data, such as a previous result shown while loading.
         */
        fun <T> loading(
            code: Int?,
            data: T?
        ): ECommerceResource<T> = ECommerceResource(
            code,
            ECommerceState.LOADING,
            data,
            null,
            null
        )
    }
}
