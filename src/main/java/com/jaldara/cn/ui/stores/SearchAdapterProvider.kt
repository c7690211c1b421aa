/*
 * Creates a search result adapter over the decorator's stores; picking a result closes the search
 * and then shows the route to that store.
 */
package com.jaldara.cn.ui.stores

class SearchAdapterProvider(val decorator: StoreLocatorDecorator): () -> StoresLocatorSearchResultAdapter {
    override fun invoke(): StoresLocatorSearchResultAdapter {
        return StoresLocatorSearchResultAdapter(decorator.mActivity, decorator.mStores, {
            decorator.toggleSearch(false)
            decorator.showRoute(it!!)
        })
    }
}
