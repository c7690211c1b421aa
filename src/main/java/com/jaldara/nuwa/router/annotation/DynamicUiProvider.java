/*
 * Type-level marker annotation, kept in class files but not readable through runtime reflection.
 */
package com.jaldara.nuwa.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DynamicUiProvider {
}
