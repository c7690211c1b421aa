/*
 * Carries a phone number and a template string. The no-argument constructor leaves both null, and
 * no getters read them.
 */
package com.jaldara.cn.common.model.msr;

/**
 * SendUpdatePinData
 * <p>
 */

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
