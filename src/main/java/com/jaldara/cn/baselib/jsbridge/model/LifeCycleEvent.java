/*
 * Immutable name and data pair describing a page lifecycle event, with a factory for the resume
 * event and a toString that renders the object as JSON through Gson.
 */
package com.jaldara.cn.baselib.jsbridge.model;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class LifeCycleEvent {

    public static final String RESUME_EVENT = "view.onResume";

    public final String name;

    public final String data;

    public LifeCycleEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }

    /**
     * The name is always RESUME_EVENT; data is stored as given, null included.
     */
    public static final LifeCycleEvent resumeEvent(String data) {
        return new LifeCycleEvent(RESUME_EVENT, data);
    }

    @Override
    public String toString() {
        return NBSGsonInstrumentation.toJson(new Gson(), this);
    }

}
