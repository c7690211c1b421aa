// Stand-in for the pissarro picker's downloader (not served): fetches a url over HTTP on a
// worker thread into <cache>/pissarro-download/<hash of the url> and reports the file; the
// callback runs on the worker thread.
package com.taobao.android.pissarro.adaptive.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloader {
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public File getCacheFile(DownloadRequest request) {
        File dir = new File(request.getContext().getCacheDir(), "pissarro-download");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(request.getUrl().hashCode()));
    }

    public void download(final DownloadRequest request, final DownloadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File target = getCacheFile(request);
                File part = new File(target.getPath() + ".part");
                HttpURLConnection c = null;
                try {
                    c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    c.setConnectTimeout(15000);
                    c.setReadTimeout(15000);
                    if (c.getResponseCode() / 100 != 2) {
                        callback.onFailure(request.getUrl(), "HTTP " + c.getResponseCode());
                        return;
                    }
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                    if (!part.renameTo(target)) {
                        callback.onFailure(request.getUrl(), "cannot store " + target);
                        return;
                    }
                    callback.onSuccess(request.getUrl(), target.getAbsolutePath());
                } catch (Exception e) {
                    part.delete();
                    callback.onFailure(request.getUrl(), String.valueOf(e.getMessage()));
                } finally {
                    if (c != null) {
                        c.disconnect();
                    }
                }
            }
        });
    }
}
