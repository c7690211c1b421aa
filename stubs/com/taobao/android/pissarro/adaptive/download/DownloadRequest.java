// Stand-in for the pissarro picker's download request (not served).
package com.taobao.android.pissarro.adaptive.download;

import android.content.Context;

public class DownloadRequest {
    private String url;
    private Context context;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
