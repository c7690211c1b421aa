package app.home.revamp.newproduct

import com.jaldara.cn.common.model.mop.PickupDefaultStore

/**
 * The pickup row's nearby store in the product-channel dialog: loading until the look-up ends,
 * then the store found (if any).
 */
data class ChannelSummary(
    val isLoading: Boolean = true,
    val store: PickupDefaultStore? = null
) {
    val id: String? get() = store?.id

    val storeName: String? get() = store?.name

    val distance: String? get() = store?.distance

    val isStoreVisible: Boolean get() = !isLoading && store != null

    val isDistanceVisible: Boolean get() = isStoreVisible && !distance.isNullOrEmpty()
}
