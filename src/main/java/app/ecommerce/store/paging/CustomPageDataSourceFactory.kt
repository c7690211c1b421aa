/*
 * Builds a new CustomPageDataSource with the same fixed query each time the paging library asks
 * for one, and publishes it through dataSourceLiveData so observers can reach its state LiveData
 * and retry().
 */
package app.ecommerce.store.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.ecommerce.data.ECommerceApi
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import java.util.concurrent.Executor

class CustomPageDataSourceFactory(private val mDataManager: ECommerceApi,
                                  private val latitude: Double,
                                  private val longitude: Double,
                                  private val minLatitude: Double,
                                  private val minLongitude: Double,
                                  private val radius: Int,
                                  private val category: String?,
                                  private val retryExecutor: Executor,
                                  private val serviceTypes: List<String>?
) : DataSource.Factory<Int, ECommerceStore>() {

    val dataSourceLiveData = MutableLiveData<CustomPageDataSource>()

    override fun create(): DataSource<Int, ECommerceStore> {
        val dataSource = CustomPageDataSource(
            mDataManager,
            latitude,
            longitude,
            minLatitude, minLongitude, radius,
            category,
            retryExecutor,
            serviceTypes
        )
        // postValue delivers on the main thread later, so observers see the new source shortly
        // after create() returns; after an invalidation, the next source replaces the previous
        // one.
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
