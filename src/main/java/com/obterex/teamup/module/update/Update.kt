/*
 * Update data from the backend; isForceUpdate also becomes true when the installed code is below
 * miniVersionCodeValue, for example 10 against 11.
 */
package com.obterex.teamup.module.update

import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.SystemUtil

data class Update(
    val versionCode: String,
    val versionCodeValue: Int,
    val forceUpdate: Boolean,
    val featureDesc: String,
    val bugFixDesc: String,
    val title: String? = null,
    val miniVersionCodeValue : Int
) : BaseBean {
    val isForceUpdate: Boolean
        get() {
            return forceUpdate || miniVersionCodeValue > SystemUtil.versionCode
        }
}
