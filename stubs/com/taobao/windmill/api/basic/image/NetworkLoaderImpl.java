// Stand-in for the windmill image bridge's picker downloader (not served): downloads of the picker (sticker
// images) go through the host's HTTP service when one is registered, else through the picker's own
// downloader; the bytes land in the picker's cache file for the url.
package com.taobao.windmill.api.basic.image;

import com.taobao.android.pissarro.adaptive.download.DownloadCallback;
import com.taobao.android.pissarro.adaptive.download.DownloadRequest;
import com.taobao.android.pissarro.adaptive.download.FileDownloader;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.service.IWMLHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

class NetworkLoaderImpl extends FileDownloader {
    @Override
    public void download(final DownloadRequest request, final DownloadCallback callback) {
        IWMLHttpService service = WMLServiceManager.getService(IWMLHttpService.class);
        if (service == null) {
            super.download(request, callback);
            return;
        }
        final File target = getCacheFile(request);
        service.sendRequest(request.getUrl(), new HashMap<String, String>(), new IWMLHttpService.HttpListener() {
            @Override
            public void onResponse(int statusCode, byte[] body) {
                if (statusCode < 200 || statusCode >= 300 || body == null) {
                    onError("HTTP " + statusCode);
                    return;
                }
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(target)) {
                    out.write(body);
                    callback.onSuccess(request.getUrl(), target.getAbsolutePath());
                } catch (IOException e) {
                    onError(e.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                callback.onFailure(request.getUrl(), message);
            }
        });
    }
}
