package com.baidu.frontia;

import android.app.Application;

/** Stand-in for the Baidu Frontia (push) SDK's application base (not served): a plain Application. */
public class FrontiaApplication extends Application {
}
