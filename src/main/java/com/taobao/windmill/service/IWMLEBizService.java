package com.taobao.windmill.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public interface IWMLEBizService {

  /**
   * 打开智能客服
   */
  public void openChat(Map<String, Object> params, IWMLEBizCallback callback);

  /**
   * 打开SKU弹框
   */
  public void openSKU(Map<String, Object> params, IWMLEBizCallback callback);

  /**
   * 关闭SKU弹框
   */
  public void hideSKU(Map<String, Object> params, IWMLEBizCallback callback);

  interface IWMLEBizCallback {

    /**
     * 成功回调
     */
    void onSuccess(JSONObject result);

    /**
     * 失败回调
     */
    void onFail(Object errorMsg);

    /**
     * 失败回调
     *
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     * @param errorDetail 错误详细信息
     */
    void onFail(String errorCode, String errorMsg, JSONObject errorDetail);

  }
}
