/*
 * Declares a runtime-retained, documented javax.inject scope annotation with Kotlin's default
 * targets.
 */
package com.obterex.teamup.injector.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
