/*
 * Holds one tab setting as a nullable value with a nullable description.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

class TabConfig(val value: String? = null, val desc: String? = null) : BaseBean
