/*
 * Holds a card number and PIN, which only the constructor sets; there are no getters.
 */
package com.jaldara.cn.common.model.msr;

public class CardToValidateData {
    private String cardNumber;
    private String pin;

    public CardToValidateData() {
    }

    public CardToValidateData(String cardNumber, String pin) {
        this.cardNumber = cardNumber;
        this.pin = pin;
    }
}
