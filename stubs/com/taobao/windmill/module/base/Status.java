// Stand-in for the mini-app (windmill) runtime's result statuses (the runtime is not served).
package com.taobao.windmill.module.base;

public enum Status {
    SUCCESS,
    FAILED,
    EXCEPTION,
    PARAM_ERR,
    NOT_SUPPORTED,
    NO_PERMISSION,
    USER_CANCELLED,
    STATUS_EMPTY,
    STATUS_ERROR,
    ONLINE,
    PREVIEW,
    RUNNING,
    CHECKING
}
