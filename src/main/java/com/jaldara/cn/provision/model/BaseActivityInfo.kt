/*
 * Bilingual-free model of one activity's settings: pull info, QR code, theme, timing, banners and
 * tab configs.
 */
package com.jaldara.cn.provision.model

/**
 * All fields except themeCode are nullable, so callers must handle absent values.
 */
data class BaseActivityInfo(
    val pullInfo: PullInfo?,
    val coreBusiness: List<String>?,
    val qrCodeInfo: QrCodeInfo?,
    val themeCode: ThemeCode,
    val name: String?,
    val topBanner: String?,
    val startTime: String?,
    val endTime: String?,
    val avatarBorder: String?,
    val homeTab: TabConfig?,
    val starMemberTab: TabConfig?,
    val orderTab: TabConfig?,
    val accountTab: TabConfig?
)
