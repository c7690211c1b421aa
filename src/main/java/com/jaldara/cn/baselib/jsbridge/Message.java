/*
 * Holds the five string fields of one bridge message and converts them to and from JSON text.
 * toJson writes one object, toObject reads one object, and toArrayList reads an array. All three
 * use the same key constants, and fill is the single place that copies keys into fields. They
 * handle bad input differently: toObject logs the error and still returns a Message, while
 * toArrayList throws.
 */
package com.jaldara.cn.baselib.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the WebViewJavascriptBridge protocol between BridgeWebView and the page: a call
 * of a handler (handlerName, data, callbackId) or the answer to one (responseId, responseData).
 * It travels as a JSON object with these five keys.
 */
public class Message {

    /**
     * These are the JSON key names on the wire; toJson and fill both use them, so changing one
     * changes the format in both directions.
     */
    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(CALLBACK_ID, callbackId);
            json.put(DATA, data);
            json.put(HANDLER_NAME, handlerName);
            // JSONObject.put with a null value removes the key, so fields left null are absent
            // from the output instead of being written as null.
            json.put(RESPONSE_DATA, responseData);
            json.put(RESPONSE_ID, responseId);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws; the caller then gets null instead of text.
        return null;
    }

    public static Message toObject(String jsonStr) {
        Message message = new Message();
        try {
            fill(message, new JSONObject(jsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Never null: when the text is not a valid JSON object, the returned Message has every
        // field null.
        return message;
    }

    /** Parses a JSON array of messages; throws when the text is not such an array. */
    public static List<Message> toArrayList(String jsonStr) throws JSONException {
        List<Message> list = new ArrayList<>();
        JSONArray array = new JSONArray(jsonStr);
        for (int i = 0; i < array.length(); i++) {
            Message message = new Message();
            // getJSONObject throws for any element that is not an object, so one such element
            // fails the whole list.
            fill(message, array.getJSONObject(i));
            list.add(message);
        }
        return list;
    }

    private static void fill(Message message, JSONObject json) {
        // has() keeps a missing key as null rather than the empty string that optString would
        // return; a non-string value, such as a nested object under data, is stored as its JSON
        // text.
        message.setHandlerName(json.has(HANDLER_NAME) ? json.optString(HANDLER_NAME) : null);
        message.setCallbackId(json.has(CALLBACK_ID) ? json.optString(CALLBACK_ID) : null);
        message.setResponseData(json.has(RESPONSE_DATA) ? json.optString(RESPONSE_DATA) : null);
        message.setResponseId(json.has(RESPONSE_ID) ? json.optString(RESPONSE_ID) : null);
        message.setData(json.has(DATA) ? json.optString(DATA) : null);
    }
}
