@file:JvmName("RefundReasonBinder")

package app.ecommerce.refund

import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundReasonList
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReasonViewModel
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Creates the reason list adapter on the first call and hands later reason lists to that same
 * adapter.
 */
fun bind(
    recyclerView: RecyclerView,
    reasons: ECommerceRefundReasonList,
    reasonListViewModel: ECommerceRefundReasonViewModel
) {
    (recyclerView.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)
    // A missing or empty reason list leaves the RecyclerView unchanged, so an adapter from an
    // earlier bind keeps its old reasons.
    if (reasons.refundReasonsData.isNullOrEmpty()) {
        return
    }

    // The first bind creates the adapter. Later binds reuse it and assume it is a RefundReasonAdapter.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = RefundReasonAdapter(reasonListViewModel, reasons)
    } else {
        (recyclerView.adapter as RefundReasonAdapter).setReasons(reasons)
    }
}
