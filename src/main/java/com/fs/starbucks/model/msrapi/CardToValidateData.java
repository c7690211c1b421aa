/*
 * Pairs a card number with its PIN; exposes only two constructors, no getters.
 */
package com.fs.starbucks.model.msrapi;

public class CardToValidateData {
	private String cardNumber;
	private String pin;
	
	public CardToValidateData () {}
	
	public CardToValidateData (String cardNumber, String pin) {
		this.cardNumber = cardNumber;
		this.pin = pin;
	}
}
