/*
 * Holds launchDialogGroup, a fixed two-element Group list, under the JVM class GroupKt.
 */
@file:JvmName("GroupKt")

package com.jaldara.cn.services.startup

val launchDialogGroup = listOf(Group.PRIVACY_POLICY, Group.PROMOTION_PAGE_UNREAD)
