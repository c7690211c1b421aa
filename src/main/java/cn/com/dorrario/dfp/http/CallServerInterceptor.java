/*
 * Acts as the last step of the interceptor chain. It takes the connection already opened by
 * ConnectInterceptor and writes the request body when output is enabled. It then reads the status,
 * headers, content type and message into a new Response2 whose body wraps one of the connection's
 * streams. It never calls chain.proceed, so an interceptor placed after it in the list would not
 * run.
 */
package cn.com.dorrario.dfp.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于将请求的内容写到服务器上
 */
public class CallServerInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(RealInterceptorChain chain) throws IOException {

        Request2 request = chain.request;
        HttpURLConnection connection = chain.connection;

        //将request的内容写入服务器
        if(connection.getDoOutput() && request.body != null) {

            // On a write failure the stream is closed quietly and the connection is dropped before
            // the original exception is rethrown, so the caller sees the write error rather than a
            // close error.
            OutputStream outputStream = connection.getOutputStream();
            try {
                request.body.writeTo(outputStream);
            } catch (IOException e) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                connection.disconnect();
                throw e;
            }
            outputStream.close();

        }

        // getResponseCode finishes sending the request and blocks until the status line arrives,
        // bounded by the read timeout set in ConnectInterceptor.
        int connectionCode = connection.getResponseCode();

        //对connection的信息进行读取，然后封装到Response里面
        Map<String,List<String>> headers = connection.getHeaderFields();
        // Falls back to JSON in UTF-8 when the server sends no Content-Type.
        MediaType mediaType = MediaType.parse("text/json; charset=utf-8");
        if (connection.getContentType() != null) {
            mediaType = MediaType.parse(connection.getContentType());
        }
        String message = connection.getResponseMessage();
        Response2 response = new Response2();
        response.code = connectionCode;
        // The map from getHeaderFields is unmodifiable, so it is copied into a HashMap;
        // GzipInterceptor later removes entries from this copy.
        response.headers = new HashMap<>(headers);
        response.message = message;
        // Every 2xx code reads the input stream. Every other code reads the error stream.
        response.body = ResponseBody2.create(mediaType,connection.getContentLength(),(connectionCode >= 200 && connectionCode < 300)? connection.getInputStream():connection.getErrorStream());//是否成功的处理

        return response;
    }
}
