/*
 * Builds the AMap location client, its options and a LocationObserver that takes both; all three
 * are unscoped, so each LocationObserver request gets a fresh client and option.
 */
package com.jaldara.cn.core.di

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.observer.LocationObserver

import dagger.Module
import dagger.Provides

@Module
class LocationModule {
  @Provides
  fun provideAMapLocationClient(app: MobileApp): AMapLocationClient {
    return AMapLocationClient(app)
  }

  @Provides
  fun provideAMapLocationClientOption(): AMapLocationClientOption {
    return AMapLocationClientOption().apply {
      setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
      // The interval is in milliseconds, so 1000L asks for a fix about once a second; address
      // details are requested with each result.
      setInterval(1000L)
      setNeedAddress(true)
    }
  }

  @Provides
  fun provideAppLocationObserver(
    client: AMapLocationClient,
    option: AMapLocationClientOption
  ): LocationObserver {
    return LocationObserver(
      client,
      option
    )
  }
}
