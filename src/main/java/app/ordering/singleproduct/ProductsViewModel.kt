/*
 * Defines the contract for a product-selection screen: subclasses supply LiveData for texts,
 * products, categories and cart count, plus add, remove and clear actions. The base class holds a
 * loading flag. It derives the available count and index-based product lookup from the products
 * and categories that subclasses supply.
 */
package app.ordering.singleproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.livedata.Event2
import app.util2.map2
import com.jaldara.cn.baselib.network.data.Resource

public abstract class ProductsViewModel : ViewModel() {
    public abstract val errorMessage: LiveData<Event2<Pair<String, String>>>
    val loadingState = MutableLiveData<Event2<Boolean>>()

    abstract val pageTitle: LiveData<String>
    abstract val subtitle: LiveData<String>

    abstract val hint: LiveData<String>
    abstract val label: LiveData<String>
    abstract val buttonText: LiveData<String>
    abstract val footerText: LiveData<String>

    abstract fun addProduct(product: SingleProductsPoolBean)
    abstract fun removeProduct(product: SingleProductsPoolBean)
    abstract fun clearSelection()

    abstract val products: LiveData<Resource<List<SingleProductsPoolBean>>>
    abstract val categories: LiveData<List<OrderingSingleProductCategory>>
    abstract val cartCount: LiveData<Int>

    /**
     * Built lazily, so the abstract products LiveData is read only after the subclass has
     * initialized it. It uses map2 to count available products in each resource, giving 0 when the
     * data is null.
     */
    val availableCount by lazy {
        products.map2 { resource: Resource<List<SingleProductsPoolBean>> ->
            resource.data?.filter { it.isAvailable }?.size ?: 0
        }
    }

    /**
     * Resolves a product from section, item and child indexes by keeping the products whose
     * categoryName equals that subcategory's name and then taking the child-th one. Returns null
     * when either LiveData has no value yet.
     */
    fun findProduct(section: Int, item: Int, child: Int): SingleProductsPoolBean? {
        val productList = products.value?.data ?: return null
        val categoryList = categories.value ?: return null
        return productList.filter {
            it.categoryName == categoryList[section].orderingSingleProductSubCategory[item].name
        }[child]
    }
}
