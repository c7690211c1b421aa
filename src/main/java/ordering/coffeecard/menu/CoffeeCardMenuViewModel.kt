/*
 * Declares the observable state a coffee card menu screen reads: products wrapped in a Resource,
 * categories, messages and search text. Product selection is left to subclasses. Disposables
 * gathered in onClearedDisposables are disposed when the ViewModel is cleared.
 */
package ordering.coffeecard.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jaldara.cn.baselib.network.data.Resource
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

abstract class CoffeeCardMenuViewModel : ViewModel() {

    val onClearedDisposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    abstract val products: LiveData<Resource<List<CoffeeCardMenuProductsBean>>>

    abstract val categories: LiveData<List<CoffeeCardMenuProductCategory>>

    abstract val errorMessage: MutableLiveData<String>

    abstract val toastMessage: LiveData<String>

    abstract val searchResult: LiveData<String>

    abstract val searchQuery: MutableLiveData<String>

    abstract fun selectProduct(product: CoffeeCardMenuProductsBean)

    /**
     * Resolves a product using the adapter's filter-by-subcategory-name indexing. It returns null
     * until both LiveData values are set, and an out-of-range position throws.
     */
    fun findProduct(groupPosition: Int, childPosition: Int, position: Int): CoffeeCardMenuProductsBean? {
        val items = products.value?.data ?: return null
        val categories = categories.value ?: return null
        return items.filter { it.categoryName == categories[groupPosition].coffeeCardMenuProductSubCategory[childPosition].name }[position]
    }

    /**
     * Touching the lazy set here creates it if it was never used, then disposes it.
     */
    public override fun onCleared() {
        super.onCleared()
        onClearedDisposables.dispose()
    }
}
