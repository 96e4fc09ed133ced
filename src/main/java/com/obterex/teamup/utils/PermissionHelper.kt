package com.obterex.teamup.utils

import com.obterex.teamup.base.IBasePresenter

/** The presenter contract under the name the conversation list's presenter implements. */
typealias PermissionHelper = IBasePresenter
