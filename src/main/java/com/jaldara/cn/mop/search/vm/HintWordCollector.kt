/*
 * Adapts a hint-word collector to receive wrapped responses, forwarding only each response's data.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import kotlinx.coroutines.flow.FlowCollector

class HintWordCollector(
  private val downstream: FlowCollector<MenuHintWordData?>,
) : FlowCollector<ResponseCommonData<MenuHintWordData>?> {

  override suspend fun emit(value: ResponseCommonData<MenuHintWordData>?) {
    // A null response is forwarded as null.
    downstream.emit(value?.data)
  }
}
