/*
 * Single no-argument click callback, passed to personal item views and item beans.
 */
package com.obterex.teamup.module.personalcenter.listener

interface IPersonalItemListener {
    fun onItemClick()
}
