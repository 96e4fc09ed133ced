/*
 * Presenter for the schema jump screen; it declares no members of its own.
 */
package com.obterex.teamup.module.common.schemajump

import com.obterex.teamup.base.IBasePresenter
import javax.inject.Inject

class SchemaJumpPresenter @Inject constructor() : IBasePresenter
