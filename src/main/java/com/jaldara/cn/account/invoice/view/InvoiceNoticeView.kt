/*
 * Custom ConstraintLayout that inflates its notice layout into itself and shows at most one of
 * three notices, chosen by an integer type. Button taps go through onNoDoubleClick to a
 * replaceable callback.
 */
package com.jaldara.cn.account.invoice.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.databinding.InvoiceNoticeBinding
import app.util3.onNoDoubleClick
import app.drarovan.ext.getLayoutInflater

class InvoiceNoticeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Passing true attaches the inflated views to this layout, so no addView call is needed.
     */
    private val binding = InvoiceNoticeBinding.inflate(getLayoutInflater(), this, true)
    /**
     * The callback is read on each tap, so it can be reassigned after construction.
     */
    var clickCallback: () -> Unit = {}

    init {
        binding.modifyButton.onNoDoubleClick {
            clickCallback()
        }
    }

    // 1: modification available, 2: modification unavailable, 3: already modified; anything else hides the view
    fun setNoticeType(type: Int) {
        binding.availableModifyNotice.visibility = if (type == 1) VISIBLE else GONE
        binding.modifiedNotice.visibility = if (type == 3) VISIBLE else GONE
        binding.unavailableModifyNotice.visibility = if (type == 2) VISIBLE else GONE
        // A type such as 0 or 4 hides the whole view, not only the three notices.
        binding.root.visibility = if (type == 1 || type == 2 || type == 3) VISIBLE else GONE
    }
}
