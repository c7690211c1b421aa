/*
 * Spinner adapter over a list of strings that shows a fixed label, renders the selected string in
 * bold deep green, and pads each drop-down row vertically.
 */
package app.coupon.redeem.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.drarovan.ext.dpToPx
import app.ui.kit.adapter.AmountAdapter
import com.jaldara.cn.services.R
import com.jaldara.uikit.widget.DefaultSpinnerLayout

class CouponSpinnerAdapter(context: Context, val label: String, content: List<String>) :
    AmountAdapter<String>(context, content) {
    /**
     * Builds a fresh row on each call and ignores convertView. Only the top and bottom padding are
     * set to 10dp, and the row keeps its own horizontal padding.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return AmountAdapter.createDropDownTextView(context).apply {
            text = getItem(position)
            setPadding(this.paddingLeft, dpToPx(10f).toInt(), paddingRight, dpToPx(10f).toInt())
        }
    }

    override fun bindSelectedItem(position: Int, viewHolder: DefaultSpinnerLayout?) {
        viewHolder?.setContent(getItem(position))
    }

    /**
     * Every call here is null-safe, so a null viewHolder is simply skipped.
     */
    override fun initLayout(viewHolder: DefaultSpinnerLayout?) {
        viewHolder?.setLabel(label)
        viewHolder?.mainContentTextView?.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.baseui_deep_green
            )
        )
        viewHolder?.mainContentTextView?.paint?.isFakeBoldText = true
    }
}
