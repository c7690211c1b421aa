package app.account.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls the given [block] with a `String` whenever the `EditText` input is changed.
 */
fun EditText.onTextChanged2(block: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Runs on every change with the full current text. Each call of onTextChanged2 adds
        // another watcher.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s.toString())
        }
    })
}
