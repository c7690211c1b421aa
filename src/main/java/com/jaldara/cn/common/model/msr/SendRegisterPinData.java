/*
 * Bundles a phone number, card number, card password and template string for a PIN request. No
 * getters exist, so only reflective serialization reads the fields. The no-argument constructor
 * leaves all four fields null.
 */
package com.jaldara.cn.common.model.msr;

/**
 * SendRegisterPinData
 * <p>
 */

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
