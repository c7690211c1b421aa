/*
 * Implements the login, logout and info bridge calls on top of four abstract hooks that subclasses
 * supply: a login-state check, a user-info lookup, and starting login or logout. Each hook is
 * called with null params. Login replies at once with the cached nick and userId when already
 * logged in, and otherwise hands the callback to startLogin. Logout fails immediately when nobody
 * is logged in, and otherwise hands the callback to startLogout.
 */
package com.taobao.windmill.api.basic.user;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户模块，负责登录、登出等事件。
 */
public abstract class AbstractUserBridge extends JSBridge {

    protected static final String NICK_KEY = "nick";
    protected static final String USER_ID_KEY = "userId";

    /**
     * 登录 bridge
     */
    @BridgeMethod
    public void login(JSONObject params, BridgeCallback callback) {
        // 已登录，直接返回用户信息
        if (isLoggedIn(null)) {
            // getUserInfo must return non-null here, since getString is called on the result
            // without a check.
            JSONObject jsonObj = getUserInfo(null);

            String nick = jsonObj.getString(NICK_KEY);
            String userId = jsonObj.getString(USER_ID_KEY);

            Map<String, Object> resultMap = new HashMap<>();
            Map<String, Object> infoMap = new HashMap<>();

            infoMap.put(NICK_KEY, nick);
            infoMap.put(USER_ID_KEY, userId);

            // nick and userId appear both at the top level and inside info, so callers reading
            // either shape find them.
            resultMap.put("status", "success");
            resultMap.put("info", infoMap);
            resultMap.put(NICK_KEY, nick);
            resultMap.put(USER_ID_KEY, userId);

            callback.success(resultMap);
        } else {
            // 未登录，执行登录流程
            startLogin(null, callback);
        }

    }

    /**
     * 登出 bridge，未登录时返回 status 为 failed 并带 message。
     */
    @BridgeMethod
    public void logout(JSONObject params, BridgeCallback callback) {
        if (isLoggedIn(null)) {
            startLogout(null, callback);
        } else {
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("status", "failed");
            result.put("message", "alread logout");
            callback.failed(result);
        }

    }

    /**
     * 获取用户信息。
     * 已登录时返回 isLogin 为 "true"，并带 nick、userId 与 info {nick, userId}；
     * 否则 isLogin 为 "false"。
     */
    @BridgeMethod
    public void info(JSONObject params, BridgeCallback callback) {
        // Unlike login, info never calls isLoggedIn; login state is inferred from whether both
        // fields are non-empty.
        JSONObject jsonObj = getUserInfo(null);

        String nick = jsonObj.getString(NICK_KEY);
        String userId = jsonObj.getString(USER_ID_KEY);

        Map<String, Object> resultMap = new HashMap<>();
        Map<String, Object> infoMap = new HashMap<>();
        // For example, nick "a" with an empty userId reports isLogin "false" and omits nick,
        // userId and info entirely.
        if (TextUtils.isEmpty(nick) || TextUtils.isEmpty(userId)) {
            resultMap.put("isLogin", "false");
        } else {
            infoMap.put(NICK_KEY, nick);
            infoMap.put(USER_ID_KEY, userId);
            resultMap.put("isLogin", "true");
            resultMap.put(NICK_KEY, nick);
            resultMap.put(USER_ID_KEY, userId);
            resultMap.put("info", infoMap);
        }

        callback.success(resultMap);
    }

    /**
     * The callback is handed off without any reply from the caller, so implementations must report
     * success or failure through it themselves.
     */
    protected abstract void startLogin(@Nullable Map<String, Object> paramsJson, BridgeCallback callback);

    protected abstract boolean isLoggedIn(@Nullable Map<String, Object> paramsJson);

    protected abstract JSONObject getUserInfo(@Nullable Map<String, Object> paramsJson);

    protected abstract void startLogout(@Nullable Map<String, Object> paramsJson, BridgeCallback callback);
}
