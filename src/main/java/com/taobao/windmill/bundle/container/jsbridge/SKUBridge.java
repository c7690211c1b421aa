/*
 * Forwards SKU show and hide requests from the script to the IWMLEBizService looked up through
 * WMLServiceManager, and relays its asynchronous result to the bridge callback. When no such
 * service is registered, the call fails at once with Status.NOT_SUPPORTED.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.service.IWMLEBizService;

import java.util.Map;

public class SKUBridge extends ContainerBaseBridge {

	@BridgeMethod(uiThread=true)
	public void show(Map<String, Object> data, final BridgeCallback callback) {
		IWMLEBizService eServerService = WMLServiceManager.getService(IWMLEBizService.class);
		if (eServerService != null) {
			// The three-argument onFail merges errorCode and errorMsg into the service's result,
			// creating an empty JSONObject when none was given, so the script gets both keys. The
			// single-argument onFail passes its result through unchanged.
			eServerService.openSKU(data, new IWMLEBizService.IWMLEBizCallback() {
				@Override
				public void onSuccess(JSONObject result) {
					callback.success(result);
				}

				@Override
				public void onFail(String errorCode, String errorMsg, JSONObject result) {
					if (result == null) {
						result = new JSONObject();
					}
					result.put("errorCode", errorCode);
					result.put("errorMsg", errorMsg);
					callback.failure(result);
				}

				@Override
				public void onFail(Object result) {
					callback.failure(result);
				}
			});
		} else {
			callback.failure(Status.NOT_SUPPORTED);
		}
	}

	/**
	 * Same lookup and callback translation as show, sent to hideSKU instead.
	 */
	@BridgeMethod(uiThread=true)
	public void hide(Map<String, Object> data, final BridgeCallback callback) {
		IWMLEBizService eServerService = WMLServiceManager.getService(IWMLEBizService.class);
		if (eServerService != null) {
			eServerService.hideSKU(data, new IWMLEBizService.IWMLEBizCallback() {
				@Override
				public void onSuccess(JSONObject result) {
					callback.success(result);
				}

				@Override
				public void onFail(String errorCode, String errorMsg, JSONObject result) {
					if (result == null) {
						result = new JSONObject();
					}
					result.put("errorCode", errorCode);
					result.put("errorMsg", errorMsg);
					callback.failure(result);
				}

				@Override
				public void onFail(Object result) {
					callback.failure(result);
				}
			});
		} else {
			callback.failure(Status.NOT_SUPPORTED);
		}
	}


}
