package app.ecommerce.api

enum class ECommerceTab(var code: Int) {
    /**
     * fromCode compares against ordinal, not code, so reordering constants changes the mapping.
     */
    LANDING(0), CHANNEL(1), BAG(2), ORDER(3);

    companion object {
        // Matches by position; anything unknown falls back to BAG
        fun fromCode(code: Int): ECommerceTab {
            return when (code) {
                LANDING.ordinal -> LANDING
                CHANNEL.ordinal -> CHANNEL
                ORDER.ordinal -> ORDER
                else -> BAG
            }
        }
    }
}
