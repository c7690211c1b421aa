// Stand-in for the windmill remote-config service contract (not served): the host answers a
// config group as a name -> value map.
package com.taobao.windmill.service;

import java.util.Map;

public interface IWMLRemoteConfigService {
    Map<String, String> getConfigsByGroup(String group);
}
