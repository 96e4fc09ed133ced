/*
 * Carries an IM command name plus optional extra data; ExtraData may be null.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

class IMCommandEntity(val Command: String, val ExtraData: Map<String, Any>?) : BaseBean
