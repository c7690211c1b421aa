/*
 * Data holder pairing a nullable id with a nullable index.
 */
package com.jaldara.cn.account.common.model

data class AchivedPeriodWrapper(val id:String?,val index:Long?)
