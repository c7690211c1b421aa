/*
 * Bundles what a paged store screen observes (paged items, load and refresh states, default,
 * nearby, favorite, previous and initial stores, tabs) with callbacks to refresh or retry loading.
 */
package com.jaldara.cn.ecommerce.common.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val defaultStore: LiveData<ECommerceStore>,
    val nearby: LiveData<List<ECommerceStore>>,
    val favorites: LiveData<List<ECommerceStore>>,
    val previous: LiveData<List<ECommerceStore>>,
    val allInitStores: LiveData<List<ECommerceStore>>,
    val tabs: LiveData<List<Int>>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
