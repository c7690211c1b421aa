/*
 * Carries only a phone number and a template, the two fields it shares with the registration PIN
 * request; the empty constructor leaves both null.
 */
package com.jaldara.cn.core.model.msrapi;

public class SendUpdatePinData {
    private String phoneNumber;
    private String template;

    public SendUpdatePinData() {
    }

    public SendUpdatePinData(String phoneNumber, String template) {
        this.phoneNumber = phoneNumber;
        this.template = template;
    }
}
