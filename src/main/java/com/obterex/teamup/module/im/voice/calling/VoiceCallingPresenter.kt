/*
 * Dagger-injected holder of the caller's call view, with no behavior of its own.
 */
package com.obterex.teamup.module.im.voice.calling

import com.obterex.teamup.base.IBasePresenter
import javax.inject.Inject

class VoiceCallingPresenter @Inject constructor(val view: VoiceCallingView) : IBasePresenter
