/*
 * Pairs the current and new password; only the constructor sets them.
 */
package com.fs.starbucks.model.msrapi;

public class PasswordData {
	private String password;
	private String newPassword;
	
	public PasswordData (String password, String newPassword) {
		this.password = password;
		this.newPassword = newPassword;
	}
}
