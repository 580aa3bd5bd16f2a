/*
 * Runtime-visible method annotation that holds one interval in milliseconds; the default, 2 *
 * 1000L, is two seconds.
 */
package com.branetro.common.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 限制点击频率
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD,})
public @interface SingleClick {

    long value() default 2 * 1000L;
}
