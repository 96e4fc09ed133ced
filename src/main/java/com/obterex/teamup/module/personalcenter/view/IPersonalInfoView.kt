/*
 * Contract for the personal info view, which loads its contents through initData.
 */
package com.obterex.teamup.module.personalcenter.view

interface IPersonalInfoView {
    fun initData()
}
