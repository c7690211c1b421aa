package app.delivery.modes

import app.delivery.binding2.DeliveryProductItemBinding
import com.jaldara.cn.delivery.base.view.DeliveryModeView

/**
 * Builds a new list on every call, always C first, then B.
 */
class DeliveryModeListProvider(private val view: DeliveryModeView): () -> List<DeliveryProductItemBinding> {
    override fun invoke(): List<DeliveryProductItemBinding> {
        return listOf(view.binding.C,view.binding.B)
    }
}
