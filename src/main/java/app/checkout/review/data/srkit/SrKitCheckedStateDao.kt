/*
 * Declares suspend read and write access to the stored checked states, each kept as one
 * SrKitCheckedStateEntity.
 */
package app.checkout.review.data.srkit

import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity

interface SrKitCheckedStateDao {

    suspend fun getCheckedStates(): List<SrKitCheckedStateEntity>

    suspend fun saveCheckedState(srKitCheckedState: SrKitCheckedStateEntity)
}
