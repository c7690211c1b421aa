/*
 * Adds an EditText extension that hands the current text to a callback on each edit, through a
 * TextWatcher whose before and after hooks do nothing.
 */
package o.x.a.s0.f.address.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addTextChangedCallback(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs in onTextChanged, so the callback sees the text as it stands after the change.
            block(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    })
}
