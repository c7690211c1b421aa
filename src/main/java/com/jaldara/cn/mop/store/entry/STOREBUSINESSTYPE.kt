/*
 * Gives the two store business states fixed Int codes, 1 and 2.
 */
package com.jaldara.cn.mop.store.entry

enum class STOREBUSINESSTYPE(val code: Int) {
    INBUSINESS(1),
    OUTOFBUSINESS(2)
}
