/*
 * Holds one card number, which is null when built with no arguments.
 */
package com.jaldara.cn.common.model.msr;

public class WakeCardData {

    private String cardNumber;

    public WakeCardData() {
    }

    public WakeCardData(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
