/*
 * Holds the status code, message, multi-valued headers and body produced by CallServerInterceptor;
 * close releases the body's stream.
 */
package cn.com.dorrario.dfp.http;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义Response类
 */
public class Response2 implements Closeable{

    /**

    HttpURLConnection connection 提供的方法为
    1.getHeaderField getHeaderFields



     */

    //此处也要范型，否则如果有多个相同的key只能保留最后一个，重点
    public Map<String,List<String>> headers = new HashMap<>();

    public int code;
    public String message;
    public ResponseBody2 body;

    /**
     * Joins every value for the name with "; ", so ["a", "b"] gives "a; b", and returns null when
     * the name is absent. The lookup is case-sensitive on the exact key.
     */
    public String header(String headerName) {

        List<String> stringList = headers.get(headerName);

        if(stringList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String item:stringList) {
            builder.append(item);
            builder.append("; ");
        }
        builder.delete(builder.length()-2,builder.length());
        return builder.toString();
    }
    @Override
    public void close() {
        // Delegates to the body, which must already be set.
        body.close();
    }
}
