/*
 * Maps gift card transaction type strings to string and drawable resource ids for display. The
 * type constants are the exact values compared against AmsGiftCardTransactionData.type. Four
 * lookup tables cover overlapping subsets of those types. getTitleByOrder handles reload, preload,
 * purchase and activate first and falls back to the title table for the rest. Every lookup throws
 * IllegalArgumentException for a type missing from its table.
 */
package com.jaldara.cn.core.util

import com.jaldara.cn.R
import com.jaldara.cn.common.model.AmsGiftCardTransactionData

object GiftCardTransactionUtil {
    const val TRANSACTION_TYPE_PAY = "门店消费"
    const val TRANSACTION_TYPE_REFUND = "退款"
    const val TRANSACTION_TYPE_PURCHASE = "购买"
    const val TRANSACTION_TYPE_IN = "转账转入"
    const val TRANSACTION_TYPE_OUT = "转账转出"
    const val TRANSACTION_TYPE_PRELOAD = "礼遇"
    const val TRANSACTION_TYPE_RELOAD = "充值"
    const val TRANSACTION_TYPE_ACTIVATE = "激活"
    const val TRANSACTION_TYPE_TRANSFER_IN = "转入金额"
    const val TRANSACTION_TYPE_TRANSFER_OUT = "转出金额"
    const val TRANSACTION_TYPE_DELAYED_MANAGE_FEE = "延期管理费"
    const val TRANSACTION_TYPE_CANCEL_RELOAD = "取消充值"

    /**
     * Has no entries for preload, reload, purchase or activate, so getTitleByType throws for
     * those; getTitleByOrder resolves them before it reaches this table.
     */
    private val mTypeTitle = hashMapOf(
            TRANSACTION_TYPE_PAY to R.string.card_transaction_type_normal,
            TRANSACTION_TYPE_REFUND to R.string.transaction_refund,
            TRANSACTION_TYPE_IN to R.string.transferred_in,
            TRANSACTION_TYPE_OUT to R.string.transferred_out,
            TRANSACTION_TYPE_TRANSFER_IN to R.string.transferred_in,
            TRANSACTION_TYPE_TRANSFER_OUT to R.string.transferred_out,
            TRANSACTION_TYPE_DELAYED_MANAGE_FEE to R.string.extension_fee,
            TRANSACTION_TYPE_CANCEL_RELOAD to R.string.transaction_reload_cancelled
    )

    /**
     * Has no entry for TRANSACTION_TYPE_PAY, so getNameByType throws for it. Activate is labelled
     * with purchase_upper_case.
     */
    private val mTypeName = hashMapOf(
            TRANSACTION_TYPE_PRELOAD to R.string.Preload,
            TRANSACTION_TYPE_RELOAD to R.string.Reload,
            TRANSACTION_TYPE_ACTIVATE to R.string.purchase_upper_case,
            TRANSACTION_TYPE_REFUND to R.string.transaction_refund,
            TRANSACTION_TYPE_IN to R.string.transferred_in,
            TRANSACTION_TYPE_OUT to R.string.transferred_out,
            TRANSACTION_TYPE_TRANSFER_IN to R.string.transferred_in,
            TRANSACTION_TYPE_TRANSFER_OUT to R.string.transferred_out,
            TRANSACTION_TYPE_DELAYED_MANAGE_FEE to R.string.extension_fee,
            TRANSACTION_TYPE_PURCHASE to R.string.purchase,
            TRANSACTION_TYPE_CANCEL_RELOAD to R.string.transaction_reload_cancelled
    )

    /**
     * The only table that maps TRANSACTION_TYPE_PAY (to small_cup). All other types except
     * activate use add_yen.
     */
    private val mTypeImage = hashMapOf(
            TRANSACTION_TYPE_PRELOAD to R.drawable.add_yen,
            TRANSACTION_TYPE_RELOAD to R.drawable.add_yen,
            TRANSACTION_TYPE_PAY to R.drawable.small_cup,
            TRANSACTION_TYPE_ACTIVATE to R.drawable.credit_card,
            TRANSACTION_TYPE_REFUND to R.drawable.add_yen,
            TRANSACTION_TYPE_IN to R.drawable.add_yen,
            TRANSACTION_TYPE_OUT to R.drawable.add_yen,
            TRANSACTION_TYPE_TRANSFER_IN to R.drawable.add_yen,
            TRANSACTION_TYPE_TRANSFER_OUT to R.drawable.add_yen,
            TRANSACTION_TYPE_DELAYED_MANAGE_FEE to R.drawable.add_yen,
            TRANSACTION_TYPE_PURCHASE to R.drawable.add_yen,
            TRANSACTION_TYPE_CANCEL_RELOAD to R.drawable.add_yen
    )

    /**
     * Has no entry for TRANSACTION_TYPE_PAY, so getBigImageByType throws for it, unlike
     * getImageByType.
     */
    private val mTypeBigImage = hashMapOf(
            TRANSACTION_TYPE_PRELOAD to R.drawable.add_yen_big,
            TRANSACTION_TYPE_RELOAD to R.drawable.add_yen_big,
            TRANSACTION_TYPE_ACTIVATE to R.drawable.credit_card_big,
            TRANSACTION_TYPE_REFUND to R.drawable.add_yen_big,
            TRANSACTION_TYPE_IN to R.drawable.add_yen_big,
            TRANSACTION_TYPE_OUT to R.drawable.add_yen_big,
            TRANSACTION_TYPE_TRANSFER_IN to R.drawable.add_yen_big,
            TRANSACTION_TYPE_TRANSFER_OUT to R.drawable.add_yen_big,
            TRANSACTION_TYPE_DELAYED_MANAGE_FEE to R.drawable.add_yen_big,
            TRANSACTION_TYPE_PURCHASE to R.drawable.add_yen_big,
            TRANSACTION_TYPE_CANCEL_RELOAD to R.drawable.add_yen_big
    )

    /**
     * A null order selects the in-store wording and a non-null order the in-app wording. For
     * example, type TRANSACTION_TYPE_RELOAD with order null returns
     * card_transaction_type_reload_store. Activate shares the purchase titles.
     */
    fun getTitleByOrder(transaction: AmsGiftCardTransactionData): Int = when {
        transaction.type == TRANSACTION_TYPE_RELOAD -> if (transaction.order == null) R.string.card_transaction_type_reload_store else R.string.card_transaction_type_reload_app
        transaction.type == TRANSACTION_TYPE_PRELOAD -> R.string.card_transaction_type_preload
        transaction.type == TRANSACTION_TYPE_PURCHASE || transaction.type == TRANSACTION_TYPE_ACTIVATE-> if (transaction.order == null) R.string.card_transaction_type_purchase_store else R.string.card_transaction_type_purchase_app
        else -> mTypeTitle[transaction.type] ?: throw IllegalArgumentException("TYPE NOT FOUND")
    }

    /**
     * Exact string match, so any other type text, such as one with extra spaces, throws.
     */
    fun getTitleByType(type: String) = mTypeTitle[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")

    fun getNameByType(type: String) = mTypeName[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")

    /**
     * Returns the small drawable id for list rows; getBigImageByType below has its own table.
     */
    fun getImageByType(type: String) = mTypeImage[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")

    fun getBigImageByType(type: String) = mTypeBigImage[type]
            ?: throw IllegalArgumentException("TYPE NOT FOUND")
}
