/*
 * Pairs the current password with the new one; both are set once by the only constructor and never
 * exposed through getters.
 */
package com.jaldara.cn.core.model.msrapi;

public class PasswordData {
    private String password;
    private String newPassword;

    public PasswordData(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}
