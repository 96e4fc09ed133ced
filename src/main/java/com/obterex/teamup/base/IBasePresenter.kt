package com.obterex.teamup.base

/**
 * Marker for presenters injected into [BaseInjectActivity] and [BaseInjectFragment].
 */
interface IBasePresenter

/**
 * The older name of the same presenter contract.
 */
typealias BasePresenter = IBasePresenter
