// The windmill SDK's default remote-config service (missing from the sources): without a host
// config centre every group is empty.
package com.taobao.windmill.service;

import java.util.Collections;
import java.util.Map;

public class DefaultRemoteConfigService implements IWMLRemoteConfigService {
    @Override
    public Map<String, String> getConfigsByGroup(String group) {
        return Collections.emptyMap();
    }
}
