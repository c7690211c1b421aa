/*
 * Treats an option as the tableware tip only when its key equals "tablewareTip" exactly.
 */
package app.checkout.review.mapper

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

fun OrderReviewOption.isTablewareTip() =
    key == "tablewareTip"
