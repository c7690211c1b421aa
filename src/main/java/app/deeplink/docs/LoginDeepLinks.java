/*
 * Registers a two-entry JSON description of the login deep links with RouterDocLoader, under the
 * key login.
 */
package app.deeplink.docs;

import app.docs.RouterDocLoader;

/**
 * Documentation registration for login.
 */
public class LoginDeepLinks {

    public static void register() {
        // Neither entry has a parameters object, unlike several gift card and e-commerce entries.
        RouterDocLoader.addInformation("{" +
                "\"login\":[" +
                "{" +
                "\"name\":\"demoapp://login-and-returnh5\"," +
                "\"description\":\"加载H5页面时,若未登录,则登录并返回H5活动页面\"" +
                "}," +
                "{" +
                "\"name\":\"demoapp://login-register\"," +
                "\"description\":\"跳转到登录页面\"" +
                "}" +
                "]" +
                "}");
    }
}
