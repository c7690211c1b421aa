/*
 * Defines the WOPC error codes and messages and turns any code and message into one error payload,
 * {"WOPC_ERROR":{"errorCode":...,"errorMsg":...}}, either as a fastjson object or as an org.json
 * object for H5 callers. showErrorToast shows that payload as text on the main thread.
 */
package com.taobao.wopccore.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.taobao.wopccore.ServiceLocator;
import com.taobao.wopccore.service.ErrorCallback;

public class WopcError {


    /**
     * Each constant pairs the code sent to callers with a user-facing message; the code need not
     * match the constant name, e.g. COMMON_ERROR sends WOPC_SYS_ERROR.
     */
    public enum ErrorType {
        UNSUPPORTED_API("WOPC_UNSUPPORTED_API","不支持该API调用"),
        NO_LICENSE("WOPC_NO_LICENSE","该页面缺少调用此API的权限"),
        USER_CANCEL("WOPC_USER_CANCEL","用户取消了该操作"),
        LICENSE_NET_ERROR("WOPC_LICENSE_NET_ERROR","获取权限列表出错"),
        TOKEN_NET_ERROR("WOPC_TOKEN_NET_ERROR","获取授权token出错"),
        AUTHINFO_NET_ERROR("WOPC_AUTHINFO_NET_ERROR","获取授权信息出错"),
        INIT_FAIL("WOPC_INIT_FAIL","wopc初始化失败"),
        NO_APP_KEY("WOPC_NO_APP_KEY","未找到该页面的appKey"),
        EXCUTE_ERROR("WOPC_EXCUTE_ERROR","jsbridge执行失败"),
        PARAM_ERROR("WOPC_PARAM_ERROR","参数为空或解析失败"),
        EMPTY_COOKIES("WOPC_EMPTY_COOKIES","cookies为空"),
        SESSION_SYNC_FAIL("WOPC_SESSION_SYNC_FAIL","同步session失败"),
        PARAMS_TRANSLATE_FAIL("WOPC_PARAMS_TRANSLATE_FAIL","Tida接口兼容失败"),
        COMMON_ERROR("WOPC_SYS_ERROR","小二很忙,系统很累,请稍后再试~"),
        PERMISSION_DENIED("PERMISSION_DENIED","PERMISSION_DENIED");

        public String errorCode;
        public String errorMsg;


        ErrorType(String errorCode,String errorMsg){
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        /**
         * E.g. NO_LICENSE.toJson() yields
         * {"WOPC_ERROR":{"errorCode":"WOPC_NO_LICENSE","errorMsg":"该页面缺少调用此API的权限"}}.
         */
        public JSONObject toJson(){
            return toErrorJson(errorCode,errorMsg);
        }

        public org.json.JSONObject toH5Json(){
            return toH5ErrorJson(errorCode,errorMsg);
        }
    }



    public static JSONObject toErrorJson(String errorCode, String errorMsg){
        JSONObject errorJSON = new JSONObject();
        JSONObject errorDetail = new JSONObject();
        errorDetail.put("errorCode", errorCode);
        errorDetail.put("errorMsg", errorMsg);
        errorJSON.put("WOPC_ERROR",errorDetail);
        return errorJSON;
    }


    /**
     * org.json's put declares a checked JSONException; it is swallowed here, so the method never
     * throws and returns whatever object was built, possibly without the WOPC_ERROR entry.
     */
    public static org.json.JSONObject toH5ErrorJson(String errorCode, String errorMsg){
        org.json.JSONObject errorJSON = new org.json.JSONObject();
        try {
            org.json.JSONObject errorDetail = new org.json.JSONObject();
            errorDetail.put("errorCode",errorCode);
            errorDetail.put("errorMsg",errorMsg);
            errorJSON.put("WOPC_ERROR",errorDetail);
        }catch (Exception e){

        }
        return errorJSON;
    }

    /**
     * Posts to the main looper because a Toast has to be shown on the UI thread, so callers on any
     * thread can use it; the Context is taken from the ErrorCallback service when the post runs,
     * not when it is queued.
     */
    public static void showErrorToast(final String errorCode, final String errorMsg){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ServiceLocator.getService(ErrorCallback.class).getContext(), WopcError.toErrorJson(errorCode,errorMsg).toJSONString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
