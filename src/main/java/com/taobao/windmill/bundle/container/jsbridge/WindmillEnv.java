package com.taobao.windmill.bundle.container.jsbridge;

import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

import java.util.Map;

public class WindmillEnv extends ContainerBaseBridge {

    @BridgeMethod(sync = true)
    public void isWindmill(Map<String, Object> map, BridgeCallback callback) {
        if (callback.getContext() instanceof AppContainer) {
            callback.success((Object) "");
        } else {
            callback.failed("");
        }
    }
}
