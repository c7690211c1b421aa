/*
 * Ties a location client to a lifecycle: the option is applied at construction, and location runs
 * between the owner's start and stop events.
 */
package com.jaldara.cn.core.observer

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationObserver(val client: AMapLocationClient, val option: AMapLocationClientOption) : LifecycleObserver {

    init {
        client.setLocationOption(option)
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    fun start(){
        client.startLocation()
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    fun stop(){
        client.stopLocation()
        // An empty listener replaces the old one, so any later callback does nothing.
        client.setLocationListener(AMapLocationListener {  })
    }
}
