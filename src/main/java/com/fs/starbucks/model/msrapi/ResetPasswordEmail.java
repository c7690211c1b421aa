package com.fs.starbucks.model.msrapi;

/**
 * Wraps one email address, set by the constructor and read by its getter.
 */
public class ResetPasswordEmail {
	private String email;
	
	public ResetPasswordEmail (String email) { 
	    this.email = email; 
	}
	
	// Accessors & Mutators.
	public String getEmail() { return email; }
}
