/*
 * A BaseStatusBean response whose data is a single InviteItemBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class InviteListBean(val data : InviteItemBean):BaseStatusBean()
