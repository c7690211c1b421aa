/*
 * Shows a popup with an optional image, title, message and two buttons, all taken from public
 * properties that are read once in onCreate, so callers must set them before the dialog is first
 * shown. Any text part that is null or blank is hidden. Button clicks go through the companion
 * handlers, which dismiss the dialog and then run the matching action, while link taps in the
 * message run linkAction.
 */
package app.pay.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import app.alvidex.databinding.CommonPopupDialogBinding

class MessageDialog(context: Context) : BaseDialog(context) {
    var titleText : CharSequence? = null
    var messageText: CharSequence? = null
    var positiveText: CharSequence? = null
    var negativeText: CharSequence? = null
    val isDismissible = true

    var positiveAction: (Dialog) -> Unit =  {}
    var negativeAction: (Dialog) -> Unit = {}
    var linkAction: ((Dialog) -> Unit)? = null
    var imageBinder: ((ImageView) -> Unit)? = null

    val binding by lazy {
        CommonPopupDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        bindContent()
        setupButtons()
    }

    private fun bindContent(){
        imageBinder?.invoke(binding.image)
        binding.titleText.apply {
            this.text = titleText
            // Visibility is judged from the view's text after it is assigned, so a null or blank
            // title collapses the view.
            visibility = if(this.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding.contentText.apply {
            setContent(messageText)
            // A transparent highlight stops LinkMovementMethod from painting a coloured box over a
            // tapped link, and the movement method is what makes links in the text clickable.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            visibility = if(this.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    fun setupButtons(){
        binding.negativeButton.apply {
            text = positiveText
            visibility = if(this.text.isNullOrBlank()) View.GONE else View.VISIBLE
            setOnClickListener { onPositiveClick(this@MessageDialog, it) }
        }
        binding.positiveButton.apply {
            text = negativeText
            visibility = if(this.text.isNullOrBlank()) View.GONE else View.VISIBLE
            setOnClickListener { onNegativeClick(this@MessageDialog, it) }
        }
        binding.contentText.onLinkClick = {
            linkAction?.invoke(this)
        }
    }
    companion object {
        fun onPositiveClick(dialog: MessageDialog, view: View) {
            // isDismissible is a constant true, so this always dismisses first, and the action
            // receives a dialog that is already dismissed.
            if(dialog.isDismissible)dialog.dismiss()
            dialog.positiveAction(dialog)
        }

        fun onNegativeClick(dialog: MessageDialog, view: View) {
            if(dialog.isDismissible)dialog.dismiss()
            dialog.negativeAction(dialog)
        }
    }
}
