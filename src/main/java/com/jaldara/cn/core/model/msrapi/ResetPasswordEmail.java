/*
 * Wraps one email address, fixed at construction and readable only through getEmail.
 */
package com.jaldara.cn.core.model.msrapi;

public class ResetPasswordEmail {
    private String email;

    public ResetPasswordEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
