// Stand-in for the windmill container's page analyzer (a developer overlay, not served): the page
// view is shown as it is, and the analyzer's events are written to the debug log.
package com.taobao.windmill.bundle.container.utils;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class AnalyzerDelegate {
    private static final String TAG = "WMLAnalyzer";
    private final Context context;

    public AnalyzerDelegate(Context context) {
        this.context = context;
    }

    public void init() {
    }

    public View wrapView(View view) {
        return view;
    }

    public void onViewInfo(Object viewInfo) {
        Log.d(TAG, "view " + viewInfo);
    }

    public void onRenderError(Object view, String errorCode, String errorMsg) {
        Log.d(TAG, "render error " + errorCode + " " + errorMsg);
    }

    public void onTouchEvent(MotionEvent event) {
    }

    public void onPerfLog(String perfLog) {
        Log.d(TAG, "perf " + perfLog);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
