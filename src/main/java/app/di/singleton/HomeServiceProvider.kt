/*
 * Resolves the HomeNavigator registered under the key "homeService" from ServiceLocator each time
 * the property is read.
 */
package app.di.singleton

import delivery.HomeNavigator
import app.shared.service.locator.ServiceLocator

object HomeServiceProvider {

    val homeService: HomeNavigator
        get() = ServiceLocator.getService(HomeNavigator::class.java, "homeService")
}
