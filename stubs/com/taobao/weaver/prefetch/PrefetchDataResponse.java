// Stand-in for the weaver prefetch SDK's answer (the SDK is not served).
package com.taobao.weaver.prefetch;

import java.util.Map;

public class PrefetchDataResponse {
    public Map<String, Object> data;
    public PerformanceData performanceData;
}
