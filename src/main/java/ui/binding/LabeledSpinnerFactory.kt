/*
 * A single-instance enum factory builds spinner adapters whose layout shows a fixed label next to
 * the selected string, with drop-down rows drawn as plain start-aligned text views.
 */
package ui.binding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jaldara.uikit.widget.DefaultSpinnerLayout
import app.ui.kit.adapter.AmountAdapter

enum class LabeledSpinnerFactory {
    INSTANCE;

    fun createLabeledAdapter(context: Context, lable: String, content: List<String>): AmountAdapter<String> {
        return LabeledSpinnerAdapter(context, lable, content)
    }

    internal class LabeledSpinnerAdapter(private val context: Context,
                                         private val label: String, content: List<String>?) : AmountAdapter<String>(context, content) {
        /**
         * The label is the same for every position and comes from the constructor argument.
         */
        public override fun bindLabel(layout: DefaultSpinnerLayout?) {
            layout?.setLabel(label)
        }

        public override fun bindContent(position: Int, layout: DefaultSpinnerLayout?) {
            layout?.setContent(getItem(position))
        }

        /**
         * A new TextView is created for every drop-down row and convertView is ignored, so no rows
         * are recycled.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val tv = createTextView(context)
            tv.gravity = Gravity.START
            tv.text = getItem(position)
            return tv
        }
    }
}
