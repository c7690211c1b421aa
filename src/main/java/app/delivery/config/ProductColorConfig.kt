/*
 * Keeps the latest delivery config in a LiveData and copies its menu product background color,
 * when one is set, onto SbuxProductView.themeColor.
 */
package app.delivery.config

import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.services.startup.DeliveryConfigData

object ProductColorConfig {
    val configLiveData = MutableLiveData<DeliveryConfigData>()

    fun updateConfig(config: DeliveryConfigData) {
        // postValue sets the value later on the main thread, so reading configLiveData.value right
        // after this call can still return the previous config.
        configLiveData.postValue(config)
    }

    fun applyProductBackgroundColor() {
        configLiveData.value?.menuConfig?.let {
            it.productBackgroundColor?.let {
                SbuxProductView.themeColor = it
            }
        }
    }
}
