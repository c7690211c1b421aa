/*
 * Creates, each time it is invoked, a new text watcher tied to one input view.
 */
package app.input

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.jaldara.cn.baseui.input.SbuxInputView

internal class InputWatcherFactory(private val view: SbuxInputView) : () -> InputWatcherFactory.InputTextWatcher {

  class InputTextWatcher constructor(private val view: SbuxInputView) : TextWatcher {

    /**
     * Only after-change events do work: the listener gets the new text, and for password inputs
     * the button shows only while the text is non-empty.
     */
    override fun afterTextChanged(editable: Editable?) {
      editable?.toString()?.let {
        view.contentChangeListener?.onContentChanged(it)
        if (view.inputType == SbuxInputView.InputType.PASSWORD) {
          view.viewBinding.button.isVisible = it.isNotEmpty()
        }
      }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
  }

  override fun invoke(): InputTextWatcher = InputTextWatcher(view)
}
