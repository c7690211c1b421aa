package com.jaldara.cn.services.push.register

/**
 *
 * @param model 当前设备型号
 * @param location 当前定位地市的全名
 * @param id 设备id
 * @param time 激活时间
 * @param brand 品牌: huawei/vivo/xiaomi
 * @param adcode 当前定位地市的行政编码
 * @param type 手机系统(ios/android)
 * @param permission 通知权限: 1: 打开
 *                            0: 关闭
 */
data class RegisterDeviceRequest(
        val model: String,
        val location: String,
        val id: String,
        val time: String,
        val brand: String,
        val adcode: String,
        val type: String = "android",
        val permission: String
)
