/*
 * Status response whose data holds the list of apply entries.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class ApplyListBean(val data: List<ApplyListItemBean>): BaseStatusBean()
