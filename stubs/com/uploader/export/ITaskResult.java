// Stand-in for the uploader SDK's result (the SDK is not served).
package com.uploader.export;

import java.util.Map;

public interface ITaskResult {
    String getFileUrl();

    Map<String, String> getResult();
}
