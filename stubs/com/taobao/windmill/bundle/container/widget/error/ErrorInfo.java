// Stand-in for the windmill error view's error record (not served).
package com.taobao.windmill.bundle.container.widget.error;

import java.io.Serializable;

public class ErrorInfo implements Serializable {
    public String errorCode;
    public String errorMsg;
    public String mappingCode;
    public String apiName;
    public String url;
    public int responseCode;
}
