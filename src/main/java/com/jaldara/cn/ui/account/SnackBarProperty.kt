/*
 * A hand-written property reference to AccountDecorator.snackBar, bound to one decorator as its
 * receiver. get and set cast the receiver and forward to it, and set's cast makes a null value
 * throw.
 */
package com.jaldara.cn.ui.account

import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class SnackBarProperty(mutableProperty: AccountDecorator) : MutablePropertyReference0(mutableProperty) {
    override fun get(): Any? {
        return (this.receiver as AccountDecorator).snackBar
    }
    override val name: String
        get() = "snackBar"
    override fun getOwner(): KDeclarationContainer {
        return AccountDecorator::class
    }
    override fun getSignature(): String {
        return "getSnackBar()Lcom/google/android/material/snackbar/Snackbar;"
    }
    override fun set(value: Any?) {
        (this.receiver as AccountDecorator).snackBar = value as Snackbar
    }
}
