package app.pickup.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.services.startup.PickupConfigData

/**
 * Holds the pickup config the app receives at start-up (the pickup counterpart of the delivery
 * ProductColorConfig): updated by MopStartupDataProvider, read by the pickup screens.
 */
object PickupConfigHolder {
    private val configLiveData = MutableLiveData<PickupConfigData>()

    fun getPickupConfig(): PickupConfigHolder = this

    fun pickupConfig(): LiveData<PickupConfigData> = configLiveData

    fun updateConfig(config: PickupConfigData) {
        configLiveData.postValue(config)
    }

    /**
     * Does nothing until the config holds a menu config with a product background colour.
     */
    fun applyProductBackgroundColor() {
        configLiveData.value?.menuConfig?.productBackgroundColor?.let {
            SbuxProductView.themeColor = it
        }
    }
}
