/*
 * Plain bean, without a status base, holding an integer ret plus ticket and randstr strings.
 */
package com.obterex.teamup.module.account.bean

import com.obterex.teamup.network.base.BaseBean

data class TecentSmsBean(val ret:Int,val ticket:String,val randstr:String):BaseBean
