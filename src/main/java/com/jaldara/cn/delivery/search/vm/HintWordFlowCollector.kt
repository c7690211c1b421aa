/*
 * Forwards each hint-word resource unchanged to the wrapped collector, in arrival order and in the
 * caller's coroutine; HintWordFlow puts it around the caller's collector.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import kotlinx.coroutines.flow.FlowCollector

class HintWordFlowCollector(private val dwonstream: FlowCollector<Resource<ResponseCommonData<MenuHintWordData>>>) : FlowCollector<Resource<ResponseCommonData<MenuHintWordData>>> {
    override suspend fun emit(value: Resource<ResponseCommonData<MenuHintWordData>>) {
        dwonstream.emit(value)
    }
}
