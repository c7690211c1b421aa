/*
 * When invoked, inflates the multiline input binding and attaches it as a child of the given
 * multiline view.
 */
package app.input

import android.view.LayoutInflater
import app.baseui.binding.MultilineInputBinding
import com.jaldara.cn.baseui.input.SbuxMultilineInputView

internal class MultilineInputBindingFactory(private val view: SbuxMultilineInputView) : () -> MultilineInputBinding {
  override fun invoke(): MultilineInputBinding = MultilineInputBinding.inflate(LayoutInflater.from(view.context), view, true)
}
