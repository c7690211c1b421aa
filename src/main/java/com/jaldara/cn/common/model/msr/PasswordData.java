/*
 * Carries the current and new password, which only the constructor sets; no getters read them
 * back.
 */
package com.jaldara.cn.common.model.msr;

public class PasswordData {
    private String password;
    private String newPassword;

    public PasswordData(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}
