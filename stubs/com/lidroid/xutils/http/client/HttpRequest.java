// Stand-in for xUtils 2's HttpRequest (xUtils 2 was never published to Maven): only the HTTP method enum.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        GET("GET"), POST("POST"), PUT("PUT"), HEAD("HEAD"), MOVE("MOVE"), COPY("COPY"), DELETE("DELETE"),
        OPTIONS("OPTIONS"), TRACE("TRACE"), CONNECT("CONNECT");

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
