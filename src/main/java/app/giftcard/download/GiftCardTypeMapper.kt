/*
 * Maps transaction type strings to drawable and string resource ids through four fixed HashMap
 * tables. Each getter is an exact, case-sensitive key lookup that throws
 * IllegalArgumentException("TYPE NOT FOUND") when its table lacks the key, so each table's key set
 * decides which types its getter accepts. getTransactionLabel resolves four types by branching on
 * whether the transaction has an order and falls back to transactionTypeLabels for the rest.
 */
package app.giftcard.download

import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.AmsGiftCardTransactionDataV2

object GiftCardTypeMapper {

    private val smallIcons: HashMap<String, Int> = hashMapOf(
        "\u5145\u503c" to R.drawable.add_yen,
        "\u793c\u9047" to R.drawable.add_yen,
        "\u9000\u6b3e" to R.drawable.add_yen,
        "\u95e8\u5e97\u6d88\u8d39" to R.drawable.small_cup,
        "\u6fc0\u6d3b" to R.drawable.credit_card,
        "\u8d2d\u4e70" to R.drawable.add_yen,
        "\u8f6c\u8d26\u8f6c\u5165" to R.drawable.add_yen,
        "\u8f6c\u8d26\u8f6c\u51fa" to R.drawable.add_yen,
        "\u8f6c\u5165\u91d1\u989d" to R.drawable.add_yen,
        "\u8f6c\u51fa\u91d1\u989d" to R.drawable.add_yen,
        "\u5ef6\u671f\u7ba1\u7406\u8d39" to R.drawable.add_yen,
        "\u53d6\u6d88\u5145\u503c" to R.drawable.add_yen)

    private val typeLabels: HashMap<String, Int> = hashMapOf(
        "\u793c\u9047" to R.string.Preload,
        "\u5145\u503c" to R.string.Reload,
        "\u6fc0\u6d3b" to R.string.purchase_upper_case,
        "\u9000\u6b3e" to R.string.transaction_refund,
        "\u8f6c\u8d26\u8f6c\u5165" to R.string.transferred_in,
        "\u8f6c\u8d26\u8f6c\u51fa" to R.string.transferred_out,
        "\u8f6c\u5165\u91d1\u989d" to R.string.transferred_in,
        "\u8f6c\u51fa\u91d1\u989d" to R.string.transferred_out,
        "\u5ef6\u671f\u7ba1\u7406\u8d39" to R.string.extension_fee,
        "\u8d2d\u4e70" to R.string.purchase,
        "\u53d6\u6d88\u5145\u503c" to R.string.transaction_reload_cancelled)

    /**
     * Lists only the eight types getTransactionLabel does not branch on; together with those four
     * branches it covers all twelve keys of smallIcons.
     */
    private val transactionTypeLabels: HashMap<String, Int> = hashMapOf(
        "\u9000\u6b3e" to R.string.transaction_refund,
        "\u8f6c\u8d26\u8f6c\u5165" to R.string.transferred_in,
        "\u8f6c\u8d26\u8f6c\u51fa" to R.string.transferred_out,
        "\u8f6c\u5165\u91d1\u989d" to R.string.transferred_in,
        "\u8f6c\u51fa\u91d1\u989d" to R.string.transferred_out,
        "\u5ef6\u671f\u7ba1\u7406\u8d39" to R.string.extension_fee,
        "\u53d6\u6d88\u5145\u503c" to R.string.transaction_reload_cancelled,
        "\u95e8\u5e97\u6d88\u8d39" to R.string.card_transaction_type_normal)

    private val largeIcons: HashMap<String, Int> = hashMapOf(
        "\u5145\u503c" to R.drawable.add_yen_big,
        "\u793c\u9047" to R.drawable.add_yen_big,
        "\u9000\u6b3e" to R.drawable.add_yen_big,
        "\u6fc0\u6d3b" to R.drawable.credit_card_big,
        "\u8f6c\u8d26\u8f6c\u5165" to R.drawable.add_yen_big,
        "\u8f6c\u8d26\u8f6c\u51fa" to R.drawable.add_yen_big,
        "\u8f6c\u5165\u91d1\u989d" to R.drawable.add_yen_big,
        "\u8f6c\u51fa\u91d1\u989d" to R.drawable.add_yen_big,
        "\u5ef6\u671f\u7ba1\u7406\u8d39" to R.drawable.add_yen_big,
        "\u8d2d\u4e70" to R.drawable.add_yen_big,
        "\u53d6\u6d88\u5145\u503c" to R.drawable.add_yen_big)

    /**
     * A type with trailing whitespace or any other spelling misses the HashMap and throws, as in
     * the two getters below.
     */
    fun getSmallIcon(type: String): Int = smallIcons[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")

    fun getTypeLabel(type: String): Int = typeLabels[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")

    fun getLargeIcon(type: String): Int = largeIcons[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")

    fun getTransactionLabel(transaction: AmsGiftCardTransactionDataV2): Int {
        if (transaction.type == "\u5145\u503c") {
            return if (transaction.order == null) {
                R.string.card_transaction_type_reload_store
            } else {
                R.string.card_transaction_type_reload_app
            }
        } else if (transaction.type == "\u793c\u9047") {
            return R.string.card_transaction_type_preload
        } else if (transaction.type == "\u8d2d\u4e70" || transaction.type == "\u6fc0\u6d3b") {
            return if (transaction.order == null) {
                R.string.card_transaction_type_purchase_store
            } else {
                R.string.card_transaction_type_purchase_app
            }
        }
        // Reached for every other type; unknown types throw the same exception as the other
        // getters.
        return transactionTypeLabels[transaction.type]
                ?: throw IllegalArgumentException("TYPE NOT FOUND")
    }
}
