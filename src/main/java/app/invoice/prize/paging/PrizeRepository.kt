/*
 * Contract for a prize paging source: a live paged result, a way to invalidate it, and a one-time
 * paging setup with a page listener.
 */
package app.invoice.prize.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.jaldara.cn.account.invoice.revamp.model.Prize

interface PrizeRepository {
    fun getResults(): LiveData<PagedList<Prize>>
    fun invalidate()
    fun initPaging(listener: PrizeDataSourceListener<Prize>)
}
