package com.crashlytics.android.answers;

/** Stand-in for the Answers kit of Crashlytics (Fabric repository only, not served): a kit handed to Fabric.with. */
public class Answers {
}
