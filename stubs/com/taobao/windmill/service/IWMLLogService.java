// Stand-in for the windmill host's log service contract (not served).
package com.taobao.windmill.service;

public interface IWMLLogService {
    void loge(String tag, String msg);
}
