/*
 * Wraps the base application's onCreate between two debug logs of the current time in
 * milliseconds, so their difference shows how long it took.
 */
package com.fs.starbucks.push;

import com.baidu.frontia.FrontiaApplication;

import java.util.Calendar;

import unnamed.Logger;

public class DemoApplication extends FrontiaApplication {

    @Override
    public void onCreate() {
        Logger.debug("YYY", "start application at "
                + Calendar.getInstance().getTimeInMillis());

        super.onCreate();

        Logger.debug("YYY", "end application at "
                + Calendar.getInstance().getTimeInMillis());
    }
}
