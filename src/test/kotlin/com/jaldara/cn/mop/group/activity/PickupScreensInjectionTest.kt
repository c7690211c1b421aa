package com.jaldara.cn.mop.group.activity

import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.cn.mop.ui.stores.SearchStoreActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pickup screens that the pickup route table names open with their Hilt bases injected by the
 * app's DI component: the group-order menu gets its data manager, theme repository and promotions
 * binder; the store locator and store search screens are created.
 */
@RunWith(RobolectricTestRunner::class)
class PickupScreensInjectionTest {

    @Test
    fun groupOrderMenuIsInjected() {
        val activity = Robolectric.buildActivity(PickupGroupOrderMenuActivity::class.java).create().get()
        assertNotNull(activity.pickupApi)
        assertNotNull(activity.coordinator)
        assertNotNull(activity.promotionBinder)
    }

    @Test
    fun storeScreensAreCreated() {
        assertTrue(Robolectric.buildActivity(PickupStoreLocatorActivity::class.java).create().get().injected)
        assertTrue(Robolectric.buildActivity(SearchStoreActivity::class.java).create().get().injected)
    }
}
