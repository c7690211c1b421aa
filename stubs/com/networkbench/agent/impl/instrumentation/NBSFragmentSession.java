// Stand-in for the networkbench agent (not served): fragment lifecycle hooks; they record nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public void fragmentSessionStarted(String name, String className) {
    }

    public void fragmentSessionPause(String name, boolean visible) {
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentOnCreateViewBegin(String name, String className) {
    }

    public static void fragmentOnCreateViewBegin(String name, String className, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String className) {
    }

    public static void fragmentStartEnd(String name, String className) {
    }

    public static void fragmentSessionResumeBegin(String name, String className) {
    }

    public static void fragmentSessionResumeEnd(String name, String className) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String name) {
    }
}
