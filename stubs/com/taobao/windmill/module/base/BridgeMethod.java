// Stand-in for the mini-app (windmill) runtime's bridge-method marker (the runtime is not served): marks the methods of a
// JSBridge that pages may call, and on which thread the runtime runs them.
package com.taobao.windmill.module.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BridgeMethod {
    boolean sync() default false;

    boolean async() default false;

    boolean uiThread() default false;

    boolean mainThread() default false;
}
