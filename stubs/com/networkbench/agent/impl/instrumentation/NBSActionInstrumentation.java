// Stand-in for the networkbench agent (not served): user-action hooks around click/key/page handlers; they record nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object listener) {
    }

    public static void onItemClickExit() {
    }

    public static void onItemSelectedEnter(View view, int position, Object listener) {
    }

    public static void onItemSelectedExit() {
    }

    public static void onKeyDownAction(int keyCode, String name) {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
