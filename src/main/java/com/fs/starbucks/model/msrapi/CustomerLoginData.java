/*
 * Carries only grant_type as a public field, preset to client_credentials.
 */
package com.fs.starbucks.model.msrapi;

public class CustomerLoginData {
	public String grant_type = "client_credentials";
}
