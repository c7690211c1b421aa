/*
 * Carries a phone number, card number, card password and template for sending a registration PIN;
 * the no-argument constructor leaves all four null, and no getters read them back.
 */
package com.jaldara.cn.core.model.msrapi;

public class SendRegisterPinData {
    private String phoneNumber;
    private String cardNumber;
    private String cardPassword;
    private String template;

    public SendRegisterPinData() {
    }

    public SendRegisterPinData(String phoneNumber, String cardNumber, String cardPassword, String template) {
        this.phoneNumber = phoneNumber;
        this.cardNumber = cardNumber;
        this.cardPassword = cardPassword;
        this.template = template;
    }
}
