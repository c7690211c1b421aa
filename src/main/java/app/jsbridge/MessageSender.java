/*
 * Contract for dispatching bridge messages as JSON strings, with a nested callback for error code
 * and message.
 */
package app.jsbridge;

/**
 * 消息发送接口
 */
public interface MessageSender {

    /**
     * 消息错误处理接口
     */
    interface ErrorCallback{
        void onError(int code, String msg);
    }

    /**
     * 消息分发方法
     */
    void dispatch(String msgJson);
}
