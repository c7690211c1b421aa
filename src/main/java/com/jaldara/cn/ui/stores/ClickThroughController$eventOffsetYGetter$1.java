/*
 * Default Y offset supplier for ClickThroughController, returning 0 so forwarded touches are not
 * shifted; one shared INSTANCE serves every controller.
 */
package com.jaldara.cn.ui.stores;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ClickThroughController$eventOffsetYGetter$1
        extends Lambda
        implements Function0 {
    public static final ClickThroughController$eventOffsetYGetter$1 INSTANCE
            = new ClickThroughController$eventOffsetYGetter$1();

    public final float invoke_2() {
        return 0.0F;
    }

    ClickThroughController$eventOffsetYGetter$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the float from invoke_2, because the untyped Function0 interface must return an
        // Object.
        return invoke_2();
    }

}
