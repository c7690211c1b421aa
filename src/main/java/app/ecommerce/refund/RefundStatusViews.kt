/*
 * Turns a refund's type and status code into a row of inflated progress-step views on a
 * HorizontalFlowLayout, and also binds price text and refund-order lists. bindRefundStatus reads
 * the type from the pair's first element and hands the status code to either the three-step or the
 * five-step builder. Each builder reads its step titles from string resources, inflates one
 * layout_e_commerce_refund_status view per step into a local list, and only then clears the flow
 * layout and adds that list in order. setPriceText shows or hides a text view depending on whether
 * a price string is present. bindRefundOrderList creates a RefundOrderAdapter2 on first use and
 * passes later lists to that same adapter.
 */
package app.ecommerce.refund

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.util.symbolRelativeSpan
import app.pay.view.ViewVisibilityUtils
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail
import com.jaldara.cn.ecommerce.common.model.RefundOrderStatusEnum
import com.jaldara.cn.ecommerce.common.model.RefundOrderWithProductStatusEnum
import com.jaldara.cn.ecommerce.widget.HorizontalFlowLayout

// Rebuilds the three progress steps shown for a refund-only order.
fun HorizontalFlowLayout.addRefundOrderSteps(status: String) {
    // The three titles are read once, up front, and reused by every branch. Each title keeps a
    // fixed position in the row whatever the status: the approve title is always first, the
    // wait-refund title second and the refunded title third. Only the icon and text colour of each
    // step change from branch to branch.
    val waitApproveTitle =
            context.resources.getString(R.string.e_commerce_refund_status_wait_approve_title)
    val waitRefundTitle =
            context.resources.getString(R.string.e_commerce_refund_status_wait_refund_title)
    val refundedTitle =
            context.resources.getString(R.string.e_commerce_refund_status_refunded_title)

    // Step views are collected here first, and the layout is not touched until the list is
    // complete. If the status matches none of the branches, the list stays empty and the
    // removeAllViews below leaves the layout with no steps at all.
    val tvList: MutableList<View> = mutableListOf()
    // Statuses are compared with == against the code strings of RefundOrderStatusEnum, so a status
    // must match a code exactly, including case and whitespace. The branches are checked in order
    // and the first match wins. For FR_WAIT_APPROVE only the first step gets detalis_icon_pre and
    // keeps the layout's own text colour. The second and third steps get detalis_icon_nor and
    // white_50 text.
    if (status == RefundOrderStatusEnum.FR_WAIT_APPROVE.code) {
        // attachToRoot is false, so inflate returns the new step view itself, and the parent is
        // used only to build its layout params. With true, inflate would return the parent, and
        // both the findViewById calls and tvList.add(this) would act on the whole flow layout.
        // Inside apply, this is the inflated view, so the labelled this@addRefundOrderSteps is
        // needed to name the flow layout.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            // findViewById runs on the freshly inflated step, so refund_status_icon and
            // refund_status_text resolve inside this one step and never reach a sibling step that
            // shares the same ids.
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            // resources here belongs to the inflated step view. getColor(id, null) passes no
            // theme, so the colour resource is resolved without theme attributes. findViewById is
            // called a second time for the same id and returns the same text view that received
            // the title just above.
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderStatusEnum.FR_WAIT_REFUND.code || status == RefundOrderStatusEnum.FR_WAIT_BUYER_CONFIRM.code || status == RefundOrderStatusEnum.FR_CUSTOMER_REJECT.code) {
        // FR_WAIT_REFUND, FR_WAIT_BUYER_CONFIRM and FR_CUSTOMER_REJECT share this one rendering.
        // The first two steps get detalis_icon_pre with the default text colour, and the refunded
        // step gets detalis_icon_nor with white_50 text. A new status meant to look the same has
        // to be added to the condition above. Otherwise it matches no branch and the row ends up
        // empty.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderStatusEnum.FR_REJECT.code) {
        // FR_REJECT is the only branch in this function that puts failure_icon_pre on the second
        // step. That step keeps the default text colour, the first step keeps detalis_icon_pre,
        // and the refunded step stays detalis_icon_nor with white_50 text. So the row reads pre,
        // failure, nor.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.failure_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderStatusEnum.FR_REFUNDED.code) {
        // FR_REFUNDED puts detalis_icon_pre on all three steps. It is the only branch in this
        // function with no setTextColor call, so every title keeps the colour from the step
        // layout.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            tvList.add(this)
        }
    } else if (status == RefundOrderStatusEnum.FR_CANCELLED.code) {
        // FR_CANCELLED builds exactly the same three views as FR_WAIT_APPROVE: pre on the first
        // step, then nor with white_50 on the other two. From the step row alone, a cancelled
        // refund cannot be told apart from one awaiting approval.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderStatusEnum.FR_REFUND_FAILED_STAR.code) {
        // FR_REFUND_FAILED_STAR marks the first two steps with detalis_icon_pre and puts
        // failure_icon_pre on the last step, all with the default text colour. Across this
        // function, the failure icon sits on step 2 for FR_REJECT and on step 3 for this status.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundOrderSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.failure_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            tvList.add(this)
        }
    }
    // Clearing happens only after every step has been inflated. If inflation throws partway
    // through, the layout still shows its previous steps. Without this clear, each repeated call
    // would append three more views to the ones already shown. Old step views are dropped and
    // never reused, so every call inflates fresh ones.
    this@addRefundOrderSteps.removeAllViews()
    // Views are added in list order, so the order in which a branch inflates its steps is the
    // order in which the layout receives them.
    tvList.forEach {
        this@addRefundOrderSteps.addView(it)
    }
}

