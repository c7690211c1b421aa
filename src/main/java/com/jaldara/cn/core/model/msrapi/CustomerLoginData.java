/*
 * Holds a single public grant_type field preset to client_credentials, the OAuth 2.0 grant name.
 */
package com.jaldara.cn.core.model.msrapi;

public class CustomerLoginData {
    public String grant_type = "client_credentials";
}
