/*
 * Three-state outcome marker with running, success and failed values.
 */
package com.jaldara.cn.ecommerce.common.model

enum class Status {
    RUNNING, SUCCESS, FAILED
}
