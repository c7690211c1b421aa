/*
 * Callbacks that store rows send to their host. onStoreClicked has an empty default body, so
 * implementers must override only the other three.
 */
package app.ecommerce.store.paging

import androidx.appcompat.widget.AppCompatCheckBox
import com.jaldara.cn.ecommerce.common.model.ECommerceStore

interface StoreItemListener {

    fun onStoreClicked(storeModel: ECommerceStore, position: Int) {

    }
    fun onStoreDetailClicked(storeModel: ECommerceStore, position: Int)
    fun onStoreCheckChanged(storeModel: ECommerceStore, checkBox: AppCompatCheckBox)
    fun onStoreTypeChanged(type: String)

}