// Rebuilds the five progress steps shown for a refund with returned goods.
fun HorizontalFlowLayout.addRefundProductSteps(status: String) {
    // Five titles are read once and reused by every branch. Their positions are fixed: approve,
    // wait-refund, wait-upload, shipped, refunded. A branch only decides which icon and text
    // colour each position gets.
    val waitApproveTitle =
            context.resources.getString(R.string.e_commerce_refund_status_wait_approve_title)
    val waitRefundTitle =
            context.resources.getString(R.string.e_commerce_refund_status_wait_refund_title)
    val waitUploadTitle =
            context.resources.getString(R.string.e_commerce_refund_status_wait_upload_title)
    val shippedTitle =
            context.resources.getString(R.string.e_commerce_refund_status_shipped_title)
    val refundedTitle =
            context.resources.getString(R.string.e_commerce_refund_status_refunded_title)

    // As in the three-step builder, steps are gathered before the layout is cleared. An unmatched
    // status leaves this list empty, and the layout then ends up with no steps.
    val tvList: MutableList<View> = mutableListOf()
    // Codes here come from RefundOrderWithProductStatusEnum, not RefundOrderStatusEnum, so a
    // status string only matches if it equals a code of this enum exactly. For FR_WAIT_APPROVE the
    // first step gets detalis_icon_pre, and the other four get detalis_icon_nor with white_50
    // text.
    if (status == RefundOrderWithProductStatusEnum.FR_WAIT_APPROVE.code) {
        // attachToRoot is false, so the returned view is the step itself and is not yet in the
        // layout. this@addRefundProductSteps is needed because inside apply, this refers to the
        // inflated step.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_WAIT_RETURN_GOODS.code || status == RefundOrderWithProductStatusEnum.FR_WAIT_BUYER_CONFIRM.code || status == RefundOrderWithProductStatusEnum.FR_CUSTOMER_REJECT.code) {
        // FR_WAIT_RETURN_GOODS, FR_WAIT_BUYER_CONFIRM and FR_CUSTOMER_REJECT all render the same
        // way. The approve and wait-refund steps get detalis_icon_pre, and the upload, shipped and
        // refunded steps get detalis_icon_nor with white_50 text. A status added to this group
        // must be added to the condition above, or it falls through to the empty row.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_REJECT.code) {
        // FR_REJECT puts failure_icon_pre on the second step, with the default text colour. The
        // first step stays pre, and the last three steps get nor with white_50 text. So the row
        // reads pre, failure, nor, nor, nor.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.failure_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_SHIPPED.code) {
        // FR_SHIPPED marks the first three steps with detalis_icon_pre. The shipped step itself,
        // and the refunded step after it, get detalis_icon_nor with white_50 text, so the step
        // whose title matches this status is not marked pre.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_WAIT_REFUND.code) {
        // FR_WAIT_REFUND marks the first four steps pre and leaves only the refunded step nor with
        // white_50 text. The same-named constant of the other enum marks only two of three steps
        // pre in addRefundOrderSteps, so the two enums' codes must not be passed to the wrong
        // builder.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_REFUNDED.code) {
        // FR_REFUNDED marks all five steps with detalis_icon_pre. It is the only branch in this
        // function without a setTextColor call, so every title keeps the step layout's colour.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_GOODS_REJECT.code) {
        // FR_GOODS_REJECT marks the first three steps pre and puts failure_icon_pre on the fourth
        // (shipped) step with the default text colour. The refunded step stays nor with white_50
        // text.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.failure_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_CANCELLED.code) {
        // FR_CANCELLED produces the same five views as FR_WAIT_APPROVE: pre on the first step, and
        // nor with white_50 on the remaining four.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_CANCELLED_OVERTIME.code) {
        // FR_CANCELLED_OVERTIME marks the first two steps pre and puts failure_icon_pre on the
        // third (wait-upload) step. The shipped and refunded steps stay nor with white_50 text.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.failure_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_nor)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            findViewById<AppCompatTextView>(R.id.refund_status_text).setTextColor(resources.getColor(R.color.white_50, null))
            tvList.add(this)
        }
    } else if (status == RefundOrderWithProductStatusEnum.FR_REFUND_FAILED_STAR.code) {
        // FR_REFUND_FAILED_STAR marks the first four steps pre and puts failure_icon_pre on the
        // fifth. Across this function the failure icon's position depends on the status: step 2
        // for FR_REJECT, step 3 for FR_CANCELLED_OVERTIME, step 4 for FR_GOODS_REJECT and step 5
        // here. Every step before it is pre and every step after it is nor with white_50 text.
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitApproveTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitRefundTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = waitUploadTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.detalis_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = shippedTitle
            tvList.add(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_e_commerce_refund_status, this@addRefundProductSteps, false).apply {
            findViewById<AppCompatImageView>(R.id.refund_status_icon).setImageResource(R.drawable.failure_icon_pre)
            findViewById<AppCompatTextView>(R.id.refund_status_text).text = refundedTitle
            tvList.add(this)
        }
    }
    // As in the three-step builder, the layout is cleared only once the full list exists, and
    // repeated calls replace the steps rather than append to them.
    this@addRefundProductSteps.removeAllViews()
    tvList.forEach {
        this@addRefundProductSteps.addView(it)
    }
}


