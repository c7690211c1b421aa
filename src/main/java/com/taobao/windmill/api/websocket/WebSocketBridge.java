/*
 * Gives script code WebSocket connections keyed by an integer instanceId, each backed by an OkHttp
 * WebSocketCall. webSocket creates a Connection and stores it in the map. send and close look it
 * up and act on its socket, which stays null until the handshake completes. onOpen, onMessage,
 * onClose and onError each replace one listener on the Connection, and the OkHttp callbacks
 * forward each event to whatever listener is set at that moment. A listener set after an event has
 * fired does not see it, and the same callback's success is called once per event.
 */
package com.taobao.windmill.api.websocket;

import android.text.TextUtils;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ws.WebSocket;
import com.squareup.okhttp.ws.WebSocketCall;
import com.squareup.okhttp.ws.WebSocketListener;
import com.taobao.weex.appfram.websocket.WebSocketCloseCodes;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public class WebSocketBridge extends JSBridge{

    public static final String HEADER_SEC_WEBSOCKET_PROTOCOL = "Sec-WebSocket-Protocol";
    private static final String URL_KEY = "url";
    private static final String DATA_KEY = "data";
    private static final String PROTOCOL_KEY = "protocol";
    private static final String INSTANCE_ID_KEY = "instanceId";

    //Support多路复用
    private Map<Integer, Connection> connections = new HashMap<>();



	/**
	 * Needs a non-empty url and an instanceId. Success is reported once the handshake is queued,
	 * before the server answers.
	 */
	@BridgeMethod
	public void webSocket(Map<String, Object> data, BridgeCallback callback) {
        if (data == null || TextUtils.isEmpty((CharSequence) data.get(URL_KEY)) || data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        //instanceId 复用
        Connection conn = connections.get(data.get(INSTANCE_ID_KEY));
        if (conn != null) {
            if (conn.socket != null) {
                closeGoingAway(conn.socket);
            }
            conn.socket = null;
            // Marking the old connection closed makes a handshake still in flight close its socket
            // in onOpen instead of taking it.
            conn.closed = true;
            connections.remove(conn);
        }

        String url = (String) data.get(URL_KEY);
        Object pro = data.get(PROTOCOL_KEY);
        // If protocol is present it must be a String, and it is sent as the Sec-WebSocket-Protocol
        // header.
        String protocol = pro == null ? null : (String) pro;

        Connection connection = new Connection(url, protocol);
        connection.connect();
        connections.put((Integer) data.get(INSTANCE_ID_KEY), connection);

        callback.success("webSocket connect successfully");
	}


	/**
	 * Fails until the handshake has stored the socket. The text is encoded as UTF-8 and sent as
	 * one TEXT frame; for example, "hi" becomes a two-byte payload.
	 */
	@BridgeMethod
	public void send(Map<String, Object> data, BridgeCallback callback) {
        if (data == null || TextUtils.isEmpty((CharSequence) data.get(DATA_KEY)) || data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        Connection connection = connections.get(data.get(INSTANCE_ID_KEY));

        if (connection == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        WebSocket webSocket = connection.socket;

        if (webSocket == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        if (webSocket != null) {
            try {
                String dataText = (String) data.get(DATA_KEY);
                Buffer buffer = new Buffer().writeUtf8(dataText);
                webSocket.sendMessage(WebSocket.PayloadType.TEXT, buffer.buffer());
                buffer.flush();
                buffer.close();
                callback.success("Success");
            } catch (Exception e) {
                e.printStackTrace();
                callback.error(e.getMessage());
            }
        } else {
            callback.error("WebSocket is not ready");
        }
	}


	/**
	 * Closes with the GOING_AWAY code and uses its enum name as the reason. The Connection stays
	 * in the map.
	 */
	@BridgeMethod
	public void close(Map<String, Object> data, BridgeCallback callback) {
        if (data == null || data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        Connection connection = connections.get(data.get(INSTANCE_ID_KEY));

        if (connection == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        WebSocket webSocket = connection.socket;
        if (webSocket == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        if (webSocket != null) {
            try {
                webSocket.close(WebSocketCloseCodes.CLOSE_GOING_AWAY.getCode(),
                        WebSocketCloseCodes.CLOSE_GOING_AWAY.name());
                callback.success("WebSocket is closed");
            } catch (Exception e) {
                e.printStackTrace();
                callback.error(e.getMessage());
            }
        } else {
            callback.error("WebSocket has not been created");
        }
	}

	/**
	 * Only installs the listener. If the socket opened before this call, this callback is never
	 * told about that open.
	 */
	@BridgeMethod
	public void onOpen(Map<String, Object> data, final BridgeCallback callback) {
        if (data == null ||  data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        Connection connection = connections.get(data.get(INSTANCE_ID_KEY));
        if (connection == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        connection.openListener = new OpenListener() {
            @Override
            public void onOpen2() {
                Map<String,Object> info = new HashMap<>();
                info.put("state","connected");
                callback.success(info);
            }
        };
    }

	/**
	 * Each text frame reaches this callback as a string, and binary frames never do.
	 */
	@BridgeMethod
	public void onMessage(Map<String, Object> data, final BridgeCallback callback) {
        if (data == null ||  data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        Connection connection = connections.get(data.get(INSTANCE_ID_KEY));
        if (connection == null) {
            callback.error("WebSocket has not been created");
            return;
        }
        connection.messageListener = new MessageListener() {
            @Override
            public void onMessage2(String s) {
                callback.success(s);
            }
        };
    }

	/**
	 * Only code and reason reach the script; wasClean is not passed on.
	 */
	@BridgeMethod
	public void onClose(Map<String, Object> data, final BridgeCallback callback) {
        if (data == null ||  data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        Connection connection = connections.get(data.get(INSTANCE_ID_KEY));
        if (connection == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        connection.closeListener = new CloseListener() {
            @Override
            public void onClosed(int code, String reason, boolean wasClean) {
                Map<String,Object> closeOperation = new HashMap<>();
                closeOperation.put("code",code);
                closeOperation.put("reason",reason);
                callback.success(closeOperation);
            }
        };
    }

	/**
	 * Receives the message of any failure except EOFException, which is reported to the close
	 * listener instead.
	 */
	@BridgeMethod
	public void onError(Map<String, Object> data, final BridgeCallback callback) {
        if (data == null ||  data.get(INSTANCE_ID_KEY) == null) {
            callback.error("args is error");
            return;
        }

        Connection connection = connections.get(data.get(INSTANCE_ID_KEY));
        if (connection == null) {
            callback.error("WebSocket has not been created");
            return;
        }

        connection.errorListener = new ErrorListener() {
            @Override
            public void onError2(String s) {
                callback.success(s);
            }
        };
    }

    /** Closes the socket with GOING_AWAY; a failure is only printed. */
    private static void closeGoingAway(WebSocket socket) {
        try {
            socket.close(WebSocketCloseCodes.CLOSE_GOING_AWAY.getCode(),
                    WebSocketCloseCodes.CLOSE_GOING_AWAY.name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-method hooks, one per event kind, filled in by the matching on* bridge methods.
     */
    interface OpenListener {
        void onOpen2();
    }

    interface MessageListener {
        void onMessage2(String s);
    }

    interface CloseListener {
        void onClosed(int code, String reason, boolean wasClean);
    }

    interface ErrorListener {
        void onError2(String s);
    }

    /**
     * Holds one socket and its listeners. socket is written on OkHttp's callback thread and read
     * by bridge methods, and closed is volatile so a pending handshake sees a replacement.
     */
    static class Connection{
        private String url;
        private WebSocket socket;
        private String protocol;
        private OpenListener openListener;
        private MessageListener messageListener;
        private ErrorListener errorListener;
        private CloseListener closeListener;
        private volatile boolean closed;

        public Connection(String url, String protocol) {
            this.url = url;
            this.protocol = protocol;
        }

        /**
         * Builds a new OkHttpClient for each connection and queues the handshake, returning at
         * once.
         */
        private void connect(){
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            if (protocol != null) {
                builder.addHeader(HEADER_SEC_WEBSOCKET_PROTOCOL, protocol);
            }
            builder.url(url);
            WebSocketCall call = WebSocketCall.create(client, builder.build());

            try {
                Field field = WebSocketCall.class.getDeclaredField("request");
                field.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            call.enqueue(new WebSocketListener() {
                public void onOpen(WebSocket webSocket, Request request, Response response) {
                    // A connection replaced during its handshake closes the new socket immediately
                    // and never exposes it.
                    if (closed) {
                        closeGoingAway(webSocket);
                        return;
                    }
                    socket = webSocket;

                    if (openListener != null) {
                        openListener.onOpen2();
                    }
                }

                public void onMessage(BufferedSource payload, WebSocket.PayloadType type)
                        throws IOException {
                    // Binary payloads are skipped, but the payload is closed either way.
                    if (type != WebSocket.PayloadType.BINARY) {
                        String message = payload.readUtf8();
                        if (messageListener != null) {
                            messageListener.onMessage2(message);
                        }
                    }
                    payload.close();
                }

                public void onPong(Buffer payload) {
                }

                public void onClose(int code, String reason) {
                    if (closeListener != null) {
                        closeListener.onClosed(code, reason, true);
                    }
                }

                public void onFailure(IOException ioe) {
                    ioe.printStackTrace();
                    // EOF is reported as a clean close with CLOSE_NORMAL. Other I/O errors go to
                    // the error listener as message text only.
                    if (ioe instanceof EOFException) {
                        if (closeListener != null) {
                            closeListener.onClosed(WebSocketCloseCodes.CLOSE_NORMAL.getCode(),
                                    WebSocketCloseCodes.CLOSE_NORMAL.name(), true);
                        }
                    } else {
                        if (errorListener != null) {
                            errorListener.onError2(ioe.getMessage());
                        }
                    }
                }
            });
        }
    }
}
