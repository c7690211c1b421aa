@file:JvmName("CoroutineExtensionKt")

package app.ecommerce.util

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.network.data.ECommerceResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Never throws for block's failures. Code 100 becomes success, any other code becomes failure with
 * the server message, and a thrown Throwable other than cancellation becomes error with a null code.
 */
suspend fun <T> coroutineResourceOf(
    context: CoroutineContext,
    block: suspend () -> ResponseCommonData<T>
): ECommerceResource<T> {
    return withContext(context) {
        try {
            val data = block()
            if (data.code == 100) {
                ECommerceResource.success(data.code, data.data)
            } else {
                ECommerceResource.failure(data.code, data.message)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            ECommerceResource.error(null, throwable)
        }
    }
}
