// Stand-in for the open-platform core's tracking helper (not served): logs the outcome of calls
// and reads a response's JSON data.
package com.taobao.wopccore.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import mtopsdk.mtop.domain.MtopResponse;

public class TrackUtil {
    public static void commitSuccess(String point, String[] args) {
        Log.d("WopcTrack", point + " success " + Arrays.toString(args));
    }

    public static void commitFail(String point, String code, String msg, String... args) {
        Log.w("WopcTrack", point + " fail " + code + " " + msg + " " + Arrays.toString(args));
    }

    public static JSONObject getResponseData(MtopResponse response) {
        if (response == null || response.getBytedata() == null) {
            return null;
        }
        try {
            JSONObject body = JSON.parseObject(new String(response.getBytedata(), StandardCharsets.UTF_8));
            return body == null ? null : body.getJSONObject("data");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
