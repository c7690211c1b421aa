/*
 * Copies the text of the tv_orderid text view, looked up inside the view passed in, to the system
 * clipboard, then shows a short copied-to-clipboard toast using that view's context.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.jaldara.cn.ecommerce.R

internal class CopyOrderIdClick(private val activity: ECommerceOrderDetailActivity, private val view:View):
	Function0<Unit> {
	override fun invoke() {

		(activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(
			view
			.findViewById<AppCompatTextView>(R.id.tv_orderid).text)

		Toast.makeText(view.context, R.string.copied_to_clipboard,Toast.LENGTH_SHORT).show()
	}
}
