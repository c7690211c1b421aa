/*
 * Lifecycle pair that each registered controller implements; BaseController.onDestroy calls
 * onDestroy on each one.
 */
package com.talnorex.analytics.controller;

public interface IController {
    void doInit();

    void onDestroy();
}
