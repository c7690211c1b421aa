// Stand-in for the Dynatrace OneAgent callbacks (not served): user-action and lifecycle hooks; they record nothing.
package com.dynatrace.android.callback;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

/**
 * Every ENTER/EXIT pair and lifecycle hook returns at once without reading its argument, so calls
 * wrapped around listeners and activity callbacks cost only the method call.
 */
public final class Callback {
    private Callback() {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }

    public static void onItemClick_ENTER(View view, int position) {
    }

    public static void onItemClick_EXIT() {
    }

    public static void onItemSelected_ENTER(View view, int position) {
    }

    public static void onItemSelected_EXIT() {
    }

    public static void onOptionsItemSelected_ENTER(MenuItem item) {
    }

    public static void onOptionsItemSelected_EXIT() {
    }

    public static void onPageSelected_ENTER(int position) {
    }

    public static void onPageSelected_EXIT() {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onCreate(android.app.Application application) {
    }

    public static void onPostCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPostResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
