/*
 * Holds just a card number, supplied by the one-argument constructor or left null by the empty
 * one.
 */
package com.jaldara.cn.core.model.msrapi;

public class WakeCardData {
    private String cardNumber;

    public WakeCardData() {
    }

    public WakeCardData(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
