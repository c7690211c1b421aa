/*
 * Callers push limit-purchase data into updateLimitPurchaseHint and observe the resulting hints
 * through getPurchaseHints. destroy is the teardown call once the manager is no longer needed.
 */
package app.delivery.menu.repository

import androidx.lifecycle.LiveData

import app.common.livedata.Event2

import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper

/**
 * 商品限购提示管理
 */
interface PurchaseHintManager {

    /**
     * 在门店变化前不再发出营业中的限购提示
     */
    fun suppressHint()

    /**
     * 更新限购提示信息
     */
    fun updateLimitPurchaseHint(
        isOpen: Boolean = false,
        openMillis: Long = 0L,
        ranges: List<String>?
    )

    fun getPurchaseHints(): LiveData<Event2<PurchaseHintWrapper?>>

    fun destroy()
}
