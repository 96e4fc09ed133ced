/*
 * Declares a runtime-retained javax.inject scope annotation usable only on classes, files,
 * functions and property getters or setters.
 */
package com.obterex.teamup.injector.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS,
		AnnotationTarget.FILE,
		AnnotationTarget.FUNCTION,
		AnnotationTarget.PROPERTY_GETTER,
		AnnotationTarget.PROPERTY_SETTER)
annotation class FragmentScope
