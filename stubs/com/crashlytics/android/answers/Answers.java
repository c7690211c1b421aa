package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Answers kit of Crashlytics (Fabric repository only, not served): a kit handed to
 * Fabric.with; the custom events logged through it are kept here instead of being sent.
 */
public class Answers {
    private static final Answers INSTANCE = new Answers();
    private final List<CustomEvent> events = Collections.synchronizedList(new ArrayList<>());

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        events.add(event);
    }

    public List<CustomEvent> getLoggedEvents() {
        return events;
    }
}
