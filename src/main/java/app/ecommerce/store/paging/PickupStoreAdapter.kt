/*
 * Shows a list of pickup stores in a RecyclerView and binds each row through
 * StoreAdapter.StoreViewHolder, passing along this adapter's flags, type, filter type and locator
 * decorator. Callers either replace the whole list with setStores or merge one changed store with
 * updateStore, and both redraw every row. For the "TYPE_HISTORY" filter an update only copies the
 * favorite flag. For any other filter the store is removed if it is listed, or added when it is
 * absent and favorited, and the list is then sorted by distance.
 */
package app.ecommerce.store.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.StoreListItemBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import com.jaldara.cn.ecommerce.ui.store.PickupStoreLocatorDecorator

class PickupStoreAdapter(
    private val checkable: Boolean = false,
    private val showDistance: Boolean = false,
    private val type: String = "",
    private var locatorDecorator: PickupStoreLocatorDecorator? = null

) :RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {
    /**
     * Null until setStores is called, and getItemCount reports 0 while it is null.
     */
    private var stores: List<ECommerceStore>? = null
    private var itemListener: StoreItemListener? = null
    private var checkBox: AppCompatCheckBox? = null
    private var filterType: String?= null

    /**
     * Lazy, so the application instance and its inflater are first looked up when
     * onCreateViewHolder runs.
     */
    private val storeManagerProvider = lazy { MainApplication.getInstance() }
    private val layoutInflater = lazy { storeManager.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    private val storeManager by storeManagerProvider
    private val layoutInflater2 by layoutInflater

    fun setItemListener(itemListener: StoreItemListener) {
        this.itemListener = itemListener
    }

    fun setStores(stores: List<ECommerceStore>?, filterType:String? = null) {
        this.stores = stores
        this.filterType = filterType
        notifyDataSetChanged()
    }

    /**
     * Checks the filterType passed in here, not the one stored by setStores; a null filterType
     * takes the else branch because Kotlin's equals on a nullable String is null-safe.
     */
    fun updateStore(model: ECommerceStore, filterType:String?,locatorDecorator: PickupStoreLocatorDecorator?) {

        if (filterType.equals("TYPE_HISTORY")) {
            // Mutates the matching store objects in place and leaves the list itself unchanged.
            stores?.forEach { store ->
                if (store.id == model.id)
                    store.isFavorite = model.isFavorite
            }
        }else {
            var isExist = false
            val data:MutableList<ECommerceStore> = mutableListOf()
            // Copies every store except those whose id matches the model. For example, stores [A,
            // B, C] with model B gives [A, C], so B leaves the list whatever its isFavorite value
            // is.
            stores?.forEach { e ->
                if (e.id != model.id) {
                   data.add(e)
                } else {
                    isExist = true
                }
            }

            if (!isExist) {
                if(model.isFavorite == 1) {
                  // Index 0 is kept only when data holds a single store, because the sort below
                  // reorders any longer list.
                  data.add(0,model)
                }
            }
            // An empty result is bound too, so the last store taken out leaves an empty list.
            if (data.size > 1) {
                data.sortWith(DistanceComparator())
            }
            // A new list replaces stores, so the list handed to setStores is not changed by this
            // branch.
            stores = data
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stores?.size ?: 0

    override fun onBindViewHolder(holder: StoreAdapter.StoreViewHolder, position: Int) {
        holder.bindStore(
                stores?.get(position),
                itemListener,
                checkable,
                showDistance,filterType,
                type,
                locatorDecorator
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreAdapter.StoreViewHolder {
        val binding = DataBindingUtil.inflate<StoreListItemBinding>(layoutInflater2,
                R.layout.adapter_e_commerce_address_store, parent, false)
        return StoreAdapter.StoreViewHolder(binding, checkBox)
    }

    class DistanceComparator : Comparator<ECommerceStore> {
        override fun compare(o1: ECommerceStore, o2: ECommerceStore): Int {
            // Orders ascending by distance, and compareValues puts a null distance before any
            // value.
            return compareValues(o1.distance, o2.distance)
        }
    }
}
