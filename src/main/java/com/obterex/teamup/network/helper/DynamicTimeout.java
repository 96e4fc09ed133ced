package com.obterex.teamup.network.helper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 使用 @Target(ElementType.METHOD) 表明这个注解可以使用在方法上
// 使用 @Retention(RetentionPolicy.RUNTIME) 用于在运行时允许它
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicTimeout {
      // 超时时间
      int timeout();
}
