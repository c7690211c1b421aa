package com.jaldara.cn.account.ui.customerservice;

/** Injector of OnlineChatActivity: the activity component implements it; Hilt_OnlineChatActivity casts its component to it. */
public interface OnlineChatActivityInjector {
    void inject(OnlineChatActivity instance);
}
