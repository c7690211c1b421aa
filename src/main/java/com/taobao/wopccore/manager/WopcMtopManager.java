/*
 * Turns a JSON request description into an MTOP call: the string is parsed into MtopRequestModel,
 * defaults and login rules are applied, an MtopRequest2 is built and sent, and its outcome goes to
 * the MtopCallback and is then recorded through TrackUtil. Input that is empty or lacks an api
 * goes to callback.onError(PARAM_ERROR) and nothing is sent.
 */
package com.taobao.wopccore.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.taobao.wopccore.mtop.MtopRequest2;
import com.taobao.wopccore.mtop.ResponseCallback;
import com.taobao.wopccore.common.WopcError;
import com.taobao.wopccore.utils.EnvironmentUtil;
import com.taobao.wopccore.utils.TrackUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class WopcMtopManager {

    /**
     * Short form: no app info header, and invalid sessions are not allowed.
     */
    public static void request(String paramsJSON,MtopCallback callback){
        request(paramsJSON, null, false, callback);
    }

    public static void request(String paramsJSON, Map<String, Object> appInfoMap, boolean isAllowInvalidSession, final MtopCallback callback){
        if(TextUtils.isEmpty(paramsJSON)){
            callback.onError(WopcError.ErrorType.PARAM_ERROR);
            return;
        }
        // Fields are filled from JSON keys of the same name; e.g.
        // {"api":"a.b","data":"{\"x\":\"1\"}","appKey":"k"} gives api a.b, version 1.0 since v is
        // absent, and data holding the parameters.
        final MtopRequestModel requestModel = JSON.parseObject(paramsJSON, MtopRequestModel.class);
        if(requestModel != null && !TextUtils.isEmpty(requestModel.api)){
            String api = requestModel.api;
            String version = TextUtils.isEmpty(requestModel.v)?"1.0":requestModel.v;
            String param = requestModel.getMtopParams();
            // Login is required when needLogin is set or ecode is 1, and the auth check below can
            // also force it.
            boolean needLogin = requestModel.isNeedLogin();
            // an auth payload always requires a logged-in session
            if(requestModel.auth != null){
                needLogin = true;
            }
            // Parameters are parsed as a flat String-to-String map; param wins over data, and
            // appKey is always added, even as a null value, so the example above sends {x=1,
            // appKey=k}.
            Map paramMap = new HashMap();
            if(!TextUtils.isEmpty(param)){
                paramMap = JSON.parseObject(param,new TypeReference<HashMap<String,String>>(){});
            }
            paramMap.put("appKey",requestModel.appKey);


            MtopRequest2 request2 = new MtopRequest2.Builder().setApi(api)
                    .setVersion(version)
                    .setNeedLogin(needLogin)
                    .setParams(paramMap)
                    .setCallback(new ResponseCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            callback.onSuccess(data);
                            // Tracking runs after the caller's callback in both the success and
                            // failure paths, and records the api and the whole request JSON.
                            TrackUtil.commitSuccess("wopc_mtop",new String[]{"api="+requestModel.api,
                                    "param="+paramsJSON
                            });
                        }

                        @Override
                        public void onFailure(MtopResponse response) {
                            String errorCode;
                            String errorMsg;
                            JSONObject retData;
                            // A null response has no ret code, so the generic COMMON_ERROR code
                            // and message are reported with null data.
                            if(response == null){
                                errorCode = WopcError.ErrorType.COMMON_ERROR.errorCode;
                                errorMsg = WopcError.ErrorType.COMMON_ERROR.errorMsg;
                                retData = null;
                            }else {
                                errorCode = response.getRetCode();
                                errorMsg = response.getRetMsg();
                                retData = TrackUtil.getResponseData(response);
                            }
                            callback.onFail(errorCode, errorMsg, retData);
                            TrackUtil.commitFail("wopc_mtop",errorCode,errorMsg,"api="+requestModel.api,
                                    "param="+paramsJSON
                            );
                        }
                    })
                    .build();
            request2.setAllowInvalidSession(isAllowInvalidSession);
            // The app key is set on the request only outside the internal environment, for
            // non-official apps, and when appKey is non-empty; it is in the parameter map in every
            // case.
            if(!EnvironmentUtil.isInternalEnvironment() && !requestModel.officialApp && !TextUtils.isEmpty(requestModel.appKey)){
                request2.setAppKey(requestModel.appKey);
            }
            if(requestModel.auth != null){
                request2.setAuth(requestModel.auth);
            }
            // With an appId in appInfoMap, the request carries it in the x-miniapp-id-taobao
            // header; no other header is set here.
            if(appInfoMap != null && appInfoMap.containsKey("appId")){
                Map<String, String> headerKV = new HashMap<String, String>();
                headerKV.put("x-miniapp-id-taobao", (String) appInfoMap.get("appId"));
                request2.setHeaders(headerKV);
            }
            request2.send();
        }else {
            callback.onError(WopcError.ErrorType.PARAM_ERROR);
        }
    }

    public static class MtopRequestModel implements Serializable {
        public String api;
        public String v;
        public String param;
        public String data;
        public int ecode;
        public String appKey;
        public JSONObject auth;
        public boolean officialApp;
        public boolean needLogin;

        /**
         * Returns param when non-empty, else data, which may be null or empty, in which case only
         * appKey is sent.
         */
        public String getMtopParams(){
            return TextUtils.isEmpty(param)?data:param;
        }

        public boolean isNeedLogin(){
            return needLogin || ecode == 1;
        }
    }
}
