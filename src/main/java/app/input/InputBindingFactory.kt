/*
 * When invoked, inflates the input binding and attaches it as a child of the given view.
 */
package app.input

import android.view.LayoutInflater
import app.baseui.binding.InputViewBinding
import com.jaldara.cn.baseui.input.SbuxInputView

internal class InputBindingFactory(private val view: SbuxInputView) : () -> InputViewBinding {
  override fun invoke(): InputViewBinding = InputViewBinding.inflate(LayoutInflater.from(view.context), view, true)
}
