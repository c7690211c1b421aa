/*
 * Declares one package-level compile-time integer constant whose value is 3.
 */
package com.jaldara.cn.ecommerce.common.model

const val INT_03 = 3
