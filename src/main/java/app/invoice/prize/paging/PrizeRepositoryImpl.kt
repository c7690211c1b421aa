/*
 * Holds one paged prize stream. initPaging builds a PrizeDataSourceFactory and a
 * LivePagedListBuilder once, and each PagedList they produce is copied into resultLiveData, which
 * getResults returns. invalidate asks the factory's current source to invalidate itself. The
 * paging library then calls create for a fresh source, and the new list reaches resultLiveData.
 */
package app.invoice.prize.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.jaldara.cn.account.invoice.revamp.model.Prize

class PrizeRepositoryImpl : PrizeRepository {
    /**
     * Pages of ten with no null placeholders; a prefetch distance of 1 loads the next page when
     * access comes within one item of the end.
     */
    private val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(1)
            .build()

    private var dataSource: PrizeDataSourceFactory<Prize>? = null

    private val resultLiveData: MediatorLiveData<PagedList<Prize>> = MediatorLiveData()
    private var pagedList: LiveData<PagedList<Prize>>? = null

    override fun getResults(): MediatorLiveData<PagedList<Prize>> = resultLiveData

    private fun postResult(value: PagedList<Prize>?) {
        // Null values are dropped, so observers keep the last list.
        if (value != null) {
            getResults().value = value
        }
    }

    override fun invalidate() {
        dataSource?.let {
            it.sourceLiveData.value?.invalidate()
        }
    }

    override fun initPaging(listener: PrizeDataSourceListener<Prize>) {

        // Later calls do nothing, even with a different listener, so the first listener serves
        // every reload.
        if (dataSource == null) {
            dataSource = PrizeDataSourceFactory(listener)
            pagedList = LivePagedListBuilder(dataSource!!, config).build()
            getResults().addSource(pagedList!!, this::postResult)
        }
    }
}
