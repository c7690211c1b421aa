package com.taobao.windmill.bundle.container.jsbridge;

import android.widget.Toast;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.util.Map;

public class TestNavigatorBar extends JSBridge {

    @BridgeMethod(sync = true)
    public void toast(Map<String, Object> map, BridgeCallback callback) {
        String msg = (String) map.get("message");
        Toast.makeText(callback.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
