package app.delivery.modes

import app.delivery.binding2.DeliveryProductItemBinding
import com.jaldara.cn.delivery.base.view.DeliveryModeView

/**
 * Builds a new list on every call: the first mode row of the layout (bindings[1]) first, then the second.
 */
class DeliveryModeListProvider(private val view: DeliveryModeView): () -> List<DeliveryProductItemBinding> {
    override fun invoke(): List<DeliveryProductItemBinding> {
        return listOf(view.binding.bottomItem, view.binding.topItem)
    }
}
