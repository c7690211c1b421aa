// Stand-in for xUtils 2's OnItemClick annotation (xUtils 2 was never published to Maven): the ids of the views whose event ViewUtils.inject routes to the method.
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnItemClick {
    int[] value();

    int[] parentId() default 0;
}
