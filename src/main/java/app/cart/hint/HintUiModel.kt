/*
 * Display data for one cart hint; every field may be null.
 */
package app.cart.hint

data class HintUiModel(
    val icon: String? = null,
    val hintText: String? = null,
    val backgroundColor: String? = null,
    val selectedCouponNo: String? = null
)
