/*
 * Lists SDK result codes with an English message that callers can extend at run time. Because
 * withDetail changes the message field of the shared enum constant, the detail from the latest
 * call is seen by every later reader of that constant.
 */
package cn.com.dorrario.dfp.common.dict;

/**
 * 结果码
 */
public enum ResultCode {

    SUCCESS(1, ""),  //成功
    CACHE_SUCCESS(2, ""),  //成功

    NO_NETWORK(1000, "no network"), //无网络
    RESPONSE_ERROR(1002, "The response data is wrong"),
    GET_FINGER_ERROR(1003, "Get fingerPrint exception"),
    TIMEOUT_ERROR(1004, "Time out"), //http超时
    REQUEST_ERROR(1005, "Request exception"), //http请求异常
    GET_CONFIG_ERROR(1006, "get config fail"),
    REQUEST_URL_NULL(1009, "Request url is null"),
    ENCRYPT_REQUEST_BODY_ERROR(1012,"encrypt request body fail"),


    COLLECT_DATA_NULL(2000, "no data collected"),//无法采集到数据

    CONTEXT_NULL(2001, "context is null");//系统问题

    public final int code;
    /**
     * Not final: withDetail changes it in place on the single enum instance.
     */
    public String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the same constant, so a call can be chained directly into a return or a callback.
     */
    public ResultCode withDetail(String detail) {

        // For the two success codes, the detail replaces the message outright.
        if (this.equals(SUCCESS) || this.equals(CACHE_SUCCESS))
            this.message = detail;
        else {
            //去掉上一次附加的详情
            if (message.contains(":")) {
                // Cuts back to just before the space that precedes ':', which restores the base
                // text. "Time out :x" has ':' at index 9, so it becomes "Time out".
                message = message.substring(0, message.indexOf(":") - 1);
            }
            // Appends " :" and the detail, so "Time out" with detail "y" becomes "Time out :y".
            // Repeated calls never stack details.
            this.message = this.message + " " + ":" + detail;
        }
        return this;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
