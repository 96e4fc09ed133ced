package com.obterex.teamup.base

import javax.inject.Inject

/**
 * The presenter of a screen that has no presenter logic of its own.
 */
interface IEmptyPresenter : IBasePresenter

class EmptyPresenterImpl @Inject constructor() : IEmptyPresenter

class EmptyPresenter @Inject constructor() : IEmptyPresenter
