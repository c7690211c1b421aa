/*
 * A stateless function object that returns the category wrapper it receives, unchanged, for use
 * wherever a mapping function is required.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.mop.common.entry.PickupMenuCategoriesWrapper

object PickupMenuCategoriesIdentity : Function1<PickupMenuCategoriesWrapper, PickupMenuCategoriesWrapper> {
    override fun invoke(category: PickupMenuCategoriesWrapper): PickupMenuCategoriesWrapper = category
}
