// Stand-in for the windmill broadcast channel (not served): like the web BroadcastChannel, a
// message posted on one channel reaches every other open channel of the same name in the process.
package com.taobao.windmill.api.basic.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Channel {
    public interface ChannelListener {
        void onMessage(Object data);
    }

    private static final Map<String, List<Channel>> OPEN = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private ChannelListener listener;

    public Channel(Context context, String name, ChannelListener listener) {
        this.name = name;
        this.listener = listener;
        synchronized (OPEN) {
            List<Channel> list = OPEN.get(name);
            if (list == null) {
                list = new ArrayList<>();
                OPEN.put(name, list);
            }
            list.add(this);
        }
    }

    public void setListener(ChannelListener listener) {
        this.listener = listener;
    }

    public void post(final Object message) {
        List<Channel> targets;
        synchronized (OPEN) {
            List<Channel> list = OPEN.get(name);
            targets = list == null ? new ArrayList<Channel>() : new ArrayList<>(list);
        }
        for (final Channel c : targets) {
            if (c == this) {
                continue;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    ChannelListener l = c.listener;
                    if (l != null) {
                        l.onMessage(message);
                    }
                }
            });
        }
    }

    public void close() {
        synchronized (OPEN) {
            List<Channel> list = OPEN.get(name);
            if (list != null) {
                list.remove(this);
                if (list.isEmpty()) {
                    OPEN.remove(name);
                }
            }
        }
        listener = null;
    }
}
