/*
 * Drives the interceptor list by recursion. Each proceed builds a new chain pointing at the next
 * index and calls the interceptor at the current index with it. That way every interceptor reads
 * chain.request and chain.connection as the one before it left them.
 */
package cn.com.dorrario.dfp.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * interceptor执行顺序的逻辑类
 */
public class RealInterceptorChain {

    public final List<Interceptor2> interceptors;

    public final HttpURLConnection connection;

    /**
     * This is the index of the interceptor that proceed calls. Proceeding past the last one throws
     * IndexOutOfBoundsException from List.get.
     */
    public final int index;

    public final Request2 request;

    public RealInterceptorChain(List<Interceptor2> interceptors, HttpURLConnection connection, int index, Request2 request) {
        this.interceptors = interceptors;
        this.connection = connection;
        this.index = index;
        this.request = request;
    }


    /**
     * Keeps the connection this chain already holds.
     */
    public Response2 proceed(Request2 request) throws IOException {
        return proceed(request, connection);
    }

    public Response2 proceed(Request2 request, HttpURLConnection connection)throws IOException {


        RealInterceptorChain chain = new RealInterceptorChain(interceptors, connection, index+1, request);
        Interceptor2 interceptor = interceptors.get(index);
        return interceptor.intercept(chain);
    }
}
