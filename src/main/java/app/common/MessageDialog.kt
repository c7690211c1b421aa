/*
 * Dialog showing a subtitle, an optional rating, a message and one action button, all read from
 * its public properties. onCreate binds them only once, so set them before the dialog is first
 * shown.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.databinding.GoldExperienceCardPopupBinding
import app.pay.dialog.BaseDialog
import app.pay.view.ViewVisibilityUtils
import app.util3.NumberUtils

class MessageDialog(context: Context): BaseDialog(context) {

    var titleText: CharSequence? = null
    var message: CharSequence? = null
    var rating: String? = null
    var buttonText: CharSequence? = null

    var onButtonClick: (Dialog) -> Unit = DialogCallback

    val binding: GoldExperienceCardPopupBinding by lazy {
        GoldExperienceCardPopupBinding.inflate(layoutInflater)
    }

    private fun bindContent() {
        binding.subtitle = titleText?.toString().orEmpty()
        binding.title = rating
        // A null rating compares unequal to 0f, so the rating stays visible; only a rating that
        // parses to 0f hides it.
        binding.visible = rating?.let { NumberUtils.parseFloatSafe(it) } != 0f
        binding.description.apply {
            text = message?.toString().orEmpty()
            ViewVisibilityUtils.setVisible(this, !text.isNullOrBlank())
        }
    }

    fun setupButton() {
        binding.actionButton.apply {
            text = buttonText
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            // The dialog is dismissed before onButtonClick runs, and the callback receives this
            // dialog; the default DialogCallback does nothing.
            setOnClickListener { view ->
                dismiss()
                onButtonClick(this@MessageDialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindContent()
        setupButton()
    }

    private object DialogCallback : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
        }
    }

}
