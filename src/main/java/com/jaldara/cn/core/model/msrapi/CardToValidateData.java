/*
 * Pairs a card number with a PIN; values enter only through the two-argument constructor, and
 * nothing here reads them back.
 */
package com.jaldara.cn.core.model.msrapi;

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
