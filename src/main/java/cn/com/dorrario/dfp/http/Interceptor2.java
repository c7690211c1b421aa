/*
 * Contract for one step of the chain: handle chain.request, usually call chain.proceed, and return
 * the response.
 */
package cn.com.dorrario.dfp.http;

import java.io.IOException;

/**
 * 自定义简单的拦截器接口模式
 */
public interface Interceptor2 {

    public Response2 intercept(RealInterceptorChain chain) throws IOException;

}
