/*
 * A shared lambda that does nothing, for places needing a () -> Unit.
 */
package com.jaldara.cn.mop.ui.pickup

val NoOpAction: () -> Unit = {}
