/*
 * Type-level marker annotation, recorded in class files only, so runtime reflection cannot see it.
 */
package com.jaldara.nuwa.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterService {
}
