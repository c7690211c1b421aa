/*
 * Lifecycle states that tag a Resource: loading, success or error.
 */
package com.jaldara.cn.common.data

enum class State { LOADING, SUCCESS, ERROR }
