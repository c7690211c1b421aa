/*
 * A child entry in the store match list, holding optional store data and never a parent.
 */
package com.jaldara.cn.delivery.store.model

import com.jaldara.cn.delivery.model.NotExactlySuitableStore

class MatchStoreChild(val storeData: NotExactlySuitableStore? = null) : BaseMatchStoreItem() {

    override var isParent: Boolean = false

}
