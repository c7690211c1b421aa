/*
 * Lets script pages exchange messages through channels kept in a map keyed by the integer
 * instanceId argument. createChannel adds a channel under an unused id and binds its callback as
 * the channel's listener. onMessage binds another callback to an existing channel. postMessage
 * hands a message to the channel for that id, and close removes and closes it. Every reply is a
 * buildResult map whose result code is a string such as "0" or "-1".
 */
package com.taobao.windmill.api.basic.broadcast;

import android.os.SystemClock;

import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.service.IWMLRecordMsgService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BroadcastBridge extends JSBridge {
    private final static String RESULT_KEY = "result";
    private final static String MESSAGE_KEY = "message";
    private final static String NAME_KEY = "name";
    private final static String INSTANCE_ID_KEY = "instanceId";
    private final static String MESSAGE_ALT_KEY = "message";
    /**
     * Keyed by instanceId; a ConcurrentHashMap, since postMessage and close read and remove
     * entries without taking the lock that createChannel holds.
     */
    private Map<Integer, Channel> channels;

    public BroadcastBridge() {
        channels = new ConcurrentHashMap<Integer, Channel>();
    }

    /**
     * Both entries are always put, so a null msg still appears under "message" (HashMap accepts
     * null values).
     */
    private Map<String, Object> buildResult(String result, Object msg) {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put(RESULT_KEY, result);
        map.put(MESSAGE_KEY, msg);
        return map;
    }

    @BridgeMethod
    public void createChannel(Map<String, Object> args, final BridgeCallback callback) {
        // Only the presence of both keys is checked; optInt yields 0 for an instanceId that cannot
        // be read as a number, so all such calls share id 0.
        if (args.containsKey(NAME_KEY) && args.containsKey(INSTANCE_ID_KEY)) {
            JSONObject obj = new JSONObject(args);
            // The lock makes the lookup and the put one step, so two concurrent calls with the
            // same id create a single channel and the other gets the "-1" reply.
            synchronized (BroadcastBridge.this) {
                if (channels == null) {
                    channels = new ConcurrentHashMap<Integer, Channel>();
                }
                String name = obj.optString(NAME_KEY);
                int id = obj.optInt(INSTANCE_ID_KEY);
                Channel channel = channels.get(id);
                if (channel == null) {
                    channel = new Channel(callback.getContext(), name, null);
                    channels.put(id, channel);
                    // The same callback first receives this creation result and is then bound as
                    // the listener, so afterwards it also receives this channel's messages.
                    callback.success(buildResult("0", " channel create success"));
                    bindChannel(id, callback);
                } else {
                    callback.failed(buildResult("-1", " channel error token has been used"));
                }
            }
        } else {
            callback.failed(buildResult("createChannel error:", " channel args error"));
        }
    }

    @BridgeMethod
    public void onMessage(Map<String, Object> args, final BridgeCallback callback) {
        if (!args.containsKey(INSTANCE_ID_KEY)) {
            callback.failed(buildResult("-1:", " channel id is null"));
            return;
        }
        JSONObject obj = new JSONObject(args);
        int id = obj.optInt(INSTANCE_ID_KEY);
        // An id with no channel is reported as a failure inside bindChannel, not here.
        bindChannel(id, callback);
    }

    @BridgeMethod
    public void postMessage(Map<String, Object> args, BridgeCallback callback) {
        if (channels == null) {
            callback.failed(buildResult("-1:", " message queue is null"));
            return;
        }
        if (!args.containsKey(INSTANCE_ID_KEY)) {
            callback.failed(buildResult("-1:", " channel id is null"));
            return;
        }
        // Timing starts before parsing, so the recorded cost covers conversion, lookup, posting
        // and the success callback; for example, start 1000 and now 1004 record 4 ms.
        long start = SystemClock.uptimeMillis();
        JSONObject obj = new JSONObject(args);
        int id = obj.optInt(INSTANCE_ID_KEY);
        // opt returns null when the key is absent, and that null is posted as the message.
        Object message = obj.opt(MESSAGE_KEY);
        Channel channel = channels.get(id);
        if (channel != null) {
            channel.post(message);
            if (callback != null) {
                callback.success(buildResult("0", " post message success"));
            }
            // The cost is recorded only when WMLServiceManager returns a service for this
            // interface.
            IWMLRecordMsgService recordMsgService = WMLServiceManager.getService(IWMLRecordMsgService.class);
            if (recordMsgService != null) {
                long now = SystemClock.uptimeMillis();
                recordMsgService.recordMessageCost(callback.getContext(), start, now - start);
            }
        } else {
            if (callback != null) {
                callback.failed(buildResult("-1", " channel token not exist"));
            }
        }
    }

    @BridgeMethod
    public void close(Map<String, Object> args, BridgeCallback callback) {
        if (!args.containsKey(INSTANCE_ID_KEY)) {
            if (callback != null) {
                callback.failed(buildResult("-1", " post message args error"));
            }
            return;
        }
        JSONObject obj = new JSONObject(args);
        int id = obj.optInt(INSTANCE_ID_KEY);
        // remove looks up and detaches the entry in one step; an unknown id gets no callback at
        // all, neither success nor failure.
        Channel channel = channels.remove(id);
        if (channel != null) {
            channel.close();
            if (callback != null) {
                callback.success(buildResult("0", " close channel success"));
            }
        }
    }

    // Forwards every message received on the channel to the given callback.
    private void bindChannel(final int id, final BridgeCallback callback) {
        if (channels == null) {
            return;
        }
        Channel channel = channels.get(id);
        if (channel != null) {
            // Each incoming data object is wrapped in a "0" result before it reaches the callback.
            channel.setListener(new Channel.ChannelListener() {
                @Override
                public void onMessage(Object data) {
                    callback.success(buildResult("0", data));
                }
            });
        } else {
            if (callback != null) {
                callback.failed(buildResult("-1 ", "channel token not exist"));
            }
        }
    }
}
