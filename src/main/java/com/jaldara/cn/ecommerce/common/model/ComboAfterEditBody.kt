/*
 * Wraps ComboAfterEdit under a parameters field; either level may be null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ComboAfterEditBody(val parameters: ComboAfterEdit?)
