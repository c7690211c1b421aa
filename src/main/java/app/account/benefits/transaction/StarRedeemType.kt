/*
 * Maps each star redeem type to its display string, which getValue returns.
 */
package app.account.benefits.transaction

enum class StarRedeemType(private val value: String) {
    STAR_REDEEM("Star Redeem"),
    STAR_EXCLUSIVE("Star Exclusive"),
    STAR_CUSTOMIZED("Star Customized"),
    STAR_EC_REDEEM("Star ECRedeem");

    fun getValue() = this.value

}
