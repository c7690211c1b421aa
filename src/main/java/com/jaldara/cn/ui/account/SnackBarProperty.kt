package com.jaldara.cn.ui.account

import android.support.design.widget.Snackbar
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * Hand-written mutable property reference to AccountDecorator.snackBar, reading and writing it
 * through the receiver.
 */
class SnackBarProperty(mutableProperty: AccountDecorator) : MutablePropertyReference0(mutableProperty) {
    override fun get(): Any? {
        return (this.receiver as AccountDecorator).snackBar
    }
    override fun getName(): String {
        return "snackBar"
    }
    override fun getOwner(): KDeclarationContainer {
        return AccountDecorator::class
    }
    override fun getSignature(): String {
        // JVM getter signature; must match the getter's name and Snackbar type.
        return "getSnackBar()Landroid/support/design/widget/Snackbar;"
    }
    override fun set(value: Any?) {
        (this.receiver as AccountDecorator).snackBar = value as Snackbar?
    }
}
