// Stand-in for the pissarro picker's download callback (not served).
package com.taobao.android.pissarro.adaptive.download;

public interface DownloadCallback {
    void onSuccess(String url, String filePath);

    void onFailure(String url, String message);
}
