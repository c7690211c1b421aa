/*
 * Runs subclass work in the background and reports the outcome through three callbacks. onFinished
 * always runs first, then onSuccess or onFailed depending on the boolean result. A thrown
 * exception is kept in exception and counts as failure.
 */
package com.cyvaria.api.net;

import android.os.AsyncTask;
import android.os.Handler;

import unnamed.NetworkUtil;

public abstract class BaseAsyncTask extends AsyncTask<Void,Void,Boolean> {

    protected Exception exception;
    /**
     * Handler() binds to the Looper of the thread that constructs the task, so the task must be
     * created on a thread that has one.
     */
    private Handler handler = new Handler();

    @Override
    protected void onPostExecute(final Boolean result) {
        postSafety(new Runnable() {
            @Override
            public void run() {
                onFinished();//完成时
                if(result) {
                    onSuccess();
                }else {
                    onFailed();
                }
            }
        });
    }
    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            return doInBackground();
        } catch (Exception e) {
            e.printStackTrace();
            exception = e;
        }
        return false;
    }

    protected abstract boolean doInBackground() throws Exception ;

    protected void postSafety(Runnable runnable) {
        NetworkUtil.post(handler,runnable);
    }
    protected abstract void onSuccess();
    protected abstract void onFailed();
    protected abstract void onFinished();
}
