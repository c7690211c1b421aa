/*
 * Handler contract: takes a data string and replies through a ResultCallback.
 */
package app.jsbridge;

public interface BridgeCallback {
    void handle(String data, ResultCallback callback);
}
