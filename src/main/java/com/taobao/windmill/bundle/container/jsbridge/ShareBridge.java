package com.taobao.windmill.bundle.container.jsbridge;

import android.net.Uri;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.utils.PathUtils;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.service.IWMLShareService;

import java.util.ArrayList;

public class ShareBridge extends JSBridge {

    @BridgeMethod
    public void doShare(JSONObject jsonObject, BridgeCallback callback){
        IWMLShareService wmlShareService = ServiceLocator.getInstance().getService(IWMLShareService.class);
        if (wmlShareService != null && callback.getContext() instanceof AppContainer) {
            try {
                // 获取小程序分享信息
                IWMLShareService.WMLShareInfo info = new IWMLShareService.WMLShareInfo();
                AppInfoModel appInfo = ((AppContainer) callback.getContext()).getAppInfo();
                info.frameType = appInfo.appInfo.frameTempType;
                info.appDesc = appInfo.appInfo.appDesc;
                info.appKey = appInfo.appInfo.appKey;
                info.appLogo = appInfo.appInfo.appLogo;
                info.appName = appInfo.appInfo.appName;
                info.appVersion = appInfo.appInfo.version;
                info.appId = appInfo.appInfo.appId;
                // 获取分享接口中的信息
                if (jsonObject.containsKey("extraParams")) {
                    info.shareType = jsonObject.containsKey("type") ? jsonObject.getString("type") : "default";
                }
                info.title = jsonObject.getString("title");
                info.imageUrl = jsonObject.containsKey("image") ? jsonObject.getString("image") : jsonObject.getString("imageUrl");
                info.url = jsonObject.containsKey("url") ? jsonObject.getString("url") : "";
                if(TextUtils.isEmpty(info.url) && jsonObject.containsKey("path")){
                    info.path = jsonObject.getString("path");
                    if(((AppContainer) callback.getContext()).getRouter() != null && info.path == null){
                        info.path = ((AppContainer)callback.getContext()).getRouter().getCurrentPagePath();
                    }
                    Uri pathUri = PathUtils.buildPageUri(((AppContainer)callback.getContext()).getAppCode(), info.path, null);
                    info.url = pathUri != null ? pathUri.toString() : "";
                }
                info.description = jsonObject.containsKey("text") ? jsonObject.getString("text") : jsonObject.getString("desc");
                info.extraParams = jsonObject;
                JSONArray array;
                try {
                    array = jsonObject.containsKey("targets") ? jsonObject.getJSONArray("targets") : new JSONArray();
                } catch (Exception e) {
                    array = new JSONArray();
                }
                ArrayList<String> stringArr = new ArrayList<>();
                for (int i = 0; i < array.size(); ++i) {
                    stringArr.add(array.getString(i));
                }
                info.targets = stringArr;
                wmlShareService.share(callback.getContext(), info, new IWMLShareService.IWMLShareListener() {
                    @Override
                    public void onShare() {
                    }

                    @Override
                    public void onShareFinish(boolean success) {
                        if (callback != null) {
                            callback.success(new ArrayMap<String, String>());
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        if (callback != null) {
                            callback.failed(Status.FAILED, "" + errorMsg);
                        }
                    }
                });
            } catch (RuntimeException e) {
                Log.e("Bridge", Log.getStackTraceString(e));
                callback.failed(Status.EXCEPTION);
                return;
            }
        } else {
            callback.failed(Status.NOT_SUPPORTED);
        }
    }
}
