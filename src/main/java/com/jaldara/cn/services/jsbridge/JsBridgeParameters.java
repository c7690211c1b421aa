package com.jaldara.cn.services.jsbridge;

/**
 * Holds the welcome-popup deep link that a bridge page opened (kept only for links carrying
 * onlyShowInHome); cleared on sign-out.
 */
public final class JsBridgeParameters {
    public static String welcomePopupLink;

    private JsBridgeParameters() {
    }

    public static String getWelcomePopupLink() {
        return welcomePopupLink;
    }

    public static void setWelcomePopupLink(String link) {
        welcomePopupLink = link;
    }
}
