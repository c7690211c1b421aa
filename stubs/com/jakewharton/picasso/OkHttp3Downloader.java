package com.jakewharton.picasso;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Small working replacement for the OkHttp 3 downloader of Picasso 2.5.x (not served): loads each
 * image through the given OkHttpClient, honouring Picasso's network policy for the cache.
 */
public final class OkHttp3Downloader implements Downloader {
    private final OkHttpClient client;

    public OkHttp3Downloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        Request.Builder request = new Request.Builder().url(uri.toString());
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                request.cacheControl(CacheControl.FORCE_CACHE);
            } else {
                CacheControl.Builder cache = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) cache.noCache();
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) cache.noStore();
                request.cacheControl(cache.build());
            }
        }
        okhttp3.Response response = client.newCall(request.build()).execute();
        int code = response.code();
        if (code >= 300) {
            response.body().close();
            throw new ResponseException(code + " " + response.message(), networkPolicy, code);
        }
        ResponseBody body = response.body();
        return new Response(body.byteStream(), response.cacheResponse() != null, body.contentLength());
    }

    @Override
    public void shutdown() {
        if (client.cache() != null) {
            try {
                client.cache().close();
            } catch (IOException ignored) {
            }
        }
    }
}
