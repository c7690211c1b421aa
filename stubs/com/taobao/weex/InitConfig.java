// Stand-in for the Weex SDK's init configuration (not served): no adapters are set.
package com.taobao.weex;

public class InitConfig {
    public static class Builder {
        public InitConfig build() {
            return new InitConfig();
        }
    }
}
