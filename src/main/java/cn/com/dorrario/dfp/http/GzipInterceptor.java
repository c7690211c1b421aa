/*
 * Opens the connection for the request URL and fills in standard request headers before the rest
 * of the chain runs, then post-processes the response. When it added Accept-Encoding: gzip itself
 * and the server answers with gzip Content-Encoding, it swaps the body for a decompressing stream.
 * It also drops the now-stale encoding and length headers. It must run before ConnectInterceptor,
 * which copies these headers onto the connection.
 */
package cn.com.dorrario.dfp.http;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

/**
 * 处理GZIP的的请求和相应，封装了对Request的headers的添加，resonse的解压缩
 */
@NBSInstrumented
public class GzipInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(RealInterceptorChain chain) throws IOException {

        Request2 request = chain.request;

        //创建connection
        HttpURLConnection connection = (HttpURLConnection) NBSInstrumentation.openConnection(request.url.openConnection());

        RequestBody2 body = request.body;

        //对request的header进行处理
        if(body != null) {

            MediaType mediaType = body.contentType();
            if(mediaType != null) {
                request.headers.put("Content-Type", mediaType.toString());
            }

            // A known length sets Content-Length, while -1 means unknown and declares chunked
            // transfer instead. Each branch removes the other header, so both never appear
            // together. Bodies built by RequestBody2.create always report a length.
            long contentLength = body.contentLength();
            if(contentLength != -1) {
                request.headers.put("Content-Length", Long.toString(contentLength));
                request.headers.remove("Transfer-Encoding");
            } else {
                request.headers.put("Transfer-Encoding", "chunked");
                request.headers.remove("Content-Length");
            }
        }


        if (request.headers.get("Host") == null) {
            request.headers.put("Host", request.url.getHost());
        }

        if (request.headers.get("Connection") == null) {
            request.headers.put("Connection", "Keep-Alive");
        }

        // If we add an "Accept-Encoding: gzip" header field we're responsible for also decompressing
        // the transfer stream.
        boolean transparentGzip = false;
        // A caller-set Accept-Encoding leaves decoding to the caller. A Range request is left
        // alone, since its byte offsets would then apply to compressed data.
        if (request.headers.get("Accept-Encoding") == null && request.headers.get("Range") == null) {
            transparentGzip = true;
            request.headers.put("Accept-Encoding", "gzip");
        }

        Response2 response = chain.proceed(request, connection);//执行之后的链

        //对相应内容进行GZIP解压缩
        if (transparentGzip && "gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            if(response.body != null) {
                // The length becomes -1 because the decompressed size is not known in advance.
                response.body = ResponseBody2.create(response.body.contentType(), -1, new GZIPInputStream(response.body.byteStream()));
                response.headers.remove("Content-Encoding");
                response.headers.remove("Content-Length");
            }
        }

        return response;

    }


}
