/*
 * Feeds a list of strings to the spinner base adapter. The spinner shows a fixed label with the
 * selected item's text. The drop-down builds a new left-aligned text view for every row instead of
 * reusing convertView.
 */
package app.account.benefits.transaction

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.kit.adapter.AmountAdapter
import com.jaldara.cn.account.R
import com.jaldara.uikit.widget.DefaultSpinnerLayout

class LabeledSpinnerAdapter(
    private val context:
    Context, private val label: String, content: List<String>,
    private val secondItemEnabled: Boolean
) :
    AmountAdapter<String>(context, content) {

    override fun bindLabel(layout: DefaultSpinnerLayout?) {
        layout?.setLabel(label)
    }

    override fun bindContent(position: Int, layout: DefaultSpinnerLayout?) {
        layout?.setContent(getItem(position))
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val textview = AmountAdapter.createTextView(context)
        textview.gravity = Gravity.START
        textview.text = getItem(position)
        // When secondItemEnabled is false, the row at position 1 is drawn in the black_36 colour,
        // and every other row keeps the default colour.
        if (position == 1 && !secondItemEnabled) {
            textview.setTextColor(ContextCompat.getColor(context, R.color.black_36))
        }
        return textview

    }

}
