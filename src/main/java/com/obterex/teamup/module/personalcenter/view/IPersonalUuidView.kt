package com.obterex.teamup.module.personalcenter.view

/**
 * PersonalInfoView calls initData() to refresh and copyUuid() when the uuid view is tapped.
 */
interface IPersonalUuidView {
    fun initData()

    fun copyUuid()
}
