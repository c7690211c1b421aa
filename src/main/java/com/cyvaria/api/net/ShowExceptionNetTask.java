/*
 * On failure, shows a toast with the stored exception's message, falling back to a fixed text when
 * the exception or its message is missing.
 */
package com.cyvaria.api.net;

import android.content.Context;
import android.text.TextUtils;

import unnamed.NetworkUtil;

public abstract class ShowExceptionNetTask extends BaseAsyncTask {

    private Context mContext ;

    public ShowExceptionNetTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onFailed() {
        toShowToast(exception);
    }

    protected void toShowToast(Exception e) {
        if(e != null) {
            e.printStackTrace();
            String message = e.getMessage();
            if(!TextUtils.isEmpty(message)) {
                toShowToast(message);
                return ;
            }
        }
        // Reached when e is null, for example after doInBackground returned false without
        // throwing, or when its message is empty.
        toShowToast("系统异常");
    }

    protected void toShowToast(final String msg) {
        postSafety(new Runnable() {
            @Override
            public void run() {
                NetworkUtil.showToast(mContext,msg);
            }
        });
    }
}
