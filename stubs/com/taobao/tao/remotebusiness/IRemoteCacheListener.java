// Stand-in for the MTOP business layer's cached-answer listener (not served).
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.domain.BaseOutDo;

public interface IRemoteCacheListener {
    void onCached(MtopCacheEvent event, BaseOutDo outDo, Object context);
}
