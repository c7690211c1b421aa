/*
 * One degrade scene: named paths, failure rules, threshold, time window and popup.
 */
package com.jaldara.cn.baselib.degrade.entry

data class Scene(
    val failureStatus: List<FailureStatus>?,
    val failureThreshold: Int?,
    val name: SceneName?,
    val paths: List<String>?,
    val popup: Popup?,
    val timeWindow: Int?,
    val platform: Platform?
)
