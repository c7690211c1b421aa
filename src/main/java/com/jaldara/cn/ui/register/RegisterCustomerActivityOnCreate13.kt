/*
 * A stateless singleton function that does nothing when invoked and returns Unit.
 */
package com.jaldara.cn.ui.register

private object RegisterCustomerActivityOnCreate13 : Function0<Unit> {
    override fun invoke(): Unit {
    }
}
