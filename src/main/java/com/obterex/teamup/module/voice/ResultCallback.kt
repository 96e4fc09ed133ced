package com.obterex.teamup.module.voice

import com.obterex.teamup.library.im.base.IUIKitCallBack

/** The chat input's result callback (success with data, or error). */
typealias ResultCallback = IUIKitCallBack
