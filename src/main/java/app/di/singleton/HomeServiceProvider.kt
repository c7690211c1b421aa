package app.di.singleton

import delivery.HomeNavigator
import framework.service.ServiceLocator

object HomeServiceProvider {

    val homeService: HomeNavigator
        get() = ServiceLocator.getService(HomeNavigator::class.java, "homeService")
}
