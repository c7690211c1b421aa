/*
 * Request body whose grant_type field holds the OAuth 2.0 client-credentials grant value.
 */
package com.jaldara.cn.common.model.msr;

public class CustomerLoginData {
    public String grant_type = "client_credentials";
}
