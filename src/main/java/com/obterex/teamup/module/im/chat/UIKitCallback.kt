package com.obterex.teamup.module.im.chat

import com.obterex.teamup.library.im.base.IUIKitCallBack

/** The chat kit's result callback under the name the chat screen uses. */
typealias UIKitCallback = IUIKitCallBack
