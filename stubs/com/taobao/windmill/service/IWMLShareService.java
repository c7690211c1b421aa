// Stand-in for the windmill share service contract (not served): the host app shares what a
// mini app asks for.
package com.taobao.windmill.service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public interface IWMLShareService {
    class WMLShareInfo implements Serializable {
        public String frameType;
        public String appDesc;
        public String appKey;
        public String appLogo;
        public String appName;
        public String appVersion;
        public String appId;
        public String shareType;
        public String title;
        public String imageUrl;
        public String url;
        public String path;
        public String description;
        public JSONObject extraParams;
        public ArrayList<String> targets;
    }

    interface IWMLShareListener {
        void onShare();

        void onShareFinish(boolean success);

        void onFail(int code, String errorMsg);
    }

    void share(Context context, WMLShareInfo info, IWMLShareListener listener);
}
