// Stand-in for DexGuard's @EncryptString (not on Maven Central): a marker for the obfuscator, no behaviour.
package com.guardsquare.dexguard.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
public @interface EncryptString {
}
