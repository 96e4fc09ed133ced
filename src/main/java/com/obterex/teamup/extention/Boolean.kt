package com.obterex.teamup.extention

/**
 * 文件描述：Boolean动态扩展方法
 */

/**
 * Boolean 转换为 Int：true 为 1，false 为 0
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
