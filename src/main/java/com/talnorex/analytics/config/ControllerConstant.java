/*
 * Keys under which Analytics.init and BaseController.doInit store controllers in the shared
 * controller map.
 */
package com.talnorex.analytics.config;

public class ControllerConstant {
    public static final String CONTROLLER_TASK = "TaskController";
    public static final String CONTROLLER_BROADCAST = "BroadcastController";
    public static final String CONTROLLER_ANALYTICS_LISTENER = "AnalyticsListenerController";
}
