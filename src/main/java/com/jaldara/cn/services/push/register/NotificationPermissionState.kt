/*
 * Pairs notification permission on and off with its string code.
 */
package com.jaldara.cn.services.push.register

/**
 * 通知权限打开--1
 * 通知权限关闭--0
 */
enum class NotificationPermissionState(val value: String) {
    OPENED(value = "1"), CLOSED(value = "0");
}
