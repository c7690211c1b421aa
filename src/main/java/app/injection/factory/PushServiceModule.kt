/*
 * Factory methods for push-related dependencies, mostly handing out existing singletons. The
 * activity tracker and the device register repository need arguments that provideMobileApp and
 * provideDeviceRegisterApiService produce, so those must be resolved first.
 */
package app.injection.factory

import app.core.ActivityTracker
import app.core.MainApplication
import app.network.http.RetrofitClient
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.push.register.DeviceRegisterApiService
import com.jaldara.cn.services.push.register.DeviceRegisterRepository
import com.jaldara.cn.services.push.register.DeviceRegisterRepositoryImpl
import com.jaldara.cn.services.toggle.ToggleRepository

class PushServiceModule {

    /**
     * Returns the tracker owned by the given application instance.
     */
    fun providePushClient(mobileApp: MainApplication): ActivityTracker {
        return mobileApp.activityTracker
    }

    fun provideMobileApp(): MainApplication = MainApplication.getInstance()

    /**
     * Built from the shared Retrofit client; each call creates a new service proxy.
     */
    fun provideDeviceRegisterApiService(): DeviceRegisterApiService =
        RetrofitClient.unifiedBffApiRetrofit.create(
                DeviceRegisterApiService::class.java
        )

    fun provideProvisionManager(): ProvisionManager =
        ProvisionManager.INSTANCE

    /**
     * Wraps whichever API service it is given, with a new repository per call.
     */
    fun provideDeviceRegisterRepository(deviceRegisterApiService: DeviceRegisterApiService): DeviceRegisterRepository {
        return DeviceRegisterRepositoryImpl(deviceRegisterApiService)
    }

    fun provideToggleRepository(): ToggleRepository {
        return ToggleRepository.INSTANCE
    }
}
