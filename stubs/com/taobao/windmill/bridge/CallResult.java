// Stand-in (not served): the answer of a Bridge validation.
package com.taobao.windmill.bridge;

public class CallResult {
    public boolean success;
    public String message;
}
