package com.obterex.teamup.base

/**
 * Screen transition markers read by [BaseInjectActivity] when it opens and when it finishes.
 */
class NavigationAnnotations {

    /** The screen slides in from the bottom and slides out to the bottom. */
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class StartFromBottom

    /** The screen opens and closes with no transition. */
    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IgnoreAnimation
}
