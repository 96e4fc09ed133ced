/*
 * Contract for a dashboard layout that fills its contents through initData.
 */
package com.obterex.teamup.module.personalcenter.view

interface IDashboardLayout {
    fun initData()
}
