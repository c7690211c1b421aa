/*
 * Defines the error codes the app container reports and turns them into JSON. Each ErrorType
 * constant pairs a code string with a message, and toJson passes both to buildErrorJson, which
 * returns an object with keys "errorCode" and "errorMsg". buildErrorJson can also be called
 * directly for codes outside the enum.
 */
package com.taobao.windmill.bundle.container.common;

import com.alibaba.fastjson.JSONObject;

/**
 * Error information
 */
public class WMLError {
    public enum ErrorType {
        BAD_APP_CODE("AC_BAD_APP_CODE", "非法的程序码"),
        INVALID_APP_URL("AC_INVALID_APP_URL", "程序包无法下载"),
        APP_CONFIG_NOT_FOUND("AC_APP_CONFIG_NOT_FOUND", "程序包缺少必要的配置信息"),
        APP_INFO_NOT_FOUND("AC_APP_INFO_NOT_FOUND", "程序包缺少必要的配置信息"),
        BAD_APP_CONFIG("AC_BAD_APP_CONFIG", "程序包解析失败"),
        PAGE_NOT_FOUND("AC_PAGE_NOT_FOUND", "不存在的页面路径"),
        PARAM_ERROR("AC_PARAM_ERROR", "参数为空或解析失败"),
        INVALID_OPERATION("INVALID_OPERATION", "无效的操作"),
        APP_UNZIP_ERROR("AC_APP_UNZIP_ERROR", "程序包解压失败"),
        JSON_PARSE_ERROR("AC_JSON_PARSE_ERROR", "json解析失败"),
        ZCACHE_LOAD_APP_ERROR("AC_ZCACHE_LOAD_APP_ERROR", "zcache加载小程序失败"),
        ZCACHE_TIMEOUT_ERROR("AC_ZCACHE_TIMEOUT_ERROR", "zcache加载小程序超时"),
        INVALID_ZCACHEKEY_AND_APP_URL("AC_INVALID_ZCACHEKEY_AND_APP_URL", "zcachekey和zipurl都为空");


        public String errorCode;
        public String errorMsg;

        ErrorType(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public JSONObject toJson() {
            return buildErrorJson(errorCode, errorMsg);
        }
    }

    /**
     * For example, PARAM_ERROR.toJson() yields {"errorCode": "AC_PARAM_ERROR", "errorMsg": <its
     * message>}.
     */
    public static JSONObject buildErrorJson(String errorCode, String errorMsg) {
        JSONObject ret = new JSONObject();
        ret.put("errorCode", errorCode);
        ret.put("errorMsg", errorMsg);
        return ret;
    }
}
