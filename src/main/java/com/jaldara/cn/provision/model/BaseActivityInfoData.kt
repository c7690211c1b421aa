/*
 * Wraps one non-null BaseActivityInfo under the baseActivityInfo field.
 */
package com.jaldara.cn.provision.model

data class BaseActivityInfoData(val baseActivityInfo: BaseActivityInfo)
