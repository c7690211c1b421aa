/*
 * Wraps one email address, fixed at construction and read through getEmail.
 */
package com.jaldara.cn.common.model.msr;

public class ResetPasswordEmail {
    private String email;

    public ResetPasswordEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
