package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * The ext of an IM offline push: the peer (or group) id and the conversation type (1 = C2C).
 */
class ImOfflineExtBean : BaseBean {
    var id: String? = null
    var conversationType: Int = 0
}
