/*
 * Dagger-injected holder of the called side's view, with no behavior of its own.
 */
package com.obterex.teamup.module.im.voice.mvp

import com.obterex.teamup.base.IBasePresenter
import javax.inject.Inject

class VoiceCalledPresenter @Inject constructor(val view: VoiceCalledView) : IBasePresenter
