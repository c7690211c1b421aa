package com.cyvaria.api.net;

/**
 * Receiver of an HttpAsyncTask request: onPreExecute when the request starts, onPostExecute with the
 * result map and the request code the task was created with.
 */
public interface NetCallback {
    void onPreExecute();

    <T> void onPostExecute(T result, int requestCode);

    /** Bytes transferred so far while the request runs. */
    default void onProgressUpdate(int byteTransferred) {
    }
}
