/*
 * Wraps an upstream flow of hint-word resources so that each collection sends every value through
 * a HintWordFlowCollector before it reaches the caller's collector.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class HintWordFlow(private val upstream: Flow<Resource<ResponseCommonData<MenuHintWordData>>>) : Flow<Resource<ResponseCommonData<MenuHintWordData>>> {
    override suspend fun collect(collector: FlowCollector<Resource<ResponseCommonData<MenuHintWordData>>>) {
        // Each call to collect subscribes to upstream again with a new wrapping collector around
        // the caller's one.
        upstream.collect(HintWordFlowCollector(collector))
    }
}
