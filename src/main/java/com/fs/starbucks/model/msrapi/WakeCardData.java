package com.fs.starbucks.model.msrapi;

/**
 * Holds one card number; the no-argument constructor leaves it null.
 */
public class WakeCardData {
	private String cardNumber;
	
	public WakeCardData () {}
	
	public WakeCardData (String cardNumber) {
		this.cardNumber = cardNumber;
	}
}
