package app.pickup.order.list

import androidx.recyclerview.widget.RecyclerView
import app.pickup.order.holder.PickupProductInOrderAdapter
import com.jaldara.cn.common.model.mop.PickupProductInOrder

fun RecyclerView.setPickupProductAdapter(
    data: List<PickupProductInOrder>?,
    isCompact: Boolean,
) {
    // A new adapter replaces any existing one on every call, and a null list becomes empty.
    adapter = PickupProductInOrderAdapter(data.orEmpty(), isCompact)
}
