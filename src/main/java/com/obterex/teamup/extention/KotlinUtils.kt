/*
 * Creates a lazy value with no locking, for single-thread access only.
 */
package com.obterex.teamup.extention

import kotlin.LazyThreadSafetyMode

fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
