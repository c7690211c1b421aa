/*
 * Plain holder for the URL, method, body and single-valued headers, which the interceptors fill in
 * and read.
 */
package cn.com.dorrario.dfp.http;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义简单请求体
 */
public class Request2 {

    //有范型的hashmap
    public Map<String,String> headers = new HashMap<>();

    public URL url;
    public RequestBody2 body;
    public String method;
}
