/*
 * Immutable wrapper around a non-null List of Rule entries, possibly empty.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class FullDiscountBean(val rules: List<Rule>) : BaseBean
