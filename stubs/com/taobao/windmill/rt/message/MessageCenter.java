// Stand-in for the windmill runtime's message centre (not served): the listener type for runtime errors.
package com.taobao.windmill.rt.message;

public class MessageCenter {
    public interface MessageListener {
        void onError(String topic, String message, String exception);

        void onError(String topic, String message);
    }
}
