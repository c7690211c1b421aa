/*
 * Turns a flow of wrapped hint-word responses into a flow of their data, unwrapping each emission
 * through HintWordCollector as it arrives.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.search.model.MenuHintWordData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class HintWordFlow(
  private val upstream: Flow<ResponseCommonData<MenuHintWordData>?>,
) : Flow<MenuHintWordData?> {

  override suspend fun collect(collector: FlowCollector<MenuHintWordData?>) {
    // Each collect starts a new collection of upstream.
    upstream.collect(HintWordCollector(collector))
  }
}
