@file:JvmName("LaunchConfigKt")

package com.jaldara.cn.home.revamp.launch.provision.model

/**
 * 开屏广告
 */
const val TYPE_SPLASH_AD = 1

/**
 * 注册日
 */
const val TYPE_REGISTER_DAY = 2

/**
 * 生日
 */
const val TYPE_BIRTHDAY = 3

/**
 * 启动页
 */
const val TYPE_STARTUP = 4
