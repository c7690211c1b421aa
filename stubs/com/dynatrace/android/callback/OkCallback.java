// Stand-in for the Dynatrace OneAgent OkHttp hooks (not served): execute and enqueue hand the call to OkHttp; the other hooks record nothing.
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class OkCallback {
    private OkCallback() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    public static void onFailure_ENTER(Call call, IOException e) {
    }

    public static void onFailure_EXIT() {
    }

    public static void onResponse_ENTER(Call call, Response response) {
    }

    public static void onResponse_EXIT() {
    }
}
