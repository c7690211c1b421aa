/*
 * Builds dropdown adapters for purchase spinners: createSpinner wraps a string list in an
 * AmountAdapter that shows the given label, writes the selected string into the spinner_main_text
 * view, and draws each dropdown row as a start-aligned text view.
 */
package app.giftcard.pay.injection

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.cn.giftcard.R
import com.jaldara.uikit.widget.DefaultSpinnerLayout
import app.ui.kit.adapter.AmountAdapter

enum class SpinnerFactory {
  INSTANCE;

  fun createSpinner(context: Context, label: String, content: List<String>) =
    object : AmountAdapter<String>(context, content, R.layout.item_svc_purchase_spinner_style) {
      override fun bindLabel(layout: DefaultSpinnerLayout?) {
        layout?.let {
          layout.label = label
        }
      }

      // A new text view is made on every call, and convertView is never reused.
      override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = createTextView(context)
        textView.gravity = Gravity.START
        textView.text = getItem(position)
        return textView
      }

      override fun bindItem(position: Int, layout: DefaultSpinnerLayout?) {
        val text = getItem(position)
        bindSelectedText(layout, text, R.id.spinner_main_text)
      }

      // A null layout or a missing view is skipped, so no text is set.
      private fun bindSelectedText(layout: DefaultSpinnerLayout?, text: String?, id: Int) {
        layout?.findViewById<TextView>(id)?.text = text
      }
    }
}
