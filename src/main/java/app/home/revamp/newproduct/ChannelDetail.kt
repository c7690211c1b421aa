package app.home.revamp.newproduct

/**
 * The new product's order channels shown by the product-channel dialog: the delivery ("MOD") row
 * and the pickup ("MOP") row, each present when the product lists that channel.
 */
class ChannelDetail(products: List<RevampHomeProductChannel>?) {

    val deliveryChannel: RevampHomeProductChannel? = products?.firstOrNull { it.type == TYPE_MOD }

    val pickupChannel: RevampHomeProductChannel? = products?.firstOrNull { it.type == TYPE_MOP }

    val isModVisible: Boolean get() = deliveryChannel != null

    val isMopVisible: Boolean get() = pickupChannel != null

    /** The delivery row's promotion line. */
    val tip: String? get() = deliveryChannel?.promotion

    val isTipVisible: Boolean get() = !tip.isNullOrEmpty()

    private fun channel(type: String) = if (type == TYPE_MOD) deliveryChannel else pickupChannel

    fun getTitle(type: String, defaultTitle: String): String =
        channel(type)?.title?.takeUnless { it.isEmpty() } ?: defaultTitle

    fun getIconUrl(type: String): String? = channel(type)?.icon

    fun getDescription(type: String): String? = channel(type)?.subTitle

    /** A nearby store is looked up only for the pickup row. */
    fun needsNearbyStore(): Boolean = pickupChannel != null

    companion object {
        const val TYPE_MOD = "MOD"
        const val TYPE_MOP = "MOP"
    }
}