/**
 * TextUtils.isEmpty is true for both null and "", so either one hides the view. A string of only
 * spaces counts as non-empty and is shown. When the view is hidden its text is left as it was, so
 * an earlier price stays in the view while it is hidden.
 */
fun AppCompatTextView.setPriceText(price: String?) {
    if (!TextUtils.isEmpty(price)) {
        ViewVisibilityUtils.setVisible(this, true)
        // Every "¥" in the string is removed, not only a leading one, before symbolRelativeSpan is
        // applied. For example, "¥12.50" becomes "12.50". The safe calls never meet null here,
        // because isEmpty has already sent null to the else branch.
        text = price?.replace("¥", "")?.symbolRelativeSpan()
    } else {
        ViewVisibilityUtils.setVisible(this, false)
    }
}

// first: refund type ("1" selects the order steps, "2" the product steps); second: status code.
fun HorizontalFlowLayout.bindRefundStatus(status: Pair<String, String>?) {
    // Pair's elements are non-null Strings, so the elvis defaults only apply when the whole pair
    // is null. An empty type matches neither "1" nor "2", so nothing is called. Unlike an unknown
    // status inside the step builders, a null pair or any other type leaves the layout's current
    // steps in place.
    val type = status?.first ?: ""
    val refundStatus = status?.second ?: ""
    // For example, Pair("2", code) calls addRefundProductSteps(code), and Pair("1", code) calls
    // addRefundOrderSteps(code). The status string is passed through unchanged, so it must use the
    // code set of the enum that the chosen builder compares against.
    if (type == "1") {
        addRefundOrderSteps(refundStatus)
    } else if (type == "2") {
        addRefundProductSteps(refundStatus)
    }
}

/**
 * The first call wraps the given list in a new RefundOrderAdapter2. Later calls keep that adapter
 * and pass the new list to its setData. This relies on RefundOrderAdapter2 being the only adapter
 * ever set on this RecyclerView: any other non-null adapter makes the as cast throw
 * ClassCastException.
 */
fun RecyclerView.bindRefundOrderList(data: MutableList<ECommerceRefundOrderDetail>) {
    if (adapter == null) {
        adapter = RefundOrderAdapter2(data)
    } else {
        (adapter as RefundOrderAdapter2).setData(data)
    }
}
