/*
 * Marker for types, kept only in source and dropped at compile time, so it cannot be read at
 * runtime.
 */
package com.kf.universal.base.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Scoped {
}
