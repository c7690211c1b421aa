/*
 * Contract for the recharge amount lists and the default amount used for reloads.
 */
package app.giftcard.repo

interface RechargeAmountSource {
    /**
     * 获取预设充值金额列表
     */
    fun getPresetAmounts(): List<Int>

    /**
     * 获取可选充值金额列表
     */
    fun getChargeAmounts(): List<Int>

    /**
     * 获取默认充值金额
     */
    fun getDefaultReloadAmount(): Int
}
