/*
 * Checks whether an update request adds a product. It passes operationType through intOrZero and
 * compares the result with the type of OperationType.ADD_PRODUCT.
 */
package app.checkout.review.mapper

import app.util2.intOrZero
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody

fun OrderReviewUpdateRequestBody.isAddProductRequest() =
    operationType.intOrZero() == OrderReviewBaseRequest.OperationType.ADD_PRODUCT.type
