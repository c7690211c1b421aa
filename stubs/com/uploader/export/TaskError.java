// Stand-in for the uploader SDK's error (the SDK is not served).
package com.uploader.export;

public class TaskError {
    public String code;
    public String subcode;
    public String info;

    public TaskError(String code, String info) {
        this.code = code;
        this.info = info;
    }
}
