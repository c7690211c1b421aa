/*
 * Sends analytics events for settings pages through the application-wide tracking hub. Each method
 * builds a fixed event name and a property map. For clicks, that map also holds the button name
 * and sometimes a Boolean status. Most methods then add the hub's previous-screen properties with
 * map plus. Because plus keeps the right-hand value on a duplicate key, a previous-screen key
 * equal to a fixed key replaces the fixed value. The change-phone methods differ: they use
 * upper-case event and key names, and their view event sends only the referring screen name.
 */
package app.account.settings.tracking

import app.core.MainApplication

/**
 * Holds no state; every call reads the hub from MainApplication.instance at the moment it runs.
 */
object SettingsTracker {

    fun trackSystemSettingClick(buttonName: String?){
        MainApplication.instance.trackingHub.trackEvent(
                "SystemSetting_Click", mapOf(
                "screen_name" to "SystemSettingPage",
                "button_name" to (buttonName?:"")
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackSystemSettingView(){
        MainApplication.instance.trackingHub.trackEvent(
                "SystemSetting_View", mapOf(
                "screen_name" to "SystemSettingPage",
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    /**
     * status is sent as a Boolean under button_status, not as text.
     */
    fun trackMessageNotificationClick(buttonName: String?, status: Boolean){
        MainApplication.instance.trackingHub.trackEvent(
                "MessageNotification_Click", mapOf(
                "screen_name" to "MessageNotificationPage",
                "button_name" to (buttonName?:""),
                "button_status" to status
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackMessageNotificationView(){
        MainApplication.instance.trackingHub.trackEvent(
                "MessageNotification_View", mapOf(
                "screen_name" to "MessageNotificationPage",
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackPrivacySettingClick(buttonName: String?){
        MainApplication.instance.trackingHub.trackEvent(
                "PrivacySetting_Click", mapOf(
                "screen_name" to "PrivacySettingPage",
                "button_name" to (buttonName?:"")
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackPrivacySettingView(){
        MainApplication.instance.trackingHub.trackEvent(
                "PrivacySetting_View", mapOf(
                "screen_name" to "PrivacySettingPage",
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackAccountSecurityClick(buttonName: String?){
        MainApplication.instance.trackingHub.trackEvent(
                "AccountSecurity_Click", mapOf(
                "screen_name" to "AccountSecurityPage",
                "button_name" to (buttonName?:"")
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackAccountSecurityView(){
        MainApplication.instance.trackingHub.trackEvent(
                "AccountSecurity_View", mapOf(
                "screen_name" to "AccountSecurityPage",
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    /**
     * btnName cannot be null here, so there is no empty-string fallback, and the key is upper-case
     * BUTTON_NAME.
     */
    fun trackChangePhoneClick(btnName: String){
        MainApplication.instance.trackingHub.trackEvent(
                "FUNCTION_ENTRY_CLICK", mapOf(
                "screen_name" to "CHANGE_PHONE_NUMBER",
                "BUTTON_NAME" to btnName
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackChangePhoneView(){
        MainApplication.instance.trackingHub.trackEvent(
                "PAGE_VIEW", mapOf(
                "screen_name" to "CHANGE_PHONE_NUMBER",
                "REFER_SCREEN" to MainApplication.instance.trackingHub.getPreScreenProperties().getOrDefault("referer_screen_name", "")
        ))
    }

    /**
     * Same shape as the message-notification click: button_status carries the toggle state passed
     * in.
     */
    fun trackPersonalizationClick(buttonName: String?, state: Boolean){
        MainApplication.instance.trackingHub.trackEvent(
                "Personalization_Setting_Click", mapOf(
                "screen_name" to "PersonalizationPage",
                "button_name" to (buttonName?:""),
                "button_status" to state
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }

    fun trackPersonalizationView(){
        MainApplication.instance.trackingHub.trackEvent(
                "Personalization_Setting_View", mapOf(
                "screen_name" to "PersonalizationPage",
        )+ MainApplication.instance.trackingHub.getPreScreenProperties())
    }
}
