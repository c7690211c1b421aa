/*
 * Runs a request through the user interceptors, followed by the fixed GzipInterceptor,
 * ConnectInterceptor and CallServerInterceptor. A fresh list is built on each call, so repeated
 * calls never grow the shared interceptors list.
 */
package cn.com.dorrario.dfp.http;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

/**
 * Simple Http Client
 */
public class HttpClient{

    public SSLSocketFactory sslSocketFactory;
    /**
     * User interceptors run first, in list order, and see the request before any connection
     * exists.
     */
    public List<Interceptor2> interceptors ;

    public HttpClient() {
        interceptors = new ArrayList<>();
    }

    public Response2 execute(Request2 request) throws Exception{

        List<Interceptor2> interceptorList = new ArrayList<>();
        interceptorList.addAll(interceptors);
        //注意自定义入口几个拦截器的顺序
        interceptorList.add(new GzipInterceptor());
        interceptorList.add(new ConnectInterceptor(this));
        interceptorList.add(new CallServerInterceptor());
        // The chain starts at index 0 with a null connection; GzipInterceptor creates it.
        RealInterceptorChain chain = new RealInterceptorChain(interceptorList,null,0,request);


        return chain.proceed(request);
    }
}
